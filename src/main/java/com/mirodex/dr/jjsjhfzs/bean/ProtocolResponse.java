package com.mirodex.dr.jjsjhfzs.bean;

/**
 * Addresses of the privacy policy and the user agreement.
 */
public class ProtocolResponse {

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
        private String privacyProUrl;
        private String userProUrl;

        public String getPrivacyProUrl() {
            return privacyProUrl;
        }

        public String getUserProUrl() {
            return userProUrl;
        }
    }
}
