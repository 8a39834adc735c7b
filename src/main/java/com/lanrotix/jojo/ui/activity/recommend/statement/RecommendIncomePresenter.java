/*
 * Sends the two network requests for the income screen and routes their results to the attached
 * view. Each subscription is added to mCompositeSubscription. A status code of 8201 is treated as
 * success, and any other code goes to onError with the server's code and message.
 */
package com.lanrotix.jojo.ui.activity.recommend.statement;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.RecommendIncomeDetailBean;
import com.lanrotix.jojo.network.BaseSubscriber;

import java.util.List;

public class RecommendIncomePresenter extends RecommendIncomeContract.Presenter {

    @Override
    void getlist(int page, int row) {
        mCompositeSubscription.add(ApiFactory.getRecommendUserConsume(page,row)
                .subscribe(new BaseSubscriber<List<RecommendIncomeDetailBean>>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<List<RecommendIncomeDetailBean>> listByPageResponse) {
                        // Called before the status check, so the refresh and load-more indicators
                        // stop on both success and server error.
                        mView.onBaseCompleted();
                        if (listByPageResponse.statusCode == 8201) {
                            // page!=1 sets isMore, so page 1 replaces the list and page 3, for
                            // example, appends to it.
                            mView.onSucceedList(listByPageResponse.data,page!=1);
                        } else {
                            mView.onError(listByPageResponse.statusCode,listByPageResponse.message);
                        }
                    }

                    // Transport errors finish the loaders and go to onError as well.
                    @Override
                    public void onBaseError(Throwable e) {
                        mView.onBaseCompleted();
                        mView.onError(-1, "网络异常,请稍后再试");
                    }
                }));
    }

    @Override
    void getRecommendRebate() {
        mCompositeSubscription.add(ApiFactory.getRecommedRebate("")
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        if (response.statusCode == 8201) {
                            // The payload arrives as a JSON string and is parsed into a JSONObject
                            // before the view reads fields from it.
                            mView.onRebateInfo( JSON.parseObject(response.data));
                        } else {
                            mView.onError(response.statusCode,response.message);
                        }
                    }

                    // A failed rebate request calls nothing on the view, so the summary fields
                    // keep their previous text.
                    @Override
                    public void onBaseError(Throwable e) {

                    }
                }));
    }
}
