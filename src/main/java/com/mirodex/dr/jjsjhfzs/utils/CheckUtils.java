package com.mirodex.dr.jjsjhfzs.utils;

import java.util.regex.Pattern;

public class CheckUtils {

    /**
     * A mainland mobile number: 11 digits starting with 1 and a second digit from 3 to 9.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isPhoneNum(String s) {
        // A null gives false rather than an error. Spaces, dashes or a +86 prefix also fail the
        // match.
        return s != null && PHONE.matcher(s).matches();
    }
}
