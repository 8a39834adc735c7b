package com.lanrotix.jojo.bean.enumbean;

/**
 * Which home tab a search belongs to.
 */
public enum SearchEnum {
    BAR,
    ADVISER,
    PACKAGE
}
