/*
 * Lets the user report a user, group, trend or activity by picking one of four reasons, optionally
 * adding a note and attaching up to three images, then hands all of it to the presenter to submit.
 * The starting Intent carries the target id and a type string. The type sets the evidence label
 * and decides whether images are required before the submit button turns on. Every change to the
 * reason, the note or the image list runs checkButton. The presenter answers through onSuccess,
 * which closes the screen, or onError.
 */
package com.lanrotix.jojo.ui.activity.msg.personcenter.more;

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

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.ImagePickerAdapter;
import com.lanrotix.jojo.adapter.ReportAdapter;
import com.lanrotix.jojo.bean.ReportBean;
import com.lanrotix.jojo.bean.enumbean.ReportEnum;
import com.lanrotix.jojo.lisener.SimpleTextWatcher;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UIUtils;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.util.ArrayList;
import java.util.List;

public class ReportPersonActivity extends BaseActivity<ReportPresenter> implements
        ReportContract.View {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_left)
    TextView txtLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTitleInfo)
    TextView tvTitleInfo;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;

    /**
     * Filled from the starting Intent in initData. checkButton resolves type with
     * ReportEnum.valueOf, so it must exactly name an enum constant.
     */
    String userId;
    String type;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rcyPic)
    RecyclerView rcyPic;
    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.tvReport)
    Button tvReport;

    /**
     * Reasons in display order. An adapter position indexes straight into this list, so position 3
     * is the OTHER reason that checkButton treats specially.
     */
    List<ReportBean> reportBeans = new ArrayList<>();
    ReportAdapter reportAdapter;

    ImagePickerAdapter adapter;
    /**
     * The cap is shared by the grid adapter and the album picker. mAlbumFiles is replaced, not
     * edited, by each album result.
     */
    private int maxImgCount = 3;
    ArrayList<AlbumFile> mAlbumFiles = new ArrayList<>();

    public static void startActivity(Context context, String userId, String type) {
        Intent intent = new Intent(context, ReportPersonActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_person;
    }

    @Override
    protected void initData() {
        userId = getIntent().getStringExtra("userId");
        type = getIntent().getStringExtra("type");

        tvTitle.setText("举报");
        imgBack.setVisibility(View.VISIBLE);
        // The reason list must exist before checkButton runs at the end of this method, because
        // checkButton reads reportAdapter.selectPosition.
        initList();

        initRcy();

        switch (ReportEnum.getByType(type)) {
            case TREND:
            case ACTIVITY:
                tvTitleInfo.setText("上传证据");
                break;
            case USER:
            case GROUP:
                tvTitleInfo.setText("上传证据(必填)");
                break;
            default:
                break;
        }
        // Typing re-checks the button, because the OTHER reason needs non-blank text.
        etOldPassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkButton();
            }
        });
        // No reason is chosen yet, so the report button starts off.
        checkButton();
    }

    /**
     * Three-column grid. A click reported with RecyclerView.NO_POSITION opens the album picker to
     * add images; any other position previews that image.
     */
    private void initRcy() {
        adapter = new ImagePickerAdapter(mContext, mAlbumFiles, maxImgCount, false);
        adapter.setOnItemClickListener((view, position) -> {
            if (position != RecyclerView.NO_POSITION) {
                previewImage(position);
            } else {
                choose();
            }
        });
        rcyPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        rcyPic.setHasFixedSize(true);
        rcyPic.setAdapter(adapter);
    }

    /**
     * Multi-select with a camera option, capped at maxImgCount and pre-checking the current files.
     * A result is therefore the whole new selection and replaces mAlbumFiles.
     */
    private void choose() {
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
                    // Refresh the grid and re-check, since an empty or non-empty list changes
                    // whether USER and GROUP reports may be sent.
                    mAlbumFiles = result;
                    adapter.setImages(mAlbumFiles);
                    checkButton();
                })
                .onCancel(result -> {
                    // No need to add code.
                }).start();
    }

    /**
     * Opens the current images at the tapped one, with checkboxes so the user can drop some.
     */
    private void previewImage(int position) {
        Album.galleryAlbum(this)
                .checkable(true)
                .checkedList((ArrayList<AlbumFile>) adapter.getImages())
                .currentPosition(position)
                .onResult(result -> {
                    // The preview can uncheck images, so this result may be shorter than before;
                    // it replaces the list the same way.
                    mAlbumFiles = result;
                    adapter.setImages(mAlbumFiles);
                    checkButton();
                }
                ).start();

    }

    private void initList() {
        reportBeans.add(new ReportBean("辱骂", "ABUSE"));
        reportBeans.add(new ReportBean("色情骚扰", "EROTICISM"));
        reportBeans.add(new ReportBean("违法行为（赌博、违禁品等）", "ILLEGAL"));
        reportBeans.add(new ReportBean("其他违规", "OTHER"));

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);

        reportAdapter = new ReportAdapter(R.layout.item_report, reportBeans);
        recyclerView.setAdapter(reportAdapter);
        // The tapped row becomes the single selection. All rows are redrawn so the old mark
        // clears.
        reportAdapter.setOnItemClickListener((adapter, view, position) -> {
            reportAdapter.selectPosition = position;
            reportAdapter.notifyDataSetChanged();
            checkButton();
        });
    }

    /**
     * Passes true or false for the submit button to UIUtils.setBtnBackground. A reason must be
     * chosen, which means selectPosition is not -1. Reason 3 (OTHER) also needs a trimmed,
     * non-empty note. USER and GROUP also need at least one image. Example: a USER report with
     * reason 0 and no images stays off, and adding one image turns it on. A TREND report with
     * reason 3 and a note of only spaces stays off.
     */
    private void checkButton() {
        switch (ReportEnum.valueOf(type)) {
            case TREND:
            case ACTIVITY:
                tvTitleInfo.setText("上传证据");
                if (reportAdapter.selectPosition != -1) {
                    if (TextUtils.isEmpty(etOldPassword.getText().toString().trim())
                            && reportAdapter.selectPosition == 3) {
                        UIUtils.setBtnBackground(tvReport, false);
                    } else {
                        UIUtils.setBtnBackground(tvReport, true);
                    }
                } else {
                    UIUtils.setBtnBackground(tvReport, false);
                }
                break;
            case USER:
            case GROUP:
                tvTitleInfo.setText("上传证据(必填)");
                // Evidence is checked first, so no reason or note can turn the button on while the
                // list is empty.
                if (mAlbumFiles.size() == 0) {
                    UIUtils.setBtnBackground(tvReport, false);
                } else {
                    if (reportAdapter.selectPosition != -1) {
                        if (TextUtils.isEmpty(etOldPassword.getText().toString().trim()) && reportAdapter.selectPosition == 3) {
                            UIUtils.setBtnBackground(tvReport, false);
                        } else {
                            UIUtils.setBtnBackground(tvReport, true);
                        }
                    } else {
                        UIUtils.setBtnBackground(tvReport, false);
                    }
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.img_back, R.id.tvReport})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tvReport:
                // selectPosition is used as a list index here, so this relies on a reason having
                // been chosen. The reason's request name and the trimmed note go with the image
                // list.
                mPresenter.submitReport(mAlbumFiles,
                        type, userId,
                        reportBeans.get(reportAdapter.selectPosition).getRequestName(),
                        etOldPassword.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess() {
        PublicMethod.showMessage(mContext, "感谢您的举报，我们将尽快作出处理");
        finish();
    }

    /**
     * The screen stays open on error so the user can retry.
     */
    @Override
    public void onError(int statusCode, String message) {
        PublicMethod.showMessage(mContext, message);
    }
}
