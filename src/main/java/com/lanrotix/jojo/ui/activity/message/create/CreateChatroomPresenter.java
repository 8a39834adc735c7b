/*
 * Runs the picker's network requests and turns each reply into a single view callback. Each method
 * adds its subscription to mCompositeSubscription. On reply, status 8201 counts as success, any
 * other code is passed on with its message to the error callback, and a thrown error becomes code
 * -1 with a fixed message. The three submit methods first join the chosen rows' user ids with
 * commas. The two list loads parse the reply into candidate rows, while getContacts hands the raw
 * JSON to the view.
 */
package com.lanrotix.jojo.ui.activity.message.create;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.BuildDiscussBean;
import com.lanrotix.jojo.bean.response.FriendsListInfo;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

import java.util.List;

public class CreateChatroomPresenter extends CreateChatroomContract.Presenter {
    @Override
    void getContacts(int type) {
        mCompositeSubscription.add(ApiFactory.getContactsList(type).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseSucceed(LzyResponse<String> info) {
                LogUtil.i(this, "tracer:info:" + info);
                // 8201 is the only code treated as success; the type argument is passed back so
                // the view can tell which list it asked for.
                if (info.statusCode == 8201) {
                    mView.onGetContactsSuccess(type, info.data);
                } else {
                    mView.onGetContactsError(info.statusCode, info.message);
                }
            }

            @Override
            public void onBaseError(Throwable e) {
                // Every thrown error maps to code -1 with the same message, so the view cannot
                // tell failures apart by code.
                mView.onGetContactsError(-1, "网络异常,请稍后再试");
            }
        }));
    }

    @Override
    public void  buildDiscuss(List<FriendsListInfo.FansRelationDtosBean> entity) {
        // Joins user ids with commas and no trailing comma, so ids 7, 9 and 12 become "7,9,12"; a
        // null or empty list leaves an empty string, which is still sent.
        StringBuilder sb = new StringBuilder();
        if (entity != null && entity.size() > 0) {
            for (int i = 0; i < entity.size(); i++) {
                if (i < entity.size() - 1) {
                    sb.append(entity.get(i).getUserId() + ",");
                } else {
                    sb.append(entity.get(i).getUserId() + "");
                }
            }
        }
        mCompositeSubscription.add(ApiFactory.buildDiscuss(sb.toString()).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseSucceed(LzyResponse<String> info) {
                LogUtil.i(this, "tracer:info:" + info);
                if (info.statusCode == 8201) {
                    // This reply is parsed as one BuildDiscussBean object, unlike the list replies
                    // elsewhere.
                    mView.onBuildSuccess(JSON.parseObject(info.data, BuildDiscussBean.class));
                } else {
                    mView.onBuildError(info.statusCode, info.message);
                }
            }

            @Override
            public void onBaseError(Throwable e) {
                mView.onBuildError(-1, "网络异常,请稍后再试");
            }
        }));
    }

    @Override
    public void getChatroomUnAddList(String name) {
        // name is the discussion id passed in as chatRoom; the reply is parsed as a flat JSON
        // array of candidate rows.
        mCompositeSubscription.add(ApiFactory.getDiscussFriendList(name).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseSucceed(LzyResponse<String> info) {
                LogUtil.i(this, "tracer:info:" + info);
                if (info.statusCode == 8201) {
                    mView.onGetChatSuccess(JSON.parseArray(info.data, FriendsListInfo.FansRelationDtosBean.class));
                } else {
                    mView.onGetChatError(info.statusCode, info.message);
                }
            }

            @Override
            public void onBaseError(Throwable e) {
                mView.onGetChatError(-1, "网络异常,请稍后再试");
            }
        }));
    }

    @Override
    public void addPersonToChat(String chatRoom, List<FriendsListInfo.FansRelationDtosBean> entity) {
        // Same comma join as in buildDiscuss; the ids are sent with chatRoom to the discussion
        // invite call.
        StringBuilder sb = new StringBuilder();
        if (entity != null && entity.size() > 0) {
            for (int i = 0; i < entity.size(); i++) {
                if (i < entity.size() - 1) {
                    sb.append(entity.get(i).getUserId() + ",");
                } else {
                    sb.append(entity.get(i).getUserId() + "");
                }
            }
        }
        mCompositeSubscription.add(ApiFactory.inviteDiscuss(chatRoom, sb.toString()).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseSucceed(LzyResponse<String> info) {
                LogUtil.i(this, "tracer:info:" + info);
                if (info.statusCode == 8201) {
                    mView.onAddSuccess();
                } else {
                    mView.onAddError(info.statusCode, info.message);
                }
            }

            @Override
            public void onBaseError(Throwable e) {
                mView.onAddError(-1, "网络异常,请稍后再试");
            }
        }));
    }

    @Override
    public void invateGroupUnAddList(String chatRoom, List<FriendsListInfo.FansRelationDtosBean> entity) {
        // Same comma join; here the ids are sent with chatRoom to the group invite call.
        StringBuilder sb = new StringBuilder();
        if (entity != null && entity.size() > 0) {
            for (int i = 0; i < entity.size(); i++) {
                if (i < entity.size() - 1) {
                    sb.append(entity.get(i).getUserId() + ",");
                } else {
                    sb.append(entity.get(i).getUserId() + "");
                }
            }
        }
        mCompositeSubscription.add(ApiFactory.invateGroupUnAddList(chatRoom, sb.toString()).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseSucceed(LzyResponse<String> info) {
                LogUtil.i(this, "tracer:info:" + info);
                if (info.statusCode == 8201) {
                    mView.onAddGroupSuccess();
                } else {
                    mView.onAddGroupError(info.statusCode, info.message);
                }
            }

            @Override
            public void onBaseError(Throwable e) {
                mView.onAddGroupError(-1, "网络异常,请稍后再试");
            }
        }));
    }


    @Override
    public void getGroupUnAddList(String name) {
        // Reports through the same onGetChatSuccess and onGetChatError pair as
        // getChatroomUnAddList, so the view handles discussion and group lists the same way.
        mCompositeSubscription.add(ApiFactory.getGroupUnAddList(name).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseSucceed(LzyResponse<String> info) {
                LogUtil.i(this, "tracer:info:" + info);
                if (info.statusCode == 8201) {
                    mView.onGetChatSuccess(JSON.parseArray(info.data, FriendsListInfo.FansRelationDtosBean.class));
                } else {
                    mView.onGetChatError(info.statusCode, info.message);
                }
            }

            @Override
            public void onBaseError(Throwable e) {
                mView.onGetChatError(-1, "网络异常,请稍后再试");
            }
        }));
    }

}
