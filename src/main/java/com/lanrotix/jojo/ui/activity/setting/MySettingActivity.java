/*
 * Shows the account settings screen. On each resume it reloads the stored login info and uses its
 * password flags, phone and Alipay account to fill the rows. A single click handler routes every
 * row. The password rows choose between a set screen and an update screen using the same flags, so
 * the reload in onResume keeps that routing current after the user returns from them. Clearing the
 * cache shows a loading dialog and refreshes the size label a second later. Logging out asks for
 * confirmation, then calls the logout API and, on the expected status code, calls reLogin, posts a
 * ReLoginEvent and closes the screen.
 */
package com.lanrotix.jojo.ui.activity.setting;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.event.ReLoginEvent;
import com.lanrotix.jojo.bean.response.AppLoginInfo;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.ui.activity.setting.ali.BindAliActivity;
import com.lanrotix.jojo.ui.activity.setting.phone.UpdateBindPhoneActivity;
import com.lanrotix.jojo.ui.activity.setting.psw.SetPswActivity;
import com.lanrotix.jojo.ui.activity.setting.psw.UpdatePswActivity;
import com.lanrotix.jojo.ui.activity.setting.settingprivate.SettingPrivateActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.SettingUtils;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.util.log.LogUtil;
import com.lanrotix.jojo.widget.ItemLinearLayout;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.subscriptions.CompositeSubscription;

