/*
 * Hashes a string with MD5 and returns the digest as lowercase hex; newInstance only builds an
 * object, which holds no state.
 */
package com.fenvaren.album.parent.utils.encryption;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    public static MD5Util newInstance() {
        return new MD5Util();
    }

    /**
     * The MD5 of the text as 32 lowercase hex digits.
     */
    public String getkeyBeanofStr(String text) {
        try {
            // The text is encoded as UTF-8 before hashing, so the same string gives the same
            // digest whatever the platform's default charset is.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0 to 255 and %02x pads it to two digits:
                // byte -1 becomes "ff" and 5 becomes "05", so 16 digest bytes give 32 characters.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must supply MD5, so this branch is not expected to run; the
            // checked exception is rethrown unchecked so callers need no try block.
            throw new IllegalStateException(e);
        }
    }
}
