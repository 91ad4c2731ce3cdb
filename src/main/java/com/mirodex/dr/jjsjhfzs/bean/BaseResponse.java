package com.mirodex.dr.jjsjhfzs.bean;

/**
 * The server's reply: a code (200 for success), a message and the data of type T.
 */
public class BaseResponse<T> {

    /**
     * Stays 0 when the reply has no code, which is never the success value 200.
     */
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
