/*
 * Bundles what one multi-file upload step needs: a folder, the current FileItemBean, the whole
 * item list, a total count and an OnUploadListener. All values come in through the constructor and
 * can later be replaced through setters.
 */
package com.fenvaren.album.parent.bean;

import java.util.List;

/**
 * 使用参数Bean
 */

public class MultipleFileParams {

    private String folder;
    /**
     * Declared public, so callers can read or replace it directly as well as through the
     * accessors. The same is true of fileItemList, totalFileCount and onUploadListener; folder is
     * the only private field.
     */
    public FileItemBean fileItemBean;
    public List<FileItemBean> fileItemList;
    /**
     * Set independently of fileItemList, so nothing here keeps it equal to the list's size.
     */
    public int totalFileCount;
    public OnUploadListener onUploadListener;

    /**
     * Stores every argument as given. It keeps the same list and listener references, with no copy
     * and no null check.
     */
    public MultipleFileParams(String folder, FileItemBean fileItemBean, List<FileItemBean> fileItemList, int totalFileCount, OnUploadListener onUploadListener) {
        this.folder = folder;
        this.fileItemBean = fileItemBean;
        this.fileItemList = fileItemList;
        this.totalFileCount = totalFileCount;
        this.onUploadListener = onUploadListener;
    }

    public FileItemBean getFileItemBean() {
        return fileItemBean;
    }

    public List<FileItemBean> getFileItemList() {
        return fileItemList;
    }

    public String getFolder() {
        return folder;
    }

    public OnUploadListener getOnUploadListener() {
        return onUploadListener;
    }

    public int getTotalFileCount() {
        return totalFileCount;
    }

    public void setFileItemBean(FileItemBean fileItemBean) {
        this.fileItemBean = fileItemBean;
    }

    public void setFileItemList(List<FileItemBean> fileItemList) {
        this.fileItemList = fileItemList;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public void setOnUploadListener(OnUploadListener onUploadListener) {
        this.onUploadListener = onUploadListener;
    }

    public void setTotalFileCount(int totalFileCount) {
        this.totalFileCount = totalFileCount;
    }
}
