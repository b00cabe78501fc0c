// Stand-in for the repackaged commons-codec DigestUtils (org.apaches.commons.codec, bundled by vendor
// SDKs): SHA-1 through java.security.MessageDigest.
package org.apaches.commons.codec.digest;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtils {

    /** Lowercase hex SHA-1 of the UTF-8 bytes. */
    public static String sha1Hex(String data) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(data.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
