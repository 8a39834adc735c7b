/*
 * Sends the goods exchange request and the goods detail request for a goods id, and turns each
 * response into one call on the view. Both subscriptions go into the shared composite
 * subscription. A reply counts as success only when its status code is 8201. Any other code goes
 * to onError with the server's code and message, and a thrown error goes to onError with -1 and a
 * fixed message.
 */
package com.lanrotix.jojo.ui.activity.wallet.integral;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.GoodsBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

public class ExchageGoodsPresenter extends ExchageGoodsContract.Presenter {

    @Override
    public void exchange(int goodsId) {
        mCompositeSubscription.add(ApiFactory.exchange(goodsId).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseSucceed(LzyResponse<String> info) {
                LogUtil.i(this, "xiucai:info:" + info);
                if (info.statusCode == 8201) {
                    // On success the response data string is passed straight on as the order id.
                    mView.onSuccess(info.data);
                } else {
                    mView.onError(info.statusCode, info.message);
                }
            }

            @Override
            public void onBaseError(Throwable e) {
                LogUtil.i(this, "xiucai:" + e.toString());
                mView.onError(-1, "兑换失败");
            }
        }));
    }

    @Override
    public void getDetail(int goodsId) {
        mCompositeSubscription.add(ApiFactory.getGoodsDetail(goodsId).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseSucceed(LzyResponse<String> info) {
                LogUtil.i(this, "xiucai:info:" + info);
                if (info.statusCode == 8201) {
                    // The data string is parsed as JSON into a GoodsBean before it reaches the
                    // view.
                    mView.onSuccessDetail(JSON.parseObject(info.data, GoodsBean.class));
                } else {
                    mView.onError(info.statusCode, info.message);
                }
            }

            @Override
            public void onBaseError(Throwable e) {
                LogUtil.i(this, "xiucai:" + e.toString());
                mView.onError(-1, "获取数据失败");
            }
        }));
    }
}
