package com.mirodex.dr.jjsjhfzs.bean;

/**
 * VipActivity only declares a field of this type and never fills or reads it, so it has no members.
 */
public class ConfigBean {
}
