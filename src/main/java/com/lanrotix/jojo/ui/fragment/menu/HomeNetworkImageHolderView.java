/*
 * Supplies one banner page: createView inflates layout_banner_head and keeps it, and UpdateUI
 * loads the banner's image URL into its image_banner with Glide, showing zhanwei_banner while
 * loading and on failure.
 */
package com.lanrotix.jojo.ui.fragment.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.BannerBean;
import com.lanrotix.jojo.view.convenientbanner.holder.Holder;

public class HomeNetworkImageHolderView implements Holder<BannerBean> {
    /**
     * Only the last created view is kept, so UpdateUI must run after createView on the same
     * holder.
     */
    private View view;
    @Override
    public View createView(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.layout_banner_head,null,false);

        return view;
    }

    @Override
    public void UpdateUI(Context context, final int position, BannerBean data) {
        // With the application context, the load follows the app's lifecycle rather than that of
        // the passed context.
        Glide.with(context.getApplicationContext())
                .asBitmap()
                .load(data.getImageUrl())
                .placeholder(R.mipmap.zhanwei_banner)
                .error(R.mipmap.zhanwei_banner)
                .into((ImageView) view.findViewById(R.id.image_banner));
    }
}
