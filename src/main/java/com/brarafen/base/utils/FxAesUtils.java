/*
 * Encrypts and decrypts with AES in CBC mode, using a key and IV held in constants, each padded or
 * cut to 16 characters before use. The byte[] methods do the cipher work and return null on any
 * exception. The String methods wrap them: encrypt turns UTF-8 text into lowercase hex, and
 * decrypt turns that hex back into UTF-8 text. byte2hex and hex2byte convert between bytes and
 * two-digit hex.
 */
package com.brarafen.base.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class FxAesUtils {

    private static final String SECURITY_IV = "AES_IV_PLACEHOLDER";
    private static final String SECURITY_KEY = "AES_KEY_PLACEHOLDER";
    private static final String CipherMode = "AES/CBC/PKCS7PADDING";

    private static final int LENGTH = 16;

    /**
     * 字符转化为16进制
     */
    public static String byte2hex(byte[] buf) {
        StringBuffer strbuf = new StringBuffer(buf.length * 2);
        int i;
        for (byte b : buf) {
            i = b;
            // Shifts each byte into 0..255 and pads it to two digits, e.g. -1 gives FF and 5 gives
            // 05.
            if (i < 0)
                i += 256;
            if (Integer.toHexString(i).length() == 1)
                strbuf.append("0");
            strbuf.append(Integer.toHexString(i));
        }
        return strbuf.toString().toUpperCase();
    }

    /**
     * Pads with '0' characters or truncates to LENGTH characters, e.g. "abc" becomes "abc"
     * followed by thirteen zeros. The result is 16 bytes, as the CBC IV needs, only when every
     * character is a single byte in UTF-8.
     */
    private static IvParameterSpec createIV(String ivStr) {
        String ivRet = ivStr == null ? "" : ivStr;
        StringBuffer ivBuf = new StringBuffer(LENGTH);
        ivBuf.append(ivRet);
        while (ivBuf.length() < LENGTH) {
            ivBuf.append("0");
        }
        if (ivBuf.length() > LENGTH) {
            ivBuf.setLength(LENGTH);
        }

        byte[] raw = ivBuf.toString().getBytes(StandardCharsets.UTF_8);
        return new IvParameterSpec(raw);
    }

    /**
     * Uses the same padding and truncation as createIV, giving a 16-byte AES-128 key when every
     * character is a single UTF-8 byte.
     */
    private static SecretKeySpec createKey(String strKey) {
        String str = strKey == null ? "" : strKey;
        StringBuffer strBuf = new StringBuffer(LENGTH);
        strBuf.append(str);
        while (strBuf.length() < LENGTH) {
            strBuf.append("0");
        }
        if (strBuf.length() > LENGTH) {
            strBuf.setLength(LENGTH);
        }

        byte[] raw = strBuf.toString().getBytes(StandardCharsets.UTF_8);
        return new SecretKeySpec(raw, "AES");
    }

    /**
     * 解密
     */
    public static byte[] decrypt(byte[] ciphertext) {

        // A new Cipher is created on each call, so calls share no cipher state. Any exception,
        // such as bad padding from a wrong or damaged input, is printed and null is returned.
        try {
            SecretKeySpec skeySpec = createKey(SECURITY_KEY);
            Cipher cipher = Cipher.getInstance(CipherMode);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, createIV(SECURITY_IV));

            byte[] original = cipher.doFinal(ciphertext);
            return original;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 加密
     */
    public static byte[] encrypt(byte[] data) {
        // Uses the same key and IV as decrypt, so its output decrypts back to data. Padding grows
        // the output to the next multiple of 16 bytes, e.g. 5 bytes become 16 and 16 become 32.
        try {
            SecretKeySpec skeySpec = createKey(SECURITY_KEY);
            Cipher cipher = Cipher.getInstance(CipherMode);
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, createIV(SECURITY_IV));
            byte[] encrypted = cipher.doFinal(data);

            return encrypted;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads pairs of hex digits, e.g. "0aff" gives {0x0a, (byte) 0xff}. A trailing odd digit is
     * dropped, input shorter than two characters gives an empty array, and a non-hex pair throws
     * NumberFormatException.
     */
    private static byte[] hex2byte(String strhex) {
        if (strhex == null || strhex.length() < 2) {
            return new byte[0];
        } else {
            strhex = strhex.toLowerCase();
            final int l = strhex.length() / 2;
            final byte[] result = new byte[l];
            for (int i = 0; i < l; ++i) {
                final String tmp = strhex.substring(2 * i, 2 * i + 2);
                result[i] = (byte) ((Integer.parseInt(tmp, 16)) & 0xFF);
            }
            return result;
        }
    }

    /**
     * Expects hex as produced by encrypt(String), in either case since hex2byte lowercases it. A
     * parse failure is printed and leaves original null, and null is returned whenever the byte
     * decryption fails.
     */
    public static String decrypt(String context) {
        byte[] original;
        try {

            original = hex2byte(context);
        } catch (Exception e) {
            original = null;
            e.printStackTrace();
        }
        byte[] decryptContent = decrypt(original);
        if (decryptContent == null) {
            return null;
        }
        return new String(decryptContent, StandardCharsets.UTF_8);
    }

    /**
     * Returns the ciphertext as lowercase hex with two characters per byte, e.g. a 5-character
     * ASCII input gives 16 bytes and so 32 characters.
     */
    public static String encrypt(String context) {
        byte[] original;
        try {

            original = context.getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            original = null;
            e.printStackTrace();
        }
        byte[] encryptContent = encrypt(original);
        String str = byte2hex(encryptContent);
        return str.toLowerCase();
    }
}
