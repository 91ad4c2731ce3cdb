package com.mirodex.dr.jjsjhfzs.bean;

/**
 * Reply of the free-export request (upNum) and of a download-record delete: the free exports left.
 */
public class UploadVideoResponse {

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
