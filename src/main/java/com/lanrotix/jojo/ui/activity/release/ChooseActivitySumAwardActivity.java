/*
 * Lets the user edit one text value passed in under the "sumAward" extra and returns the trimmed
 * text to the caller. A caller starts it through the static helper with request code 1001.
 * initData sets up the header and prefills the field. Tapping the right header button checks that
 * the input is not blank, then finishes with result code 2005 and the text under
 * "ACTIVITY_SUM_AWARD". The back icon only calls onBackPressed, so that path sets no result data.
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

public class ChooseActivitySumAwardActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.etMain)
    EditText etMain;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_activity_sum_award;
    }

    /**
     * Starts the screen for a result with request code 1001; the caller's onActivityResult should
     * match that code together with result code 2005. A null sumAward leaves the field empty,
     * because TextView.setText treats null as empty text.
     */
    public static void startChooseActivitySumAwardActivity(AppCompatActivity mContext, String sumAward) {
        Intent intent = new Intent(mContext, ChooseActivitySumAwardActivity.class);
        intent.putExtra("sumAward", sumAward);
        mContext.startActivityForResult(intent, 1001);
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.choose_activity_sum_award_title));
        txtRight.setText(getString(R.string.public_complete));
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        txtRight.setBackground(ContextCompat.getDrawable(mContext, R.drawable.head_btn_bg));
        // An optional "title" extra overrides the default title. The static starter above never
        // puts it, so it only applies when a caller builds the Intent itself.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            tvTitle.setText(getIntent().getStringExtra("title"));
        }
        etMain.setText(getIntent().getStringExtra("sumAward"));
        // Moves the caret to the end of the prefilled text; for example, a 5-character value puts
        // the caret at index 5.
        etMain.setSelection(etMain.getText().toString().length());
    }

    @OnClick({R.id.img_back, R.id.txt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txt_right:
                // Trimming makes whitespace-only input count as empty, so "  " shows the hint
                // toast and the screen stays open with no result set.
                if (TextUtils.isEmpty(etMain.getText().toString().trim())) {
                    PublicMethod.showMessage(mContext, getString(R.string.public_et_tip));
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("ACTIVITY_SUM_AWARD", etMain.getText().toString().trim());
                setResult(2005, intent);
                finish();
                break;
        }
    }
}
