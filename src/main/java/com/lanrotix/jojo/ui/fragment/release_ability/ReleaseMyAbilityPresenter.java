/*
 * Loads and changes the signed-in user's published abilities for a status tab. getList turns a tab
 * index into a list of status names and requests one page of C.SIZE items. changeStatue and
 * deleteAbility each send one change for a single record. Every request is added to
 * mCompositeSubscription, and each result goes back to mView. Row actions echo back the position
 * they were given, so the view can update that row without reloading the list.
 */
package com.lanrotix.jojo.ui.fragment.release_ability;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.enumbean.AbilityEnum;
import com.lanrotix.jojo.bean.response.MyAbilityBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @ 功能介绍：发布的约定我的能力界面
 */
public class ReleaseMyAbilityPresenter extends ReleaseMyAbilityContract.Presenter {
    /**
     * Tab 1, 2 and 3 each select one status, and tab 4 groups four closed states. Any index
     * outside 0 to 4 matches no case, so the request goes out with an empty status list.
     */
    @Override
    void getList(final int page, int type, boolean isLoadMore) {
        // Status filter sent to the server as one string. Type 0 (the tab of MyReleaseAbilityActivity)
        // asks for every state.
        List<String> status = new ArrayList<>();

        switch (type) {
            case 1:
                status.add(AbilityEnum.INVITE.getBigName());
                break;
            case 2:
                status.add(AbilityEnum.INPROGRESS.getBigName());
                break;
            case 3:
                status.add(AbilityEnum.WAITEVALUATE.getBigName());
                break;
            case 4:
                status.add(AbilityEnum.FINISH.getBigName());
                status.add(AbilityEnum.END.getBigName());
                status.add(AbilityEnum.FAIL.getBigName());
                status.add(AbilityEnum.CANCEL.getBigName());
                break;
            // Case 0 is the last case and adds every AbilityEnum value, including the ones the
            // other tabs use.
            case 0:
                for (AbilityEnum e : AbilityEnum.values()) status.add(e.getBigName());
        }


        mCompositeSubscription.add(ApiFactory.getReleaseAbilityList(PublicMethod.listToStringString(status), page, C.SIZE)
                .subscribe(new BaseSubscriber<String>(mView, isLoadMore) {

                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this, "xiucai:info:" + info);
                        // Only code 8201 delivers rows; any other code skips the list update but
                        // still reaches onBaseCompleted.
                        if (info.statusCode == 8201) {
                            // The second argument is true for any later page, for example page 2
                            // gives true, and false only for page 1.
                            mView.onSucceedList(JSON.parseArray(info.data, MyAbilityBean.class), page != 1);
                        }

                        // Called on both success and error, so the view always leaves its loading
                        // state.
                        mView.onBaseCompleted();
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        mView.onBaseCompleted();
                    }
                }));
    }

    /**
     * On 8201 the same statue string is passed back with the position, so the view can apply the
     * new state to that row; other codes forward the server's code and message, and a failed call
     * reports -1 with a fixed text.
     */
    @Override
    public void changeStatue(String id, final String statue, final int position) {
        mCompositeSubscription.add(ApiFactory.dealWithInvite(id, statue)
                .subscribe(new BaseSubscriber<String>(mView, false) {

                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this, "xiucai:info:" + info);
                        if (info.statusCode == 8201) {
                            mView.dealSuccess(position, statue);
                        } else {
                            mView.dealError(info.statusCode, info.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        mView.dealError(-1, "操作失败");
                    }
                }));
    }

    /**
     * Same pattern as changeStatue: 8201 reports the position to remove, other codes pass the
     * server code and message, and a failed call reports -1.
     */
    @Override
    public void deleteAbility(String id, final int position) {
        mCompositeSubscription.add(ApiFactory.delInvite(id)
                .subscribe(new BaseSubscriber<String>(mView, false) {

                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this, "xiucai:info:" + info);
                        if (info.statusCode == 8201) {
                            mView.deleteSuccess(position);
                        } else {
                            mView.deleteError(info.statusCode, info.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        mView.deleteError(-1, "删除失败");
                    }
                }));
    }

}
