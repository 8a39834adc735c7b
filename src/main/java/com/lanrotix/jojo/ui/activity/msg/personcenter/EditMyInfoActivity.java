/*
 * Profile editing screen for the signed-in account, with a draggable photo grid and one row per
 * profile field. The profile bean arrives as an intent extra; initData reads it and builds the
 * photo grid from its images. Every onResume asks the presenter to reload the profile, and
 * onSuccess refreshes the row texts and replaces the stored bean. Row clicks open a separate
 * editor seeded from that bean, and the reload on return shows the edit. mAlbumFiles is shared by
 * the adapter, the drag listener, the preview and picker callbacks and the save button, which
 * uploads it and closes the screen when onSuccessUpload arrives.
 */
package com.lanrotix.jojo.ui.activity.msg.personcenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.DemoCache;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.ImagePickerAdapter;
import com.lanrotix.jojo.bean.response.OtherInfoBigBean;
import com.lanrotix.jojo.ui.activity.msg.personcenter.edit.EditAgeActivity;
import com.lanrotix.jojo.ui.activity.msg.personcenter.edit.EditEmotionActivity;
import com.lanrotix.jojo.ui.activity.msg.personcenter.edit.EditIntroduceActivity;
import com.lanrotix.jojo.ui.activity.msg.personcenter.edit.EditNameActivity;
import com.lanrotix.jojo.ui.activity.msg.personcenter.edit.EditSelfTagActivity;
import com.lanrotix.jojo.ui.activity.msg.personcenter.edit.EditSignActivity;
import com.lanrotix.jojo.ui.activity.msg.personcenter.edit.EditVocationActivity;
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

/**
 * Implements PersonCenterContract.View so the presenter can report the reloaded profile
 * (onSuccess), a finished upload (onSuccessUpload) and failures (onError) back to this screen.
 */
