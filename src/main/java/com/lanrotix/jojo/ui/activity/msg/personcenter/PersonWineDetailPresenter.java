/*
 * Requests one page of a user's stored wines for a store, with the page size taken from C.SIZE. It
 * parses the list out of the response's JSON data and hands it to the view. The view's
 * onBaseCompleted runs after both success and error, so the refresh indicators always stop.
 */
package com.lanrotix.jojo.ui.activity.msg.personcenter;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.WineDetailBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

import java.util.List;

public class PersonWineDetailPresenter extends PersonWineDetailContract.Presenter{
	@Override
	public void storageDetailList(String userId, int storageId, int page) {
		mCompositeSubscription.add(ApiFactory.storageDetailList(userId,storageId, page, C.SIZE).subscribe(new BaseSubscriber<String>(mView,false) {
			@Override
			public void onBaseSucceed(LzyResponse<String> info) {
				LogUtil.i(this, "dev:info:" + info);
				// Only status 8201 is parsed, and any other status still ends the loading
				// animation below.
				if (info.statusCode == 8201) {
				    // info.data is a JSON string whose "list" field holds the array of
				    // WineDetailBean objects.
				    List<WineDetailBean> infoList = JSON.parseArray(JSON.parseObject(info.data).getString("list"), WineDetailBean.class);
					// page is the captured request argument, so a response for page 1 always
					// replaces the list.
					mView.onSucceedList(infoList,page!=1);
				}
                mView.onBaseCompleted();
			}

			@Override
			public void onBaseError(Throwable error) {
                mView.onBaseCompleted();
			}
		}));
	}
}
