/*
 * Account fields of the signed-in user. Nothing in the class sets them, so each getter returns 0
 * or null until the object is filled from the reply.
 */
package com.mirodex.dr.jjsjhfzs.bean;

/**
 * The account part of UserDetailBean.
 */
public class UserInfo {

    private int id;
    private String nickname;
    private String avatar;
    private String deviceId;
    private String mobile;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getMobile() {
        return mobile;
    }
}
