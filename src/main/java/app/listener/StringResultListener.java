/*
 * Declares a single-method callback that receives one String result value.
 */
package app.listener;

public interface StringResultListener {
    void onResult(String result);
}
