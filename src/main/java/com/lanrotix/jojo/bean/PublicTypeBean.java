/*
 * greenDAO entity stored in PUBLIC_TYPE_BEAN. PublicTypeBeanDao creates instances through the
 * five-argument constructor when reading rows, and fills an existing instance through the setters
 * when refreshing one.
 */
package com.lanrotix.jojo.bean;

/**
 * 公共分类 (greenDAO 实体, 按 type 分组保存)
 */
public class PublicTypeBean {

    /**
     * A boxed Long, so null means not yet inserted; after an insert the DAO writes the row id back
     * here.
     */
    private Long id;
    private String categoryName;
    private String categoryValue;
    private String url;
    private String type;

    /**
     * Creates an empty entity with every field null.
     */
    public PublicTypeBean() {
    }

    /**
     * Sets only id and categoryName; categoryValue, url and type stay null and are stored as NULL.
     */
    public PublicTypeBean(Long id, String categoryName) {
        this.id = id;
        this.categoryName = categoryName;
    }

    public PublicTypeBean(Long id, String categoryName, String categoryValue, String url, String type) {
        this.id = id;
        this.categoryName = categoryName;
        this.categoryValue = categoryValue;
        this.url = url;
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryValue() {
        return categoryValue;
    }

    public void setCategoryValue(String categoryValue) {
        this.categoryValue = categoryValue;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
