/*
 * Adds an integer media type and an optional bound video path to the file path and URL that both
 * constructors pass to FileUploadBean.
 */
package com.fenvaren.album.bean;

import com.fenvaren.album.widgets.oss.FileUploadBean;

public class MediaTypeBean extends FileUploadBean {
    private int type; //媒体类型

    private String videoBindingPath; //绑定视频路径

    public MediaTypeBean(int type, String filePath, String fileUrl) {
        super(filePath, fileUrl);
        this.type = type;
    }

    /**
     * Same as the three-argument constructor, but also sets videoBindingPath, which that
     * constructor leaves null.
     */
    public MediaTypeBean(int type, String filePath, String fileUrl, String videoBindingPath) {
        super(filePath, fileUrl);
        this.type = type;
        this.videoBindingPath = videoBindingPath;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVideoBindingPath() {
        return videoBindingPath;
    }

    public void setVideoBindingPath(String videoBindingPath) {
        this.videoBindingPath = videoBindingPath;
    }
}
