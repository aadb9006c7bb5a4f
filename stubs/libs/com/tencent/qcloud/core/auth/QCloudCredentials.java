// Stand-in for the Tencent COS SDK / QCloud foundation (not served by any registry): only the members this app calls.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentials {
    String getSecretId();
}
