/*
 * Binds one feed post per row, showing the author's avatar, name, sex and age, post time, optional
 * location and topic, comment and praise counts, and the post text. Tapping praise sends the
 * opposite of the current praise state; on success it updates the item, refreshes the row only if
 * the row still holds that item, and posts an UpdataDynamicPraise event. Long text is cut to
 * maxLine lines with an expand/collapse toggle. Comment taps open a bottom comment dialog, but
 * only after a login check.
 */
package com.lanrotix.jojo.adapter;

import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.event.UpdataDynamicPraise;
import com.lanrotix.jojo.bean.response.DynamicListBean;
import com.lanrotix.jojo.loader.ImageLoader;
import com.lanrotix.jojo.ui.activity.dynamic.TopicDynamicListActivity;
import com.lanrotix.jojo.ui.activity.login.LoginActivity;
import com.lanrotix.jojo.ui.activity.login.LogoutHelper;
import com.lanrotix.jojo.ui.activity.msg.location.activity.LocationDetailActivity;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.lanrotix.jojo.util.AppUtils;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UIUtils;
import com.lanrotix.jojo.util.helper.JOJOHelper;
import com.lanrotix.jojo.view.dialog.RxDialogCommentList;
import com.lanrotix.jojo.view.likeview.RxShineButton;
import com.lzy.ninegrid.ImageInfo;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class DynamicVideoAdapter extends BaseQuickAdapter<DynamicListBean,BaseViewHolder> {
    /**
     * Shared scratch fields, rewritten on every bind that needs truncation; each row's click
     * handler captures its own copies instead.
     */
    private SpannableString elipseString;
    private SpannableString notElipseString;
    /**
     * Number of laid-out lines a post may take before it is cut and gets the toggle.
     */
    private int maxLine = 3;

    public DynamicVideoAdapter(int layoutResId, @Nullable List<DynamicListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicListBean item) {
        // Both the avatar and the name open the poster's profile by user id.
        helper.getView(R.id.ivHead).setOnClickListener(v -> PersonCenterActivity.startActivity(mContext,item.getUserId()));
        helper.getView(R.id.tvName).setOnClickListener(v -> PersonCenterActivity.startActivity(mContext,item.getUserId()));
        List<ImageInfo> imageInfoList = PublicMethod.getImageListForImages(item.getUrlLogo());
        ImageLoader imageLoader = ImageManager.getImageLoader();
        // Only the first image's thumbnail is used, so the list from getImageListForImages must
        // hold at least one entry or get(0) throws.
        imageLoader.loadRoundImage(mContext,imageInfoList.get(0).getThumbnailUrl(),(ImageView) helper.getView(R.id.ivHead));
        helper.setText(R.id.tvName,item.getNickname());
        UIUtils.setSexAndAge((TextView) helper.getView(R.id.tvSex),item.getSex(),item.getBirthday());
        helper.setText(R.id.tvTime, AppUtils.getLastOnlineTime(item.getCreateTime()));
        // The boolean passed to setGone means "visible", so the location is shown only when the
        // address is non-empty.
        helper.setGone(R.id.tvLocation,!TextUtils.isEmpty(item.getAddress()));
        helper.setText(R.id.tvLocation,item.getAddress());
        helper.getView(R.id.tvLocation).setOnClickListener(v->LocationDetailActivity.startActivity(mContext,item.getLatitude(),item.getLongitude(),item.getAddress()));
        // Rows without a topic hide the label and clear its text, so a recycled row keeps no old
        // topic name.
        helper.setGone(R.id.tvTopic,item.getTopic()!=null);
        helper.setText(R.id.tvTopic,item.getTopic()!=null?item.getTopic().getTopicName():"");
        helper.getView(R.id.tvTopic).setOnClickListener(v -> TopicDynamicListActivity.
                startTopicDynamicListActivity(mContext,item.getTopic()));
        // The "" prefix picks the String overload; passing a bare int to setText would treat it as
        // a string resource id.
        helper.setText(R.id.tvCommentSum,""+item.getNumComment());
        helper.setText(R.id.tvDianzan,""+item.getNumPraise());
        // Remembers which item the count belongs to, so a late praise reply skips a recycled row.
        helper.getView(R.id.tvDianzan).setTag(R.id.tvDianzan, item);
        RxShineButton rxShineButton = helper.getView(R.id.tvDianzanPic);
        // Sets the initial check state from the item; clicks change it only after the server
        // confirms.
        rxShineButton.setChecked(item.isPraised());
        helper.getView(R.id.tvDianzanPic).setOnClickListener(v -> {
            // Sends the inverse of the current state, e.g. praised=false with 7 praises asks to
            // praise; on success the count becomes 8, then praised flips to true.
            JOJOHelper.praiseDynamic(item.getId(),!item.isPraised(), new JOJOHelper.OnRequestListener() {
                @Override
                public void onSuccess(LzyResponse<String> data) {
                    // Must run before the flip below, because it reads the old praised value to
                    // choose between -1 and +1.
                    item.setNumPraise(item.isPraised()?item.getNumPraise()-1:item.getNumPraise()+1);
                    item.setPraised(!item.isPraised());
                    if (helper.getView(R.id.tvDianzan).getTag(R.id.tvDianzan) == item) {
                        helper.setText(R.id.tvDianzan,""+item.getNumPraise());
                    }
                    // Broadcasts the new count and state so other screens that show this post can
                    // sync.
                    UpdataDynamicPraise updataDynamicPraise = new UpdataDynamicPraise(item.getId(),item.getNumPraise(),item.isPraised());
                    EventBus.getDefault().post(updataDynamicPraise);
                }

                @Override
                public void onError(int errorCode, String errorMessage) {

                }
            });

        });
        // The edit button opens the dialog in reply mode; the count and chat icon open it as a
        // plain list.
        helper.getView(R.id.tvEdit).setOnClickListener(v->showCommentListAndReplay(item.getId(),true,helper,item));
        helper.getView(R.id.tvCommentSum).setOnClickListener(v->showCommentListAndReplay(item.getId(),false,helper,item));
        helper.getView(R.id.ivLiaotianPic).setOnClickListener(v->showCommentListAndReplay(item.getId(),false,helper,item));
        getLastIndexForLimit(helper.getView(R.id.tvContent),maxLine,item.getContent());
    }

    /**
     * Lays out the text at the row's assumed width to count lines. If the text fits within maxLine
     * lines it is shown as is and any old toggle is removed; otherwise the row shows a cut version
     * plus a tappable full/short switch.
     */
    private void getLastIndexForLimit(TextView tvContent, int maxLine, String text) {
        TextPaint textPaint = tvContent.getPaint();
        // The width is taken as screen width minus 40dp, not the TextView's measured width, so the
        // line count is right only if the layout's horizontal margins add up to 40dp.
        int width = mContext.getResources().getDisplayMetrics().widthPixels - DeviceUtil.dp2px(mContext,40);
        StaticLayout staticLayout = new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0F,0, false);
        if(staticLayout.getLineCount()>maxLine){

            String strNext = text+"    收起";
            notElipseString = new SpannableString(strNext);
            // Enlarges only the final two characters, the appended collapse label.
            notElipseString.setSpan(new RelativeSizeSpan(1.2f), strNext.length() - 2, strNext.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            int lineEnd = staticLayout.getLineStart(maxLine);
            int index = lineEnd - 1 - 4;
            text = text.substring(0, index);
            text = text+ "...查看全部";
            elipseString = new SpannableString(text);
            // Enlarges the last four characters, the appended expand label.
            elipseString.setSpan(new RelativeSizeSpan(1.2f), elipseString.length() - 4, elipseString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.setText(elipseString);
            // keep this item's own texts, the fields are overwritten by later bindings
            SpannableString fullText = notElipseString;
            SpannableString shortText = elipseString;
            tvContent.setOnClickListener(v -> {
                if (v.isSelected()) {
                    tvContent.setText(fullText);
                    v.setSelected(false);
                } else {
                    tvContent.setText(shortText);
                    v.setSelected(true);
                }
            });
            // Selected marks the collapsed state, so the first tap shows the full text and clears
            // the flag, and the next tap collapses it again.
            tvContent.setSelected(true);
        }else{
            tvContent.setText(text);
            // Clears the listener so a recycled row that once held long text does not keep
            // toggling a stale string.
            tvContent.setOnClickListener(null);
        }
    }
    /**
     * Opens the comment dialog for post id. Its count callback writes the new total into both the
     * item and this holder's count view.
     */
    private void showCommentListAndReplay(int id,boolean isReply, final BaseViewHolder helper, final DynamicListBean item) {
        // When the user is not logged in, the session is logged out, the login screen is opened,
        // the stored authorization is blanked, and no dialog is shown.
        if (!PreferenceHelper.getBoolean("isLogin", false)) {
            LogoutHelper.logout();
            LoginActivity.startLoginActivity(mContext);
            PreferenceHelper.putString("authorization", "");
            return;
        }
        RxDialogCommentList rxDialogCommentList = new RxDialogCommentList(mContext,R.style.cartdialog,id,isReply);
        Window w = rxDialogCommentList.getWindow();
        rxDialogCommentList.setCanceledOnTouchOutside(true);
        rxDialogCommentList.setCancelable(true);
        rxDialogCommentList.show();
        rxDialogCommentList.setRxDialogCommentListDialogImp(count -> {
            item.setNumComment(count);
            helper.setText(R.id.tvCommentSum,""+count);
        });
        // The window is made full width and anchored to the bottom with no background dim.
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.dimAmount = 0f;
        w.setAttributes(lp);
    }
}
