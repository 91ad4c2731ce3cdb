package com.mirodex.dr.jjsjhfzs.bean;

/**
 * One engineer of the help list; passed to the detail screen as Gson JSON.
 */
public class EngineerInfo {

    private String name;
    private String position;
    private String major;
    /**
     * Kept as text, so a rating such as "4.8" is shown as sent and needs no parsing.
     */
    private String score;
    private String serviceDescription;
    private String mobile;

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }

    public String getMajor() {
        return major;
    }

    public String getScore() {
        return score;
    }

    public String getServiceDescription() {
        return serviceDescription;
    }

    public String getMobile() {
        return mobile;
    }
}
