/*
 * Provides AES encryption in ECB mode with PKCS5 padding, plus a message-digest helper. Every
 * encrypt or decrypt entry point first runs the caller's key through getSafeKey to get exactly 16
 * characters. encryptByte or decryptByte then builds a fresh Cipher for that one call. The String
 * and byte-array variants differ only in how the Base64 text is carried: as a String, or as that
 * text's UTF-8 bytes. Failures inside the try blocks print a stack trace and come back as null or
 * an empty value instead of an exception.
 */
package com.fenvaren.album.kv;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密方法
 * using AES-128
 * @noinspection unused
 */
public class OceanEncrypt {
    /**
     * Private, so the class is used only through its static methods.
     */
    private OceanEncrypt() {
    }
    /**
     * Fallback key material, itself 16 characters long: getSafeKey uses it whole for a null or
     * empty key, and uses its leading characters to pad short keys.
     */
    private static final String SAFE_TEMP_K = "AES_KEY_PLACEHLD";
    private static final String ALGORITHM_AES = "AES";
    /**
     * ECB with PKCS5 padding rounds output up to the next multiple of 16 bytes and adds a full
     * block when the input is already aligned, so 5 bytes become 16 and 16 bytes become 32.
     */
    private static final String CIPHER_TRANSFORMATION = "AES/ECB/PKCS5Padding";

    /**
     * @noinspection SameParameterValue
     */
    public static String encryptAES2Base64(String text, String safeKey) {
        safeKey = getSafeKey(safeKey);
        // text must be non-null: this runs outside any try, so a null text throws
        // NullPointerException to the caller.
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        byte[] encryptedBytes = encryptByte(bytes, safeKey);
        // encryptByte returns null on any cipher failure; null and empty output both map to the
        // empty string.
        if (encryptedBytes == null || encryptedBytes.length == 0) {
            return new String(new byte[0]);
        }
        // NO_WRAP keeps the Base64 text on a single line with no trailing newline.
        byte[] b64Bytes = Base64.encode(encryptedBytes, Base64.NO_WRAP);
        return new String(b64Bytes);
    }
    /**
     * @noinspection SameParameterValue
     */
    public static String decryptBase642AES(String text, String safeKey) {
        safeKey = getSafeKey(safeKey);
        try {
            // Malformed Base64 throws IllegalArgumentException, which the catch below turns into
            // an empty string.
            byte[] bs64 = Base64.decode(text, Base64.NO_WRAP);
            if (bs64 == null || bs64.length == 0) {
                return new String(new byte[0]);
            }
            // With a wrong key or damaged data decryptByte returns null, new String(null) then
            // throws, and the catch again yields an empty string; Android's default charset is
            // UTF-8, matching the encoding used when encrypting.
            byte[] bytes = decryptByte(bs64, safeKey);
            //noinspection CharsetObjectCanBeUsed
            return new String(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new String(new byte[0]);
    }

    /**
     * Normalizes any key to 16 characters, and OceanKV also calls it. For example, "abc" has
     * length 3, so the first 13 characters of SAFE_TEMP_K are appended; a 20-character key is cut
     * to its first 16; null or empty becomes SAFE_TEMP_K. For an ASCII key this gives the 16 UTF-8
     * bytes of an AES-128 key.
     */
    static String getSafeKey(String safeKey){
        if (TextUtils.isEmpty(safeKey)) {
            //密钥为空使用临时密钥
            safeKey = SAFE_TEMP_K;
        }
        int len = safeKey.length();
        if (len == 16) {
            return safeKey;
        } else if (len < 16) {
            //密钥太短
            int left = 16 - len;
            // left is at most 15 here because the key is non-empty, and SAFE_TEMP_K has 16
            // characters, so the substring stays in range.
            safeKey += SAFE_TEMP_K.substring(0, left);
        } else {
            //密钥太长
            safeKey = safeKey.substring(0, 16);
        }
        return safeKey;
    }

    /**
     * @param srcBytes //数据
     * @param algorithm    //算法  "MD5","SHA-256" 等
     * @noinspection SameParameterValue
     */
    public static byte[] hasTemplate(byte[] srcBytes, String algorithm) {
        // Returns the raw digest bytes, for example 16 bytes for MD5 or 32 for SHA-256; null or
        // empty input and an unknown algorithm name both give null.
        if (srcBytes != null && srcBytes.length > 0) {
            try {
                MessageDigest digest = MessageDigest.getInstance(algorithm);
                digest.update(srcBytes);
                return digest.digest();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }
    /**
     * @noinspection unused
     */
    public static byte[] encryptAES2Byte(String text, String safeKey) {
        // getSafeKey is idempotent, so normalizing again inside encryptAES2Base64 leaves this
        // 16-character key unchanged.
        safeKey = getSafeKey(safeKey);
        try {
            String base64Aes = encryptAES2Base64(text, safeKey);
            // Returns the Base64 text as UTF-8 bytes, not the raw ciphertext, which is the form
            // decryptAES2String decodes; the catch turns a null text into an empty array.
            return base64Aes.getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            return new byte[0];
        }
    }
    /**
     * @noinspection unused
     */
    public static String decryptAES2String(byte[] bytes, String safeKey) {
        safeKey = getSafeKey(safeKey);
        try {
            // Undoes encryptAES2Byte by Base64-decoding the byte array first; failures follow the
            // same path as in decryptBase642AES.
            byte[] bs64 = Base64.decode(bytes, Base64.NO_WRAP);
            if (bs64 == null || bs64.length == 0) {
                return new String(new byte[0]);
            }
            byte[] bytes2 = decryptByte(bs64, safeKey);
            return new String(bytes2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new String(new byte[0]);
    }

    /**
     * 加密
     */
    static byte[] encryptByte(byte[] srcBytes, String safeKey) {
        try {
            // The key's UTF-8 bytes become the AES key; any length other than 16, 24 or 32 bytes
            // makes init throw, which is caught and returns null.
            SecretKeySpec secretKey = new SecretKeySpec(safeKey.getBytes(StandardCharsets.UTF_8), ALGORITHM_AES);
            Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            return cipher.doFinal(srcBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解密
     */
    static byte[] decryptByte(byte[] encryptedBytes, String safeKey) {
        try {
            SecretKeySpec secretKey;
            secretKey = new SecretKeySpec(safeKey.getBytes(StandardCharsets.UTF_8), ALGORITHM_AES);
            Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
            // Decryption strips the PKCS5 padding; a wrong key or altered input normally fails the
            // padding check and ends in the catch, returning null.
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return cipher.doFinal(encryptedBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
