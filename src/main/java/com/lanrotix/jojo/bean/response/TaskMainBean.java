/*
 * Holds the points-task reply: the task list as raw text, plus one MonthBean of sign-in records
 * for thisMonth and one for lastMonth.
 */
package com.lanrotix.jojo.bean.response;

/**
 * 积分任务与签到记录
 */
public class TaskMainBean {

    /**
     * Kept as a single String rather than a typed list, so it must be parsed separately before
     * use.
     */
    private String taskList;
    private MonthBean thisMonth;
    private MonthBean lastMonth;

    public String getTaskList() {
        return taskList;
    }

    public void setTaskList(String taskList) {
        this.taskList = taskList;
    }

    public MonthBean getThisMonth() {
        return thisMonth;
    }

    public void setThisMonth(MonthBean thisMonth) {
        this.thisMonth = thisMonth;
    }

    public MonthBean getLastMonth() {
        return lastMonth;
    }

    public void setLastMonth(MonthBean lastMonth) {
        this.lastMonth = lastMonth;
    }

    /**
     * 一个月的签到: 次数与签到日期 (逗号分隔)
     */
    public static class MonthBean {

        private int monthCount;
        /**
         * The field, getter and setter share this exact spelling; renaming any of them changes the
         * property name a deserializer maps. monthCount is not checked against the dates listed
         * here, so "1,5,9" stored with monthCount 2 is kept as given.
         */
        private String signHistoy;

        public int getMonthCount() {
            return monthCount;
        }

        public void setMonthCount(int monthCount) {
            this.monthCount = monthCount;
        }

        public String getSignHistoy() {
            return signHistoy;
        }

        public void setSignHistoy(String signHistoy) {
            this.signHistoy = signHistoy;
        }
    }
}
