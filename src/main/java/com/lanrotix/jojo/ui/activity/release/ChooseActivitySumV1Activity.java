/*
 * Collects two headcounts, one per field, and returns them as a two-element LimitsBean list tagged
 * "boy" and "girl". The save button starts disabled and greyed. Text watchers on both fields call
 * checkBtn, which enables the button and swaps in the active background only when both trimmed
 * values are non-empty. On save the two numbers are summed; a sum above 20 or exactly zero shows a
 * toast and keeps the screen open. Otherwise the list is returned under "ACTIVITY_LIMITS" with
 * result code 2004.
 */
package com.lanrotix.jojo.ui.activity.release;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.lisener.SimpleTextWatcher;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;

import java.util.ArrayList;

/**
 * 描述：报名人数
 *
 */
public class ChooseActivitySumV1Activity extends BaseActivity {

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
    @BindView(R.id.etMai1)
    EditText etMai1;
    @BindView(R.id.etMai2)
    EditText etMai2;
    @BindView(R.id.ll2)
    LinearLayout ll2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_activity_sum_v1;
    }

    /**
     * No initial values are passed, so both fields always open empty and the save button opens
     * disabled.
     */
    public static void startChooseActivitySumV1Activity(AppCompatActivity mContext) {
        Intent intent = new Intent(mContext, ChooseActivitySumV1Activity.class);
        mContext.startActivityForResult(intent, 1001);
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.choose_activity_sum_title));
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setText("保存");
        txtRight.setBackground(ContextCompat.getDrawable(mContext, R.drawable.head_btn_hui_bg));
        // Stays disabled until checkBtn sees both fields filled, so onViewClicked is only reached
        // for save once neither field is blank.
        txtRight.setEnabled(false);
        etMai1.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                checkBtn();
            }
        });
        etMai2.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                checkBtn();
            }
        });
    }

    /**
     * Recomputes the button state from both fields on every change in either one, so clearing
     * either field disables saving again. For example, "3" and "" leaves it disabled, while "3"
     * and "2" enables it with the active background.
     */
    private void checkBtn() {
        txtRight.setEnabled(!TextUtils.isEmpty(etMai1.getText().toString().trim()) && !TextUtils.isEmpty(etMai2.getText().toString().trim()));
        txtRight.setBackground(ContextCompat.getDrawable(mContext, !TextUtils.isEmpty(etMai1.getText().toString().trim()) && !TextUtils.isEmpty(etMai2.getText().toString().trim()) ? R.drawable.head_btn_bg : R.drawable.head_btn_hui_bg));
    }


    @OnClick({R.id.img_back, R.id.txt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txt_right:
                // Both counts are parsed and added. For example, 12 and 9 give 21, which is above
                // 20, so it is refused with a toast.
                if (Integer.valueOf(etMai1.getText().toString().trim()) + Integer.valueOf(etMai2.getText().toString().trim()) > 20) {
                    PublicMethod.showMessage(mContext, "总人数暂不可超过20人");
                    return;
                }
                // A zero total, such as 0 and 0, is also refused, so at least one place must be
                // allowed.
                if (Integer.valueOf(etMai1.getText().toString().trim()) + Integer.valueOf(etMai2.getText().toString().trim()) == 0) {
                    PublicMethod.showMessage(mContext, "总人数暂不可为零");
                    return;
                }
                ArrayList<ActivityListBean.LimitsBean> list = new ArrayList<>();
                Intent intent = new Intent();
                // The list order is fixed: index 0 holds the first field's count tagged "boy" and
                // index 1 holds the second field's count tagged "girl". Both are passed as trimmed
                // strings, not parsed numbers.
                list.add(new ActivityListBean.LimitsBean(etMai1.getText().toString().trim(), "boy"));
                list.add(new ActivityListBean.LimitsBean(etMai2.getText().toString().trim(), "girl"));
                intent.putExtra("ACTIVITY_LIMITS", list);
                setResult(2004, intent);
                finish();
                break;
        }
    }
}
