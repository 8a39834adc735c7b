package com.lanrotix.jojo.bean.event;

/**
 * 更新首页推荐列表
 */
public class UpdateHomeRecommendEvent extends BaseEvent {
}
