/*
 * Bundles a folder name, one file item, the full item list, a total file count and an upload
 * listener into a single object, exposed both as public fields and through getters and setters.
 */
package com.fenvaren.album.bean;

import java.util.List;

public class MultipleFileParams {
    public String folder;
    public FileItemBean fileItemBean;
    public List<FileItemBean> fileItemList;
    public int totalFileCount;
    public OnUploadListener onUploadListener;

    /**
     * Stores each argument as given. The list is kept by reference, so later changes to the
     * caller's list show up here and the other way round. totalFileCount is stored apart from the
     * list's size.
     */
    public MultipleFileParams(String folder, FileItemBean fileItemBean, List<FileItemBean> fileItemList,
                              int totalFileCount, OnUploadListener onUploadListener) {
        this.folder = folder;
        this.fileItemBean = fileItemBean;
        this.fileItemList = fileItemList;
        this.totalFileCount = totalFileCount;
        this.onUploadListener = onUploadListener;
    }

    public String getFolder() {
        return folder;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public FileItemBean getFileItemBean() {
        return fileItemBean;
    }

    public void setFileItemBean(FileItemBean fileItemBean) {
        this.fileItemBean = fileItemBean;
    }

    public List<FileItemBean> getFileItemList() {
        return fileItemList;
    }

    public void setFileItemList(List<FileItemBean> fileItemList) {
        this.fileItemList = fileItemList;
    }

    public int getTotalFileCount() {
        return totalFileCount;
    }

    public void setTotalFileCount(int totalFileCount) {
        this.totalFileCount = totalFileCount;
    }

    public OnUploadListener getOnUploadListener() {
        return onUploadListener;
    }

    public void setOnUploadListener(OnUploadListener onUploadListener) {
        this.onUploadListener = onUploadListener;
    }
}
