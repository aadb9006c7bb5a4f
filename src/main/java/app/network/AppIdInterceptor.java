/*
 * OkHttp interceptor that, while enabled, adds an "app-id" header with the given id to every
 * request.
 */
package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the app id with every request while enabled.
 */
public class AppIdInterceptor implements Interceptor {

    private final String appId;
    private final boolean enabled;

    public AppIdInterceptor(String appId, boolean enabled) {
        this.appId = appId;
        this.enabled = enabled;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!enabled) {
            // When disabled, the request goes on unchanged.
            return chain.proceed(request);
        }
        // header() replaces any app-id value the request already carries.
        return chain.proceed(request.newBuilder().header("app-id", appId).build());
    }
}
