/*
 * Fetches one contact list from ApiFactory.getContactsList and reports the outcome to the attached
 * view. The subscription is kept in the shared mCompositeSubscription. Server responses and
 * transport errors both end in one of the two view callbacks.
 */
package com.lanrotix.jojo.ui.fragment.contacts;

import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

/**
 * @Description: 联系人
 */
public class ContactPresenter extends ContactContract.Presenter {


    @Override
    public void getContacts(int status, boolean showDialog) {
        // The status selects the list and is also captured by the callbacks, so the view learns
        // which request answered. showDialog goes to BaseSubscriber.
        mCompositeSubscription.add(ApiFactory.getContactsList( status)
                .subscribe(new BaseSubscriber<String>(mView, showDialog) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        LogUtil.i(this,"xiucai:info:" + response);
                        // Only statusCode 8201 counts as success. The data is forwarded as an
                        // unparsed string; each view parses it in its own way. Any other code
                        // passes the server's code and message on.
                        if (response.statusCode == 8201) {
                            ContactPresenter.this.mView.onGetContactsSuccess(status,response.data);
                        } else {
                            ContactPresenter.this.mView.onGetContactsError(response.statusCode, response.message);

                        }
                    }

                    @Override
                    public void onBaseError(Throwable throwable) {
                        // Transport failures use -1 and a fixed message, so they reach the same
                        // error callback as server-side codes.
                        ContactPresenter.this.mView.onGetContactsError(-1, "网络异常,请稍后再试");
                    }
                }));
    }
}
