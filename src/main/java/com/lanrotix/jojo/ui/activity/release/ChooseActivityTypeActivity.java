/*
 * Shows a list of activity categories loaded through ActivityTypeDBHelper for the incoming type
 * string, and returns the one the user taps. The caller passes the currently chosen category id,
 * which initRecy uses to preselect the matching row in the adapter before the adapter is attached.
 * Tapping any row finishes with result code 2001 and the tapped ActivityTypeBean under
 * "ACTIVITY_TYPE". Back returns without data.
 */
package com.lanrotix.jojo.ui.activity.release;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.ActivityTypeAdapter;
import com.lanrotix.jojo.bean.response.ActivityTypeBean;
import com.lanrotix.jojo.dao.ActivityTypeDBHelper;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.widget.decoration.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：活动类型
 *
 */
public class ChooseActivityTypeActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.mTypeRcy)
    RecyclerView mTypeRcy;
    ActivityTypeAdapter myMsgAdapter;
    List<ActivityTypeBean> activityTypeBeanList = new ArrayList<>();

    /**
     * Category id of the current selection, read from the "Id" extra. It is -1 when the extra is
     * absent, which matches no row unless a category has id -1.
     */
    int id;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_activity_type;
    }

    public static void startChooseActivityTypeActivity(AppCompatActivity mContext, int correlationId, String activityTypeChinese) {
        Intent intent = new Intent(mContext, ChooseActivityTypeActivity.class);
        intent.putExtra("Id", correlationId);
        intent.putExtra("type", activityTypeChinese);
        mContext.startActivityForResult(intent, 1001);
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.choose_activity_type_title));
        id = getIntent().getIntExtra("Id", -1);
        String type = getIntent().getStringExtra("type");

        // Replaces the empty list created when the field was initialised, so initRecy must run
        // after this assignment or the adapter would get the discarded list.
        activityTypeBeanList = ActivityTypeDBHelper.getData(mContext, type);

        initRecy();
    }

    private void initRecy() {
        mTypeRcy.setLayoutManager(new LinearLayoutManager(mContext));
        mTypeRcy.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, 1, ContextCompat.getColor(mContext, R.color.color_f7f6fb)));
        mTypeRcy.setHasFixedSize(true);
        myMsgAdapter = new ActivityTypeAdapter(R.layout.item_activity_type, activityTypeBeanList, 0);
        // Scans every row without stopping, so if two categories share the id the later index
        // wins; for example, id 7 at rows 1 and 4 selects row 4. selectPosition is set before
        // setAdapter is called.
        for (int i = 0; i < activityTypeBeanList.size(); i++) {
            if (activityTypeBeanList.get(i).getCategoryId() == id) {
                myMsgAdapter.selectPosition = i;
            }
        }

        mTypeRcy.setAdapter(myMsgAdapter);
        // The listener reads activityTypeBeanList by position, which relies on the adapter having
        // been built from this same list in the same order.
        myMsgAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("ACTIVITY_TYPE", activityTypeBeanList.get(position));
            ChooseActivityTypeActivity.this.setResult(2001, intent);
            finish();
        });


    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();
    }
}
