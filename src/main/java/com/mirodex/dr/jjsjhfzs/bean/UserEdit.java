package com.mirodex.dr.jjsjhfzs.bean;

/**
 * Reply of the nickname change.
 */
public class UserEdit extends BaseResponse<Object> {
}
