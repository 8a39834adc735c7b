/*
 * Sign-in calendar dialog for the current month. initData builds one cell per grid slot: blank
 * placeholder cells that shift day 1 to its weekday column, then one cell per day, whose icon
 * shows signed in, not signed in or future. initRcy lays the cells out seven to a row, and
 * onCreate adds the year-month title and the month's sign-in count, using 0 when no month data was
 * given. initData runs before initRcy, so the adapter starts with the filled list.
 */
package com.lanrotix.jojo.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.TaskMainBean;
import com.lanrotix.jojo.util.DateUtil;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 签到日历Dialog
 */

public class RxRiLiDialog extends Dialog {
    public RxRiLiDialog(Context context) {
        super(context);
    }

    public RxRiLiDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The month data carries the sign-in count and the comma-separated sign-in days; without it
     * every past day shows as not signed in.
     */
    public RxRiLiDialog(Context context, int themeResId, TaskMainBean.MonthBean monthBean) {
        super(context, themeResId);
        this.mMonthBean = monthBean;
    }

    protected RxRiLiDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    RecyclerView recyclerView;
    TextView tvTitle;
    TextView tvSum;
    TaskMainBean.MonthBean mMonthBean;

    /**
     * Grid cells in display order; a day value of 0 marks a placeholder.
     */
    private List<RiLiBean> days = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rili);
        findViewById(R.id.ivCancle).setOnClickListener(view -> {
            dismiss();
        });
        recyclerView = findViewById(R.id.recyclerView);
        tvSum = findViewById(R.id.tvSum);
        tvTitle = findViewById(R.id.tvTitle);
        initData();
        initRcy();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        tvTitle.setText(sdf.format(new Date()));
        tvSum.setText(MessageFormat.format("本月累计签到 {0} 天", mMonthBean == null ? 0 : mMonthBean.getMonthCount()));

    }

    /**
     * 填充日历数据
     */
    private void initData() {
        // 获取当月签到的所有天数 解析成字符串数组
        String[] arrays = mMonthBean == null ? new String[]{} : mMonthBean.getSignHistoy().split(",");

        int countDay = DateUtil.getCurrentMonthLastDay();
        // Adds getFirstDayOfMonth() - 1 placeholders: if it returns 4, three blank cells come
        // before day 1.
        for (int i = 0; i < DateUtil.getFirstDayOfMonth() - 1; i++) {
            days.add(new RiLiBean(0, R.mipmap.integral_no));
        }
        for (int i = 0; i < countDay; i++) {
            // Days up to and including today get a sign-in icon; later days get the future icon,
            // whatever the history says.
            if (1 + i <= DateUtil.getDayOfMonth()) {
                // Matching is by exact string, so the history must hold plain day numbers: "5"
                // marks day 5, but "05" would not.
                days.add(new RiLiBean(1 + i, Arrays.asList(arrays).contains((i + 1) + "") ? R.mipmap.integral_ok : R.mipmap.integral_no));
            } else {
                days.add(new RiLiBean(1 + i,R.mipmap.integral_future));
            }
        }

    }

    /**
     * 配置日历列表
     */
    private void initRcy() {
        // Seven columns, one per weekday, so each row of cells is one week.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 7);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        RiliAdapter riliAdapter = new RiliAdapter(R.layout.item_rili, days);
        recyclerView.setAdapter(riliAdapter);
    }


    private class RiliAdapter extends BaseQuickAdapter<RiLiBean, BaseViewHolder> {

        public RiliAdapter(int layoutResId, @Nullable List<RiLiBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RiLiBean item) {
            // Placeholders show no text; real days are zero-padded, so 7 shows as "07".
            helper.setText(R.id.tvContent, item.getDay() == 0 ? "" : (String.format("%02d", item.getDay())));
            helper.setImageResource(R.id.ivPic, item.getResId());
            // Ties the icon's visibility to whether the cell is a real day, so placeholder cells
            // stay empty.
            helper.setGone(R.id.ivPic, item.getDay() != 0);

        }
    }

    private class RiLiBean {
        int day;
        int resId;

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getResId() {
            return resId;
        }

        public void setResId(int resId) {
            this.resId = resId;
        }

        public RiLiBean(int day, int resId) {
            this.day = day;
            this.resId = resId;
        }
    }
}
