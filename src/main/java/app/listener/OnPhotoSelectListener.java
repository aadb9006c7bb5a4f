/*
 * Callback with no arguments, fired when a photo is selected.
 */
package app.listener;

public interface OnPhotoSelectListener {
    void onSelectPhoto();
}
