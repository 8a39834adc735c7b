/*
 * Builds an invite poster from a rounded background image, a QR code for the share link plus the
 * user id, and an invite-code label, then renders that poster view into a PNG on external storage
 * so it can be shared. initData loads the background and the QR code. The PNG is produced only
 * after the window has focus and the background has loaded, with three flags allowing a single
 * attempt. The file path is kept in posterImgFilePath and in an ACache entry, so a file that still
 * exists is reused. The two buttons share either the link or the saved image through ShareDialog
 * and WxShareUtils.
 */
package com.lanrotix.jojo.ui.activity.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.AppLoginInfo;
import com.lanrotix.jojo.ui.activity.msg.chat.extension.ShareAttachment;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.ACache;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.util.RxQRCode;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.util.share.ShareBean;
import com.lanrotix.jojo.util.share.ShareDialog;
import com.lanrotix.jojo.util.share.WxShareUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Opened through startPosterShareActivity; each field below is bound by ButterKnife to an id in
 * activity_poster_share.
 */
public class PosterShareActivity extends BaseActivity {
    @BindView(R.id.ivBack)
    ImageView mIvBack;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.ivMore)
    ImageView mIvMore;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.btnSharePoster)
    TextView mBtnSharePoster;
    @BindView(R.id.imageViewPoster)
    ImageView mImageViewPoster;
    @BindView(R.id.imageCode)
    ImageView mImageCode;
    @BindView(R.id.textInvite)
    TextView mTextInvite;
    @BindView(R.id.tvPosterInvite)
    TextView mTvPosterInvite;
    @BindView(R.id.ivPosterQrCode)
    ImageView mIvPosterQrCode;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.show)
    ConstraintLayout mShow;


    @BindView(R.id.imageCode_other)
    ImageView mImageCodeOther;
    @BindView(R.id.textInvite_other)
    TextView mTextInviteOther;

    @BindView(R.id.tvok_other)
    TextView mTvokOther;
    @BindView(R.id.imageView7_other)
    ImageView mImageView7Other;
    @BindView(R.id.imageView8_other)
    ImageView mImageView8Other;
    @BindView(R.id.tvok2_other)
    TextView mTvok2Other;
    @BindView(R.id.tvok3_other)
    TextView mTvok3Other;
    @BindView(R.id.other_show)
    ConstraintLayout mOtherShow;
    @BindView(R.id.btnShareLink)
    TextView mBtnShareLink;
    @BindView(R.id.posterCons)
    ConstraintLayout mPosterCons;
    @BindView(R.id.tvok)
    TextView mTvok;
    @BindView(R.id.tvok2)
    TextView mTvok2;
    @BindView(R.id.tvok3)
    TextView mTvok3;

    @BindView(R.id.imageView7)
    ImageView mImageView7;
    @BindView(R.id.imageView8)
    ImageView mImageView8;
    @BindView(R.id.linearLayout2)
    LinearLayout mLinearLayout2;
    @BindView(R.id.linearLayout3)
    LinearLayout mLinearLayout3;
    @BindView(R.id.posterView)
    ConstraintLayout mPosterView;

    /**
     * Assigned at the end of initData; both poster methods read and write the saved path under the
     * key "POSTER_SHARE_IMG_PATH".
     */
    ACache mCache;
    /**
     * Path of the poster PNG to share; it stays empty until a cached file is reused or
     * genPosterShareImg writes one, and sharePosterView checks it to decide whether to generate
     * first.
     */
    String posterImgFilePath = "";
    /**
     * isFirst is cleared by the first call that passes the gate in tryToGeneralPosterShareImg, so
     * the entry path makes at most one poster per activity instance.
     */
    boolean isFirst = true;
    /**
     * Set only in the background loader's success callback.
     */
    boolean isBgLoaded = false;
    boolean isFocus = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_poster_share;
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).fitsSystemWindows(false).transparentStatusBar()
                .titleBar(R.id.toolbar)
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_BAR).init();
        mTvTitle.setText("邀请分享");
        mIvBack.setVisibility(View.VISIBLE);
        mIvMore.setVisibility(View.INVISIBLE);

        //设置监听
        mIvBack.setOnClickListener(view -> onBackPressed());
        mShow.setVisibility(View.VISIBLE);
        mOtherShow.setVisibility(View.INVISIBLE);


        //生成二维码
        AppLoginInfo result = UDBHelp.getInstall().getVo(AppLoginInfo.class, AppLoginInfo.class);
        // Stays 0 when no login info is stored, so the QR link then ends in 0; the stored id must
        // be numeric text, since Integer.parseInt throws on anything else.
        int userId = 0;
        if (result != null) {
            userId = Integer.parseInt(result.getUserInfo().getUserId());
        }
        // The QR content is the share URL with the id appended, e.g. id "1024" encodes C.SHARE_URL
        // + "1024"; the builder draws it into mImageCode and returns the bitmap, which the
        // poster's own QR view then reuses so both show the same code.
        Bitmap bitmap = RxQRCode.builder(C.SHARE_URL + userId)
                .backColor(Color.WHITE)
                .codeColor(Color.BLACK)
                .codeSide(300)
                .codeNeedDeleteWhiteBorder(false)
                .into(mImageCode);
        mIvPosterQrCode.setImageBitmap(bitmap);


        // 20 dp converted to device pixels and passed to the rounded-corner loader.
        int padding = DeviceUtil.dp2px(mContext, 20.0F);
        //背景
        if (ImageManager.getImageLoader() != null) {
            // Without an image loader the background never loads and isBgLoaded stays false, so no
            // poster is generated on entry; sharing the poster then generates it on demand in
            // sharePosterView.
            ImageManager.getImageLoader().loadRoundedCornersImage(mContext, R.mipmap.img_poster, mImageViewPoster, padding,new RequestListener<Object>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
                    return false;
                }

                // Returning false lets Glide also deliver the resource to its target as usual; the
                // resource is cast to BitmapDrawable, so the mipmap must decode as one.
                @Override
                public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
                    isBgLoaded = true;
                    BitmapDrawable bd = (BitmapDrawable) resource;
                    mImageViewPoster.setImageBitmap(bd.getBitmap());
                    // isBgLoaded is set before this call, so the gate can pass here when focus
                    // arrived first.
                    tryToGeneralPosterShareImg();
                    return false;
                }
            });


        }

        // The label uses the same id as the QR code; without login info both labels stay empty
        // while the QR code still encodes 0.
        if (result != null) {
            mTextInvite.setText("邀请码：" + userId);
            mTvPosterInvite.setText("邀请码：" + userId);
        } else {
            mTextInvite.setText("");
            mTvPosterInvite.setText("");
        }


        //缓存技术
        mCache = ACache.get(mContext);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Gaining focus is the signal that the poster view has been laid out, which createViewBitmap
     * needs before it can render. Every later focus gain repeats the call, but isFirst blocks
     * repeats.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus) {
            isFocus = true;
            tryToGeneralPosterShareImg();
        }
    }

    public static void startPosterShareActivity(Context context) {
        context.startActivity(new Intent(context, PosterShareActivity.class));
    }


    /**
     * ButterKnife routes both share buttons here; sharing the link needs no generated file, while
     * sharing the poster may generate one first.
     */
    @OnClick({R.id.btnShareLink, R.id.btnSharePoster})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnShareLink:
                sharePosterLink();
                break;
            case R.id.btnSharePoster:
                try {
                    // Any exception while generating or sharing the poster, such as an unlaid
                    // view, is reported here with a short message.
                    sharePosterView();
                } catch (Exception e) {
                    //分享失败时提示
                    Toast.makeText(this, "分享失败，请稍后重试", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    private void handleView(boolean show) {
    }

    /**
     * true shows the other_show panel and hides both the title bar and the main panel; false
     * restores the layout that initData sets.
     */
    private void hideOther(boolean hide) {
        if (!hide) {
            mRlTitle.setVisibility(View.VISIBLE);
            mShow.setVisibility(View.VISIBLE);
            mOtherShow.setVisibility(View.INVISIBLE);
        } else {
            mRlTitle.setVisibility(View.INVISIBLE);
            mShow.setVisibility(View.INVISIBLE);
            mOtherShow.setVisibility(View.VISIBLE);
        }
    }

    //界面显示完成后判定是否需要生成海报
    private void tryToGeneralPosterShareImg() {
        // The loading dialog is shown and dismissed on every call, including calls where the gate
        // does not pass.
        showLoadDialog();
        // Passes only on whichever of the focus and background callbacks arrives last; e.g. if
        // focus comes first, isFocus is set but isBgLoaded is still false, so nothing happens
        // until onResourceReady calls again.
        if (isFirst && isFocus && isBgLoaded) {
            isFirst = false;
            // When isDue reports true, the first entry of the cached list is taken as the path; if
            // that file no longer exists, or reading it throws, the key is removed and a new
            // poster is generated.
            if (mCache.isDue("POSTER_SHARE_IMG_PATH")) {
                ArrayList<String> strList = (ArrayList<String>) mCache.getAsObject("POSTER_SHARE_IMG_PATH");
                String filePath = strList.get(0);
                try {
                    File file = new File(filePath);
                    if (file.exists()) {
                        posterImgFilePath = filePath;
                    } else {
                        mCache.remove("POSTER_SHARE_IMG_PATH");
                        genPosterShareImg();
                    }
                } catch (Exception e) {
                    mCache.remove("POSTER_SHARE_IMG_PATH");
                    genPosterShareImg();
                }
            } else {
                genPosterShareImg();
            }
        }
        dismissLoadDialog();
    }

    /**
     * Renders mPosterView into a bitmap, writes it as a PNG to the root of external storage, and
     * records the path in both posterImgFilePath and the cache; on any failure it shows a toast
     * and leaves posterImgFilePath unchanged.
     */
    private void genPosterShareImg() {
        Bitmap b = createViewBitmap(mPosterView);

        if (b != null) {
            try {
                //获取内置SD卡路径
                String sdCardPath = Environment.getExternalStorageDirectory().getPath();
                //图片名字
                long dateTaken = System.currentTimeMillis();
                // The name is the date and time, a space, then "screenshot.png", so two posters
                // made in the same second get the same name and the later one overwrites the
                // earlier.
                String filename = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ").format(new Date(dateTaken)) + "screenshot.png";
                //图片文件路径
                String filePath = sdCardPath + File.separator + filename;
                File file = new File(filePath);
                FileOutputStream os = new FileOutputStream(file);
                // The finally block closes the stream even when compress or flush throws, and the
                // exception still reaches the outer catch.
                try {
                    b.compress(Bitmap.CompressFormat.PNG, 100, os);
                    os.flush();
                } finally {
                    os.close();
                }

                posterImgFilePath = filePath;
                ArrayList<String> strList = new ArrayList<>();
                strList.add(filePath);
                // Stored as a one-element list because tryToGeneralPosterShareImg reads element 0.
                mCache.put("POSTER_SHARE_IMG_PATH", strList, 28800);

                Toast.makeText(this, "海报已经生成了哦,快去分享给朋友吧~", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Toast.makeText(this, "生成海报失败，请检查权限或清理手机内存", Toast.LENGTH_SHORT).show();
                // A failure also dismisses the loading dialog here instead of waiting for the
                // caller.
                dismissLoadDialog();
            }

        }
    }

    /**
     * Shares a link rather than an image; without login info the id here is -1 rather than the 0
     * used for the QR code, so the link ends in -1.
     */
    private void sharePosterLink() {
        AppLoginInfo appLoginInfo = UDBHelp.getInstall().getVo(AppLoginInfo.class, AppLoginInfo.class);
        int userId = -1;
        if (appLoginInfo != null) {
            userId = Integer.parseInt(appLoginInfo.getUserInfo().getUserId());
        }
        String shareUrl = C.SHARE_URL + userId;

        // The item list comes from ShareDialog; only the two platforms checked below start a
        // share, and any other item does nothing in this listener.
        ShareDialog.showShare(mContext, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShareBean item = (ShareBean) adapter.getItem(position);
                //0：微信好友，1：朋友圈
                if (item.plat == SHARE_MEDIA.WEIXIN) {
                    WxShareUtils.shareNew(
                            mContext,
                            ShareAttachment.Guess.poster_share_link,
                            "Barly派乐：酒吧预定神器，消费、分享还有返现哦！",
                            "不仅省钱还能赚钱，让玩乐更简单。快来下载APP吧！",
                            shareUrl,
                            "",
                            0);

                }
                if (item.plat == SHARE_MEDIA.WEIXIN_CIRCLE) {
                    WxShareUtils.shareNew(
                            mContext,
                            ShareAttachment.Guess.poster_share_link,
                            "Barly派乐：酒吧预定神器，消费、分享还有返现哦！",
                            "不仅省钱还能赚钱，让玩乐更简单。快来下载APP吧！",
                            shareUrl,
                            "",
                            1);
                }
            }
        }, null, null, true, false);

    }

    private void sharePosterView() {
        // A poster not made on entry is made synchronously here, which needs mPosterView already
        // laid out; if rendering throws, the exception goes up to the toast in onViewClicked.
        if (posterImgFilePath == "") {
            genPosterShareImg();
        }

        // Checked again because generation can fail and leave the path empty, in which case no
        // dialog opens; both platforms receive the image path and an empty URL.
        if (posterImgFilePath != "") {
            ShareDialog.showShare(mContext, new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ShareBean item = (ShareBean) adapter.getItem(position);

                    if (item.plat == SHARE_MEDIA.WEIXIN) {
                        WxShareUtils.shareNew(
                                mContext,
                                ShareAttachment.Guess.poster_share,
                                "Barly派乐：酒吧预定神器，消费、分享还有返现哦！",
                                "不仅省钱还能赚钱，让玩乐更简单。快来下载APP吧！",
                                "",
                                posterImgFilePath,
                                0);

                    }
                    if (item.plat == SHARE_MEDIA.WEIXIN_CIRCLE) {
                        WxShareUtils.shareNew(
                                mContext,
                                ShareAttachment.Guess.poster_share,
                                "Barly派乐：酒吧预定神器，消费、分享还有返现哦！",
                                "不仅省钱还能赚钱，让玩乐更简单。快来下载APP吧！",
                                "",
                                posterImgFilePath,
                                1);
                    }

                }
            }, null, null, true, false);
        }


    }

    /**
     * Draws the view at its current size onto a new ARGB_8888 bitmap; Bitmap.createBitmap throws
     * IllegalArgumentException when the width or height is 0, so the view must already be measured
     * and laid out, and the result is never null.
     */
    private Bitmap createViewBitmap(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);

        v.draw(c);
        return b;
    }


    /**
     * Captures the whole window through the root view's drawing cache, saves it with the same
     * naming scheme as genPosterShareImg, and sends it as image/png through the system share
     * chooser.
     */
    private void screenShotShare() {
        Bitmap b = Bitmap.createBitmap(getWindow().getDecorView().getRootView().getWidth(), getWindow().getDecorView().getRootView().getHeight(), Bitmap.Config.ARGB_8888);
        View view = getWindow().getDecorView().getRootView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        String filePath = "";

        if (bitmap != null) {
            try {
                //获取内置SD卡路径
                String sdCardPath = Environment.getExternalStorageDirectory().getPath();
                //图片名字
                long dateTaken = System.currentTimeMillis();
                String filename = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ").format(new Date(dateTaken)) + "screenshot.png";
                //图片文件路径
                filePath = sdCardPath + File.separator + filename;
                File file = new File(filePath);
                FileOutputStream os = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                os.flush();
                os.close();
            } catch (Exception e) {
                Toast.makeText(this, "截图失败，请检查权限或清理手机内存", Toast.LENGTH_SHORT).show();
            }
        }

        File fimg = new File(filePath);
        // The authority is the package name plus ".fileprovider"; FileProvider throws
        // IllegalArgumentException unless a provider with that authority is declared and its paths
        // cover the storage root.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", fimg);
        //分享出去
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);

        sharingIntent.setType("image/png");
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(sharingIntent, "分享"));
    }


}
