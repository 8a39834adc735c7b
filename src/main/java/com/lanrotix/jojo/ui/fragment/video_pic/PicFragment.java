/*
 * Shows a store's images in a two-column grid, with a horizontal row of type tabs above it that
 * filters the list. initData reads the store id from the arguments, builds the tab row, then sets
 * up the grid and asks the presenter for page 1. Every request goes through the shared params
 * object, which the tab handler edits before it triggers a refresh. Results come back through
 * onSucceedList, and onBaseCompleted runs after each one. Tapping a cell opens a full-screen
 * preview of all loaded images, starting at that cell.
 */
package com.lanrotix.jojo.ui.fragment.video_pic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.PublicTypeBean;
import com.lanrotix.jojo.bean.response.StoreVideoBean;
import com.lanrotix.jojo.dao.PublicTypeDBHelper;
import com.lanrotix.jojo.network.RequestParams;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.util.PublicMethod;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.album.widget.divider.Api20ItemDivider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of store images in two columns, filtered by the tab row above it. The store id comes
 * through the constructor.
 */
public class PicFragment extends BaseFragment<PicVideoPresenter> implements PicVideoContract.View {
    /**
     * Horizontal tab row. Position 0 means no filter, and every other position filters by its
     * category value.
     */
    @BindView(R.id.tabLayout)
    RecyclerView mTablayout;
    TabAdapter tabAdapter;
    /**
     * Index 0 is always the added entry with id -1. The saved "IMG_TYPE" types follow it in the
     * order PublicTypeDBHelper returns them.
     */
    List<PublicTypeBean> activityTypeBeanList = new ArrayList<>();

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    ImageAdapter imageAdapter;

    /**
     * One-based page index. It is reset to 1 on refresh and raised when a load-more brings
     * something new.
     */
    int page = 1;
    /**
     * One object is shared by the first load, every refresh and every load-more. It holds storeId
     * and type, plus contentType when a tab other than the first is selected, so a tab choice also
     * applies to later load-mores.
     */
    RequestParams params = new RequestParams();
    private int storeId;

    /**
     * Android re-creates fragments through a public no-argument constructor, so this one must
     * stay.
     */
    public PicFragment() {
    }

    public PicFragment(int storeId) {
        // Kept as arguments, so a fragment the system re-creates gets the same values.
        Bundle bundle = new Bundle();
        bundle.putInt("storeId", storeId);
        setArguments(bundle);
    }

    @Override
    protected void initData() {
        // Read here, not in the constructor, so a re-created fragment gets the same store id back
        // from its arguments.
        storeId = getArguments().getInt("storeId");
        intHeadTab();
        initRecycleView();
    }

