/*
 * Shows a circular avatar for a user, or a combined icon for a team, using two static bitmap
 * caches that every instance shares. User avatars go through judgeLoadImage: it builds a thumbnail
 * URL and asks NosService to resolve it asynchronously. The callback then either applies a cached
 * bitmap or calls loadImage, which loads through Glide and caches a copy under the resolved URL.
 * Team icons combine up to four URLs from the team's comma-separated icon string into one bitmap,
 * cached by team id and icon string. avatarRequestId lets a reused view ignore lookups that finish
 * out of order.
 */
package com.lanrotix.jojo.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.nos.NosService;
import com.netease.nimlib.sdk.nos.model.NosThumbParam;
import com.netease.nimlib.sdk.nos.util.NosThumbImageUtil;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.othershe.combinebitmap.CombineBitmap;
import com.othershe.combinebitmap.helper.Builder;
import com.othershe.combinebitmap.layout.DingLayoutManager;
import com.othershe.combinebitmap.listener.OnProgressListener;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 类描述：JOJOHeadImageView 处理头像url并进行对应头像的显示
 */
public class JOJOHeadImageView extends RoundImageView {

    private static final int DEFAULT_AVATAR_RES_ID = R.drawable.nim_avatar_default;

    /**
     * Resolved when the class loads, through NimUIKit's context, so NimUIKit must already hold a
     * context before this class is first touched.
     */
    public static final int DEFAULT_AVATAR_THUMB_SIZE = (int) NimUIKit.getContext().getResources().getDimension(R.dimen.avatar_max_size);

    public static final int DEFAULT_AVATAR_NOTIFICATION_ICON_SIZE = (int) NimUIKit.getContext().getResources().getDimension(R.dimen.avatar_notification_size);

    //单个图片缓存 key：url value:bitmap
    private static Map<String, Bitmap> userHeadCache = new HashMap<>();
    //群组缓存 key：teamId value:Map url-bitmap
    private static Map<String, Map<String, Bitmap>> teamHeadCache = new HashMap<>();
    // Counts avatar requests on this view, so only the latest lookup result is applied
    private int avatarRequestId;

    public JOJOHeadImageView(Context context) {
        super(context);
    }

    public JOJOHeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JOJOHeadImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 加载头像并设置默认头像
     *
     * @param url
     */
    public void loadAvatar(String url) {
        judgeLoadImage(url, DEFAULT_AVATAR_RES_ID, DEFAULT_AVATAR_THUMB_SIZE);
    }

    /**
     * Each call replaces any earlier click listener, and a click opens the person center for the
     * captured userID.
     */
    public void loadAvatarAndOnclick(String userID, String url) {
        judgeLoadImage(url, DEFAULT_AVATAR_RES_ID, DEFAULT_AVATAR_THUMB_SIZE);
        setOnClickListener(view -> PersonCenterActivity.startActivity(getContext(), userID));
    }

    /**
     * When the provider has no info for the account, null is passed on as the URL, so the default
     * avatar resource serves as placeholder and error image.
     */
    public void loadBuddyAvatar(String account) {
        UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(account);
        judgeLoadImage(userInfo != null ? userInfo.getAvatar() : null, DEFAULT_AVATAR_RES_ID, DEFAULT_AVATAR_THUMB_SIZE);
    }

    /**
     * A robot message sent by the robot shows the robot account's avatar, and any other message
     * shows the sender's avatar. The cast assumes a robot-type message always carries a
     * RobotAttachment.
     */
    public void loadBuddyAvatar(IMMessage message) {
        final String account = message.getFromAccount();
        if (message.getMsgType() == MsgTypeEnum.robot) {
            RobotAttachment attachment = (RobotAttachment) message.getAttachment();
            if (attachment.isRobotSend()) {
                loadBuddyAvatar(attachment.getFromRobotAccount());
                return;
            }
        }
        loadBuddyAvatar(account);
    }

