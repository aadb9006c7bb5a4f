/*
 * Bundles the settings for one media request: the url, request headers, looping, playback speed,
 * whether to cache, the cache directory and a file extension. Values are stored exactly as passed,
 * with no checks, and each has a plain getter and setter.
 */
package media.source;

import java.io.File;
import java.util.Map;

public class MediaSource {

    public boolean looping;
    public boolean cache;
    /**
     * The map passed in is kept by reference, so later changes the caller makes to that map are
     * visible through getHeaders.
     */
    public Map<String, String> headers;
    public File cachePath;
    public String extension;
    /**
     * Stored as given; nothing here checks the value, so zero or negative speeds are kept
     * unchanged.
     */
    public float speed;
    public String url;

    public MediaSource(String url , Map<String, String> mapHeadData , boolean looping , float speed ,
                       boolean cache , File cachePath , String extension){
        this.url = url;
        this.headers = mapHeadData;
        this.looping = looping;
        this.speed = speed;
        this.cache = cache;
        this.cachePath = cachePath;
        this.extension = extension;
    }
    public File getCachePath() {
        return cachePath;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getExtension() {
        return extension;
    }

    public float getSpeed() {
        return speed;
    }

    public String getUrl() {
        return url;
    }

    public boolean isCache() {
        return cache;
    }

    public boolean isLooping() {
        return looping;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public void setCachePath(File cachePath) {
        this.cachePath = cachePath;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
