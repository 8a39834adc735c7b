/*
 * Runs the discovery screen: a two-column staggered feed of posts with a topic list as its header
 * row, pull-to-refresh and load-more, and a header button that opens an image or video picker for
 * a new post. initData sets the title bar and calls initRcy, which asks for topics and wires the
 * refresh callbacks. The contract callbacks onSucceedList, onSuccess and onBaseCompleted fill the
 * topic list, the feed and the empty state. Event-bus messages reload the feed after a release,
 * scroll to the top, or patch praise counts in place; the redraw for those patches waits for
 * onFragmentStartLazy through needUpdateList, and page is shared by the refresh, load-more and
 * event paths.
 */
package com.lanrotix.jojo.ui.fragment.menu;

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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.DynamicHomeAdapter;
import com.lanrotix.jojo.bean.event.BaseEvent;
import com.lanrotix.jojo.bean.event.ReleaseSuccessEvent;
import com.lanrotix.jojo.bean.event.ScrollEvent;
import com.lanrotix.jojo.bean.event.UpdataDynamicPraise;
import com.lanrotix.jojo.bean.response.DynamicListBean;
import com.lanrotix.jojo.bean.response.TopicBean;
import com.lanrotix.jojo.network.RequestParams;
import com.lanrotix.jojo.ui.activity.dynamic.DynamicDetailActivity;
import com.lanrotix.jojo.ui.activity.dynamic.DynamicVideoActivity;
import com.lanrotix.jojo.ui.activity.dynamic.TopicDynamicListActivity;
import com.lanrotix.jojo.ui.activity.release.ReleaseDynamicActivity;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.lanrotix.jojo.ui.fragment.menu_dynamic.DynamicListContract;
import com.lanrotix.jojo.ui.fragment.menu_dynamic.DynamicListPresenter;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.widget.decoration.DividerItemDecoration;
import com.lanrotix.jojo.widget.decoration.StaggeredDividerItemDecoration;
import com.lanrotix.jojo.widget.dialog.BottomMenuDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  发现页
 */
public class DynamicFragment extends BaseFragment<DynamicListPresenter> implements DynamicListContract.View {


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

    /**
     * Feed adapter; its data indexes are the same positions stored in needUpdateList and passed to
     * remove in onActivityResult.
     */
    DynamicHomeAdapter mAdapter;

