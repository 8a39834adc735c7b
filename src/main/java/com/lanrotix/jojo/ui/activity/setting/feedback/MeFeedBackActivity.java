/*
 * Collects a feedback report, made of one of four fixed reasons, a required description and up to
 * three optional images, and hands it to the presenter, closing the screen once it succeeds.
 * checkButton is the shared gate: the reason list, the text watcher and both image pickers call it
 * after each change, and it restyles the submit button from the selected reason and the trimmed
 * text. The image list mAlbumFiles is replaced wholesale by whichever picker returns last, and
 * that list is what gets submitted.
 */
package com.lanrotix.jojo.ui.activity.setting.feedback;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.ImagePickerAdapter;
import com.lanrotix.jojo.adapter.ReportAdapter;
import com.lanrotix.jojo.bean.ReportBean;
import com.lanrotix.jojo.lisener.SimpleTextWatcher;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UIUtils;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.util.ArrayList;
import java.util.List;

public class MeFeedBackActivity extends BaseActivity<MeFeedBackPresenter> implements MeFeedBackContract.View {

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
    @BindView(R.id.line1)
    TextView line1;
    @BindView(R.id.rcyReason)
    RecyclerView rcyReason;
    @BindView(R.id.line2)
    TextView line2;
    @BindView(R.id.etMain)
    EditText etMain;
    @BindView(R.id.line3)
    TextView line3;
    @BindView(R.id.rcyPic)
    RecyclerView rcyPic;
    @BindView(R.id.tvReport)
    Button tvReport;

    /**
     * Order matters: the adapter's selectPosition is an index into this list, and submit reads the
     * request name at that index.
     */
    List<ReportBean> reportBeans = new ArrayList<>();
    ReportAdapter reportAdapter;

    ImagePickerAdapter adapter;
    /**
     * Caps both the grid adapter and the picker's selectCount.
     */
    private int maxImgCount = 3;
    /**
     * Handed to the grid adapter at construction; after a picker returns, the field and the
     * adapter are both switched to the returned list.
     */
    ArrayList<AlbumFile> mAlbumFiles = new ArrayList<>();

    public static void startMeFeedBackActivity(Context context) {
        context.startActivity(new Intent(context, MeFeedBackActivity.class));
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("意见反馈");
        initList();
        initRcy();
        etMain.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkButton();
            }
        });
        // The binding made the button clickable; the empty form starts it off.
        checkButton();
    }

    private void initRcy() {
        adapter = new ImagePickerAdapter(mContext, mAlbumFiles, maxImgCount, false);
        // position -1 is the "add picture" item
        adapter.setOnItemClickListener((view, position) -> {
            if (position != -1) {
                previewImage(position);
            } else {
                choose();
            }
        });
        // Three columns, so the three-image maximum fits in one row.
        rcyPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        rcyPic.setHasFixedSize(true);
        rcyPic.setAdapter(adapter);
    }

    private void choose() {
        // checkedList preselects the current images, and the empty onCancel leaves mAlbumFiles as
        // it was.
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
                                        ContextCompat.getColor(mContext, R.color.color_140827))
                                .build()
                )
                .columnCount(4)
                .selectCount(maxImgCount)
                .checkedList(mAlbumFiles)
                .onResult(result -> {
                    // The picker hands back the earlier images (checked in advance) with the new
                    // ones, so its result replaces the list, as the preview result does.
                    mAlbumFiles = result;
                    adapter.setImages(mAlbumFiles);
                    checkButton();
                })
                .onCancel(result -> {
                })
                .start();
    }

    private void previewImage(int position) {
        // Opens the tapped image among all the current ones, checkable so the user can uncheck
        // some; the returned list, possibly shorter, replaces mAlbumFiles.
        Album.galleryAlbum(this)
                .checkable(true)
                .checkedList((ArrayList) adapter.getImages())
                .currentPosition(position)
                .onResult(result -> {
                    mAlbumFiles = result;
                    adapter.setImages(mAlbumFiles);
                    checkButton();
                })
                .start();
    }

    private void initList() {
        // The second argument is what submit sends, read back through getRequestName.
        reportBeans.add(new ReportBean("性能体验", "PERFORMANCE", "白屏、卡顿、闪退、图片出不来等"));
        reportBeans.add(new ReportBean("功能异常", "FUNCTION", "某些功能无法正常使用"));
        reportBeans.add(new ReportBean("产品建议", "PROPOSAL", "对产品有建议都提出来吧"));
        reportBeans.add(new ReportBean("其他反馈", "OTHER"));

        rcyReason.setLayoutManager(new LinearLayoutManager(mContext));
        rcyReason.setHasFixedSize(true);
        reportAdapter = new ReportAdapter(R.layout.item_report, reportBeans);
        rcyReason.setAdapter(reportAdapter);
        reportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: the tapped index replaces the previous one, and every row is
                // redrawn against the new index.
                reportAdapter.selectPosition = position;
                reportAdapter.notifyDataSetChanged();
                checkButton();
            }
        });
    }

    private void checkButton() {
        // The button counts as ready only with a chosen reason and non-blank text; images are not
        // checked. Example: with reason 2 chosen and the text "  ", the trimmed text is empty, so
        // the button stays off.
        if (reportAdapter.selectPosition == -1 || TextUtils.isEmpty(etMain.getText().toString().trim())){
            UIUtils.setBtnBackground(tvReport, false);
        } else {
            UIUtils.setBtnBackground(tvReport, true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_feedback;
    }

    @OnClick({R.id.img_back, R.id.tvReport})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tvReport:
                // Sends the current images, the request name of the selected reason and the
                // trimmed text; the name is looked up by selectPosition at click time.
                mPresenter.submitFeedBack(mAlbumFiles, reportBeans.get(reportAdapter.selectPosition).getRequestName(),
                        etMain.getText().toString().trim());
                break;
        }
    }

    @Override
    public void onSuccess() {
        PublicMethod.showMessage(mContext, "提交成功,感谢您的反馈");
        // The screen closes only after success; on error it stays open with the typed text and
        // images kept.
        finish();
    }

    @Override
    public void onError(int code, String message) {
        PublicMethod.showMessage(mContext, message);
    }
}
