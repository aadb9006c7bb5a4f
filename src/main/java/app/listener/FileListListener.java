/*
 * Receives loaded results, either as path strings or as file item beans.
 */
package app.listener;

import com.fenvaren.album.parent.bean.FileItemBean;

import java.util.List;

public interface FileListListener {
    void onPathsLoaded(List<String> paths);

    void onFilesLoaded(List<FileItemBean> files);
}
