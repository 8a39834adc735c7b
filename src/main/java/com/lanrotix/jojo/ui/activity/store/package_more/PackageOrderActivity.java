/*
 * Confirms and submits an order for one store package: it shows the package passed in through the
 * launching Intent, collects a phone number, a contact name, an arrival time and a receiver, and
 * gives them to the presenter to create the order. initData calls mPresenter.getData(storeId), and
 * onSuccessInfo parses the returned JSON for the wallet balance, which the balance toggle and
 * goPay both cap at the package price. The receiver arrives through onActivityResult. jumpPage
 * then opens either the success screen or the payment screen, and a PaySuccessEvent on the main
 * thread closes this screen. balance stays 0 until onSuccessInfo runs, so any deduction depends on
 * that call finishing first.
 */
package com.lanrotix.jojo.ui.activity.store.package_more;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.event.BaseEvent;
import com.lanrotix.jojo.bean.event.PaySuccessEvent;
import com.lanrotix.jojo.bean.response.AdviserListBean;
import com.lanrotix.jojo.bean.response.AppLoginInfo;
import com.lanrotix.jojo.bean.response.StorePackageDetailBean;
import com.lanrotix.jojo.lisener.SimpleTextWatcher;
import com.lanrotix.jojo.ui.activity.setting.pay.PayActivity;
import com.lanrotix.jojo.ui.activity.wallet.integral.ChooseGoodsAdviserUserActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.RxKeyboardTool;
import com.lanrotix.jojo.util.RxTextTool;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.util.log.LogUtil;
import com.lanrotix.jojo.util.manage.PayOrderManager;
import com.lanrotix.jojo.widget.ItemLinearLayout;

