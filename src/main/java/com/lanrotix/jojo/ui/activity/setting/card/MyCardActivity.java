/*
 * Shows the user's cards as a pull-to-refresh, load-more list, and tapping a card opens its target
 * URL in a web view. The page counter is the state that the gestures and the presenter callbacks
 * share. Refresh resets it to 1 and load-more increments it before asking, while a duplicate page
 * or a failure steps it back so the same page is asked for next time. Each row shows the store
 * name and the upper half of the card logo.
 */
package com.lanrotix.jojo.ui.activity.setting.card;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.MeCardBean;
import com.lanrotix.jojo.ui.activity.WebViewActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class MyCardActivity extends BaseActivity<MeCardPresenter> implements MeCardContract.View {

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
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    MeCardAdapter meCardAdapter;
    /**
     * Next page to request, starting at 1; it moves forward only in onLoadMore and back in
     * onSucceedList and onError.
     */
    int page = 1;

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("我的卡包");
        // Only this first load passes showLoading as true; the pull gestures below pass false.
        mPresenter.getCardList(page, true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                mPresenter.getCardList(page, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.getCardList(page, false);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        // Starts with no rows; the first successful page fills it through setNewData.
        meCardAdapter = new MeCardAdapter(R.layout.item_card_list, null);
        meCardAdapter.setOnItemClickListener((adapter, view, position) -> {
            WebViewActivity.startWebViewActivity(mContext, meCardAdapter.getItem(position).getTargetUrl());
        });
        recyclerView.setAdapter(meCardAdapter);
    }

    @Override
    public void onSucceedList(List<MeCardBean> list, boolean isLoadMore) {
        if (isLoadMore) {
            // A load-more page whose items all equal rows already shown is dropped and the counter
            // rolled back, and an empty page passes this test too. Example: page 2 comes back
            // empty, so page returns to 1 and the next load-more asks for page 2 again.
            if (meCardAdapter.getData().containsAll(list)) {
                page--;
            } else {
                meCardAdapter.addData(list);
            }
        } else {
            // A refresh replaces every row with the items of page 1.
            meCardAdapter.setNewData(list);
        }
    }

    @Override
    public void onError(int code, String message) {
        // A failed load-more is requested again by the next load-more instead of being skipped.
        if (page > 1) {
            // On page 1 nothing is rolled back, so a failed refresh keeps the counter at 1.
            page--;
        }
        tvShowTitle.setText("无网络");
        ivPic.setImageResource(R.mipmap.img_empty_wifi);
        meCardAdapter.setEmptyView(noNet);
    }

    @Override
    public void onBaseCompleted() {
        // Both are finished because the callback does not know which gesture started the request;
        // 300 is the delay in milliseconds before each indicator closes.
        refreshLayout.finishRefresh(300);
        refreshLayout.finishLoadMore(300);
        tvShowTitle.setText("暂无卡片");
        ivPic.setImageResource(R.mipmap.img_empty_card);
        // The adapter shows this empty view only while it holds no rows.
        meCardAdapter.setEmptyView(noNet);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_card;
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * Binds each MeCardBean to a row; logos load asynchronously, so a recycled row can receive a
     * bitmap that was requested for an earlier card.
     */
    private class MeCardAdapter extends BaseQuickAdapter<MeCardBean, BaseViewHolder> {

        public MeCardAdapter(int layoutResId, @Nullable List<MeCardBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MeCardBean item) {
            MeCardBean bean = item;
            ImageView logoView = helper.getView(R.id.ivPic);
            // The bean is stored under the ivPic key before the load starts, so the callback can
            // compare it with the card the row shows when the bitmap arrives.
            logoView.setTag(R.id.ivPic, bean);
            Glide.with(mContext).asBitmap().load(bean.getCardLogo())
                    .into(new SimpleTarget<Bitmap>() {
                              @Override
                              public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                  // the row has since been bound to another card
                                  if (logoView.getTag(R.id.ivPic) != bean) {
                                      return;
                                  }
                                  // only the top half of the logo is shown
                                  Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight() / 2);
                                  // Example: a 300 by 181 logo becomes 300 by 90, because the
                                  // height is halved with integer division.
                                  logoView.setImageBitmap(bitmap1);
                              }
                          }
                    );
            helper.setText(R.id.tvBarName, bean.getStoreName());
        }
    }
}
