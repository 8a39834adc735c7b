/*
 * Screen where a user rates an adviser and a store for one order, each with a star bar, a text box
 * and a toggle, and can attach up to six photos. Values arrive as intent extras set by
 * startAppraiseBarAndAdviserActivity and are read in initData, which also builds the photo grid.
 * The save button stays grey and unclickable until both star bars hold at least one star. Pressing
 * it hands every input to the presenter, whose onSuccess callback posts two events with the
 * truncated ratings and the list position, then closes the screen.
 */
package com.lanrotix.jojo.ui.activity.setting.package_order;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.ImagePickerAdapter;
import com.lanrotix.jojo.bean.event.OrderEvent;
import com.lanrotix.jojo.bean.event.PackageBarEvent;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.widget.dialog.BottomMenuDialog;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.GalleryAlbumWrapper;
import com.yanzhenjie.album.api.ImageMultipleWrapper;
import com.yanzhenjie.album.api.widget.Widget;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.greenrobot.eventbus.EventBus;

public class AppraiseBarAndAdviserActivity extends BaseActivity<AppraiseBarAndAdviserPresenter> implements AppraiseBarAndAdviserContract.View {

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
    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.tvAdviserName)
    TextView tvAdviserName;
    @BindView(R.id.tvAgree)
    TextView tvAgree;
    @BindView(R.id.library_tinted_wide_ratingbar)
    MaterialRatingBar libraryTintedWideRatingbar;
    @BindView(R.id.etMain)
    EditText etMain;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ivStoreHead)
    ImageView ivStoreHead;
    @BindView(R.id.tvStoreName)
    TextView tvStoreName;
    @BindView(R.id.tvAgree1)
    TextView tvAgree1;
    @BindView(R.id.library_tinted_wide_ratingbar1)
    MaterialRatingBar libraryTintedWideRatingbar1;
    @BindView(R.id.etMain1)
    EditText etMain1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    BottomMenuDialog mBottomMenuDialog;
    ImagePickerAdapter adapter;
    /**
     * Upper bound on selected photos; choosePhoto resets it to 6 and passes it to the picker as
     * the selection count, and the adapter receives it when the grid is built.
     */
    int maxImgCount = 6;
    /**
     * Photos currently chosen, shared with the adapter, the picker's checked list and the
     * presenter's upload; previewImage replaces this reference while choosePhoto refills it in
     * place.
     */
    ArrayList<AlbumFile> mAlbumFiles = new ArrayList<>();
    /**
     * Toggled by tvAgree and tvAgree1 respectively and sent to the presenter as the isGone flags
     * of the adviser and store appraisals.
     */
    boolean isCheck = false;
    boolean isCheck1 = false;
    String orderNo;
    String adviserNickname;
    String adviserUrlLogo;
    String storeName;
    String logo;
    /**
     * List position supplied by the caller, echoed back in both success events; 0 when the extra
     * is missing.
     */
    int position;
    @BindView(R.id.rcyPay)
    SwipeRecyclerView rcyPay;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appraise_adviser_bar;
    }

    /**
     * These extra keys must match the ones initData reads; both logo strings later go through
     * PublicMethod.getImageListForImages, and only the first entry's thumbnail is shown.
     */
    public static void startAppraiseBarAndAdviserActivity(Context mContext, String orderNo, String adviserNickname, String adviserUrlLogo, String storeName, String logo, int position) {
        Intent intent = new Intent(mContext, AppraiseBarAndAdviserActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("adviserNickname", adviserNickname);
        intent.putExtra("adviserUrlLogo", adviserUrlLogo);
        intent.putExtra("storeName", storeName);
        intent.putExtra("logo", logo);
        intent.putExtra("position", position);
        mContext.startActivity(intent);
    }

    @Override
    protected void initData() {
        orderNo = getIntent().getStringExtra("orderNo");
        adviserNickname = getIntent().getStringExtra("adviserNickname");
        adviserUrlLogo = getIntent().getStringExtra("adviserUrlLogo");
        storeName = getIntent().getStringExtra("storeName");
        logo = getIntent().getStringExtra("logo");
        position = getIntent().getIntExtra("position", 0);

        tvTitle.setText("评价");
        imgBack.setVisibility(View.VISIBLE);
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setText("保存");
        txtRight.setBackground(ContextCompat.getDrawable(mContext, R.drawable.head_btn_hui_bg));
        // Starts disabled because neither bar has a rating yet; only the rating listeners below
        // turn it back on.
        txtRight.setClickable(false);

        ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(adviserUrlLogo).get(0).getThumbnailUrl(), ivHead, R.drawable.default_picture);
        ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(logo).get(0).getThumbnailUrl(), ivStoreHead, R.drawable.default_picture);

        tvAdviserName.setText(adviserNickname);
        tvStoreName.setText(storeName);
        // Saving is only enabled once both ratings are at least one star
        libraryTintedWideRatingbar.setOnRatingChangeListener((ratingBar, rating) -> {
            txtRight.setBackground(ContextCompat.getDrawable(mContext, rating >= 1 && libraryTintedWideRatingbar1.getRating() >= 1 ? R.drawable.head_btn_bg : R.drawable.head_btn_hui_bg));
            txtRight.setClickable(rating >= 1 && libraryTintedWideRatingbar1.getRating() >= 1);
        });

        // Mirror of the listener above, checking the other bar: with the adviser bar at 3 and the
        // store bar moving from 0 to 2, the button switches to head_btn_bg and becomes clickable;
        // dropping either bar back to 0 greys it again.
        libraryTintedWideRatingbar1.setOnRatingChangeListener((ratingBar, rating) -> {
            txtRight.setBackground(ContextCompat.getDrawable(mContext, rating >= 1 && libraryTintedWideRatingbar.getRating() >= 1 ? R.drawable.head_btn_bg : R.drawable.head_btn_hui_bg));
            txtRight.setClickable(rating >= 1 && libraryTintedWideRatingbar.getRating() >= 1);
        });

        initRcy();
    }

    /**
     * Three-column grid bound to mAlbumFiles and capped at maxImgCount. A click reported with
     * position -1 opens photo selection, and any other position opens a preview at that index.
     * Long-press drag lets items be reordered.
     */
    private void initRcy() {
        adapter = new ImagePickerAdapter(this, mAlbumFiles, maxImgCount, false);
        adapter.setOnItemClickListener((view, position) -> {
            if (position != -1) {
                previewImage(position);
            } else {
                choose();
            }
        });
        rcyPay.setLayoutManager(new GridLayoutManager(this, 3));
        rcyPay.setHasFixedSize(true);
        rcyPay.setAdapter(adapter);
        rcyPay.setLongPressDragEnabled(true);
    }

    private void choose() {
        // With a single adapter item, the photo list is emptied and a one-entry bottom menu is
        // shown first; its only entry dismisses the menu and opens the picker. Otherwise the
        // picker opens directly.
        if (adapter.getItemCount() == 1) {
            BottomMenuDialog.Builder builder = new BottomMenuDialog.Builder(mContext);
            mAlbumFiles.clear();
            mBottomMenuDialog = builder.addMenu(getResources().getString(R.string.dynamic_image), view -> {
                mBottomMenuDialog.dismiss();
                choosePhoto();
            }).create();
            mBottomMenuDialog.show();
        } else {
            choosePhoto();
        }
    }

    private void previewImage(int position) {
        // Gallery preview of the adapter's images starting at the clicked index; the returned list
        // replaces mAlbumFiles and is pushed to the adapter.
        Album.galleryAlbum(this)
                .checkable(true)
                .checkedList((ArrayList<AlbumFile>) adapter.getImages())
                .currentPosition(position)
                .onResult(result -> {
                    mAlbumFiles = result;
                    adapter.setImages(mAlbumFiles);
                })
                .start();
    }

    private void choosePhoto() {
        maxImgCount = 6;
        // Dark-themed multi-select picker with camera. Passing mAlbumFiles as the checked list
        // keeps earlier picks pre-selected.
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
                .selectCount(maxImgCount)
                .checkedList(mAlbumFiles)
                .onResult(result -> {
                    // The result is copied into the existing list rather than assigned, so every
                    // holder of this instance sees the new photos; cancelling leaves the selection
                    // unchanged.
                    mAlbumFiles.clear();
                    mAlbumFiles.addAll(result);
                    adapter.setImages(mAlbumFiles);
                })
                .onCancel(result -> {
                })
                .start();
    }

    @OnClick({R.id.img_back, R.id.tvAgree, R.id.txt_right, R.id.tvAgree1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tvAgree:
                isCheck = !isCheck;
                tvAgree.setCompoundDrawablesWithIntrinsicBounds(isCheck ? R.mipmap.list_selected : R.mipmap.list_notselected, 0, 0, 0);
                break;
            case R.id.tvAgree1:
                isCheck1 = !isCheck1;
                tvAgree1.setCompoundDrawablesWithIntrinsicBounds(isCheck1 ? R.mipmap.list_selected : R.mipmap.list_notselected, 0, 0, 0);
                break;
            case R.id.txt_right:
                // Ratings are cast to int, dropping any fraction (3.5 becomes 3). Arguments go in
                // this order: adviser rating, adviser text, isCheck, store rating, photos, store
                // text, isCheck1.
                mPresenter.appraise(orderNo, (int) libraryTintedWideRatingbar.getRating(), etMain.getText().toString(), isCheck, (int) libraryTintedWideRatingbar1.getRating(), mAlbumFiles, etMain1.getText().toString(), isCheck1);
                break;
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // Only the message is shown; errorCode is not used here.
        PublicMethod.showMessage(mContext, errorMsg);
    }

    @Override
    public void onSuccess() {
        PublicMethod.showMessage(mContext, "评价成功");
        // OrderEvent carries the adviser rating and PackageBarEvent the store rating. Both are
        // tagged "finish" and carry the caller's position.
        EventBus.getDefault().post(new OrderEvent("finish", (int) libraryTintedWideRatingbar.getRating(), position));
        EventBus.getDefault().post(new PackageBarEvent("finish", (int)libraryTintedWideRatingbar1.getRating(),position));
        finish();
    }
}
