/*
 * Serves a message list screen through ApiFactory calls; each call is added to
 * mCompositeSubscription and answered through InformContract.View. getList loads one page of size
 * C.SIZE, and deleteAll removes messages of one type. handleInvite and handleAudit chain two
 * requests with flatMap: the invite or audit first, then updateDealApply for the message id.
 * Status code 8201 is the success test throughout, and 2008 is also accepted for the first step of
 * the chain.
 */
package com.lanrotix.jojo.ui.activity.msg.inform;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.event.UpdateListEvent;
import com.lanrotix.jojo.bean.request.AuditGroupRequest;
import com.lanrotix.jojo.bean.response.MsgDynamicBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public class InformPresenter extends InformContract.Presenter {
    @Override
    public void getList(final int page, String detailType, String detailId, boolean loadFlag) {
        mCompositeSubscription.add(ApiFactory.getMessageList(detailType, detailId, page, C.SIZE)
                .subscribe(new BaseSubscriber<String>(mView, loadFlag) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        LogUtil.i(this, "tracer:info:" + response);

                        // The page data arrives as a JSON string and is parsed into
                        // MsgDynamicBean. The flag passed is true for any page except 1; for
                        // example, page 3 gives true and the view appends.
                        if (8201 == response.statusCode) {
                            mView.setList(JSON.parseObject(response.data, MsgDynamicBean.class), page != 1);
                            // UpdateListEvent is posted only after a successful page, so EventBus
                            // subscribers to it hear of it only when data arrived.
                            EventBus.getDefault().post(new UpdateListEvent());
                        }
                        // Runs for any status code, so the view's loading indicators stop even
                        // when the page is not shown; the error path below does the same.
                        mView.onBaseCompleted();
                    }

                    @Override
                    public void onBaseError(Throwable ex) {

                        mView.onBaseCompleted();
                    }
                }));
    }

    @Override
    public void deleteAll(final String detailType, final String detailId,final int position) {
        mCompositeSubscription.add(ApiFactory.delMessage(detailType, detailId)
                .subscribe(new BaseSubscriber<String>(mView, false) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        LogUtil.i(this, "tracer:info:" + response);
                        if (8201 == response.statusCode) {
                            // Passes detailId back as the first argument, so an empty detailId
                            // tells the view that the whole type was cleared.
                            mView.deleteALLSuccess( detailId,position);
                        } else {
                            mView.deleteAllError(response.statusCode, response.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable ex) {
                        mView.deleteAllError(-1, "删除失败");
                        LogUtil.i(this, "tracer:" + ex.toString());


                    }
                }));
    }

    @Override
    public void handleInvite(final int id, String groupId, int initiator, final int position) {
        // The invite is sent with an empty reply message.
        mCompositeSubscription.add(ApiFactory.handleInvite(groupId, "" + initiator, "")
                .flatMap(response -> {
                    // When the first code is not accepted, the error is reported here and an empty
                    // Observable is returned. onBaseSucceed below therefore never runs for that
                    // request; only updateDealApply's response reaches it.
                    if (8201 == response.statusCode || 2008 == response.statusCode) {
                        return ApiFactory.updateDealApply(id);
                    } else {
                        mView.handleAuditError(response.statusCode, response.message);
                    }
                    return Observable.<LzyResponse<String>>empty();
                }).subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        LogUtil.i(this, "tracer:info:" + response);
                        // Only 8201 counts here, so a 2008 on the second call shows as an error.
                        if (8201 == response.statusCode) {
                            mView.handleAuditSuccess(position);
                        } else {
                            mView.handleAuditError(response.statusCode, response.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable ex) {
                        // An error from either request in the chain lands here with code -1.
                        mView.handleAuditError(-1, "操作失败");
                        LogUtil.i(this, "tracer:" + ex.toString());


                    }
                }));
    }

    @Override
    public void handleAudit(final int id, String groupId, int initiator, int status, final int position) {
        // Unlike HandlerAddPresenter.handleAudit, no reply message is set, so the body carries
        // only group, user and status.
        AuditGroupRequest request = new AuditGroupRequest();
        request.setGroupId(groupId);
        request.setUserId("" + initiator);
        request.setStatus("" + status);

        mCompositeSubscription.add(ApiFactory.auditAddGroup(
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                        JSON.toJSONString(request)))
                .flatMap(response -> {
                    if (8201 == response.statusCode || 2008 == response.statusCode) {
                        return ApiFactory.updateDealApply(id);
                    } else {
                        mView.handleAuditError(response.statusCode, response.message);
                    }
                    return Observable.<LzyResponse<String>>empty();
                })
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        if (8201 == response.statusCode) {
                            mView.handleAuditSuccess(position);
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

}
