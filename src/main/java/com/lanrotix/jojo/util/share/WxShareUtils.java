/*
 * Builds WeChat share requests from app content and sends them through the WeChat open SDK. The
 * two `share` overloads turn a content kind (`guess`) and an id into a mini-program card: they
 * pick a page path carrying the logged-in user's id as `r_code`, set a title, attach a 200×200
 * thumbnail and send the request to a chat session. The thumbnail comes either from a bundled
 * mipmap, used right away, or from `picid` loaded by Glide, in which case the send waits for the
 * image to arrive. `shareNew` sends either a webpage link or a local image file to the scene
 * chosen by the caller.
 */
package com.lanrotix.jojo.util.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.AppLoginInfo;
import com.lanrotix.jojo.ui.activity.msg.chat.extension.ShareAttachment;
import com.lanrotix.jojo.util.UDBHelp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.FileInputStream;

public class WxShareUtils {

    /**
     * Shares to a single chat because `scene` is 0. The request is sent on the calling thread when
     * `picid` is empty. Otherwise it is sent later, from Glide's callback, so the send happens
     * only if that image loads.
     */
    public static void share(Context mContext, ShareAttachment.Guess guess, String id, String title, String picid) {
        //初始化小程序
        WXMiniProgramObject miniProgramObject  = new WXMiniProgramObject();
        miniProgramObject.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObject.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        // The login record supplies the referral id. With no stored login, `userId` stays 0 and
        // every referral path ends in `r_code=0`.
        AppLoginInfo appLoginInfo = UDBHelp.getInstall().getVo(AppLoginInfo.class, AppLoginInfo.class);
        int userId = 0;
        if(appLoginInfo != null){
            userId = Integer.parseInt(appLoginInfo.getUserInfo().getUserId());
        }

        // The release mini-program is targeted by default, and the test-line build switches to
        // type 2. Per the inline legend, 1 (the test build) is never chosen here.
        miniProgramObject.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        if(C.isTestLine){
            miniProgramObject.miniprogramType = 2;
        }

        // The message wraps `miniProgramObject` before its `path` is known. The branches below
        // fill in `path` on that same object.
        WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
        // Each branch maps a content kind to a mini-program page and a title. For example,
        // `dynamic` with id "42" and user 7 gives
        // "/page/dynamic/pages/comment?trendId=42&share=true&r_code=7". A kind with no branch
        // here, such as `package_share`, leaves `path` and `title` unset.
        if(guess == ShareAttachment.Guess.dynamic){
            msg.title = title + " 发了一条超有趣的动态，赶紧去看！"; // 小程序消息title
            miniProgramObject.path = "/page/dynamic/pages/comment?trendId="+id+"&share=true&r_code="+userId;  // 小程序页面路径
        }else if(guess == ShareAttachment.Guess.activity){
            msg.title = title + "  发布了超好玩的活动，赶紧去报名！";
            miniProgramObject.path = "/page/activity/pages/activityDetail?activityId=" + id+"&share=true&r_code="+userId; // 小程序页面路径
        }else if(guess == ShareAttachment.Guess.activity_party){
            msg.title = title + "  发布了超好玩的活动，赶紧去报名！";
            miniProgramObject.path = "/page/activity/pages/activityDetailAA?activityId=" + id+"&share=true&r_code="+userId; // 小程序页面路径
        }else if(guess == ShareAttachment.Guess.activity_office){
            msg.title = title + "  发布了超好玩的活动，赶紧去报名！";
            miniProgramObject.path = "/page/activity/pages/officialTicketDetal?activityId=" + id+"&share=true&r_code="+userId; // 小程序页面路径
        }else if(guess == ShareAttachment.Guess.bar){
            miniProgramObject.path = "/page/home/pages/barDetail?storeId=" + id+"&share=true&r_code="+userId; // 小程序页面路径
            msg.title = title;
        }else if (guess == ShareAttachment.Guess.personPage){
            miniProgramObject.path = "/page/message/pages/personalInformation?otherId="+id+"&share=true&r_code="+userId;  // 小程序页面路径
            msg.title = title;
        }else if (guess == ShareAttachment.Guess.game){
            // For games the caller passes the full page path in `id`, which is used verbatim with
            // no referral code.
            miniProgramObject.path = id;  // 小程序页面路径
            msg.title = title;
        }else if (guess == ShareAttachment.Guess.share){
            // This path has no leading slash and carries the id as `userId`, with no `share` or
            // `r_code` parameters.
            miniProgramObject.path ="page/tabBar/introduce?userId=" + id;  // 小程序页面路径
            msg.title = title;
        }
        // An empty or null `picid` selects a bundled cover: game art, share art, or the default
        // activity image for all other kinds.
        if(TextUtils.isEmpty(picid)){
            int resource = 0;
            if(guess == ShareAttachment.Guess.game){
                resource = R.mipmap.share_game;
            }else if(guess == ShareAttachment.Guess.share){
                resource = R.mipmap.share_share;
            }else{
                resource = R.mipmap.default_activity;
            }
            Bitmap thumb = BitmapFactory.decodeResource(mContext.getResources(), resource);
            // The source is scaled to 200×200 to keep the thumbnail small, per the 128k limit
            // noted below. The unscaled source is released once the copy exists.
            Bitmap bitmap = Bitmap.createScaledBitmap(thumb, 200, 200, true);
            thumb.recycle();
            msg.thumbData = Util.bmpToByteArray(bitmap, true);  // 小程序消息封面图片，小于128k

            // 构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // An empty transaction string means requests are not told apart by id.
            req.transaction = ""; // transaction字段用于唯一标识一个请求
            req.scene = 0; // 会话(WXSceneSession)
            req.message = msg;

            IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
            api.sendReq(req);
        }else{
            // Glide loads `picid` (a URL or path) asynchronously. `msg` is captured, and the rest
            // of the request is built only inside `onResourceReady`.
            Glide.with(mContext).asBitmap().load(picid).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                    // Glide's bitmap is scaled, but not recycled here, since Glide manages it.
                    Bitmap bitmap = Bitmap.createScaledBitmap(resource, 200, 200, true);

                    msg.thumbData = Util.bmpToByteArray(bitmap, true);  // 小程序消息封面图片，小于128k

                    // 构造一个Req
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = ""; // transaction字段用于唯一标识一个请求
                    req.scene = 0; // 会话(WXSceneSession)
                    req.message = msg;

                    IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                    api.sendReq(req);
                }
            });
        }

    }

    /**
     * Same flow as the five-argument `share`, plus a `package_share` branch whose path needs both
     * the store id (`id`) and `packageId`. `packageId` is ignored for all other kinds.
     */
    public static void share(Context mContext, ShareAttachment.Guess guess, String id,String packageId, String title, String picid) {
        //初始化小程序
        WXMiniProgramObject miniProgramObject  = new WXMiniProgramObject();
        miniProgramObject.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObject.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        AppLoginInfo appLoginInfo = UDBHelp.getInstall().getVo(AppLoginInfo.class, AppLoginInfo.class);
        int userId = 0;
        if(appLoginInfo != null){
            userId = Integer.parseInt(appLoginInfo.getUserInfo().getUserId());
        }

        miniProgramObject.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        if(C.isTestLine){
            miniProgramObject.miniprogramType = 2;
        }

        WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
        if(guess == ShareAttachment.Guess.dynamic){
            msg.title = title + " 发了一条超有趣的动态，赶紧去看！"; // 小程序消息title
            miniProgramObject.path = "/page/dynamic/pages/comment?trendId="+id+"&share=true&r_code="+userId;  // 小程序页面路径
        }else if(guess == ShareAttachment.Guess.activity){
            msg.title = title + "  发布了超好玩的活动，赶紧去报名！";
            miniProgramObject.path = "/page/activity/pages/activityDetail?activityId=" + id+"&share=true&r_code="+userId; // 小程序页面路径
        }else if(guess == ShareAttachment.Guess.activity_party){
            msg.title = title + "  发布了超好玩的活动，赶紧去报名！";
            miniProgramObject.path = "/page/activity/pages/activityDetailAA?activityId=" + id+"&share=true&r_code="+userId; // 小程序页面路径
        }else if(guess == ShareAttachment.Guess.activity_office){
            msg.title = title + "  发布了超好玩的活动，赶紧去报名！";
            miniProgramObject.path = "/page/activity/pages/officialTicketDetal?activityId=" + id+"&share=true&r_code="+userId; // 小程序页面路径
        }else if(guess == ShareAttachment.Guess.bar){
            miniProgramObject.path = "/page/home/pages/barDetail?storeId=" + id+"&share=true&r_code="+userId; // 小程序页面路径
            msg.title = title;
        }else if (guess == ShareAttachment.Guess.personPage){
            miniProgramObject.path = "/page/message/pages/personalInformation?otherId="+id+"&share=true&r_code="+userId;  // 小程序页面路径
            msg.title = title;
        }else if (guess == ShareAttachment.Guess.game){
            miniProgramObject.path = id;  // 小程序页面路径
            msg.title = title;
        }else if (guess == ShareAttachment.Guess.share){
            miniProgramObject.path ="page/tabBar/introduce?userId=" + id;  // 小程序页面路径
            msg.title = title;
        }else if (guess == ShareAttachment.Guess.package_share){
            // For example, store "5", package "9" and user 7 give
            // "/page/home/pages/setMealDetail?storePackageId=9&storeId=5&share=true&r_code=7".
            miniProgramObject.path ="/page/home/pages/setMealDetail?storePackageId=" + packageId+"&storeId="+id+"&share=true&r_code="+userId;  // 小程序页面路径
            msg.title = title;
        }
        if(TextUtils.isEmpty(picid)){
            int resource = 0;
            if(guess == ShareAttachment.Guess.game){
                resource = R.mipmap.share_game;
            }else if(guess == ShareAttachment.Guess.share){
                resource = R.mipmap.share_share;
            }else{
                resource = R.mipmap.default_activity;
            }
            Bitmap thumb = BitmapFactory.decodeResource(mContext.getResources(), resource);
            Bitmap bitmap = Bitmap.createScaledBitmap(thumb, 200, 200, true);
            thumb.recycle();
            msg.thumbData = Util.bmpToByteArray(bitmap, true);  // 小程序消息封面图片，小于128k

            // 构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = ""; // transaction字段用于唯一标识一个请求
            req.scene = 0; // 会话(WXSceneSession)
            req.message = msg;

            IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
            api.sendReq(req);
        }else{
            // As in the first overload, nothing is sent until the remote thumbnail has loaded.
            Glide.with(mContext).asBitmap().load(picid).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                    Bitmap bitmap = Bitmap.createScaledBitmap(resource, 200, 200, true);

                    msg.thumbData = Util.bmpToByteArray(bitmap, true);  // 小程序消息封面图片，小于128k

                    // 构造一个Req
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = ""; // transaction字段用于唯一标识一个请求
                    req.scene = 0; // 会话(WXSceneSession)
                    req.message = msg;

                    IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                    api.sendReq(req);
                }
            });
        }

    }

    /**
     * " 0 表示会话/微信好友；1 表示朋友圈；2 表示收藏夹。 "
     * @param type 0 表示会话/微信好友；1 表示朋友圈；2 表示收藏夹。
     */
    public static void shareNew(Context mContext, ShareAttachment.Guess guess,String title,String description,String url,String filePath,int type){
        AppLoginInfo appLoginInfo = UDBHelp.getInstall().getVo(AppLoginInfo.class, AppLoginInfo.class);
        int userId = 0;
        if(appLoginInfo != null){
            userId = Integer.parseInt(appLoginInfo.getUserInfo().getUserId());
        }
        // A plain message is built here, with no mini-program. Its media object is chosen by
        // whether `url` is present.
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        String path = filePath;
        // A non-empty `url` produces a link card with the fixed share artwork as its thumbnail.
        // Otherwise the local file at `filePath` is shared as an image.
        if(!TextUtils.isEmpty(url)){
            Bitmap thumb = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_share);
            Bitmap bitmap = Bitmap.createScaledBitmap(thumb, 200, 200, true);
            thumb.recycle();
            wxMediaMessage.thumbData = Util.bmpToByteArray(bitmap, true);
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl =url;
            wxMediaMessage.title = title;
            wxMediaMessage.description = description;
            wxMediaMessage.mediaObject = webpage;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = ""; // transaction字段用于唯一标识一个请求
            // `type` goes straight into `scene`: 0 for a chat, 1 for Moments, 2 for Favorites, as
            // the method's doc says.
            req.scene = type;
            req.message = wxMediaMessage;
            IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
            api.sendReq(req);
        }else {
            Bitmap bitmap = null;
            try {
                // Any failure opening or reading the file, including a null `filePath`, lands in
                // the catch below.
                FileInputStream fis = new FileInputStream(path);//path为本地图片路径
                bitmap = BitmapFactory.decodeStream(fis);
                fis.close();
            } catch (Exception e) {
                // Failure is only logged, and the method returns without sending anything.
                Log.e("微信分享图片失败:", e.getMessage());
                return;
            }
            // The decoded full-size bitmap is embedded directly as the image. No separate
            // thumbnail is set on this branch.
            WXImageObject wxImage = new WXImageObject(bitmap);
            wxMediaMessage.mediaObject = wxImage;
            wxMediaMessage.title = title;
            wxMediaMessage.description = description;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = ""; // transaction字段用于唯一标识一个请求
            req.scene = type;
            req.message = wxMediaMessage;
            IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
            api.sendReq(req);
        }

    }
}
