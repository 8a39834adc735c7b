/*
 * Holds one category: an id, a name, a type, two timestamps, a remark and two flags. Several
 * constructors build partial instances in code, and only the eight-argument one fills every field.
 * isSelect carries selection state for choice lists and has two accessor pairs that read and write
 * the same field.
 */
package com.lanrotix.jojo.bean.response;

import java.io.Serializable;

/** An activity or ability category (greenDAO entity), also a sort or filter choice. */
public class ActivityTypeBean implements Serializable {
    /**
     * A long id that is 0 when the instance comes from the no-argument constructor.
     */
    private long categoryId;
    private String categoryName;
    private String type;
    private String creatTime;
    private String updateTime;
    private String remark;
    private boolean isDel;
    /**
     * Selection flag; isSelect/setSelect and getIsSelect/setIsSelect all touch this one field, so
     * either pair can be used and both see the same value.
     */
    private boolean isSelect;

    public ActivityTypeBean() {
    }

    /**
     * Id only; every other field stays null or false.
     */
    public ActivityTypeBean(long categoryId) {
        this.categoryId = categoryId;
    }

    public ActivityTypeBean(long categoryId, String categoryName) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    /**
     * Builds a choice entry with its initial selection state.
     */
    public ActivityTypeBean(long categoryId, String categoryName, boolean isSelect) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.isSelect = isSelect;
    }

    /**
     * Same shape as the boolean overload but fills remark instead, so the type of the third
     * argument, boolean or String, picks which constructor runs.
     */
    public ActivityTypeBean(long categoryId, String categoryName, String remark) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.remark = remark;
    }

    /**
     * Fills all eight fields in declaration order; it is the only constructor that sets type,
     * creatTime, updateTime and isDel.
     */
    public ActivityTypeBean(long categoryId, String categoryName, String type, String creatTime, String updateTime,
            String remark, boolean isDel, boolean isSelect) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.type = type;
        this.creatTime = creatTime;
        this.updateTime = updateTime;
        this.remark = remark;
        this.isDel = isDel;
        this.isSelect = isSelect;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Named getIsDel rather than isDel, so the accessor keeps the field's own prefix.
     */
    public boolean getIsDel() {
        return isDel;
    }

    public void setIsDel(boolean isDel) {
        this.isDel = isDel;
    }

    public boolean getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
