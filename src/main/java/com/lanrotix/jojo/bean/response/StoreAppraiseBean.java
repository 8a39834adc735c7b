/*
 * Carries one review of a bar: the reviewer's logo, nickname, sex and birthday, an anonymous flag,
 * the time, the text, a score and an image string. Each method reads or writes one field.
 */
package com.lanrotix.jojo.bean.response;

/**
 * 酒吧评价
 */
public class StoreAppraiseBean {

    /**
     * Nothing here blanks the reviewer fields when anonymous is true, so any hiding must happen
     * wherever they are shown.
     */
    private boolean anonymous;
    private String urlLogo;
    private String nickname;
    private String sex;
    private String birthday;
    private String createTime;
    private String appraise;
    /**
     * A float, the same type as StoreDetailBean.score, with no range enforced.
     */
    private float score;
    /**
     * One String, not a list.
     */
    private String imgs;

    public boolean isAnonymous() {
        return anonymous;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAppraise() {
        return appraise;
    }

    public void setAppraise(String appraise) {
        this.appraise = appraise;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }
}
