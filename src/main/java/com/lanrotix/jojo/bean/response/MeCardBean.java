/*
 * Holds one card of the user's card wallet as plain fields with no logic.
 */
package com.lanrotix.jojo.bean.response;

/**
 * 我的卡包列表项
 */
public class MeCardBean {

    private String cardLogo;
    private String storeName;
    /**
     * Stored as given; nothing here checks its form or whether it is empty.
     */
    private String targetUrl;

    public String getCardLogo() {
        return cardLogo;
    }

    public void setCardLogo(String cardLogo) {
        this.cardLogo = cardLogo;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
