/*
 * Discussion group parameters: tid and account are set by the two-argument constructor or left
 * null by the empty one, while tid and name can still be changed later.
 */
package com.lanrotix.jojo.bean.request;

/**
 * 讨论组参数: 群 id, 账号, 名称
 */
public class RequestDiscuss {

    private String tid;
    private String account;
    private String name;

    public RequestDiscuss() {
    }

    /**
     * account has no setter, so this constructor is the only way to give it a value.
     */
    public RequestDiscuss(String tid, String account) {
        this.tid = tid;
        this.account = account;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
