/*
 * Lets the user pick one occupation from a fixed list and save it. initData reads the current
 * occupation from the launch intent and initRcy builds the list. initList preselects the matching
 * entry by writing the adapter's selectedPosition, and item taps later overwrite that value. The
 * save button reads the item at selectedPosition into the request and hands it to the presenter.
 * The presenter's callbacks either show a message and close the screen, or only show a failure
 * message.
 */
package com.lanrotix.jojo.ui.activity.msg.personcenter.edit;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.EditVocationAdapter;
import com.lanrotix.jojo.bean.TagBean;
import com.lanrotix.jojo.bean.request.UserInfoRequest;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;

import java.util.Arrays;
import java.util.List;

/**
 * 编辑职业
 */

public class EditVocationActivity extends BaseActivity<EditInfoPresenter> implements EditInfoContract.View {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_left)
    TextView txtLeft;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    EditVocationAdapter editVocationAdapter;
    /**
     * Fixed choices in display order; a passed occupation is preselected only when it equals one
     * of these strings exactly.
     */
    String[] occupations = {"计算机/互联网/通信", "生产/工艺/制造", "商业/服务业/个体经营", "金融/银行/投资/保险", "文化/广告/传媒", "娱乐/艺术/表演", "医疗/护理/制药", "律师/法务", "教育/培训", "公务员/事业单位", "学生", "其他"};
    String occupation;
    UserInfoRequest userInfoRequest = new UserInfoRequest();

    /**
     * The current value travels under the "occupation" extra, the same key initData reads back.
     */
    public static void startActivity(Context context, String occupation) {
        Intent intent = new Intent(context, EditVocationActivity.class);
        intent.putExtra("occupation", occupation);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_vocation;
    }

    @Override
    protected void initData() {
        // Null when the extra is absent; equals then returns false for every entry, so initList
        // leaves selectedPosition unchanged.
        occupation = getIntent().getStringExtra("occupation");
        imgBack.setVisibility(View.VISIBLE);
        txtRight.setText("保存");
        txtRight.setVisibility(View.VISIBLE);
        tvTitle.setText("职业");
        txtRight.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        txtRight.setBackground(ContextCompat.getDrawable(mContext, R.drawable.head_btn_bg));
        initRcy();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRcy() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        // Created with no data; initList fills it with setNewData and writes selectedPosition on
        // it, so the adapter has to exist before initList runs.
        editVocationAdapter = new EditVocationAdapter(R.layout.item_activity_type, null);
        initList();
        recyclerView.setAdapter(editVocationAdapter);
        editVocationAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Redraw all rows so both the previously selected and the newly selected row are
            // rebound against the new index.
            editVocationAdapter.selectedPosition = position;
            editVocationAdapter.notifyDataSetChanged();
        });
    }

    /**
     * 初始化列表
     */
    private void initList() {
        List<String> list = Arrays.asList(occupations);
        // First exact match wins; for example, an occupation of "学生" sets selectedPosition to 10,
        // while an unknown value leaves it unchanged.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(occupation)) {
                editVocationAdapter.selectedPosition = i;
                break;
            }
        }
        editVocationAdapter.setNewData(list);
    }

    @OnClick({R.id.img_back, R.id.txt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txt_right:
                //保存
                userInfoRequest.setOccupation(editVocationAdapter.getItem(editVocationAdapter.selectedPosition));
                mPresenter.saveInfo(userInfoRequest);
                break;
        }
    }

    @Override
    public void onSetTags(List<TagBean> tags) {

    }

    @Override
    public void onSuccess() {
        // Close only after a successful save; onError leaves the screen open so the user can try
        // again.
        PublicMethod.showMessage(mContext, "保存成功");
        finish();
    }

    @Override
    public void onError(int code, String msg) {
        PublicMethod.showMessage(mContext, "保存失败");
    }
}
