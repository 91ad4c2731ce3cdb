package com.mirodex.dr.jjsjhfzs.bean;

/**
 * Customer-service contact reply: e-mail address and working hours.
 */
public class ContactBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String mail;
        private String workTime;

        public String getMail() {
            return mail;
        }

        public String getWorkTime() {
            return workTime;
        }
    }
}