    public void loadTeamIconByTeam(Team t) {
        // A null team falls back to the group default image through the ordinary single-avatar
        // path.
        if (t == null) {
            judgeLoadImage(null, R.drawable.nim_avatar_group, DEFAULT_AVATAR_THUMB_SIZE);
            return;
        }
        String icon = t.getIcon();
        String[] urls = new String[0];
        // The icon is treated as a comma-separated URL list, and a null icon leaves an empty
        // array. For example, "a,b,c,d,e" splits into five entries, which are trimmed to four
        // below.
        if (icon != null) {
            urls = icon.split(",");
        }
        // The cache key is the team id plus the whole icon string, so any change to the icon
        // string misses the cache and rebuilds. A recycled bitmap is dropped so it gets rebuilt
        // rather than drawn.
        if (teamHeadCache.containsKey(t.getId())) {
            Map<String, Bitmap> urlBitmapMap = teamHeadCache.get(t.getId());
            if (urlBitmapMap.containsKey(icon)) {
                if (urlBitmapMap.get(icon).isRecycled()) {
                    urlBitmapMap.remove(icon);
                } else {
                    setImageBitmap(urlBitmapMap.get(icon));
                    return;
                }
            }
        }
        Builder builder = CombineBitmap
                .init(getContext())
                .setLayoutManager(new DingLayoutManager())
                .setSize(180)
                .setGap(4)
                .setGapColor(ContextCompat.getColor(getContext(), R.color.color_f7f6fb))
                .setPlaceholder(R.color.color_f7f6fb);
        // Only the first four URLs take part in the combined image.
        if (urls.length > 4) {
            urls = Arrays.copyOf(urls, 4);
        }
        // Inside the anonymous listener, this would refer to the listener, so the view is captured
        // here.
        JOJOHeadImageView self = this;
        builder.setUrls(urls)
                .setImageView(this)
                .setOnProgressListener(new OnProgressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onComplete(Bitmap bitmap) {
                        // Stores the result under the untrimmed icon string, which is the same key
                        // the lookup above uses.
                        if (teamHeadCache.containsKey(t.getId())) {
                            teamHeadCache.get(t.getId()).put(icon, bitmap);
                        } else {
                            Map<String, Bitmap> map = new HashMap<>();
                            map.put(icon, bitmap);
                            teamHeadCache.put(t.getId(), map);
                        }
                        self.setImageBitmap(bitmap);
                        self.invalidate();
                    }
                })
                .build();
    }

    /**
     * 判断是否加载
     *
     * @param url
     * @param defaultResId
     * @param thumbSize
     */
    private void judgeLoadImage(final String url, final int defaultResId, final int thumbSize) {
        String thumbnail = makeAvatarThumbNosUrl(url, thumbSize);
        // The id is incremented before the async call, and the callback compares it again. For
        // example, loadAvatar(A) takes id 1 and loadAvatar(B) takes id 2; if A's result arrives
        // later, 1 != 2 and it is dropped.
        final int requestId = ++avatarRequestId;
        NIMClient.getService(NosService.class).getOriginUrlFromShortUrl(thumbnail).setCallback(new RequestCallbackWrapper<String>() {
            @Override
            public void onResult(int code, String result, Throwable exception) {
                if (requestId != avatarRequestId) {
                    return;
                }
                // If resolution yields nothing, the caller's original url is used, not the
                // thumbnail URL.
                if (TextUtils.isEmpty(result)) {
                    result = url;
                }
                // Cache lookup uses the resolved URL, the same key that onResourceReady stores
                // under. On a hit, any Glide request still aimed at this view is cleared first, so
                // it cannot overwrite the cached bitmap later.
                if (userHeadCache.containsKey(result)) {
                    if (userHeadCache.get(result).isRecycled()) {
                        userHeadCache.remove(result);
                    } else {
                        Glide.with(getContext().getApplicationContext()).clear(JOJOHeadImageView.this);
                        setImageBitmap(userHeadCache.get(result));
                        return;
                    }
                }
                loadImage(result, defaultResId, thumbSize);
            }
        });
    }

    /**
     * 加载图片的具体方法
     *
     * @param url
     * @param defaultResId
     * @param thumbSize
     */
    private void loadImage(String url, int defaultResId, int thumbSize) {
        // The image is loaded into a square of thumbSize pixels and circle-cropped, with the
        // default resource shown while it loads and on failure.
        Glide.with(getContext().getApplicationContext())
                .asBitmap()
                .load(url)
                .placeholder(defaultResId)
                .error(defaultResId)
                .override(thumbSize, thumbSize)
                .skipMemoryCache(false)
                .dontAnimate()
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false lets Glide go on to show the error drawable.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Caches a non-mutable copy rather than Glide's own bitmap. An existing
                        // entry is replaced only if it has been recycled.
                        if (!userHeadCache.containsKey(url)) {
                            userHeadCache.put(url, resource.copy(resource.getConfig(), false));
                        } else {
                            if (userHeadCache.get(url).isRecycled()) {
                                userHeadCache.remove(url);
                                userHeadCache.put(url, resource.copy(resource.getConfig(), false));
                            }
                        }
                        // Returning false lets Glide still set the bitmap into this view.
                        return false;
                    }
                })
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(this);
    }

    /**
     * Unlike loadImage, this uses different placeholder and error drawables, applies no size
     * override and leaves userHeadCache untouched.
     */
    public void loadLocalRes(int localRes) {
        Glide.with(getContext().getApplicationContext())
                .asBitmap()
                .load(localRes)
                .placeholder(R.drawable.default_picture)
                .error(R.mipmap.default_head)
                .skipMemoryCache(false)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(this);
    }

    /**
     * 重置头像
     */
    public void resetImageView() {
        // Clears only the drawn bitmap; it does not touch the caches or avatarRequestId.
        setImageBitmap(null);
    }

    /**
     * An empty or null url, or a thumbSize of zero or less, comes back unchanged. Otherwise the
     * result is a crop-thumbnail URL of thumbSize by thumbSize.
     */
    private static String makeAvatarThumbNosUrl(String url, int thumbSize) {
        if (TextUtils.isEmpty(url)) {
            return url;
        } else {
            return thumbSize <= 0 ? url : NosThumbImageUtil.makeImageThumbUrl(url, NosThumbParam.ThumbType.Crop, thumbSize, thumbSize);
        }
    }

    /**
     * Returns the same thumbnail URL that loadAvatar builds before resolution, using the default
     * thumb size.
     */
    public static String getAvatarCacheKey(String url) {
        return makeAvatarThumbNosUrl(url, DEFAULT_AVATAR_THUMB_SIZE);
    }
}
