/*
 * Shows a vertical, page-by-page feed of video posts, moving one shared player into whichever page
 * is selected. initData reads the post id, type, user id and topic id from the launching Intent
 * and asks the presenter for page 1. The presenter answers through onSuccess, which replaces or
 * appends adapter data, and through onBaseCompleted, which stops the load-more indicator. Page
 * events from the layout manager drive startPlay. mCurrentPosition records the playing item, and
 * the share, delete and report actions in the more menu act on that item. Deleting the current
 * post closes the screen.
 */
package com.lanrotix.jojo.ui.activity.dynamic;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.DemoCache;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.DynamicVideoAdapter;
import com.lanrotix.jojo.bean.enumbean.ReportEnum;
import com.lanrotix.jojo.bean.event.DeleteDynamicEvent;
import com.lanrotix.jojo.bean.response.DynamicListBean;
import com.lanrotix.jojo.ui.activity.message.ShareChooseActivity;
import com.lanrotix.jojo.ui.activity.msg.chat.extension.ShareAttachment;
import com.lanrotix.jojo.ui.activity.msg.personcenter.more.ReportPersonActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.share.ShareBean;
import com.lanrotix.jojo.util.share.ShareDialog;
import com.lanrotix.jojo.util.share.WxShareUtils;
import com.lanrotix.jojo.widget.video.CacheVideoView;
import com.lanrotix.jojo.widget.video.OnViewPagerListener;
import com.lanrotix.jojo.widget.video.TikTokController;
import com.lanrotix.jojo.widget.video.ViewPagerLayoutManager;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DynamicVideoActivity extends BaseActivity<DynamicVideoPresenter> implements DynamicVideoContract.View {

    /**
     * Intent extra keys. "userId" and "topicId" are written as literals in both starters and in
     * initData, so every copy must change together.
     */
    private static final String DYNAMIC_ID = "dynamicId";
    private static final String DYNAMIC_TYPE = "type";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Number of the last page appended. It starts at 1 for the first request, and only onSuccess
     * advances it.
     */
    int page = 1;
    int dynamicId;
    int topicId;
    int type;
    String userId;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    DynamicVideoAdapter mAdapter;
    private CacheVideoView mIjkVideoView;
    private TikTokController mTikTokController;
    /**
     * Index of the item whose page holds the player. It starts at 0, which matches the item
     * autoplayed in onInitComplete, so the first onPageSelected(0) is ignored.
     */
    private int mCurrentPosition;

    /**
     * Starts the screen with no topic. initData then reads topicId as 0, and the presenter sends
     * no topicId for 0.
     */
    public static void startDynamicVideoActivity(Activity activity, int dynamicId, int type, String userId) {
        Intent intent = new Intent(activity, DynamicVideoActivity.class);
        intent.putExtra(DYNAMIC_ID, dynamicId);
        intent.putExtra(DYNAMIC_TYPE, type);
        intent.putExtra("userId", userId);
        activity.startActivityForResult(intent, 1001);
    }

    /**
     * Same as the four-argument starter, but also passes a topic id, which the presenter sends
     * only when it is non-zero.
     */
    public static void startDynamicVideoActivity(Activity activity, int dynamicId, int type, String userId, int topicId) {
        Intent intent = new Intent(activity, DynamicVideoActivity.class);
        intent.putExtra(DYNAMIC_ID, dynamicId);
        intent.putExtra(DYNAMIC_TYPE, type);
        intent.putExtra("userId", userId);
        intent.putExtra("topicId", topicId);
        activity.startActivityForResult(intent, 1001);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_video_detail;
    }

    @Override
    protected void initData() {
        // The immersive full-screen bar setup runs only when the device has no navigation bar;
        // otherwise the default window layout is kept.
        if (!ImmersionBar.hasNavigationBar(mContext)) {
            ImmersionBar.with(this)
                    .fitsSystemWindows(false)
                    .transparentStatusBar()
                    .titleBar(rlTitle)
                    .fullScreen(true)
                    .init();
        }
        // The list, adapter and player are built before the first request, so mAdapter exists when
        // a response reaches onSuccess.
        initRcy();
        // Missing extras fall back to 0, and userId to null.
        dynamicId = getIntent().getIntExtra(DYNAMIC_ID, 0);
        topicId = getIntent().getIntExtra("topicId", 0);
        type = getIntent().getIntExtra(DYNAMIC_TYPE, 0);
        userId = getIntent().getStringExtra("userId");
        mPresenter.getFirstInfo(dynamicId, type, page, userId, topicId);
    }

    private void initRcy() {
        refreshLayout.setEnableRefresh(false); // 是否启用下拉刷新功能
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            // The next page is requested. onSuccess advances page unless the returned page holds
            // nothing new.
            mPresenter.getFirstInfo(dynamicId, type, page + 1, userId, topicId);
        });
        // The custom layout manager reports init, release and select events to the listener set
        // below.
        final ViewPagerLayoutManager layoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // One player instance is reused for every item. startPlay detaches it from the old page
        // and adds it to the new one, and looping replays a video until the page changes.
        mIjkVideoView = new CacheVideoView(mContext);
        mIjkVideoView.setLooping(true);

        //设置控制器，如需定制可继承BaseVideoController
        mTikTokController = new TikTokController(mContext, true);
        mIjkVideoView.setVideoController(mTikTokController);


        mAdapter = new DynamicVideoAdapter(R.layout.item_dynamic_video, null);
        recyclerView.setAdapter(mAdapter);

        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                //自动播放第一条
                startPlay(0);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // The player is released only when the page leaving view is the one it plays in;
                // releasing it for any other page would stop the current video.
                if (mCurrentPosition == position) {
                    mIjkVideoView.release();
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Selecting the page that is already playing is ignored, so its video is not
                // restarted.
                if (mCurrentPosition == position) {
                    return;
                }
                startPlay(position);
                mCurrentPosition = position;
            }
        });
    }

    /**
     * The item's images field is split on commas and its first entry is used as the video URL; for
     * example, "v.mp4,c.jpg" gives "v.mp4".
     */
    private void startPlay(int position) {
        // The item view is taken as the first attached child of the list, not looked up by
        // position.
        View itemView = recyclerView.getChildAt(0);
        FrameLayout container = itemView.findViewById(R.id.container);
        // The player is released and detached before reuse, because addView on a view that still
        // has a parent throws IllegalStateException.
        mIjkVideoView.release();
        removeViewFormParent(mIjkVideoView);

        //设置视频地址
        mIjkVideoView.setUrl(mAdapter.getData().get(position).getImages().split(",")[0]);

        //将控制组件添加到控制器中
        mTikTokController.addControlComponent(itemView.findViewById(R.id.tiktok_View), true);


        //添加播放器到FrameLayout中
        container.addView(mIjkVideoView, 0);
        //开始播放
        mIjkVideoView.start();
    }

    /**
     * 将View从父控件中移除, 避免已经设置过父控件时会导致的crash
     *
     * @param view 需要被移除的view
     */
    public static void removeViewFormParent(View view) {
        // Null input is ignored.
        if (view == null) {
            return;
        }
        ViewParent viewParent = view.getParent();
        // Only a FrameLayout parent is handled, which matches the container that startPlay adds
        // the player to; under any other parent the view stays attached.
        if (viewParent instanceof FrameLayout) {
            ((FrameLayout) viewParent).removeView(view);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player follows the activity lifecycle: paused here, resumed in onResume, released in
        // onDestroy.
        mIjkVideoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIjkVideoView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mIjkVideoView.release();
    }

    @OnClick({R.id.ivBack, R.id.ivMore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivMore:
                // The first callback handles the chosen share platform. The action button deletes
                // the post when its owner matches DemoCache.getAccount(); otherwise it opens the
                // report screen, and its label is chosen by the same check.
                ShareDialog.showShare(mContext, (adapter, view1, position) -> {
                    ShareBean shareBean = (ShareBean) adapter.getItem(position);

                    // The thumbnail is the first image when the item type is 2; otherwise it is
                    // the thumbnail of the first entry parsed from images.
                    if (shareBean.plat == SHARE_MEDIA.YNOTE) {
                        ShareChooseActivity.startShareChooseActivity(mContext, mAdapter.getItem(mCurrentPosition).getId() + "",
                                ShareAttachment.Guess.dynamic, mAdapter.getItem(mCurrentPosition).getNickname(),
                                mAdapter.getItem(mCurrentPosition).getItemType() == 2 ? mAdapter.getItem(mCurrentPosition).getFirstImage() : PublicMethod.getImageListForImages(mAdapter.
                                        getItem(mCurrentPosition).getImages()).get(0).getThumbnailUrl());
                    }

                    // Sharing through WEIXIN sends the same id, nickname and thumbnail through
                    // WxShareUtils instead of the in-app chooser.
                    if (shareBean.plat == SHARE_MEDIA.WEIXIN) {
                        WxShareUtils.share(mContext, ShareAttachment.Guess.dynamic, mAdapter.getItem(mCurrentPosition).getId() + "",
                                mAdapter.getItem(mCurrentPosition).getNickname(), mAdapter.getItem(mCurrentPosition).getItemType() == 2 ? mAdapter.getItem(mCurrentPosition).getFirstImage() : PublicMethod.getImageListForImages(mAdapter.
                                        getItem(mCurrentPosition).getImages()).get(0).getThumbnailUrl());
                    }
                }, mAdapter.getItem(mCurrentPosition).getUserId().equals(DemoCache.getAccount()) ? v -> mPresenter.deleteDynamic(mAdapter.getItem(mCurrentPosition).getId(), mCurrentPosition) : v ->
                                ReportPersonActivity.startActivity(mContext, mAdapter.getItem(mCurrentPosition).getId() + "", ReportEnum.TREND.getType()),
                        mAdapter.getItem(mCurrentPosition).getUserId().equals(DemoCache.getAccount()) ? "删除" : "举报", false, true);
                break;
        }
    }

    @Override
    public void onSuccess(List<DynamicListBean> data, boolean isLoadMore) {
        // If every returned item is already loaded, the page number stays so the next
        // load-more asks for the same page. An empty result also leaves it, because containsAll of
        // an empty list is true.
        if (isLoadMore) {
            if (!mAdapter.getData().containsAll(data)) {
                page++;
                mAdapter.addData(data);
            }
        } else {
            // A first-page response replaces the whole list.
            mAdapter.setNewData(data);
        }
    }

    @Override
    public void onBaseCompleted() {
        // The presenter calls this after both success and failure, so the load-more indicator
        // stops either way.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onDeleteSuccess(int position) {
        PublicMethod.showMessage(mContext, "删除动态成功");
        // The row is removed from the backing list before notifying, so RecyclerView updates only
        // that row.
        mAdapter.getData().remove(position);
        mAdapter.notifyItemRemoved(position);
        // Only type 1 broadcasts the deletion through EventBus, carrying the position in this
        // screen's list.
        if (type == 1) {
            EventBus.getDefault().post(new DeleteDynamicEvent(position));
        }
        // The screen closes after any successful deletion, whatever the type.
        finish();
    }

    @Override
    public void onDeleteError(int code, String errorMessage) {
        PublicMethod.showMessage(mContext, errorMessage);
    }
}
