// Stand-in for android-video-trimmer (com.github.a914-gowtham, not served by any registry): only the members this app calls. No video encoder is rebuilt: the values are kept, nothing is compressed.
package com.gowtham.library.utils;

public class CompressOption {
    private int frameRate = 30;
    private String bitRate = "0k";
    private int width = 0;
    private int height = 0;

    public CompressOption() {
    }

    public int getFrameRate() {
        return frameRate;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public String getBitRate() {
        return bitRate;
    }

    public void setBitRate(String bitRate) {
        this.bitRate = bitRate;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
