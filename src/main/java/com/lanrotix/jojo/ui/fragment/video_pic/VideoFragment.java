/*
 * Plays a store's videos in a vertical list using one VideoView that moves between rows. Tapping a
 * row calls startPlay, which releases any current playback, moves the player into that row's
 * container and starts it. mCurPos tracks the playing row, with -1 for none. The player is
 * released when its row scrolls off screen outside full screen, when the fragment pauses, and when
 * another row starts. Paging, refresh and completion work the same way as in the image list,
 * through the same presenter and a params object with type "video".
 */
package com.lanrotix.jojo.ui.fragment.video_pic;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videocontroller.component.TitleView;
import com.dueeeke.videocontroller.component.VodControlView;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.StoreVideoBean;
import com.lanrotix.jojo.network.RequestParams;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.lanrotix.jojo.widget.video.CompleteView;
import com.lanrotix.jojo.widget.video.PrepareView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class VideoFragment extends BaseFragment<PicVideoPresenter> implements PicVideoContract.View {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    VideoAdapter videoAdapter;

    /**
     * A single player instance shared by all rows. It is only ever attached inside one row's
     * player_container.
     */
    protected VideoView mVideoView;
    protected StandardVideoController mController;
    protected ErrorView mErrorView;
    protected CompleteView mCompleteView;
    protected TitleView mTitleView;
    RequestParams params = new RequestParams();
    /**
     * One-based page index. It is reset to 1 on refresh and raised only when a load-more brings
     * new items.
     */
    int page = 1;
    private int storeId;

    public VideoFragment() {
    }

    public VideoFragment(int storeId) {
        // Kept as arguments, so a fragment the system re-creates gets the same values.
        Bundle bundle = new Bundle();
        bundle.putInt("storeId", storeId);
        setArguments(bundle);
    }

    @Override
    protected void initData() {
        storeId = getArguments().getInt("storeId");
        initRecycleView();
    }

    private void initRecycleView() {
        params.put("storeId", storeId);
        params.put("type", "video");
        // The player and controller are created before any row can be tapped, because startPlay
        // uses them without a null check.
        initVideoView();
        mPresenter.getListRequest(params, page, true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Same paging rule as the image list: this asks for page + 1, and page changes
                // only in onSucceedList.
                mPresenter.getListRequest(params, page + 1, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.getListRequest(params, page, false);
            }
        });

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        videoAdapter = new VideoAdapter(R.layout.item_store_video,null);
        videoAdapter.setOnItemClickListener((adapter, view, position) -> startPlay(position));
        recyclerView.setAdapter(videoAdapter);

        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Rows without a player container are ignored.
                FrameLayout playerContainer = view.findViewById(R.id.player_container);
                if (playerContainer == null) {
                    return;
                }
                View v = playerContainer.getChildAt(0);
                // Releases only if the detached row holds the shared player. In full screen it is
                // kept, so playback is not stopped by rows leaving the screen.
                if (v != null && v == mVideoView && !mVideoView.isFullScreen()) {
                    releaseVideoView();
                }
            }
        });
    }

    /**
     * Adapter position of the row that holds the player, or -1 when nothing is playing.
     */
    protected int mCurPos=-1;
    /**
     * Set from mCurPos when the player goes idle, just before mCurPos is reset. It starts at -1.
     */
    protected int mLastPos = mCurPos;


    protected void startPlay(int position) {
        // Tapping the row that is already playing does nothing.
        if (mCurPos == position) return;
        if (mCurPos != -1) {
            releaseVideoView();
        }
        // findViewByPosition returns null for a row that is not laid out. In that case the method
        // returns after any earlier release, and nothing plays.
        View itemView = recyclerView.getLayoutManager().findViewByPosition(position);
        StoreVideoBean videoBean= videoAdapter.getData().get(position);
        if (itemView ==null || videoBean==null) return;
        FrameLayout playerContainer = itemView.findViewById(R.id.player_container);
        mVideoView.release();
        mTitleView.setTitle(videoBean.getVideoName());
        mVideoView.setUrl(videoBean.getUrl());
        // Adds the tapped row's own prepare view to the controller, so the row's thumbnail overlay
        // follows this playback.
        mController.addControlComponent((IControlComponent)itemView.findViewById(R.id.prepare_view),true);
        // A view can have only one parent, so the player must leave its previous row before
        // addView. Otherwise addView throws.
        removeViewFormParent(mVideoView);
        // Index 0 puts the player under the container's other children.
        playerContainer.addView(mVideoView,0);
        mVideoView.start();
        mCurPos = position;
    }

    /**
     * Detaches v only when its parent is a FrameLayout. Under any other parent, or with no parent,
     * v is left as it is.
     */
    public static void removeViewFormParent(View v) {
        if (v == null) return;
        ViewParent parent = v.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(v);
        }
    }

    protected void initVideoView() {
        mVideoView = new VideoView(mContext);
        mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                //播放器回到空闲状态时，重置状态
                if (playState == VideoView.STATE_IDLE) {
                    removeViewFormParent(mVideoView);
                    mLastPos = mCurPos;
                    mCurPos = -1;
                }
            }
        });
        mController =new StandardVideoController(mContext);
        mErrorView = new ErrorView(getActivity());
        mController.addControlComponent(mErrorView);
        mCompleteView = new CompleteView(getActivity());
        mController.addControlComponent(mCompleteView);
        mTitleView = new TitleView(getActivity());
        mController.addControlComponent(mTitleView);
        mController.addControlComponent(new VodControlView(getActivity()));
        mController.addControlComponent(new GestureView(getActivity()));
        // The controller may change screen orientation, which is why releaseVideoView forces
        // portrait again.
        mController.setEnableOrientation(true);
        mVideoView.setVideoController(mController);
    }

    class VideoAdapter extends BaseQuickAdapter<StoreVideoBean,BaseViewHolder>{

        public VideoAdapter(int layoutResId, @Nullable List<StoreVideoBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreVideoBean item) {
            PrepareView prepareView = helper.getView(R.id.prepare_view);
            ImageView thumb = prepareView.findViewById(R.id.thumb);
            // Rows show the item's first-image thumbnail until a tap attaches the player.
            ImageManager.getImageLoader().loadImage(mContext,item.getFirstImg(),thumb,R.mipmap.zhanwei_group);
            helper.setText(R.id.tvTitle,item.getVideoName());
        }
    }


    @Override
    public void onSucceedList(List<StoreVideoBean> response, boolean isLoadMore) {
        // Same rule as the image list: a load-more that brings only known items leaves the page
        // as it is instead of appending.
        if (isLoadMore){
            // An empty or already-known page adds nothing and leaves page unchanged.
            if (!videoAdapter.getData().containsAll(response)){
                page++;
                videoAdapter.addData(response);
            }
        }else {
            videoAdapter.setNewData(response);
        }
    }

    @Override
    public void onBaseCompleted() {
        // Runs after both success and failure. It stops both indicators after 300 ms and sets the
        // empty view, which appears only when the list is empty.
        refreshLayout.finishLoadMore(300);
        refreshLayout.finishRefresh(300);
        tvShowTitle.setText("酒吧暂无视频");
        videoAdapter.setEmptyView(noNet);
    }

    /**
     * Stops playback, leaves full screen, returns the activity to portrait if needed, and marks no
     * row as playing. startPlay calls it before switching rows.
     */
    private void releaseVideoView() {
        mVideoView.release();
        if (mVideoView.isFullScreen()) {
            mVideoView.stopFullScreen();
        }
        if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mCurPos = -1;
    }

    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
        // Releases the player instead of only pausing it, so the next tap on any row starts again
        // from a clean state.
        pause();
    }

    protected void pause() {
        releaseVideoView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }
}
