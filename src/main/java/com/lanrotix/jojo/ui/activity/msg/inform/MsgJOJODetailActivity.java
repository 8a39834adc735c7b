/*
 * Shows a fixed detail screen: the header title is set in code and the back image closes the
 * screen, with no presenter type and no extras.
 */
package com.lanrotix.jojo.ui.activity.msg.inform;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.ui.base.BaseActivity;

public class MsgJOJODetailActivity extends BaseActivity {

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


    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_jojo_detail;
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MsgJOJODetailActivity.class);
        context.startActivity(intent);

    }


    @Override
    protected void initData() {
        // Only the title and back button are set here; the other bound header views keep their
        // layout state.
        tvTitle.setText("平台发布规范");
        imgBack.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();
    }
}
