/*
 * Shows a group's dynamics in a two-column staggered grid with pull-to-refresh and load-more, and
 * lets the user publish a new dynamic for the group. The group's user id, id, name and image URL
 * arrive as intent extras. Each refresh or load-more passes them with the page number to
 * GroupDynamicPresenter, whose callbacks replace or append adapter data and stop the refresh
 * indicators. The page field is shared between the refresh listener and these callbacks, which
 * step it back when a page fails or brings nothing new. The right header button opens a menu for
 * picking images or a video, and the picks go to ReleaseDynamicActivity with the group id.
 */
package com.lanrotix.jojo.ui.activity.message.group.handle;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.DynamicHomeAdapter;
import com.lanrotix.jojo.bean.response.DynamicListBean;
import com.lanrotix.jojo.ui.activity.release.ReleaseDynamicActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.widget.decoration.StaggeredDividerItemDecoration;
import com.lanrotix.jojo.widget.dialog.BottomMenuDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.ImageMultipleWrapper;
import com.yanzhenjie.album.api.VideoMultipleWrapper;
import com.yanzhenjie.album.api.widget.Widget;

import java.util.ArrayList;
import java.util.List;

public class GroupDynamicActivity extends BaseActivity<GroupDynamicPresenter> implements GroupDynamicContract.View {

    @BindView(R.id.img_back)
    ImageView       imgBack;
    @BindView(R.id.txt_left)
    TextView        txtLeft;
    @BindView(R.id.tvTitle)
    TextView        tvTitle;
    @BindView(R.id.txt_right)
    TextView        txtRight;
    @BindView(R.id.img_right)
    ImageView       imgRight;
    @BindView(R.id.rlHead)
    RelativeLayout  rlHead;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * These fields are filled from the intent in initData, and all four are passed on every list
     * request.
     */
    String                 userId;
    String groupId;
    String groupName;
    String                 groupImageUrl;
    private DynamicHomeAdapter dynamicListAdpater;
    /**
     * Holds the files from the last pick; it is handed to the picker as its pre-checked list and
     * to the release screen.
     */
    private ArrayList<AlbumFile> mAlbumFiles = new ArrayList<>();
    private BottomMenuDialog mBottomMenuDialog;

