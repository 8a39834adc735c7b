/*
 * Loads a store's wines and their categories for the buy screen and passes both lists to the view.
 * Only responses with status code 8201 reach the view.
 */
package com.lanrotix.jojo.ui.activity.store.buy;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.PublicTypeBean;
import com.lanrotix.jojo.bean.response.WineBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

public class BuyBarPresenter extends BuyBarContract.Presenter {
    @Override
    public void getList(int storeId) {
        mCompositeSubscription.add(ApiFactory.getStoreWineList(storeId)
                .subscribe(new BaseSubscriber<String>(mView, true) {
                    @Override
                    public void onBaseError(Throwable t) {
                        // Errors are only logged, and the view gets no list callback.
                        LogUtil.i(this, "xiucai:" + t.toString());
                    }

                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        LogUtil.i(this, "xiucai:info:" + response);
                        if (response.statusCode == 8201) {
                            // response.data is a JSON object whose storeWines and categories
                            // fields hold arrays. Each array is turned back into a string and
                            // parsed into a WineBean or PublicTypeBean list, and data is parsed
                            // once per field.
                            mView.onSucceedList(JSON.parseArray(JSON.parseObject(response.data).getString("storeWines"), WineBean.class),JSON.parseArray(JSON.parseObject(response.data).getString("categories"), PublicTypeBean.class));
                        }
                    }

                }));
    }
}
