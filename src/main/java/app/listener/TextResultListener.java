/*
 * Declares a single-method callback that is handed one String of text.
 */
package app.listener;

public interface TextResultListener {
    void onText(String text);
}
