package com.mirodex.dr.jjsjhfzs.bean;

/**
 * Reply of the SMS-code request: 200 sent, 202 refused with a message.
 */
public class ValidationResponse {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
