/*
 * Runs the screen where a user edits a showcase of images or one video, a listed/unlisted switch,
 * an intro text and a list of offered abilities. initData reads the stored AppLoginInfo, fills the
 * intro and switch, builds the image grid from the stored capable URL, and asks the presenter for
 * the ability list. Picking, drag-reordering and preview editing each end in
 * presenter.uploadImage. onSuccessUpload then rebuilds mAlbumFiles from the returned path and
 * saves that path back into the stored login info. Ability deletes wait in mPendingDeletes, keyed
 * by clicked position, until the presenter confirms through onSuccessDelete.
 */
package com.lanrotix.jojo.ui.activity.release.ability;

import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.ImagePickerAdapter;
import com.lanrotix.jojo.bean.request.UserInfoRequest;
import com.lanrotix.jojo.bean.response.AbilityBean;
import com.lanrotix.jojo.bean.response.AppLoginInfo;
import com.lanrotix.jojo.dao.ActivityTypeDBHelper;
import com.lanrotix.jojo.ui.activity.msg.personcenter.edit.EditCapableIntroActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.view.switchbutton.SwitchButton;
import com.lanrotix.jojo.widget.dialog.BottomMenuDialog;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class ReleaseAbilityActivity extends BaseActivity<ReleaseAbilityPresenter> implements ReleaseAbilityContract.View {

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
    @BindView(R.id.tvAboutType)
    TextView tvAboutType;
    @BindView(R.id.sbDynamic)
    SwitchButton sbDynamic;
    @BindView(R.id.rcyPay)
    SwipeRecyclerView rcyPay;
    ImagePickerAdapter adapter;
    /**
     * Starts as the limit handed to ImagePickerAdapter. choosePhoto resets it to 9 and subtracts
     * one per remote path, so the picker only counts free slots: with 3 remote images, selectCount
     * becomes 6.
     */
    private int maxImgCount = 6;
    /**
     * Reassigned by addChooseList, previewImage and onSuccessUpload, so each of those passes the
     * new list to adapter.setImages.
     */
    ArrayList<AlbumFile> mAlbumFiles = new ArrayList<>();

    private BottomMenuDialog mBottomMenuDialog;

    private OnItemStateChangedListener mOnItemStateChangedListener = new OnItemStateChangedListener() {
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        }
    };
    AppLoginInfo appLoginInfo;

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("达人管理");
        // Must run before initRcy, which reads the capable URL from appLoginInfo.
        appLoginInfo = UDBHelp.getInstall().getVo(AppLoginInfo.class, AppLoginInfo.class);
        etIntro.setText(appLoginInfo.getUserInfo().getCapableIntro());
        // Checked when no intro is stored or the capable flag is set. An empty intro turns the
        // switch on even if isCapable() is false.
        sbDynamic.setChecked(TextUtils.isEmpty(appLoginInfo.getUserInfo().getCapableIntro()) || appLoginInfo.getUserInfo().isCapable());
        // Registered after setChecked, so setting the initial state does not send a save request.
        sbDynamic.setOnCheckedChangeListener((buttonView, isChecked) -> {
            UserInfoRequest userInfoRequest = new UserInfoRequest();
            userInfoRequest.setIsCapable(isChecked);
            // When the presenter succeeds, onSuccess copies the switch state into the stored login
            // info.
            mPresenter.saveInfoAble(userInfoRequest);
        });
        initRcy();
        mPresenter.getCapableList();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        // Starts with no data. onSuccessList fills it after getCapableList returns.
        releaseAbilityAdapter = new ReleaseAbilityAdapter(R.layout.item_release_ability_list, null);
        recyclerView.setAdapter(releaseAbilityAdapter);
        releaseAbilityAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AbilityBean item = releaseAbilityAdapter.getItem(position);
            // Keeps the clicked item under its position so onSuccessDelete can find it once the
            // server confirms. A second pending delete at the same position replaces the first
            // entry.
            mPendingDeletes.put(position, item);
            mPresenter.deleteAbility(item.getId(), position);
        });
    }

    ReleaseAbilityAdapter releaseAbilityAdapter;
    private final SparseArray<AbilityBean> mPendingDeletes = new SparseArray<>();

    private void initRcy() {
        // Turns the stored capable URL string into AlbumFile entries that back the image grid.
        mAlbumFiles = PublicMethod.getAlbumFileListForImages(appLoginInfo.getUserInfo().getCapableUrl());
        adapter = new ImagePickerAdapter(mContext, mAlbumFiles, maxImgCount, false);
        adapter.setOnItemClickListener((view, position) -> {
            // Position -1 is handled as the add action, which opens the picker instead of the
            // preview.
            if (position != -1) {
                previewImage(position);
            } else {
                choose();
            }
        });
        rcyPay.setLayoutManager(new GridLayoutManager(this, 3));// 每行三列
        rcyPay.setHasFixedSize(true);
        rcyPay.setAdapter(adapter);
        rcyPay.setLongPressDragEnabled(true);// 开启拖拽。
        rcyPay.setOnItemMoveListener(getItemMoveListener());// 监听拖拽，更新UI。
        rcyPay.setOnItemStateChangedListener(mOnItemStateChangedListener);// 监听Item的滑动状态。

    }

    private void choose() {
        // With a single adapter item, mAlbumFiles is cleared and a menu offers images or a video.
        // Otherwise only more images can be picked.
        if (adapter.getItemCount() == 1) {
            BottomMenuDialog.Builder builder = new BottomMenuDialog.Builder(mContext);
            mAlbumFiles.clear();
            mBottomMenuDialog = builder.addMenu(getResources().getString(R.string.dynamic_image), view -> {
                mBottomMenuDialog.dismiss();
                choosePhoto();
            })
                    .addMenu(getResources().getString(R.string.dynamic_video), view -> {
                        mBottomMenuDialog.dismiss();
                        chooseVideo();
                    })
                    .create();
            mBottomMenuDialog.show();
        } else {
            choosePhoto();
        }
    }

    private void choosePhoto() {
        maxImgCount = 9;
        for (int i = 0; i < mAlbumFiles.size(); i++) {
            // Paths containing "http" are counted as already uploaded and take up slots in the
            // nine-item limit.
            if (mAlbumFiles.get(i).getPath().contains("http")) {
                maxImgCount--;
            }
        }
        Album.image(mContext) // Image selection.
                .multipleChoice()
                .camera(true)
                .widget(
                        Widget.newDarkBuilder(mContext)
                                .title("相机胶卷")
                                .statusBarColor(ContextCompat.getColor(mContext, R.color.color_140827))
                                .toolBarColor(ContextCompat.getColor(mContext, R.color.color_140827))
                                .navigationBarColor(ContextCompat.getColor(mContext, R.color.color_140827))
                                .bucketItemCheckSelector(ContextCompat.getColor(mContext, R.color.color_2F2243),
                                        ContextCompat.getColor(mContext, R.color.color_140827))
                                .build()
                )
                .columnCount(4)
                .selectCount(maxImgCount)
                .checkedList(mAlbumFiles)
                .onResult(result -> {
                    // addChooseList adds result again. Its TreeSet keyed by path collapses the
                    // duplicates.
                    mAlbumFiles.addAll(result);
                    addChooseList(result);
                })
                .onCancel(result -> {
                })
                .start();
    }

    private void addChooseList(ArrayList<AlbumFile> result) {
        mAlbumFiles.addAll(result);
        // Ordering and equality both use the path string, so duplicates by path are dropped and
        // the list ends up sorted by path, not by pick order.
        Set set = new TreeSet(new Comparator<AlbumFile>() {
            @Override
            public int compare(AlbumFile file1, AlbumFile file2) {
                return file1.getPath().compareTo(file2.getPath());
            }
        });
        set.addAll(mAlbumFiles);
        mAlbumFiles = new ArrayList<>(set);
        Iterator<AlbumFile> ite = mAlbumFiles.iterator();
        while (ite.hasNext()) {
            AlbumFile file = ite.next();
            boolean isAdd = false;
            for (int i = 0; i < result.size(); i++) {
                if (result.get(i).getPath().equals(file.getPath())) {
                    isAdd = true;
                }
                if (file.getPath().contains("http")) {
                    isAdd = true;
                }
            }
            if (!isAdd) {
                ite.remove();
            }
        }
        adapter.setImages(mAlbumFiles);
        // Sends the merged list for upload. onSuccessUpload replaces it with what the server
        // returns.
        mPresenter.uploadImage(mAlbumFiles);
    }

    private void chooseVideo() {
        Album.video(mContext)
                .multipleChoice()
                .widget(
                        Widget.newDarkBuilder(mContext)
                                .title("相机胶卷")
                                .statusBarColor(ContextCompat.getColor(mContext, R.color.color_140827))
                                .toolBarColor(ContextCompat.getColor(mContext, R.color.color_140827))
                                .navigationBarColor(ContextCompat.getColor(mContext, R.color.color_140827))
                                .bucketItemCheckSelector(ContextCompat.getColor(mContext, R.color.color_2F2243),
                                        ContextCompat.getColor(mContext, R.color.color_140827))
                                .build()
                )
                .columnCount(4)
                .selectCount(1)
                .camera(true)
                .filterDuration(duration -> {
                    // Integer seconds: 30999 ms gives 30 and passes, while 31000 ms gives 31 and
                    // is filtered out. Only clips up to 30 whole seconds can be picked.
                    return duration / 1000 > 30;
                }).checkedList(mAlbumFiles)
                .onResult(result -> {
                    mAlbumFiles.addAll(result);
                    addChooseList(result);
                })
                .onCancel(result -> {
                })
                .start();
    }

    /**
     * Called for each step of a drag. Each accepted step reorders mAlbumFiles, notifies the
     * adapter and uploads the new order.
     */
    protected OnItemMoveListener getItemMoveListener() {
        return new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                // 不同的ViewType不能拖拽换位置。
                if (srcHolder.getItemViewType() != targetHolder.getItemViewType())
                    return false;
                // 真实的Position：通过ViewHolder拿到的position它可能带有Header的数量，所以需要开发者自己减去Header的数量。
                int fromPosition = srcHolder.getAdapterPosition() - rcyPay.getHeaderCount();
                int toPosition = targetHolder.getAdapterPosition() - rcyPay.getHeaderCount();
                // While adapter.isAdded is set, the last adapter position can neither be dragged
                // nor dropped onto, so that slot keeps its place.
                if (adapter.isAdded) {
                    if (fromPosition == adapter.getItemCount() - 1 || toPosition == adapter.getItemCount() - 1) {
                        return false;
                    }
                }

                // 更新UI。
                if (fromPosition < toPosition) {
                    // 分别把中间所有的item的位置重新交换
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(mAlbumFiles, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(mAlbumFiles, i, i - 1);
                    }
                }
                adapter.notifyItemMoved(fromPosition, toPosition);
                mPresenter.uploadImage(mAlbumFiles);
                return true;
            }


            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
            }
        };
    }


    /**
     * The preview starts at the tapped image with every current image checked.
     */
    private void previewImage(int position) {
        Album.galleryAlbum(this)
                .checkable(true)
                .checkedList((ArrayList<AlbumFile>) adapter.getImages())
                .currentPosition(position)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        // The returned checked list replaces the whole list, so images unchecked
                        // in the preview are removed and uploaded that way.
                        mAlbumFiles = result;
                        adapter.setImages(mAlbumFiles);
                        mPresenter.uploadImage(mAlbumFiles);
                    }
                })
                .start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_ability;
    }

    @BindView(R.id.rlSendInvite)
    RelativeLayout rlSendInvite;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.etIntro)
    TextView etIntro;

    /**
     * Clicks reach this method through the debouncing listeners set in
     * ReleaseAbilityActivity_ViewBinding.
     */
    @OnClick({R.id.img_back, R.id.rlSendInvite, R.id.etIntro})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.rlSendInvite:
                AddCapableTypeActivity.startAddCapableTypeActivity(mContext);
                break;
            case R.id.etIntro:
                // Hands the trimmed current intro to the edit screen.
                EditCapableIntroActivity.startActivity(mContext, etIntro.getText().toString().trim());
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks only resultCode and ignores requestCode and data. 3002 reloads the intro from the
        // stored login info, and 3003 fetches the ability list again.
        if (resultCode == 3002) {
            appLoginInfo = UDBHelp.getInstall().getVo(AppLoginInfo.class, AppLoginInfo.class);
            etIntro.setText(appLoginInfo.getUserInfo().getCapableIntro());
        }
        if (resultCode == 3003) {
            mPresenter.getCapableList();
        }
    }

    @Override
    public void onError(int code, String msg) {
        PublicMethod.showMessage(mContext, msg);
    }

    @Override
    public void onSuccessUpload(String path) {
        // The server's path string becomes the new source of truth. The list is rebuilt from it
        // and persisted as the capable URL before the grid is refreshed.
        mAlbumFiles = PublicMethod.getAlbumFileListForImages(path);
        appLoginInfo.getUserInfo().setCapableUrl(path);
        UDBHelp.getInstall().saveVo(AppLoginInfo.class, appLoginInfo);
        adapter.setImages(mAlbumFiles);
    }

    @Override
    public void onSuccessList(List<AbilityBean> list) {
        releaseAbilityAdapter.setNewData(list);
    }

    @Override
    public void onSuccessDelete(int pos) {
        // pos is the adapter position captured when the delete was clicked; the row clicked then
        // is looked up by item, removed from the data first, then the adapter is notified.
        AbilityBean item = mPendingDeletes.get(pos);
        mPendingDeletes.remove(pos);
        int index = releaseAbilityAdapter.getData().indexOf(item);
        // Returns without changing anything when the stored item is no longer in the adapter data,
        // for example after the list was reloaded with new objects.
        if (index < 0) {
            return;
        }
        releaseAbilityAdapter.getData().remove(index);
        releaseAbilityAdapter.notifyItemRemoved(index);
    }

    private class ReleaseAbilityAdapter extends BaseQuickAdapter<AbilityBean, BaseViewHolder> {

        public ReleaseAbilityAdapter(int layoutResId, @Nullable List<AbilityBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AbilityBean item) {
            // Formats the price through PublicMethod.NumberDouble and appends the currency suffix.
            helper.setText(R.id.tvMoney, PublicMethod.NumberDouble(item.getPrice()) + "元");
            helper.setText(R.id.tvIntroduction, item.getIntroduce());
            helper.setText(R.id.tvType, ActivityTypeDBHelper.getForId(mContext, item.getTypeId()).getCategoryName());
            int mipmapId = R.mipmap.ic_date_movie;
            // Picks the icon by the category name looked up from the type id. Names not listed
            // keep the default movie icon.
            switch (ActivityTypeDBHelper.getForId(mContext, item.getTypeId()).getCategoryName()) {
                case "看电影":
                    mipmapId = R.mipmap.ic_date_movie;
                    break;
                case "酒吧":
                    mipmapId = R.mipmap.ic_date_night;
                    break;
                case "KTV":
                    mipmapId = R.mipmap.ic_date_sing;
                    break;
                case "吃饭":
                    mipmapId = R.mipmap.ic_date_eat;
                    break;
            }
            helper.setImageResource(R.id.ivPic, mipmapId);
            // Makes the delete icon raise the child-click listener set in initData, which starts
            // the delete request.
            helper.addOnClickListener(R.id.ivDel);
        }
    }

    @Override
    public void onSuccess() {
        // Runs after saveInfoAble succeeds, storing the switch state so the next initData shows
        // it.
        appLoginInfo.getUserInfo().setCapable(sbDynamic.isChecked());
        UDBHelp.getInstall().saveVo(AppLoginInfo.class, appLoginInfo);
    }
}
