/*
 * Holds one payment record as twenty-eight text properties, each reached through a getter and
 * setter pair that stores or returns the value unchanged. Each property also has a public constant
 * giving its underscore-separated name, which lets other code name a key by constant rather than
 * by a string literal. Instances have no behaviour beyond storage, share no state with one
 * another, and can be serialized with standard Java serialization.
 */
package com.ixnetro.order.vo;

import java.io.Serializable;

public class PaymentAlipay implements Serializable {
    /**
     * Fixed at 1 so that instances serialized earlier still deserialize after compatible field
     * changes; changing this number makes those older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Each ALIAS_ constant is the snake_case spelling of the field with the matching camel-case
     * name; for example, ALIAS_OUT_TRADE_NO is out_trade_no for outTradeNo. Nothing in the code
     * links a constant to its field, so adding or renaming a field means updating its constant by
     * hand.
     */
    public static final String ALIAS_PAY_ID = "pay_id";
    public static final String ALIAS_OUT_TRADE_NO = "out_trade_no";
    public static final String ALIAS_TRADE_STATUS = "trade_status";
    public static final String ALIAS_IS_SUCCESS = "is_success";
    public static final String ALIAS_SUBJECT = "subject";
    public static final String ALIAS_BODY = "body";
    public static final String ALIAS_PAYMENT_TYPE = "payment_type";
    public static final String ALIAS_PRICE = "price";
    public static final String ALIAS_QUANTITY = "quantity";
    public static final String ALIAS_TOTAL_FEE = "total_fee";
    public static final String ALIAS_DISCOUNT = "discount";
    public static final String ALIAS_USE_COUPON = "use_coupon";
    public static final String ALIAS_IS_TOTAL_FEE_ADJUST = "is_total_fee_adjust";
    public static final String ALIAS_NOTIFY_ID = "notify_id";
    public static final String ALIAS_NOTIFY_TYPE = "notify_type";
    public static final String ALIAS_NOTIFY_TIME = "notify_time";
    public static final String ALIAS_TRADE_NO = "trade_no";
    public static final String ALIAS_GMT_CREATE = "gmt_create";
    public static final String ALIAS_GMT_PAYMENT = "gmt_payment";
    public static final String ALIAS_GMT_CLOSE = "gmt_close";
    public static final String ALIAS_SELLER_EMAIL = "seller_email";
    public static final String ALIAS_BUYER_EMAIL = "buyer_email";
    public static final String ALIAS_SELLER_ID = "seller_id";
    public static final String ALIAS_BUYER_ID = "buyer_id";
    public static final String ALIAS_SIGN_TYPE = "sign_type";
    public static final String ALIAS_SIGN = "sign";
    public static final String ALIAS_REFUND_STATUS = "refund_status";
    public static final String ALIAS_GMT_REFUND = "gmt_refund";
    
    
    /**
     * Every field is a String that starts out null and is never checked or converted here, so
     * empty, null or malformed text is kept exactly as it was set.
     */
    private String payId;
    private String outTradeNo;
    private String tradeStatus;
    /**
     * Kept as text rather than a boolean, so its accessors are getIsSuccess and setIsSuccess
     * instead of the isX form a boolean property would use, and any truth test is a string
     * comparison made by the caller.
     */
    private String isSuccess;
    private String subject;
    private String body;
    private String paymentType;
    /**
     * Amounts and counts are stored as text, so this class does no rounding or arithmetic; a value
     * such as 10.00 stays exactly 10.00, and any calculation must parse it first.
     */
    private String price;
    private String quantity;
    private String totalFee;
    private String discount;
    private String useCoupon;
    private String isTotalFeeAdjust;
    private String notifyId;
    private String notifyType;
    /**
     * notifyTime and the gmt fields below hold times as raw strings with no parsing, so their
     * format is whatever the setter received.
     */
    private String notifyTime;
    private String tradeNo;
    private String gmtCreate;
    private String gmtPayment;
    private String gmtClose;
    private String sellerEmail;
    private String buyerEmail;
    private String sellerId;
    private String buyerId;
    private String signType;
    /**
     * Stored only: this class performs no check of sign against signType or against the other
     * fields.
     */
    private String sign;
    private String refundStatus;
    private String gmtRefund;
    
