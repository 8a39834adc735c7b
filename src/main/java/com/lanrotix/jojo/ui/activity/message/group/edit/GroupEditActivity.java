/*
 * Screen for editing a group's images, name, address and description. It is opened through
 * startActivity with a GroupDetailBean extra; initData fills the rows from that bean and builds a
 * draggable three-column image grid backed by mAlbumFiles. Child screens return edited values
 * through result codes 102, 105 and 106, which are copied into groupRequestBean, while the Album
 * picker and gallery change mAlbumFiles. Save hands both to EditGroupPresenter, which drives the
 * loading dialog and calls back onUpdateSuccess or onUpdateError.
 */
package com.lanrotix.jojo.ui.activity.message.group.edit;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.ImagePickerAdapter;
import com.lanrotix.jojo.bean.SearchTipInfo;
import com.lanrotix.jojo.bean.request.GroupRequestBean;
import com.lanrotix.jojo.bean.response.GroupDetailBean;
import com.lanrotix.jojo.ui.activity.release.SelectLocationActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.widget.ItemLinearLayout;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

public class GroupEditActivity extends BaseActivity<EditGroupPresenter> implements EditGroupContract.View {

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
    @BindView(R.id.mImageRcy)
    SwipeRecyclerView mImageRcy;
    @BindView(R.id.rlName)
    ItemLinearLayout rlName;
    @BindView(R.id.rlAddress)
    ItemLinearLayout rlAddress;
    @BindView(R.id.ilContent)
    ItemLinearLayout ilContent;
    ImagePickerAdapter adapter;
    /**
     * Shared by all three child screens; onActivityResult tells their replies apart by result code
     * alone.
     */
    private static final int REQUEST_CODE_SEARCH = 103;
    SearchTipInfo location;
    GroupDetailBean groupDetailBean;
    /**
     * Apart from the group id, it receives only the fields the user actually edits on this screen.
     */
    GroupRequestBean groupRequestBean = new GroupRequestBean();
    /**
     * Recomputed on each picker launch in choosePhoto.
     */
    private int maxImgCount = 9;
    /**
     * Shared by the adapter, drag reorder, picker and presenter; the presenter rewrites paths in
     * this list in place after upload.
     */
    ArrayList<AlbumFile> mAlbumFiles = new ArrayList<>();

