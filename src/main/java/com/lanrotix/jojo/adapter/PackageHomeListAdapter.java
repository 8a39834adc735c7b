/*
 * Renders the home-screen package list. Each row shows the store name, which opens its detail page
 * when tapped, the district name and distance, the package picture, name, current price, a
 * struck-through original price when it differs, units sold, and a joined summary of the drinks
 * included.
 */
package com.lanrotix.jojo.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.PackageListBean;
import com.lanrotix.jojo.dao.LocationDBHelper;
import com.lanrotix.jojo.ui.activity.store.StoreDetailActivity;
import com.lanrotix.jojo.util.AppUtils;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.RxTextTool;

import java.util.List;

/**
 * description：套餐列表
 */

public class PackageHomeListAdapter extends BaseQuickAdapter<PackageListBean, BaseViewHolder> {

    public PackageHomeListAdapter(int layoutResId, @Nullable List<PackageListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PackageListBean item) {
        helper.setText(R.id.tvBarName,item.getStoreName());//商家名称
        // The listener is replaced on every bind, so a reused row opens the store of its current
        // item.
        helper.getView(R.id.tvBarName).setOnClickListener(v -> StoreDetailActivity.startStoreDetailActivity(mContext, item.getStoreId()));

        // The district name is looked up by district id through LocationDBHelper on every bind,
        // then joined by a space to the distance text from AppUtils.
        helper.setText(R.id.tvDistance, LocationDBHelper.getDataForId(mContext,item.getDistrictId()).getName() + " " + AppUtils.getDistant(item.getDistance()));//区域  距离
        ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(item.getImgs()).get(0).getThumbnailUrl()
                , (ImageView) helper.getView(R.id.ivPic), R.drawable.default_picture);
        helper.setText(R.id.tvPackageName, item.getName());//套餐名称
        helper.setText(R.id.tvPrice, "¥" + PublicMethod.NumberDouble(item.getPrice()));
        // The comparison uses !=, so any difference in value shows the struck-through price. When
        // the prices are equal the field is set to empty text so a reused row shows no old price.
        if (item.getPrice() != item.getOriginalPrice()) {//原价与现价不同时才显示
            RxTextTool.getBuilder("¥").append(PublicMethod.NumberDouble(item.getOriginalPrice())).setStrikethrough().into((TextView) helper.getView(R.id.tvOriginalPrice));
        } else {
            helper.setText(R.id.tvOriginalPrice, "");
        }
        helper.setText(R.id.tvShowNum, "已售出" + item.getSales());
        //套餐详情
        StringBuilder stringBuilder=new StringBuilder();
        // A null or empty detail list leaves the builder empty, so the detail line shows empty
        // text.
        if(item.getPackageDetails()!=null&&item.getPackageDetails().size()>0){
            for (int i = 0; i < item.getPackageDetails().size(); i++) {
                 // Every entry but the last is followed by the 、 separator; for example, entries A
                 // with 2 and B with 1 give A2瓶、B1瓶.
                 if(i<item.getPackageDetails().size()-1) {
                     stringBuilder.append(item.getPackageDetails().get(i).getName()+item.getPackageDetails().get(i).getQuantity() + "瓶、");
                 }else{
                     stringBuilder.append(item.getPackageDetails().get(i).getName()+item.getPackageDetails().get(i).getQuantity() + "瓶");
                 }
            }
        }
        helper.setText(R.id.tvPackageDetail,stringBuilder.toString());

    }
}
