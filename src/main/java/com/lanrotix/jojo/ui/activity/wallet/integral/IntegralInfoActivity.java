/*
 * Shows the points rules as a fixed list of four entries, each with a title and a text. initData
 * first fills mDatas in initList and only then builds the adapter over that list in initRcy, so
 * the rows are present at the first layout. Nothing is loaded from the network.
 */
package com.lanrotix.jojo.ui.activity.wallet.integral;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @ Describe:积分规则
 */
public class IntegralInfoActivity extends BaseActivity {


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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    IntegralInfoAdapter mAdapter;

    /**
     * Created along with the activity so that initList can add to it before the adapter receives
     * it.
     */
    List<TitleBean> mDatas=new ArrayList<>();

    public static void startIntegralInfoActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, IntegralInfoActivity.class));
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("积分规则");

        // The order matters: initRcy hands mDatas to the adapter, and with this order the list
        // already holds all four entries.
        initList();
        initRcy();


    }

    private void initList() {
        // Each entry pairs a numbered question with its answer. The number is part of the title
        // string and is not derived from the row position.
        mDatas.add(new TitleBean("1. 什么是积分？","积分是Acme推出的专属的一种虚拟货币，它能兑换商品。"));
        mDatas.add(new TitleBean("2. 如何获得积分？","你可以通过消费和每日任务获得积分奖励。"));
        mDatas.add(new TitleBean("3. 积分有效时间是多长？","现在积分可永久使用，无时间限制。"));
        mDatas.add(new TitleBean("4. 我们会进行反作弊","为保证所有用户的正当权益，我们会严厉打击违规行为。" +
                "对于恶意盗刷积分的行为，我们将对作弊者进行积分清零及封禁。" +
                "对于行为恶劣者，我们会保留启动法律程序追究等一切权利。"));

    }

    private void initRcy() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Tells RecyclerView that its own size does not depend on changes to the adapter's
        // content, which lets it skip some layout passes.
        recyclerView.setHasFixedSize(true);
        mAdapter = new IntegralInfoAdapter(R.layout.item_integral_info,mDatas);
        recyclerView.setAdapter(mAdapter);
    }




    @OnClick(R.id.img_back)
    public void onViewClicked() {
        this.onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_info;
    }



    /**
     * Binds each TitleBean into the item layout's tvTitle and tvContent views. BaseQuickAdapter
     * creates the view holders from the given layout id.
     */
    private class IntegralInfoAdapter extends BaseQuickAdapter<TitleBean, BaseViewHolder> {

        public IntegralInfoAdapter(int layoutResId, @Nullable List<TitleBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TitleBean item) {
            helper.setText(R.id.tvTitle,item.getTitle());
            helper.setText(R.id.tvContent,item.getInfo());
        }
    }


    /**
     * Plain holder for one rule. It is a non-static inner class, so each instance keeps a
     * reference to the enclosing activity.
     */
    private class TitleBean {
        String title;
        String info;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public TitleBean(String title, String info) {
            this.title = title;
            this.info = info;
        }
    }
}
