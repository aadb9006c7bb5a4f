/*
 * Callback for loading one file: the File on success, otherwise a failure.
 */
package app.listener;

import java.io.File;

public interface FileLoadListener {
    void onFileLoaded(File file);

    void onLoadFailed();
}
