/*
 * Lets the user choose one emotion status from five fixed options shown in a list, and saves the
 * chosen option's name through the presenter. The current selection lives in the adapter's
 * selectedPosition: initData preselects the option whose getChinaName equals the passed text, and
 * each tap moves the selection. Save reads the item at that position, and the presenter's answer
 * comes back through onSuccess or onError.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.EditEmotionAdapter;
import com.lanrotix.jojo.bean.EmotionBean;
import com.lanrotix.jojo.bean.TagBean;
import com.lanrotix.jojo.bean.enumbean.EmotionStatusEnum;
import com.lanrotix.jojo.bean.request.UserInfoRequest;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;

import java.util.ArrayList;
import java.util.List;

public class EditEmotionActivity extends BaseActivity<EditInfoPresenter> implements EditInfoContract.View {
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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Status text from the intent, compared against each option's getChinaName; may be null when
     * the extra is missing.
     */
    String emotionStatus;
    public static void startEditEmotionActivity(Context context,String emotionStatus){
        Intent intent=new Intent(context,EditEmotionActivity.class);
        intent.putExtra("emotionStatus",emotionStatus);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_emotion;
    }

    @Override
    protected void initData() {
        emotionStatus=getIntent().getStringExtra("emotionStatus");
        imgBack.setVisibility(View.VISIBLE);
        txtRight.setText("保存");
        txtRight.setVisibility(View.VISIBLE);
        tvTitle.setText("情感状态");
        txtRight.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        txtRight.setBackground(ContextCompat.getDrawable(mContext,R.drawable.head_btn_bg));
        initRcy();
    }

    EditEmotionAdapter emotionAdapter;
    private void initRcy() {
        // The order added here fixes the positions: SINGLE is 0, INLOVE 1, MARRIED 2, HOMOSEXUAL
        // 3, SECRECY 4, and selectedPosition indexes this order.
        List<EmotionBean> list= new ArrayList<>();
        list.add(EmotionStatusEnum.SINGLE.getValue());
        list.add(EmotionStatusEnum.INLOVE.getValue());
        list.add(EmotionStatusEnum.MARRIED.getValue());
        list.add(EmotionStatusEnum.HOMOSEXUAL.getValue());
        list.add(EmotionStatusEnum.SECRECY.getValue());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);

        emotionAdapter = new EditEmotionAdapter(R.layout.item_activity_type,list);
        // Stops at the first match, so text equal to MARRIED's getChinaName sets position 2; with
        // no match, the adapter keeps its own starting selection. The null check comes first
        // because equals is called on emotionStatus.
        for (int i = 0; i < list.size(); i++) {
            if (emotionStatus != null && emotionStatus.equals(list.get(i).getChinaName())) {
                emotionAdapter.selectedPosition = i;
                break;
            }
        }
        recyclerView.setAdapter(emotionAdapter);
        emotionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Redrawing every row lets the previously selected row lose its mark; with only
                // five rows a full refresh is cheap.
                emotionAdapter.selectedPosition=position;
                emotionAdapter.notifyDataSetChanged();
            }
        });
    }

    UserInfoRequest userInfoRequest=new UserInfoRequest();
    @OnClick({R.id.img_back, R.id.txt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txt_right:
                // The request carries getName, while preselection compares getChinaName.
                userInfoRequest.setEmotionStatus(emotionAdapter.getItem(emotionAdapter.selectedPosition).getName());
                mPresenter.saveInfo(userInfoRequest);
                break;
        }
    }

    @Override
    public void onSuccess() {
        PublicMethod.showMessage(mContext,"保存成功");
        // The screen closes only after a successful save; an error leaves it open with the
        // selection kept.
        finish();
    }

    @Override
    public void onError(int code, String errMsg) {
        PublicMethod.showMessage(mContext,"保存失败");
    }

    @Override
    public void onSetTags(List<TagBean> tagList) {

    }
}
