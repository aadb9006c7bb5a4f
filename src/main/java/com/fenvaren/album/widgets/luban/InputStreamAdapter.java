/*
 * Base InputStreamProvider whose open() delegates to a subclass's openInternal(), and whose
 * close() clears the memory held by Luban's shared array pool.
 */
package com.fenvaren.album.widgets.luban;

import top.zibin.luban.io.ArrayPoolProvide;

import java.io.IOException;
import java.io.InputStream;

/**
 * File input implement
 */
public abstract class InputStreamAdapter implements InputStreamProvider {

    @Override
    public InputStream open() throws IOException {
        return openInternal();
    }

    public abstract InputStream openInternal() throws IOException;

    @Override
    public void close() {
        ArrayPoolProvide.getInstance().clearMemory();
    }
}
