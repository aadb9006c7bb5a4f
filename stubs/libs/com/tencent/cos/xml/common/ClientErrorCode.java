// Stand-in for the Tencent COS XML SDK (not served by any registry): only the members this app calls.
package com.tencent.cos.xml.common;

public enum ClientErrorCode {
    INVALID_ARGUMENT(10000),
    INVALID_CREDENTIALS(10001),
    SINK_SOURCE_NOT_FOUND(10003),
    POOR_NETWORK(20001),
    USER_CANCELLED(30000);

    private final int code;

    ClientErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
