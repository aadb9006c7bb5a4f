/*
 * Callback pair for a confirm-or-cancel choice, one method for each outcome.
 */
package app.listener;

public interface ConfirmListener {

    void onConfirm();

    void onCancel();
}
