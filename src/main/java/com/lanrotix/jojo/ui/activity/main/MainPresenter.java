/*
 * Requests each type list from ApiFactory as a JSON string and, on a success status, saves the
 * parsed beans through ActivityTypeDBHelper; failures are only logged, leaving the stored table as
 * it was.
 */
package com.lanrotix.jojo.ui.activity.main;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.App;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.ActivityTypeBean;
import com.lanrotix.jojo.dao.ActivityTypeDBHelper;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;
import com.lanrotix.jojo.util.log.LogUtil;

import java.util.List;

/**
 * Fills the local activity / ability type table that the activity and ability screens read
 * through ActivityTypeDBHelper.getData.
 */
public class MainPresenter extends BasePresenter<BaseView> {

    /**
     * @param type "activity" or "ability"
     */
    public void getActivityType(String type) {
        // Added to mCompositeSubscription together with the presenter's other requests.
        mCompositeSubscription.add(ApiFactory.getActivityType(type)
                .subscribe(new BaseSubscriber<String>(mView, false) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this, "debug:getActivityType:" + info);
                        // Only status 8201 with non-null data is saved; any other status is logged
                        // above and otherwise ignored.
                        if (info.statusCode == 8201 && info.data != null) {
                            // data holds a JSON array, parsed by fastjson into one
                            // ActivityTypeBean per element.
                            List<ActivityTypeBean> data = JSON.parseArray(info.data, ActivityTypeBean.class);
                            ActivityTypeDBHelper.saveData(App.getInstance(), data);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        // Nothing is retried or saved on error.
                        LogUtil.i(this, "debug:getActivityType:" + e.getMessage());
                    }
                }));
    }

    @Override
    public void onAttached() {

    }
}
