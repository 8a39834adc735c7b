/*
 * Shows a fixed account-deletion notice. The screen is started through its static helper,
 * BaseActivity inflates the layout returned by getLayoutId, and initData then shows the back
 * button, sets the title and fills the description text. The view fields are filled by the
 * matching view binding before initData reads them, and a tap on the back arrow reaches
 * onViewClicked. The nested adapter and row class map a title and a body string onto two text
 * views of a list row.
 */
package com.lanrotix.jojo.ui.activity.setting.account;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CancleAccountInfoActivity extends BaseActivity {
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
    @BindView(R.id.desc)
    TextView desc;

    IntegralInfoAdapter mAdapter;
    List<TitleBean> mDatas = new ArrayList<>();

    /**
     * Starts the screen from any Context. The intent carries no extras, so the screen needs no
     * input.
     */
    public static void startCAInfoActivity(Context context) {
        Intent intent = new Intent(context, CancleAccountInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancle_account_info;
    }

    @Override
    protected void initData() {
        // Making the back arrow visible lets the user reach onViewClicked, which calls
        // onBackPressed.
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("UKR账号注销指南");
        // initList writes into desc, so it relies on the binding having already run.
        initList();
        initRcy();
    }

    private void initList() {
        // The whole notice is one string with line breaks, so desc lays it out on its own.
        // Changing the wording means editing this literal.
        desc.setText("UKR在此提醒您，注销账号为不可恢复操作，账号成功注销后，您将无法登录、使用该账号， 您账号中的所有内容、信息、数据、记录等个人信息将会删除或匿名化处理(法律法规另有 强制性规定的除外)，您也无法再找回这些信息(即使您使用相同的手机号码再次注册)。建 议您在注销前妥善处理与本 UKR 账号相关的所有服务和信息。\n" +
                "◆若您决定注销账号，您的账号需要满足以下条件:\n" +
                "1. 该 UKR 账号为您本人合法拥有并登录使用，且账号处于安全状态，没有被盗风险; \n" +
                "2. 账号资产已结清，没有未完成或存在争议的服务:账号中 UKR 钱包余额、会员权益等虚拟资产已结清，或自愿放弃剩余资产; \n" +
                "3. 账户无未解绑的自动订阅服务或自动续费服务:请自行解除订阅或续费后，再行注销。\n" +
                "\n" +
                "◆UKR 账号注销后，您将无法登录、使用该账号，也无法找回或者处置该账号中及账号相 关的任何内容、信息或资产，包括但不限于:1. 已经提交的身份信息、账号信息、头像、昵称等个人信息;\n" +
                "2. 已发布的瞬间、点赞、评论、转发、收藏、关注、聊天等互动信息; \n" +
                "3. 账号内 UKR 钱包余额、会员权益等虚拟资产等。\n" +
                "4. 您对 UKR 账号的注销行为将视为您自愿、主动放弃包括前述个人信息、互动信息和虚拟 资产在内的所有内容、信息和资产，请妥善处理您的该等内容、信息和资产。\n" +
                "\n" +
                "◆若您在注销过程中遇到任何问题，请至我的界面-意见反馈处提交您的问题，通过人工服务进行解决。");
    }
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();
    }
    private void initRcy() {
    }

    /**
     * Fills each row by calling setText on the row views tvTitle and tvContent with the item's
     * title and info. The row layout id is supplied by the caller of the constructor.
     */
    private class IntegralInfoAdapter extends BaseQuickAdapter<TitleBean, BaseViewHolder> {
        @Override
        protected void convert(BaseViewHolder helper, TitleBean item) {
            helper.setText(R.id.tvTitle, item.getTitle());
            helper.setText(R.id.tvContent, item.getInfo());
        }

        public IntegralInfoAdapter(int layoutResId, @Nullable List<TitleBean> data) {
            super(layoutResId, data);
        }

    }

    /**
     * Holds one row's title and body text. The constructor sets both, and the setters can replace
     * either later.
     */
    private class TitleBean {
        String title;
        String  info;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String intro) {
            this.info = intro;
        }

        public TitleBean(String title, String info){
            this.title = title;
            this.info = info;
        }
    }
}
