/*
 * Lets the user rate an order with stars, write text, attach up to six pictures and toggle an
 * agreement flag, then submits all of it through AppraiseBarPresenter. The screen is opened with
 * startAppraiseBarActivity, which puts orderNo and a list position into the intent; initData reads
 * them back and wires the rating bar and the picture grid. Picked pictures live in mAlbumFiles,
 * which the Album picker, the gallery preview and the ImagePickerAdapter all read or replace.
 * After a successful submit the rating and position are posted on EventBus and the screen closes.
 */
package com.lanrotix.jojo.ui.activity.setting.package_order;

import android.annotation.SuppressLint;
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

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.ImagePickerAdapter;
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

@SuppressLint("NonConstantResourceId")
public class AppraiseBarActivity extends BaseActivity<AppraiseBarPresenter> implements AppraiseBarContract.View  {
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
    @BindView(R.id.library_tinted_wide_ratingbar)
    MaterialRatingBar libraryTintedWideRatingbar;
    @BindView(R.id.etMain)
    EditText etMain;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.rcyPay)
    SwipeRecyclerView rcyPay;
    @BindView(R.id.tvAgree)
    TextView tvAgree;
    /**
     * orderNo and position come only from the intent; position defaults to 0 when absent and is
     * handed back unchanged in the finish event.
     */
    String orderNo;
    /**
     * Agreement flag, flipped by each tap on tvAgree and sent with the submission.
     */
    boolean isCheck = false;
    BottomMenuDialog mBottomMenuDialog;
    /**
     * Upper bound on pictures, given both to the adapter and to the picker's selectCount.
     */
    int maxImgCount = 6;
    ImagePickerAdapter adapter;
    ArrayList<AlbumFile> mAlbumFiles = new ArrayList<>();
    int position;

    public static void startAppraiseBarActivity(Context mContext, String orderNo, int position) {
        Intent intent = new Intent(mContext, AppraiseBarActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("position", position);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appraise_bar;
    }

    @Override
    protected void initData() {
        orderNo=getIntent().getStringExtra("orderNo");
        position=getIntent().getIntExtra("position",0);
        tvTitle.setText("评价酒吧");
        imgBack.setVisibility(View.VISIBLE);
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setText("保存");
        txtRight.setBackground(ContextCompat.getDrawable(mContext, R.drawable.head_btn_hui_bg));
        // Save starts disabled; the listener below enables it once the rating reaches at least one
        // star and disables it again if the rating falls below one, so 0.5 keeps it grey.
        txtRight.setClickable(false);
        libraryTintedWideRatingbar.setOnRatingChangeListener((ratingBar, rating) -> {
            txtRight.setBackground(ContextCompat.getDrawable(mContext, rating >= 1 ?R.drawable.head_btn_bg: R.drawable.head_btn_hui_bg));
            txtRight.setClickable(rating >= 1);
        });
        initRcy();
    }

    private void initRcy() {
        adapter = new ImagePickerAdapter(this, mAlbumFiles, maxImgCount,false);
        // A position of -1 opens the picker; any other position opens the gallery preview at that
        // index.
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
        // With exactly one item in the adapter, mAlbumFiles is cleared and a one-entry bottom menu
        // is shown first, whose entry dismisses the menu and then opens the picker; otherwise the
        // picker opens straight away.
        if (adapter.getItemCount() == 1) {
            BottomMenuDialog.Builder builder = new BottomMenuDialog.Builder(mContext);
            mAlbumFiles.clear();
            mBottomMenuDialog = builder.addMenu(getResources().getString(R.string.dynamic_image), v -> {
                mBottomMenuDialog.dismiss();
                choosePhoto();
            }).create();
            mBottomMenuDialog.show();
        } else {
            choosePhoto();
        }
    }

    private void previewImage(int position) {
        Album.galleryAlbum(this)
                .checkable(true)
                .checkedList((ArrayList<AlbumFile>) adapter.getImages())
                .currentPosition(position)
                .onResult(mAlbumFiles -> {
                    // The preview's result replaces the field with the list it returns rather than
                    // copying into the old one, so the adapter is pointed at that new list as
                    // well.
                    this.mAlbumFiles = mAlbumFiles;
                    adapter.setImages(mAlbumFiles);
                })
                .start();
    }

    @SuppressLint("ResourceAsColor")
    private void choosePhoto() {
        // Reset to six before each pick, so the picker's selectCount is six here.
        maxImgCount = 6;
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
                                        ContextCompat.getColor(mContext, R.color.color_140827)
                                ).build()
                )
                .columnCount(4)
                .selectCount(maxImgCount)
                .checkedList(mAlbumFiles)
                .onResult(list -> {//选择好照片的回调
                    // The picks already hold the files passed in as checkedList, so they replace
                    // mAlbumFiles.
                    mAlbumFiles.clear();
                    mAlbumFiles.addAll(list);
                    adapter.setImages(mAlbumFiles);
                })
                .onCancel(result -> {//取消
                })
                .start();
    }

    @OnClick({R.id.img_back, R.id.txt_right, R.id.tvAgree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txt_right:
                // The rating is cast to int, so half stars are dropped: 3.5 stars is sent as 3.
                // The pictures, the text as typed and isCheck go along with orderNo.
                mPresenter.appraiseAdviser(orderNo,(int) libraryTintedWideRatingbar.getRating(),mAlbumFiles,etMain.getText().toString(),isCheck);
                break;
            case R.id.tvAgree:
                isCheck=!isCheck;
                // The left drawable mirrors isCheck: list_selected when true, list_notselected
                // when false.
                tvAgree.setCompoundDrawablesWithIntrinsicBounds(isCheck ? R.mipmap.list_selected : R.mipmap.list_notselected, 0, 0, 0);
                break;
        }
    }

    @Override
    public void onError(int type, String message) {
        PublicMethod.showMessage(mContext,message);
    }

    @Override
    public void onSuccess() {
        PublicMethod.showMessage(mContext,"评价成功");
        // The event carries the same truncated rating and the intent's position; it is posted
        // before finish() so it goes out while this screen still exists.
        EventBus.getDefault().post(new PackageBarEvent("finish",(int)libraryTintedWideRatingbar.getRating(),position));
        finish();
    }
}
