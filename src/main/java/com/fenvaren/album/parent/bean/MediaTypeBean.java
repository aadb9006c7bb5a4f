/*
 * Extends FileUploadBean by passing fileUrl and coverImages to the parent constructor and adding
 * an int type and an optional videoBindingPath. Both added fields can be changed afterwards
 * through setters.
 */
package com.fenvaren.album.parent.bean;

import com.fenvaren.album.parent.widgets.oss.FileUploadBean;

public class MediaTypeBean extends FileUploadBean {

    /**
     * Leaves videoBindingPath null. Use the four-argument constructor or setVideoBindingPath when
     * a binding path is needed.
     */
    public MediaTypeBean(int type, String fileUrl, String coverImages){
        super(fileUrl,coverImages);
        this.type = type;
    }

    public MediaTypeBean(int type, String fileUrl, String coverImages,String videoBindingPath){
        super(fileUrl,coverImages);
        this.type = type;
        this.videoBindingPath= videoBindingPath;
    }


    public int getType() {
        return type;
    }

    public String getVideoBindingPath() {
        return videoBindingPath;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoBindingPath(String videoBindingPath) {
        this.videoBindingPath = videoBindingPath;
    }

    private int type;
    private String videoBindingPath;

}
