/*
 * Mutable holder for one picked photo or video. Fields are written through the setters and read
 * back through the getters, and no method works on more than one field. Every path starts as an
 * empty string and local starts true, so a new item counts as local with no paths set.
 */
package com.fenvaren.album.parent.bean;

/**
 * An item of the media picker: a local or an uploaded photo/video, with its cover and the edited
 * copies (edit*) that replace them.
 */
public class DynamicsResourcesPickerBean {
    /**
     * Defaults to an empty string, so the getter returns "" rather than null until a setter stores
     * something else.
     */
    private String realPath = "";
    private String localRealPath = "";
    private String editRealPath = "";
    private String coverPath = "";
    private String editCoverPath = "";
    private String qrPath = "";
    /**
     * Starts true, so an item is treated as local until setLocal(false) is called.
     */
    private boolean local = true;
    /**
     * Primitive flags default to false.
     */
    private boolean video;
    private boolean toSandboxPath;

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public String getLocalRealPath() {
        return localRealPath;
    }

    public void setLocalRealPath(String localRealPath) {
        this.localRealPath = localRealPath;
    }

    public String getEditRealPath() {
        return editRealPath;
    }

    public void setEditRealPath(String editRealPath) {
        this.editRealPath = editRealPath;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public String getEditCoverPath() {
        return editCoverPath;
    }

    public void setEditCoverPath(String editCoverPath) {
        this.editCoverPath = editCoverPath;
    }

    public void setQrPath(String qrPath) {
        this.qrPath = qrPath;
    }

    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public boolean isToSandboxPath() {
        return toSandboxPath;
    }

    public void setToSandboxPath(boolean toSandboxPath) {
        this.toSandboxPath = toSandboxPath;
    }
}
