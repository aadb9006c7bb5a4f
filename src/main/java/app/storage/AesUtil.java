/*
 * Provides AES encryption and decryption in ECB mode with PKCS5 padding and no IV, plus Base64
 * wrappers and a message-digest helper. The text and byte entry points first pass the key through
 * normalizeKey, then call aesEncrypt or aesDecrypt. Those two print the stack trace and return
 * null on any cipher failure. Such failures surface from the wrappers as an empty string or empty
 * array rather than an exception.
 */
package app.storage;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * @descrip AES 加解密
 */
public class AesUtil {

    public static final String algorithm = "AES";
    public static final String transformation = "AES/ECB/PKCS5Padding";
    public static final String defaultKey = "YOUR_AES_KEY_16B";

    public static String decryptBase64Bytes(byte[] content, String key) {
        key = normalizeKey(key);
        try {
            byte[] bytes = Base64.decode(content, Base64.NO_WRAP);
            if (bytes == null || bytes.length == 0) {
                return new String(new byte[0]);
            }
            byte[] decrypt = aesDecrypt(bytes, key);
            // If aesDecrypt returned null, new String throws NullPointerException, and the catch
            // turns that into the empty-string result.
            return new String(decrypt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new String(new byte[0]);
    }

    @Nullable
    public static byte[] aesDecrypt(byte[] bytes, String key) {
        byte[] result = null;
        try {
            // normalizeKey counts chars, not bytes, so non-ASCII characters change the UTF-8 key
            // length, and any length that init rejects ends in null.
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), algorithm);
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            result = cipher.doFinal(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    public static String encryptToBase64Text(@NonNull String content, @NonNull String key) {
        key = normalizeKey(key);
        byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
        byte[] encrypt = aesEncrypt(bytes, key);
        // aesEncrypt returns null on failure, and both that and an empty result produce an empty
        // string.
        if (encrypt == null || encrypt.length == 0) {
            return new String(new byte[0]);
        }
        byte[] base64Bytes = Base64.encode(encrypt, Base64.NO_WRAP);
        return new String(base64Bytes);
    }

    public static String decryptBase64Text(@NonNull String base64Content, @NonNull String key) {
        key = normalizeKey(key);
        try {
            byte[] bytes = Base64.decode(base64Content, Base64.NO_WRAP);
            if (bytes == null || bytes.length == 0) {
                return new String(new byte[0]);
            }
            byte[] decrypt = aesDecrypt(bytes, key);
            return new String(decrypt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new String(new byte[0]);
    }

    @Nullable
    public static byte[] aesEncrypt(byte[] bytes, String key) {
        byte[] result = null;
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), algorithm);
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
            result = cipher.doFinal(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static byte[] encryptToBytes(String content, String key) {
        key = normalizeKey(key);
        byte[] bytes = new byte[0];
        try {
            // The result is the UTF-8 bytes of the Base64 text, not raw cipher bytes. The second
            // normalizeKey inside leaves the already 16-char key unchanged, and a null content is
            // caught here and returned as an empty array.
            content = encryptToBase64Text(content, key);
            bytes = content.getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {}
        return bytes;
    }

    // 补齐或截断为 16 位的密钥
    public static String normalizeKey(@NonNull String key) {
        // Null or empty keys fall back to defaultKey. For example, a 5-char key gets the first 11
        // chars of defaultKey appended, and a 20-char key is cut to its first 16.
        if (TextUtils.isEmpty(key)) {
            return defaultKey;
        }
        int length = key.length();
        if (length == 16) {
            return key;
        }
        if (length < 16) {
            return key + defaultKey.substring(0, 16 - length);
        }
        return key.substring(0, 16);
    }

    /**
     * Returns null for null or empty input and for an algorithm that MessageDigest does not know;
     * otherwise it returns the hash of the whole array.
     */
    public static byte[] digest(byte[] bytes, String algorithm) {
        if (bytes != null && bytes.length > 0) {
            try {
                MessageDigest digest = MessageDigest.getInstance(algorithm);
                digest.update(bytes);
                return digest.digest();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

}
