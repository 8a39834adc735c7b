/*
 * Sends the encoded contact string through ApiFactory and turns the reply into view callbacks. The
 * subscription is added to mCompositeSubscription together with the presenter's other
 * subscriptions.
 */
package com.lanrotix.jojo.ui.activity.message;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.ContactsBean;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

public class AddressBookPresenter extends AddressBookContract.Presenter {

    @Override
    public void getAttentionList( String data) {
        mCompositeSubscription.add(ApiFactory.getAddressBookList(data)
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this, "addressbook:info:"+info);
                        // Only statusCode 8201 counts as success, and its data string is then
                        // parsed as a JSON array of ContactsBean. Any other code passes the
                        // server's code and message to onGetListError.
                        if (info.statusCode == 8201) {
                            mView.onGetListSuccess(JSON.parseArray(info.data, ContactsBean.class));
                        } else {
                            mView.onGetListError(info.statusCode, info.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable t) {
                        // Request failures report code -1 with a fixed network-error message.
                        mView.onGetListError(-1, "网络异常,请稍后再试");
                    }
                }));
    }


}
