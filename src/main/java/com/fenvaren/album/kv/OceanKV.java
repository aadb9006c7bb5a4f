/*
 * Puts three key-value stores behind one singleton. The *WithProcess methods and getParcel use an
 * encrypted MMKV instance opened in multi-process mode, and the *WithMain methods use an encrypted
 * single-process MMKV instance. The remaining methods use Hawk, which initKv configures to persist
 * through the SharedPreferences-backed Storage. initKv has to run before anything else: the
 * constructor opens the MMKV instances on the first getInstance call, and Hawk calls need
 * Hawk.init. cleanAllCache spans two of the stores, resetting three keys in the main MMKV instance
 * and wiping Hawk.
 */
package com.fenvaren.album.kv;

import android.content.Context;
import android.os.Parcelable;

import com.orhanobut.hawk.Hawk;
import com.tencent.mmkv.MMKV;

/**
 *
 * 支持存储更多类型
 * int ,string ,float ,boolean ,long ,double ,Parcel的存储
 * <br/>
 * 使用腾讯的MMKV存储，使用单例模式
 * <br/>
 * 支持多进程轻量级存储方式，以及Hawk存储框架方式
 */

public class OceanKV {
    //hawk框架存储名，不能动
    public static final String STORAGE_TAG_DO_NOT_CHANGE = "Hawk2";

    /**
     * The IDs "multi" and "main" name the MMKV storage files, so a new ID would open a different,
     * empty store. Both crypt keys pass through OceanEncrypt.getSafeKey, which makes them exactly
     * 16 characters.
     */
    private OceanKV() {
        multiKv = MMKV.mmkvWithID("multi", MMKV.MULTI_PROCESS_MODE, OceanEncrypt.getSafeKey("MMKV_CRYPT_KEY_0"));
        mainKv  = MMKV.mmkvWithID("main", MMKV.SINGLE_PROCESS_MODE, OceanEncrypt.getSafeKey("MMKV_CRYPT_KEY_0"));
    }

    /**
     * Opened in MULTI_PROCESS_MODE, so every process opening the ID "multi" shares this data.
     */
    private final MMKV multiKv;
    /**
     * Opened in SINGLE_PROCESS_MODE; its keys are separate from those in multiKv.
     */
    private final MMKV mainKv;

    /**
     * Holder idiom: HOLDER is created when KVHolder is first touched, that is on the first
     * getInstance call, and JVM class initialization runs that creation once even when several
     * threads call at the same time.
     */
    private static class KVHolder {
        private static final OceanKV HOLDER = new OceanKV();
    }

    public static OceanKV getInstance() {
        return KVHolder.HOLDER;
    }

    /**
     * Turns every initKv call after the first into a no-op.
     */
    private static boolean initFlag = false;

    public static void initKv(Context context) {
        if(!initFlag){
            // MMKV.initialize sets up MMKV's storage root and must come before the mmkvWithID
            // calls in the constructor.
            MMKV.initialize(context);
            // Hawk writes go through the custom Storage into the SharedPreferences file named by
            // STORAGE_TAG_DO_NOT_CHANGE; renaming the tag would point Hawk at a different, empty
            // file.
            Hawk.init(context).setStorage(new Storage(context, STORAGE_TAG_DO_NOT_CHANGE)).build();
            initFlag = true;
        }
    }

    //*******************************以下使用MMKV存储*****************************************/
    //*******************************以下使用MMKV存储*****************************************/
    //*******************************以下使用MMKV存储*****************************************/
    //*******************************以下使用MMKV存储*****************************************/

    public boolean putDataWithProcess(String key, String value) {
        // Each writer returns MMKV's encode result, which is true when the write succeeded.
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

    /**
     * @noinspection SameParameterValue
     */
    public String getStringWithProcess(String key) {
        // This overload takes no default, so a missing key comes back as null.
        return multiKv.decodeString(key);
    }

    /**
     * @noinspection SameParameterValue
     */
    public String getStringWithProcess(String key, String def) {
        return multiKv.decodeString(key, def);
    }

    public boolean getBoolWithProcess(String key, boolean def) {
        return multiKv.decodeBool(key, def);
    }

    public int getIntWithProcess(String key, int def) {
        return multiKv.decodeInt(key, def);
    }

    public long getLongWithProcess(String key, long def) {
        return multiKv.decodeLong(key, def);
    }

    public float getFloatWithProcess(String key, float def) {
        return multiKv.decodeFloat(key, def);
    }

    public double getDoubleWithProcess(String key, double def) {
        return multiKv.decodeDouble(key, def);
    }

    public <T extends Parcelable> T getParcel(String key, Class<T> clazz) {
        try {
            // Any exception while decoding the Parcelable is swallowed and returned as null, the
            // same result a missing key gives.
            return multiKv.decodeParcelable(key, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    //*******************************以下使用MMKV存储*****************************************/
    //*******************************以下使用MMKV存储*****************************************/
    //*******************************以下使用MMKV存储*****************************************/
    //*******************************以下使用MMKV存储*****************************************/

    public boolean putDataWithMain(String key, String value) {
        // Same overloads as the multi-process writers, but aimed at mainKv; a key written here
        // can't be read through the *WithProcess getters.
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

    public String getStringWithMain(String key, String def) {
        return mainKv.decodeString(key, def);
    }

    public boolean getBoolWithMain(String key, boolean def) {
        return mainKv.decodeBool(key, def);
    }

    public int getIntWithMain(String key, int def) {
        return mainKv.decodeInt(key, def);
    }

    public long getLongWithMain(String key, long def) {
        return mainKv.decodeLong(key, def);
    }

    public float getFloatWithMain(String key, float def) {
        return mainKv.decodeFloat(key, def);
    }

    public double getDoubleWithMain(String key, double def) {
        return mainKv.decodeDouble(key, def);
    }


    //*******************************以下使用HAWK存储*****************************************/
    //*******************************以下使用HAWK存储*****************************************/
    //*******************************以下使用HAWK存储*****************************************/
    //*******************************以下使用HAWK存储*****************************************/

    public <T> boolean put(String key, T value) {
        // A null key or value returns false without calling Hawk.
        if (key == null || value == null) {
            return false;
        }
        return Hawk.put(key, value);
    }


    public <T> T get(String key) {
        try {
            // Any failure while Hawk reads or converts the value comes back as null, so null
            // covers both an absent and an unreadable entry.
            return Hawk.get(key);
        } catch (Exception e) {
            return null;
        }
    }

    public <T> T get(String key, T def) {
        try {
            // Returns def both when the key is absent and when the read throws.
            return Hawk.get(key, def);
        } catch (Exception e) {
            return def;
        }
    }

    public boolean contains(String key) {
        return Hawk.contains(key);
    }

    public boolean deleteAll() {
        // Clears every Hawk entry, which through Storage empties the whole SharedPreferences file.
        return Hawk.deleteAll();
    }

    public void cleanAllCache() {
        // These three main-store keys are overwritten with "" or false rather than removed, so
        // they still exist afterwards; the multi-process store is left untouched.
        getInstance().putDataWithMain("login_info", "");
        getInstance().putDataWithMain("upload_info", false);
        getInstance().putDataWithMain("tenant_id", "");
        // The Hawk wipe runs last, and its boolean result is ignored.
        getInstance().deleteAll();
    }

    public boolean delete(String key) {
        return Hawk.delete(key);
    }


}
