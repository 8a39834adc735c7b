/*
 * Holds a session's id, start time and selection flag, together with a separate title and text
 * pair. Each method reads or writes one field, and no logic links the two groups.
 */
package com.lanrotix.jojo.bean.response;

/**
 * 官方活动场次; 服务说明项也用它 (serviceDescTitle/serviceDescText)
 */
public class SessionBean {

    private int id;
    private String startTime;
    /**
     * Exposed through getSelected rather than isSelected. JavaBeans naming still gives the
     * property name selected, but code that looks for isSelected will not find it.
     */
    private boolean selected;
    private String serviceDescTitle;
    private String serviceDescText;

    /**
     * An explicit no-argument constructor; every field keeps its default of 0, null or false.
     */
    public SessionBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getServiceDescTitle() {
        return serviceDescTitle;
    }

    public void setServiceDescTitle(String serviceDescTitle) {
        this.serviceDescTitle = serviceDescTitle;
    }

    public String getServiceDescText() {
        return serviceDescText;
    }

    public void setServiceDescText(String serviceDescText) {
        this.serviceDescText = serviceDescText;
    }
}
