/*
 * Wraps a list of message entries under data. Each DataBean holds the sender's profile, the
 * message text and media, three fields that point to a related object, a processing state, and
 * optionally a nested TrendInfoBean for a related post. Every type here is a plain holder with no
 * logic, so each getter returns its field and each setter replaces it.
 */
package com.lanrotix.jojo.bean.response;

import java.util.List;

/**
 * 分类消息列表
 */
public class MsgDynamicBean {

    /**
     * Left null until set, so a missing list and an empty list are different states for callers.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 一条消息; detailId/detailType/detailTarget 指向消息相关的对象
     */
    public static class DataBean {

        /**
         * id is an int, while detailId below is a String even though it is also an id; callers
         * compare the two differently.
         */
        private int id;
        private String type;
        /**
         * These three are Strings and are not checked or resolved here; their meaning is up to the
         * code that reads them.
         */
        private String detailId;
        private String detailType;
        private String detailTarget;
        /**
         * initiator is an int while userId is a String; nothing here relates the two.
         */
        private int initiator;
        private String userId;
        private String nickname;
        private String urlLogo;
        private String sex;
        /**
         * Birthday and createTime stay as text, so any age or time display parses them elsewhere.
         */
        private String birthday;
        private String createTime;
        private String information;
        private String title;
        /**
         * A single String, unlike a list of image objects; nothing here splits it.
         */
        private String imgs;
        private String url;
        /**
         * Reads 0 when never set, the same as an explicit 0 from the data.
         */
        private int dealWithResult;
        /**
         * Independent of dealWithResult; nothing here keeps the two in step, and it starts false.
         */
        private boolean dealApply;
        /**
         * Null unless set, because a message need not carry a related post.
         */
        private TrendInfoBean trendInfo;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDetailId() {
            return detailId;
        }

        public void setDetailId(String detailId) {
            this.detailId = detailId;
        }

        public String getDetailType() {
            return detailType;
        }

        public void setDetailType(String detailType) {
            this.detailType = detailType;
        }

        public String getDetailTarget() {
            return detailTarget;
        }

        public void setDetailTarget(String detailTarget) {
            this.detailTarget = detailTarget;
        }

        public int getInitiator() {
            return initiator;
        }

        public void setInitiator(int initiator) {
            this.initiator = initiator;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUrlLogo() {
            return urlLogo;
        }

        public void setUrlLogo(String urlLogo) {
            this.urlLogo = urlLogo;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getInformation() {
            return information;
        }

        public void setInformation(String information) {
            this.information = information;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getDealWithResult() {
            return dealWithResult;
        }

        public void setDealWithResult(int dealWithResult) {
            this.dealWithResult = dealWithResult;
        }

        public boolean isDealApply() {
            return dealApply;
        }

        public void setDealApply(boolean dealApply) {
            this.dealApply = dealApply;
        }

        public TrendInfoBean getTrendInfo() {
            return trendInfo;
        }

        public void setTrendInfo(TrendInfoBean trendInfo) {
            this.trendInfo = trendInfo;
        }

        /**
         * 相关动态; itemType 1 为图片, 否则为视频
         */
        public static class TrendInfoBean {

            private int id;
            /**
             * The default 0 also falls on the non-1 side, so an unset itemType counts as video.
             */
            private int itemType;
            private String images;
            /**
             * Kept beside images rather than derived from it; nothing here checks that it matches
             * the first entry.
             */
            private String firstImage;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }

            public String getFirstImage() {
                return firstImage;
            }

            public void setFirstImage(String firstImage) {
                this.firstImage = firstImage;
            }
        }
    }
}
