package com.mirodex.dr.jjsjhfzs.bean;

/**
 * Reply of the free-export request (upNum) and of a download-record delete: the free exports left.
 */
public class UploadVideoResponse extends BaseResponse<UploadVideoResponse.DataBean> {
    public static class DataBean {
        /**
         * Free exports left per kind (files, pictures, videos), the same three counts as
         * UserDetailBean.MbsBean.
         */
        private int upfileNum;
        private int upimgNum;
        private int upvideoNum;

        public int getUpfileNum() {
            return upfileNum;
        }

        public int getUpimgNum() {
            return upimgNum;
        }

        public int getUpvideoNum() {
            return upvideoNum;
        }
    }
}
