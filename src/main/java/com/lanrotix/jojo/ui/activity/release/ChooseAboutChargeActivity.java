/*
 * Edit screen for a single charge value. It opens prefilled with the caller's text, and "complete"
 * returns the trimmed text to the caller. Callers start it through startActivity, which passes the
 * current value as the "money" extra that initData reads back. Blank input shows a prompt and
 * keeps the screen open. Back leaves without setting a result, so the caller receives the default
 * cancelled result.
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

public class ChooseAboutChargeActivity extends BaseActivity {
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

    /**
     * Uses request code 1001, which the sibling edit screens also use. The caller therefore has to
     * tell their results apart by result code, here 2022.
     */
    public static void startActivity(AppCompatActivity mContext, String about_money){
        Intent intent = new Intent(mContext,ChooseAboutChargeActivity.class);
        intent.putExtra("money",about_money);
        mContext.startActivityForResult(intent,1001);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_about_charge;
    }

    @Override
    protected void initData()
    {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.choose_about_charge_title));
        txtRight.setText(getString(R.string.public_complete));
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        txtRight.setBackground(ContextCompat.getDrawable(mContext,R.drawable.head_btn_bg));

        // The prefilled text comes from the extra written by startActivity, so the screen expects
        // to be opened through that method.
        etMain.setText(getIntent().getStringExtra("money"));
        // Puts the cursor after the prefilled text. For example, "50" gives selection 2, so typing
        // appends.
        etMain.setSelection(getIntent().getStringExtra("money").length());
    }



    @OnClick({R.id.img_back, R.id.txt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txt_right:
                // The check runs on the trimmed text, so input made only of spaces counts as empty
                // and is rejected.
                if(TextUtils.isEmpty(etMain.getText().toString().trim())){
                    PublicMethod.showMessage(mContext,getString(R.string.public_et_tip));
                    return;
                }

                Intent intent = new Intent();
                // The value is trimmed again here, so "  30 " is returned as "30".
                intent.putExtra("Charge",etMain.getText().toString().trim());
                // Result code 2022 identifies this screen's answer to a caller that shares request
                // code 1001 with other screens.
                setResult(2022,intent);
                finish();
                break;
        }
    }
}
