package com.mirodex.dr.jjsjhfzs.bean;

/**
 * A menu or rights entry: id is the icon's drawable resource, content its text.
 */
public class PublicBean {

    private int id;
    private String content;
    /**
     * No constructor argument or setter fills remark or isSelected, so they start as null and
     * false.
     */
    private String remark;
    private boolean isSelected;

    public PublicBean(int id, String content) {
        this.id = id;
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
