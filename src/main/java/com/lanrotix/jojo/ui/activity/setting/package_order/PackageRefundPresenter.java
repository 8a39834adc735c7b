/*
 * Implements the refund presenter with two API subscriptions, each added to the inherited
 * mCompositeSubscription. getRefundInfo turns a JSON object of reasons into CancelBean items for
 * the view. cancelOrder reports success, or an error code and message.
 */
package com.lanrotix.jojo.ui.activity.setting.package_order;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.CancelBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PackageRefundPresenter extends PackageRefundContract.Presenter {
    @Override
    public void getRefundInfo(String orderNo) {
        mCompositeSubscription.add(ApiFactory.getRefundInfoMap(new HashMap<>()).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseSucceed(LzyResponse<String> response) {
                LogUtil.i(this,"xiucai:info:" + response);
                // Only status 8201 counts as success; any other status leaves the view untouched.
                if (response.statusCode == 8201){
                    JSONObject jsonObject = JSON.parseObject(response.data);
                    List<CancelBean> list = new ArrayList<>();
                    // Each key/value pair becomes one CancelBean; for example {"a":"Too late"}
                    // yields one item with key a and text Too late.
                    for (Map.Entry<String, Object> entry : jsonObject.entrySet()) {
                        list.add(new CancelBean(entry.getKey(),(String) entry.getValue()));
                    }
                    mView.setList(list);
                }
            }

            @Override
            public void onBaseError(Throwable e) {
                // Failures are only logged, and the view gets no list.
                LogUtil.i(this,"xiucai:" + e.toString());
            }
        }));
    }

    @Override
    public void cancelOrder(String orderNo, String reason) {
        mCompositeSubscription.add(ApiFactory.refundBuyPackage(orderNo,reason).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseSucceed(LzyResponse<String> response) {
                LogUtil.i(this,"xiucai:info:" + response);
                // Status 8201 means success here too; any other status passes its code and the
                // server message through.
                if (response.statusCode == 8201){
                    mView.onCancleSuccess();
                }else {
                    mView.onCancleError(response.statusCode,response.message);
                }
            }

            @Override
            public void onBaseError(Throwable e) {
                // Request failures are reported with code -1 and a fixed message, so the view
                // handles them the same way as server errors.
                mView.onCancleError(-1,"取消订单失败");
                LogUtil.i(this,"xiucai:" + e.toString());
            }
        }));
    }
}
