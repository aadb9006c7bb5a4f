/*
 * Holds the state of one file in a multi-file upload as plain fields: local path, URL, folder,
 * stored name and failure message. Items are ordered by their int position through compareTo.
 * MultipleFileParams carries one of these alongside the full list of items.
 */
package com.fenvaren.album.parent.bean;

/**
 * 文件item实体类（用来多文件上传）
 */

public class FileItemBean implements Comparable<FileItemBean> {

    private String filePath;
    private String fileUrl;
    private String folder;
    private String ossFileName;
    private String uploadFailMsg;
    // item view的位置（用来排序）
    private int position;

    public String getFilePath() {
        return filePath;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFolder() {
        return folder;
    }

    public String getOssFileName() {
        return ossFileName;
    }

    public int getPosition() {
        return position;
    }

    public String getUploadFailMsg() {
        return uploadFailMsg;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public void setOssFileName(String ossFileName) {
        this.ossFileName = ossFileName;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setUploadFailMsg(String uploadFailMsg) {
        this.uploadFailMsg = uploadFailMsg;
    }

    @Override
    public int compareTo(FileItemBean bean) {
        // Subtracts this item's position from the other's, so a natural-order sort puts items in
        // descending position. For example, positions 0, 2, 1 sort as 2, 1, 0. A null argument
        // throws NullPointerException.
        return bean.position - getPosition();
    }
}
