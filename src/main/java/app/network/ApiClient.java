/*
 * Builds one shared Retrofit ApiService on a lazily created singleton, backed by an OkHttp client
 * with long timeouts, a disk cache and platform certificate checks. Requests pass the app-id and
 * token interceptors first, then a network interceptor that stamps Authorization and tenant-id
 * headers from UserSession. Because the api field is set during construction, the first
 * getInstance call reads the app cache directory and AppConfig.serverUrl at that moment.
 */
package app.network;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import retrofit2.Retrofit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.converter.gson.GsonConverterFactory;

import retrofit2.converter.scalars.ScalarsConverterFactory;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import session.UserSession;
import app.config2.AppConfig;

public class ApiClient {
    public static volatile ApiClient instance;
    public boolean enabled = true;
    public ApiService api = createApi();

    /**
     * Double-checked locking: the volatile field lets the unlocked first null check see a fully
     * built client, and the second check inside the lock stops two threads from both constructing
     * one.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * Delegates to the default HttpsURLConnection verifier, so hostname matching follows the
     * platform's rules.
     */
    public static boolean verifyHostname(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

    public final ApiService createApi() {
        Math.random();
        // 1800 seconds gives each of the write, read and connect phases a 30-minute limit.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .writeTimeout(1800L, TimeUnit.SECONDS)
                .readTimeout(1800L, TimeUnit.SECONDS)
                .connectTimeout(1800L, TimeUnit.SECONDS);

        builder.addInterceptor(new AppIdInterceptor("sampleapp", true));
        builder.addInterceptor(TokenInterceptor.getInstance());

        //添加公共请求参数拦截器
        builder.addNetworkInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Request.Builder builder = request.newBuilder();
                URL url = request.url().url();
                boolean isGetTenant = false;
                boolean isChangeTenant = false;
                if (url != null) {
                    isGetTenant = url.toString().contains("app-api/member/login/get/tenant");
                    isChangeTenant = url.toString().contains("app-api/member/login/change/tenant");
                }
                Request build;
                // For example, a URL containing login/get/tenant gets neither header,
                // login/change/tenant gets only tenant-id, and every other URL gets both. header()
                // replaces any value of the same name set earlier.
                if (!isChangeTenant && !isGetTenant){
                    builder.header("Authorization", "Bearer " + UserSession.getToken());
                }
                if (!isGetTenant){
                    builder.header("tenant-id", UserSession.getTenantId());
                }
                build = builder.build();
                return chain.proceed(build);
            }
        });
        configureSsl(builder);
        //缓存 在应用程序的内部缓存文件夹中使用一个名叫cache的缓存目录
        File cacheFile = new File(Utils.getApp().getCacheDir(), "cache");
        // 1024 * 1024 * 100 = 104,857,600 bytes.
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 100); //100Mb
        builder.cache(cache);

        // Scalars is registered before Gson because Retrofit asks converter factories in order, so
        // String and primitive bodies are handled as plain text and everything else as JSON.
        return new Retrofit.Builder()
                .client(builder.build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(AppConfig.serverUrl)
                .build()
                .create(ApiService.class);
    }


    /**
     * Initialising the factory with a null KeyStore loads the system's default trust anchors, and
     * its first trust manager is cast to X509. If any step throws, the stack trace is printed and
     * no exception reaches the caller, so createApi still builds the client.
     */
    public final void configureSsl(OkHttpClient.Builder builder) {
        try {
            // Use the platform's default certificate validation
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            X509TrustManager trustManager = (X509TrustManager) factory.getTrustManagers()[0];

            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());

            builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
            builder.hostnameVerifier((hostname, session) -> verifyHostname(hostname, session));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
