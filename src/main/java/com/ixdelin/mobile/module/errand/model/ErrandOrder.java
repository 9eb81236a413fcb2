/*
 * A plain data holder for one errand order, with a getter and setter for each field and no checks,
 * so unset fields stay 0 or null. AdaptersTest shows how OrderAdapter reads it: the send fields
 * are shown for type 1 and the buy fields for other types, while the receiver fields and createdAt
 * appear on every row. status and buyAddressType choose which labels and actions a row shows.
 */
package com.ixdelin.mobile.module.errand.model;

/**
 * An errand order; type 1 is a send order, any other type a buy order. createdAt is in epoch
 * milliseconds.
 */
public class ErrandOrder {

    private int type;
    /**
     * AdaptersTest covers values 1 to 7, in that order: "待支付", "待接单", "已取消", "待取货", "配送中", "已完成",
     * and again "已完成" with both action buttons hidden.
     */
    private int status;
    private String sendGoodsType;
    /**
     * Shown after sendGoodsType as an upper weight limit: a type of "文件" and a weight of 5 appear
     * as "文件 | 5公斤以内".
     */
    private int sendGoodsMaxWeight;
    private String sendPickUpAddress;
    private String sendPickUpName;
    private String sendPickUpPhone;
    private String buyGoodsInfo;
    /**
     * In AdaptersTest, 1 shows the fixed text "就近购买" in place of an address, and 2 shows
     * buyAddress in the same view.
     */
    private int buyAddressType;
    private String buyAddress;
    private String receiverAddress;
    private String receiverName;
    private String receiverPhone;
    /**
     * Rendered through DateFormatUtil.formatDate as yyyy-MM-dd HH:mm in the device's default zone,
     * so the shown text depends on the zone the millis are read in.
     */
    private long createdAt;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSendGoodsType() {
        return sendGoodsType;
    }

    public void setSendGoodsType(String sendGoodsType) {
        this.sendGoodsType = sendGoodsType;
    }

    public int getSendGoodsMaxWeight() {
        return sendGoodsMaxWeight;
    }

    public void setSendGoodsMaxWeight(int sendGoodsMaxWeight) {
        this.sendGoodsMaxWeight = sendGoodsMaxWeight;
    }

    public String getSendPickUpAddress() {
        return sendPickUpAddress;
    }

    public void setSendPickUpAddress(String sendPickUpAddress) {
        this.sendPickUpAddress = sendPickUpAddress;
    }

    public String getSendPickUpName() {
        return sendPickUpName;
    }

    public void setSendPickUpName(String sendPickUpName) {
        this.sendPickUpName = sendPickUpName;
    }

    public String getSendPickUpPhone() {
        return sendPickUpPhone;
    }

    public void setSendPickUpPhone(String sendPickUpPhone) {
        this.sendPickUpPhone = sendPickUpPhone;
    }

    public String getBuyGoodsInfo() {
        return buyGoodsInfo;
    }

    public void setBuyGoodsInfo(String buyGoodsInfo) {
        this.buyGoodsInfo = buyGoodsInfo;
    }

    public int getBuyAddressType() {
        return buyAddressType;
    }

    public void setBuyAddressType(int buyAddressType) {
        this.buyAddressType = buyAddressType;
    }

    public String getBuyAddress() {
        return buyAddress;
    }

    public void setBuyAddress(String buyAddress) {
        this.buyAddress = buyAddress;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }
}
