/*
 * Reports progress as two counts per update, or an error message.
 */
package app.listener;

public interface ProgressListener {

    void onSuccess(int progress, int total);

    void onError(String message);
}
