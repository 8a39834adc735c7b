/*
 * Shows one login help topic, a title and a body text chosen by the integer loginProblemType
 * carried in the starting intent. toProblemDetailActivity writes that extra and starts the screen.
 * initData reads the extra back, shows a back arrow that closes the screen, and fills the two text
 * views.
 */
package com.lanrotix.jojo.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.ui.base.BaseActivity;

public class LoginProblemDetailActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.tv_problem_title)
    TextView tvProblemTitle;
    @BindView(R.id.tv_problem_content)
    TextView tvProblemContent;

    /**
     * Adds no intent flags, and the extra key must match the one initData reads, or the screen
     * falls back to its default topic.
     */
    public static void toProblemDetailActivity(Context context, int loginProblemType) {
        Intent intent = new Intent(context, LoginProblemDetailActivity.class);
        intent.putExtra("loginProblemType", loginProblemType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_fail_problem;
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.txt_login_problem_title);
        // The back arrow only finishes this activity.
        imgBack.setOnClickListener(view -> finish());

        String title = "";
        String content = "";
        // getIntExtra returns -1 when the extra is absent.
        int loginProblemType = getIntent().getIntExtra("loginProblemType", -1);
        // Types 1 to 4 each pick a title and detail string pair; default repeats type 1, so a
        // missing or unknown type such as -1 still shows the login-failure text.
        switch (loginProblemType) {
            case 1:
                title = getString(R.string.txt_login_fail_problem);
                content = getString(R.string.txt_login_fail_problem_detail);
                break;
            case 2:
                title = getString(R.string.txt_code_receive_fail_problem);
                content = getString(R.string.txt_code_receive_fail_problem_detail);
                break;
            case 3:
                title = getString(R.string.txt_modify_phone_problem);
                content = getString(R.string.txt_modify_phone_problem_detail);
                break;
            case 4:
                title = getString(R.string.txt_overseas_phone_problem);
                content = getString(R.string.txt_overseas_phone_problem_detail);
                break;
            default:
                title = getString(R.string.txt_login_fail_problem);
                content = getString(R.string.txt_login_fail_problem_detail);
                break;
        }


        tvProblemTitle.setText(title);
        tvProblemContent.setText(content);
    }


}
