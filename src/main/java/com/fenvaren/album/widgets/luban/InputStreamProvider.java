/*
 * Input source contract: open a stream, release resources, and report the source's path and index.
 */
package com.fenvaren.album.widgets.luban;

import java.io.IOException;
import java.io.InputStream;

public interface InputStreamProvider {

    InputStream open() throws IOException;

    void close();

    String getPath();

    int getIndex();
}
