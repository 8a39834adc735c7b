/*
 * Shows the signed-in user's QR card from the login info read through UDBHelp: a round avatar, the
 * nickname, an ID line, and a QR image encoding C.SHARE_URL followed by the user id. With no
 * stored login info only the header is set up.
 */
package com.lanrotix.jojo.ui.activity.setting;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrotix.jojo.C;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.AppLoginInfo;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.RxQRCode;
import com.lanrotix.jojo.util.UDBHelp;

import java.text.MessageFormat;

/**
 * 我的二维码: my avatar, name and id above the QR code of my page's share link.
 */
public class MyQrCodeActivity extends BaseActivity {

    ImageView imgBack;
    TextView tvTitle;
    ImageView ivHead;
    TextView tvName;
    TextView tvId;
    ImageView ivQrCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_qr_code;
    }

    @Override
    protected void initData() {
        imgBack = findViewById(R.id.img_back);
        tvTitle = findViewById(R.id.tvTitle);
        ivHead = findViewById(R.id.ivHead);
        tvName = findViewById(R.id.tvName);
        tvId = findViewById(R.id.tvId);
        ivQrCode = findViewById(R.id.ivQrCode);

        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(v -> onBackPressed());
        tvTitle.setText("我的二维码");

        AppLoginInfo appLoginInfo = UDBHelp.getInstall().getVo(AppLoginInfo.class, AppLoginInfo.class);
        // Nothing below can be filled without login info, so the screen keeps its layout defaults.
        if (appLoginInfo == null) {
            return;
        }
        // The avatar is the thumbnail of the first picture parsed from the user's urlLogo string,
        // loaded with rounded corners.
        ImageManager.getImageLoader().loadRoundImage(mContext, PublicMethod.getImageListForImages(appLoginInfo.getUserInfo().getUrlLogo()).get(0).getThumbnailUrl(), ivHead);
        tvName.setText(appLoginInfo.getUserInfo().getNickname());
        // MessageFormat puts the id in place of {0}; a numeric id gets locale grouping, e.g. 12345
        // shows as 12,345, while a String id is inserted as is.
        tvId.setText(MessageFormat.format("ID: {0}", appLoginInfo.getUserInfo().getUserId()));
        // Encodes the share link for this user id; 600 is the side length handed to RxQRCode,
        // drawn black on white.
        RxQRCode.builder(C.SHARE_URL + appLoginInfo.getUserInfo().getUserId())
                .backColor(Color.WHITE)
                .codeColor(Color.BLACK)
                .codeSide(600)
                .codeNeedDeleteWhiteBorder(false)
                .into(ivQrCode);
    }
}
