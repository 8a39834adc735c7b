/*
 * Turns the view's requests into API calls and reports each outcome back through view callbacks.
 * getList maps a tab type to status names, joins them for the list request and hands the parsed
 * beans to the view. deleteAbility and finishAbility echo the row position back so the view can
 * change that row. Every subscription is added to mCompositeSubscription.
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

public class AttendAbilityPresenter extends AttendAbilityContract.Presenter {

    @Override
    public void getList(int page, int type,boolean loading) {
        // type picks which status names to request: 1 is in progress, 2 is waiting for evaluation,
        // 3 is every closed state, 0 (the tab of MyReleaseAbilityActivity) every state.
        List<String> tag = new ArrayList<>();
        switch (type) {
            case 1:
                tag.add(AbilityEnum.INPROGRESS.getBigName());
                break;
            case 2:
                tag.add(AbilityEnum.WAITEVALUATE.getBigName());
                break;
            case 3:
                tag.add(AbilityEnum.FINISH.getBigName());
                tag.add(AbilityEnum.END.getBigName());
                tag.add(AbilityEnum.FAIL.getBigName());
                tag.add(AbilityEnum.CANCEL.getBigName());
                break;
            case 0:
                // Every enum value is added, in declaration order.
                for (AbilityEnum e : AbilityEnum.values()) tag.add(e.getBigName());
        }
        // The joined status names, the page and a fixed size from C form the request. loading goes
        // to BaseSubscriber together with the view.
        mCompositeSubscription.add(ApiFactory.getAttendAbilityList(PublicMethod.listToStringString(tag), page, C.SIZE).subscribe(new BaseSubscriber<String>(mView,loading) {
            @Override
            public void onBaseSucceed(LzyResponse<String> info) {
                LogUtil.i(this, "xiucai:info:" + info);
                // Only status code 8201 delivers data. Any other code skips onSucceedList but
                // still ends the gesture below.
                if (info.statusCode == 8201) {
                    // isLoadMore comes from the requested page: page 1 replaces the list and page
                    // 3 appends to it. data is a JSON array string parsed into beans.
                    mView.onSucceedList(JSON.parseArray(info.data, MyAbilityBean.class),page != 1);
                }
                mView.onBaseCompleted();
            }

            @Override
            public void onBaseError(Throwable e) {
                // A thrown error only ends the refresh and load-more animations, and this method
                // shows no message.
                mView.onBaseCompleted();
            }
        }));
    }

    @Override
    public void deleteAbility(String orderNo, int position) {
        mCompositeSubscription.add(ApiFactory.delInvite(orderNo).subscribe(new BaseSubscriber<String>(mView,false) {
            @Override
            public void onBaseSucceed(LzyResponse<String> info) {
                LogUtil.i(this, "xiucai:info:" + info);
                // A code other than 8201 passes the server's code and message to the view. A
                // thrown error passes -1 with a fixed text.
                if (info.statusCode == 8201) {
                    mView.deleteSuccess(position);
                }else{
                    mView.deleteError(info.statusCode,info.message);
                }
            }

            @Override
            public void onBaseError(Throwable e) {
                mView.deleteError(-1,"删除失败");
            }
        }));
    }

    @Override
    public void finishAbility(String orderNo, final String status, int position) {
        // status is sent to the server and echoed to dealSuccess, which maps it back for display.
        // position is passed through untouched.
        mCompositeSubscription.add(ApiFactory.finishInvite(orderNo,status).subscribe(new BaseSubscriber<String>(mView,false) {
            @Override
            public void onBaseSucceed(LzyResponse<String> info) {
                LogUtil.i(this, "xiucai:info:" + info);
                // The same 8201 rule applies here. Other codes carry the server's message, and
                // thrown errors carry -1.
                if (info.statusCode == 8201) {
                    mView.dealSuccess(position,status);
                }else{
                    mView.dealError(info.statusCode,info.message);
                }
            }

            @Override
            public void onBaseError(Throwable e) {
                mView.dealError(-1,"操作失败");
            }
        }));
    }
}
