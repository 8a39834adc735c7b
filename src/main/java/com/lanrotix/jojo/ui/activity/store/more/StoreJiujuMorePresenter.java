/*
 * Builds a paged activity-list request for one store and hands the result to the view. getList
 * reads the stored location and falls back to a city looked up by a fixed name when none is saved.
 * It packs the store id, city, province and three activity statuses into a JSON body, then
 * subscribes to the paged API call. The subscription goes into mCompositeSubscription, and both
 * the success and the error path end with mView.onBaseCompleted().
 */
package com.lanrotix.jojo.ui.activity.store.more;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.App;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.enumbean.ActiveEnum;
import com.lanrotix.jojo.bean.request.ActivityInfoPara;
import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.bean.response.LocationBean;
import com.lanrotix.jojo.dao.LocationDBHelper;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.util.log.LogUtil;

import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StoreJiujuMorePresenter extends StoreJiujuMoreContract.Presenter {

    @Override
    public void getList(int storeId, final int reqCurrent, boolean isBase) {
        // A stored location with an empty name counts as missing, so the fallback also runs when a
        // saved record exists but has no name.
        LocationBean locationBean = UDBHelp.getInstall().getVo(LocationBean.class, LocationBean.class);
        if (locationBean == null||TextUtils.isEmpty(locationBean.getName())){
            locationBean = LocationDBHelper.getDataForName(App.getInstance(),"上海", 2);
        }
        ActivityInfoPara activityInfoPara = new ActivityInfoPara();
        activityInfoPara.setRelationStoreId(storeId+"");
        // The city id comes from the location's own id and the province id from its parent id,
        // both narrowed to int.
        activityInfoPara.setCityId((int) locationBean.getId());
        activityInfoPara.setProvinceId((int) locationBean.getParentId());
        // Only activities in these three states are requested.
        activityInfoPara.setStatus(Arrays.asList(ActiveEnum.RECRUITMENT.getValue(), ActiveEnum.RECRUITCOMPLETED.getValue(), ActiveEnum.INPROGRESS.getValue()));
        String json = JSON.toJSONString(activityInfoPara);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        // reqCurrent is the page number and C.SIZE the page size; isBase is passed straight
        // through to BaseSubscriber.
        mCompositeSubscription.add(ApiFactory.getActivityAllList(body, reqCurrent, C.SIZE)
                .subscribe(new BaseSubscriber<List<ActivityListBean>>(mView, isBase) {
                    @Override
                    public void onBaseSucceed(LzyResponse<List<ActivityListBean>> info) {
                        LogUtil.i(this, "xiucai:info:" + info);
                        // The list reaches the view only when statusCode equals 8201; any other
                        // code skips addList but still completes.
                        if (info.statusCode == 8201) {
                            // The second argument is true for every page after the first: page 1
                            // passes false, page 2 passes true.
                            mView.addList(info.data, reqCurrent!=1);
                        }
                        mView.onBaseCompleted();
                    }

                    @Override
                    public void onBaseError(Throwable ex) {
                        // An error only ends the loading state; nothing is added to the list.
                        mView.onBaseCompleted();
                    }
                })
        );

    }

}
