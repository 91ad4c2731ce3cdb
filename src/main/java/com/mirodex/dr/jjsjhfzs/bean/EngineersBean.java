package com.mirodex.dr.jjsjhfzs.bean;

import java.util.List;

public class EngineersBean {

    private int code;
    private List<EngineerInfo> data;

    public int getCode() {
        return code;
    }

    public List<EngineerInfo> getData() {
        return data;
    }
}
