/*
 * Exposes one shared store object over two encrypted MMKV instances and Hawk. WithProcess methods
 * use the multi-process MMKV instance and WithMain methods use the single-process one. The generic
 * put, get and delete calls go through Hawk, which initKv sets up to persist through Storage in a
 * fixed SharedPreferences file. initKv must run before the first getInstance, because the
 * constructor opens MMKV instances, which requires MMKV.initialize.
 */
package com.github.mikephil.charting.util.kv;

import android.content.Context;
import android.os.Parcelable;

import com.orhanobut.hawk.Hawk;
import com.tencent.mmkv.MMKV;

/**
 * 某些有兼容性考虑的数据，建议用Hawk或者OceanKV，若未初始化，不要调用Hawk的数据存储方式
 */
public class OceanKV {

    /**
     * 静态内部类实现单例模式
     * 延迟加载：只有在getInstance()方法第一次调用的时候，才会初始化KVHolder类，从而初始化该类的单例对象。
     */
    private static class KVHolder {
        // 单例对象， 静态、不可变
        private final static OceanKV HOLDER = new OceanKV();
    }

    /**
     * 返回单例对象
     */
    public static OceanKV getInstance() {
        // The JVM initializes KVHolder on the first call here, and class initialization runs once,
        // so every caller gets the same instance.
        return OceanKV.KVHolder.HOLDER;
    }

    /**
     * Names the SharedPreferences file behind Hawk; a different name would point Hawk at another
     * file, and earlier values would no longer be found.
     */
    public final static String STORAGE_TAG_DO_NOT_CHANGE = "Hawk2";

    private final MMKV multiKv;
    private final MMKV mainKv;


    private OceanKV() {
        // Both instances use a crypt key made 16 characters long by getSafeKey, and reading
        // existing data needs that same key.
        multiKv = MMKV.mmkvWithID("multi", MMKV.MULTI_PROCESS_MODE,
                OceanEncrypt.getSafeKey("PLACEHOLDER_MMKV"));
        mainKv = MMKV.mmkvWithID("main", MMKV.SINGLE_PROCESS_MODE,
                OceanEncrypt.getSafeKey("PLACEHOLDER_MMKV"));
    }

    private static boolean initFlag = false;

    public static void initKv(Context context) {
        // Later calls return at once, so Hawk and MMKV are set up only on the first call.
        if (!initFlag) {
            MMKV.initialize(context);
            Hawk.init(context)
                    .setStorage(new Storage(context, STORAGE_TAG_DO_NOT_CHANGE))
                    .build();
            initFlag = true;
        }
    }

    /**
     * 多进程存储
     */
    public boolean putDataWithProcess(String key, String value) {
        // Each put returns the success flag from MMKV's encode.
        return multiKv.encode(key, value);
    }

    public boolean putDataWithProcess(String key, boolean value) {
        return multiKv.encode(key, value);
    }

    public boolean putDataWithProcess(String key, int value) {
        return multiKv.encode(key, value);
    }

    public boolean putDataWithProcess(String key, long value) {
        return multiKv.encode(key, value);
    }

    public boolean putDataWithProcess(String key, float value) {
        return multiKv.encode(key, value);
    }

    public boolean putDataWithProcess(String key, double value) {
        return multiKv.encode(key, value);
    }

    public boolean putDataWithProcess(String key, Parcelable value) {
        return multiKv.encode(key, value);
    }

    public String getStringWithProcess(String key) {
        return multiKv.decodeString(key);
    }

    public String getStringWithProcess(String key, String defaultValue) {
        return multiKv.decodeString(key, defaultValue);
    }

    public boolean getBoolWithProcess(String key, boolean defaultValue) {
        return multiKv.decodeBool(key, defaultValue);
    }

    public int getIntWithProcess(String key, int defaultValue) {
        return multiKv.decodeInt(key, defaultValue);
    }

    public long getLongWithProcess(String key, long defaultValue) {
        return multiKv.decodeLong(key, defaultValue);

    }

    public float getFloatWithProcess(String key, float defaultValue) {
        return multiKv.decodeFloat(key, defaultValue);
    }

    public double getDoubleWithProcess(String key, double defaultValue) {
        return multiKv.decodeDouble(key, defaultValue);
    }

    public <T extends Parcelable> T getParcel(String key, Class<T> tClass) {
        try {
            // Any exception while decoding becomes null.
            return multiKv.decodeParcelable(key, tClass);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 单进程存储
     */
    public boolean putDataWithMain(String key, String value) {
        return mainKv.encode(key, value);
    }

    public boolean putDataWithMain(String key, boolean value) {
        return mainKv.encode(key, value);
    }

    public boolean putDataWithMain(String key, int value) {
        return mainKv.encode(key, value);
    }

    public boolean putDataWithMain(String key, long value) {
        return mainKv.encode(key, value);
    }

    public boolean putDataWithMain(String key, float value) {
        return mainKv.encode(key, value);
    }

    public boolean putDataWithMain(String key, double value) {
        return mainKv.encode(key, value);
    }

    public boolean putDataWithMain(String key, Parcelable value) {
        return mainKv.encode(key, value);
    }

    public String getStringWithMain(String key, String defaultValue) {
        return mainKv.decodeString(key, defaultValue);
    }

    public boolean getBoolWithMain(String key, boolean defaultValue) {
        return mainKv.decodeBool(key, defaultValue);
    }

    public int getIntWithMain(String key, int defaultValue) {
        return mainKv.decodeInt(key, defaultValue);
    }

    public long getLongWithMain(String key, long defaultValue) {
        return mainKv.decodeLong(key, defaultValue);

    }

    public float getFloatWithMain(String key, float defaultValue) {
        return mainKv.decodeFloat(key, defaultValue);
    }

    public double getDoubleWithMain(String key, double defaultValue) {
        return mainKv.decodeDouble(key, defaultValue);
    }


    public <T> boolean put(String key, T value) {
        // A null key or value is refused with false before Hawk is called.
        if (key != null && value != null) {
            return Hawk.put(key, value);
        }
        return false;
    }

    public <T> T get(String key) {
        try {
            // Any exception from Hawk.get becomes null; the overload below returns its default
            // value instead.
            return Hawk.get(key);
        } catch (Exception e) {
            return null;
        }
    }

    public <T> T get(String key, T defaultValue) {
        try {
            return Hawk.get(key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public boolean contains(String key) {
        return Hawk.contains(key);
    }

    public boolean deleteAll() {
        return Hawk.deleteAll();
    }

    public void cleanAllCache(){
        // Resets three keys in the single-process store by overwriting them with an empty string
        // or false rather than removing them, so getStringWithMain(LOGIN_INFO, default) afterwards
        // returns an empty string, not the default. Then everything in Hawk's storage is cleared;
        // the multi-process store is left untouched.
        OceanKV.getInstance().putDataWithMain(MMKVConstants.LOGIN_INFO,"");
        OceanKV.getInstance().putDataWithMain(MMKVConstants.IS_UPLOAD_INFO,false);
        OceanKV.getInstance().putDataWithMain(MMKVConstants.TENANT_ID,"");
        OceanKV.getInstance().deleteAll();
    }

    public boolean delete(String key) {
        return Hawk.delete(key);
    }
}
