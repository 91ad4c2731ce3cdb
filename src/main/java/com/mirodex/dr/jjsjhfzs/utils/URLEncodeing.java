/*
 * Helpers that URL-encode and decode text as UTF-8, returning "" for null or empty input and when
 * the conversion throws.
 */
package com.mirodex.dr.jjsjhfzs.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class URLEncodeing {
    /**
     * URLENCODER 编码    UTF-8
     */
    public static String toURLEncoded(String text) {
        if ((text == null) || (text.equals(""))) {
            return "";
        }

        try {
            // Encodes with the platform default charset and decodes as UTF-8, so on Android, where
            // that default is UTF-8, the text is unchanged.
            String str = new String(text.getBytes(),"UTF-8");
            // Spaces become "+" and reserved characters are percent-escaped, so "a b&c" gives
            // "a+b%26c".
            return URLEncoder.encode(str,"UTF-8");
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * URLENCODER 解码    UTF-8
     */
    public static String toURLDecoder(String text) {
        if ((text == null) || (text.equals(""))) {
            return "";
        }

        try {
            String str = new String(text.getBytes(),"UTF-8");
            // Malformed escapes throw IllegalArgumentException, which gives "" like other failures.
            return URLDecoder.decode(str,"UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        return "";
    }
}
