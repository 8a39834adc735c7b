/*
 * Fills each information row from a ZixunListBean: name and introduction from the title, a logo
 * loaded as a GIF or still image, a store label, and a like button with its count. A click on the
 * like button needs a stored login flag. Without it, the button is reset and the home fragment's
 * re-login runs. With it, the praise toggle goes to the server, and only on success are the item's
 * count and flag flipped and the count text redrawn.
 */
package com.lanrotix.jojo.ui.fragment.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.ZixunListBean;
import com.lanrotix.jojo.ui.fragment.menu.HomeV3Fragment;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.helper.JOJOHelper;
import com.lanrotix.jojo.view.likeview.RxShineButton;

import java.util.List;

public class HomeRecommendInformationAdapter extends BaseQuickAdapter<ZixunListBean,BaseViewHolder>{
    /**
     * Read only in convert: 0 shows the store name or the official label, and any other value
     * blanks the store name.
     */
    int type;
    public HomeRecommendInformationAdapter(int layoutResId, @Nullable List<ZixunListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZixunListBean item) {
        // Text before the first '#' is the name and the next piece is the introduction. "A#B#C"
        // shows A and B. "A" or "A#" leaves the introduction empty, because split drops trailing
        // empty pieces.
        String [] title = item.getTitle().split("#");
        helper.setText(R.id.tvName,title[0]);
        if (title.length>1){
            helper.setText(R.id.tvIntroduction,title[1]);
        }else{
            helper.setText(R.id.tvIntroduction,"");
        }
        String imgUrl = item.getUrlLogo();
        // A URL counts as a GIF only when its last four characters are ".gif" or ".GIF". For a
        // 12-character URL ending in ".gif", lastIndexOf returns 8, which equals 12-4. Mixed case
        // such as ".Gif" goes to the still-image loader.
        if (imgUrl.lastIndexOf(".gif")==imgUrl.length()-4||imgUrl.lastIndexOf(".GIF")==imgUrl.length()-4){
            ImageManager.getImageLoader().loadGifImage(mContext,item.getUrlLogo(), (ImageView) helper.getView(R.id.ivHead),R.drawable.default_picture);
        }else{
            ImageManager.getImageLoader().loadImage(mContext,item.getUrlLogo(), (ImageView) helper.getView(R.id.ivHead),R.drawable.default_picture);
        }
        if (type == 0){
            helper.setText(R.id.tvStoreName,item.getType().equals("store")?item.getStoreName():"Acme官方");
        }else{
            helper.setText(R.id.tvStoreName,"");
        }
        helper.setText(R.id.tvDianzanSum,""+item.getPraiserNum());
        // An isSelfPraise of 1 means the current user has already liked this item; any other value
        // is shown unchecked.
        boolean isPraised = item.getIsSelfPraise() == 1 ? true : false;//是否已经被点赞
        final RxShineButton tvDianzan = (RxShineButton) helper.getView(R.id.tvDianzan);
        tvDianzan.setChecked(isPraised);
        tvDianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When not logged in, setCancel and setChecked(false) undo the toggle the click
                // just made before asking the user to log in again.
                if (!PreferenceHelper.getBoolean("isLogin",false)){
                    tvDianzan.setCancel();
                    tvDianzan.setChecked(false);
                    HomeV3Fragment.self.reLogin();
                }else{
                    // The flag asks to add a like when the item is not yet praised, and to remove
                    // it when it is.
                    JOJOHelper.praiseInformation(item.getId(), item.getIsSelfPraise() != 1,new JOJOHelper.OnRequestListener(){
                        @Override
                        public void onSuccess(LzyResponse<String> response) {
                            // The count is adjusted before the flag flips, because the old flag
                            // picks the direction. A praised item with 5 likes becomes 4 with flag
                            // 0.
                            item.setPraiserNum(item.getIsSelfPraise() == 1 ? item.getPraiserNum()-1:item.getPraiserNum()+1);
                            if(item.getIsSelfPraise() == 1){
                                item.setIsSelfPraise(0);
                            }else{
                                item.setIsSelfPraise(1);
                            }
                            helper.setText(R.id.tvDianzanSum,""+ item.getPraiserNum());
                        }

                        @Override
                        public void onError(int i, String s) {

                        }
                    });
                }
            }
        });
    }

    @Override
    public void setNewData(@Nullable List<ZixunListBean> data) {
        super.setNewData(data);
    }

}
