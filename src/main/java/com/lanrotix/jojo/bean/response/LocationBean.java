/*
 * Holds one place of a region tree as plain fields. The place points to its parent by id, and it
 * hands its name to the indexable list widget as the text to index by.
 */
package com.lanrotix.jojo.bean.response;

import com.lanrotix.jojo.widget.indexablerv.IndexableEntity;

/** A province, city, county or district (greenDAO entity); parentId is its parent. Indexed by its name. */
public class LocationBean implements IndexableEntity {
    private long id;
    private long parentId;
    /**
     * An int with no range checked here.
     */
    private int level;
    private String name;

    /**
     * Sets all four fields at once; the no-argument constructor below leaves them at 0 and null.
     */
    public LocationBean(long id, long parentId, int level, String name) {
        this.id = id;
        this.parentId = parentId;
        this.level = level;
        this.name = name;
    }

    public LocationBean() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getFieldIndexBy() {
        return name;
    }
}
