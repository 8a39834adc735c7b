/*
 * Screen for writing and publishing a post from media the caller has already picked. One of three
 * static starters puts the picked AlbumFiles, a type of "USER" or "GROUP", and an optional group
 * id or topic into the Intent. initData reads these back, then initHead sets up the header and
 * topic row, and initView chooses a video player or an image grid based on the first file. Topic,
 * location, text and media are kept in fields and handed together to the presenter when publish is
 * tapped. The presenter answers through onError, onSuccess and the dialog methods.
 */
package com.lanrotix.jojo.ui.activity.release;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videocontroller.component.TitleView;
import com.dueeeke.videocontroller.component.VodControlView;
import com.dueeeke.videoplayer.player.VideoView;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.ImagePickerAdapter;
import com.lanrotix.jojo.bean.SearchTipInfo;
import com.lanrotix.jojo.bean.event.ReleaseSuccessEvent;
import com.lanrotix.jojo.bean.response.TopicBean;
import com.lanrotix.jojo.ui.activity.release.dynamic.ChooseDynamicTopicActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.widget.video.CompleteView;
import com.lanrotix.jojo.widget.video.PrepareView;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:发布动态
 */
public class ReleaseDynamicActivity extends BaseActivity<ReleaseDynamicPresenter> implements ReleaseDynamicContract.View {

