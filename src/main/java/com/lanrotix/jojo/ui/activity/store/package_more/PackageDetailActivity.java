/*
 * Shows one store package to the user: its details, the store's other packages and a paged list of
 * user reviews, with share, collect, order and customer-service actions. initData reads the store
 * and package ids from the launching intent, asks the presenter for the detail, the other packages
 * and the first review page, and then builds the list adapters. The presenter answers through the
 * contract's view callbacks: setDetail, onSuccessPackage, addAppraiseList, onError and
 * onBaseCompleted. These fill the adapters and views. The fields storeId, packageId, page and the
 * last loaded detail bean are shared by the click handlers, the refresh listener and those
 * callbacks. Tapping another package swaps packageId and reloads in place.
 */
package com.lanrotix.jojo.ui.activity.store.package_more;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.PackageListAdapter;
import com.lanrotix.jojo.adapter.StoreAppraiseAdapter;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.PackageBean;
import com.lanrotix.jojo.bean.response.StoreAppraiseBean;
import com.lanrotix.jojo.bean.response.StorePackageDetailBean;
import com.lanrotix.jojo.ui.activity.message.ShareChooseActivity;
import com.lanrotix.jojo.ui.activity.msg.chat.extension.ShareAttachment;
import com.lanrotix.jojo.ui.activity.store.StoreDetailActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.KefuUtil;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.RxTextTool;
import com.lanrotix.jojo.util.helper.JOJOHelper;
import com.lanrotix.jojo.util.share.ShareBean;
import com.lanrotix.jojo.util.share.ShareDialog;
import com.lanrotix.jojo.util.share.WxShareUtils;
import com.lzy.ninegrid.ImageInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.text.MessageFormat;
import java.util.List;

