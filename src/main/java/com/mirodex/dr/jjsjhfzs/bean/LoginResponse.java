package com.mirodex.dr.jjsjhfzs.bean;

/**
 * Device or SMS-code login reply. data.status: 1 logged in, -1 no valid code (ask again),
 * -2 wrong code, -4 too many wrong codes, -6 login refused.
 */
public class LoginResponse extends BaseResponse<LoginResponse.DataBean> {
    public static class DataBean {
        /**
         * Compare with the codes in the class comment; a missing status reads as 0, which is none
         * of them.
         */
        private int status;
        private String accessToken;
        /**
         * Null when the reply has no appUserInfo object.
         */
        private AppUserInfoBean appUserInfo;

        public int getStatus() {
            return status;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public AppUserInfoBean getAppUserInfo() {
            return appUserInfo;
        }
    }

    public static class AppUserInfoBean {
        private String hxUsername;
        private String hxPassword;

        public String getHxUsername() {
            return hxUsername;
        }

        public String getHxPassword() {
            return hxPassword;
        }
    }
}
