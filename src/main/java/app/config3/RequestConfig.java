package app.config3;

import com.alibaba.fastjson.util.IOUtils;

import java.nio.charset.Charset;
import java.util.Map;

import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.ParserConfig;

import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.SerializeFilter;

public class RequestConfig {
    public Charset charset = IOUtils.UTF8;
    public String baseUrl;
    public Map<Class<?>, SerializeFilter> typeConverters;
    public Feature[] interceptors;
    public ParserConfig serializer;
    public SerializeConfig converterRegistry;
    public SerializerFeature[] responseConverters;
    public SerializeFilter[] requestConverters;

    public RequestConfig() {
        converterRegistry = SerializeConfig.getGlobalInstance();
        serializer = ParserConfig.getGlobalInstance();
        responseConverters = new SerializerFeature[0];
        requestConverters = new SerializeFilter[0];
        interceptors = new Feature[0];
    }

    public Charset getCharset() {
        return charset;
    }

    public Map<Class<?>, SerializeFilter> getTypeConverters() {
        return typeConverters;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public Feature[] getInterceptors() {
        return interceptors;
    }

    public ParserConfig getSerializer() {
        return serializer;
    }

    public SerializeConfig getConverterRegistry() {
        return converterRegistry;
    }

    public SerializeFilter[] getRequestConverters() {
        return requestConverters;
    }

    public SerializerFeature[] getResponseConverters() {
        return responseConverters;
    }

    public void setCharset(Charset charset) {
        this.charset = charset;
    }

    public void setTypeConverters(Map<Class<?>, SerializeFilter> typeConverters) {
        if (typeConverters == null) {
            return;
        }
        // 逐个注册到 converterRegistry
        for (Map.Entry<Class<?>, SerializeFilter> entry : typeConverters.entrySet()) {
            converterRegistry.addFilter(entry.getKey(), entry.getValue());
        }
        this.typeConverters = typeConverters;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setInterceptors(Feature... interceptors) {
        this.interceptors = interceptors;
    }

    public void setSerializer(ParserConfig serializer) {
        this.serializer = serializer;
    }

    public void setConverterRegistry(SerializeConfig converterRegistry) {
        this.converterRegistry = converterRegistry;
    }

    public void setRequestConverters(SerializeFilter... requestConverters) {
        this.requestConverters = requestConverters;
    }

    public void setResponseConverters(SerializerFeature... responseConverters) {
        this.responseConverters = responseConverters;
    }
}
