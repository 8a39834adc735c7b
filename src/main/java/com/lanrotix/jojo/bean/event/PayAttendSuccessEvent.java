package com.lanrotix.jojo.bean.event;

/**
 * 支付参加活动
 */
public class PayAttendSuccessEvent extends BaseEvent {
}
