/*
 * Carries the five string fields of a shared item inside a chat message. It turns them into JSON
 * with fastjson whenever the IM library asks for the attachment body.
 */
package com.lanrotix.jojo.ui.activity.msg.chat.extension;

import com.alibaba.fastjson.JSON;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 分享消息的自定义附件：分享的对象（id、类型）、标题、图片和邀请码
 */
public class ShareAttachment implements MsgAttachment {

    /**
     * 分享的对象；desc 是写进附件的类型，收到的分享卡片按它跳转
     */
    public enum Guess {
        dynamic("dynamic"),
        activity("activity"),
        activity_party("activity_party"),
        activity_office("activity_office"),
        bar("bar"),
        personPage("personPage"),
        game("game"),
        share("share"),
        /**
         * package is a reserved word in Java, so this constant needs another name while its desc
         * stays "package". Code that matches the written type must therefore compare getDesc(),
         * not name().
         */
        package_share("package"),
        poster_share("poster_share"),
        poster_share_link("poster_share_link");

        private final String desc;

        Guess(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }

    private String shareId;
    private String shareType;
    private String shareTitle;
    private String shareImageUrl;
    private String shareRcode;

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    public void setShareImageUrl(String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
    }

    public String getShareRcode() {
        return shareRcode;
    }

    public void setShareRcode(String shareRcode) {
        this.shareRcode = shareRcode;
    }

    /**
     * The send flag is not consulted, so the same JSON is produced whatever it is. fastjson builds
     * the object from the public getters and by default leaves out fields that are null, so an
     * unset shareRcode simply does not appear.
     */
    @Override
    public String toJson(boolean send) {
        return JSON.toJSONString(this);
    }
}
