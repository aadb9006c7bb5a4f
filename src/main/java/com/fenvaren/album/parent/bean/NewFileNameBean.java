package com.fenvaren.album.parent.bean;

/**
 * The name a local file is uploaded under.
 */
public class NewFileNameBean {
    private final String newFileName;

    public NewFileNameBean(String newFileName) {
        this.newFileName = newFileName;
    }

    public String getNewFileName() {
        return newFileName;
    }
}
