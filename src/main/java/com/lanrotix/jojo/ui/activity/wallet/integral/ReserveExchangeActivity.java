/*
 * Collects a store, a reservation time and an adviser for an exchange order, then submits them
 * through the presenter. Store and adviser come back from chooser screens through
 * onActivityResult, while the time comes from a picker shown on this screen. Each choice is kept
 * in a field until submit. An adviser can only be chosen after a store, and choosing a new store
 * clears any adviser. After a successful reply the screen returns result 2022 to its caller and
 * closes.
 */
package com.lanrotix.jojo.ui.activity.wallet.integral;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.AdviserListBean;
import com.lanrotix.jojo.bean.response.GoodStoreBean;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.widget.ItemLinearLayout;

import java.util.Calendar;

public class ReserveExchangeActivity extends BaseActivity<ReserveExchangePresenter> implements ReserveExchangeContract.View {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_left)
    TextView txtLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.rlStoreName)
    ItemLinearLayout rlStoreName;
    @BindView(R.id.rlActivityTime)
    ItemLinearLayout rlActivityTime;
    @BindView(R.id.rlAdviserUser)
    ItemLinearLayout rlAdviserUser;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    /**
     * Null until the store chooser returns; both the adviser chooser and submit refuse to go on
     * while it is null.
     */
    GoodStoreBean goodStoreBean;
    AdviserListBean adviserListBean;
    /**
     * Time string sent to the server; set only when the picker confirms a moment not earlier than
     * now.
     */
    String reserveDate;
    TimePickerView pvStartTime;
    /**
     * Read from the launching intent in initData; goodId falls back to 0 when the extra is absent.
     */
    String orderNo;
    int goodId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_reserve_exchange;
    }

    @Override
    protected void initData() {
        orderNo = getIntent().getStringExtra("orderNo");
        goodId = getIntent().getIntExtra("goodId", 0);
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("预约");
    }


    /**
     * Starts this screen for result under request code 1001, so the caller can react to result
     * 2022 after a successful reservation.
     */
    public static void startReserveExchangeActivity(AppCompatActivity context, String orderNo, int goodId) {
        Intent intent = new Intent(context, ReserveExchangeActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("goodId", goodId);
        context.startActivityForResult(intent, 1001);
    }

    @OnClick({R.id.tvSubmit, R.id.img_back, R.id.rlActivityTime, R.id.rlAdviserUser, R.id.rlStoreName})
    public void onViewClicked(View view) {

        // The picker range runs from the moment of the click to 1 January 2100, since Calendar
        // months start at 0.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 0, 1);
        switch (view.getId()) {

            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.rlStoreName:
                //选择酒吧
                ChooseGoodsStoreActivity.startChooseActivityStoreActivity(mContext, goodId);
                break;
            case R.id.rlActivityTime:
                // Year, month, day, hour and minute columns are shown and seconds are hidden; a
                // new picker is built on every click, so its start is always the current moment.
                pvStartTime = new TimePickerBuilder(mContext, (date, v) -> {
                    // A time can pass while the picker is open, so a confirmed time before now is
                    // rejected and the previous choice stays as it was.
                    if (date.getTime() - System.currentTimeMillis() < 0) {
                        PublicMethod.showMessage(mContext, "时间不能早于当前时间");
                        return;
                    }
                    // One format is shown on the row, and a separate format with seconds is kept
                    // for submission.
                    rlActivityTime.setRightText(PublicMethod.getYMDHMDate(date));
                    reserveDate = PublicMethod.getYMDHMSDate(date);

                }).setType(new boolean[]{true, true, true, true, true, false})
                        .setRangDate(startDate, endDate)
                        .setDate(startDate)
                        .build();
                pvStartTime.show();
                break;
            case R.id.rlAdviserUser:
                if (goodStoreBean == null) {
                    PublicMethod.showMessage(mContext, "请先选择酒吧");
                    return;
                }
                ChooseGoodsAdviserUserActivity.startChooseGoodsAdviserUserActivity(mContext, goodStoreBean.getStoreId());
                break;
            case R.id.tvSubmit:
                // The message names the first missing choice in the order store, time, adviser:
                // with a store chosen but no time it asks for the time, even if the adviser is
                // missing too.
                if (reserveDate == null || goodStoreBean == null || adviserListBean == null) {
                    PublicMethod.showMessage(mContext, "请选择" + (goodStoreBean == null ? "酒吧" : reserveDate == null ? "时间" : "接待"));
                    return;
                }
                mPresenter.reserveIntegralGoods(orderNo, goodStoreBean.getStoreId(), adviserListBean.getUserId(), reserveDate);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored; 2013 carries the chosen store and 2014 the chosen
        // adviser.
        if (requestCode == 1001 && data != null) {
            switch (resultCode) {
                case 2013:
                    goodStoreBean = (GoodStoreBean) data.getSerializableExtra("ACTIVITY_STORE");
                    rlStoreName.setRightText(goodStoreBean.getStoreName());
                    // Advisers are listed per store id, so an adviser chosen for the previous
                    // store is dropped and must be chosen again.
                    adviserListBean = null;
                    rlAdviserUser.setRightText("");
                    break;
                case 2014:
                    adviserListBean = (AdviserListBean) data.getSerializableExtra("ACTIVITY_ADVISER");
                    rlAdviserUser.setRightText(adviserListBean.getNickname());
                    break;
            }

        }
    }

    @Override
    public void onSuccess() {
        PublicMethod.showMessage(mContext, "您的申请核对无误后即可使用");
        // Result 2022 tells the caller the reservation went through; leaving by back press returns
        // no such result.
        setResult(2022);
        finish();
    }

    @Override
    public void onError(int code, String message) {
        // Shows the server's message for a non-success status, or the fixed failure text on a
        // transport error.
        PublicMethod.showMessage(mContext, message);
    }
}
