/*
 * Event that wraps an ActivityDetailBean. The constructor and the setter store the reference they
 * are given, so changes made to that bean after posting are visible to anyone who later calls
 * getBean.
 */
package com.lanrotix.jojo.bean.event;

import com.lanrotix.jojo.bean.response.ActivityDetailBean;

public class UpdateFragmentOfficialTicketDetailEvent extends BaseEvent {

    private ActivityDetailBean bean;

    public UpdateFragmentOfficialTicketDetailEvent(ActivityDetailBean bean) {
        this.bean = bean;
    }

    public ActivityDetailBean getBean() {
        return bean;
    }

    public void setBean(ActivityDetailBean bean) {
        this.bean = bean;
    }
}
