// Stand-in for the repackaged commons-codec Base64 (org.apaches.commons.codec, bundled by vendor SDKs):
// standard Base64 through java.util.Base64, encoded without line breaks.
package org.apaches.commons.codec.binary;

public class Base64 {

    public static byte[] encodeBase64(byte[] binaryData) {
        return java.util.Base64.getEncoder().encode(binaryData);
    }

    /** Skips line breaks and other characters outside the alphabet. */
    public static byte[] decodeBase64(byte[] base64Data) {
        return java.util.Base64.getMimeDecoder().decode(base64Data);
    }
}