    /**
     * Kept as a field so the menu lambdas can dismiss it; they only run on a tap, after create()
     * has returned and the field is assigned.
     */
    private BottomMenuDialog mBottomMenuDialog;
    /**
     * Current picker selection: emptied on each button press so a picker opens with nothing
     * checked, then replaced by the picker's result.
     */
    private ArrayList<AlbumFile> mAlbumFiles = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dynamic;
    }

    @Override
    protected void initData() {
        // The right-hand icon becomes the release button handled by onViewClicked.
        imgRight.setVisibility(View.VISIBLE);
        imgRight.setImageResource(R.mipmap.nav_release);
        tvTitle.setText("发现");
        initRcy();
    }

    /**
     * Adapter for the header's topic list, filled by onSucceedList.
     */
    TopicListAdapter topicListAdapter;

    /**
     * Last feed page shown: reset to 1 by refresh and by a release event, and raised only in
     * onSuccess when a load-more batch adds something new.
     */
    int page = 1;

    private void initRcy() {
        // This one params instance, holding sort=new, is captured by both refresh callbacks, so
        // every later page request keeps the same sort.
        RequestParams params = new RequestParams();
        params.put("sort", "new");
        // Asks for the header's topics with the current page, which is 1 at this point.
        mPresenter.getTopicList(params, page, 2, true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested. onSuccess advances page unless the batch brings
                // nothing new.
                mPresenter.getDynamicList(params, page + 1, 2, false);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts over at page 1, so a later load-more asks for page 2.
                page = 1;
                mPresenter.getDynamicList(params, page, 2, false);
            }
        });


        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        mAdapter = new DynamicHomeAdapter(null);
        // The 2.5dp gap is converted to pixels for the staggered grid's spacing.
        recyclerView.addItemDecoration(new StaggeredDividerItemDecoration(mContext, DeviceUtil.dp2px(mContext, 2.5f)));
        // GAP_HANDLING_NONE leaves column gaps as they are instead of re-laying items to close
        // them while scrolling.
        mLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setAdapter(mAdapter);

        // Inflated without a parent and then added with addHeaderView, so the topic list scrolls
        // with the feed as its first row.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_list_head, null);
        RecyclerView rcyTopic = headView.findViewById(R.id.rcyTopic);
        rcyTopic.setLayoutManager(new LinearLayoutManager(mContext));
        rcyTopic.setHasFixedSize(true);
        topicListAdapter = new TopicListAdapter(R.layout.item_fragment_topic, null);
        // Opens the chosen topic's own post list.
        topicListAdapter.setOnItemClickListener((adapter, view, position) -> TopicDynamicListActivity.startTopicDynamicListActivity(mContext, topicListAdapter.getItem(position)));
        rcyTopic.setAdapter(topicListAdapter);
        rcyTopic.addItemDecoration(new DividerItemDecoration(mContext, RecyclerView.VERTICAL, DeviceUtil.dp2px(mContext, 10f), ContextCompat.getColor(mContext, R.color.color_140827)));
        mAdapter.addHeaderView(headView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Item type 1 opens the detail screen with the post id and clicked position; any other
            // type opens the video screen with the post id, a 0 and the author's user id.
            if (mAdapter.getItem(position).getItemType() == 1) {
                DynamicDetailActivity.startDynamicDetailActivity(getActivity(), mAdapter.getItem(position).getId(), position);
            } else {
                DynamicVideoActivity.startDynamicVideoActivity(getActivity(), mAdapter.getItem(position).getId(), 0, mAdapter.getItem(position).getUserId());
            }
        });
    }


    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        // Status bar tinting is reapplied each time the fragment starts, and titleBar(rlHead)
        // makes room for the status bar above the header.
        ImmersionBar.with(this).titleBar(rlHead).statusBarColor(R.color.color_140827).init();
        // Praise events only change bean data, so the redraw happens here, once for all queued
        // indexes, when the fragment starts again.
        if (needUpdateList.size() > 0) {
            needUpdateList.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBaseCompleted() {
        // Both spinners close after 300 ms whichever request finished, and the empty view is set
        // each time so an empty feed shows the no-post text and picture.
        refreshLayout.finishLoadMore(300);
        refreshLayout.finishRefresh(300);
        tvShowTitle.setText("无动态");
        ivPic.setImageResource(R.mipmap.img_empty_dongtai);
        mAdapter.setEmptyView(noNet);
    }

    @Override
    public void onSuccess(List<DynamicListBean> dynamicListBeans, boolean loadMore) {

        if (loadMore) {

            // If every returned item is already shown, which includes an empty batch, the page
            // stays. The next load-more then asks for the same page again instead of skipping
            // ahead.
            if (!mAdapter.getData().containsAll(dynamicListBeans)) {
                page++;
                mAdapter.addData(dynamicListBeans);
            }
        } else {
            // A result without the loadMore flag replaces the whole feed and skips the duplicate
            // check above.
            mAdapter.setNewData(dynamicListBeans);
        }

    }

    @Override
    public void onSucceedList(List<TopicBean> list) {
        // Replaces the header's topics wholesale.
        topicListAdapter.setNewData(list);
    }


    @OnClick(R.id.img_right)
    public void onViewClicked() {
        // Without the stored isLogin flag, which defaults to false, the user is sent to log in and
        // no menu is shown.
        if (!PreferenceHelper.getBoolean("isLogin", false)) {
            reLogin();
            return;
        }
        BottomMenuDialog.Builder builder = new BottomMenuDialog.Builder(mContext);
        mAlbumFiles.clear();
        // Each menu item dismisses the dialog first, then opens its picker.
        mBottomMenuDialog = builder.addMenu(getResources().getString(R.string.dynamic_image), v -> {
            mBottomMenuDialog.dismiss();
            choosePhoto();
        }).addMenu(getResources().getString(R.string.dynamic_video), v -> {
            mBottomMenuDialog.dismiss();
            chooseVideo();
        }).create();
        mBottomMenuDialog.show();
    }

    private void chooseVideo() {
        // Video picker with one pick at most, four columns and camera allowed. The duration filter
        // divides by 1000 with integer division and tests for more than 3600, so 3,600,999 gives
        // 3600 and is false, while 3,601,000 gives 3601 and is true.
        Album.video(mContext)
                .multipleChoice()
                .columnCount(4)
                .selectCount(1)
                .widget(
                        // 配置Widget。
                        Widget.newDarkBuilder(mContext)
                                .title("相机胶卷")
                                .statusBarColor(ContextCompat.getColor(mContext, R.color.color_140827)) // 状态栏颜色
                                .toolBarColor(ContextCompat.getColor(mContext, R.color.color_140827)) // Toolbar的颜色
                                .navigationBarColor(ContextCompat.getColor(mContext, R.color.color_140827)) // NavigationBar(虚拟导航栏)颜色
                                .bucketItemCheckSelector(ContextCompat.getColor(mContext, R.color.color_2F2243), ContextCompat.getColor(mContext, R.color.color_140827)) // 目录选项选择时的颜色
                                .build()
                )
                .camera(true)
                .filterDuration(duration -> duration / 1000 > 3600)
                .setVideoInterval(15000)
                .checkedList(mAlbumFiles)
                .onResult(albumFile -> {
                    // The picked list becomes the selection and goes to the release screen;
                    // cancelling does nothing and leaves the emptied list.
                    mAlbumFiles = albumFile;
                    ReleaseDynamicActivity.startReleaseDynamicActivity(mContext, mAlbumFiles);
                })
                .onCancel(s -> {

                })
                .start();
    }

    private void choosePhoto() {
        // Image picker with camera, four columns and up to six picks, pre-checked with
        // mAlbumFiles, which the button press has just emptied.
        Album.image(mContext)
                .multipleChoice()
                .camera(true)
                .widget(
                        // 配置Widget。
                        Widget.newDarkBuilder(mContext)
                                .title("相机胶卷")
                                .statusBarColor(ContextCompat.getColor(mContext, R.color.color_140827)) // 状态栏颜色
                                .toolBarColor(ContextCompat.getColor(mContext, R.color.color_140827)) // Toolbar的颜色
                                .navigationBarColor(ContextCompat.getColor(mContext, R.color.color_140827)) // NavigationBar(虚拟导航栏)颜色
                                .bucketItemCheckSelector(ContextCompat.getColor(mContext, R.color.color_2F2243), ContextCompat.getColor(mContext, R.color.color_140827)) // 目录选项选择时的颜色
                                .build()
                )
                .columnCount(4)
                .selectCount(6)
                .checkedList(mAlbumFiles)
                .onResult(albumFile -> {
                    // As with video, the result replaces the selection and opens the release
                    // screen.
                    mAlbumFiles = albumFile;
                    ReleaseDynamicActivity.startReleaseDynamicActivity(mContext, mAlbumFiles);
                })
                .onCancel(s -> {

                })
                .start();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only request 1001 with result 2012 and a non-null intent removes a post. The index
        // comes from the "position" extra, defaulting to 0.
        if (requestCode == 1001 && data != null && resultCode == 2012) {
            mAdapter.remove(data.getIntExtra("position", 0));
        }
    }

    /**
     * Fills each item_fragment_topic row with the topic's image, passing find_topic as the
     * loader's last argument, and its name and about text.
     */
    class TopicListAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {

        public TopicListAdapter(int layoutResId, @Nullable List<TopicBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TopicBean item) {

            ImageManager.getImageLoader().loadImage(mContext, item.getImage(), (ImageView) helper.getView(R.id.ivPic), R.mipmap.find_topic);
            helper.setText(R.id.tvTitle, item.getTopicName());
            helper.setText(R.id.tvAbout, item.getTopicAbout());
        }
    }

    /**
     * Feed data indexes whose praise state changed since the fragment last started; an index is
     * never added twice, and the list is emptied in onFragmentStartLazy.
     */
    ArrayList<Integer> needUpdateList = new ArrayList<>();

    /**
     * Delivered on the main thread, so it can touch the adapter and RecyclerView directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(BaseEvent baseEvent) {
        if (baseEvent instanceof ReleaseSuccessEvent) {
            // A new post resets paging and reloads page 1 with a fresh sort=new params object.
            RequestParams params = new RequestParams();
            params.put("sort","new");
            page = 1;
            mPresenter.getDynamicList(params, page, 2, false);
        } else if (baseEvent instanceof ScrollEvent) {
            // Position 0 is the topic header, so this returns to the very top.
            recyclerView.scrollToPosition(0);
        } else if (baseEvent instanceof UpdataDynamicPraise) {
            UpdataDynamicPraise updataDynamicPraise = (UpdataDynamicPraise) baseEvent;
            // Finds the first post whose id matches, copies the praise count and praised flag into
            // that bean, queues its index and stops; nothing is redrawn here.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                DynamicListBean dynamicBean = mAdapter.getData().get(i);
                if (dynamicBean.getId() == updataDynamicPraise.getId()) {
                    dynamicBean.setNumPraise(updataDynamicPraise.getNumPraise());
                    dynamicBean.setPraised(updataDynamicPraise.isPraised());
                    if (!needUpdateList.contains(i)) {
                        needUpdateList.add(i);
                    }

                    return;
                }
            }
        }
    }

}
