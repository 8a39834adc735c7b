package com.lanrotix.jojo.constant.enums;

/**
 * Phases of a slide, in the order a gesture moves through them.
 */
public enum TranslationState {
    START, // 开始状态
    CENTER, // 处于滑动中
    END // 终止状态
}
