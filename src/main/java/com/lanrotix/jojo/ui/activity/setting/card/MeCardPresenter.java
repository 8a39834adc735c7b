/*
 * Fetches one page of the user's cards and hands it to the attached view: status 8201 becomes a
 * parsed list, any other status or a transport error becomes onError, and both paths end with
 * onBaseCompleted.
 */
package com.lanrotix.jojo.ui.activity.setting.card;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.MeCardBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

public class MeCardPresenter extends MeCardContract.Presenter {
    @Override
    public void getCardList(int page, boolean showLoading) {
        // The subscription is held in the presenter's mCompositeSubscription; showLoading goes to
        // BaseSubscriber, and the activity passes true only for its first load.
        mCompositeSubscription.add(ApiFactory.getMyCardList(page, C.SIZE).subscribe(new BaseSubscriber<String>(mView, showLoading) {
            @Override
            public void onBaseSucceed(LzyResponse<String> response) {
                LogUtil.i(this, "devtag:info:" + response);
                if (response.statusCode == 8201) {
                    // Page 1 counts as a refresh; for page 2 and up isLoadMore is true, so the
                    // view appends instead of replacing.
                    MeCardPresenter.this.mView.onSucceedList(JSON.parseArray(response.data, MeCardBean.class), page != 1);
                } else {
                    MeCardPresenter.this.mView.onError(response.statusCode, response.message);
                }
                MeCardPresenter.this.mView.onBaseCompleted();
            }

            @Override
            public void onBaseError(Throwable e) {
                // Transport failures carry code -1 and a fixed message instead of a server status.
                MeCardPresenter.this.mView.onError(-1, "获取数据失败");
                LogUtil.i(this, "devtag:" + e.toString());
                MeCardPresenter.this.mView.onBaseCompleted();
            }
        }));
    }
}
