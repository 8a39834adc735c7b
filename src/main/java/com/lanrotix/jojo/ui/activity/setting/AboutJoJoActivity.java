/*
 * Shows the About screen with a working back arrow, a title and the installed version name
 * prefixed with V.
 */
package com.lanrotix.jojo.ui.activity.setting;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.ui.base.BaseActivity;

/**
 * 关于: the app's name and installed version.
 */
public class AboutJoJoActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_jojo;
    }

    @Override
    protected void initData() {
        ImageView imgBack = findViewById(R.id.img_back);
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvVersion = findViewById(R.id.tvVersion);
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(v -> onBackPressed());
        tvTitle.setText("关于");
        // getPackageInfo throws NameNotFoundException for an unknown package; the version view
        // then keeps whatever the layout gave it and only the stack trace is printed.
        try {
            tvVersion.setText("V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
