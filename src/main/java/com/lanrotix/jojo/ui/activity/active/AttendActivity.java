/*
 * Lists the people enrolled in an activity from the list passed in the launching intent, shows
 * their count in the title and opens a person's page when their row is tapped.
 */
package com.lanrotix.jojo.ui.activity.active;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.ActivityDetailBean;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;

import java.io.Serializable;
import java.util.List;

/**
 * The people signed up for an activity; a row opens that person's page.
 */
public class AttendActivity extends BaseActivity {

    public static void startAttendActivity(Context context, List<ActivityDetailBean.ActivityEnroll> enrolls) {
        Intent intent = new Intent(context, AttendActivity.class);
        // The cast fails at once if the list's class isn't Serializable, and its elements must be
        // serializable too for the intent to be sent.
        intent.putExtra("enrolls", (Serializable) enrolls);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attend_list;
    }

    @Override
    protected void initData() {
        ImageView imgBack = findViewById(R.id.img_back);
        TextView tvTitle = findViewById(R.id.tvTitle);
        imgBack.setVisibility(View.VISIBLE);
        // Back here just finishes the screen.
        imgBack.setOnClickListener(v -> finish());
        // Unchecked cast; a missing extra gives null, which the title counts as 0.
        List<ActivityDetailBean.ActivityEnroll> enrolls = (List<ActivityDetailBean.ActivityEnroll>) getIntent().getSerializableExtra("enrolls");
        // e.g. three enrollees show 报名的人(3).
        tvTitle.setText("报名的人(" + (enrolls == null ? 0 : enrolls.size()) + ")");
        BaseQuickAdapter<ActivityDetailBean.ActivityEnroll, BaseViewHolder> adapter =
                new BaseQuickAdapter<ActivityDetailBean.ActivityEnroll, BaseViewHolder>(R.layout.item_attend_person, enrolls) {
                    @Override
                    protected void convert(BaseViewHolder helper, ActivityDetailBean.ActivityEnroll item) {
                        helper.setText(R.id.tvName, item.getNickname());
                        helper.setText(R.id.tvSummary, item.getSummary());
                        ImageManager.getImageLoader().loadRoundImage(mContext, item.getUrl_logo(), helper.getView(R.id.ivHead), R.mipmap.zhanwei_personal);
                    }
                };
        // The numeric user id is turned into its decimal string for startActivity.
        adapter.setOnItemClickListener((adapter1, view, position) ->
                PersonCenterActivity.startActivity(mContext, enrolls.get(position).getUser_id() + ""));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }
}
