// Stand-in for the Tencent COS XML SDK (not served by any registry): only the members this app calls.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.common.ClientErrorCode;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.model.object.PutObjectResult;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSink;

/**
 * Object storage on the app's backend instead of a COS bucket: an object is the body of
 * {server}/cos/{bucket}/{key}, where {server} is the system property app.server.url (default
 * http://127.0.0.1:8080). Requests carry the session token of the provider's credentials. An
 * upload's accessUrl is {server}/{key}, which the server also serves, so its path is "/" + key as
 * with a bucket's own host.
 */
public class CosXmlSimpleService {
    public static final String SERVER_URL_PROPERTY = "app.server.url";
    private static final String DEFAULT_SERVER_URL = "http://127.0.0.1:8080";
    private static final OkHttpClient HTTP = new OkHttpClient();

    protected final Context context;
    protected final CosXmlServiceConfig config;
    protected final QCloudCredentialProvider credentialProvider;

    public CosXmlSimpleService(Context context, CosXmlServiceConfig configuration, QCloudCredentialProvider qCloudCredentialProvider) {
        this.context = context;
        this.config = configuration;
        this.credentialProvider = qCloudCredentialProvider;
    }

    public CosXmlServiceConfig getConfig() {
        return config;
    }

    /**
     * region is ignored and the host is always the app server, and the config's protocol is not
     * used either; the COS SDK builds a host from the bucket and region.
     */
    public String getObjectUrl(String bucket, String region, String key) {
        String server = System.getProperty(SERVER_URL_PROPERTY, DEFAULT_SERVER_URL);
        while (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        while (key.startsWith("/")) {
            key = key.substring(1);
        }
        return server + "/cos/" + bucket + "/" + key;
    }

    public PutObjectResult putObject(PutObjectRequest request) throws CosXmlClientException, CosXmlServiceException {
        File file = new File(request.getSrcPath());
        if (!file.isFile()) {
            throw new CosXmlClientException(ClientErrorCode.SINK_SOURCE_NOT_FOUND.getCode(),
                    "upload file does not exist: " + request.getSrcPath());
        }
        String url = getObjectUrl(request.getBucket(), config.getRegion(), request.getCosPath());
        RequestBody body = new FileBody(file, request.getProgressListener());
        try (Response response = execute(request, new Request.Builder().url(url).put(body))) {
            if (!response.isSuccessful()) {
                throw serviceException(response);
            }
            PutObjectResult result = new PutObjectResult();
            fill(result, response);
            result.eTag = response.header("ETag");
            result.accessUrl = url.replaceFirst("/cos/[^/]+/", "/");
            return result;
        }
    }

    /** Sends the request with the credentials' token; the response is open and the caller's to close. */
    protected Response execute(CosXmlRequest cosRequest, Request.Builder builder) throws CosXmlClientException {
        // Only the session token header is added; the COS SDK also signs each request with an
        // Authorization header derived from the credentials, which this stub never does.
        if (credentialProvider != null) {
            QCloudCredentials credentials;
            try {
                credentials = credentialProvider.getCredentials();
            } catch (QCloudClientException e) {
                throw new CosXmlClientException(ClientErrorCode.INVALID_CREDENTIALS.getCode(), e.getMessage(), e);
            }
            if (credentials instanceof SessionQCloudCredentials && ((SessionQCloudCredentials) credentials).getToken() != null) {
                builder.header("x-cos-security-token", ((SessionQCloudCredentials) credentials).getToken());
            }
        }
        Call call = HTTP.newCall(builder.build());
        cosRequest.attachCall(call);
        try {
            return call.execute();
        } catch (IOException e) {
            if (cosRequest.isCanceled()) {
                throw new CosXmlClientException(ClientErrorCode.USER_CANCELLED.getCode(), "canceled by user", e);
            }
            throw new CosXmlClientException(ClientErrorCode.POOR_NETWORK.getCode(), e.getMessage(), e);
        }
    }

    protected static void fill(CosXmlResult result, Response response) {
        result.httpCode = response.code();
        result.httpMessage = response.message();
        result.headers = response.headers().toMultimap();
    }

    protected static CosXmlServiceException serviceException(Response response) {
        String text = response.message();
        ResponseBody body = response.body();
        if (body != null) {
            try {
                text = body.string();
            } catch (IOException ignored) {
            }
        }
        CosXmlServiceException e = new CosXmlServiceException(text);
        e.setStatusCode(response.code());
        e.setErrorCode(String.valueOf(response.code()));
        e.setRequestId(response.header("x-cos-request-id"));
        return e;
    }

    /** The file as a request body, reporting each chunk written. */
    private static final class FileBody extends RequestBody {
        private final File file;
        private final CosXmlProgressListener listener;

        FileBody(File file, CosXmlProgressListener listener) {
            this.file = file;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return MediaType.parse("application/octet-stream");
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = file.length();
            long done = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = new FileInputStream(file)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    sink.write(buffer, 0, n);
                    done += n;
                    if (listener != null) {
                        listener.onProgress(done, total);
                    }
                }
            }
        }
    }
}
