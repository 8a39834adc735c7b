/*
 * Shows a place passed in through three intent extras. startActivity packs them, and initData
 * reads them back to set the back button, the title text, the address and a formatted latitude and
 * longitude pair.
 */
package com.lanrotix.jojo.ui.activity.msg.location.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.ui.base.BaseActivity;

import java.util.Locale;

/**
 * Shows a place: its address and coordinates (no map service is available).
 */
public class LocationDetailActivity extends BaseActivity {

    public static void startActivity(Context context, double latitude, double longitude, String address) {
        Intent intent = new Intent(context, LocationDetailActivity.class);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("address", address);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location_detail;
    }

    @Override
    protected void initData() {
        ImageView imgBack = findViewById(R.id.img_back);
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvAddress = findViewById(R.id.tvAddress);
        TextView tvLatLng = findViewById(R.id.tvLatLng);
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(v -> onBackPressed());
        tvTitle.setText("位置");

        // Absent extras read as 0 for the coordinates and null for the address, and a null address
        // leaves the address view empty.
        double latitude = getIntent().getDoubleExtra("latitude", 0);
        double longitude = getIntent().getDoubleExtra("longitude", 0);
        tvAddress.setText(getIntent().getStringExtra("address"));
        // Six decimals with the CHINA locale, which uses a dot as the decimal separator. For
        // example, 30.5 and 121.25 show as "30.500000, 121.250000".
        tvLatLng.setText(String.format(Locale.CHINA, "%.6f, %.6f", latitude, longitude));
    }
}
