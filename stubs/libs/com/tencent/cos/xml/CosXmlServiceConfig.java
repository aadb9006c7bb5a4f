// Stand-in for the Tencent COS XML SDK (not served by any registry): only the members this app calls.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    private final String region;
    private final boolean isHttps;

    private CosXmlServiceConfig(Builder builder) {
        region = builder.region;
        isHttps = builder.isHttps;
    }

    public String getRegion() {
        return region;
    }

    public String getProtocol() {
        return isHttps ? "https" : "http";
    }

    public static class Builder {
        private String region;
        private boolean isHttps = true;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder isHttps(boolean isHttps) {
            this.isHttps = isHttps;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
