package com.fenvaren.album.widgets.luban;

/**
 * Compression filtering interface，the corresponding file can be not to compress
 */
public interface CompressionPredicate {

    /**
     * Determine if compression is required
     * <p/>
     * true is required, false is not required
     */
    boolean apply(String path);
}
