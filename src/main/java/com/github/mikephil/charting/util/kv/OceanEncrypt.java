/*
 * Encrypts and decrypts text with AES in ECB mode with PKCS5 padding, carrying the cipher bytes as
 * Base64 without line breaks. Every public entry first passes the key through getSafeKey to get
 * exactly 16 characters, and then the Base64 layer wraps encryptByte or decryptByte. Failures are
 * logged and turned into an empty string, an empty array or null instead of being thrown. A
 * separate helper computes message digests.
 */
package com.github.mikephil.charting.util.kv;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密，key为16位，如果不足16位，自动填充固定值，如果大于16位，截取前16位
 * <p>
 * 加密过程：String --> bytes --> aes --> bytes --> base64 --> String
 * <p>
 * 解密过程：String --> base64 --> bytes --> aes --> String
 */
public class OceanEncrypt {


    private static final String ALGORITHM_AES = "AES";

    private static final String CIPHER_TRANSFORMATION = "AES/ECB/PKCS5Padding";

    // 16位key
    private static final String SAFE_TEMP_K = "PLACEHOLDER_KEY_";

    /**
     * 防止创建对象
     */
    private OceanEncrypt() {
    }

    /**
     * AES加密字符串并附加base64编码
     */
    public static String encryptAES2Base64(String input, String key) {
        key = getSafeKey(key);
        //加密
        byte[] inputBytes = input.getBytes(StandardCharsets.UTF_8);
        // A null result means encryptByte failed and logged the error, and this returns an empty
        // string instead. Example: a 5-byte input pads to one 16-byte block, which Base64 turns
        // into 24 characters.
        byte[] encrypt = encryptByte(inputBytes, key);
        if (encrypt == null || encrypt.length == 0) {
            return new String(new byte[0]);
        }
        //base64
        byte[] base64 = Base64.encode(encrypt, Base64.NO_WRAP);
        //字节串转字符串并返回
        return new String(base64);
    }

    /**
     * 解密含base64编码的AES加密字符串
     */
    public static String decryptBase642AES(String input, String key) {
        key = getSafeKey(key);
        //解base64
        byte[] base64input;
        try {
            // Malformed Base64, a wrong key that breaks the padding check, and a null decryptByte
            // result reaching new String all end in the catch and return an empty string.
            base64input = Base64.decode(input, Base64.NO_WRAP);
            if (base64input == null || base64input.length == 0) {
                return new String(new byte[0]);
            }
            //解密
            byte[] decrypt = decryptByte(base64input, key);
            //字节串转字符串并返回
            return new String(decrypt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new String(new byte[0]);
    }

    /**
     * 将key补齐或截取为16位，为空时使用固定key
     */
    static String getSafeKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return SAFE_TEMP_K;
        } else {
            // Example: a 3-character key gets the first 13 characters of the fixed key appended,
            // and a 20-character key keeps its first 16. Length is counted in chars, so a
            // non-ASCII key encodes to more than 16 UTF-8 bytes, and a byte length that AES
            // rejects makes cipher.init fail.
            int len = key.length();
            if (len == 16) {
                return key;
            } else if (len < 16) {
                return key + SAFE_TEMP_K.substring(0, 16 - len);
            } else {
                return key.substring(0, 16);
            }
        }
    }

    /**
     * 按指定算法计算摘要
     */
    public static byte[] hasTemplate(byte[] input, String k) {
        // k names a MessageDigest algorithm; null or empty input and an unknown name both return
        // null.
        if (input != null && input.length > 0) {
            try {
                // 定义加密类型 MessageDigest类用于为应用程序提供信息摘要算法的功能，如 MD5 或 SHA 算法 信息摘要是安全的单向哈希函数,它接收任意大小的数据,输出固定长度的哈希值
                MessageDigest mDigest = MessageDigest.getInstance(k);
                mDigest.update(input);
                byte[] raw = mDigest.digest();
                return raw;
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * AES加密并base64编码，返回字节数组
     */
    public static byte[] encryptAES2Byte(String input, String key) {
        // getSafeKey returns a 16-character key unchanged, so the second pass inside
        // encryptAES2Base64 keeps it as it is.
        key = getSafeKey(key);
        try {
            // The returned bytes are the UTF-8 text of the Base64 string, not raw ciphertext, and
            // that text is what decryptAES2String decodes.
            byte[] encrypt = encryptAES2Base64(input, key).getBytes(StandardCharsets.UTF_8);
            return encrypt;
        } catch (Exception e) {
            return new byte[0];
        }
    }


    public static String decryptAES2String(byte[] input, String key) {
        key = getSafeKey(key);
        //解base64
        byte[] base64input;
        try {
            // Uses the same steps and empty-string results as decryptBase642AES, starting from
            // Base64 bytes instead of a string.
            base64input = Base64.decode(input, Base64.NO_WRAP);
            if (base64input == null || base64input.length == 0) {
                return new String(new byte[0]);
            }
            //解密
            byte[] decrypt = decryptByte(base64input, key);
            //字节串转字符串并返回
            return new String(decrypt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new String(new byte[0]);
    }

    /**
     * AES加密字节数组，不附加base64处理
     */
    static byte[] encryptByte(byte[] input, String key) {
        byte[] encryptByte = null;
        try {
            // A fresh Cipher is obtained and initialized on every call; any failure is logged and
            // leaves the result null.
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8),
                    ALGORITHM_AES);
            // "算法/模式/补码方式"
            Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
            //选择加密
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            //加密
            encryptByte = cipher.doFinal(input);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptByte;
    }

    /**
     * AES解密字节数组，不附加base64处理
     */
    static byte[] decryptByte(byte[] input, String key) {
        byte[] decryptByte = null;
        try {

            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8),
                    ALGORITHM_AES);
            // "算法/模式/补码方式"
            Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
            //选择解密
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            //解密
            decryptByte = cipher.doFinal(input);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decryptByte;
    }
}
