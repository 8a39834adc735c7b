package com.lanrotix.jojo.bean.event;

/**
 * 支付成功
 */
public class PaySuccessEvent extends BaseEvent {
}
