package com.mirodex.dr.jjsjhfzs.bean;

/**
 * The ad switch: data.status "1" shows ads.
 */
public class UserOpen extends BaseResponse<UserOpen.DataBean> {
    public static class DataBean {
        /**
         * Text, so compare with the string "1"; any other value, null included, means no ads.
         */
        private String status;

        public String getStatus() {
            return status;
        }
    }
}
