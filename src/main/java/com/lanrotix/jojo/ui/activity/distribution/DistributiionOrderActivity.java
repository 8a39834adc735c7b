/*
 * Order form for one store passed in the intent. initData fills the store header, rating, price
 * and tag list, and sets up the input fields. A click on the time field opens a date-time picker
 * that stores its result in arrivalTime. A click on send validates the form and opens
 * SendStoreOrderDialog with the store and customer values. The screen closes itself when an
 * AssignSuccessEvent reaches it on the main thread.
 */
package com.lanrotix.jojo.ui.activity.distribution;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.StoreTagAdapter;
import com.lanrotix.jojo.bean.event.AssignSuccessEvent;
import com.lanrotix.jojo.bean.event.BaseEvent;
import com.lanrotix.jojo.bean.response.StoreListBean;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.util.MaxNumFilter;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.RxKeyboardTool;
import com.lanrotix.jojo.view.FlowTag.FlowTagLayout;
import com.lanrotix.jojo.view.dialog.SendStoreOrderDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DistributiionOrderActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.txt_left)
    TextView txtLeft;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.rlCenter)
    RelativeLayout rlCenter;
    @BindView(R.id.ivPic)
    ImageView ivPic;
    @BindView(R.id.tvBarName)
    TextView tvBarName;
    @BindView(R.id.tvTypeAndAddress)
    TextView tvTypeAndAddress;
    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.library_tinted_wide_ratingbar)
    MaterialRatingBar libraryTintedWideRatingbar;
    @BindView(R.id.tvDistance)
    TextView tvDistance;
    @BindView(R.id.flTagOther)
    FlowTagLayout flTagOther;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etTel)
    EditText etTel;
    @BindView(R.id.etSum)
    EditText etSum;
    @BindView(R.id.tvChooseTime)
    TextView tvChooseTime;
    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.tvSendOrder)
    TextView tvSendOrder;
    @BindView(R.id.tvTitleInfo)
    TextView tvTitleInfo;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.img_right)
    ImageView imgRight;

    /**
     * Set from the intent extra in initData; every later step reads it, so the screen needs that
     * extra to be a non-null StoreListBean.
     */
    StoreListBean storeListBean;
    TimePickerView pvStartTime;
    /**
     * Null until a valid time is picked; sending is refused while it stays null.
     */
    String arrivalTime;
    StoreTagAdapter mTagAdapter;
    SendStoreOrderDialog dialog;

    public static void startOrderActivity(Context context, StoreListBean storeListBean) {
        Intent intent = new Intent(context, DistributiionOrderActivity.class);
        intent.putExtra("storeListBean", storeListBean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_distribution_order;
    }

    @Override
    protected void initData() {
        storeListBean = (StoreListBean) getIntent().getSerializableExtra("storeListBean");
        initEdit();
        tvTitle.setText("下单");
        imgBack.setVisibility(View.VISIBLE);
        // Loads the thumbnail of the first entry in the image list parsed from the store's image
        // field, passing default_picture as well.
        ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(storeListBean.getImageUrl()).get(0).getThumbnailUrl(), ivPic, R.drawable.default_picture);
        // Shows the store name, or the title when the name is empty; showSureDialog sends the same
        // choice.
        tvBarName.setText(TextUtils.isEmpty(storeListBean.getStoreName()) ? storeListBean.getTitle() : storeListBean.getStoreName());
        tvTypeAndAddress.setText(storeListBean.getAddress());
        libraryTintedWideRatingbar.setRating(storeListBean.getScore());
        tvScore.setText(storeListBean.getScore() + "分");
        // For example, an average price of 88 is shown as ￥88/人.
        tvPrice.setText("￥" + storeListBean.getAveragePrice() + "/人");

        //店铺标签
        mTagAdapter = new StoreTagAdapter<String>(mContext, 1);
        flTagOther.setAdapter(mTagAdapter);
        flTagOther.setTagCheckedMode(0);
        // Empty tags show one placeholder tag; otherwise the comma-separated string is split, e.g.
        // "a,b" gives the two tags a and b.
        mTagAdapter.clearAndAddAll(TextUtils.isEmpty(storeListBean.getTags()) ? Arrays.asList("暂无标签") : new ArrayList<>(Arrays.asList(storeListBean.getTags().split(","))));

    }

    /**
     * setFilters replaces any existing filters, so each field keeps only its MaxNumFilter; etSum
     * gets no filter here.
     */
    private void initEdit() {
        PublicMethod.setEditTextRight(etName);
        etName.setFilters(new InputFilter[]{new MaxNumFilter(20)});
        PublicMethod.setEditTextRight(etTel);
        etTel.setFilters(new InputFilter[]{new MaxNumFilter(11)});

        PublicMethod.setEditTextRight(etSum);
        PublicMethod.setEditTextRight(etRemark);
        etRemark.setFilters(new InputFilter[]{new MaxNumFilter(40)});
    }


    @OnClick({R.id.img_back, R.id.tvChooseTime, R.id.tvSendOrder})
    public void onViewClicked(View view) {
        // Built on every click, even a click on back; together they limit the picker to dates from
        // now up to a fixed far date, with now selected first.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 0, 1);

        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tvChooseTime:

                RxKeyboardTool.hideSoftInput(mContext);
                pvStartTime = new TimePickerBuilder(mContext, (date, v) -> {
                    // The picked date is formatted to a full date-time string and parsed back to
                    // milliseconds. A time strictly before now is rejected, which leaves
                    // arrivalTime and the label unchanged.
                    long time = PublicMethod.string2Milliseconds(PublicMethod.getYMDHMSDate(date));
                    if (time - System.currentTimeMillis() < 0) {
                        PublicMethod.showMessage(mContext, "选中时间不能早于当前时间");
                        return;
                    }
                    tvChooseTime.setText(PublicMethod.getYMDHMDate(date));
                    // The picker hides seconds, so arrivalTime is the shown minute-precision value
                    // with ":00" appended.
                    arrivalTime = PublicMethod.getYMDHMDate(date) + ":00";
                })
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setRangDate(startDate, endDate)
                        .setDate(startDate)
                        .build();
                pvStartTime.show();
                break;
            case R.id.tvSendOrder:
                // Checks run in order and stop at the first failure. Name, phone and head count
                // must be non-blank; then a time must have been picked; then the phone must pass
                // isPhoneNumberValid.
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    PublicMethod.showMessage(mContext, "请填写顾客名字");
                    return;
                } else if (TextUtils.isEmpty(etTel.getText().toString().trim())) {
                    PublicMethod.showMessage(mContext, "请填写顾客联系方式");
                    return;
                } else if (TextUtils.isEmpty(etSum.getText().toString().trim())) {
                    PublicMethod.showMessage(mContext, "请填写顾客到店人数");
                    return;
                }
                if (arrivalTime == null) {
                    PublicMethod.showMessage(mContext, "请选择到店时间");
                    return;
                } else if (!PublicMethod.isPhoneNumberValid(etTel.getText().toString().trim())) {
                    PublicMethod.showMessage(mContext, "请正确填写顾客联系方式");
                    return;
                }
                showSureDialog();
                break;
        }

    }

    /**
     * Sticky subscription on the main thread, so an AssignSuccessEvent already posted as sticky is
     * delivered once the activity is registered; any other BaseEvent is ignored here.
     */
    @Override
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent baseEvent) {
        if (baseEvent instanceof AssignSuccessEvent) {
            finish();
        }
    }

    private void showSureDialog() {
        // Passes the trimmed field values. arrivalTime is non-null here because the send path
        // checked it first.
        dialog = new SendStoreOrderDialog(mContext, R.style.cartdialog, storeListBean.getStoreId(),
                TextUtils.isEmpty(storeListBean.getStoreName()) ? storeListBean.getTitle() : storeListBean.getStoreName(),
                etName.getText().toString().trim(),
                etTel.getText().toString().trim(),
                etSum.getText().toString().trim(), arrivalTime,
                etRemark.getText().toString().trim());
        Window window = dialog.getWindow();
        dialog.setCanceledOnTouchOutside(false);  //设置点击外部无法取消
        dialog.setCancelable(false); //设置手机返回键无法取消
        dialog.show();

        // * 设置对话框大小
        WindowManager.LayoutParams lp = window.getAttributes();
        // For example, a device width of 1080 px gives a dialog width of 810; the cast truncates
        // any fraction. These params are set after show().
        double d = DeviceUtil.getDeviceSize(mContext).x * 0.75;  //设置宽为屏幕的3/4
        lp.width = (int) d;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;  //设置居中
        lp.dimAmount = 0.6f;// 设置透明度
        window.setAttributes(lp);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's views after
        // super.onCreate has run.
        ButterKnife.bind(this);
    }

}
