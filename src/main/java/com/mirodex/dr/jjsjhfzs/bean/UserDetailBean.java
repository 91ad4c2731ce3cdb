/*
 * User-detail reply whose data pairs the account (UserInfo) with the membership (MbsBean) as two
 * separate nested objects. Nothing in the class sets them, so getUser and getMbs return null until
 * the reply fills them.
 */
package com.mirodex.dr.jjsjhfzs.bean;

/**
 * The signed-in user and membership. mbs.mbsId 0 means no membership; mbsStartTime is null until
 * one is bought; upfileNum / upimgNum / upvideoNum are the free exports left.
 */
public class UserDetailBean extends BaseResponse<UserDetailBean.DataBean> {
    public static class DataBean {
        private UserInfo user;
        private MbsBean mbs;

        public UserInfo getUser() {
            return user;
        }

        public MbsBean getMbs() {
            return mbs;
        }
    }

    public static class MbsBean {
        private int mbsId;
        private int remainNum;
        /**
         * The same three counts come back in UploadVideoResponse after a free export or a record
         * delete, so the values held here can be older than those.
         */
        private int upfileNum;
        private int upimgNum;
        private int upvideoNum;
        /**
         * Plain text rather than a date type, so its null case must be checked before any parsing.
         */
        private String mbsStartTime;
        private String msbEndTime;

        public int getMbsId() {
            return mbsId;
        }

        public int getRemainNum() {
            return remainNum;
        }

        public int getUpfileNum() {
            return upfileNum;
        }

        public int getUpimgNum() {
            return upimgNum;
        }

        public int getUpvideoNum() {
            return upvideoNum;
        }

        public String getMbsStartTime() {
            return mbsStartTime;
        }

        public String getMsbEndTime() {
            return msbEndTime;
        }
    }
}
