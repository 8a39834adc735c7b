/*
 * Shows the user's saved stores and packages in a paged, pull-to-refresh list and opens a store's
 * detail page on tap. The page counter is shared by the refresh listener and the view callbacks.
 * Pull-down resets it to 1, load-more advances it before asking LovePresenter, and onSucceedList
 * or onError step it back when that page brings nothing new or fails. An empty-state view with a
 * button to the store search is built once and installed after each load completes.
 */
package com.lanrotix.jojo.ui.activity.setting.love;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.LoveListBean;
import com.lanrotix.jojo.dao.LocationDBHelper;
import com.lanrotix.jojo.ui.activity.store.StoreDetailActivity;
import com.lanrotix.jojo.ui.activity.store.StoreSearchV2Activity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.RxTextTool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class MyLoveActivity extends BaseActivity<LovePresenter> implements LoveContract.View {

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

    View inflate;

    LoveListAdapter jiubaAdapter;
    /**
     * Last page requested. At 1 the next reply replaces the list, and higher values mean it is
     * appended.
     */
    int page = 1;

    public static void startMyLoveActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext,MyLoveActivity.class));
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("我的收藏");
        initEmptyView();
        initRcy();
    }

    private void initEmptyView() {
        // Inflated with no parent because the adapter hosts it as its empty view rather than a
        // layout in this screen.
        inflate = LayoutInflater.from(mContext).inflate(R.layout.empty_btn_msg_view, null);
        inflate.findViewById(R.id.tvChooseBtn).setOnClickListener(v -> StoreSearchV2Activity.startStoreSearchV2Activity(mContext));
    }

    private void initRcy() {
        // The first load passes isShow true, while later refresh and load-more calls pass false.
        mPresenter.getLoveList(page,true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advancing before the call makes LovePresenter's page != 1 check mark the reply
                // as load-more. For example, with pages 1 and 2 shown, page becomes 3.
                page++;
                mPresenter.getLoveList(page,false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.getLoveList(page,false);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        // Starts with no data, and the first reply fills it through setNewData.
        jiubaAdapter = new LoveListAdapter( R.layout.item_love_jiuba, null);
        recyclerView.setAdapter(jiubaAdapter);

        // Every row, store or package, opens the store detail for its store id.
        jiubaAdapter.setOnItemClickListener((adapter, view, position) ->StoreDetailActivity.startStoreDetailActivity(mContext, jiubaAdapter.getItem(position).getStoreId()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.public_activity_refresh_no_padding;
    }

    @OnClick({R.id.img_back })
    public void onViewClicked() {
        this.onBackPressed();
    }

    @Override
    public void onBaseCompleted() {
        // Both indicators are stopped because this callback does not know whether a refresh or a
        // load-more triggered the load; the refresh one closes after a 300 ms delay.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh(300);
        jiubaAdapter.setEmptyView(inflate);
    }

    @Override
    public void onSucceedList(List<LoveListBean> data, boolean isLoadMore) {
        if (isLoadMore) {
            // containsAll is true for an empty list. So an empty page, like a page whose items are
            // all already shown, undoes onLoadMore's page++: for example, page 3 goes back to 2,
            // and the next load-more asks for 3 again.
            if (jiubaAdapter.getData().containsAll(data)) {
                page--;
            } else {
                jiubaAdapter.addData(data);
            }
        } else {
            // A refresh or the first load replaces everything already shown.
            jiubaAdapter.setNewData(data);
        }
    }

    @Override
    public void onError(int errorCode, String msg) {
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (page > 1) {
            page--;
        }
        tvShowTitle.setText(msg);
        ivPic.setImageResource(R.mipmap.img_empty_wifi);
        jiubaAdapter.setEmptyView(noNet);
    }

    private class LoveListAdapter extends BaseQuickAdapter<LoveListBean, BaseViewHolder> {


        public LoveListAdapter(int layoutResId, @Nullable List<LoveListBean> data) {
            super( layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LoveListBean item) {
            // Rows with package id 0 are stores and show the first logo image; the others are
            // packages and show the first of their images.
            ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(item.getStorePackageId()==0?item.getLogo():item.getImgs()).get(0).getThumbnailUrl(), helper.getView(R.id.ivPic), R.drawable.default_picture);
            helper.setText(R.id.tvBarName,item.getStoreName());
            // rl1 and rl2 are toggled in opposite ways by whether the package id is 0, so the
            // row's layout matches its kind.
            helper.setGone(R.id.rl1,item.getStorePackageId()==0);
            helper.setGone(R.id.rl2,item.getStorePackageId()!=0);
            helper.setText(R.id.tvPackageName,item.getName());
            helper.setText(R.id.tvPrice,"人均"+PublicMethod.NumberDouble(item.getAveragePrice()));
            ((MaterialRatingBar)helper.getView(R.id.library_tinted_wide_ratingbar)).setRating(item.getScore());
            if (item.getStorePackageId()==0) {
                // Store rows show the store type and the district name looked up by district id.
                helper.setText(R.id.tvTypeAndAddress,item.getStoreType()+"/"+ LocationDBHelper.getDataForId(mContext,item.getDistrictId()).getName());
            } else {
                // Package rows show price and original price as one styled text, the original
                // price in a second color at 80% size.
                RxTextTool.getBuilder("￥"+PublicMethod.NumberDouble(item.getPrice()))
                        .setForegroundColor(ContextCompat.getColor(mContext,R.color.color_ff5151))
                        .append("  原价:"+PublicMethod.NumberDouble(item.getOriginalPrice()))
                        .setForegroundColor(ContextCompat.getColor(mContext,R.color.color_96))
                        .setProportion(0.8f)
                        .into(((TextView)helper.getView(R.id.tvTypeAndAddress)));
            }

        }
    }
}
