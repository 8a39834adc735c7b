/*
 * Binds feed cards: it sizes the cover from the image's aspect ratio, loads it as a rounded still
 * for type 1 or through the GIF loader for type 2, and fills in text, author avatar and praise
 * controls. Tapping praise calls JOJOHelper.praiseDynamic with the opposite of the current state.
 * Only a successful reply changes the bean's count and flag, and it updates the visible count only
 * while the row still shows that bean.
 */
package com.lanrotix.jojo.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.DynamicListBean;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.helper.JOJOHelper;
import com.lanrotix.jojo.view.likeview.RxShineButton;
import com.lanrotix.jojo.widget.NiceImageView;

import java.util.List;

public class DynamicHomeAdapter extends BaseMultiItemQuickAdapter<DynamicListBean, BaseViewHolder> {
    public DynamicHomeAdapter( List<DynamicListBean> data) {
        super(data);
        // Both types share one layout, and convert branches on the item type for the cover and the
        // video marker.
        addItemType(2, R.layout.item_dynamic_list);
        addItemType(1, R.layout.item_dynamic_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicListBean item) {
        ConstraintLayout.LayoutParams  params= (ConstraintLayout.LayoutParams) helper.getView(R.id.ivHead).getLayoutParams();
        // The layout's declared width is the base for the cover height in the two clamped cases
        // and in the square fallback.
        float availableMinWidth = params.width;
        if(item.getImageWidth() != 0){
            // Images taller than 4:3 get 4/3 of the layout width, e.g. width 300 gives 400. Images
            // wider than square get height equal to width.
            if(item.getImageHeight() * 1.f/item.getImageWidth() > 4.0f/3){
                params.height = (int) (availableMinWidth * 4.f / 3);
            }else if(item.getImageHeight() * 1.f /item.getImageWidth() < 1){
                params.height = (int) availableMinWidth;
            }else {
                // Ratios between 1 and 4/3 keep the image's proportion against half the screen
                // width minus 30, in integer arithmetic. For example, a 600-wide by 700-tall image
                // on a 1080-wide screen gives (700*1080/2 - 30)/600 = 629.
                params.height = (item.getImageHeight() * DeviceUtil.getDeviceSize(mContext).x / 2 - 30)  / item.getImageWidth();
            }
        }else{
            // With a width of zero the ratio can't be computed, since it would divide by zero, so
            // the cover is made square.
            params.height = (int) availableMinWidth;
        }
        helper.getView(R.id.ivHead).setLayoutParams(params);
        // Type 1 covers get rounded top corners and are loaded at the computed size; other types
        // set the corners to 0 and go through the GIF loader with the first image.
        if(item.getItemType() ==  1){
            ((NiceImageView) helper.getView(R.id.ivHead)).setCornerTopRightRadius(4);
            ((NiceImageView) helper.getView(R.id.ivHead)).setCornerTopLeftRadius(4);
            ImageManager.getImageLoader()
                    .loadRoundedCornersImage(mContext, PublicMethod.getImageListForImages(item.getImages()).get(0)
                            .getThumbnailUrl(), (ImageView) helper.getView(R.id.ivHead), 4.0f,  R.mipmap.zhanwei_daren, params.width, params.height);
        }else{
            ((NiceImageView) helper.getView(R.id.ivHead)).setCornerTopRightRadius(0);
            ((NiceImageView) helper.getView(R.id.ivHead)).setCornerTopLeftRadius(0);
            ImageManager.getImageLoader()
                    .loadGifImage(mContext, item.getFirstImage(), (ImageView) helper.getView(R.id.ivHead));
        }
        // The video marker is visible only for type 2.
        helper.setGone(R.id.ivIsVideo, item.getItemType() == 2);
        // Empty content hides the introduction line instead of leaving a blank gap.
        if(TextUtils.isEmpty(item.getContent())){
            helper.setGone(R.id.tvIntroduction, false);
        }else{
            helper.setGone(R.id.tvIntroduction, true);
            helper.setText(R.id.tvIntroduction, item.getContent());
        }

        helper.setText(R.id.tvName, item.getNickname());
        ImageManager.getImageLoader()
                .loadRoundImage(mContext, PublicMethod.getImageListForImages(item.getUrlLogo()).get(0)
                        .getThumbnailUrl(), (ImageView) helper.getView(R.id.ivPic));
        helper.getView(R.id.ivPic).setOnClickListener(view -> PersonCenterActivity.startActivity(mContext, item.getUserId() + ""));
        helper.setText(R.id.tvDianzanSum, item.getNumPraise() + "");
        // Remembers which item the count belongs to, so a late praise reply skips a recycled row.
        helper.getView(R.id.tvDianzanSum).setTag(R.id.tvDianzanSum, item);
        ((RxShineButton) helper.getView(R.id.tvDianzan)).setChecked(item.isPraised());
        helper.getView(R.id.tvDianzan).setOnClickListener(view -> {
            // Sends the opposite of the current praised state, and the bean is left unchanged
            // until the request succeeds.
            JOJOHelper.praiseDynamic(item.getId(), !item.isPraised(), new JOJOHelper.OnRequestListener() {
                @Override
                public void onSuccess(LzyResponse<String> response) {
                    // The count is adjusted from the old flag before the flag is flipped, so a
                    // praised bean with 5 becomes unpraised with 4; swapping these two lines would
                    // move the count the wrong way.
                    item.setNumPraise(item.isPraised() ? item.getNumPraise() - 1 : item.getNumPraise() + 1);
                    item.setPraised(!item.isPraised());
                    // If this holder now carries a different bean, the text is left alone, and the
                    // new count appears when the row is next bound.
                    if (helper.getView(R.id.tvDianzanSum).getTag(R.id.tvDianzanSum) == item) {
                        helper.setText(R.id.tvDianzanSum, item.getNumPraise() + "");
                    }
                }

                // On failure the bean keeps its previous count and flag.
                @Override
                public void onError(int code, String message) {

                }
            });
        });
    }
}
