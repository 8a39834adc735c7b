/*
 * Collects participant-count limits with fees for an activity and returns them as a list of
 * LimitsBean. A radio group chooses between one overall count and fee or separate counts and fees
 * for boys and girls. The choice is stored in sumCheck and switches which layout section is shown.
 * Each of the six text fields and the radio group call checkBtn on change, which enables saving
 * only when the active mode's input is complete and nonzero. Saving returns result code 2004 with
 * the list under ACTIVITY_LIMITS.
 */
package com.lanrotix.jojo.ui.activity.release;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.enumbean.SexEnum;
import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.lisener.SimpleTextWatcher;
import com.lanrotix.jojo.ui.base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseActivitySumActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.rb_none)
    RadioButton rbNone;
    @BindView(R.id.rb_have)
    RadioButton rbHave;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.etMain)
    EditText etMain;
    @BindView(R.id.ll11)
    LinearLayout ll11;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.txt_left)
    TextView txtLeft;
    @BindView(R.id.etMai1)
    EditText etMai1;
    @BindView(R.id.ll21)
    LinearLayout ll21;
    @BindView(R.id.etMai2)
    EditText etMai2;
    @BindView(R.id.ll23)
    LinearLayout ll23;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll1)
    ConstraintLayout ll1;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.etMainMoney)
    EditText etMainMoney;
    @BindView(R.id.ll12)
    LinearLayout ll12;
    @BindView(R.id.etMai1Money)
    EditText etMai1Money;
    @BindView(R.id.ll22)
    LinearLayout ll22;
    @BindView(R.id.etMai2Money)
    EditText etMai2Money;
    @BindView(R.id.ll24)
    LinearLayout ll24;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_activity_sum;
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.choose_activity_sum_title));
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setText("保存");
        // Save starts disabled and grey, and only checkBtn makes it clickable, so the save branch
        // of onViewClicked relies on checkBtn's checks having passed.
        txtRight.setClickable(false);
        txtRight.setBackground(ContextCompat.getDrawable(mContext, R.drawable.head_btn_hui_bg));

        // Each watcher below re-runs checkBtn on every edit, so the save button's state follows
        // the input.
        etMain.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                checkBtn();
            }
        });
        // Switching mode clears nothing: values typed in the hidden section stay in their fields,
        // but checkBtn and save read only the active mode's fields.
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            sumCheck = checkedId == R.id.rb_none ? 0 : 1;
            ll1.setVisibility(checkedId == R.id.rb_none ? View.VISIBLE : View.GONE);
            ll2.setVisibility(checkedId == R.id.rb_have ? View.VISIBLE : View.GONE);
            checkBtn();
        });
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

        etMainMoney.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                checkBtn();
            }
        });

        etMai1Money.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                checkBtn();
            }
        });

        etMai2Money.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                checkBtn();
            }
        });
    }

    /**
     * 0 means one overall count and fee, and 1 means separate boy and girl entries. It starts at 0
     * until the radio group reports a change.
     */
    int sumCheck = 0;

    /**
     * In mode 0 both the count and the fee must be non-blank and parse to nonzero integers. In
     * mode 1 all four fields must be non-blank, and the counts and the fees must each sum to
     * nonzero. For example, counts 3 and 0 with fees 10 and 0 give sums 3 and 10, which enables
     * save. Counts 0 and 0 give a sum of 0, which disables it.
     */
    private void checkBtn() {
        if ((sumCheck == 0 && !TextUtils.isEmpty(etMain.getText().toString().trim()) && Integer.valueOf(etMain.getText().toString().trim()) != 0 && !TextUtils.isEmpty(etMainMoney.getText().toString().trim()) && Integer.valueOf(etMainMoney.getText().toString().trim()) != 0) ||
                sumCheck == 1 && !TextUtils.isEmpty(etMai1.getText().toString().trim()) && !TextUtils.isEmpty(etMai2.getText().toString().trim()) && (Integer.valueOf(etMai1.getText().toString().trim()) + Integer.valueOf(etMai2.getText().toString().trim())) != 0 &&
                        !TextUtils.isEmpty(etMai1Money.getText().toString().trim()) && !TextUtils.isEmpty(etMai2Money.getText().toString().trim()) && (Integer.valueOf(etMai1Money.getText().toString().trim()) + Integer.valueOf(etMai2Money.getText().toString().trim())) != 0
        ) {
            txtRight.setClickable(true);
            txtRight.setBackground(ContextCompat.getDrawable(mContext, R.drawable.head_btn_bg));
        } else {
            txtRight.setClickable(false);
            txtRight.setBackground(ContextCompat.getDrawable(mContext, R.drawable.head_btn_hui_bg));
        }
    }

    @OnClick({R.id.img_back, R.id.txt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txt_right:
                List<ActivityListBean.LimitsBean> limits = new ArrayList<>();
                Intent intent = new Intent();
                if (sumCheck == 0) {
                    // The overall entry uses the literal type "unlimited" where the other entries
                    // use a sex type. Here the fee is parsed as a Double, while checkBtn parsed it
                    // as an integer.
                    limits.add(new ActivityListBean.LimitsBean(etMain.getText().toString().trim(), "unlimited", Double.valueOf(etMainMoney.getText().toString().trim())));
                } else {
                    // A count of exactly "0" leaves that sex out. With counts 3 and 0, the list
                    // holds one boy entry with count "3" and fee 10.0.
                    if (!"0".equals(etMai1.getText().toString().trim())) {
                        limits.add(new ActivityListBean.LimitsBean(etMai1.getText().toString().trim(), SexEnum.boy.getType(), Double.valueOf(etMai1Money.getText().toString().trim())));
                    }
                    if (!"0".equals(etMai2.getText().toString().trim())) {
                        limits.add(new ActivityListBean.LimitsBean(etMai2.getText().toString().trim(), SexEnum.girl.getType(), Double.valueOf(etMai2Money.getText().toString().trim())));
                    }
                }
                // The ArrayList is cast to Serializable so it can travel as an intent extra.
                intent.putExtra("ACTIVITY_LIMITS", (Serializable) limits);
                setResult(2004, intent);
                finish();
                break;
        }
    }
}
