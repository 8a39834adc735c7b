/*
 * Event that carries a search text and a SearchEnum type. The only constructor always overwrites
 * both field initializers, so a null text or a null type passed in is stored as null. The text has
 * no setter, but the type can be changed later through setType.
 */
package com.lanrotix.jojo.bean.event;

import com.lanrotix.jojo.bean.enumbean.SearchEnum;

/**
 * 选择进入现在页面
 */
public class SearchBarEvent extends BaseEvent {

    private String searchText = "";

    private SearchEnum type = SearchEnum.BAR;

    public SearchBarEvent(String text, SearchEnum type) {
        this.searchText = text;
        this.type = type;
    }

    public String getSearchText() {
        return searchText;
    }


    public SearchEnum getType() {
        return type;
    }

    public void setType(SearchEnum type) {
        this.type = type;
    }
}
