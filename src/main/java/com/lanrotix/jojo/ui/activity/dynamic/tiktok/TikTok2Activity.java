/*
 * Shows a vertically paged feed of dynamic items and plays the video on the selected page. The
 * static starters put the intent extras that initData reads. initData uses them to ask the
 * presenter for page 1, and asks for later pages on load-more. onSuccess appends the results to
 * mVideoList, the list the adapter shares, and on the first load posts startPlay(0) so it runs
 * after layout. The page listener keeps the selected and playing positions and the scroll
 * direction, pausing preloading while a swipe is in progress and resuming it when the swipe stops.
 * onDestroy releases the video views, the preload tasks and the video cache.
 */
package com.lanrotix.jojo.ui.activity.dynamic.tiktok;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.dueeeke.videoplayer.util.L;
import com.lanrotix.jojo.DemoCache;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.Tiktok2Adapter;
import com.lanrotix.jojo.bean.enumbean.ReportEnum;
import com.lanrotix.jojo.bean.response.DynamicListBean;
import com.lanrotix.jojo.ui.activity.dynamic.DynamicVideoContract;
import com.lanrotix.jojo.ui.activity.dynamic.DynamicVideoPresenter;
import com.lanrotix.jojo.ui.activity.message.ShareChooseActivity;
import com.lanrotix.jojo.ui.activity.msg.chat.extension.ShareAttachment;
import com.lanrotix.jojo.ui.activity.msg.personcenter.more.ReportPersonActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.cache.PreloadManager;
import com.lanrotix.jojo.util.cache.ProxyVideoCacheManager;
import com.lanrotix.jojo.util.log.LogUtil;
import com.lanrotix.jojo.util.share.ShareBean;
import com.lanrotix.jojo.util.share.ShareDialog;
import com.lanrotix.jojo.util.share.WxShareUtils;
import com.lanrotix.jojo.widget.VerticalViewPager;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements DynamicVideoContract.View, so the presenter callbacks onSuccess, onBaseCompleted,
 * onDeleteSuccess and onDeleteError are what change the list and the refresh state.
 */
public class TikTok2Activity extends BaseActivity<DynamicVideoPresenter> implements DynamicVideoContract.View {

