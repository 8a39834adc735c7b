/*
 * Edit screen for the activity's main text. It starts with the "content" extra and returns the
 * trimmed text as "ACTIVITY_MAIN" with result code 2002 when "complete" is tapped. Callers use the
 * static starter, which sends request code 1001 and the current text. The edit field gets a
 * MaxNumFilter(60) after being prefilled. Blank input shows a prompt and keeps the screen open,
 * and back exits without a result.
 */
package com.lanrotix.jojo.ui.activity.release;

import android.content.Intent;
import android.text.InputFilter;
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
import com.lanrotix.jojo.util.MaxNumFilter;
import com.lanrotix.jojo.util.PublicMethod;

public class ChooseActivityMainActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.etMain)
    EditText etMain;
    @BindView(R.id.tvFoot)
    TextView tvFoot;

    /**
     * Shares request code 1001 with the other edit screens. Callers identify this one by result
     * code 2002.
     */
    public static void startChooseActivityMainActivity(AppCompatActivity mContext, String main){
        Intent intent = new Intent(mContext,ChooseActivityMainActivity.class);
        intent.putExtra("content",main);
        mContext.startActivityForResult(intent,1001);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_activity_main;
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.choose_activity_main_title));
        txtRight.setText(getString(R.string.public_complete));
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        txtRight.setBackground(ContextCompat.getDrawable(mContext,R.drawable.head_btn_bg));

        // Expects the "content" extra that the starter writes.
        etMain.setText(getIntent().getStringExtra("content"));
        // Places the cursor after the prefilled text. A 12-character value gives selection 12.
        etMain.setSelection(getIntent().getStringExtra("content").length());
        // Filters installed with setFilters apply to later edits. Because this runs after setText,
        // the prefilled text is not passed through MaxNumFilter. setFilters also replaces any
        // filters the field already had.
        etMain.setFilters(new InputFilter[]{new MaxNumFilter(60)});
    }

    @OnClick({R.id.img_back, R.id.txt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txt_right:
                // Whitespace-only input is trimmed to empty and rejected with the prompt.
                if(TextUtils.isEmpty(etMain.getText().toString().trim())){
                    PublicMethod.showMessage(mContext,getString(R.string.public_et_tip));
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("ACTIVITY_MAIN",etMain.getText().toString().trim());
                // Result code 2002 tells the caller that this is the main-text answer.
                setResult(2002,intent);
                finish();
                break;
        }
    }
}
