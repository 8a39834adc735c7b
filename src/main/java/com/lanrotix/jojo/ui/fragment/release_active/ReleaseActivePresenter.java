/*
 * Loads the activities the signed-in user published, one tab and one page at a time, and deletes
 * single activities. getList puts the user id and the tab's statuses into an ActivityInfoPara and
 * sends it as a JSON body with the page and C.SIZE. Parsed ActivityListBean rows go to the view.
 * Delete results are reported with the row position, and code 8201 is the only success.
 */
package com.lanrotix.jojo.ui.fragment.release_active;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.enumbean.ActiveEnum;
import com.lanrotix.jojo.bean.request.ActivityInfoPara;
import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.bean.response.AppLoginInfo;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.util.log.LogUtil;

import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @ 功能介绍：发布的活动列表presenter
 */
public class ReleaseActivePresenter extends ReleaseActiveContract.Presenter {
    @Override
    void getList(final int page, int type, boolean isLoadMore) {

        ActivityInfoPara para = new ActivityInfoPara();
        // The user id comes from the login info stored through UDBHelp, and that lookup must
        // return an object for this call to work.
        para.setUserId(UDBHelp.getInstall().getVo(AppLoginInfo.class, AppLoginInfo.class).getId());
        // Type 0 lists every status except DRAFT, and type 1 lists only drafts. Types 2 to 4 split
        // the rest into running, waiting for evaluation and closed. Any other type leaves the
        // status unset.
        switch (type) {
            case 0:
                para.setStatus(Arrays.asList(ActiveEnum.RECRUITMENT.getValue(), ActiveEnum.RECRUITCOMPLETED.getValue(), ActiveEnum.INPROGRESS.getValue(),
                        ActiveEnum.WAITEVALUATE.getValue(), ActiveEnum.FINISH.getValue(), ActiveEnum.END.getValue(), ActiveEnum.CANCEL.getValue()));
                break;
            case 1:
                para.setStatus(Arrays.asList(ActiveEnum.DRAFT.getValue()));
                break;
            case 2:
                para.setStatus(Arrays.asList(ActiveEnum.RECRUITMENT.getValue(), ActiveEnum.RECRUITCOMPLETED.getValue(), ActiveEnum.INPROGRESS.getValue()));
                break;
            case 3:
                para.setStatus(Arrays.asList(ActiveEnum.WAITEVALUATE.getValue()));
                break;
            case 4:
                para.setStatus(Arrays.asList(ActiveEnum.FINISH.getValue(), ActiveEnum.END.getValue(), ActiveEnum.CANCEL.getValue()));
                break;
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JSON.toJSONString(para));

        LogUtil.i(this, "xiucai:" + para);

        // The request carries para as JSON with charset UTF-8, and page and size are passed
        // separately from the body.
        mCompositeSubscription.add(ApiFactory.getReleaseActivityList(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JSON.toJSONString(para)), page, C.SIZE)
                .subscribe(new BaseSubscriber<String>(mView, isLoadMore) {

                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this, "xiucai:info:" + info);
                        if (info.statusCode == 8201) {
                            // The append flag is page != 1, so page 1 always replaces what the
                            // view shows.
                            mView.addList(JSON.parseArray(info.data, ActivityListBean.class), page != 1);
                        }

                        // Completion is signalled on success with any code and on error, so
                        // loading indicators always stop.
                        mView.onBaseCompleted();
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        mView.onBaseCompleted();
                    }
                }));
    }

    @Override
    public void deleteActive(int id, final int position) {
        mCompositeSubscription.add(ApiFactory.deleteActive(id)
                .subscribe(new BaseSubscriber<String>(mView) {

                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this, "xiucai:info:" + info);
                        // Any code other than 8201, and any failed call, ends in deleteActiveError
                        // with the same position.
                        if (info.statusCode == 8201) {
                            mView.deleteActive(position);
                        } else {
                            mView.deleteActiveError(position);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        LogUtil.i(this, "xiucai:" + e.toString());
                        mView.deleteActiveError(position);
                    }

                    @Override
                    public void onBaseCompleted() {
                        super.onBaseCompleted();
                    }
                }));

    }
}
