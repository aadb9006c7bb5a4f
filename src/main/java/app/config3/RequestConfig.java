/*
 * Bundles the fastjson settings a request uses for parsing and serializing: charset, date format,
 * parser and serializer configs, parse features, serializer features and filters. A new instance
 * starts with UTF-8, the global ParserConfig and SerializeConfig instances and empty arrays, so
 * callers can iterate the arrays without null checks, while dateFormat and classSerializeFilters
 * start null. Per-class filters are pushed into whichever SerializeConfig is current when
 * setClassSerializeFilters runs. Call setSerializeConfig first if a custom config should receive
 * them.
 */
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
    public String dateFormat;
    public Map<Class<?>, SerializeFilter> classSerializeFilters;
    public Feature[] features;
    public ParserConfig parserConfig;
    public SerializeConfig serializeConfig;
    public SerializerFeature[] serializerFeatures;
    public SerializeFilter[] serializeFilters;

    public RequestConfig() {
        // Both defaults are the process-wide global instances, so filters added through
        // setClassSerializeFilters before any replacement also reach every other user of the
        // global SerializeConfig.
        serializeConfig = SerializeConfig.getGlobalInstance();
        parserConfig = ParserConfig.getGlobalInstance();
        serializerFeatures = new SerializerFeature[0];
        serializeFilters = new SerializeFilter[0];
        features = new Feature[0];
    }

    public Charset getCharset() {
        return charset;
    }

    public Map<Class<?>, SerializeFilter> getClassSerializeFilters() {
        return classSerializeFilters;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public Feature[] getFeatures() {
        return features;
    }

    public ParserConfig getParserConfig() {
        return parserConfig;
    }

    public SerializeConfig getSerializeConfig() {
        return serializeConfig;
    }

    public SerializeFilter[] getSerializeFilters() {
        return serializeFilters;
    }

    public SerializerFeature[] getSerializerFeatures() {
        return serializerFeatures;
    }

    public void setCharset(Charset charset) {
        this.charset = charset;
    }

    public void setClassSerializeFilters(Map<Class<?>, SerializeFilter> classSerializeFilters) {
        // A null map is ignored, and the stored map and the serialize config both keep their
        // earlier state.
        if (classSerializeFilters == null) {
            return;
        }
        // 逐个注册到 serializeConfig
        for (Map.Entry<Class<?>, SerializeFilter> entry : classSerializeFilters.entrySet()) {
            serializeConfig.addFilter(entry.getKey(), entry.getValue());
        }
        // The map is stored only after registration, and replacing serializeConfig later does not
        // carry these filters across to the new config.
        this.classSerializeFilters = classSerializeFilters;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void setFeatures(Feature... features) {
        this.features = features;
    }

    public void setParserConfig(ParserConfig parserConfig) {
        this.parserConfig = parserConfig;
    }

    public void setSerializeConfig(SerializeConfig serializeConfig) {
        this.serializeConfig = serializeConfig;
    }

    public void setSerializeFilters(SerializeFilter... serializeFilters) {
        this.serializeFilters = serializeFilters;
    }

    public void setSerializerFeatures(SerializerFeature... serializerFeatures) {
        this.serializerFeatures = serializerFeatures;
    }
}
