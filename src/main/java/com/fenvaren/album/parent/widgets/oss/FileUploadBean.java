package com.fenvaren.album.parent.widgets.oss;

/**
 * One file to upload: the object name it gets in the bucket and the local path it is read from.
 */
public class FileUploadBean {
    private String name;
    private String path;

    public FileUploadBean(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
