/*
 * Sends a new ability to the server and reports the outcome to the attached view. The type id,
 * introduction and price are wrapped in a JSON request body. A delivered response with status 8201
 * counts as success. Any other status, or a failed request, goes to the view's onError.
 */
package com.lanrotix.jojo.ui.activity.release.ability;

import com.alibaba.fastjson.JSONObject;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddCapablePresenter extends AddCapableContract.Presenter {



    @Override
    public void addAbility(long typeId, String price, String introduce) {
        // Price is sent as the string it was entered in, not converted to a number.
        JSONObject object = new JSONObject();
        object.put("typeId", typeId);
        object.put("introduce", introduce);
        object.put("price", price);

        // Holding the subscription in the shared composite lets the base presenter manage it
        // together with its other requests.
        mCompositeSubscription.add(
                ApiFactory
                        .addAbility(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), object.toJSONString()))
                        .subscribe(new BaseSubscriber<String>(mView, false) {
                            @Override
                            public void onBaseSucceed(LzyResponse<String> info) {
                                LogUtil.i(this, "xiucai:" + "info:" + info);
                                // Any other status, even on a delivered response, is passed
                                // through with the server's code and message.
                                if (info.statusCode == 8201) {
                                    mView.onSuccess();
                                } else {
                                    mView.onError(info.statusCode, info.message);
                                }
                            }

                            @Override
                            public void onBaseError(Throwable info) {
                                // Throwable failures carry no server status, so they are reported
                                // as code -1 with a fixed failure text.
                                mView.onError(-1, "添加失败");
                            }
                        }));


    }
}
