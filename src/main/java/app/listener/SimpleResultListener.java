/*
 * Two signals with no data, start and success; there is no failure callback.
 */
package app.listener;

public interface SimpleResultListener {
    void onStart();

    void onSuccess();
}
