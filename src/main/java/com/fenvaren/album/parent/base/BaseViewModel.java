/*
 * ViewModel base with helpers that build OkHttp request bodies typed as JSON with UTF-8, from a
 * Gson-serialised object or a raw string, plus a default page size of 10.
 */
package com.fenvaren.album.parent.base;

import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.GsonUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BaseViewModel  extends ViewModel {

    public static final String DEFAULT_PAGE_SIZE = "10";

    /**
     * Parses the string constant, so this returns 10.
     */
    public static int getDefaultPageSize() {
        return Integer.parseInt(DEFAULT_PAGE_SIZE);
    }

    public RequestBody emptyJsonBody() {
        return RequestBody.Companion.create("",MediaType.Companion.parse("application/json; charset=utf-8"));
    }

    public RequestBody toJsonBody(Object object) {
        return createJsonBody("",object);
    }

    public RequestBody stringJsonBody(String str) {
        return createJsonBody(str,null);
    }

    /**
     * A non-null object is serialised by Gson and str is ignored; with a null object str is sent
     * as is, so toJsonBody(null) sends an empty body and stringJsonBody("{}") sends "{}".
     */
    public RequestBody createJsonBody(String str,Object object) {
        return RequestBody.Companion.create(object!=null?GsonUtils.toJson(object):str,MediaType.Companion.parse("application/json; charset=utf-8"));
    }

}
