/*
 * Pairs a presenter that updates or registers user profile data with a view whose only callback is
 * loginIm. onAttached is empty.
 */
package com.lanrotix.jojo.ui.activity.vercode;

import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

public interface UploadUserContract {

	abstract class Presenter extends BasePresenter<View> {
		@Override
		public void onAttached() {
		}

		/**
		 * 修改用户信息
		 */
		abstract void upload(String headUrl, String nickname, String sex, String surface_url, String unlock_img_list);

		/**
		 * 注册用户信息
		 */
		abstract void registerInfo(String inviteCode, String nickname, String headUrl, String password, String sexType);
	}

	interface View extends BaseView {

		void loginIm();
	}
}
