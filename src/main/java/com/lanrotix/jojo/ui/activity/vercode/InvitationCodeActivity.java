/*
 * Shows an invitation-code entry screen with a back button, a title and a six-character code
 * field. initData sets up the header and attaches a watcher that re-evaluates the OK button's look
 * on every text change. onViewClicked routes the three bound clicks: back leaves, and both OK and
 * skip open MainActivity.
 */
package com.lanrotix.jojo.ui.activity.vercode;

import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.lisener.SimpleTextWatcher;
import com.lanrotix.jojo.ui.activity.main.MainActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.MaxNumFilter;
import com.lanrotix.jojo.util.UIUtils;

/**
 * <p>description：邀请码输入页面</p>
 */
public class InvitationCodeActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.invitation_code)
    TextView invitationCode;
    @BindView(R.id.invitation_code_prompt)
    TextView invitationCodePrompt;
    @BindView(R.id.et_invitation_code)
    EditText etInvitationCode;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.btn_skip)
    Button btnSkip;

    /**
     * Static launcher that puts no extras in the intent, so the screen needs no input from its
     * caller.
     */
    public static void startInvitationCodeActivity(AppCompatActivity mActivity) {
        Intent intent = new Intent(mActivity, InvitationCodeActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitation_code;
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.invitation_code_title));

        etInvitationCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an exact length counts: five characters give false and six give true. The
                // result goes to UIUtils.setBtnBackground on each change.
                String content = s.toString();
                //存在符合要求的就可以点击
                boolean canClick = content.length() == 6;
                UIUtils.setBtnBackground(btnOk, canClick);
            }
        });

        // Built with the same 6 that the watcher's length test uses, so the two values must change
        // together.
        etInvitationCode.setFilters(new InputFilter[]{new MaxNumFilter(6)});

    }

    @OnClick({R.id.img_back, R.id.btn_ok, R.id.btn_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.btn_ok:
                // The text in etInvitationCode is not read here. No finish() is called, so this
                // screen stays behind MainActivity.
                MainActivity.startActivity(mContext);
                break;
            case R.id.btn_skip:
                MainActivity.startActivity(mContext);
                break;
            default:
                break;
        }
    }
}
