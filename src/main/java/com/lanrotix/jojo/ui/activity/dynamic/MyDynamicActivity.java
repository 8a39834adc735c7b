/*
 * Shows the signed-in account's own posts in a two-column staggered grid under a collapsing
 * profile header, with pull-to-refresh, paging and a menu for picking photos or a video to
 * publish. Data requests go through the presenter, which answers through the View callbacks
 * onSuccess, onBaseCompleted, onError and onSuccessOtherInfo, and page is the cursor those calls
 * move up and down. The refresh-header listener and the scroll listener share mOffset and
 * mScrollY, so whichever fires sets the parallax image from both values. A ReleaseSuccessEvent
 * reloads the first page, and a matching activity result removes one post at a returned position.
 */
package com.lanrotix.jojo.ui.activity.dynamic;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.DemoCache;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.DynamicHomeAdapter;
import com.lanrotix.jojo.bean.event.BaseEvent;
import com.lanrotix.jojo.bean.event.ReleaseSuccessEvent;
import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.bean.response.DynamicListBean;
import com.lanrotix.jojo.bean.response.OtherInfoBigBean;
import com.lanrotix.jojo.bean.response.OtherJiuGuiBean;
import com.lanrotix.jojo.bean.response.WantToBean;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.lanrotix.jojo.ui.activity.release.ReleaseDynamicActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.ui.fragment.person.PersonFragmentContract;
import com.lanrotix.jojo.ui.fragment.person.PersonFragmentPresenter;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.widget.decoration.StaggeredDividerItemDecoration;
import com.lanrotix.jojo.widget.dialog.BottomMenuDialog;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.ninegrid.ImageInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyDynamicActivity extends BaseActivity<PersonFragmentPresenter> implements PersonFragmentContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.parallax)
    ImageView parallax;
    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvDistance)
    TextView tvDistance;
    @BindView(R.id.clHead)
    ConstraintLayout clHead;
    @BindView(R.id.collapse)
    CollapsingToolbarLayout collapse;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Holds the loaded posts; its positions are what the item click passes on and what
     * onActivityResult removes by index.
     */
    private DynamicHomeAdapter dynamicListAdpater;
    /**
     * One-based number of the last requested page: reset to 1 on refresh and on a release event,
     * raised on load-more, and lowered again on error or when a page brings nothing new.
     */
    int page = 1;
    private BottomMenuDialog mBottomMenuDialog;
    /**
     * Picker selection: cleared each time the menu opens, passed to the picker as its checked
     * list, then replaced by the picker's result.
     */
    private ArrayList<AlbumFile> mAlbumFiles = new ArrayList<>(1);
    /**
     * Half of the refresh header's pull offset, combined with mScrollY to place the parallax
     * image.
     */
    private int mOffset = 0;
    /**
     * Scroll position clamped to the fade height h of the scroll listener, so the parallax image
     * stops moving once the header has faded in.
     */
    private int mScrollY = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_dynamic;
    }

    @Override
    protected void initData() {
        // Makes the status bar transparent and hides the navigation bar, with the toolbar treated
        // as the title bar so it is padded below the status bar.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .titleBar(R.id.toolbar)
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_BAR)//隐藏导航栏
                .init();
        initRecycleView();
    }

    private void initRecycleView() {

        // Two columns stacked vertically; items keep their own heights.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // Starts with no data; the first presenter answer fills it.
        dynamicListAdpater = new DynamicHomeAdapter(null);
        recyclerView.addItemDecoration(new StaggeredDividerItemDecoration(mContext, DeviceUtil.dp2px(mContext, 2.5f)));
        // Stops the layout manager from moving items between columns to close gaps, so items stay
        // in place while scrolling.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setAdapter(dynamicListAdpater);
        // The position is handed to the detail screen so it can be sent back and used to remove
        // that item.
        dynamicListAdpater.setOnItemClickListener((adapter, view, position) ->
                DynamicDetailActivity.startDynamicDetailActivity(mContext,dynamicListAdpater.getData().get(position).getId(),position));
        // The initial load passes true, which makes onSuccess append rather than replace.
        mPresenter.getDynamicList(page, DemoCache.getAccount(), true);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.getDynamicList(page, DemoCache.getAccount(), false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                mPresenter.getDynamicList(page, DemoCache.getAccount(), false);
            }

            /**
             * 刷新头部
             * 当前刷新偏移量
             */
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                // Halving makes the image trail the pull, e.g. a 200 px pull shifts it 100 px
                // down, less any scroll already applied.
                mOffset = offset / 2;
                parallax.setTranslationY(mOffset - mScrollY);
                // Fades the toolbar as the header is pulled: percent 0.4 gives alpha 0.6, and at 1
                // or more it is fully transparent.
                toolbar.setAlpha(1 - Math.min(percent, 1));
            }

        });
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private int lastScrollY = 0;
            private int h = DeviceUtil.dp2px(mContext, 100);
            // Masking with 0x00ffffff keeps only the RGB of white, so the alpha computed on each
            // scroll can be ORed into the top byte.
            private int color = ContextCompat.getColor(getApplicationContext(), R.color.white) & 0x00ffffff;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Chooses the branch from the previous event's position, so the switch between
                // fading and showing the title happens one event late.
                if (lastScrollY < h) {
                    scrollY = Math.min(h, scrollY);
                    mScrollY = scrollY > h ? h : scrollY;
                    // Alpha grows linearly with scroll: with h of 300 px and scrollY 150,
                    // 255*150/300 = 127, giving half-transparent white; at h it is opaque.
                    toolbar.setBackgroundColor(((255 * mScrollY / h) << 24) | color);
                    parallax.setTranslationY(mOffset - mScrollY);
                    ivBack.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.nav_back_white));
                    ivMore.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.nav_release));
                    tvTitle.setAlpha(0);
                } else {
                    ivBack.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.nav_back_white));
                    ivMore.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.nav_release));
                    // The title appears only once the previous position had reached the fade
                    // height.
                    tvTitle.setAlpha(1);
                }
                // In the first branch scrollY was already clamped, so the value saved there never
                // exceeds h.
                lastScrollY = scrollY;
            }

        });
        // Starts with a hidden title and a fully transparent toolbar until the user scrolls.
        tvTitle.setAlpha(0);
        toolbar.setBackgroundColor(0);
    }


    @OnClick({R.id.ivHead, R.id.ivMore, R.id.ivBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivHead:
                PersonCenterActivity.startActivity(mContext, DemoCache.getAccount());
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivMore:
                BottomMenuDialog.Builder builder = new BottomMenuDialog.Builder(mContext);
                // Emptied so each picker opens with nothing preselected.
                mAlbumFiles.clear();
                // The menu lambdas read mBottomMenuDialog, which is assigned before show() makes
                // the items clickable.
                mBottomMenuDialog = builder.addMenu(getResources().getString(R.string.dynamic_image), menuView -> {
                    mBottomMenuDialog.dismiss();
                    choosePhoto();
                })
                        .addMenu(getResources().getString(R.string.dynamic_video), menuView -> {
                            mBottomMenuDialog.dismiss();
                            chooseVideo();
                        }).create();
                mBottomMenuDialog.show();
                break;
        }
    }

    private void chooseVideo() {
        // Allows one video, with the camera; the filter returns true for durations over 60 after
        // dividing by 1000, e.g. 61000 gives 61 and is filtered out.
        Album.video(mContext)
                .multipleChoice()
                .widget(
                        Widget.newDarkBuilder(mContext)
                                .title("相机胶卷")
                                .statusBarColor(ContextCompat.getColor(mContext, R.color.color_140827))
                                .toolBarColor(ContextCompat.getColor(mContext, R.color.color_140827))
                                .navigationBarColor(ContextCompat.getColor(mContext, R.color.color_140827))
                                .bucketItemCheckSelector(
                                        ContextCompat.getColor(mContext, R.color.color_2F2243),
                                        ContextCompat.getColor(mContext, R.color.color_140827))
                                .build()
                )
                .columnCount(4)
                .selectCount(1)
                .camera(true)
                .filterDuration(duration -> (duration / 1000) > 60)
                .checkedList(mAlbumFiles)
                .onResult(albumFiles -> {
                    // The result replaces the list and goes straight to the publishing screen.
                    mAlbumFiles = albumFiles;
                    ReleaseDynamicActivity.startReleaseDynamicActivity(mContext, mAlbumFiles);
                })
                .onCancel(result -> {
                })
                .start();
    }

    private void choosePhoto() {
        // Allows up to six images, with the camera, and the same dark styling as the video picker.
        Album.image(mContext)
                .multipleChoice()
                .camera(true)
                .widget(
                        Widget.newDarkBuilder(mContext)
                                .title("相机胶卷")
                                .statusBarColor(ContextCompat.getColor(mContext, R.color.color_140827))
                                .toolBarColor(ContextCompat.getColor(mContext, R.color.color_140827))
                                .navigationBarColor(ContextCompat.getColor(mContext, R.color.color_140827))
                                .bucketItemCheckSelector(
                                        ContextCompat.getColor(mContext, R.color.color_2F2243),
                                        ContextCompat.getColor(mContext, R.color.color_140827))
                                .build()
                )
                .columnCount(4)
                .selectCount(6)
                .checkedList(mAlbumFiles)
                .onResult(albumFiles -> {
                    mAlbumFiles = albumFiles;
                    ReleaseDynamicActivity.startReleaseDynamicActivity(mContext, mAlbumFiles);
                })
                .onCancel(result -> {
                })
                .start();
    }

    @Override
    public void onSuccess(List<DynamicListBean> list, boolean isFresh) {
        // True (sent only by the initial load) appends. If every received item is already in the
        // adapter by equals, page is rolled back and nothing is added. False replaces the whole
        // list and is used by refresh, load-more and the release event.
        if (isFresh) {
            if (dynamicListAdpater.getData().containsAll(list)) {
                page--;
            } else {
                dynamicListAdpater.addData(list);
            }
        } else {
            dynamicListAdpater.setNewData(list);
        }
    }

    @Override
    public void onBaseCompleted() {
        refreshLayout.finishLoadMore();
        // Ends the refresh animation after a 300 ms delay; both finish calls run after every
        // request, whichever kind it was.
        refreshLayout.finishRefresh(300);
        // Sets the adapter's empty view and its text and image.
        dynamicListAdpater.setEmptyView(noNet);
        tvShowTitle.setText("无动态");
        ivPic.setImageResource(R.mipmap.img_empty_dongtai);
    }

    @Override
    public void onError(int code, String message) {
        // Keeps page at 1 or more; after a failed later page, the next load-more asks for that
        // same page again.
        if (page > 1) {
            page--;
        }
        PublicMethod.showMessage(mContext, message);
    }

    @Override
    public void onSucceedList(List<OtherJiuGuiBean> list, boolean isFresh) {

    }

    @Override
    public void onSuccessOtherInfo(OtherInfoBigBean.OtherInfoBean bean, String mMomentCount) {
        // The avatar uses the thumbnail of the first image parsed from the profile's images.
        List<ImageInfo> imageList = PublicMethod.getImageListForImages(bean.getImages());
        ImageManager.getImageLoader().loadRoundImage(mContext, imageList.get(0).getThumbnailUrl(), ivHead);
        tvName.setText(bean.getNickname());
        tvTitle.setText(bean.getNickname());
        // Puts the count before the label, e.g. "12" becomes "12条动态".
        tvDistance.setText(MessageFormat.format("{0}条动态", mMomentCount));
    }

    /**
     * Runs on the main thread, so the reload and its later UI updates start from there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(BaseEvent event) {
        if (event instanceof ReleaseSuccessEvent) {
            page = 1;
            mPresenter.getDynamicList(page, DemoCache.getAccount(), false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when both codes match and the result carries data.
        if (requestCode == 1001 && data != null && resultCode == 2012) {
            // remove(int) drops by index, which is 0 when the extra is missing; notifyItemRemoved
            // then animates that one slot instead of redrawing the grid.
            dynamicListAdpater.getData().remove(data.getIntExtra("position", 0));
            dynamicListAdpater.notifyItemRemoved(data.getIntExtra("position", 0));
        }
    }

    @Override
    public void addList(List<ActivityListBean> list, boolean isResert) {

    }

    @Override
    public void addWantList(List<WantToBean> list, boolean isResert) {

    }
}
