/*
 * Sends a group answer that carries a reason, in two steps. First comes the audit or invite call;
 * if that answer's status code is 8201 or 2008, updateDealApply then marks the message row by its
 * id. Only a code of 8201 on that second call reports handleAuditSuccess with the row position.
 * Every other code reports handleAuditError with the server message, and any stream error reports
 * it with -1 and a fixed text. Each subscription goes into mCompositeSubscription.
 */
package com.lanrotix.jojo.ui.activity.msg.inform;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.request.AuditGroupRequest;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HandlerAddPresenter extends HandlerAddContract.Presenter {
    @Override
    public void handleAudit(final int id, String groupId, int initiator, int status, final int position, String msg) {
        // The body is the request object serialized by fastjson and posted as UTF-8 JSON. User id
        // and status go out as strings; for example, initiator 57 and status 2 become "57" and
        // "2".
        AuditGroupRequest request = new AuditGroupRequest();
        request.setGroupId(groupId);
        request.setUserId("" + initiator);
        request.setStatus("" + status);
        request.setReplyMsg(msg);

        mCompositeSubscription.add(ApiFactory.auditAddGroup(
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                        JSON.toJSONString(request)))
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        LogUtil.i(this, "tracer:info:" + response);

                        // Either code counts as a handled request and moves on to the second call.
                        // The second call is started from this callback, so it runs only after the
                        // first answer arrives.
                        if (8201 == response.statusCode || 2008 == response.statusCode) {
                            updateDealApply(id, position);
                        } else {
                            mView.handleAuditError(response.statusCode, response.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable ex) {
                        mView.handleAuditError(-1, "操作失败");


                    }
                }));
    }

    @Override
    public void handleInvite(final int id, String groupId, int initiator, final int position, String msg) {
        // The invite call takes its values as separate arguments instead of a JSON body, and the
        // initiator is sent as a string.
        mCompositeSubscription.add(ApiFactory.handleInvite(groupId, "" + initiator, msg)
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        LogUtil.i(this, "tracer:info:" + response);
                        if (8201 == response.statusCode || 2008 == response.statusCode) {
                            updateDealApply(id, position);
                        } else {
                            mView.handleAuditError(response.statusCode, response.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable ex) {
                        mView.handleAuditError(-1, "操作失败");
                        LogUtil.i(this, "tracer:" + ex.toString());


                    }
                }));
    }

    public void updateDealApply(int id, final int position) {
        mCompositeSubscription.add(ApiFactory.updateDealApply(id).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseSucceed(LzyResponse<String> response) {
                LogUtil.i(this, "tracer:info:" + response);
                // Unlike the first step, 2008 is not accepted here, so the screen shows the server
                // message instead.
                if (8201 == response.statusCode) {
                    mView.handleAuditSuccess(position);
                } else {
                    mView.handleAuditError(response.statusCode, response.message);
                }
            }

            @Override
            public void onBaseError(Throwable ex) {
                mView.handleAuditError(-1, "操作失败");
                LogUtil.i(this, "tracer:" + ex.toString());


            }
        }));
    }

}