public class MySettingActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.ilLoginPsw)
    ItemLinearLayout ilLoginPsw;
    @BindView(R.id.ilMoneyPsw)
    ItemLinearLayout ilMoneyPsw;
    @BindView(R.id.ilBindPhone)
    ItemLinearLayout ilBindPhone;
    @BindView(R.id.ilBindAli)
    ItemLinearLayout ilBindAli;
    @BindView(R.id.ilAuthentication)
    ItemLinearLayout ilAuthentication;
    @BindView(R.id.ilMsgNotification)
    ItemLinearLayout ilMsgNotification;
    @BindView(R.id.ilPrivate)
    ItemLinearLayout ilPrivate;
    @BindView(R.id.ilAboutJOJO)
    ItemLinearLayout ilAboutJOJO;
    @BindView(R.id.ilHelp)
    ItemLinearLayout ilHelp;
    @BindView(R.id.ilCleanCache)
    ItemLinearLayout ilCleanCache;
    @BindView(R.id.tvLoginOut)
    TextView tvLoginOut;
    /**
     * Login info read from local storage in onResume. onViewClicked reads its password flags, so
     * clicks rely on onResume having filled it first, which the activity lifecycle guarantees.
     */
    AppLoginInfo appMeCenterBean;

    /**
     * Holds the logout request's subscription so onDestroy can cancel it if the screen closes
     * before the response arrives.
     */
    protected CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_setting;
    }

    /**
     * Created while the activity is built, so it posts to the main thread, where the delayed
     * cache-size refresh is allowed to touch the view.
     */
    Handler handler = new Handler();
    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.my_setting_title));
        // Any exception while measuring the cache is printed, and the row keeps whatever text the
        // layout gave it.
        try {
            ilCleanCache.setRightText(SettingUtils.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume rather than once in initData, so changes made on the password,
        // phone or Alipay screens show up on return.
        appMeCenterBean = UDBHelp.getInstall().getVo(AppLoginInfo.class,AppLoginInfo.class);
        // A flag of 0 picks the set-up hint and any other value picks the change hint;
        // onViewClicked uses the same 0 test to choose the screen.
        ilLoginPsw.setHintRightText(appMeCenterBean.getUserInfo().getHasPassWord()==0?"去设置":"去修改");
        ilMoneyPsw.setHintRightText(appMeCenterBean.getUserInfo().getHasPayWord()==0?"去设置":"去修改");
        ilBindPhone.setRightText(appMeCenterBean.getUserInfo().getPhone());
        ilBindAli.setRightText(appMeCenterBean.getUserInfo().getAccountAlipay());

    }

    /**
     * One handler for all twelve listed views, dispatched on the clicked view's id.
     */
    @OnClick({R.id.img_back, R.id.ilLoginPsw, R.id.ilMoneyPsw, R.id.ilBindPhone, R.id.ilBindAli, R.id.ilAuthentication, R.id.ilMsgNotification, R.id.ilPrivate, R.id.ilAboutJOJO, R.id.ilHelp, R.id.ilCleanCache, R.id.tvLoginOut})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
                //账号密码
            case R.id.ilLoginPsw:
                // HasPassWord 0 opens the first-time set screen with type 0 and the login-password
                // title; otherwise it opens the update screen with type 0. The money password case
                // below does the same with type 1.
                if(appMeCenterBean.getUserInfo().getHasPassWord()==0){
                    SetPswActivity.startSetPswActivity(mContext, 0, getString(R.string.setting_login_psw_title));
                }else {
                    UpdatePswActivity.startUpdatePswActivity(mContext,0);
                }
                break;
            case R.id.ilMoneyPsw:
                if(appMeCenterBean.getUserInfo().getHasPayWord()==0){
                    SetPswActivity.startSetPswActivity(mContext, 1, getString(R.string.setting_money_psw_title));
                }else {
                    UpdatePswActivity.startUpdatePswActivity(mContext,1);
                }
                break;
            case R.id.ilBindPhone:
                UpdateBindPhoneActivity.startActivity(mContext);
                break;
            case R.id.ilBindAli:
                BindAliActivity.startBindAliActivity(mContext);
                break;
            case R.id.ilAuthentication:
                break;
            case R.id.ilMsgNotification:
                startActivity(new Intent(mContext, SettingNotificationActivity.class));
                break;
            case R.id.ilPrivate:
                startActivity(new Intent(mContext, SettingPrivateActivity.class));
                break;
            case R.id.ilAboutJOJO:
                startActivity(new Intent(mContext,AboutJoJoActivity.class));
                break;
            case R.id.ilHelp:
                break;
            case R.id.ilCleanCache:
                // The size is re-read after a fixed 1000 ms. Nothing here waits on clearAllCache
                // itself; the dialog just covers that fixed delay.
                SettingUtils.clearAllCache(this);
                showLoadDialog();
                handler.postDelayed(() -> {
                    dismissLoadDialog();
                    try {
                        ilCleanCache.setRightText(SettingUtils.getTotalCacheSize(mContext));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },1000);
                break;
            case R.id.tvLoginOut:
                // Uses the inherited dialog builder. The logout request is sent only from the
                // positive button, and the negative button just closes the dialog.
                mBuilder.setTitle("提示")
                        .setMessage("确定退出当前账号吗？您的数据将被清除！")
                        .setPositiveButton(getResources().getString(R.string.public_confirm), (dialog, which) -> {
                            dialog.dismiss();
                            // The logout call is sent with an empty parameter map.
                            Map<String,String> map = new HashMap<>();
                            // Added to the composite so onDestroy can unsubscribe it.
                            mCompositeSubscription.add(ApiFactory.logout(map).subscribe(new BaseSubscriber<String>(this) {
                                @Override
                                public void onBaseSucceed(LzyResponse<String> info) {
                                    LogUtil.i(this, "xiucai:info:" + info);
                                    // Only statusCode 8201 leads to reLogin, the ReLoginEvent
                                    // broadcast and finish. Any other code is only logged, and the
                                    // screen stays open.
                                    if (info.statusCode == 8201) {
                                        reLogin();
                                        EventBus.getDefault().post(new ReLoginEvent());
                                        finish();
                                    }
                                }

                                @Override
                                public void onBaseError(Throwable e) {
                                    // Failures are only logged here, and the activity is not
                                    // finished.
                                    LogUtil.i(this, "xiucai:" + e.toString());
                                }
                            }));
                        })
                        .setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, which) -> dialog.dismiss())
                        .create().show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending logout request so its callback cannot call finish or post the event
        // after the activity is destroyed.
        mCompositeSubscription.unsubscribe();
    }
}
