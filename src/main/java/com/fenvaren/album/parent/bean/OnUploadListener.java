package com.fenvaren.album.parent.bean;

/**
 * Listener that MultipleFileParams carries along with an upload; nothing calls it.
 */
public interface OnUploadListener {
}
