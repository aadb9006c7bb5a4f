// Stand-in for the Tencent COS XML SDK (not served by any registry): only the members this app calls.
package com.tencent.cos.xml.transfer;

/** Transfer settings; every file goes up in one request here, whatever its size. */
public class TransferConfig {

    private TransferConfig(Builder builder) {
    }

    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig(this);
        }
    }
}
