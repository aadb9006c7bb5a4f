package app.config3;

import b4.d_2;

import java.nio.charset.Charset;
import java.util.Map;

import u3.c_2;
import u3.j_2;

import w3.c1_2;
import w3.y0_2;
import w3.z0_2;

public class RequestConfig {
    public Charset charset = d_2.e;
    public String baseUrl;
    public Map<Class<?>, z0_2> typeConverters;
    public c_2[] interceptors;
    public j_2 serializer;
    public y0_2 converterRegistry;
    public c1_2[] responseConverters;
    public z0_2[] requestConverters;

    public RequestConfig() {
        converterRegistry = y0_2.g();
        serializer = j_2.l();
        responseConverters = new c1_2[0];
        requestConverters = new z0_2[0];
        interceptors = new c_2[0];
    }

    public Charset getCharset() {
        return charset;
    }

    public Map<Class<?>, z0_2> getTypeConverters() {
        return typeConverters;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public c_2[] getInterceptors() {
        return interceptors;
    }

    public j_2 getSerializer() {
        return serializer;
    }

    public y0_2 getConverterRegistry() {
        return converterRegistry;
    }

    public z0_2[] getRequestConverters() {
        return requestConverters;
    }

    public c1_2[] getResponseConverters() {
        return responseConverters;
    }

    public void setCharset(Charset charset) {
        this.charset = charset;
    }

    public void setTypeConverters(Map<Class<?>, z0_2> typeConverters) {
        if (typeConverters == null) {
            return;
        }
        // 逐个注册到 converterRegistry
        for (Map.Entry<Class<?>, z0_2> entry : typeConverters.entrySet()) {
            converterRegistry.a(entry.getKey(), entry.getValue());
        }
        this.typeConverters = typeConverters;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setInterceptors(c_2... interceptors) {
        this.interceptors = interceptors;
    }

    public void setSerializer(j_2 serializer) {
        this.serializer = serializer;
    }

    public void setConverterRegistry(y0_2 converterRegistry) {
        this.converterRegistry = converterRegistry;
    }

    public void setRequestConverters(z0_2... requestConverters) {
        this.requestConverters = requestConverters;
    }

    public void setResponseConverters(c1_2... responseConverters) {
        this.responseConverters = responseConverters;
    }
}
