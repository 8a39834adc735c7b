/*
 * Builds the "me" tab. initData fills the avatar, name, ID and four count badges from the login
 * record cached through UDBHelp, and wires pull-to-refresh. onFragmentStartLazy asks MePresenter
 * for fresh data. The presenter answers through saveInfo, which copies the counts into that cached
 * record, writes it back and redraws the same views. onBaseCompleted then closes the refresh
 * header. onViewClicked maps each tappable view to the screen it opens.
 */
package com.lanrotix.jojo.ui.fragment.menu;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.C;
import com.lanrotix.jojo.DemoCache;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.AppLoginInfo;
import com.lanrotix.jojo.bean.response.MsgBean;
import com.lanrotix.jojo.bean.response.TempAppMeCenterBean;
import com.lanrotix.jojo.ui.activity.WebViewActivity;
import com.lanrotix.jojo.ui.activity.distribution.DistributionActivity;
import com.lanrotix.jojo.ui.activity.msg.MyContactsActivity;
import com.lanrotix.jojo.ui.activity.msg.chat.SessionHelper;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.lanrotix.jojo.ui.activity.setting.MyQrCodeActivity;
import com.lanrotix.jojo.ui.activity.setting.MySettingActivity;
import com.lanrotix.jojo.ui.activity.setting.active.MyReleaseActivityActivity;
import com.lanrotix.jojo.ui.activity.setting.adviser.MyAdviserActivity;
import com.lanrotix.jojo.ui.activity.setting.card.MyCardActivity;
import com.lanrotix.jojo.ui.activity.setting.feedback.MeFeedBackActivity;
import com.lanrotix.jojo.ui.activity.setting.love.MyLoveActivity;
import com.lanrotix.jojo.ui.activity.setting.order.MyAllOrderActivity;
import com.lanrotix.jojo.ui.activity.setting.package_order.MyPackageActivity;
import com.lanrotix.jojo.ui.activity.setting.wine.MyWineListActivity;
import com.lanrotix.jojo.ui.activity.wallet.MyWalletActivity;
import com.lanrotix.jojo.ui.activity.wallet.integral.MyIntegralV2Activity;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.widget.ItemLinearLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.ninegrid.ImageInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.MessageFormat;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

/**
 * 名称                 描述
 * ilMeCard		       我的名片
 * ilMeJiu	           名酒库
 * ilMeWallet           钱包
 * ilMeIntegral         我的积分
 * ilMeJieDai          我的接待
 * ilMeActivity		    我的活动
 * ilMeKefu		    我的客服
 * ilMeFanKui		    意见反馈
 * ilMeBusiness         商务合作
 */
