/*
 * Binds friend-relation beans into selectable rows showing an avatar, an age badge, a nickname and
 * a check icon driven by each bean's own check flag. Selection is kept in the beans rather than in
 * the adapter, so getCheckList reads it back by scanning the current data.
 */
package com.lanrotix.jojo.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.enumbean.SexEnum;
import com.lanrotix.jojo.bean.response.FriendsListInfo;
import com.lanrotix.jojo.util.PublicMethod;
import com.lzy.ninegrid.ImageInfo;

import java.util.ArrayList;
import java.util.List;

public class ChoosePersonAdapter extends BaseQuickAdapter<FriendsListInfo.FansRelationDtosBean, BaseViewHolder> {
    public ChoosePersonAdapter(int layoutResId, @Nullable List<FriendsListInfo.FansRelationDtosBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,  FriendsListInfo.FansRelationDtosBean item) {
        List<ImageInfo> imagesList = PublicMethod.getImageListForImages(item.getUrlLogo());
        // Only the first image parsed from the logo field is used, loaded as a round thumbnail.
        ImageManager.getImageLoader().loadRoundImage(mContext, imagesList.get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivHead));
        // Appending an empty string selects the CharSequence overload of setText, because a bare
        // int would be read as a string resource id.
        helper.setText(R.id.tvSex, item.getAge() + "");
        // Any sex value other than boy falls through to the female background and icon.
        helper.setBackgroundRes(R.id.tvSex, SexEnum.getByType(item.getSex()) == SexEnum.boy ? R.drawable.sex_man : R.drawable.sex_nv);
        ((TextView) helper.getView(R.id.tvSex)).setCompoundDrawablesWithIntrinsicBounds(SexEnum.getByType(item.getSex()) == SexEnum.boy ? R.mipmap.nan : R.mipmap.nv, 0, 0, 0);
        helper.setText(R.id.tvName, item.getNickname());
        helper.setImageResource(R.id.ivCheck, item.isCheck() ? R.mipmap.list_selected : R.mipmap.list_notselected);
    }

    /**
     * Returns a new list of the checked beans in data order, empty when none are checked; the
     * entries are the same bean objects the adapter holds.
     */
    public List<FriendsListInfo.FansRelationDtosBean> getCheckList(){
        List<FriendsListInfo.FansRelationDtosBean> list = new ArrayList<>();
        for(int i = 0; i < mData.size(); i++){
            if(mData.get(i).isCheck()){
                list.add(mData.get(i));
            }
        }
        return list;
    }
}
