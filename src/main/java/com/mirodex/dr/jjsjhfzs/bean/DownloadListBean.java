/*
 * Holds the download-list reply as a status and a list of records. Unlike the other replies it
 * does not extend BaseResponse, so it has no code or msg. Nothing in the class sets its fields, so
 * they stay zero or null until filled from outside.
 */
package com.mirodex.dr.jjsjhfzs.bean;

import java.util.List;

/**
 * The user's download records. create_time is epoch seconds as text, size is in megabytes.
 */
public class DownloadListBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private String url;
        /**
         * Kept as text, so any date or time arithmetic must parse it into a number first.
         */
        private String create_time;
        private String size;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getSize() {
            return size;
        }
    }
}
