package com.zalvevel.wireless.tools.encryption;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Message digests of text, as lower-case hex.
 */
public class MDUtil {

    public enum TYPE {
        MD5("MD5");

        private final String algorithm;

        TYPE(String algorithm) {
            this.algorithm = algorithm;
        }
    }

    /**
     * The digest of the text's UTF-8 bytes, e.g. MD5 of "abc" is
     * "900150983cd24fb0d6963f7d28e17f72".
     */
    public static String encode(TYPE type, String text) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance(type.algorithm);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform provides MD5.
            throw new IllegalStateException(e);
        }
        byte[] bytes = digest.digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16));
            hex.append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }
}
