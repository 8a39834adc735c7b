/*
 * Pairs a presenter and a view for the SMS-code screens. The presenter is attached to a View
 * through BasePresenter and offers code login, code sending and third-party mobile binding. Each
 * outcome comes back through the View's success and error callbacks. onAttached does nothing here.
 */
package com.lanrotix.jojo.ui.activity.vercode;

import com.lanrotix.jojo.bean.response.AppLoginInfo;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

public interface CodeContract {

	abstract class Presenter extends BasePresenter<View> {
		@Override
		public void onAttached() {
		}


		/**
		 * 验证码登陆【手机号】
		 */
		abstract void login(String mobile, String verifyCode, String verifyToken, String loginType);

		/**
		 * 发送验证码【手机号】
		 *
		 * @param mobile 手机号
		 */
		abstract void sendSmsCode(String mobile);

		/**
		 * 进行三方登录绑定手机号【手机号】
		 */
		public abstract void bindingMobile(String mobile, String token, String code);
	}

	/**
	 * details:验证码登陆
	 */

	interface View extends BaseView {

		/**
		 * 验证码登陆【手机号】
		 *
		 * @param info
		 */
		void onLoginSuccess(AppLoginInfo info);

		/**
		 * 发送验证码【手机号】
		 */
		void onSendSmsCodeSuccess();

		void onSendSmsCodeError(int statusCode, String message);

		/**
		 * statusCode is either a server status or a local code chosen by the presenter, such as
		 * 222 for a wrong code or -1.
		 */
		void onLoginError(int statusCode, String message);

		void onBindSuccess(AppLoginInfo info);

	}
}
