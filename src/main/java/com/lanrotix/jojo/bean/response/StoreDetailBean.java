/*
 * Holds a bar's data: identity, images, address and coordinates, rating and average price, opening
 * times, several counts, a collect flag, region ids and distance. It also holds lists of
 * interested people, packages, information items and seat categories. Every method reads or writes
 * a single field, with no derived values or checks. The class and all of its nested types
 * implement Serializable, so the whole object can go through Java serialization as long as each
 * stored list and its elements are serializable.
 */
package com.lanrotix.jojo.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 酒吧详情 (也是酒吧列表项)
 */
public class StoreDetailBean implements Serializable {

    /**
     * An int, so a bar whose id was never set reads as 0.
     */
    private int storeId;
    private String storeName;
    /**
     * Separate from storeName; nothing here fills one from the other.
     */
    private String title;
    private String logo;
    /**
     * imageUrl, structureImg and logo are three separate single strings.
     */
    private String imageUrl;
    private String structureImg;
    private String remark;
    private String address;
    private String addressRemark;
    /**
     * Latitude and longitude are doubles with no range check. Unset, they read 0.0, which is a
     * real coordinate, so missing cannot be told from zero by value alone.
     */
    private double latitude;
    private double longitude;
    /**
     * score is a float while averagePrice is a double; neither is rounded here.
     */
    private float score;
    private double averagePrice;
    /**
     * A single String, unlike the list-typed tags in OtherInfoBigBean.OtherInfoBean.
     */
    private String tags;
    /**
     * Opening start and end are unparsed strings, so a closing time past midnight is never
     * compared or checked here.
     */
    private String startTime;
    private String endTime;
    /**
     * An int kept apart from the storePeoples list; nothing here keeps it equal to that list's
     * size.
     */
    private int storePeople;
    private List<StorePeoplesBean> storePeoples;
    /**
     * imageNum is a String while videoNum is an int, so imageNum must be parsed before any
     * arithmetic.
     */
    private String imageNum;
    private int videoNum;
    /**
     * The getter uses the is prefix, which under JavaBeans naming gives the property name collect.
     */
    private boolean collect;
    /**
     * appraiseCount, like activityCount, is a stored count and is not derived from any list here.
     */
    private int appraiseCount;
    /**
     * The lists are stored by reference and are null until set. storePackages reuses PackageBean,
     * and storeInformations holds ZixunListBean elements.
     */
    private List<PackageBean> storePackages;
    private List<ZixunListBean> storeInformations;
    private List<StorePlaceListBean> storePlaceList;
    /**
     * A free string; no allowed values are checked.
     */
    private String storeType;
    /**
     * The region ids are four separate ints. Nothing here checks that they nest, and any that are
     * unset read 0.
     */
    private int provinceId;
    private int cityId;
    private int countyId;
    private int districtId;
    /**
     * A double with no unit fixed here, under the same name as in PackageListBean and
     * OtherInfoBigBean.
     */
    private double distance;
    private int activityCount;

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getStructureImg() {
        return structureImg;
    }

    public void setStructureImg(String structureImg) {
        this.structureImg = structureImg;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressRemark() {
        return addressRemark;
    }

    public void setAddressRemark(String addressRemark) {
        this.addressRemark = addressRemark;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public double getAveragePrice() {
        return averagePrice;
    }

    public void setAveragePrice(double averagePrice) {
        this.averagePrice = averagePrice;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getStorePeople() {
        return storePeople;
    }

    public void setStorePeople(int storePeople) {
        this.storePeople = storePeople;
    }

    public List<StorePeoplesBean> getStorePeoples() {
        return storePeoples;
    }

    public void setStorePeoples(List<StorePeoplesBean> storePeoples) {
        this.storePeoples = storePeoples;
    }

    public String getImageNum() {
        return imageNum;
    }

    public void setImageNum(String imageNum) {
        this.imageNum = imageNum;
    }

    public int getVideoNum() {
        return videoNum;
    }

    public void setVideoNum(int videoNum) {
        this.videoNum = videoNum;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public int getAppraiseCount() {
        return appraiseCount;
    }

    public void setAppraiseCount(int appraiseCount) {
        this.appraiseCount = appraiseCount;
    }

    public List<PackageBean> getStorePackages() {
        return storePackages;
    }

    public void setStorePackages(List<PackageBean> storePackages) {
        this.storePackages = storePackages;
    }

    public List<ZixunListBean> getStoreInformations() {
        return storeInformations;
    }

    public void setStoreInformations(List<ZixunListBean> storeInformations) {
        this.storeInformations = storeInformations;
    }

    public List<StorePlaceListBean> getStorePlaceList() {
        return storePlaceList;
    }

    public void setStorePlaceList(List<StorePlaceListBean> storePlaceList) {
        this.storePlaceList = storePlaceList;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getCountyId() {
        return countyId;
    }

    public void setCountyId(int countyId) {
        this.countyId = countyId;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getActivityCount() {
        return activityCount;
    }

    public void setActivityCount(int activityCount) {
        this.activityCount = activityCount;
    }

    /**
     * 想去这家酒吧的人
     */
    public static class StorePeoplesBean implements Serializable {

        /**
         * Each person has their own distance and lastLoginTime, separate from this store's
         * distance field.
         */
        private String userId;
        private String urlLogo;
        private String nickname;
        private String sex;
        private String birthday;
        private String introduction;
        private double distance;
        private String lastLoginTime;
        /**
         * The other bars this person wants to go to, named only; null until set.
         */
        private List<WantToGoStore> wantToGoStore;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUrlLogo() {
            return urlLogo;
        }

        public void setUrlLogo(String urlLogo) {
            this.urlLogo = urlLogo;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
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

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
        }

        public void setLastLoginTime(String lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public List<WantToGoStore> getWantToGoStore() {
            return wantToGoStore;
        }

        public void setWantToGoStore(List<WantToGoStore> wantToGoStore) {
            this.wantToGoStore = wantToGoStore;
        }

        /**
         * Holds only a store name and no id, so these entries cannot be matched to a
         * StoreDetailBean by storeId.
         */
        public static class WantToGoStore implements Serializable {

            private String storeName;

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }
        }
    }

    /**
     * 卡座类型与订金
     */
    public static class StorePlaceListBean implements Serializable {

        private String categoryName;
        /**
         * A double per seat category, named by categoryName; no rounding is applied here.
         */
        private double reservePrice;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public double getReservePrice() {
            return reservePrice;
        }

        public void setReservePrice(double reservePrice) {
            this.reservePrice = reservePrice;
        }
    }
}
