/*
 * Serializable holder for a booking request: wine selections, the activity itself, a pay password,
 * a pay type and a list of limits. There are three constructors: an empty one, one taking the
 * activity and limits, and one taking the activity, password, type and limits. None of them sets
 * wines, which stays null until setWines is called. Any field the chosen constructor leaves out
 * also stays null. The lists and the activity are kept as references, not copied, so later changes
 * by the caller show up here.
 */
package com.lanrotix.jojo.bean.request;

import com.lanrotix.jojo.bean.response.ActivityListBean;

import java.io.Serializable;
import java.util.List;

/**
 * 活动订票参数
 */
public class ActivityRequestBean implements Serializable{

    /**
     * wines : [{"id":9,"wineId":0,"count":0}]
     * activityInfo : {"id":0,"title":"string","content":"string","startTime":"string","endTime":"string","signStartTime":"string","signEndTime":"string","place":"string","lng":0,"lat":0,"logo":"string","price":0,"linkmanName":"string","linkmanPhone":"string","type":0,"typeName":"string","tier":0,"createTime":"string","activityImageList":[{"id":0,"trendId":0,"name":"string","originName":"string","path":"string","type":"string","isLogo":"string","size":"string","createTime":"string"}],"sign":true,"complete":true,"stopSign":true,"closeSign":true}
     * payPassWord : string
     * payType : string
     * limits : [{"id":0,"activityId":0,"price":0,"number":0,"name":"string","createTime":"string"}]
     */

    private List<ActivityListBean.WinesBean> wines;
    /**
     * Default Java serialization of this bean also needs the objects held in these fields, such as
     * the nested ActivityListBean types, to be serializable at runtime.
     */
    private ActivityListBean.ActivityBean activityInfo;
    private String payPassWord;
    private String payType;
    private List<ActivityListBean.LimitsBean> limits;

    public ActivityRequestBean() {
    }

    /**
     * Sets only the activity and limits; wines, payPassWord and payType stay null.
     */
    public ActivityRequestBean(ActivityListBean.ActivityBean activityInfo, List<ActivityListBean.LimitsBean> limits) {
        this.activityInfo = activityInfo;
        this.limits = limits;
    }

    /**
     * Sets every field except wines, which needs a separate setWines call.
     */
    public ActivityRequestBean(ActivityListBean.ActivityBean activityInfo, String payPassWord, String payType, List<ActivityListBean.LimitsBean> limits) {
        this.activityInfo = activityInfo;
        this.payPassWord = payPassWord;
        this.payType = payType;
        this.limits = limits;
    }

    public List<ActivityListBean.WinesBean> getWines() {
        return wines;
    }

    public void setWines(List<ActivityListBean.WinesBean> wines) {
        this.wines = wines;
    }

    public ActivityListBean.ActivityBean getActivityInfo() {
        return activityInfo;
    }

    public void setActivityInfo(ActivityListBean.ActivityBean activityInfo) {
        this.activityInfo = activityInfo;
    }

    public String getPayPassWord() {
        return payPassWord;
    }

    public void setPayPassWord(String payPassWord) {
        this.payPassWord = payPassWord;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public List<ActivityListBean.LimitsBean> getLimits() {
        return limits;
    }

    public void setLimits(List<ActivityListBean.LimitsBean> limits) {
        this.limits = limits;
    }
}
