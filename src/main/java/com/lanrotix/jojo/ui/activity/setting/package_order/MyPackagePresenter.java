/*
 * Fetches the counts shown on the package-order tabs. It sends an empty parameter map and, on
 * status 8201, passes the buyPackageUnpaid and buyPackagePrepaid integers from the reply to the
 * view.
 */
package com.lanrotix.jojo.ui.activity.setting.package_order;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.network.BaseSubscriber;

import java.util.HashMap;

public class MyPackagePresenter extends MyPackageContract.Presenter {


    @Override
    public void getCountSum() {
        mCompositeSubscription.add(ApiFactory.getPackageRed(new HashMap<>())
                .subscribe(new BaseSubscriber<String>(mView,false) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        if (response.statusCode == 8201) {
                            // response.data is parsed twice, once for each key; unpaid is passed
                            // first and prepaid second.
                            mView.addData(JSON.parseObject(response.data).getInteger("buyPackageUnpaid"),JSON.parseObject(response.data).getInteger("buyPackagePrepaid"));
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {

                    }
                }));
    }
}
