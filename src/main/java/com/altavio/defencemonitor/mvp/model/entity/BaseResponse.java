package com.altavio.defencemonitor.mvp.model.entity;

/**
 * The backend's plain answer: code 200 means the request was done, msg says what happened.
 */
public class BaseResponse {
    private int code;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return code == 200;
    }
}
