// Stand-in for the Tencent COS SDK / QCloud foundation (not served by any registry): only the members this app calls.
package com.tencent.qcloud.core.auth;

/** Credentials valid for a span of time (seconds since the epoch). */
public interface QCloudLifecycleCredentials extends QCloudCredentials {
    String getKeyTime();

    boolean isValid();
}
