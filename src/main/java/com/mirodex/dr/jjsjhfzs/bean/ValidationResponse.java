package com.mirodex.dr.jjsjhfzs.bean;

/**
 * Reply of the SMS-code request: 200 sent, 202 refused with a message.
 */
public class ValidationResponse extends BaseResponse<Object> {
}
