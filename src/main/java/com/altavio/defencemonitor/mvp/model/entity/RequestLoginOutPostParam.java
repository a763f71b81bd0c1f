package com.altavio.defencemonitor.mvp.model.entity;

/**
 * Request body for cancelling the account of one device.
 */
public class RequestLoginOutPostParam {
    private String customerId;

    public RequestLoginOutPostParam(String customerId) {
        this.customerId = customerId;
    }
}