    private void initRecycleView() {
        params.put("storeId",storeId);
        params.put("type","img");
        // Only this first request passes true for the loading indicator. Refresh and load-more
        // pass false because the refresh layout shows its own progress.
        mPresenter.getListRequest(params,page,true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page without changing page. page goes up only in onSucceedList
                // when new items arrive: with page 2 this asks for 3, a success with new items
                // sets page to 3, and a failure leaves it at 2, so the next pull asks for 3 again.
                mPresenter.getListRequest(params,page + 1,false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // With index 1 the presenter reports isLoadMore as false, so the result replaces
                // the list instead of being appended.
                page = 1;
                mPresenter.getListRequest(params,page,false);
            }
        });

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
        recyclerView.addItemDecoration(new Api20ItemDivider(ContextCompat.getColor(mContext,R.color.color_140827),DeviceUtil.dp2px(mContext,10),DeviceUtil.dp2px(mContext,10)));
        // Starts empty and is filled only through onSucceedList.
        imageAdapter = new ImageAdapter(R.layout.item_store_img,null);
        recyclerView.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, ImagePreviewActivity.class);
            Bundle bundle = new Bundle();
            // The list is built in adapter order, so CURRENT_ITEM picks the tapped image within
            // it.
            bundle.putSerializable("IMAGE_INFO", (Serializable) imageAdapter.getImageInfoData());
            bundle.putInt("CURRENT_ITEM", position);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });
    }

    private void intHeadTab() {
        LinearLayoutManager layoutManager=new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTablayout.setLayoutManager(layoutManager);
        mTablayout.setHasFixedSize(true);
        // The id -1 entry always sits at index 0, and the tab handler treats that index as showing
        // every type.
        activityTypeBeanList.add(new PublicTypeBean(-1L,"全部"));
        activityTypeBeanList.addAll(PublicTypeDBHelper.getData(mContext,"IMG_TYPE"));
        tabAdapter=new TabAdapter(R.layout.tab_active_top,activityTypeBeanList);
        mTablayout.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener((adapter, view, selectPosition) -> {
            tabAdapter.selectPosition = selectPosition;
            // Redraws every tab so the marker moves off the tab that was selected before.
            tabAdapter.notifyDataSetChanged();
            // Removing the key stops the request from filtering, while any other tab sends its
            // category value as contentType.
            if (selectPosition==0){
                params.remove("contentType");
            }else {
                params.put("contentType",tabAdapter.getItem(selectPosition).getCategoryValue());
            }
            // autoRefresh runs the onRefresh listener set up in initRecycleView, which resets page
            // to 1 and sends the params changed just above.
            refreshLayout.autoRefresh();
        });
    }

    class ImageAdapter extends BaseQuickAdapter<StoreVideoBean,BaseViewHolder>{

        public ImageAdapter(int layoutResId, @Nullable List<StoreVideoBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreVideoBean item) {
            // Each cell shows the thumbnail of the first image parsed from the item's url, with a
            // placeholder until it loads.
            ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(item.getUrl()).get(0).getThumbnailUrl(),(ImageView) helper.getView(R.id.ivPic),R.mipmap.zhanwei_group);
        }

        /**
         * One ImageInfo per loaded item, taken from the first parsed image, so index i matches
         * grid position i.
         */
        public List<ImageInfo> getImageInfoData(){
            List<ImageInfo> lists=new ArrayList<>();
            for (int i = 0; i < getData().size(); i++) {
                lists.add(PublicMethod.getImageListForImages(getData().get(i).getUrl()).get(0));
            }
            return lists;
        }
    }


    @Override
    public void onSucceedList(List<StoreVideoBean> response, boolean isLoadMore) {
        // If a load-more returns only items already shown, the page counter stays so the
        // next load-more asks for the same page. Otherwise the new items are appended.
        if (isLoadMore){
            // Duplicates are detected with StoreVideoBean equality. An empty response also counts
            // as contained, so it adds nothing and leaves page unchanged.
            if (!imageAdapter.getData().containsAll(response)){
                page++;
                imageAdapter.addData(response);
            }
        }else {
            imageAdapter.setNewData(response);
        }
    }

    @Override
    public void onBaseCompleted() {
        // Runs after both success and failure, so both indicators stop after 300 ms whichever
        // action started them. The empty view is set on each call, and the adapter shows it only
        // while its list is empty.
        refreshLayout.finishLoadMore(300);
        refreshLayout.finishRefresh(300);
        tvShowTitle.setText("酒吧暂无图片");
        imageAdapter.setEmptyView(noNet);
    }

    public static class TabAdapter extends BaseQuickAdapter<PublicTypeBean, BaseViewHolder> {


        /**
         * Starts at 0 so the no-filter tab is marked on first display.
         */
        public int selectPosition = 0;

        public TabAdapter(int layoutResId, @androidx.annotation.Nullable List<PublicTypeBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PublicTypeBean item) {
            // The line is visible only for the selected tab. The position comes from lastIndexOf,
            // so it depends on PublicTypeBean equality, and two equal entries both resolve to the
            // later index.
            helper.setGone(R.id.line,selectPosition==mData.lastIndexOf(item));
            helper.setText(R.id.tvName,item.getCategoryName());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pic;
    }
}