    @BindView(R.id.vvp)
    VerticalViewPager mViewPager;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.ivMore)
    ImageView ivMore;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    /**
     * The "userId" and "topicId" extras use literal keys instead of constants, so initData must
     * spell them the same way.
     */
    private static final String DYNAMIC_ID = "dynamicId";
    private static final String DYNAMIC_TYPE = "type";
    /**
     * Starts for result with request code 1001 and puts no topicId extra, so initData reads
     * topicId as 0.
     */
    public static void startTikTok2Activity(Activity activity, int dynamicId,int type,String userId) {
        Intent intent = new Intent(activity, TikTok2Activity.class);
        intent.putExtra(DYNAMIC_ID, dynamicId);
        intent.putExtra(DYNAMIC_TYPE, type);
        intent.putExtra("userId",userId);
        activity.startActivityForResult(intent, 1001);
    }

    /**
     * Same as the other starter, but also passes topicId.
     */
    public static void startTikTok2Activity(Activity activity, int dynamicId, int type, String userId, int topicId) {
        Intent intent = new Intent(activity, TikTok2Activity.class);
        intent.putExtra(DYNAMIC_ID, dynamicId);
        intent.putExtra(DYNAMIC_TYPE, type);
        intent.putExtra("userId", userId);
        intent.putExtra("topicId",topicId);
        activity.startActivityForResult(intent, 1001);
    }

    /**
     * Read once in initData and reused for every page request.
     */
    int dynamicId, type,topicId;
    String userId;

    private List<DynamicListBean> mVideoList = new ArrayList<>();
    private Tiktok2Adapter mTiktok2Adapter;
    private int mCurrentPosition;//当前选中页面的位置
    private int mPlayingPosition;//被播放位置
    private PreloadManager mPreloadManager;
    private boolean mIsReverseScroll; //是否向回滑动


    /**
     * Last page accepted into the list. It starts at 1 and is raised only in the load-more branch
     * of onSuccess.
     */
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tiktok2;
    }

    @Override
    protected void initData() {
        // The immersive full-screen setup runs only on devices without a navigation bar.
        // titleBar(rlTitle) keeps the title row below the transparent status bar.
        if (!ImmersionBar.hasNavigationBar(mContext)) {
            ImmersionBar.with(this)
                    .fitsSystemWindows(false)
                    .transparentStatusBar()
                    .titleBar(rlTitle)
                    .fullScreen(true)
                    .init();
        }

        // Missing int extras become 0, and a missing userId becomes null; both are passed to the
        // presenter as they are.
        dynamicId = getIntent().getIntExtra(DYNAMIC_ID, 0);
        topicId = getIntent().getIntExtra("topicId",0);
        type = getIntent().getIntExtra(DYNAMIC_TYPE, 0);
        userId = getIntent().getStringExtra("userId");
        mPresenter.getFirstInfo(dynamicId, type, page, userId, topicId);

        initViewPager();
        // Created before any page is selected or scrolled, because the listener and startPlay both
        // use it.
        mPreloadManager = PreloadManager.getInstance(this);

        //不用刷新
        refreshLayout.setEnableRefresh(false);
        // The next page is requested. onSuccess raises page unless the returned page adds
        // nothing new.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.getFirstInfo(dynamicId, type, page + 1, userId, topicId);
        });
    }

    private void initViewPager() {
        // Up to four pages on each side stay attached. startPlay can only find a page among the
        // attached children.
        mViewPager.setOffscreenPageLimit(4);
        mTiktok2Adapter = new Tiktok2Adapter(mVideoList);
        mViewPager.setAdapter(mTiktok2Adapter);
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                //位置大于播放位置时为正向滑动，小于时为向回滑动
                if (position > mPlayingPosition) {
                    mIsReverseScroll = false;
                } else if (position < mPlayingPosition) {
                    mIsReverseScroll = true;
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mCurrentPosition = position;
                // Reselecting the page already playing does nothing. Because mPlayingPosition
                // starts at 0, selecting page 0 at first also returns here, and playback of page 0
                // comes from onSuccess instead.
                if (position == mPlayingPosition) return;
                startPlay(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                //当前页就是播放位置时，不执行预加载动作
                if (mCurrentPosition == mPlayingPosition) return;
                // The direction flag lets the preload manager pick which neighbouring pages to
                // pause or resume around mCurrentPosition.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    //滑动停止时恢复当前预加载任务
                    mPreloadManager.resumePreload(mCurrentPosition, mIsReverseScroll);
                } else {
                    //滑动过程中暂停当前预加载任务
                    mPreloadManager.pausePreload(mCurrentPosition, mIsReverseScroll);
                }
            }
        });
    }

    /**
     * 开始播放传入位置的视频
     *
     * @param mPlayingPosition position
     */
    private void startPlay(int mPlayingPosition) {
        //在当前子视图中找到对应位置的条目
        LogUtil.i(this, "xiucai:" + mViewPager.getChildCount());
        // Matches the attached pages by the mPosition stored in each page's ViewHolder tag. If no
        // attached page has the requested position, nothing plays and mPlayingPosition keeps its
        // old value.
        for (int i = 0; i < mViewPager.getChildCount(); i++) {
            View itemView = mViewPager.getChildAt(i);
            Tiktok2Adapter.ViewHolder viewHolder = (Tiktok2Adapter.ViewHolder) itemView.getTag();
            int position = viewHolder.mPosition;
            if (position == mPlayingPosition) {
                // The source is the first comma-separated entry of getImages, passed through the
                // preload manager. For example, "a.mp4,b.jpg" gives "a.mp4".
                VideoView videoView = itemView.findViewById(R.id.video_view);

                //获取当前视频地址
                DynamicListBean videoModel = mVideoList.get(mPlayingPosition);
                //从预加载管理器取得播放地址
                String playUrl = mPreloadManager.getPlayUrl(videoModel.getImages().split(",")[0]);
                L.i("startPlay: " + "position: " + mPlayingPosition + "  url: " + playUrl);

                //设置视频地址
                videoView.setUrl(playUrl);
                videoView.start();
                // The parameter has the same name as the field, so the field needs this. It is
                // only updated after a video has started.
                this.mPlayingPosition = mPlayingPosition;
                break;
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases all video views, then cancels the preload tasks, then clears the proxy cache,
        // after the base class has handled its own teardown.
        VideoViewManager.instance().removeAll();
        mPreloadManager.removeAllPreloadTask();
        ProxyVideoCacheManager.clearAllCache(this);
    }


    @Override
    public void onSuccess(List<DynamicListBean> list, boolean isLoadMore) {
        if (isLoadMore) {
            // Any page whose items are all already in the list leaves page as it is, so the next
            // load-more asks for the same page again. An empty list counts too. Matching uses
            // DynamicListBean.equals.
            if (!mVideoList.containsAll(list)) {
                page++;
                mVideoList.addAll(list);
                mTiktok2Adapter.notifyDataSetChanged();            
            }
        }else {
            // The first result is appended without a duplicate check, and page stays at 1.
            mVideoList.addAll(list);
            mTiktok2Adapter.notifyDataSetChanged();
            //等列表布局完成后再播放第一条
            mViewPager.post(new Runnable() {
                @Override
                public void run() {
                    startPlay(0);
                }
            });
        }
    }

    @Override
    public void onBaseCompleted() {
        // Ends the load-more animation started by the listener set in initData.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onDeleteSuccess(int position) {
        // position is the mCurrentPosition that was sent with the delete request. mCurrentPosition
        // and mPlayingPosition are not adjusted after the removal.
        mVideoList.remove(position);
        mTiktok2Adapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleteError(int position, String msg) {
        // The list stays unchanged; only the message is shown.
        PublicMethod.showMessage(mContext, msg);
    }

    @OnClick({R.id.ivBack, R.id.ivMore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            // The dialog's extra action depends on ownership. If the item's user id equals
            // DemoCache.getAccount(), the action deletes the item and is labelled 删除. Otherwise it
            // opens the report screen with the TREND type and is labelled 举报.
            case R.id.ivMore:
                // Stops the dialog from opening when there is no item at the selected page, for
                // example before the first load when the size is 0.
                if (mCurrentPosition >= mVideoList.size()) break;
                // YNOTE shares inside the app and WEIXIN shares to WeChat. The id, nickname and
                // thumbnail come from the item at mCurrentPosition. Item type 2 uses its first image; other types use the
                // thumbnail of the first parsed image.
                ShareDialog.showShare(mContext, (adapter, view1, position) -> {
                    // Every lambda reads mCurrentPosition when it is clicked, not when the dialog
                    // opens.
                    ShareBean item = (ShareBean) adapter.getItem(position);
                    if (item.plat == SHARE_MEDIA.YNOTE) {
                        ShareChooseActivity.startShareChooseActivity(mContext, "" + mVideoList.get(mCurrentPosition).getId(), ShareAttachment.Guess.dynamic,
                                mVideoList.get(mCurrentPosition).getNickname(),
                                mVideoList.get(mCurrentPosition).getItemType() == 2 ? mVideoList.get(mCurrentPosition).getFirstImage() : PublicMethod.getImageListForImages(mVideoList.get(mCurrentPosition).getImages()).get(0).getThumbnailUrl());
                    }
                    if (item.plat == SHARE_MEDIA.WEIXIN) {
                        WxShareUtils.share(mContext, ShareAttachment.Guess.dynamic, "" + mVideoList.get(mCurrentPosition).getId(), mVideoList.get(mCurrentPosition).getNickname(), mVideoList.get(mCurrentPosition).getItemType() == 2 ? mVideoList.get(mCurrentPosition).getFirstImage() : PublicMethod.getImageListForImages(mVideoList.get(mCurrentPosition).getImages()).get(0).getThumbnailUrl());
                    }
                }, mVideoList.get(mCurrentPosition).getUserId().equals(DemoCache.getAccount()) ? (view1 -> mPresenter.deleteDynamic(mVideoList.get(mCurrentPosition).getId(), mCurrentPosition)) : (view1 -> ReportPersonActivity.startActivity(mContext, "" + mVideoList.get(mCurrentPosition).getId(), ReportEnum.TREND.getType())), mVideoList.get(mCurrentPosition).getUserId().equals(DemoCache.getAccount()) ? "删除" : "举报", false, true);
                break;
        }
    }
}
