/*
 * Lists four login help topics and opens the detail screen for the one tapped. Clicks arrive
 * through the ButterKnife binding, which sends all five clickable ids to onViewClicked. Each row
 * passes its own fixed type number to LoginProblemDetailActivity.
 */
package com.lanrotix.jojo.ui.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.ui.base.BaseActivity;

public class LoginProblemListActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.ll_login_fail)
    LinearLayout llLoginFail;
    @BindView(R.id.ll_code_receive_fail)
    LinearLayout llCodeReceiveFail;
    @BindView(R.id.ll_modify_phone)
    LinearLayout llModifyPhone;
    @BindView(R.id.ll_overseas_phone)
    LinearLayout llOverseasPhone;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_problem;
    }

    @Override
    protected void initData() {

        imgBack.setVisibility(View.VISIBLE);

        tvTitle.setText(R.string.txt_login_problem_title);
    }


    /**
     * The numbers passed below must match the cases in LoginProblemDetailActivity.initData: 1
     * selects the login-fail text, 2 the code-receive-fail text, 3 the modify-phone text and 4 the
     * overseas-phone text.
     */
    @OnClick({R.id.img_back, R.id.ll_login_fail, R.id.ll_code_receive_fail, R.id.ll_modify_phone, R.id.ll_overseas_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back://返回
                finish();
                break;
            case R.id.ll_login_fail:
                LoginProblemDetailActivity.toProblemDetailActivity(mContext, 1);
                break;
            case R.id.ll_code_receive_fail:
                LoginProblemDetailActivity.toProblemDetailActivity(mContext, 2);
                break;
            case R.id.ll_modify_phone:
                LoginProblemDetailActivity.toProblemDetailActivity(mContext, 3);
                break;
            case R.id.ll_overseas_phone:
                LoginProblemDetailActivity.toProblemDetailActivity(mContext, 4);
                break;
        }
    }
}