public class EditMyInfoActivity extends BaseActivity<PersonCenterPresenter> implements PersonCenterContract.View {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.txt_left)
    TextView txtLeft;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.mImageRcy)
    SwipeRecyclerView mImageRcy;
    @BindView(R.id.rlName)
    ItemLinearLayout rlName;
    @BindView(R.id.rlAge)
    ItemLinearLayout rlAge;
    @BindView(R.id.rlEmotion)
    ItemLinearLayout rlEmotion;
    @BindView(R.id.rlActivitySum)
    ItemLinearLayout rlActivitySum;
    @BindView(R.id.rlActivityAddressLocation)
    ItemLinearLayout rlActivityAddressLocation;
    @BindView(R.id.rlSign)
    ItemLinearLayout rlSign;


    /**
     * Starts as the intent extra and is replaced by each onSuccess, so the editor launches in
     * onViewClicked always read the most recently loaded values.
     */
    OtherInfoBigBean otherInfoBigBean;
    //rcv
    private int maxImgCount = 9;
    ImagePickerAdapter adapter;
    /**
     * The photos shown in the grid. previewImage and addChooseList replace this list rather than
     * edit it, and each then calls adapter.setImages with the new list.
     */
    ArrayList<AlbumFile> mAlbumFiles = new ArrayList<>();
    @BindView(R.id.rlVocation)
    ItemLinearLayout rlVocation;

    public static void startActivity(Context context, OtherInfoBigBean otherInfoBigBean) {
        Intent intent = new Intent(context, EditMyInfoActivity.class);
        // The key must match the getSerializableExtra call in initData, and the bean must be
        // Serializable for putExtra to accept it.
        intent.putExtra("otherInfoBigBean", otherInfoBigBean);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from a field editor, so a field changed there
        // shows up here without extra wiring.
        mPresenter.getOtherInfo(DemoCache.getAccount(), false);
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
        // Must be read before initRcy, which builds the grid from this bean's images.
        otherInfoBigBean = (OtherInfoBigBean) getIntent().getSerializableExtra("otherInfoBigBean");

        initRcy();
    }

    private void initRcy() {
        mAlbumFiles = PublicMethod.getAlbumFileListForImages(otherInfoBigBean.getOtherInfo().getImages());
        adapter = new ImagePickerAdapter(mContext, mAlbumFiles, maxImgCount, true);
        adapter.setOnItemClickListener((view, position) -> {
            // The adapter reports -1 for the tile that is not a photo; that opens the picker,
            // while any real position opens the preview.
            if (position != -1) {
                previewImage(position);
            } else {
                choosePhoto();
            }
        });
        mImageRcy.setLayoutManager(new GridLayoutManager(this, 3));
        mImageRcy.setHasFixedSize(true);
        mImageRcy.setAdapter(adapter);
        // Long-press dragging is handled entirely by the listener below, which also keeps
        // mAlbumFiles in the new order.
        mImageRcy.setLongPressDragEnabled(true);
        mImageRcy.setOnItemMoveListener(getItemMoveListener());

    }

    protected OnItemMoveListener getItemMoveListener() {
        return new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                // Refusing moves between view types keeps a photo from being dropped onto a tile
                // of another kind.
                if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) {
                    return false;
                }
                // Adapter positions include header rows, so the header count is subtracted to get
                // indexes into mAlbumFiles.
                int fromPosition = srcHolder.getAdapterPosition() - mImageRcy.getHeaderCount();
                int toPosition = targetHolder.getAdapterPosition() - mImageRcy.getHeaderCount();
                int lastPosition = adapter.getItemCount() - 1;
                // When adapter.isAdded is set, the last adapter item stays fixed: any drag from or
                // onto it is refused.
                if (adapter.isAdded) {
                    if (fromPosition == lastPosition || toPosition == lastPosition) {
                        return false;
                    }
                }
                // Adjacent swaps shift the range by one and drop the dragged item at its target,
                // matching notifyItemMoved. Moving 0 to 3 on [A,B,C,D] swaps (0,1), (1,2) and
                // (2,3), giving [B,C,D,A].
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

    /**
     * Opens a gallery preview of the current photos with checkboxes. Its result replaces the whole
     * list, so a photo unchecked there disappears from the grid.
     */
    private void previewImage(int position) {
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
        // The limit is recomputed from 9 on each open, minus one for every path containing "http".
        // With 4 such entries the picker allows 5 selections.
        maxImgCount = 9;
        for (int i = 0; i < mAlbumFiles.size(); i++) {
            if (mAlbumFiles.get(i).getPath().contains("http")) {
                maxImgCount--;
            }
        }
        Album.image(mContext) // Image selection.
                .multipleChoice()
                .camera(true)
                .widget(Widget.newDarkBuilder(mContext)
                        .title("相机胶卷")
                        .statusBarColor(ContextCompat.getColor(mContext, R.color.color_140827))
                        .toolBarColor(ContextCompat.getColor(mContext, R.color.color_140827))
                        .navigationBarColor(ContextCompat.getColor(mContext, R.color.color_140827))
                        .bucketItemCheckSelector(ContextCompat.getColor(mContext, R.color.color_2F2243),
                                ContextCompat.getColor(mContext, R.color.color_140827))
                        .build())
                .columnCount(4)
                .selectCount(maxImgCount)
                .checkedList(mAlbumFiles)
                .onResult(result -> {
                    // The result is added here and again in addChooseList; the path-keyed pass
                    // there collapses those copies.
                    mAlbumFiles.addAll(result);
                    addChooseList(result);
                })
                .onCancel(result -> {
                })
                .start();
    }

    private void addChooseList(ArrayList<AlbumFile> result) {
        mAlbumFiles.addAll(result);
        // Deduplicate by path, then keep only remote images and the newly chosen ones
        Set<String> paths = new TreeSet<>();
        ArrayList<AlbumFile> albumFiles = new ArrayList<>();
        for (AlbumFile file : mAlbumFiles) {
            if (paths.add(file.getPath())) {
                albumFiles.add(file);
            }
        }
        mAlbumFiles = albumFiles;
        for (Iterator<AlbumFile> iterator = mAlbumFiles.iterator(); iterator.hasNext(); ) {
            AlbumFile num = iterator.next();
            // s is the keep flag: true for remote paths, and set true below when the path matches
            // any file in this result.
            boolean s = num.getPath().contains("http");
            // With an empty result this loop never runs, so only remote entries are kept.
            for (int i = 0; i < result.size(); i++) {
                if (result.get(i).getPath().equals(num.getPath())) {
                    s = true;
                }
            }
            if (!s) {
                iterator.remove();
            }
        }
        // The adapter is given the filtered list, which from now on is also the one drag
        // reordering acts on.
        adapter.setImages(mAlbumFiles);
    }

    @OnClick({R.id.txt_left, R.id.txt_right, R.id.rlName, R.id.rlAge, R.id.rlSign, R.id.rlVocation,
            R.id.rlEmotion, R.id.rlActivitySum, R.id.rlActivityAddressLocation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_left:
                // Cancel asks for confirmation. Only the positive button closes the screen, and
                // nothing is saved on that path.
                mBuilder.setTitle("放弃对资料的修改？")
                        .setPositiveButton("放弃", (dialog, which) -> {
                            dialog.dismiss();
                            finish();
                        }).setNegativeButton("继续编辑", (dialog, which) -> dialog.dismiss())
                        .create().show();
                break;
            case R.id.txt_right:
                // An empty photo list is rejected with a message. Otherwise the presenter uploads
                // the list, and the outcome arrives in onSuccessUpload or onError.
                if (mAlbumFiles.size() == 0) {
                    PublicMethod.showMessage(mContext, "头像不能设置为空");
                } else {
                    mPresenter.uploadImage(mAlbumFiles);
                }
                break;
            case R.id.rlName:
                // Each field editor receives its current value from the latest loaded bean. The
                // edit is not written back here; it reaches this screen through the reload in
                // onResume.
                EditNameActivity.startActivity(mContext, otherInfoBigBean.getOtherInfo().getNickname());
                break;
            case R.id.rlAge:
                EditAgeActivity.startActivity(mContext, otherInfoBigBean.getOtherInfo().getBirthday());
                break;
            case R.id.rlSign:
                EditSignActivity.startActivity(mContext, otherInfoBigBean.getOtherInfo().getSummary());
                break;
            case R.id.rlEmotion:
                EditEmotionActivity.startEditEmotionActivity(mContext, otherInfoBigBean.getOtherInfo().getEmotionStatus());
                break;
            case R.id.rlActivitySum:
                EditIntroduceActivity.startActivity(mContext, otherInfoBigBean.getOtherInfo().getIntroduction());
                break;
            case R.id.rlVocation:
                EditVocationActivity.startActivity(mContext, otherInfoBigBean.getOtherInfo().getOccupation());
                break;
            case R.id.rlActivityAddressLocation:
                EditSelfTagActivity.startActivity(mContext, otherInfoBigBean.getOtherInfo().getSelfTags());
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(OtherInfoBigBean otherInfoBigBean) {
        this.otherInfoBigBean = otherInfoBigBean;
        rlName.setRightText(otherInfoBigBean.getOtherInfo().getNickname());
        // The birthday string is converted to milliseconds and then formatted for display.
        rlAge.setRightText(PublicMethod.getYYMMDDString(PublicMethod.string2Milliseconds(otherInfoBigBean.getOtherInfo().getBirthday())));
        // An empty field shows the "待完善" placeholder in color_ff5151, and a filled one shows its
        // value in color_f8. The rows below apply the same rule.
        rlEmotion.setRightText(TextUtils.isEmpty(otherInfoBigBean.getOtherInfo().getEmotionStatus()) ? "待完善" : otherInfoBigBean.getOtherInfo().getEmotionStatus());
        rlEmotion.setRightTextColor(ContextCompat.getColor(mContext, TextUtils.isEmpty(otherInfoBigBean.getOtherInfo().getEmotionStatus()) ? R.color.color_ff5151 : R.color.color_f8));
        rlVocation.setRightText(TextUtils.isEmpty(otherInfoBigBean.getOtherInfo().getOccupation()) ? "待完善" : otherInfoBigBean.getOtherInfo().getOccupation());
        rlVocation.setRightTextColor(ContextCompat.getColor(mContext, TextUtils.isEmpty(otherInfoBigBean.getOtherInfo().getOccupation()) ? R.color.color_ff5151 : R.color.color_f8));
        rlSign.setRightText(TextUtils.isEmpty(otherInfoBigBean.getOtherInfo().getSummary()) ? "待完善" : otherInfoBigBean.getOtherInfo().getSummary());
        rlSign.setRightTextColor(ContextCompat.getColor(mContext, TextUtils.isEmpty(otherInfoBigBean.getOtherInfo().getSummary()) ? R.color.color_ff5151 : R.color.color_f8));
        rlActivitySum.setRightText(TextUtils.isEmpty(otherInfoBigBean.getOtherInfo().getIntroduction()) ? "待完善" : otherInfoBigBean.getOtherInfo().getIntroduction());
        rlActivitySum.setRightTextColor(ContextCompat.getColor(mContext, TextUtils.isEmpty(otherInfoBigBean.getOtherInfo().getIntroduction()) ? R.color.color_ff5151 : R.color.color_f8));
        // Self tags count as empty when the list is null or has no items. Otherwise they are
        // joined into one string by PublicMethod.listToStringString.
        rlActivityAddressLocation.setRightText((otherInfoBigBean.getOtherInfo().getSelfTags() == null || otherInfoBigBean.getOtherInfo().getSelfTags().size() == 0) ? "待完善" :
                PublicMethod.listToStringString(otherInfoBigBean.getOtherInfo().getSelfTags()));
        rlActivityAddressLocation.setRightTextColor(ContextCompat.getColor(mContext, (otherInfoBigBean.getOtherInfo().getSelfTags() == null || otherInfoBigBean.getOtherInfo().getSelfTags().size() == 0) ? R.color.color_ff5151 : R.color.color_f8));
    }

    @Override
    public void onSuccessUpload() {
        // The upload succeeded, so the screen closes after the message.
        PublicMethod.showMessage(mContext, "保存成功");
        finish();
    }

    @Override
    public void onError(int code, String message) {
        // The same save-failed message is shown whatever the code and message are, and the screen
        // stays open with its current photos.
        PublicMethod.showMessage(mContext, "保存失败");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_info;
    }
}