    /**
     * Extra key under which every starter stores the picked files and from which initData reads
     * them back.
     */
    private static final String TEMPFILES = "TempFiles";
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
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.mRcy)
    RecyclerView mRcy;

    /**
     * Post scope, set by the starters to "USER" or "GROUP". initHead shows the topic row only for
     * "USER", and the value is passed to the presenter unchanged.
     */
    String type = "USER";
    /**
     * Request code used to open SelectLocationActivity. onActivityResult filters on result codes,
     * not on this value.
     */
    private static final int REQUEST_CODE_SEARCH = 103;//搜索
    /**
     * Files to publish. initData, the picker and the preview each replace the whole list, so the
     * adapter is handed the new list every time.
     */
    ArrayList<AlbumFile> mAlbumFiles = new ArrayList<>();
    /**
     * Shared limit for the grid adapter and for how many images the picker lets the user select.
     */
    private int maxImgCount = 6;//允许选择图片最大数
    ImagePickerAdapter photoChooseAdapter;//图片适配器
    @BindView(R.id.video_player)
    VideoView videoplayer;//发布视频的视频播放控件
    @BindView(R.id.colorSquare)
    CardView colorSquare;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.ivTopic)
    ImageView ivTopic;
    @BindView(R.id.tvTopic)
    TextView tvTopic;
    @BindView(R.id.jiantou_right)
    ImageView jiantouRight;
    @BindView(R.id.tvDemo1)
    TextView tvDemo1;
    @BindView(R.id.tvDemo2)
    TextView tvDemo2;
    @BindView(R.id.rlTopic)
    ConstraintLayout rlTopic;


    /**
     * Set only by initView from the first file's media type, and passed to the presenter so it
     * knows how to treat mAlbumFiles.
     */
    int releaseType = 0;// 发布的类型 //0图片类型  1.视频类型
    /**
     * Null until a location result arrives. It is sent to the presenter as is, so null means no
     * location.
     */
    SearchTipInfo location;//选择的位置信息
    /**
     * May come from the topic starter or from the topic chooser's result. Null means no topic, and
     * the demo hints stay visible.
     */
    TopicBean myTopicBean;//动态话题
    /**
     * Only the group starter sets this extra; otherwise getStringExtra leaves it null.
     */
    String groupId;

    /**
     * Single click handler for the four views wired by the generated binding. It dispatches on the
     * clicked view's id.
     */
    @OnClick({R.id.img_back, R.id.txt_right, R.id.rlTopic, R.id.rl_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;

            case R.id.txt_right://发布
                // Gathers the current state at tap time. The text is trimmed, so "  hi \n" is sent
                // as "hi", and PublicMethod.getDate() supplies the timestamp argument.
                mPresenter.releaseDynamic(myTopicBean, type, releaseType, mAlbumFiles, location, etContent.getText().toString().trim(), PublicMethod.getDate(), groupId);
                break;
            case R.id.rl_location://选择位置
                // The chosen place comes back through onActivityResult, where the 102 branch
                // handles it.
                startActivityForResult(new Intent(mContext, SelectLocationActivity.class), REQUEST_CODE_SEARCH);
                break;
            case R.id.rlTopic://选择话题
                // A chosen topic, or none, is handled by the 2010 branch of onActivityResult.
                ChooseDynamicTopicActivity.startChooseDynamicTopicActivity(mContext);
                break;
        }
    }

    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;

    /**
     * Branches on resultCode only, and requestCode is never checked. Any result with code 102 and
     * data is read as a location, and any result with code 2010 is read as a topic choice.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The location branch needs non-null data, because the name is read from the extra
        // straight away.
        if (resultCode == 102 && null != data) {
            location = (SearchTipInfo) data.getSerializableExtra("location");
            tvLocation.setText(location.getName());
        }
        //获取选择的话题
        if (resultCode == 2010) {
            // For the topic, null data means "no topic". The hints are restored and the stored
            // topic is cleared, so a later publish sends null.
            if (data == null) {//不选择话题
                tvDemo1.setVisibility(View.VISIBLE);
                tvDemo2.setVisibility(View.VISIBLE);
                myTopicBean = null;
                tvTopic.setText("");
            } else {//选择了话题
                tvDemo1.setVisibility(View.GONE);
                tvDemo2.setVisibility(View.GONE);
                myTopicBean = (TopicBean) data.getSerializableExtra("DYNAMIC_TOPIC");
                tvTopic.setText(myTopicBean.getTopicName());
            }

        }
    }

    /**
     * Personal post without a preset topic.
     */
    public static void startReleaseDynamicActivity(Context context, ArrayList<AlbumFile> mAlbumFiles) {
        Intent intent = new Intent(context, ReleaseDynamicActivity.class);
        intent.putParcelableArrayListExtra(TEMPFILES, mAlbumFiles);
        intent.putExtra("type", "USER");
        context.startActivity(intent);
    }

    /**
     * Group post. The type becomes "GROUP", so initHead hides the topic row.
     */
    public static void startReleaseDynamicActivity(Context context, ArrayList<AlbumFile> mAlbumFiles, String groupId) {
        Intent intent = new Intent(context, ReleaseDynamicActivity.class);
        intent.putParcelableArrayListExtra(TEMPFILES, mAlbumFiles);
        intent.putExtra("type", "GROUP");
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    /**
     * Personal post with a preset topic, which initData reads from the same "DYNAMIC_TOPIC" key
     * the chooser result uses.
     */
    public static void startReleaseDynamicActivity(Context context, ArrayList<AlbumFile> mAlbumFiles, TopicBean bean) {
        Intent intent = new Intent(context, ReleaseDynamicActivity.class);
        intent.putParcelableArrayListExtra(TEMPFILES, mAlbumFiles);
        intent.putExtra("type", "USER");
        intent.putExtra("DYNAMIC_TOPIC", bean);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // These fields must be filled before initHead and initView, because both read type,
        // myTopicBean and mAlbumFiles.
        mAlbumFiles = getIntent().getParcelableArrayListExtra(TEMPFILES);
        myTopicBean = (TopicBean) getIntent().getSerializableExtra("DYNAMIC_TOPIC");
        type = getIntent().getStringExtra("type");
        groupId = getIntent().getStringExtra("groupId");
        initHead();
        initView();

    }

    private void initHead() {
        // Topics apply only to personal posts.
        rlTopic.setVisibility(type.equals("USER") ? View.VISIBLE : View.GONE);
        tvDemo1.setVisibility(myTopicBean == null ? View.VISIBLE : View.GONE);
        tvDemo2.setVisibility(myTopicBean == null ? View.VISIBLE : View.GONE);
        tvTopic.setText(myTopicBean == null ? "" : myTopicBean.getTopicName());
        imgBack.setVisibility(View.VISIBLE);
        txtRight.setText("发布");
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        // Publish is usable only with at least one file. With zero files the button turns grey and
        // is not clickable. The preview result repeats this check after the user unchecks images.
        boolean distributable = mAlbumFiles.size() != 0;
        txtRight.setClickable(distributable);
        txtRight.setBackground(ContextCompat.getDrawable(mContext, distributable ? R.drawable.head_btn_bg : R.drawable.head_btn_hui_bg));
    }

    /**
     * 首次进入是否为视频类型
     */
    private void initView() {
        // Only the first file decides the layout. If it is a video, the whole post is treated as
        // video (releaseType 1) and the grid is hidden.
        if (mAlbumFiles.get(0).getMediaType() == AlbumFile.TYPE_VIDEO) { //视频类型布局
            releaseType = 1;
            mRcy.setVisibility(View.GONE);
            colorSquare.setVisibility(View.VISIBLE);
            //初始化视频播放器
            StandardVideoController controller = new StandardVideoController(mContext);
            // prepareView为准备播放的界面，包含视频的缩略图和开始播放的按钮
            videoplayer.setUrl(mAlbumFiles.get(0).getPath());
            // The prepare layer shows the local thumbnail and a start button; setClickStart makes
            // it start playback when tapped.
            PrepareView prepareView = new PrepareView(mContext);
            prepareView.setClickStart();
            ImageView thumb = prepareView.findViewById(R.id.thumb);//视频缩略图
            ImageManager.getImageLoader().loadLocalImage(mContext, mAlbumFiles.get(0).getThumbPath(), thumb);
            // Controller layers for preparing, completion, title, playback controls and gestures;
            // orientation changes and seeking are enabled next.
            controller.addControlComponent(prepareView, new CompleteView(mContext), new TitleView(mContext), new VodControlView(mContext), new GestureView(mContext));
            controller.setEnableOrientation(true);
            controller.setCanChangePosition(true);
            // The URL is set before the controller is attached, so the controller acts on the
            // chosen file.
            videoplayer.setVideoController(controller);

        } else {
            releaseType = 0;
            colorSquare.setVisibility(View.GONE);
            mRcy.setVisibility(View.VISIBLE);
            //初始化图片RecyclerView
            mRcy.setLayoutManager(new GridLayoutManager(this, 3));
            // Three-column grid. The adapter receives the live list and maxImgCount, which bounds
            // how many cells it offers.
            mRcy.setHasFixedSize(true);
            photoChooseAdapter = new ImagePickerAdapter(mContext, mAlbumFiles, maxImgCount, false);
            mRcy.setAdapter(photoChooseAdapter);
            photoChooseAdapter.setOnItemClickListener((view, position) -> {
                // -1 from the adapter is treated as the add-image cell. Any other position opens
                // the preview at that image.
                if (position != -1) {
                    previewImage(position);
                } else {
                    //点击添加图片 选择图片
                    choosePhoto();
                }
            });
        }
    }


    /**
     * 选择相机 图片
     */
    private void choosePhoto() {
        // Multi-select image picker with a camera option, capped at maxImgCount. The current files
        // are pre-checked so the user edits the existing selection rather than starting over. The
        // result replaces the list.
        Album.image(mContext) // 选择图片。
                .multipleChoice()
                .widget(
                        Widget.newDarkBuilder(mContext)
                                .title("相机胶卷")
                                .statusBarColor(ContextCompat.getColor(mContext, R.color.color_140827))
                                .toolBarColor(ContextCompat.getColor(mContext, R.color.color_140827))
                                .navigationBarColor(ContextCompat.getColor(mContext, R.color.color_140827))
                                .bucketItemCheckSelector(ContextCompat.getColor(mContext, R.color.color_2F2243), ContextCompat.getColor(mContext, R.color.color_140827))
                                .build()
                )
                .camera(true)
                .columnCount(4)
                .selectCount(maxImgCount)
                .checkedList(mAlbumFiles)
                .onResult(result -> {
                    // The new list replaces the old one, and the adapter is re-pointed at it so
                    // the grid and the publish call see the same files.
                    mAlbumFiles = result;
                    photoChooseAdapter.setImages(mAlbumFiles);
                })
                .onCancel(result -> {
                })
                .start();
    }

    /**
     * 预览图片
     */
    private void previewImage(int position) {
        // Gallery preview where images can be unchecked. The returned list replaces mAlbumFiles,
        // and the publish button is re-evaluated because the list may now be empty.
        Album.galleryAlbum(mContext)
                .checkable(true)
                .checkedList(mAlbumFiles)
                .currentPosition(position)
                .onResult(result -> {
                    mAlbumFiles = result;
                    photoChooseAdapter.setImages(mAlbumFiles);
                    boolean distributable = mAlbumFiles.size() != 0;
                    txtRight.setBackground(ContextCompat.getDrawable(mContext, distributable ? R.drawable.head_btn_bg : R.drawable.head_btn_hui_bg));
                    txtRight.setClickable(distributable);

                })
                .start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_dynamic;
    }


    @Override
    public void onError(int errorType, String msg) {
        // Shows the presenter's message text to the user.
        PublicMethod.showMessage(mContext, msg);
    }


    @Override
    public void onSuccess() {
        PublicMethod.showMessage(mContext, "发布成功");
        // Broadcasts ReleaseSuccessEvent so any subscribers can refresh before this screen closes.
        EventBus.getDefault().post(new ReleaseSuccessEvent());
        finish();
    }


    @Override
    public void showLoadDialog() {
        // Non-cancellable progress HUD. showCompresVidoDialog reuses the same kProgressHUD with
        // another label, so dismissLoadDialog closes either one.
        kProgressHUD.setLabel("发布动态中...").setCancellable(false).show();
    }

    @Override
    public void showCompresVidoDialog() {
        kProgressHUD.setLabel("正在处理中...").setCancellable(false).show();
    }

    @Override
    public void dismissLoadDialog() {
        kProgressHUD.dismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player view is bound in both layouts, so these lifecycle calls also run in image
        // mode.
        videoplayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoplayer.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player's resources when the screen goes away.
        videoplayer.release();
    }


    @Override
    public void onBackPressed() {
        //校验是否已全屏
        if (!videoplayer.onBackPressed()) {
            super.onBackPressed();
        }
    }



}
