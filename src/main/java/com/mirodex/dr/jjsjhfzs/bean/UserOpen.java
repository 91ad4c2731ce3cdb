package com.mirodex.dr.jjsjhfzs.bean;

/**
 * The ad switch: data.status "1" shows ads.
 */
public class UserOpen {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String status;

        public String getStatus() {
            return status;
        }
    }
}
