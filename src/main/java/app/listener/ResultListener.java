/*
 * Success without any data, or failure with an error string.
 */
package app.listener;

public interface ResultListener {
    void onSuccess();

    void onError(String error);
}
