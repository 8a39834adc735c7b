/*
 * Shows the screen that follows a successful release. The static starter stores the release id
 * under "releaseId", and initData reads it back and builds a centred two-line prompt. Tapping that
 * prompt opens ActivityDetailV2Activity for the id and closes this screen.
 */
package com.lanrotix.jojo.ui.activity.release;

import android.content.Context;
import android.content.Intent;
import android.text.Layout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.ui.activity.active.ActivityDetailV2Activity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.RxTextTool;

public class ReleaseSuccessActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.tvIdDetail)
    TextView tvIdDetail;
    @BindView(R.id.tvFriend)
    TextView tvFriend;
    @BindView(R.id.tvWeChat)
    TextView tvWeChat;
    @BindView(R.id.tvWeCircle)
    TextView tvWeCircle;
    @BindView(R.id.tvQQ)
    TextView tvQQ;
    @BindView(R.id.tvQQkongjian)
    TextView tvQQkongjian;
    @BindView(R.id.tvWeibo)
    TextView tvWeibo;
    /**
     * Set from the intent in initData. It is null when the screen was opened without the extra.
     */
    String releaseId;

    /**
     * Opening the screen through this method keeps the extra key the same as the one initData
     * reads.
     */
    public static void startReleaseSuccessActivity(Context context, String releaseId) {
        Intent intent = new Intent(context, ReleaseSuccessActivity.class);
        intent.putExtra("releaseId", releaseId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_success;
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        releaseId = getIntent().getStringExtra("releaseId");
        // The second line, after the newline, is drawn in color_581eff, and both lines are
        // centred.
        RxTextTool.getBuilder("可在个人中心里查看").setAlign(Layout.Alignment.ALIGN_CENTER)
                .append("\n活动详情").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_581eff))
                .setAlign(Layout.Alignment.ALIGN_CENTER)
                .into(tvIdDetail);
    }

    /**
     * Called through the binding class for each listed id. The back arrow goes through
     * onBackPressed.
     */
    @OnClick({R.id.img_back, R.id.tvIdDetail, R.id.tvFriend, R.id.tvWeChat, R.id.tvWeCircle, R.id.tvQQ, R.id.tvQQkongjian, R.id.tvWeibo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tvFriend:
                break;
            case R.id.tvWeChat:
                break;
            case R.id.tvWeCircle:
                break;
            case R.id.tvQQ:
                break;
            case R.id.tvQQkongjian:
                break;
            case R.id.tvWeibo:
                break;
            case R.id.tvIdDetail:
                // "" + releaseId turns a missing id into the string "null". finish() removes this
                // screen, so going back from the detail screen does not return here.
                ActivityDetailV2Activity.startActivityDetailV2Activity(mContext,"" + releaseId);
                finish();
                break;
        }
    }
}
