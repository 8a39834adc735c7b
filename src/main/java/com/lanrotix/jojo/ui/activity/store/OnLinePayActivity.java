/*
 * An Android booking screen for one store place on one day. initData reads the day string, the two
 * store beans and an optional preset adviser from the launching Intent. It then builds three
 * period lists of arrival times, keeping only times inside the store's opening hours and not yet
 * past, and asks the presenter for the day's advisers. The tvGoPay click checks the form and calls
 * mPresenter.reserveOrder. onSucceed opens PayActivity with the returned order number, and the
 * screen closes itself when a PaySuccessEvent arrives. The steps run in a set order: the time
 * adapter must exist before initTimeView fills it, and the adviser adapter must exist before
 * setAdvisetList runs.
 */
package com.lanrotix.jojo.ui.activity.store;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.AdviserListAdapter;
import com.lanrotix.jojo.adapter.PayTimeAdapter;
import com.lanrotix.jojo.bean.event.BaseEvent;
import com.lanrotix.jojo.bean.event.PaySuccessEvent;
import com.lanrotix.jojo.bean.response.AdviserListBean;
import com.lanrotix.jojo.bean.response.AppLoginInfo;
import com.lanrotix.jojo.bean.response.StoreDetailBean;
import com.lanrotix.jojo.bean.response.StoreFragmentBean;
import com.lanrotix.jojo.ui.activity.setting.pay.PayActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.RxTextTool;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.util.log.LogUtil;
import com.lanrotix.jojo.util.manage.PayOrderManager;
import com.lanrotix.jojo.widget.decoration.DividerGridItemDecoration;

