/*
 * Plan-list reply whose data is a list of plans, one DataBean per plan.
 */
package com.mirodex.dr.jjsjhfzs.bean;

import java.util.List;

/**
 * Membership plans: price and original price as money text ("30.00"), length in days.
 */
public class VipListResponse extends BaseResponse<List<VipListResponse.DataBean>> {

    public static class DataBean {
        private int id;
        /**
         * Money is text, so comparing or adding prices requires parsing it first; as text, "30.00"
         * keeps its two decimals.
         */
        private String money;
        private int dayTime;
        private String originalMoney;

        public int getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public int getDayTime() {
            return dayTime;
        }

        public String getOriginalMoney() {
            return originalMoney;
        }
    }
}
