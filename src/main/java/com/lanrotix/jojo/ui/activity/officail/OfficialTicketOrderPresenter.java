/*
 * Backs the ticket ordering flow. It fetches lists of sessions and of tickets, requests single
 * sessions and tickets, and submits an order. Each request is subscribed at once and its
 * subscription added to mCompositeSubscription. A reply's data string is decoded from JSON only
 * when the status is 8201, and every failed request reports code -1 with a fixed message.
 * joinActivity builds its parameters from the buyer's details before sending them.
 */
package com.lanrotix.jojo.ui.activity.officail;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.SessionBean;
import com.lanrotix.jojo.bean.response.SessionTicketBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.network.RequestParams;

public class OfficialTicketOrderPresenter extends OfficialTicketOrderContract.Presenter{


    @Override
    void getSessionList(String ticketId) {
        mCompositeSubscription.add(ApiFactory.getSessionList(ticketId).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseSucceed(LzyResponse<String> response) {
                // Any other status is forwarded to onError.
                if (response.statusCode == 8201) {
                    // parseArray turns the data string into a list of SessionBean, one per element
                    // of the JSON array; an empty array gives an empty list.
                    mView.onSuccessSeesionList(JSON.parseArray(response.data, SessionBean.class));
                }else {
                    mView.onError(response.statusCode, response.message);
                }
            }

            @Override
            public void onBaseError(Throwable e) {
                // Every fetch in this class uses this same message, so the view cannot tell from
                // it which request failed; code -1 keeps request failures apart from server
                // statuses.
                mView.onError(-1, "获取活动详情出错");
            }
        }));
    }

    @Override
    void getSession(String sessionId) {
        mCompositeSubscription.add(ApiFactory.getSession(sessionId).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseSucceed(LzyResponse<String> response) {
                if (response.statusCode == 8201) {

                }
            }

            @Override
            public void onBaseError(Throwable e) {
                mView.onError(-1, "获取活动详情出错");
            }
        }));
    }

    @Override
    void getTicketList(String sessionId) {
        mCompositeSubscription.add(ApiFactory.getTicketList(sessionId).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseSucceed(LzyResponse<String> response) {
                // As with the session list, a non-8201 status here is forwarded to onError.
                if (response.statusCode == 8201) {
                    // Each element of the data array becomes a SessionTicketBean; the JSON field
                    // names must match the bean's properties for fastjson to fill them.
                    mView.onSuccessTicketList(JSON.parseArray(response.data, SessionTicketBean.class));
                }else {
                    mView.onError(response.statusCode, response.message);
                }
            }

            @Override
            public void onBaseError(Throwable e) {
                mView.onError(-1, "获取活动详情出错");
            }
        }));
    }

    @Override
    void getTicket(String ticketId) {
        mCompositeSubscription.add(ApiFactory.getTicket(ticketId).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseSucceed(LzyResponse<String> response) {
               if (response.statusCode == 8201) {
               }
            }

            @Override
            public void onBaseError(Throwable e) {
                mView.onError(-1, "获取活动详情出错");
            }
        }));
    }

    @Override
    void joinActivity(Integer activityId, String applyName, String applyMobile, String wechatPay, Integer ticketId, Integer ticketNum) {
        // The keys below are the names the request sends, so renaming any of them changes what
        // reaches the server.
        RequestParams params = new RequestParams();
        // intValue() unboxes, so activityId, ticketId and ticketNum must be non-null, as must
        // applyName and applyMobile for trim(); trimming drops surrounding spaces, e.g. " 138 " is
        // sent as "138".
        params.put("activityId", activityId.intValue());
        params.put("applyName", applyName.trim());
        params.put("applyMobile", applyMobile.trim());
        // C.inviteUserId is read when the order is placed, so whatever value it holds at that
        // moment is sent as r_code.
        params.put("r_code", C.inviteUserId);
        // The wechatPay argument is passed through unchanged as payType.
        params.put("payType", wechatPay);
        params.put("ticketId", ticketId.intValue());
        params.put("ticketNum", ticketNum.intValue());
        mCompositeSubscription.add(ApiFactory.joinActivity(params.getUrlParams())
                .subscribe(new BaseSubscriber<String>(null) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        if (response.statusCode == 8201) {
                            // The whole response goes to the view, not parsed data, leaving it to
                            // read whatever the reply carries.
                            mView.onJoinActivitySuccess(response);
                        } else {
                            mView.onError(response.statusCode, response.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        // Failures report code -1 with a fixed message of their own, separate from
                        // the one the fetch methods use.
                        mView.onError(-1, "订票失败");
                    }
                }));
    }
}