import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OnLinePayActivity extends BaseActivity<OnLinePayPresenter> implements OnLinePayContract.View {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_left)
    TextView txtLeft;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.rcyTime)
    RecyclerView rcyTime;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvPayMoney2)
    TextView tvPayMoney2;
    @BindView(R.id.tvText)
    TextView tvText;
    @BindView(R.id.etTel)
    EditText etTel;
    @BindView(R.id.tvText1)
    TextView tvText1;
    @BindView(R.id.etNikeName)
    EditText etNikeName;
    @BindView(R.id.tvText2)
    TextView tvText2;
    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvNan)
    TextView tvNan;
    @BindView(R.id.tvNv)
    TextView tvNv;
    @BindView(R.id.tvGoPay)
    TextView tvGoPay;
    @BindView(R.id.tvText3)
    TextView tvText3;
    @BindView(R.id.tvText4)
    TextView tvText4;
    @BindView(R.id.llMorning)
    LinearLayout llMorning;
    @BindView(R.id.llNoon)
    LinearLayout llNoon;
    @BindView(R.id.llNight)
    LinearLayout llNight;
    @BindView(R.id.lineMorning)
    TextView lineMorning;
    @BindView(R.id.lineNoon)
    TextView lineNoon;
    @BindView(R.id.lineNight)
    TextView lineNight;
    @BindView(R.id.tvMorning)
    TextView tvMorning;
    @BindView(R.id.tvNoon)
    TextView tvNoon;
    @BindView(R.id.tvNight)
    TextView tvNight;
    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.llAdviser)
    LinearLayout llAdviser;
    PayTimeAdapter payTimeAdapter;
    /**
     * Day string from the caller. PublicMethod joins it with a slot to build each full booking
     * timestamp.
     */
    String reqTime;
    StoreFragmentBean storeFragmentBean;
    StoreDetailBean storeDetailBean;
    /**
     * 1 marks tvNan and 0 marks tvNv, as checkSex colours them.
     */
    int sex = 1;
    /**
     * list1, list2 and list3 hold the slots of the first, second and third period tab after
     * filtering; initTimeView hands one of them to payTimeAdapter.
     */
    List<String> list1 = new ArrayList<>();
    List<String> list2 = new ArrayList<>();
    List<String> list3 = new ArrayList<>();
    /**
     * Slots that fall inside the store's opening hours; list1 to list3 are cut down to its
     * contents.
     */
    List<String> subList = new ArrayList<>();
    /**
     * Index of the period tab on display, 0 to 2; set by initTimeView.
     */
    int currentPosition = 0;
    AdviserListAdapter adviserListAdapter;
    /**
     * When non-null the adviser is fixed: the list shows only this item, server results are
     * ignored, and no selection is needed to book.
     */
    AdviserListBean mAdviserListBean;

    /**
     * The extras go in under the same keys initData reads back; the beans travel as Serializable
     * extras.
     */
    public static void startOnLinePayActivity(Context context, String currentTime, StoreFragmentBean storeFragmentBean, StoreDetailBean storeDetailBean, AdviserListBean mAdviserListBean) {
        Intent intent = new Intent(context, OnLinePayActivity.class);
        intent.putExtra("reqTime", currentTime);
        intent.putExtra("storeFragmentBean", storeFragmentBean);
        intent.putExtra("storeDetailBean", storeDetailBean);
        intent.putExtra("mAdviserListBean", mAdviserListBean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_online_pay;
    }

    @Override
    protected void initData() {
        reqTime = getIntent().getStringExtra("reqTime");
        storeFragmentBean = (StoreFragmentBean) getIntent().getSerializableExtra("storeFragmentBean");
        storeDetailBean = (StoreDetailBean) getIntent().getSerializableExtra("storeDetailBean");
        mAdviserListBean = (AdviserListBean) getIntent().getSerializableExtra("mAdviserListBean");
        // initView must run first, because it builds the time lists and the time adapter that
        // initTimeView(0) fills.
        initView();
        initRcy();
        // Requests advisers for the store on the reqTime day; the result comes back through
        // setAdvisetList or onError.
        mPresenter.getAdviserInfo(storeFragmentBean.getStoreId(), PublicMethod.getYYMMDDString(PublicMethod.string2Milliseconds(reqTime)));
    }

    private void initRcy() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Seeds the list with only the preset adviser, or with no data until setAdvisetList
        // supplies the server list.
        adviserListAdapter = new AdviserListAdapter(R.layout.item_store_adviser, null == mAdviserListBean ? null : Arrays.asList(mAdviserListBean), mAdviserListBean);
        recyclerView.setAdapter(adviserListAdapter);
        adviserListAdapter.setOnItemClickListener((adapter, view, i) -> {
            // Only items whose isIsShow is true can be picked. Tapping the picked item again
            // resets selectPosition to -1, which tvGoPay treats as no adviser chosen.
            if (adviserListAdapter.getItem(i).isIsShow()) {
                if (adviserListAdapter.selectPosition == i) {
                    adviserListAdapter.selectPosition = -1;
                } else {
                    adviserListAdapter.selectPosition = i;
                }
                adviserListAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initView() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("在线预订");
        tvName.setText(storeFragmentBean.getStoreName());
        RxTextTool.getBuilder("客服接待 ").append(" (免费给您提供服务)").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_96)).into(tvText4);
        // For example, a type name "A" with a minimum of 2 and a maximum of 6 gives "A(2~6)".
        tvInfo.setText(MessageFormat.format("{0}({1}~{2})", storeFragmentBean.getTypeName(), storeFragmentBean.getMinNum(), storeFragmentBean.getMaxNum()));
        try {
            // If the day string can't be parsed, the exception is only logged and tvTime keeps its
            // layout text.
            tvTime.setText(MessageFormat.format("{0}({1})", PublicMethod.stringForWeek(reqTime), PublicMethod.stringForMD(reqTime)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RxTextTool.getBuilder("").append("￥" + PublicMethod.NumberDouble(storeFragmentBean.getReservePrice())).setForegroundColor(ContextCompat.getColor(mContext, R.color.color_ff5151)).into(tvPayMoney2);
        RxTextTool.getBuilder("* ").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_ff5151)).append("到店时间").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_f8)).into(tvText);
        RxTextTool.getBuilder("* ").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_ff5151)).append("姓名").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_f8)).into(tvText1);
        RxTextTool.getBuilder("* ").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_ff5151)).append("联系电话").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_f8)).into(tvText2);
        AppLoginInfo appLoginInfo = UDBHelp.getInstall().getVo(AppLoginInfo.class, AppLoginInfo.class);

        // Prefills the phone field from the stored login info, which is read here without a null
        // check.
        etTel.setText(appLoginInfo.getSub());

        // Order matters: build the lists, create the adapter, then show the first period.
        initDataList();
        initTimeRcy();
        initTimeView(0);
    }

    private void initDataList() {
        // arr is the full slot list that the opening hours cut from; arr1 to arr3 are the slots of
        // each period.
        String[] arr = getResources().getStringArray(R.array.time_letter);
        String[] arr1 = getResources().getStringArray(R.array.time1_letter);
        String[] arr2 = getResources().getStringArray(R.array.time2_letter);
        String[] arr3 = getResources().getStringArray(R.array.time3_letter);
        List<String> noonList = new ArrayList<>(Arrays.asList(arr));
        list1 = new ArrayList<>(Arrays.asList(arr1));
        list2 = new ArrayList<>(Arrays.asList(arr2));
        list3 = new ArrayList<>(Arrays.asList(arr3));
        // Default when the hours are missing or slicing fails: every slot counts as open.
        subList = noonList;
        try {
            if (storeDetailBean.getStartTime() != null && storeDetailBean.getEndTime() != null) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                Date st = simpleDateFormat.parse(storeDetailBean.getStartTime());
                Date et = simpleDateFormat.parse(storeDetailBean.getEndTime());
                // A start later than the end, such as 22:00 to 02:00, means the hours run past
                // midnight. A start equal to the end falls to the else branch, where
                // subList(start, start) leaves no slots.
                if (st.getTime() - et.getTime() > 0) {
                    // Opening hours span midnight: take the times before closing plus those from opening on
                    int start = noonList.lastIndexOf(storeDetailBean.getStartTime());

                    // Both slices are views of noonList, and addAll on subList1 inserts subList2's
                    // entries into noonList right after subList1's range. With 22:00 to 02:00,
                    // subList1 ends up holding the slots before 02:00 followed by those from 22:00
                    // on, and is then copied into a fresh subList. If a time isn't in the array,
                    // lastIndexOf gives -1 and subList throws; the catch below then keeps the full
                    // list.
                    List<String> subList1 = noonList.subList(0, noonList.lastIndexOf(storeDetailBean.getEndTime()));
                    List<String> subList2 = noonList.subList(start, noonList.size());
                    subList1.addAll(subList2);
                    subList = new ArrayList<>();
                    for (String entity : subList1
                    ) {
                        subList.add(entity);
                    }
                } else {
                    // Same-day hours: e.g. 10:00 to 22:00 keeps the slots from 10:00 up to, but
                    // not including, 22:00.
                    int start = noonList.lastIndexOf(storeDetailBean.getStartTime());
                    int end = noonList.lastIndexOf(storeDetailBean.getEndTime());
                    List<String> subList3 = noonList.subList(start, end);
                    subList = new ArrayList<>();
                    for (String entity : subList3
                    ) {
                        subList.add(entity);
                    }
                }
            }
            // Only an opening time: keep every slot from it to the end of the array.
            if (storeDetailBean.getStartTime() != null && storeDetailBean.getEndTime() == null) {
                int end = noonList.lastIndexOf(storeDetailBean.getStartTime());
                List<String> subList4 = noonList.subList(end, noonList.size());
                subList = new ArrayList<>();
                for (String entity : subList4
                ) {
                    subList.add(entity);
                }
            }

            // Only a closing time: keep the slots before it; with both times null, subList stays
            // the whole array.
            if (storeDetailBean.getStartTime() == null && storeDetailBean.getEndTime() != null) {
                int end = noonList.lastIndexOf(storeDetailBean.getEndTime());
                List<String> subList5 = noonList.subList(0, end);
                subList = new ArrayList<>();
                for (String entity : subList5
                ) {
                    subList.add(entity);
                }
            }
        } catch (ParseException | IndexOutOfBoundsException | IllegalArgumentException e) {
            // ParseException covers times not in HH:mm form; the index and argument cases cover
            // times missing from the array.
            e.printStackTrace();
        }
        // retainAll keeps each period's own order and drops slots outside the opening hours.
        list1.retainAll(subList);
        list2.retainAll(subList);
        list3.retainAll(subList);
        // Drop times that have already passed
        for (Iterator<String> itr = list1.iterator(); itr.hasNext(); ) {
            String s = itr.next();
            String reserveTime = "";
            try {
                reserveTime = PublicMethod.stringForYMDHHMMSS(reqTime, s);

            } catch (Exception e) {
                e.printStackTrace();
            }
            if (PublicMethod.string2Milliseconds(reserveTime) < System.currentTimeMillis()) {
                itr.remove();
            }
        }
        for (Iterator<String> itr = list2.iterator(); itr.hasNext(); ) {
            String s = itr.next();
            String reserveTime = "";
            try {
                reserveTime = PublicMethod.stringForYMDHHMMSS(reqTime, s);

            } catch (Exception e) {
                e.printStackTrace();
            }
            if (PublicMethod.string2Milliseconds(reserveTime) < System.currentTimeMillis()) {
                itr.remove();
            }
        }
        for (Iterator<String> itr = list3.iterator(); itr.hasNext(); ) {
            String s = itr.next();
            String reserveTime = "";
            try {
                reserveTime = PublicMethod.stringForYMDHHMMSS(reqTime, s);

            } catch (Exception e) {
                e.printStackTrace();
            }
            if (PublicMethod.string2Milliseconds(reserveTime) < System.currentTimeMillis()) {
                itr.remove();
            }
        }
    }

    private void initTimeRcy() {
        rcyTime.setHasFixedSize(true);
        // Four slots per row; the empty view below shows a notice whenever the current period has
        // no slots left.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        rcyTime.setLayoutManager(gridLayoutManager);
        payTimeAdapter = new PayTimeAdapter(R.layout.item_pay_time, null);
        rcyTime.addItemDecoration(new DividerGridItemDecoration(mContext, DeviceUtil.dp2px(mContext, 8.0F), ContextCompat.getColor(mContext, R.color.color_140827)));
        // The choice lives in the adapter; initTimeView sets it to -5 to mean nothing chosen.
        payTimeAdapter.setOnItemClickListener((adapter, view, selectedPosition) -> {
            payTimeAdapter.selectedPosition = selectedPosition;
            payTimeAdapter.notifyDataSetChanged();
        });
        rcyTime.setAdapter(payTimeAdapter);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.empty_msg_view1, null);
        TextView tvShowTitle = inflate.findViewById(R.id.tvShowTitle);
        tvShowTitle.setText("无可预订时间");
        payTimeAdapter.setEmptyView(inflate);
    }


    @OnClick({R.id.img_back, R.id.tvGoPay, R.id.tvNan, R.id.tvNv, R.id.llMorning, R.id.llNoon, R.id.llNight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tvGoPay:
                //判断选项
                if (TextUtils.isEmpty(etTel.getText().toString().trim())) {
                    PublicMethod.showMessage(mContext, "请填写预留电话");
                    return;
                }
                // -5 is the no-choice marker set on every period switch, so changing tabs forces a
                // new pick.
                if (payTimeAdapter.selectedPosition == -5) {
                    PublicMethod.showMessage(mContext, "请选择达到时间");
                    return;
                }
                if (TextUtils.isEmpty(etNikeName.getText().toString().trim())) {
                    PublicMethod.showMessage(mContext, "请填写预留姓名");
                    return;
                }

                // With a preset adviser no pick is needed; otherwise -1 from the item click means
                // none was chosen.
                if (null == mAdviserListBean && adviserListAdapter.selectPosition == -1) {
                    PublicMethod.showMessage(mContext, "请选择接待");
                    return;
                }

                String time = "";
                try {
                    // If formatting fails, time stays empty and is still used in the check below.
                    time = PublicMethod.stringForYMDHHMMSS(reqTime, payTimeAdapter.getItem(payTimeAdapter.selectedPosition));

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 60 * 60 * 1000 = 3,600,000 ms. A 15:00 slot booked at 14:20 is 2,400,000 ms
                // away, so the user must confirm in a dialog first; a slot already passed gives a
                // negative gap and also gets the dialog.
                if (PublicMethod.string2Milliseconds(time) - System.currentTimeMillis() < 60 * 60 * 1000) {
                    // Copied into a final local so the dialog lambda can capture it.
                    String finalTime = time;
                    mBuilder.setTitle("您的预订时间离现在不足1小时，付款后不能取消订单")
                            .setPositiveButton("去下单", (dialog, which) -> {
                                dialog.dismiss();
                                // Name and remark are sent trimmed and the phone as typed. The
                                // adviser id comes from the preset adviser when there is one, else
                                // from the picked list item.
                                mPresenter.reserveOrder(storeFragmentBean.getStorePlaceId(), finalTime,
                                        etNikeName.getText().toString().trim(),
                                        etRemark.getText().toString().trim(),
                                        etTel.getText().toString(),
                                        null == mAdviserListBean ? adviserListAdapter.getItem(adviserListAdapter.selectPosition).getUserId() : mAdviserListBean.getUserId());

                            })
                            .setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, which) -> dialog.dismiss())
                            .create().show();
                } else {
                    mPresenter.reserveOrder(storeFragmentBean.getStorePlaceId(), time,
                            etNikeName.getText().toString().trim(),
                            etRemark.getText().toString().trim(),
                            etTel.getText().toString(),
                            null == mAdviserListBean ? adviserListAdapter.getItem(adviserListAdapter.selectPosition).getUserId() : mAdviserListBean.getUserId());
                }
                break;
            case R.id.tvNan:
                checkSex(1);
                break;
            case R.id.tvNv:
                checkSex(0);
                break;
            case R.id.llMorning:
                // Tapping the tab already shown returns early, so the chosen time is kept.
                if (currentPosition == 0) {
                    return;
                }
                initTimeView(0);
                break;
            case R.id.llNoon:
                if (currentPosition == 1) {
                    return;
                }
                initTimeView(1);
                break;
            case R.id.llNight:
                if (currentPosition == 2) {
                    return;
                }
                initTimeView(2);
                break;
            default:
                break;
        }
    }

    /**
     * The chosen option is drawn in color_f8 and the other in color_ff5151.
     */
    private void checkSex(int sex) {
        this.sex = sex;
        tvNan.setTextColor(ContextCompat.getColor(mContext, sex == 0 ? R.color.color_f8 : R.color.color_ff5151));
        tvNv.setTextColor(ContextCompat.getColor(mContext, sex == 1 ? R.color.color_f8 : R.color.color_ff5151));
    }

    @Override
    public void onSucceed(String result, String msg) {
        LogUtil.i(this, "devuser:" + result);
        PayActivity.startPayActivity(mContext, JSON.parseObject(result).getString("orderNo"), PayOrderManager.PayType.ORDER);
    }

    @Override
    public void onError(int code, String msg) {
        PublicMethod.showMessage(mContext, msg);
    }

    /**
     * Highlights the chosen tab's icon, text and underline, dims the other two, and shows that
     * period's list.
     */
    private void initTimeView(int position) {
        currentPosition = position;
        switch (position) {
            case 0:
                tvMorning.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_morning_sel, 0, 0, 0);
                tvNoon.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_noon, 0, 0, 0);
                tvNight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_night, 0, 0, 0);

                tvMorning.setTextColor(ContextCompat.getColor(mContext, R.color.color_f8));
                tvNoon.setTextColor(ContextCompat.getColor(mContext, R.color.color_96));
                tvNight.setTextColor(ContextCompat.getColor(mContext, R.color.color_96));

                lineMorning.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_581eff));
                lineNoon.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_140827));
                lineNight.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_140827));
                payTimeAdapter.setNewData(list1);
                break;
            case 1:
                tvMorning.setTextColor(ContextCompat.getColor(mContext, R.color.color_96));
                tvNoon.setTextColor(ContextCompat.getColor(mContext, R.color.color_f8));
                tvNight.setTextColor(ContextCompat.getColor(mContext, R.color.color_96));

                lineMorning.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_140827));
                lineNoon.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_581eff));
                lineNight.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_140827));

                tvMorning.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_morning, 0, 0, 0);
                tvNoon.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_noon_sel, 0, 0, 0);
                tvNight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_night, 0, 0, 0);
                payTimeAdapter.setNewData(list2);
                break;
            case 2:
                tvMorning.setTextColor(ContextCompat.getColor(mContext, R.color.color_96));
                tvNoon.setTextColor(ContextCompat.getColor(mContext, R.color.color_96));
                tvNight.setTextColor(ContextCompat.getColor(mContext, R.color.color_f8));

                lineMorning.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_140827));
                lineNoon.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_140827));
                lineNight.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_581eff));

                tvMorning.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_morning, 0, 0, 0);
                tvNoon.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_noon, 0, 0, 0);
                tvNight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_night_sel, 0, 0, 0);
                payTimeAdapter.setNewData(list3);
                break;
        }
        // Reset after the data swap so an index from the previous period's list can't point into
        // the new one.
        payTimeAdapter.selectedPosition = -5;
    }

    @Override
    public void setAdvisetList(List<AdviserListBean> list) {
        // The adviser section is hidden when the server returns no advisers, even with a preset
        // one. When an adviser is preset, its single item stays in the list.
        llAdviser.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
        if (null != mAdviserListBean) return;
        adviserListAdapter.setNewData(list);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        // Closes on payment success, so going back from the payment flow doesn't land on this
        // form.
        if (event instanceof PaySuccessEvent) {
            finish();
        }
    }
}
