/*
 * Collects the group name and avatar. It reads the GroupRequestBean from the Intent and limits the
 * name through MaxNumFilter with 20. The avatar comes from the camera or the album through a
 * bottom menu. mAlbumFiles keeps the chosen image at index 0. The continue button style needs a
 * non-blank name and a non-empty list. Continuing stores the name and passes the bean and the
 * first file's path to CreateGroupCompleteActivity. The screen closes on FinishCreateGroupEvent.
 */
package com.lanrotix.jojo.ui.activity.message.create;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.event.BaseEvent;
import com.lanrotix.jojo.bean.event.FinishCreateGroupEvent;
import com.lanrotix.jojo.bean.request.GroupRequestBean;
import com.lanrotix.jojo.lisener.SimpleTextWatcher;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.MaxNumFilter;
import com.lanrotix.jojo.util.UIUtils;
import com.lanrotix.jojo.widget.NiceImageView;
import com.lanrotix.jojo.widget.dialog.BottomMenuDialog;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateGroupNameActivity extends BaseActivity<CreateGroupPresenter> implements CreateGroupContract.View {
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
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ivHead)
    NiceImageView ivHead;
    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.clean_old_password)
    ImageView cleanOldPassword;
    @BindView(R.id.btn_view_contact)
    Button btnViewContact;
    /**
     * Carries the location fields set on the previous screen.
     */
    GroupRequestBean groupRequestBean;
    /**
     * 得到头像照片
     */
    private ArrayList<AlbumFile> mAlbumFiles = new ArrayList<>(0);
    /**
     * Stored in a field so the menu lambdas can dismiss the dialog that contains them.
     */
    private BottomMenuDialog mBottomMenuDialog;

    public static void startActivity(Context context, GroupRequestBean groupRequestBean){
        Intent intent = new Intent(context, CreateGroupNameActivity.class);
        intent.putExtra("groupRequestBean",groupRequestBean);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        groupRequestBean = (GroupRequestBean) getIntent().getSerializableExtra("groupRequestBean");
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("填写群名称");
        etOldPassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon on the first non-empty text and hides it when the text
                // becomes empty; the GONE check avoids setting it again on every keystroke.
                if (!TextUtils.isEmpty(s)&&cleanOldPassword.getVisibility() == View.GONE) {
                    cleanOldPassword.setVisibility(View.VISIBLE);
                } else if (TextUtils.isEmpty(s)) {
                    cleanOldPassword.setVisibility(View.GONE);
                }
                checkBtnClick();
            }
        });
        etOldPassword.setFilters(new InputFilter[]{new MaxNumFilter(20)});
    }

    @OnClick({R.id.img_back,R.id.btn_view_contact,R.id.ivHead,R.id.clean_old_password})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.clean_old_password:
                // Clearing fires the watcher, which hides this icon and updates the button style.
                etOldPassword.setText("");
                break;
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.ivHead:
                // The lambdas read mBottomMenuDialog only when a menu item is tapped, after this
                // assignment has completed.
                mBottomMenuDialog = new BottomMenuDialog.Builder(this)
                        .addMenu(getResources().getString(R.string.txt_take_photo), menuView -> {
                            mBottomMenuDialog.dismiss();
                            takePhoto();
                        })
                        .addMenu(getResources().getString(R.string.txt_get_4_album), menuView -> {
                            mBottomMenuDialog.dismiss();
                            choosePhoto();
                        }).create();
                mBottomMenuDialog.show();
                break;
            case R.id.btn_view_contact:
                // The trimmed name is written into the same bean that then goes to the next
                // screen.
                groupRequestBean.setName(etOldPassword.getText().toString().trim());
                CreateGroupCompleteActivity.startActivity(mContext,groupRequestBean,mAlbumFiles.get(0).getPath());
                break;
        }
    }

    /**
     * Both callbacks are empty because this screen never calls the presenter; it only satisfies
     * the view interface.
     */
    @Override
    public void onBuildError(int code, String message) {

    }

    @Override
    public void onBuildSuccess(String groupId) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_group_name;
    }

    private void checkBtnClick() {
        // Both conditions must hold: for example, a name "abc" with no photo keeps the inactive
        // style.
        UIUtils.setBtnBackground(btnViewContact, !TextUtils.isEmpty(etOldPassword.getText().toString().trim())&&mAlbumFiles.size()!=0);
    }
    /**
     * 拍照
     */
    private void takePhoto() {
        Album.camera(mContext)
                .image()
                .onResult(result -> {
                    // The captured file path is loaded straight into the avatar preview.
                    Album.getAlbumConfig().getAlbumLoader().load(ivHead, result);
                    AlbumFile file = new AlbumFile();
                    file.setPath(result);
                    // Keeps the list at a single entry, replacing an older photo at index 0
                    // instead of appending.
                    if (mAlbumFiles.isEmpty()) {
                        mAlbumFiles.add(file);
                    } else {
                        mAlbumFiles.set(0, file);
                    }
                    // The photo may complete the requirements, so the button style is rechecked.
                    checkBtnClick();
                })
                .onCancel(result -> {
                })
                .start();
    }
    /**
     * 相册选择
     */
    private void choosePhoto() {
        // multipleChoice combined with selectCount(1) allows one image, and checkedList marks the
        // current selection as already picked.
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
                .selectCount(1)
                .checkedList(mAlbumFiles)
                .onResult(mAlbumFiles -> {
                    // The lambda parameter shadows the field; this replaces the field with the
                    // list the album returns.
                    this.mAlbumFiles = mAlbumFiles;
                    // The single selected image becomes the avatar preview.
                    Album.getAlbumConfig().getAlbumLoader().load(ivHead, mAlbumFiles.get(0));
                    checkBtnClick();
                })
                .onCancel(result -> {
                })
                .start();

    }
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        // Posted after a successful build, so this intermediate screen closes as well.
        if (event instanceof FinishCreateGroupEvent) {
            finish();
        }
    }
}
