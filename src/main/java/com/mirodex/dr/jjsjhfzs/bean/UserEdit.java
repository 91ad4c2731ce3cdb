package com.mirodex.dr.jjsjhfzs.bean;

/**
 * Reply of the nickname change.
 */
public class UserEdit {

    private int code;

    public int getCode() {
        return code;
    }
}
