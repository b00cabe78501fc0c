/*
 * Turns strings into DES ciphertext text and back. On encryption the key is padded to 8
 * characters, the data bytes are DES-encrypted, and the result is Base64-encoded, then '+', '/'
 * and '=' are swapped for '-', '*' and '.'. Decryption undoes the swap, Base64-decodes and
 * DES-decrypts with the same padded key. The String methods swallow every exception: encrypt
 * returns "" and decrypt returns null.
 */
package com.galdelin.hzb.driver.common.util;

import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.codec.binary.Base64;

/**
 * <p>
 * des加密解密工具类
 * </p>
 */
public final class DESUtils {

    private static final String KEY_ALGORITHM = "DES";

    private DESUtils() {}

    /**
     * DESKeySpec uses only the first 8 bytes of the key and throws if fewer than 8 are given.
     */
    private static Key toKey(byte[] key) throws Exception {
        DESKeySpec dks = new DESKeySpec(key);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(KEY_ALGORITHM);
        SecretKey secretKey = keyFactory.generateSecret(dks);
        return secretKey;
    }

    /**
     * key长度为8位
     * 
     * @param data 待加密数据
     * @param key 密钥
     * @return 加密数据
     */
    public static String encrypt(String data, String key) {
        // center pads both sides with '*': "abc" becomes "**abc***". Keys already 8 or more
        // characters are unchanged.
        key = StringUtils.center(key, 8, "*");
        try {
            // getBytes uses the platform default charset, so decrypt must run with the same
            // charset. A null data throws inside the try and yields "".
            return enreplace(new String(Base64.encodeBase64(encrypt(data.getBytes(), key.getBytes()))));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 替换+=/
     */
    public static String enreplace(String s) {
        // Base64 output never contains '-', '*' or '.', so these swaps are reversible by
        // dereplace.
        s = s.replaceAll("\\+", "\\-");
        s = s.replaceAll("\\/", "\\*");
        s = s.replaceAll("\\=", "\\.");
        return s;
    }

    /**
     * 替换'-', '*', '.'
     */
    public static String dereplace(String s) {
        s = s.replaceAll("\\-", "\\+");
        s = s.replaceAll("\\*", "\\/");
        // The dot is escaped because a bare '.' in the regex would match every character.
        s = s.replaceAll("\\.", "\\=");
        return s;
    }

    /**
     * 默认密码
     */
    public static String encrypt(String data) {
        String key = "CHANGEME";
        key = StringUtils.center(key, 8, "*");
        try {
            return enreplace(new String(Base64.encodeBase64(encrypt(data.getBytes(), key.getBytes()))));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * DES加密
     */
    public static byte[] encrypt(byte[] data, byte[] key) throws Exception {
        SecureRandom sr = new SecureRandom();
        Key sk = toKey(key);
        // "DES" leaves mode and padding to the provider default, so both ends need the same
        // default.
        Cipher cipher = Cipher.getInstance(KEY_ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, sk, sr);
        return cipher.doFinal(data);
    }

    /**
     * key长度为8位
     * 
     * @param data 待解密数据
     * @param key 密钥
     * @return 解密数据
     */
    public static String decrypt(String data, String key) {
        key = StringUtils.center(key, 8, "*");
        // The swap is undone before Base64 decoding, since '-', '*' and '.' are not Base64
        // characters.
        data = dereplace(data);
        try {
            return new String(decrypt(Base64.decodeBase64(data.getBytes()), key.getBytes()));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * DES解密
     */
    public static byte[] decrypt(byte[] data, byte[] key) throws Exception {
        SecureRandom sr = new SecureRandom();
        Key sk = toKey(key);
        Cipher cipher = Cipher.getInstance(KEY_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, sk, sr);
        return cipher.doFinal(data);
    }

    public static void main(String[] args) {}
}