public class PackageDetailActivity extends BaseActivity<PackageDetailPresenter> implements PackageDetailContract.View {
    @BindView(R.id.line1)
    TextView line1;
    @BindView(R.id.txt_right)
    ImageView txtRight;
    @BindView(R.id.tvStoreName)
    TextView tvStoreName;
    @BindView(R.id.tvPrice1)
    TextView tvPrice1;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvSaleSum)
    TextView tvSaleSum;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvPackageName)
    TextView tvPackageName;
    @BindView(R.id.line6)
    TextView line6;
    @BindView(R.id.rcyStoreImg)
    RecyclerView rcyStoreImg;
    @BindView(R.id.tvExceptInfo)
    TextView tvExceptInfo;
    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.tvStoreRemark)
    TextView tvStoreRemark;
    @BindView(R.id.appraiseCount)
    TextView appraiseCount;
    @BindView(R.id.rlPingjiaTitle)
    RelativeLayout rlPingjiaTitle;
    @BindView(R.id.rcyPingjia)
    RecyclerView rcyPingjia;
    @BindView(R.id.line4)
    TextView line4;
    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_left)
    TextView txtLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.mScrollShop)
    NestedScrollView mScrollShop;
    @BindView(R.id.tvRules)
    TextView tvRules;
    @BindView(R.id.rcyStorePackage)
    RecyclerView rcyStorePackage;
    @BindView(R.id.rlSendMsg)
    RelativeLayout rlSendMsg;
    @BindView(R.id.rlSendInvite)
    RelativeLayout rlSendInvite;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.tvValidDay)
    TextView tvValidDay;
    @BindView(R.id.tvReserveInformation)
    TextView tvReserveInformation;
    @BindView(R.id.tvRight)
    TextView tvRight;

    /**
     * Both come from intent extras and default to 0 when missing. packageId is reassigned when
     * another package is tapped, so later refreshes, shares, collects and orders use the package
     * now on screen.
     */
    int storeId;
    int packageId;


    PackageDetailAdapter packageDetailAdapter;
    ImageAdapter imageAdapter;
    StoreAppraiseAdapter storeAppraiseAdapter;
    PackageListAdapter otherPackageListAdapter;
    @BindView(R.id.rcyOtherPackage)
    RecyclerView rcyOtherPackage;

    /**
     * Null until the first setDetail call. The share, collect and order handlers return early
     * while it is null, so those actions do nothing before the detail has loaded.
     */
    StorePackageDetailBean mStorePackageDetailBean;
    @BindView(R.id.rlOtherTitle)
    RelativeLayout rlOtherTitle;

    /**
     * One-based number of the last review page added to the list. Pull-to-refresh resets it to 1,
     * and load-more requests page + 1.
     */
    int page = 1;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * The extra keys "storeId" and "packageId" must match the ones initData reads, or both ids
     * fall back to 0.
     */
    public static void startPackageDetailActivity(Context mContext, int storeId, int packageId) {
        Intent intent = new Intent(mContext, PackageDetailActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("packageId", packageId);
        mContext.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_package_detail;
    }


    @Override
    protected void initData() {
        storeId = getIntent().getIntExtra("storeId", 0);
        packageId = getIntent().getIntExtra("packageId", 0);

        // The third argument is true on the first load and when switching package, and false from
        // pull-to-refresh.
        mPresenter.getDetail(storeId, packageId, true);
        mPresenter.getList(storeId, packageId);
        mPresenter.getAppraiseList(storeId, this.page);
        initPingJiaRcy();
        initRcyStoreImg();
        initRcyPackageList();
        initAppraiseRcy();
    }


    /**
     * Builds the horizontal strip of the store's other packages. Tapping one reloads the detail
     * and the other-package list for the tapped id, then scrolls back to the top. The reviews are
     * not reloaded because getAppraiseList takes only storeId.
     */
    private void initRcyPackageList() {
        LinearLayoutManager manager0 = new LinearLayoutManager(mContext);
        manager0.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcyOtherPackage.setLayoutManager(manager0);
        otherPackageListAdapter = new PackageListAdapter(R.layout.item_other_package, null);
        rcyOtherPackage.setAdapter(otherPackageListAdapter);

        otherPackageListAdapter.setOnItemClickListener((adapter, view, position) -> {
            packageId = otherPackageListAdapter.getItem(position).getId();
            mPresenter.getDetail(storeId, packageId, true);
            mPresenter.getList(storeId, packageId);
            mScrollShop.smoothScrollTo(0, 0);
        });
    }

    /**
     * Vertical review list. The empty view inflated below is shown by the adapter while it holds
     * no reviews, before or after a load.
     */
    private void initAppraiseRcy() {
        rcyPingjia.setLayoutManager(new LinearLayoutManager(mContext));
        rcyPingjia.setHasFixedSize(true);
        storeAppraiseAdapter = new StoreAppraiseAdapter(R.layout.item_store_appraise, null);
        rcyPingjia.setAdapter(storeAppraiseAdapter);

        // Inflated with a null parent because the adapter attaches it as its empty view.
        View emtyView = LayoutInflater.from(mContext).inflate(R.layout.empty_bar_view, null);
        TextView tvShowText = ((TextView) emtyView.findViewById(R.id.tvShowText));
        tvShowText.setText("暂无用户评价~");

        storeAppraiseAdapter.setEmptyView(emtyView);

    }

    /**
     * Horizontal image strip. It starts empty and is filled by setDetail from the package's image
     * list.
     */
    private void initRcyStoreImg() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcyStoreImg.setLayoutManager(manager);

        imageAdapter = new ImageAdapter(R.layout.item_store_package_img, null);
        rcyStoreImg.setAdapter(imageAdapter);
    }


    /**
     * Wires the pull-to-refresh and load-more listener for the whole screen and sets up the
     * vertical list of package detail rows. It does not touch the review list itself.
     */
    private void initPingJiaRcy() {

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the next page, and addAppraiseList advances page if that page brought
                // something new.
                mPresenter.getAppraiseList(storeId, page + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the request so the refresh fetches page 1 and later load-mores
                // continue from 2.
                page = 1;
                mPresenter.getDetail(storeId, packageId, false);
                mPresenter.getAppraiseList(storeId, page);
                mPresenter.getList(storeId, packageId);
            }
        });

        rcyStorePackage.setLayoutManager(new LinearLayoutManager(mContext));
        packageDetailAdapter = new PackageDetailAdapter(R.layout.item_package_detail, null);
        rcyStorePackage.setAdapter(packageDetailAdapter);
    }


    /**
     * One handler for all bound clicks, chosen by view id. Share, collect and order need the
     * detail bean, and customer service and order also need a logged-in user.
     */
    @OnClick({R.id.img_back, R.id.img_right, R.id.ivCall,
            R.id.rlSendInvite, R.id.tvInfo, R.id.tvStoreName, R.id.txt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.img_right:
                if (mStorePackageDetailBean == null){
                    return;
                }
                // The dialog callback reacts to two platforms. YNOTE opens the in-app share
                // chooser with the ids joined by a comma, e.g. store 12 and package 34 give
                // "12,34". WEIXIN passes the ids as separate strings to WxShareUtils. Any other
                // platform does nothing here.
                ShareDialog.showShare(mContext, (adapter, view1, position) -> {
                    ShareBean item = (ShareBean) adapter.getItem(position);
                    if (item.plat == SHARE_MEDIA.YNOTE) {
                        // The first image's thumbnail becomes the share picture, or an empty string
                        // when the image list is empty.
                        ShareChooseActivity.startShareChooseActivity(mContext, storeId + "," + packageId, ShareAttachment.Guess.package_share
                                , mStorePackageDetailBean.getStorePackage().getName(),
                                firstThumbnailUrl());
                    }
                    if (item.plat == SHARE_MEDIA.WEIXIN) {
                        WxShareUtils.share(mContext, ShareAttachment.Guess.package_share
                                , storeId + "", packageId + "", mStorePackageDetailBean.getStorePackage().getName()
                                , firstThumbnailUrl());
                    }

                }, null, false);

                break;
            case R.id.txt_right:
                if (mStorePackageDetailBean == null){
                    return;
                }
                // The local collect flag is flipped only in onSuccess, so a failed request leaves
                // the flag and the heart icon unchanged. The icon and the toast are chosen from
                // the new value.
                JOJOHelper.addStorePackageCollect(storeId, packageId, new JOJOHelper.OnRequestListener() {
                    @Override
                    public void onSuccess(LzyResponse<String> response) {
                        mStorePackageDetailBean.setCollect(!mStorePackageDetailBean.isCollect());
                        txtRight.setImageResource(mStorePackageDetailBean.isCollect() ? R.mipmap.nav_yilove_yuan : R.mipmap.nav_love_yuan);
                        PublicMethod.showMessage(mContext, mStorePackageDetailBean.isCollect() ? "收藏成功" : "取消成功");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        PublicMethod.showMessage(mContext, msg);
                    }
                });
                break;
            case R.id.tvStoreName:
                StoreDetailActivity.startStoreDetailActivity(mContext, storeId);
                break;
            case R.id.ivCall:
                // The login flag defaults to false, so a missing preference is treated as logged
                // out and sends the user to reLogin.
                if (!PreferenceHelper.getBoolean("isLogin", false)) {
                    reLogin();
                    return;
                }
                KefuUtil.gotoKefu(mContext, "");
                break;
            case R.id.rlSendInvite:
                if (!PreferenceHelper.getBoolean("isLogin", false)) {
                    reLogin();
                    return;
                }
                // Login is checked before the bean, so a logged-out user is sent to log in even
                // while the detail is still loading.
                if (mStorePackageDetailBean == null) {
                    return;
                }
                PackageOrderActivity.startPackageOrderActivity(mContext, mStorePackageDetailBean, storeId);
                break;

            case R.id.tvInfo:
                // Shows a static notice built on BaseActivity's shared dialog builder, dismissed
                // by its single button.
                mBuilder.setTitle("提示")
                        .setMessage("本平台免费提供接待一对一服务，您购买的套餐订单在预约时间点前的1小时内不可取消。若行程有变，请及时退订；超时未到店消费，不予退款。")
                        .setPositiveButton("知道了", (dialog, which) -> {
                            dialog.dismiss();
                        })
                        .create().show();
                break;
        }
    }

    /**
     * Ends both the refresh and the load-more indicators after 200 ms, whichever one was running,
     * so one callback serves every request.
     */
    @Override
    public void onBaseCompleted() {
        refreshLayout.finishLoadMore(200);
        refreshLayout.finishRefresh(200);
    }

    /**
     * Keeps the bean for the click handlers and fills every detail view from it. Price text is
     * built from PublicMethod.NumberDouble: tvLeft gets a "¥" prefix, tvPrice1 shows the current
     * price and tvPrice the original price, both with a "元" suffix.
     */
    @Override
    public void setDetail(StorePackageDetailBean storePackageDetailBean) {
        mStorePackageDetailBean = storePackageDetailBean;
        txtRight.setImageResource(mStorePackageDetailBean.isCollect() ? R.mipmap.nav_yilove_yuan : R.mipmap.nav_love_yuan);
        tvStoreName.setText(storePackageDetailBean.getStoreInfo().getStoreName());
        tvPackageName.setText(storePackageDetailBean.getStorePackage().getName());
        tvLeft.setText(MessageFormat.format("¥{0}", PublicMethod.NumberDouble(storePackageDetailBean.getStorePackage().getPrice())));
        tvPrice1.setText(MessageFormat.format("{0}元", PublicMethod.NumberDouble(storePackageDetailBean.getStorePackage().getPrice())));
        tvPrice.setText(MessageFormat.format("{0}元", PublicMethod.NumberDouble(storePackageDetailBean.getStorePackage().getOriginalPrice())));

        // firstThumbnailUrl reads this same image list again for shares, so the image shown first
        // here is also the share picture.
        imageAdapter.setNewData(PublicMethod.getImageListForImages(storePackageDetailBean.getStorePackage().getImgs()));

        // Each block is a title followed by colored bullet text. For validity the int day count is
        // joined between two fixed parts, e.g. 30 gives "·购买后" + "30" + "天内有效".
        RxTextTool.getBuilder("有效期").
                append("\n·购买后").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_f8))
                .append(storePackageDetailBean.getStorePackage().getValidDay() + "").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_f8))
                .append("天内有效").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_f8)).into(tvValidDay);

        RxTextTool.getBuilder("除外日期").
                append("\n·").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_f8))
                .append(storePackageDetailBean.getStorePackage().getExceptInfo()).setForegroundColor(ContextCompat.getColor(mContext, R.color.color_f8))
                .into(tvExceptInfo);

        RxTextTool.getBuilder("预约信息").
                append("\n·").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_f8))
                .append(storePackageDetailBean.getStorePackage().getReserveInformation()).setForegroundColor(ContextCompat.getColor(mContext, R.color.color_f8))
                .into(tvReserveInformation);


        RxTextTool.getBuilder("规则提醒").
                append("\n·").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_f8))
                .append(storePackageDetailBean.getStorePackage().getRules()).setForegroundColor(ContextCompat.getColor(mContext, R.color.color_f8))
                .into(tvRules);


        RxTextTool.getBuilder("温馨提示：")
                .append("\n1. 如需发票，请您在消费时间向接待人员咨询\n" +
                        "2. 为了保障您的权益，建议在Ukr优客线上支付购买。若使用其他支付方式导致纠纷，Ukr优客不承担任何责任，感谢您的理解和支持！\n" +
                        "3. 本着为未成年人的健康成长创造良好社会环境的原则，本产品依法不对未成年人售卖 \n" +
                        "4. 不可向接待人员及商家咨询及要求提供违法服务")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_f8))
                .into(tvHint);


        tvStoreRemark.setText(storePackageDetailBean.getStorePackage().getRemark());
        // The review count comes from the store info, not the package, matching the store-wide
        // review list.
        appraiseCount.setText(MessageFormat.format("用户评价（{0}）", storePackageDetailBean.getStoreInfo().getAppraiseCount()));
        tvSaleSum.setText(MessageFormat.format("已售出{0}", storePackageDetailBean.getStorePackage().getSales()));

        // Replaces the detail rows with this package's items, so switching package shows no rows
        // from the previous one.
        packageDetailAdapter.setNewData(storePackageDetailBean.getDetails());
    }

    @Override
    public void addAppraiseList(List<StoreAppraiseBean> list, boolean isLoadMore) {
        if (isLoadMore) {
            // A load-more page whose items are all already shown adds nothing and leaves page,
            // so the next load-more asks for the same page again. An empty list also counts as
            // contained, so an empty last page leaves it too.
            if (!storeAppraiseAdapter.getData().containsAll(list)) {
                page++;
                storeAppraiseAdapter.addData(list);
            }
        } else {
            storeAppraiseAdapter.setNewData(list);
        }
    }

    @Override
    public void onSuccessPackage(List<PackageBean> list) {
        // The title and the strip are hidden together when the store has no other packages, and
        // shown together otherwise.
        rlOtherTitle.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
        rcyOtherPackage.setVisibility(list.size() != 0 ? View.VISIBLE : View.GONE);
        otherPackageListAdapter.setNewData(list);
    }

    @Override
    public void onError(int code, String msg) {
        // Errors from any presenter request are only shown as a message. Loading indicators are
        // stopped separately in onBaseCompleted.
        PublicMethod.showMessage(mContext, msg);
    }

    /**
     * Rebuilds the image list from the stored bean on each call. It relies on
     * mStorePackageDetailBean being non-null, which the share handler checks before opening the
     * dialog.
     */
    private String firstThumbnailUrl() {
        List<ImageInfo> images = PublicMethod.getImageListForImages(mStorePackageDetailBean.getStorePackage().getImgs());
        return images.isEmpty() ? "" : images.get(0).getThumbnailUrl();
    }


    /**
     * One row per included item: its name, its quantity followed by "份", and its price formatted
     * by NumberDouble followed by "元".
     */
    private class PackageDetailAdapter extends BaseQuickAdapter<StorePackageDetailBean.DetailsBean, BaseViewHolder> {
        public PackageDetailAdapter(int layoutResId, @Nullable List<StorePackageDetailBean.DetailsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StorePackageDetailBean.DetailsBean item) {
            helper.setText(R.id.tvName, item.getName());
            helper.setText(R.id.tvNum, item.getQuantity() + "份");
            helper.setText(R.id.tvPrice, PublicMethod.NumberDouble(item.getPrice()) + "元");

        }
    }

    /**
     * Loads each image's thumbnail URL into ivPic, showing the banner placeholder until it
     * arrives.
     */
    private class ImageAdapter extends BaseQuickAdapter<ImageInfo, BaseViewHolder> {
        public ImageAdapter(int layoutResId, @Nullable List<ImageInfo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ImageInfo item) {
            ImageManager.getImageLoader().loadImage(mContext, item.getThumbnailUrl(),
                    helper.getView(R.id.ivPic), R.mipmap.zhanwei_banner);

        }
    }
}
