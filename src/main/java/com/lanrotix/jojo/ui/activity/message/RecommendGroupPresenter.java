/*
 * Fetches the first page of ten recommended groups with an empty keyword. It sends the stored
 * longitude and latitude, using the fixed fallback coordinates when none are stored. The
 * response's raw data string goes to the view, and the subscription joins mCompositeSubscription.
 */
package com.lanrotix.jojo.ui.activity.message;

import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.PreferenceHelper;

public class RecommendGroupPresenter extends RecommendGroupContract.Presenter {

    @Override
    public void searchFindGroup() {
        mCompositeSubscription.add(ApiFactory.searchFindGroup("", 1, 10,
                PreferenceHelper.getString("currentLongitude", "121.55001") ,
                PreferenceHelper.getString("currentLatitude","30.84001"))
                .subscribe(new BaseSubscriber<String>(mView, false) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        // Only status 8201 counts as success, and any other status goes to
                        // onSearchError together with the server's message.
                        if (response.statusCode == 8201) {
                            mView.onSearchSuccess(response.data);
                        } else {
                            mView.onSearchError(response.statusCode, response.message);
                        }
                        // Called after either branch, and in onBaseError too, so the screen's
                        // refresh header closes whatever the outcome.
                        mView.onBaseCompleted();
                    }

                    @Override
                    public void onBaseError(Throwable throwable) {
                        mView.onBaseCompleted();
                    }
                }));
    }
}
