/*
 * Takes one per-person fee and returns it as a two-element LimitsBean list under "ACTIVITY_LIMITS"
 * with result code 2004. These are the same key and code that the two-count screen uses. The save
 * button stays disabled until the field holds non-whitespace text, which a text watcher tracks by
 * calling checkBtn. On save the text is parsed as a double; input that fails to parse, or a zero
 * value, shows a toast and keeps the screen open.
 */
package com.lanrotix.jojo.ui.activity.release;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

public class ChooseActivitySumV2Activity extends BaseActivity {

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
    @BindView(R.id.etMain)
    EditText etMain;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_activity_sum_v2;
    }

    /**
     * Launched with request code 1001 and no extras, so the field always starts empty.
     */
    public static void startChooseActivitySumV2Activity(AppCompatActivity mContext) {
        Intent intent = new Intent(mContext, ChooseActivitySumV2Activity.class);
        mContext.startActivityForResult(intent, 1001);
    }

    @Override
    protected void initData() {

        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("人均费用");
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setEnabled(false);
        txtRight.setText("保存");
        txtRight.setBackground(ContextCompat.getDrawable(mContext, R.drawable.head_btn_hui_bg));
        etMain.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                checkBtn();
            }
        });
    }

    /**
     * Sets the enabled state and the background from the same emptiness test, so the two always
     * agree. For example, " " trims to empty, so the button stays greyed.
     */
    private void checkBtn() {
        txtRight.setEnabled(!TextUtils.isEmpty(etMain.getText().toString().trim()));
        txtRight.setBackground(ContextCompat.getDrawable(mContext, TextUtils.isEmpty(etMain.getText().toString().trim()) ? R.drawable.head_btn_hui_bg : R.drawable.head_btn_bg));

    }

    @OnClick({R.id.img_back, R.id.txt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txt_right:
                double fee;
                // Parsing is guarded because non-blank text can still fail to parse; for example,
                // "1.2.3" throws NumberFormatException and shows a hint instead.
                try {
                    fee = Double.valueOf(etMain.getText().toString().trim());
                } catch (NumberFormatException e) {
                    PublicMethod.showMessage(mContext, "请输入正确的费用");
                    return;
                }
                // The comparison is numeric, so "0.00" also parses to 0 and is refused along with
                // "0".
                if (fee == 0) {
                    PublicMethod.showMessage(mContext, "费用不能为零");
                    return;
                }
                ArrayList<ActivityListBean.LimitsBean> list = new ArrayList<>();
                Intent intent = new Intent();
                // Both entries carry the fixed count string "1000". The entered fee goes on the
                // "boy" entry and the "girl" entry gets 0.0, so a reader of the result finds the
                // fee at index 0.
                list.add(new ActivityListBean.LimitsBean("1000", "boy", Double.valueOf(etMain.getText().toString().trim())));
                list.add(new ActivityListBean.LimitsBean("1000", "girl", 0.0));
                intent.putExtra("ACTIVITY_LIMITS", list);
                setResult(2004, intent);
                finish();
                break;
        }
    }
}