    public static void startActivity(Context context, GroupDetailBean groupDetailBean) {
        Intent intent = new Intent(context, GroupEditActivity.class);
        intent.putExtra("groupDetailBean", groupDetailBean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_edit;
    }

    @Override
    protected void initData() {
        txtLeft.setVisibility(View.VISIBLE);
        txtRight.setVisibility(View.VISIBLE);
        txtLeft.setText("取消");
        tvTitle.setText("编辑资料");
        txtRight.setText("保存");
        txtRight.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        txtRight.setBackground(ContextCompat.getDrawable(mContext, R.drawable.head_btn_bg));
        // Read without a null check, so this screen must be opened through startActivity with the
        // extra set.
        groupDetailBean = (GroupDetailBean) getIntent().getSerializableExtra("groupDetailBean");
        groupRequestBean.setGroupId(groupDetailBean.getGroupId());
        rlName.setRightText(groupDetailBean.getGroupName());
        ilContent.setRightText(groupDetailBean.getContent());
        rlAddress.setRightText(groupDetailBean.getAddress());
        initRcy();
    }

    private void initRcy() {
        mAlbumFiles = PublicMethod.getAlbumFileListForImages(groupDetailBean.getImages());
        adapter = new ImagePickerAdapter(this, mAlbumFiles, maxImgCount, false);
        // Position -1 opens the picker; any other position previews that image.
        adapter.setOnItemClickListener((view, position) -> {
            if (position == -1) {
                choosePhoto();
            } else {
                previewImage(position);
            }
        });
        mImageRcy.setLayoutManager(new GridLayoutManager(this, 3));
        mImageRcy.setHasFixedSize(true);
        mImageRcy.setAdapter(adapter);
        mImageRcy.setLongPressDragEnabled(true);
        mImageRcy.setOnItemMoveListener(getItemMoveListener());
    }

    protected OnItemMoveListener getItemMoveListener() {
        return new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                // Only cells of the same view type may swap places.
                if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) {
                    return false;
                }
                // Subtracting the header count turns adapter positions into indexes in
                // mAlbumFiles.
                int fromPosition = srcHolder.getAdapterPosition() - mImageRcy.getHeaderCount();
                int toPosition = targetHolder.getAdapterPosition() - mImageRcy.getHeaderCount();
                // When adapter.isAdded is set, the last cell can neither be dragged nor be a drop
                // target.
                if (adapter.isAdded && (fromPosition == adapter.getItemCount() - 1 || toPosition == adapter.getItemCount() - 1))
                    return false;
                // Adjacent swaps shift the run by one: moving 0 to 2 in [A,B,C] gives [B,A,C] and
                // then [B,C,A], which is the move notifyItemMoved reports.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(mAlbumFiles, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(mAlbumFiles, i, i - 1);
                    }
                }
                adapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {

            }
        };
    }

    private void previewImage(int position) {
        // The gallery result replaces the list wholesale, so images unchecked in the preview
        // disappear from the grid.
        Album.galleryAlbum(mContext)
                .checkable(true)
                .checkedList((ArrayList<AlbumFile>) adapter.getImages())
                .currentPosition(position)
                .onResult(albumFiles -> {
                    mAlbumFiles = albumFiles;
                    adapter.setImages(mAlbumFiles);
                })
                .start();
    }

    private void choosePhoto() {
        // The limit is reset to 9 and then reduced by one per remote image; with 4 URLs the picker
        // allows 5. Local files already chosen are passed as checkedList.
        maxImgCount = 9;
        for (int i = 0; i < mAlbumFiles.size(); i++) {
            if (mAlbumFiles.get(i).getPath().contains("http")) {
                maxImgCount--;
            }
        }
        //选择相册
        Album.image(mContext) // 选择图片。
                .multipleChoice()
                .camera(true)
                .widget(
                        Widget.newDarkBuilder(mContext)
                                .title("相机胶卷")
                                .statusBarColor(ContextCompat.getColor(mContext, R.color.color_140827))
                                .toolBarColor(ContextCompat.getColor(mContext, R.color.color_140827))
                                .navigationBarColor(ContextCompat.getColor(mContext, R.color.color_140827))
                                .bucketItemCheckSelector(ContextCompat.getColor(mContext, R.color.color_2F2243), ContextCompat.getColor(mContext, R.color.color_140827)) // 切换相册时，选中状态和未选中状态的颜色。
                                .build()
                )
                .columnCount(4)
                .selectCount(maxImgCount)
                .checkedList(mAlbumFiles)
                .onResult(result -> {
                    // Each picked file is appended here and again in addChooseList; the path-based
                    // pass there removes the duplicates.
                    for (AlbumFile albumFile : result) {
                        mAlbumFiles.add(albumFile);
                    }
                    addChooseList(result);
                })
                .onCancel(result -> {

                })
                .start();
    }

    private void addChooseList(ArrayList<AlbumFile> result) {
        for (AlbumFile albumFile : result) {
            mAlbumFiles.add(albumFile);
        }
        //去重
        Set<AlbumFile> set = new TreeSet<>((o1, o2) -> o1.getPath().compareTo(o2.getPath()));
        ArrayList<AlbumFile> unique = new ArrayList<>();
        for (AlbumFile albumFile : mAlbumFiles) {
            if (set.add(albumFile)) {
                unique.add(albumFile);
            }
        }
        mAlbumFiles = unique;
        for (Iterator<AlbumFile> iterator = mAlbumFiles.iterator(); iterator.hasNext(); ) {
            AlbumFile albumFile = iterator.next();
            boolean isInvalid = albumFile.getPath().contains("http");
            // With an empty result this loop never runs, so only remote entries are kept.
            for (int i = 0; i < result.size(); i++) {
                if (result.get(i).getPath().equals(albumFile.getPath())) {
                    isInvalid = true;
                }
            }
            if (!isInvalid)
                iterator.remove();
        }
        // mAlbumFiles now refers to a new list, so the adapter has to be handed it again.
        adapter.setImages(mAlbumFiles);
    }

    @OnClick({R.id.txt_left, R.id.txt_right, R.id.rlName, R.id.rlAddress, R.id.ilContent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_left:
                // Asks the user to confirm before discarding edits; mBuilder comes from
                // BaseActivity.
                mBuilder
                        .setTitle("放弃对资料的修改？")
                        .setPositiveButton("放弃", (dialog, which) -> {
                            dialog.dismiss();
                            GroupEditActivity.this.finish();
                        })
                        .setNegativeButton("继续编辑", (dialog, which) -> dialog.dismiss())
                        .create()
                        .show();
                break;
            case R.id.txt_right:
                // The save requires at least one image.
                if (mAlbumFiles.size() == 0) {
                    PublicMethod.showMessage(mContext, "头像不能设置为空");
                    return;
                }
                // The presenter shows the loading dialog and uploads the local images before
                // sending the update.
                mPresenter.uploadImage(mAlbumFiles, groupRequestBean);
                break;
            case R.id.rlName:
                // The current name is passed to the editor; its reply is read in onActivityResult
                // under result code 105.
                mContext.startActivityForResult(new Intent(mContext, EditGroupNameActivity.class)
                        .putExtra("groupName", groupDetailBean.getGroupName()), GroupEditActivity.REQUEST_CODE_SEARCH);
                break;
            case R.id.rlAddress:
                // The picked location comes back under result code 102 with a location extra.
                startActivityForResult(new Intent(mContext, SelectLocationActivity.class), GroupEditActivity.REQUEST_CODE_SEARCH);
                break;
            case R.id.ilContent:
                mContext.startActivityForResult(new Intent(mContext, EditGroupContentActivity.class)
                        .putExtra("content", groupDetailBean.getContent()), GroupEditActivity.REQUEST_CODE_SEARCH);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is ignored, and each reply is identified by its result code alone.
        if (resultCode == 102) {
            if (data != null) {
                location = (SearchTipInfo) data.getSerializableExtra("location");
                // A 102 result without a location extra would make location null here; only a null
                // intent is checked.
                rlAddress.setRightText(location.getName());
                groupRequestBean.setAddress(location.getName());
                // Coordinates are stored on the bean as strings by concatenation.
                groupRequestBean.setLatitude(location.getLatitude() + "");
                groupRequestBean.setLongitude(location.getLongitude() + "");
            }
        }
        if (resultCode == 105) {
            if (data != null) {
                rlName.setRightText(data.getStringExtra("groupName"));
                groupRequestBean.setName(data.getStringExtra("groupName"));

            }
        }

        if (resultCode == 106) {
            if (data != null) {
                ilContent.setRightText(data.getStringExtra("groupContent"));
                groupRequestBean.setContent(data.getStringExtra("groupContent"));
            }
        }
    }

    @Override
    public void onUpdateSuccess() {
        PublicMethod.showMessage(mContext, "修改成功");
        GroupEditActivity.this.finish();
    }

    @Override
    public void onUpdateError(int statusCode, String message) {
        // The server status and message are ignored. The screen stays open, so a retry works from
        // the paths already rewritten to URLs.
        PublicMethod.showMessage(mContext, "修改失败");
    }

    @Override
    public void showLoadDialog() {
        // The dialog cannot be cancelled, so the user can't interact with the screen while the
        // save is running.
        kProgressHUD.setLabel("修改群资料中...")
                .setCancellable(false)
                .show();
    }

    @Override
    public void dismissLoadDialog() {
        kProgressHUD.dismiss();
    }

}
