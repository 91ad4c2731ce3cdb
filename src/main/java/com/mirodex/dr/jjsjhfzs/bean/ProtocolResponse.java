package com.mirodex.dr.jjsjhfzs.bean;

/**
 * Addresses of the privacy policy and the user agreement.
 */
public class ProtocolResponse extends BaseResponse<ProtocolResponse.DataBean> {
    /**
     * Either address is null when the reply leaves it out.
     */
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
