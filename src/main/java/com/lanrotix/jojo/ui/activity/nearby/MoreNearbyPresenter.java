/*
 * Fetches one page of nearby people for a sex filter and forwards it to the view. The stored
 * longitude and latitude are sent with each request. The subscription is added to the presenter's
 * shared composite. Page 1 is reported as a fresh list and any other page as load-more.
 * onBaseCompleted follows every outcome, success or error.
 */
package com.lanrotix.jojo.ui.activity.nearby;

import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.NearbyBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.PreferenceHelper;

import java.util.List;

public class MoreNearbyPresenter extends MoreNearbyContract.Presenter {

    @Override
    public void getListRequest(String sex, int page, boolean showLoading) {
        mCompositeSubscription.add(
                ApiFactory.getPeopleNearby(
                        sex,
                        PreferenceHelper.getString("currentLongitude", "121.55001"),
                        PreferenceHelper.getString("currentLatitude", "30.84001"),
                        page,C.SIZE)
                        .subscribe(new BaseSubscriber<List<NearbyBean>>(mView, showLoading) {
                            @Override
                            public void onBaseSucceed(LzyResponse<List<NearbyBean>> response) {
                                // Data is delivered only for status 8201; for other codes the view
                                // gets just the completion call, and the list stays unchanged.
                                if (response.statusCode == 8201) {
                                    MoreNearbyPresenter.this.mView.onSuccessNearby(response.data, page != 1);
                                }
                                // Called on every success so the view's refresh and load-more
                                // animations always stop.
                                MoreNearbyPresenter.this.mView.onBaseCompleted();
                            }

                            @Override
                            public void onBaseError(Throwable e) {
                                // Errors are not surfaced to the view beyond ending the loading
                                // state.
                                MoreNearbyPresenter.this.mView.onBaseCompleted();
                            }
                        }));
    }

}
