/*
 * Each constructor fills only its own group of fields (imei and userid, or imei, product, quantity
 * and pay type), and every other field keeps its default of null or 0.
 */
package com.altavio.defencemonitor.mvp.model.entity;

/**
 * Request body for registering a device, and for creating an order.
 */
public class RequestPostParam {
    private String imei;
    private String userid;
    private String productId;
    private int quantity;
    /**
     * Held as text here, although the pay dialog's event carries it as an int.
     */
    private String payType;

    public RequestPostParam(String imei, String userid) {
        this.imei = imei;
        this.userid = userid;
    }

    public RequestPostParam(String imei, String productId, int quantity, String payType) {
        this.imei = imei;
        this.productId = productId;
        this.quantity = quantity;
        this.payType = payType;
    }
}
