/*
 * Sends a greeting to a user and, after the server accepts it with status 8201, makes a second
 * request through JOJOHelper.addAttendTion for the same user. The view's onSuccess runs only when
 * both requests return 8201. Every other outcome goes to onError with the server's code and
 * message, or with -1 for a transport error.
 */
package com.lanrotix.jojo.ui.activity.msg.personcenter;

import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.helper.JOJOHelper;
import com.lanrotix.jojo.util.log.LogUtil;

public class SayHelloPresenter extends SayHelloContract.Presenter{
	@Override
	public void sayHello(final String userId, String content) {
		mCompositeSubscription.add(ApiFactory.sayHello(userId, content).subscribe(new BaseSubscriber<String>(mView) {
			@Override
			public void onBaseSucceed(LzyResponse<String> info) {
				LogUtil.i(this, "dev:info:" + info);
				if (info.statusCode == 8201) {
					// The second request starts only after the greeting succeeded, so a rejected
					// greeting never reaches it.
					JOJOHelper.addAttendTion(userId, new JOJOHelper.OnRequestListener() {
						@Override
						public void onSuccess(LzyResponse<String> object) {
							if(object.statusCode == 8201){
								mView.onSuccess();
							}else{
								mView.onError(object.statusCode, object.message);
							}
						}

						@Override
						public void onError(int code, String message) {
							mView.onError(code, message);
						}
					});
				}else{
					mView.onError(info.statusCode, info.message);
				}

			}

			@Override
			public void onBaseError(Throwable error) {
				LogUtil.i(this, "dev:" + error.toString());
				// Transport failures carry no server code, so -1 and a fixed message are reported.
				mView.onError(-1, "发送失败");

			}
		}));
	}
}
