/*
 * Holds one file's local path, URL, storage name, list position and upload failure message through
 * plain getters and setters, and sorts instances by position in descending order.
 */
package com.fenvaren.album.bean;

public class FileItemBean implements Comparable<FileItemBean> {
    private String filePath;
    private String fileUrl;
    private String ossFileName;
    private int position;
    private String uploadFailMsg;

    public String getOssFileName() {
        return ossFileName;
    }

    public void setOssFileName(String ossFileName) {
        this.ossFileName = ossFileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getUploadFailMsg() {
        return uploadFailMsg;
    }

    public void setUploadFailMsg(String uploadFailMsg) {
        this.uploadFailMsg = uploadFailMsg;
    }

    @Override
    public int compareTo(FileItemBean o) {
        // Returns the other item's position minus this one's, so larger positions sort first:
        // comparing position 1 with position 3 gives 3 - 1 = 2, which puts the item at 3 ahead.
        return o.position - getPosition();
    }
}