public class MeFragment extends BaseFragment<MePresenter> implements MeContract.View {


    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvId)
    TextView tvId;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;
    @BindView(R.id.ivSetting)
    ImageView ivSetting;
    @BindView(R.id.tvFriendNum)
    TextView tvFriendNum;
    @BindView(R.id.llFriendNum)
    LinearLayout llFriendNum;
    @BindView(R.id.tvFansNum)
    TextView tvFansNum;
    @BindView(R.id.llFansNum)
    LinearLayout llFansNum;
    @BindView(R.id.tvGroupNum)
    TextView tvGroupNum;
    @BindView(R.id.llGroupNum)
    LinearLayout llGroupNum;
    @BindView(R.id.tvAttentionNum)
    TextView tvAttentionNum;
    @BindView(R.id.llAttentionNum)
    LinearLayout llAttentionNum;
    @BindView(R.id.ilMeWallet)
    ItemLinearLayout ilMeWallet;
    @BindView(R.id.ilMeIntegral)
    ItemLinearLayout ilMeIntegral;
    @BindView(R.id.ilMeJieDai)
    ItemLinearLayout ilMeJieDai;
    @BindView(R.id.ilMeCard)
    ItemLinearLayout ilMeCard;
    @BindView(R.id.ilMeJiu)
    ItemLinearLayout ilMeJiu;
    @BindView(R.id.ilMeGive)
    ItemLinearLayout ilMeGive;
    @BindView(R.id.ilMeActivity)
    ItemLinearLayout ilMeActivity;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Four badges created in initData, one per tvMain1 to tvMain4 in that order; saveInfo updates
     * them after each fetch.
     */
    QBadgeView qBadgeView, qBadgeView1, qBadgeView2, qBadgeView3;
    @BindView(R.id.tvMain1)
    TextView tvMain1;
    @BindView(R.id.tvMain2)
    TextView tvMain2;
    @BindView(R.id.tvMain3)
    TextView tvMain3;
    @BindView(R.id.tvMain4)
    TextView tvMain4;
    /**
     * True only until the first onFragmentStartLazy call, so getMeCenterInfo receives true once
     * and false on every later start; pull-to-refresh always passes true.
     */
    boolean isFrist=true;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    /**
     * Draws only from the cached login record, so the first frame needs no network call; server
     * values arrive later through saveInfo.
     */
    @Override
    protected void initData() {


        // The badges are built before the null check below, so they are non-null in saveInfo even
        // when the cache holds no login record; they are bound to their targets only further down.
        qBadgeView = new QBadgeView(mContext);
        qBadgeView.setBadgeBackground(ContextCompat.getDrawable(mContext, R.drawable.me_center_bg));
        qBadgeView1 = new QBadgeView(mContext);
        qBadgeView1.setBadgeBackground(ContextCompat.getDrawable(mContext, R.drawable.me_center_bg));
        qBadgeView2 = new QBadgeView(mContext);
        qBadgeView2.setBadgeBackground(ContextCompat.getDrawable(mContext, R.drawable.me_center_bg));
        qBadgeView3 = new QBadgeView(mContext);
        qBadgeView3.setBadgeBackground(ContextCompat.getDrawable(mContext, R.drawable.me_center_bg));

        // The cached login record is looked up by its class; saveInfo later writes the updated
        // copy back under the same key.
        AppLoginInfo appLoginInfo = UDBHelp.getInstall().getVo(AppLoginInfo.class, AppLoginInfo.class);

        // With no cached record, the header text, badges and refresh listener are never set up,
        // because each of them reads from this record.
        if (appLoginInfo == null) {
            return;
        }


        // The logo field is turned into an image list and only the first entry's thumbnail is
        // shown, loaded as a round image; saveInfo repeats this with the server's value.
        List<ImageInfo> infoList = PublicMethod.getImageListForImages(appLoginInfo.getUserInfo().getUrlLogo());
        ImageManager.getImageLoader().loadRoundImage(mContext, infoList.get(0).getThumbnailUrl(), ivHead);

        tvName.setText(appLoginInfo.getUserInfo().getNickname());
        // If the user id is numeric, MessageFormat formats it with the locale's digit grouping, so
        // 12345 reads "ID: 12,345" in an English locale.
        tvId.setText(MessageFormat.format("ID: {0}", appLoginInfo.getUserInfo().getUserId()));


        // Only pull-down is used, and it forces a fetch with true; the spinner is closed by
        // onBaseCompleted, not here.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            mPresenter.getMeCenterInfo(true);
        });

        // Each badge sits at the top-right of its label and is offset by 10 and -2, with the true
        // flag marking these as dp values; the four blocks differ only in target and count.
        qBadgeView.bindTarget(tvMain1)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setGravityOffset(10, -2, true)
                .setBadgeTextColor(ContextCompat.getColor(mContext, R.color.color_e123cc))
                .setBadgeNumber(appLoginInfo.getReserveOrderNum());


        qBadgeView1.bindTarget(tvMain2)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setGravityOffset(10, -2, true)
                .setBadgeTextColor(ContextCompat.getColor(mContext, R.color.color_e123cc))
                .setBadgeNumber(appLoginInfo.getBuyWineNum());


        // The activity badge shows the sum of two counts: 2 created plus 3 joined gives 5.
        qBadgeView2.bindTarget(tvMain3)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setGravityOffset(10, -2, true)
                .setBadgeTextColor(ContextCompat.getColor(mContext, R.color.color_e123cc))
                .setBadgeNumber(appLoginInfo.getActivityNum() + appLoginInfo.getActivityJoinNum());


        // The package badge adds unpaid and prepaid orders: 1 unpaid plus 4 prepaid gives 5.
        qBadgeView3.bindTarget(tvMain4)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setGravityOffset(10, -2, true)
                .setBadgeTextColor(ContextCompat.getColor(mContext, R.color.color_e123cc))
                .setBadgeNumber(appLoginInfo.getBuyPackageUnpaid() + appLoginInfo.getBuyPackagePrepaid());

        ilMeIntegral.setHintRightText("做任务领积分");

        // A drawable passed in the third slot is placed to the right of the text, here with a 5dp
        // gap converted to pixels.
        ilMeIntegral.getmTViewRight().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.me_center_point, 0);
        ilMeIntegral.getmTViewRight().setCompoundDrawablePadding(DeviceUtil.dp2px(mContext, 5));

    }

    @Override
    protected void onFragmentStartLazy() {
        // The flag is read before it is cleared, so only the first start passes true.
        mPresenter.getMeCenterInfo(isFrist);
        isFrist=false;
        // The status bar is set to dark icons, with 0.2 as the bar alpha used where dark icons are
        // not supported. titleBar pads the toolbar below the status bar, and the bar is not full
        // screen. This is applied again on each lazy start.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
                .titleBar(R.id.toolbar)
                .fullScreen(false).init();
    }

    /**
     * ButterKnife attaches this one handler to every id listed here, and each id has its own case
     * below. Some ids, such as the feedback and customer-service rows, have no bound field and are
     * known only by id.
     */
    @OnClick({R.id.ilMeWallet, R.id.ilMeJieDai, R.id.ilMeCard,R.id.ilMeGive, R.id.ilMeJiu, R.id.ilMeIntegral, R.id.ilMeFanKui, R.id.ilMeBusiness, R.id.ilMeLove, R.id.ilMeKefu,
            R.id.ilMeActivity, R.id.tvMain1, R.id.tvMain2, R.id.tvMain3,
            R.id.tvMain4, R.id.llFriendNum, R.id.llFansNum, R.id.llGroupNum, R.id.llAttentionNum,R.id.tvName,R.id.tvId
    ,R.id.ivQrCode,R.id.ivSetting,R.id.ivHead
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ilMeCard:
                startActivity(new Intent(mContext, MyCardActivity.class));
                break;
            case R.id.tvName:
            case R.id.tvId:
            case R.id.ivHead:
                // The name, the ID and the avatar all open the profile of the account held by
                // DemoCache, with no tab argument.
                PersonCenterActivity.startActivity(mContext, DemoCache.getAccount());
                break;
            case R.id.ivQrCode:
                startActivity(new Intent(mContext, MyQrCodeActivity.class));
                break;
            case R.id.ivSetting:
                startActivity(new Intent(mContext, MySettingActivity.class));
                break;
            case R.id.tvMain1:
                // Opens the order list with 0 as its int argument.
                MyAllOrderActivity.startMyAllOrderActivity(mContext, 0);
                break;
            case R.id.tvMain2:
                MyWineListActivity.startMyWineListActivity(mContext);
                break;
            case R.id.tvMain3:
                MyReleaseActivityActivity.startMyReleaseActivityActivity(mContext);
                break;
            case R.id.tvMain4:
                MyPackageActivity.startMyPackageActivity(mContext);
                break;
            // The contacts screen takes a tab index in a different order from the header: friends
            // 0, attention 1, fans 2, groups 3.
            case R.id.llFriendNum:
                MyContactsActivity.startActivity(mContext, 0);
                break;
            case R.id.llFansNum:
                MyContactsActivity.startActivity(mContext, 2);
                break;
            case R.id.llGroupNum:
                MyContactsActivity.startActivity(mContext, 3);
                break;
            case R.id.llAttentionNum:
                MyContactsActivity.startActivity(mContext, 1);
                break;
            case R.id.ilMeWallet:
                MyWalletActivity.startMyWalletActivity(mContext);
                break;
            case R.id.ilMeIntegral:
                MyIntegralV2Activity.startMyIntegralV2Activity(mContext);
                break;
            case R.id.ilMeJieDai:
                MyAdviserActivity.startMyAdviserActivity(mContext);
                break;
            case R.id.ilMeLove:
                MyLoveActivity.startMyLoveActivity(mContext);
                break;
            case R.id.ilMeActivity:
                // This opens the person center on its activity tab, not a separate activity screen.
                PersonCenterActivity.startActivity(mContext, DemoCache.getAccount(), 2);
                break;
            case R.id.ilMeJiu:
                // The wine-library row reuses the profile screen, on tab index 4.
                PersonCenterActivity.startActivity(mContext, DemoCache.getAccount(), 4);
                break;
            case R.id.ilMeFanKui:
                MeFeedBackActivity.startMeFeedBackActivity(mContext);
                break;
            case R.id.ilMeBusiness:
                WebViewActivity.startWebViewActivity(mContext, C.BUSINESS_URL);
                break;
            case R.id.ilMeKefu:
                // Starts a one-to-one chat with a fixed account id instead of opening a separate
                // screen.
                SessionHelper.startP2PSession(mContext, "100001");
                break;
            case R.id.ilMeGive:
                DistributionActivity.startDistrbutionActivity(mContext);
                break;
        }
    }


    @Override
    public void onSuccessMessageList(List<MsgBean> msgList) {

    }

    @Override
    public void saveInfo(TempAppMeCenterBean meCenterBean) {
        // The record is read again here and not kept in a field, so it carries whatever was last
        // saved.
        AppLoginInfo appLoginInfo = UDBHelp.getInstall().getVo(AppLoginInfo.class, AppLoginInfo.class);
        // Without a cached record only the views are updated; nothing is saved.
        if (appLoginInfo != null) {
        appLoginInfo.setUserInfo(meCenterBean.getSelfInfo());
        appLoginInfo.setActivityJoinNum(meCenterBean.getActivityJoinNum());
        appLoginInfo.setBuyWineNum(meCenterBean.getBuyWineNum());
        appLoginInfo.setActivityNum(meCenterBean.getActivityNum());
        appLoginInfo.setReserveOrderNum(meCenterBean.getReserveOrderNum());

        appLoginInfo.setBuyPackagePrepaid(meCenterBean.getBuyPackagePrepaid());
        appLoginInfo.setBuyPackageUnpaid(meCenterBean.getBuyPackageUnpaid());
        appLoginInfo.setStoreAdviser(meCenterBean.isStoreAdviser());
        appLoginInfo.setAdviserOnLine(meCenterBean.isAdviserOnLine());
        }

        // For numeric counts, MessageFormat groups digits by locale, so 1500 fans shows as 1,500
        // in an English locale.
        tvFriendNum.setText(MessageFormat.format("{0}", meCenterBean.getFriendNum()));
        tvFansNum.setText(MessageFormat.format("{0}", meCenterBean.getFansNum()));
        tvGroupNum.setText(MessageFormat.format("{0}", meCenterBean.getGroupNum()));
        tvAttentionNum.setText(MessageFormat.format("{0}", meCenterBean.getIdolNum()));

        // The avatar, name and ID come from the server's selfInfo, which is also the value stored
        // as the user info above.
        List<ImageInfo> infoList = PublicMethod.getImageListForImages(meCenterBean.getSelfInfo().getUrlLogo());
        ImageManager.getImageLoader().loadRoundImage(mContext, infoList.get(0).getThumbnailUrl(), ivHead);

        tvName.setText(meCenterBean.getSelfInfo().getNickname());
        tvId.setText(MessageFormat.format("ID: {0}", meCenterBean.getSelfInfo().getUserId()));
        // The write happens only after the views are updated from the same bean, so the stored
        // copy and the screen match.
        if (appLoginInfo != null) UDBHelp.getInstall().saveVo(AppLoginInfo.class, appLoginInfo);

        // These sums repeat the ones in initData on the same badges, so a refresh and a cold start
        // show the same totals.
        qBadgeView.setBadgeNumber(meCenterBean.getReserveOrderNum());
        qBadgeView1.setBadgeNumber(meCenterBean.getBuyWineNum());
        qBadgeView2.setBadgeNumber(meCenterBean.getActivityNum() + meCenterBean.getActivityJoinNum());
        qBadgeView3.setBadgeNumber(meCenterBean.getBuyPackagePrepaid() + meCenterBean.getBuyPackageUnpaid());

    }

    @Override
    public void getInfoError() {

    }

    @Override
    public void onBaseCompleted() {
        // Closes the pull-to-refresh header after a 300 ms delay; it is called whenever a
        // presenter request ends.
        refreshLayout.finishRefresh(300);
    }

}
