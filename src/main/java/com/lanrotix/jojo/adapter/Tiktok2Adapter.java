/*
 * Pages through a list of dynamic posts for a view pager, one page per post. instantiateItem
 * reuses a pooled page view when one exists or inflates one. It then binds author, text, time,
 * location, topic, comment and praise data, wires clicks, and queues the post's first image entry
 * for preloading by position. destroyItem reverses this: it detaches the page, removes the preload
 * task and returns the view to the pool. Each page's ViewHolder sets up a looping video view with
 * its controller and is kept as the view's tag, so pooled views can be rebound. Praise and
 * comment-count changes are written back into the beans of the shared list.
 */
package com.lanrotix.jojo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.dueeeke.videoplayer.player.VideoView;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.DynamicListBean;
import com.lanrotix.jojo.ui.activity.dynamic.TopicDynamicListActivity;
import com.lanrotix.jojo.ui.activity.msg.location.activity.LocationDetailActivity;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.lanrotix.jojo.util.AppUtils;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UIUtils;
import com.lanrotix.jojo.util.cache.PreloadManager;
import com.lanrotix.jojo.util.helper.JOJOHelper;
import com.lanrotix.jojo.view.dialog.RxDialogCommentList;
import com.lanrotix.jojo.view.likeview.RxShineButton;
import com.lanrotix.jojo.widget.video.TikTokController;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class Tiktok2Adapter extends PagerAdapter {

    private List<DynamicListBean> mVideoBeans;
    /**
     * Grows only in destroyItem and shrinks only in instantiateItem, which takes from the front.
     */
    private List<View> mViewPool = new ArrayList<>();

    public Tiktok2Adapter(List<DynamicListBean> list) {
        mVideoBeans = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages.
        return mVideoBeans == null ? 0 : mVideoBeans.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();
        View itemView = null;
        // A pooled view already carries its ViewHolder as tag (set in the ViewHolder constructor),
        // so only newly inflated views build a holder.
        if (mViewPool.size() > 0) {
            itemView = mViewPool.get(0);
            mViewPool.remove(0);
        }
        ViewHolder holder;
        if (itemView == null) {
            itemView = LayoutInflater.from(context)
                    .inflate(R.layout.item_tik_tok_2, container, false);
            holder = new ViewHolder(itemView);
        } else {
            holder = (ViewHolder) itemView.getTag();
        }
        DynamicListBean videoBean = mVideoBeans.get(position);
        PreloadManager preloadManager = PreloadManager.getInstance(context);
        // The preload key is the text before the first comma of the images field, e.g. "x,y" gives
        // "x"; destroyItem removes the task with the same key computed the same way.
        preloadManager.addPreloadTask(videoBean.getImages().split(",")[0], position);

        // Records which post this holder now shows, so the praise callback can tell whether the
        // holder was rebound to another post before it returned.
        holder.mPosition = position;

        // Listeners are set on every bind, replacing any left on a pooled view by its previous
        // post.
        holder.ivHead.setOnClickListener(v -> PersonCenterActivity.startActivity(container.getContext(), videoBean.getUserId()));
        holder.tvName.setOnClickListener(v -> PersonCenterActivity.startActivity(container.getContext(), videoBean.getUserId()));
        ImageManager.getImageLoader().loadRoundImage(container.getContext(), PublicMethod.getImageListForImages(videoBean.getUrlLogo()).get(0).getThumbnailUrl(), holder.ivHead);
        holder.tvName.setText(videoBean.getNickname());
        UIUtils.setSexAndAge(holder.tvSex, videoBean.getSex(), videoBean.getBirthday());
        holder.tvContent.setText(videoBean.getContent());
        holder.tvTime.setText(AppUtils.getLastOnlineTime(videoBean.getCreateTime()));

        // Hidden when the address is null or empty; the text is still set either way.
        holder.tvLocation.setVisibility(TextUtils.isEmpty(videoBean.getAddress()) ? View.GONE : View.VISIBLE);
        holder.tvLocation.setText(videoBean.getAddress());
        holder.tvLocation.setOnClickListener(v -> LocationDetailActivity.startActivity(container.getContext(), videoBean.getLatitude(), videoBean.getLongitude(), videoBean.getAddress()));

        // A null topic hides the view and clears its text; the click listener below is still
        // attached but cannot be reached while the view is gone.
        holder.tvTopic.setVisibility(videoBean.getTopic() == null ? View.GONE : View.VISIBLE);
        holder.tvTopic.setText(videoBean.getTopic() == null ? "" : videoBean.getTopic().getTopicName());
        holder.tvTopic.setOnClickListener(v -> TopicDynamicListActivity.startTopicDynamicListActivity(container.getContext(), videoBean.getTopic()));

        // MessageFormat formats the number with the default locale's grouping, so 1234 shows as
        // "1,234" in an English locale rather than "1234".
        holder.tvCommentSum.setText(MessageFormat.format("{0}", videoBean.getNumComment()));
        holder.tvDianzan.setText(MessageFormat.format("{0}", videoBean.getNumPraise()));
        holder.tvDianzanPic.setChecked(videoBean.isPraised());

        // The request asks for the opposite of the bean's current praised state.
        holder.tvDianzanPic.setOnClickListener(v -> JOJOHelper.praiseDynamic(videoBean.getId(), !videoBean.isPraised(), new JOJOHelper.OnRequestListener() {
            @Override
            public void onSuccess(LzyResponse<String> response) {
                // The count must change before the flag flips: with praised true and 10 praises
                // the count becomes 9, then praised becomes false. Swapping these two lines would
                // move the count the wrong way.
                videoBean.setNumPraise(videoBean.isPraised() ? videoBean.getNumPraise() - 1 : videoBean.getNumPraise() + 1);
                videoBean.setPraised(!videoBean.isPraised());
                // The text is updated only if the holder still shows this post; the bean is
                // updated regardless, so a later bind shows the new count.
                if (holder.mPosition == position) {
                    holder.tvDianzan.setText(MessageFormat.format("{0}", videoBean.getNumPraise()));
                }
            }

            // A failed request leaves both the bean and the view unchanged.
            @Override
            public void onError(int position, String msg) {
            }
        }));
        // The edit view opens the comment dialog with replay true, while tapping the comment count
        // opens it with replay false.
        holder.tvEdit.setOnClickListener(v -> showCommentListAndReplay(videoBean.getId(), true, holder, videoBean));
        holder.tvCommentSum.setOnClickListener(v -> showCommentListAndReplay(videoBean.getId(), false, holder, videoBean));

        // The page must be attached to the container before returning; the returned view is itself
        // the key object that isViewFromObject matches.
        container.addView(itemView);
        return itemView;
    }

    private void showCommentListAndReplay(int dymicId, boolean replay, ViewHolder holder, DynamicListBean videoBean) {

        // The dialog takes its context from the avatar view, which is the page's context.
        RxDialogCommentList commentListDialog = new RxDialogCommentList(holder.ivHead.getContext(), R.style.cartdialog, dymicId, replay);
        Window window = commentListDialog.getWindow();
        commentListDialog.setCanceledOnTouchOutside(true);
        commentListDialog.setCancelable(true);
        commentListDialog.show();
        // Each count the dialog reports is stored in the bean and shown on this holder; unlike
        // praise, the count is written without checking mPosition.
        commentListDialog.setRxDialogCommentListDialogImp(size -> {
            videoBean.setNumComment(size);
            holder.tvCommentSum.setText(MessageFormat.format("{0}", size));
        });

        // The window attributes are applied after show: full width, wrapped height, pinned to the
        // bottom, and no dimming behind the dialog.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.dimAmount = 0f;
        window.setAttributes(lp);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
        // The bean is looked up by the same position to rebuild the same preload key, so the list
        // must still hold an item at that position when the page is destroyed.
        DynamicListBean videoBean = mVideoBeans.get(position);
        PreloadManager preloadManager = PreloadManager.getInstance(container.getContext());
        preloadManager.removePreloadTask(videoBean.getImages().split(",")[0]);
        // The view is kept for the next instantiateItem instead of being discarded.
        mViewPool.add(view);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page's key object is its own view, as returned by instantiateItem.
        return view == object;
    }

    public static class ViewHolder {
        public int mPosition;
        public VideoView mVideoView;
        public TikTokController mTikTokController;
        public ImageView ivHead;
        public TextView tvName;
        public TextView tvSex;
        public TextView tvContent;
        public TextView tvTime;
        public TextView tvLocation;
        public TextView tvTopic;
        public TextView tvCommentSum;
        public TextView tvDianzan;
        public RxShineButton tvDianzanPic;
        public TextView tvEdit;

        ViewHolder(View itemView) {
            mVideoView = itemView.findViewById(R.id.video_view);
            // Playback repeats when the video ends.
            mVideoView.setLooping(true);
            mVideoView.setScreenScaleType(5);
            mTikTokController = new TikTokController(itemView.getContext(), true);
            mVideoView.setVideoController(mTikTokController);

            ivHead = itemView.findViewById(R.id.ivHead);
            tvName = itemView.findViewById(R.id.tvName);
            tvSex = itemView.findViewById(R.id.tvSex);
            tvContent = itemView.findViewById(R.id.tvContent);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvLocation = itemView.findViewById(R.id.tvLocation);
            tvTopic = itemView.findViewById(R.id.tvTopic);
            tvCommentSum = itemView.findViewById(R.id.tvCommentSum);
            tvDianzan = itemView.findViewById(R.id.tvDianzan);
            tvDianzanPic = itemView.findViewById(R.id.tvDianzanPic);
            tvEdit = itemView.findViewById(R.id.tvEdit);

            // Storing the holder as the tag lets instantiateItem get it back when this view is
            // reused from the pool.
            itemView.setTag(this);
        }
    }
}
