/*
 * Runs user and group searches for the search screen and routes each reply to the matching view
 * callback. getList picks the request by type. Both requests send the name, the page, the page
 * size and the stored location. Each request adds its subscription to the presenter's composite
 * subscription.
 */
package com.lanrotix.jojo.ui.activity.message.search;

import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.PreferenceHelper;

public class SearchPresenter extends SearchContract.Presenter {

    @Override
    public void searchFindGroup(int type, String searchName, int page) {
        // Coordinates come from preferences as strings, with fixed defaults used when none were
        // saved.
        mCompositeSubscription.add(ApiFactory.searchFindGroup(searchName, page, C.SIZE, PreferenceHelper.getString("currentLongitude", "121.55001"), PreferenceHelper.getString("currentLatitude", "30.84001"))
                .subscribe(new BaseSubscriber<String>(mView, false) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        // Only status 8201 counts as success. Any other status goes to
                        // onSearchError with the server's code and message, and onBaseCompleted
                        // follows in both cases.
                        if (response.statusCode == 8201) {
                            // A page other than 1 marks the reply as load-more, so the view
                            // appends rows instead of replacing them.
                            mView.onSearchSuccess(type, response.data, page != 1);
                        } else {
                            mView.onSearchError(response.statusCode, response.message);
                        }
                        mView.onBaseCompleted();
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        // Network failures skip onSearchError and only stop the refresh
                        // indicators.
                        mView.onBaseCompleted();
                    }
                }));
    }

    // Type 0 searches users, any other type searches groups.
    @Override
    public void getList(int page, String searchName, int type) {
        if (type == 0) {
            searchFindUser(page, searchName, type);
        } else {
            searchFindGroup(type, searchName, page);
        }
    }

    public void searchFindUser(int page, String searchName, int type) {
        mCompositeSubscription.add(ApiFactory.searchFindUser(searchName, page, C.SIZE, PreferenceHelper.getString("currentLongitude", "121.55001"), PreferenceHelper.getString("currentLatitude", "30.84001"))
                .subscribe(new BaseSubscriber<String>(mView, false) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        if (response.statusCode == 8201) {
                            // User results go to onSearchAllSuccess rather than onSearchSuccess.
                            mView.onSearchAllSuccess(type, response.data, page != 1);
                        } else {
                            mView.onSearchError(response.statusCode, response.message);
                        }
                        mView.onBaseCompleted();
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        mView.onBaseCompleted();
                    }
                }));
    }
}
