/*
 * Shows a free-text editor for an activity's remark, prefilled from the launching intent, and
 * returns the trimmed text to the caller. The caller opens it through
 * startChooseActivityRemarkActivity, which starts it for a result with request code 1001. The
 * complete button sends back result code 2006 with the text under ACTIVITY_REMARK. The back arrow
 * leaves without setting a result.
 */
package com.lanrotix.jojo.ui.activity.release;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;

/**
 * 备注
 */
public class ChooseActivityRemarkActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.tvFoot)
    TextView tvFoot;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.etMain)
    EditText etMain;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_activity_remark;
    }

    /**
     * type controls the footer in initData: 1 hides it, and any other value shows it. remark may
     * be null, which leaves the editor empty.
     */
    public static void startChooseActivityRemarkActivity(AppCompatActivity appCompatActivity, int type, String remark) {
        Intent intent = new Intent(appCompatActivity, ChooseActivityRemarkActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("remark", remark);
        appCompatActivity.startActivityForResult(intent, 1001);
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("活动详情");
        txtRight.setText(getString(R.string.public_complete));
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        txtRight.setBackground(ContextCompat.getDrawable(mContext, R.drawable.head_btn_bg));
        // A missing type extra reads as 0, so the footer is shown by default.
        tvFoot.setVisibility(getIntent().getIntExtra("type", 0) == 1 ? View.GONE : View.VISIBLE);

        etMain.setText(getIntent().getStringExtra("remark"));
        // Places the cursor after the prefilled text; for a 12-character remark the selection
        // index is 12.
        etMain.setSelection(etMain.getText().toString().length());
    }

    @OnClick({R.id.img_back, R.id.txt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txt_right:
                // Blank or whitespace-only input shows a hint and keeps the screen open without
                // setting a result.
                if (TextUtils.isEmpty(etMain.getText().toString().trim())) {
                    PublicMethod.showMessage(mContext, getString(R.string.public_et_tip));
                    return;
                }

                Intent intent = new Intent();
                // Leading and trailing spaces the user typed are dropped from the returned text.
                intent.putExtra("ACTIVITY_REMARK", etMain.getText().toString().trim());
                setResult(2006, intent);
                finish();
                break;
        }
    }
}
