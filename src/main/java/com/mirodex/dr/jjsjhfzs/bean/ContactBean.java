package com.mirodex.dr.jjsjhfzs.bean;

/**
 * Customer-service contact reply: e-mail address and working hours.
 */
public class ContactBean extends BaseResponse<ContactBean.DataBean> {
    /**
     * No setters: mail and workTime come only from the parsed reply and may be null.
     */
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