    /**
     * The extras are stored under the same keys that initData reads back, so the two sets of keys
     * must stay in step.
     */
    public static void startActivity(Context context, String userId, String groupId, String groupName, String groupImageUrl) {
        Intent  intent = new Intent(context, GroupDynamicActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("groupId", groupId);
        intent.putExtra("groupName", groupName);
        intent.putExtra("groupImageUrl", groupImageUrl);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_dynamic;
    }

    @Override
    protected void initData() {
        userId = getIntent().getStringExtra("userId");
        groupId = getIntent().getStringExtra("groupId");
        groupName = getIntent().getStringExtra("groupName");
        groupImageUrl = getIntent().getStringExtra("groupImageUrl");
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("群动态");
        imgRight.setVisibility(View.VISIBLE);
        // The right header image becomes the release button handled in onViewClicked.
        imgRight.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.nav_release));
        initRecycleView();
    }

    private void initRecycleView() {
        // Two columns, scrolling vertically.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setHasFixedSize(true);
        // The adapter starts with no data; the first successful response fills it through
        // setNewData.
        dynamicListAdpater = new DynamicHomeAdapter(null);
        // Spacing of 2.5 dp, converted to pixels for this device.
        recyclerView.addItemDecoration(new StaggeredDividerItemDecoration(mContext, DeviceUtil.dp2px(mContext, 2.5f)));
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);// 确保停下来时不会重新排列
        recyclerView.setAdapter(dynamicListAdpater);
        recyclerView.setAdapter(dynamicListAdpater);
        // A refresh starts as soon as the screen opens, so page 1 is requested without a pull.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; onError and onSuccess lower it again if
                // that page fails or repeats, so the next pull asks for the same page.
                page++;
                mPresenter.getDynamicList(page, userId, groupId, groupName, groupImageUrl);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1, which the presenter reports as a replace
                // rather than an append.
                page = 1;
                mPresenter.getDynamicList(page, userId, groupId, groupName, groupImageUrl);
            }
        });
    }

    /**
     * Called after every list response and error; it stops the load-more indicator and closes the
     * refresh indicator after a 300 ms delay.
     */
    @Override
    public void onBaseCompleted() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh(300);
    }

    @Override
    public void onError(int code, String msg) {
        // Page 1 is never lowered. From page 3, a failure drops the page to 2, so the next
        // load-more requests page 3 again.
        if (page > 1) {
            page--;
        }
        // The no-network picture and text become the adapter's empty view.
        tvShowTitle.setText("无网络");
        ivPic.setImageResource(R.mipmap.img_empty_wifi);
        dynamicListAdpater.setEmptyView(noNet);
    }

    /**
     * Current page number, shared by the refresh listener and the result callbacks.
     */
    int page = 1;

    @Override
    public void onSuccess(List<DynamicListBean> listBeanList, boolean isLoad) {
        if (isLoad) {
            // When every returned item is already in the list, the page is lowered so it will be
            // requested again. An empty page counts too, because containsAll on an empty list is
            // true: page 4 returning nothing sets page back to 3.
            if (dynamicListAdpater.getData().containsAll(listBeanList)) {
                page--;
            } else {
                dynamicListAdpater.addData(listBeanList);
            }
        } else {
            // A refresh replaces all rows.
            dynamicListAdpater.setNewData(listBeanList);
        }
        // After any success, the empty view's picture and text switch to the no-dynamics state.
        tvShowTitle.setText("无动态");
        ivPic.setImageResource(R.mipmap.img_empty_dongtai);
        dynamicListAdpater.setEmptyView(noNet);
    }


    @OnClick({R.id.img_back, R.id.img_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.img_right:
                BottomMenuDialog.Builder builder = new BottomMenuDialog.Builder(mContext);
                // The list is cleared first because mAlbumFiles is passed to the picker as its
                // checked list, so the picker opens with nothing checked each time.
                mAlbumFiles.clear();
                mBottomMenuDialog = builder
                        .addMenu(getResources().getString(R.string.dynamic_image), v -> {
                            // The dialog field is assigned when create returns, before the dialog
                            // is shown, so the menu lambdas can dismiss it.
                            mBottomMenuDialog.dismiss();
                            choosePhoto();
                        })
                        .addMenu(getResources().getString(R.string.dynamic_video), v -> {
                            mBottomMenuDialog.dismiss();
                            chooseVideo();
                        })
                        .create();
                mBottomMenuDialog.show();
                break;
        }
    }

    /**
     * Opens the video picker for exactly one video, with camera capture allowed, and sends the
     * pick to the release screen with the group id.
     */
    private void chooseVideo() {
        Album.video(mContext)
                .multipleChoice()
                .columnCount(4)
                .selectCount(1)
                .widget(Widget.newDarkBuilder(mContext)
                        .title("相机胶卷")
                        .statusBarColor(ContextCompat.getColor(mContext, R.color.color_140827))
                        .toolBarColor(ContextCompat.getColor(mContext, R.color.color_140827))
                        .navigationBarColor(ContextCompat.getColor(mContext, R.color.color_140827))
                        .bucketItemCheckSelector(ContextCompat.getColor(mContext, R.color.color_2F2243), ContextCompat.getColor(mContext, R.color.color_140827))
                        .build())
                .camera(true)
                .filterDuration((duration) -> {
                    // Returning true filters a video out. Integer seconds mean 60,999 ms gives 60
                    // and is kept, while 61,000 ms gives 61 and is hidden.
                    long sec = duration / 1000;
                    if (sec > 60) {
                        return true;
                    }
                    return false;
                })
                .checkedList(mAlbumFiles)
                .onResult(albumFiles -> {
                    // The result replaces the stored list before it is passed on.
                    mAlbumFiles = albumFiles;
                    ReleaseDynamicActivity.startReleaseDynamicActivity(mContext, mAlbumFiles, groupId);
                })
                .onCancel(result -> {
                })
                .start();
    }

    /**
     * Follows the same flow as chooseVideo, but for up to nine images and with no duration filter.
     */
    private void choosePhoto() {
        Album.image(mContext)
                .multipleChoice()
                .camera(true)
                .widget(Widget.newDarkBuilder(mContext)
                        .title("相机胶卷")
                        .statusBarColor(ContextCompat.getColor(mContext, R.color.color_140827))
                        .toolBarColor(ContextCompat.getColor(mContext, R.color.color_140827))
                        .navigationBarColor(ContextCompat.getColor(mContext, R.color.color_140827))
                        .bucketItemCheckSelector(ContextCompat.getColor(mContext, R.color.color_2F2243), ContextCompat.getColor(mContext, R.color.color_140827))
                        .build())
                .columnCount(4)
                .selectCount(9)
                .checkedList(mAlbumFiles)
                .onResult(albumFiles -> {
                    mAlbumFiles = albumFiles;
                    ReleaseDynamicActivity.startReleaseDynamicActivity(mContext, mAlbumFiles, groupId);
                })
                .onCancel(result -> {
                })
                .start();
    }

    @Override
    public void onDeleteSuccess(int position) {
        // Removes the row at the position that was given to the presenter's deleteDynamic, and
        // animates only that row away.
        dynamicListAdpater.getData().remove(position);
        dynamicListAdpater.notifyItemRemoved(position);
    }

    @Override
    public void onDeleteError(int code, String msg) {
        PublicMethod.showMessage(mContext, msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1001 returning result code 2012 removes a row. The position extra
        // falls back to 0 when absent, and the same index is used for removal and notification.
        if (requestCode == 1001 && data != null) {
            if (resultCode == 2012) {
                dynamicListAdpater.getData().remove(data.getIntExtra("position", 0));
                dynamicListAdpater.notifyItemRemoved(data.getIntExtra("position", 0));
            }
        }
    }
}
