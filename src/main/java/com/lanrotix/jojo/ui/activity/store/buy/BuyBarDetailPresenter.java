/*
 * Makes the two network calls behind the order-confirmation screen and adds each subscription to
 * mCompositeSubscription. getMyWalletInfo fetches balance data and hands the raw JSON string to
 * the view. buyJiu posts the order as JSON and passes payResult and orderNo back. Only responses
 * with status code 8201 reach the view, and errors stop here without a callback.
 */
package com.lanrotix.jojo.ui.activity.store.buy;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.request.BuyBarJiuPara;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BuyBarDetailPresenter extends BuyBarDetailContract.Presenter {

    @Override
    void getMyWalletInfo() {
        // The map is empty, so the request carries no extra parameters.
        Map<String,String> params = new HashMap<String,String>();
        mCompositeSubscription.add(ApiFactory.getBalanceAndIntegral(params).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseError(Throwable t) {
            }

            @Override
            public void onBaseSucceed(LzyResponse<String> response) {
                LogUtil.i(this, "xiucai:info:" + response);
                if (response.statusCode == 8201) {
                    mView.onSuccessInfo(response.data);
                }
            }

        }));
    }

    @Override
    public void buyJiu(BuyBarJiuPara buyBarJiuPara) {
        // fastjson serializes the whole request bean into a UTF-8 JSON body.
        mCompositeSubscription.add(ApiFactory.createBuyWineOrder(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JSON.toJSONString(buyBarJiuPara))).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseError(Throwable t) {

            }

            @Override
            public void onBaseSucceed(LzyResponse<String> response) {
                LogUtil.i(this, "xiucai:info:" + response);
                if (response.statusCode == 8201) {
                    // payResult can be null when the key is absent, and jumpPage treats null as
                    // unpaid.
                    mView.jumpPage(JSON.parseObject(response.data).getBoolean("payResult"),
                            JSON.parseObject(response.data).getString("orderNo"));
                }
            }
        }));
    }
}
