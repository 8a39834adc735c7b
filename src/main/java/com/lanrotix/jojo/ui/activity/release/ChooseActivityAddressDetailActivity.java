/*
 * Edit screen for the activity's address detail. It is prefilled from the "address" extra, and on
 * "complete" it returns the trimmed text as "ACTIVITY_ADDRESS_DETAIL" with result code 2003.
 * Callers open it through the static starter with request code 1001. initData reads the same extra
 * that the starter writes. Empty or whitespace-only input only shows a prompt. Back closes the
 * screen without a result.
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

public class ChooseActivityAddressDetailActivity extends BaseActivity {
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
     * The caller receives the answer in onActivityResult under request code 1001. It must check
     * result code 2003 to know that the answer came from this screen.
     */
    public static void startChooseActivityAddressDetailActivity(AppCompatActivity mContext, String address_detail){
        Intent intent = new Intent(mContext,ChooseActivityAddressDetailActivity.class);
        intent.putExtra("address",address_detail);
        mContext.startActivityForResult(intent,1001);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_activity_address_detail;
    }

    @Override
    protected void initData() {

        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.choose_activity_address_detail));
        txtRight.setText(getString(R.string.public_complete));
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        txtRight.setBackground(ContextCompat.getDrawable(mContext,R.drawable.head_btn_bg));

        // Relies on the "address" extra written by the static starter.
        etMain.setText(getIntent().getStringExtra("address"));
        // Moves the cursor to the end. An 8-character address gives selection 8.
        etMain.setSelection(getIntent().getStringExtra("address").length());
    }

    @OnClick({R.id.img_back, R.id.txt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txt_right:
                // Trimming first means that "   " is treated as no input and the screen stays
                // open.
                if(TextUtils.isEmpty(etMain.getText().toString().trim())){
                    PublicMethod.showMessage(mContext,getString(R.string.public_et_tip));
                    return;
                }

                Intent intent = new Intent();
                // The trimmed text is sent back, so leading and trailing spaces never reach the
                // caller.
                intent.putExtra("ACTIVITY_ADDRESS_DETAIL",etMain.getText().toString().trim());
                // Result code 2003 separates this answer from the other edit screens that share
                // request code 1001.
                setResult(2003,intent);
                finish();
                break;
        }
    }
}