    /**
     * Each accessor pair below reads or writes one field directly. Strings are immutable, so
     * returning the stored reference cannot let a caller change this object.
     */
    public String getPayId() {
        return this.payId;
    }
    
    public void setPayId(String value) {
        this.payId = value;
    }
    
    public String getOutTradeNo() {
        return this.outTradeNo;
    }
    
    public void setOutTradeNo(String value) {
        this.outTradeNo = value;
    }
    
    public String getTradeStatus() {
        return this.tradeStatus;
    }
    
    public void setTradeStatus(String value) {
        this.tradeStatus = value;
    }
    
    public String getIsSuccess() {
        return this.isSuccess;
    }
    
    public void setIsSuccess(String value) {
        this.isSuccess = value;
    }
    
    public String getSubject() {
        return this.subject;
    }
    
    public void setSubject(String value) {
        this.subject = value;
    }
    
    public String getBody() {
        return this.body;
    }
    
    public void setBody(String value) {
        this.body = value;
    }
    
    public String getPaymentType() {
        return this.paymentType;
    }
    
    public void setPaymentType(String value) {
        this.paymentType = value;
    }
    
    public String getPrice() {
        return this.price;
    }
    
    public void setPrice(String value) {
        this.price = value;
    }
    
    public String getQuantity() {
        return this.quantity;
    }
    
    public void setQuantity(String value) {
        this.quantity = value;
    }
    
    public String getTotalFee() {
        return this.totalFee;
    }
    
    public void setTotalFee(String value) {
        this.totalFee = value;
    }
    
    public String getDiscount() {
        return this.discount;
    }
    
    public void setDiscount(String value) {
        this.discount = value;
    }
    
    public String getUseCoupon() {
        return this.useCoupon;
    }
    
    public void setUseCoupon(String value) {
        this.useCoupon = value;
    }
    
    public String getIsTotalFeeAdjust() {
        return this.isTotalFeeAdjust;
    }
    
    public void setIsTotalFeeAdjust(String value) {
        this.isTotalFeeAdjust = value;
    }
    
    public String getNotifyId() {
        return this.notifyId;
    }
    
    public void setNotifyId(String value) {
        this.notifyId = value;
    }
    
    public String getNotifyType() {
        return this.notifyType;
    }
    
    public void setNotifyType(String value) {
        this.notifyType = value;
    }
    
    public String getNotifyTime() {
        return this.notifyTime;
    }
    
    public void setNotifyTime(String value) {
        this.notifyTime = value;
    }
    
    public String getTradeNo() {
        return this.tradeNo;
    }
    
    public void setTradeNo(String value) {
        this.tradeNo = value;
    }
    
    public String getGmtCreate() {
        return this.gmtCreate;
    }
    
    public void setGmtCreate(String value) {
        this.gmtCreate = value;
    }
    
    public String getGmtPayment() {
        return this.gmtPayment;
    }
    
    public void setGmtPayment(String value) {
        this.gmtPayment = value;
    }
    
    public String getGmtClose() {
        return this.gmtClose;
    }
    
    public void setGmtClose(String value) {
        this.gmtClose = value;
    }
    
    public String getSellerEmail() {
        return this.sellerEmail;
    }
    
    public void setSellerEmail(String value) {
        this.sellerEmail = value;
    }
    
    public String getBuyerEmail() {
        return this.buyerEmail;
    }
    
    public void setBuyerEmail(String value) {
        this.buyerEmail = value;
    }
    
    public String getSellerId() {
        return this.sellerId;
    }
    
    public void setSellerId(String value) {
        this.sellerId = value;
    }
    
    public String getBuyerId() {
        return this.buyerId;
    }
    
    public void setBuyerId(String value) {
        this.buyerId = value;
    }
    
    public String getSignType() {
        return this.signType;
    }
    
    public void setSignType(String value) {
        this.signType = value;
    }
    
    public String getSign() {
        return this.sign;
    }
    
    public void setSign(String value) {
        this.sign = value;
    }
    
    public String getRefundStatus() {
        return this.refundStatus;
    }
    
    public void setRefundStatus(String value) {
        this.refundStatus = value;
    }
    
    public String getGmtRefund() {
        return this.gmtRefund;
    }
    
    /**
     * Like every other setter, this replaces the value outright with no null check, so passing
     * null clears the field.
     */
    public void setGmtRefund(String value) {
        this.gmtRefund = value;
    }
}