import java.text.MessageFormat;
import java.util.Calendar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PackageOrderActivity extends BaseActivity<PackageOrderPresenter> implements PackageOrderContract.View {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_left)
    TextView txtLeft;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.ivPic)
    ImageView ivPic;
    @BindView(R.id.tvPackageName)
    TextView tvPackageName;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.ilTime)
    ItemLinearLayout ilTime;
    @BindView(R.id.etTel)
    EditText etTel;
    @BindView(R.id.etMain)
    EditText etMain;
    @BindView(R.id.llAdviser)
    LinearLayout llAdviser;
    @BindView(R.id.ilChoose)
    ItemLinearLayout ilChoose;
    @BindView(R.id.tvGoPay)
    TextView tvGoPay;
    @BindView(R.id.tvText4)
    TextView tvText4;
    @BindView(R.id.tvPayMoney2)
    TextView tvPayMoney2;
    @BindView(R.id.selectStateImg)
    ImageView selectStateImg;
    @BindView(R.id.tvDing)
    TextView tvDing;
    @BindView(R.id.tvFan)
    TextView tvFan;

    StorePackageDetailBean mStorePackageDetailBean;
    AdviserListBean adviserListBean;
    double buyWineReward;
    int storeId;
    /**
     * 0 means no balance deduction and 1 means the balance is applied. Only a tap on
     * selectStateImg flips it, and goPay reads it to decide whether to confirm first and how much
     * to deduct.
     */
    int isUseIntegral = 0;
    /**
     * Stays null until a valid time is picked, and the tvGoPay check blocks ordering while it is
     * null. Once set, it holds the picker's date string with ":00" appended.
     */
    String arrivalTime;
    TimePickerView pvStartTime;
    /**
     * Wallet balance from onSuccessInfo. Until then it is 0, so every min(price, balance)
     * deduction works out to 0.
     */
    double balance;

    /**
     * The extra keys "mStorePackageDetailBean" and "storeId" must match the ones initData reads
     * back.
     */
    public static void startPackageOrderActivity(AppCompatActivity mContext, StorePackageDetailBean storePackageDetailBean, int storeId) {
        Intent intent = new Intent(mContext, PackageOrderActivity.class);
        intent.putExtra("mStorePackageDetailBean", storePackageDetailBean);
        intent.putExtra("storeId", storeId);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_package_order;
    }

    @Override
    protected void initData() {
        // A missing storeId falls back to 0. The package bean must be present, because the lines
        // below dereference getStorePackage() without checking.
        storeId = getIntent().getIntExtra("storeId", 0);
        mStorePackageDetailBean = (StorePackageDetailBean) getIntent().getSerializableExtra("mStorePackageDetailBean");
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("订单确认");
        // Deduction starts off, so the amount to pay is first the full package price.
        tvPayMoney2.setText(MessageFormat.format("￥{0}", PublicMethod.NumberDouble(mStorePackageDetailBean.getStorePackage().getPrice())));
        RxTextTool.getBuilder("*").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_ff5151))
                .append("为了更好的给您提供服务，请完善以下信息").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_96))
                .into(tvText4);
        // Uses the thumbnail of the first parsed image, so the package needs at least one image or
        // get(0) fails.
        ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(mStorePackageDetailBean.getStorePackage().getImgs()).get(0).getThumbnailUrl(), ivPic, R.drawable.default_picture);
        tvPackageName.setText(mStorePackageDetailBean.getStorePackage().getName());
        tvPrice.setText(MessageFormat.format("¥{0}", PublicMethod.NumberDouble(mStorePackageDetailBean.getStorePackage().getPrice())));
        mPresenter.getData(storeId);
        initEdit();
    }

    /**
     * When a field is empty, start alignment with right-to-left direction places the hint one way.
     * As soon as text exists, the field switches to end alignment with left-to-right direction, so
     * typed digits sit at the right edge. Both watchers repeat this for their own field.
     */
    private void initEdit() {
        etTel.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        etTel.setTextDirection(View.TEXT_DIRECTION_RTL);
        etTel.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    etTel.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    etTel.setTextDirection(View.TEXT_DIRECTION_RTL);
                } else {
                    etTel.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                    etTel.setTextDirection(View.TEXT_DIRECTION_LTR);
                }
            }
        });
        // Prefills the phone with the stored login info's sub value, then moves the cursor after
        // it so the user can keep typing.
        AppLoginInfo appLoginInfo = UDBHelp.getInstall().getVo(AppLoginInfo.class, AppLoginInfo.class);
        // 设置初始值
        etTel.setText(appLoginInfo.getSub());
        // 移动到最后
        etTel.setSelection(etTel.getText().length());
        etMain.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        etMain.setTextDirection(View.TEXT_DIRECTION_RTL);
        etMain.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    etMain.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    etMain.setTextDirection(View.TEXT_DIRECTION_RTL);
                } else {
                    etMain.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                    etMain.setTextDirection(View.TEXT_DIRECTION_LTR);
                }
            }
        });

    }

    @OnClick({R.id.tvGoPay, R.id.ilTime, R.id.img_back, R.id.ilChoose, R.id.selectStateImg})
    public void onViewClicked(View view) {
        // Both calendars are rebuilt on every click but only the time picker uses them. The range
        // runs from now to 1 January 2100, since Calendar months start at 0.
        final Calendar startDate = Calendar.getInstance();
        final Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 0, 1);
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.selectStateImg:

                // Turning deduction on shows the price minus min(price, balance), with the
                // deducted part in smaller grey text. For example, price 100 and balance 30 show
                // 70 with 30 deducted, while price 20 and balance 30 show 0 with 20 deducted. The
                // points line casts the price to int, so 99.9 shows 99.
                if (isUseIntegral == 0) {
                    tvFan.setText(MessageFormat.format("成功购买后，可得{0}积分!", (int)mStorePackageDetailBean.getStorePackage().getPrice()));
                    isUseIntegral = 1;
                    // 使用余额
                    RxTextTool.getBuilder("￥").append(PublicMethod.NumberDouble((mStorePackageDetailBean.getStorePackage().getPrice()) - (mStorePackageDetailBean.getStorePackage().getPrice() < balance ? mStorePackageDetailBean.getStorePackage().getPrice() : balance))).append("\n余额抵")
                            .setProportion(0.75f)
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_96))
                            .append(mStorePackageDetailBean.getStorePackage().getPrice() < balance ? PublicMethod.NumberDouble(mStorePackageDetailBean.getStorePackage().getPrice()) : PublicMethod.NumberDouble(balance))
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_96))
                            .setProportion(0.75f)
                            .into(tvPayMoney2);
                } else {
                    tvFan.setText(MessageFormat.format("成功购买后，可得{0}积分!", (int)mStorePackageDetailBean.getStorePackage().getPrice()));
                    tvPayMoney2.setText(MessageFormat.format("￥{0}", PublicMethod.NumberDouble(mStorePackageDetailBean.getStorePackage().getPrice())));
                    isUseIntegral = 0;
                }

                // The icon follows the new state, so it is updated after both branches.
                selectStateImg.setImageResource(isUseIntegral == 0 ? R.mipmap.list_notselected : R.mipmap.list_selected);


                break;
            case R.id.tvGoPay:
                // The checks run in order, and the first one that fails shows its message and
                // stops without creating an order.
                if (TextUtils.isEmpty(etTel.getText().toString().trim())) {
                    PublicMethod.showMessage(mContext, "请输入手机号码");
                    return;
                }
                if (!PublicMethod.isPhoneNumberValid(etTel.getText().toString().trim())) {
                    PublicMethod.showMessage(mContext, "请输入正确的手机号码");
                    return;
                }
                if (TextUtils.isEmpty(etMain.getText().toString().trim())) {
                    PublicMethod.showMessage(mContext, "请输入联系人");
                    return;
                }
                if (arrivalTime == null) {
                    PublicMethod.showMessage(mContext, "请选择时间");
                    return;
                }
                if (adviserListBean == null) {
                    PublicMethod.showMessage(mContext, "请选择接待人");
                    return;
                }

                // An arrival less than 3,600,000 ms (one hour) away, including one already in the
                // past, first shows a warning that the paid order cannot be cancelled. Only the
                // positive button goes on to goPay.
                if (PublicMethod.string2Milliseconds(arrivalTime) - System.currentTimeMillis() < 1000 * 60 * 60) {
                    mBuilder.setTitle("您的预订时间离现在不足1小时，付款后不能取消订单").setPositiveButton("去下单", (dialog, which) -> {
                        dialog.dismiss();
                        goPay();
                    }).setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, which) -> {
                        dialog.dismiss();
                    }).create().show();
                } else {
                    goPay();
                }
                break;
            case R.id.ilTime:
                RxKeyboardTool.hideSoftInput(mContext);
                // The callback rejects past times and then compares only the picked hour and
                // minute with the store's start and end times. A normal window accepts start <
                // time < end. If start > end, the window runs past midnight and accepts any time
                // after start or before end. For example, start 22:00 and end 02:00 accept 23:30
                // and reject 12:00. Both bounds are exclusive. The picker shows year, month, day,
                // hour and minute, but no seconds.
                pvStartTime = new TimePickerBuilder(mContext, (date, v) -> {
                    if (date.getTime() - System.currentTimeMillis() < 0) {
                        PublicMethod.showMessage(mContext, "不能早于当前时间");
                        return;
                    }
                    // This local shadows the field; only the assignment through
                    // PackageOrderActivity.this stores the accepted time.
                    String arrivalTime = PublicMethod.getHHMMString(date.getTime());
                    long startTime = PublicMethod.getDataLong(mStorePackageDetailBean.getStoreInfo().getStartTime());
                    long endTime = PublicMethod.getDataLong(mStorePackageDetailBean.getStoreInfo().getEndTime());
                    long hhmmTime = PublicMethod.getDataLong(arrivalTime);
                    LogUtil.i(PackageOrderActivity.this, "xiucai:" + startTime);
                    LogUtil.i(PackageOrderActivity.this, "xiucai:" + endTime);
                    LogUtil.i(PackageOrderActivity.this, "xiucai:" + hhmmTime);
                    if ((hhmmTime > startTime && hhmmTime < endTime) || (startTime > endTime && (hhmmTime < endTime || hhmmTime > startTime))) {
                        ilTime.setRightText(PublicMethod.getYMDHMDate(date));
                        PackageOrderActivity.this.arrivalTime = PublicMethod.getYMDHMDate(date) + ":00";
                    } else {
                        PublicMethod.showMessage(mContext, "当前选中时间酒店不营业");
                    }
                }).setType(new boolean[]{true, true, true, true, true, false})
                        .setRangDate(startDate, endDate)
                        .setDate(startDate).build();
                pvStartTime.show();
                break;
            case R.id.ilChoose:
                // 去选择接待人
                ChooseGoodsAdviserUserActivity.startChooseGoodsAdviserUserActivity(mContext, storeId);
                break;
        }
    }

    /**
     * With deduction on, a confirm dialog runs first and the order is created only on confirm.
     * Both paths send the adviser's userId, package id, deduction amount, arrivalTime and trimmed
     * phone and name. The deduction is 0 when the toggle is off, otherwise min(price, balance).
     */
    private void goPay() {
        if (isUseIntegral != 0) {
            // 开启余额支付
            mBuilder.setTitle("确定购买").setMessage("确定使用余额支付").setPositiveButton(getResources().getString(R.string.public_confirm), (dialog, which) -> {
                dialog.dismiss();
                mPresenter.createBuyPackageOrder(adviserListBean.getUserId(), mStorePackageDetailBean.getStorePackage().getId(), isUseIntegral == 0 ? 0 : (mStorePackageDetailBean.getStorePackage().getPrice() < balance ? mStorePackageDetailBean.getStorePackage().getPrice() : balance),
                        arrivalTime, etTel.getText().toString().trim(), etMain.getText().toString().trim());
            }).setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, which) -> {
                dialog.dismiss();
            }).create().show();

        } else {
            mPresenter.createBuyPackageOrder(adviserListBean.getUserId(), mStorePackageDetailBean.getStorePackage().getId(), isUseIntegral == 0 ? 0 : (mStorePackageDetailBean.getStorePackage().getPrice() < balance ? mStorePackageDetailBean.getStorePackage().getPrice() : balance),
                    arrivalTime, etTel.getText().toString().trim(), etMain.getText().toString().trim());
        }
    }

    @Override
    public void onSuccessInfo(String obj) {
        // Both values come from the JSON string the presenter passes back, parsed once for each
        // key.
        buyWineReward = JSON.parseObject(obj).getDouble("buyWineReward");
        balance = JSON.parseObject(obj).getDouble("balance");
        // A zero balance hides the toggle, so deduction cannot be switched on. Otherwise the text
        // shows the balance and the amount it can cover, min(price, balance); for example, balance
        // 50 and price 80 can cover 50.
        selectStateImg.setVisibility(balance == 0 ? View.GONE : View.VISIBLE);
        if (balance == 0) {
            tvDing.setText("暂无余额抵现");
        } else {
            tvDing.setText(MessageFormat.format("钱包余额{0}元，可抵现{1}元", PublicMethod.NumberDouble(balance),
                    mStorePackageDetailBean.getStorePackage().getPrice() < balance ? PublicMethod.NumberDouble(mStorePackageDetailBean.getStorePackage().getPrice()) : PublicMethod.NumberDouble(balance)));
        }
        tvFan.setText(MessageFormat.format("成功购买后，可得{0}积分!", (int)mStorePackageDetailBean.getStorePackage().getPrice()));
    }

    @Override
    public void jumpPage(Boolean isSuccess, String orderNo) {

        // The null-safe test treats a null result like false. A true result opens the success
        // screen and finishes this one. Otherwise PayActivity opens with the order number, and
        // this screen stays open until a PaySuccessEvent closes it.
        if (null != isSuccess && isSuccess) {
            BuyBarPackageSuccessActivity.startBuyBarPackageSuccessActivity(mContext, orderNo, storeId, mStorePackageDetailBean.getStoreInfo().getStoreName());
            finish();
        } else {
            PayActivity.startPayActivity(mContext, orderNo, PayOrderManager.PayType.BAR_PACKAGE);
        }
    }

    @Override
    public void onCreateError(int state, String msg) {
        PublicMethod.showMessage(mContext, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1001 with result 2014 and non-null data sets the receiver, so any other
        // result leaves the earlier choice in place.
        if (requestCode == 1001 && data != null) {
            if (resultCode == 2014) {
                adviserListBean = (AdviserListBean) data.getSerializableExtra("ACTIVITY_ADVISER");
                ilChoose.setRightText(adviserListBean.getNickname());
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        // Only PaySuccessEvent closes the screen; other BaseEvent types are ignored.
        if (event instanceof PaySuccessEvent) {
            finish();
        }
    }
}
