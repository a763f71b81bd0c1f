/*
 * Immutable once built, because all four values are set in the constructor and the class has no
 * setters.
 */
package com.altavio.defencemonitor.mvp.model.event;

/**
 * The product and the payment method chosen: 1 WeChat, 2 Alipay.
 */
public class SelectPayEvent {
    private String productId;
    /**
     * Stays an int here and is turned into text only when the order body is built.
     */
    private int payType;
    private float amount;
    private String subject;

    public SelectPayEvent(String productId, int payType, float amount, String subject) {
        this.productId = productId;
        this.payType = payType;
        this.amount = amount;
        this.subject = subject;
    }

    public String getProductId() {
        return productId;
    }

    public int getPayType() {
        return payType;
    }
}
