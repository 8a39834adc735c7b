/*
 * Edits a signature text passed in by the caller and returns it trimmed. startMySignatureActivity
 * passes the current text under "trim" with request code 1001. The complete button returns the
 * text under "content" with result code 2001. A blank entry shows a tip and keeps the screen open.
 */
package com.lanrotix.jojo.ui.activity.setting;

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

public class MySignatureActivity extends BaseActivity {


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
     * Takes an AppCompatActivity because the result comes back to that activity's onActivityResult
     * with request code 1001.
     */
    public static void startMySignatureActivity(AppCompatActivity activity,String trim){
        Intent intent = new Intent(activity,MySignatureActivity.class);
        intent.putExtra("trim",trim);
        activity.startActivityForResult(intent,1001);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_mysignature;
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.my_signatrue));
        txtRight.setText(getString(R.string.public_complete));
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        etMain.setText(getIntent().getStringExtra("trim"));
        // Moves the cursor to the end of the prefilled text. If the extra is null, the field is
        // empty and the position is 0.
        etMain.setSelection(etMain.getText().toString().length());
    }

    @OnClick({R.id.img_back, R.id.txt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txt_right:
                // Input containing only whitespace trims to empty and blocks saving.
                if(TextUtils.isEmpty(etMain.getText().toString().trim())){
                    PublicMethod.showMessage(mContext,getString(R.string.public_et_tip));
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("content",etMain.getText().toString().trim());
                // 2001 is a custom result code, so the caller must compare against 2001 rather
                // than RESULT_OK. Leaving with back returns without this result or extra.
                setResult(2001,intent);
                finish();
                break;
        }
    }
}
