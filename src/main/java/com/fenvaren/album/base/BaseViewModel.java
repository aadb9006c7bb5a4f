/*
 * Builds OkHttp request bodies typed as JSON UTF-8, either from a raw string or from an object
 * serialized with Gson. It also exposes the shared page size.
 */
package com.fenvaren.album.base;

import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.GsonUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BaseViewModel extends ViewModel {

    public static final String PAGE_SIZE = "10";


    public RequestBody getRequestBody(String data) {
        return getRequestBody(data, null);
    }

    public RequestBody getRequestBody(Object data) {
        return getRequestBody("", data);
    }

    public RequestBody getEmptyRequestBody() {
        return RequestBody.Companion.create("", MediaType.Companion.parse("application/json; charset=utf-8"));
    }

    public RequestBody getRequestBody(String data, Object map) {
        // A non-null map wins and data is ignored. For example, getRequestBody(obj) passes ("",
        // obj), and the body is obj's JSON.
        return RequestBody.Companion.create(map == null ? data : GsonUtils.toJson(map), MediaType.Companion.parse("application/json; charset=utf-8"));
    }

    public static int getPageSize() {
        // Parses the constant, giving 10.
        return Integer.parseInt(PAGE_SIZE);
    }


}
