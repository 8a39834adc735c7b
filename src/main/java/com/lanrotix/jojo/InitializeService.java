/*
 * Runs startup work on an IntentService worker thread. start() sends an intent with a private
 * action; onHandleIntent accepts only that action and calls performInit. performInit configures
 * logging, the Album picker, the X5 web core, a hidden-API warning flag and the video player
 * factory. loadData fetches server version numbers for cached district and image-type data, and
 * refetches a set only when the version stored in PreferenceHelper is lower, storing the new
 * version only after the data is saved. District data arrives as a nested tree that saveLocation
 * writes recursively, and the inner GlideImageLoader adapts Glide to NineGridView's image-loader
 * interface.
 */
package com.lanrotix.jojo;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lanlaza.ApiFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dueeeke.videoplayer.ijk.IjkPlayerFactory;
import com.dueeeke.videoplayer.player.VideoViewConfig;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.PublicTypeBean;
import com.lanrotix.jojo.bean.VersionCodeBean;
import com.lanrotix.jojo.bean.response.LocationBean;
import com.lanrotix.jojo.dao.LocationDBHelper;
import com.lanrotix.jojo.dao.PublicTypeDBHelper;
import com.lanrotix.jojo.loader.GlideRoundTransform;
import com.lanrotix.jojo.loader.MediaLoader;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.util.helper.JOJOHelper;
import com.lanrotix.jojo.util.log.LogConfiguration;
import com.lanrotix.jojo.util.log.LogUtil;
import com.lzy.ninegrid.NineGridView;
import com.tencent.smtt.sdk.QbSdk;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class InitializeService extends IntentService {
    /**
     * Action string that onHandleIntent matches, so the service does nothing for intents carrying
     * any other action.
     */
    private static final String ACTION_INIT_WHEN_APP_CREATE = "com.lanrotix.jojo.service.action.INIT";

    public InitializeService() {
        super("InitializeService");
    }

    /**
     * Starts this service to perform initialization when application created.
     *
     * @see IntentService
     */
    public static void start(Context context) {
        // An explicit intent targets this class directly, and IntentService processes it on its
        // own worker thread.
        Intent intent = new Intent(context, InitializeService.class);
        intent.setAction(ACTION_INIT_WHEN_APP_CREATE);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // A null intent or a different action skips initialization without error.
            if (ACTION_INIT_WHEN_APP_CREATE.equals(action)) {
                performInit();
            }
        }
    }

    /**
     * Initialize components when application's creating.
     */
    private void performInit() {
        // Logging is configured first, because the later steps and loadData's callbacks write
        // through LogUtil.
        initLog();
        AlbumConfig config = AlbumConfig.newBuilder(this)
                .initTools(App.getInstance())
                .setAlbumLoader(new MediaLoader()) // 设置图片加载器
                .setLocale(Locale.getDefault()) // 设置语言，Locale对象。
                .build();
        Album.initialize(config);
        // Only issues the version request here; what happens next depends on the listener
        // callbacks below.
        loadData();
        initX5();
        closeAndroidPDialog();
        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
                .setLogEnabled(false)
                .setPlayerFactory(IjkPlayerFactory.create())
                .build());
    }

    // Suppresses the hidden API warning dialog by marking it as already shown.
    private void closeAndroidPDialog() {
        // Failures in this first block are printed and ignored, so the ActivityThread step below
        // still runs.
        try {
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Reads the current ActivityThread through its static accessor and sets the
            // mHiddenApiWarningShown flag on it. Any reflective failure, such as a missing class
            // or field, is printed and startup continues.
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initX5() {
        // Both callbacks are empty, so the outcome of X5 initialization is not acted on here.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    /**
     * Collects the district and image-type refresh subscriptions started by loadData.
     */
    protected CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    private void loadData() {
        JOJOHelper.getDataVersionCode(new JOJOHelper.OnRequestListener() {
            @Override
            public void onError(int errorCode, String msg) {

            }

            @Override
            public void onSuccess(LzyResponse<String> response) {
                // The response data is expected to be a JSON array of version entries, one per
                // data type.
                List<VersionCodeBean> versionCodeBeanList = JSON.parseArray(response.data, VersionCodeBean.class);
                // Both versions default to 0, and stored versions also default to 0. A type
                // missing from the response therefore never triggers a refresh, because 0 < 0 is
                // false.
                int districtCode = 0;
                int typeImgCode = 0;
                for (int i = 0; i < versionCodeBeanList.size(); i++) {
                    // Only the district and uploadImgType entries are used; if a type appears more
                    // than once, the last entry wins.
                    switch (VersionCodeBean.VersionType.getByType(versionCodeBeanList.get(i).getType())) {
                        case district:
                            districtCode = versionCodeBeanList.get(i).getVersion();
                            break;
                        case uploadImgType:
                            typeImgCode = versionCodeBeanList.get(i).getVersion();
                            break;
                    }
                }
                // Final copies so the callbacks below can capture the versions.
                final int districtVersion = districtCode;
                final int typeImgVersion = typeImgCode;
                // For example, a server district version of 5 and a stored version of 3 trigger a
                // full reload; equal or lower server versions do nothing.
                if (PreferenceHelper.getInt("districtCode", 0) < districtCode) {
                    // Responses with a status code other than 8201 are filtered out, so onNext
                    // never runs and the stored version stays unchanged.
                    mCompositeSubscription.add(ApiFactory.getDistrict(new HashMap<>())
                            .filter(districtResponse -> districtResponse.statusCode == 8201)
                            .observeOn(Schedulers.io())
                            .map(new Func1<LzyResponse<String>, String>() {
                                @Override
                                public String call(LzyResponse<String> responses) {
                                    // All existing location rows are deleted first, so the new
                                    // tree replaces the old data rather than merging with it.
                                    LocationDBHelper.deleteAllData(getApplicationContext());
                                    JSONObject jsonObject = JSON.parseObject(responses.data);
                                    saveLocation(jsonObject);
                                    // The null result only signals that saving finished; onNext
                                    // ignores its value.
                                    return null;
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<String>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    LogUtil.i(this, "debug:加载数据库失败");
                                }

                                @Override
                                public void onNext(String object) {
                                    LogUtil.i(this, "debug:加载数据库完毕");
                                    // The version is written only after the tree has been saved.
                                    // If the load fails, onError runs instead, the old version
                                    // remains and the next start retries.
                                    PreferenceHelper.putInt("districtCode", districtVersion);
                                    LocationBean locationBaseBean = UDBHelp.getInstall().getVo(LocationBean.class, LocationBean.class);
                                    // When no location has been saved yet, the entry named "上海" is
                                    // looked up with the argument 2 and stored as the default.
                                    if (locationBaseBean == null) {
                                        //手动获取
                                        LocationBean location = LocationDBHelper.getDataForName(getApplicationContext(), "上海", 2);
                                        UDBHelp.getInstall().saveVo(LocationBean.class, location);
                                    }
                                }
                            }));
                }
                if (PreferenceHelper.getInt("typeImgCode", 0) < typeImgCode) {
                    mCompositeSubscription.add(ApiFactory.getCategoryList("IMG_TYPE")
                            .subscribe(new BaseSubscriber<String>(null, false) {
                                @Override
                                public void onBaseError(Throwable throwable) {

                                }

                                @Override
                                public void onBaseSucceed(LzyResponse<String> response) {
                                    LogUtil.i(this, "debug:" + response.toString());
                                    // The new image-type version is stored only when the status is
                                    // 8201 and data is present; otherwise the next start fetches
                                    // again.
                                    if (response.statusCode == 8201) {
                                        if (response.data != null) {
                                            List<PublicTypeBean> data = JSON.parseArray(response.data, PublicTypeBean.class);
                                            PublicTypeDBHelper.saveData(App.getInstance(), data, "IMG_TYPE");
                                            PreferenceHelper.putInt("typeImgCode", typeImgVersion);
                                        }
                                    }
                                }
                            }));
                }
            }
        });
    }

    /**
     * Saves one node, using 0 or an empty name for any missing field, then recurses into every
     * value of districtDtoMap, re-parsing each value's string form as an object. The walk is
     * depth-first with parents saved first; for a province with two cities, the province is saved,
     * then the first city and its children, then the second city.
     */
    final void saveLocation(JSONObject jsonObject) {
        LocationBean child0Bean = new LocationBean(
                jsonObject.getLong("id") == null ? 0 : jsonObject.getLong("id"),
                jsonObject.getLong("parentId") == null ? 0 : jsonObject.getLong("parentId"),
                jsonObject.getInteger("level") == null ? 0 : jsonObject.getInteger("level"),
                jsonObject.getString("name") == null ? "" : jsonObject.getString("name"));
        LocationDBHelper.saveData(App.getInstance(), child0Bean);
        if (jsonObject.getJSONObject("districtDtoMap") != null) {
            for (Map.Entry<String, Object> entry0 : jsonObject.getJSONObject("districtDtoMap").entrySet()) {
                JSONObject data = JSON.parseObject(entry0.getValue().toString());
                saveLocation(data);
            }
        }
    }

    private void initLog() {
        // Logs are shown when isOnline is false. That field is initialized when the service is
        // constructed, before initLog runs.
        LogUtil.init((new LogConfiguration.Builder()).logTag("appLog").isShowLog(!isOnline).builder());
    }

    private boolean isOnline = false;

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    /**
     * Inner class adapting Glide to NineGridView's loader interface for grid thumbnails and full
     * previews.
     */
    public class GlideImageLoader implements NineGridView.ImageLoader {
        /**
         * Suffix appended to preview URLs that contain the image host prefix checked in
         * onDisplayPreviewImage.
         */
        String qString = "/com";

        @Override
        public void onDisplayImage(Context context, ImageView imageView, String url) {
            // Thumbnails pass through GlideRoundTransform with the value 4, and load failures show
            // the same placeholder image.
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new GlideRoundTransform(context, 4));
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .placeholder(R.mipmap.zhanwei_personal)
                    .error(R.mipmap.zhanwei_personal)
                    .dontAnimate()
                    .apply(requestOptions)
                    .into(imageView);
        }

        @Override
        public void onDisplayPreviewImage(Context context, ImageView imageView, String url) {
            // Previews use plain black as both placeholder and error image. A matching URL gets
            // qString added to its end, while other URLs load unchanged.
            Glide.with(context)
                    .asBitmap()
                    .load(url.contains("https://img.app.example/") ? url + qString : url)
                    .placeholder(R.color.black)
                    .error(R.color.black)
                    .dontAnimate()
                    .into(imageView);
        }

        @Override
        public Bitmap getCacheImage(String url) {
            // No cached bitmap is offered, so the grid must obtain images through the display
            // methods.
            return null;
        }
    }
}
