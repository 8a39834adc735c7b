/*
 * Loads the home screen's data for one city and hands each result to the view. getHomeData
 * resolves a location (the stored choice, else a lookup by a fixed city name) and starts eight
 * requests at once through Observable.mergeDelayError. A single subscriber sorts each response by
 * the runtime type of its payload and passes it to the matching view callback. getHomeJiuBa
 * fetches one page of combined store and package data for the same location. Both register their
 * subscriptions in mCompositeSubscription, and every success or error path ends with
 * mView.onBaseCompleted.
 */
package com.lanrotix.jojo.ui.fragment.menu;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.App;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.enumbean.ActivityEnum;
import com.lanrotix.jojo.bean.request.ActivityInfoPara;
import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.bean.response.AdviserListBean;
import com.lanrotix.jojo.bean.response.BannerBean;
import com.lanrotix.jojo.bean.response.LocationBean;
import com.lanrotix.jojo.bean.response.NearbyBean;
import com.lanrotix.jojo.bean.response.PackageListBean;
import com.lanrotix.jojo.bean.response.StoreDetailBean;
import com.lanrotix.jojo.dao.LocationDBHelper;
import com.lanrotix.jojo.network.BaseObjectSubscriber;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.network.RequestParams;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.util.log.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class HomePresenter extends HomeContract.Presenter {

    @Override
    public void getHomeData(int sortType, boolean isLoading) {
        // The stored LocationBean is used unless it is missing or has an empty name; in that case
        // a fixed city name is looked up, with argument 2, in the local location database.
        LocationBean dataForName = UDBHelp.getInstall().getVo(LocationBean.class, LocationBean.class);
        if (dataForName == null || TextUtils.isEmpty(dataForName.getName())) {
            dataForName = LocationDBHelper.getDataForName(App.getInstance(), "上海", 2);
        }
        // Used by getAllStorePackage and getHomeJiuBa: always page 1 of C.SIZE rows, the city id
        // and its parent (province) id, the caller's sortType, and the saved longitude and
        // latitude strings, which fall back to fixed default strings when none were saved.
        RequestParams params = new RequestParams();
        params.put("page", 1);
        params.put("pageSize", C.SIZE);
        params.put("provinceId", dataForName.getParentId());
        params.put("cityId", dataForName.getId());
        params.put("sortType", sortType);
        params.put("lng", PreferenceHelper.getString("currentLongitude", "121.55001"));
        params.put("lat", PreferenceHelper.getString("currentLatitude", "30.84001"));

        // Used only for the adviser list: same page and location but no sort or coordinates, with
        // onLine and isShow sent as the string "true".
        RequestParams params2 = new RequestParams();
        params2.put("page", 1);
        params2.put("pageSize", C.SIZE);
        params2.put("onLine", "true");
        params2.put("isShow", "true");
        params2.put("provinceId", dataForName.getParentId());
        params2.put("cityId", dataForName.getId());
        // mergeDelayError runs all eight requests together and emits responses in whatever order
        // they finish; an error from one source is held until the others are done, so one failing
        // section does not stop the rest. The three activity calls differ only in ActivityEnum
        // type and trailing arguments (1, 2 for COMMON and PARTY, 1, C.SIZE for OFFICIAL); their
        // city and province ids are narrowed to int and sent as a JSON body.
        mCompositeSubscription.add(Observable.mergeDelayError(
                ApiFactory.getAllStorePackage(params.getUrlParams()),
                ApiFactory.getHomeJiuBa(params.getUrlParams()),
                ApiFactory.getAllV2AdviserList(params2.getUrlParams()),
                ApiFactory.getBannerList(new HashMap<>()),
                ApiFactory.getPeopleNearby("",
                        PreferenceHelper.getString("currentLongitude", "121.55001"),
                        PreferenceHelper.getString("currentLatitude", "30.84001"),
                        1, C.SIZE),
                ApiFactory.getActivityAllList(
                        RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                                JSON.toJSONString(new ActivityInfoPara(ActivityEnum.COMMON.getType(),
                                        (int) dataForName.getId(), (int) dataForName.getParentId()))), 1, 2),
                ApiFactory.getActivityAllList(
                        RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                                JSON.toJSONString(new ActivityInfoPara(ActivityEnum.PARTY.getType(),
                                        (int) dataForName.getId(), (int) dataForName.getParentId()))), 1, 2),
                ApiFactory.getActivityAllList(
                        RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                                JSON.toJSONString(new ActivityInfoPara(ActivityEnum.OFFICIAL.getType(),
                                        (int) dataForName.getId(), (int) dataForName.getParentId()))), 1, C.SIZE))
                .subscribe(new BaseObjectSubscriber(mView, isLoading) {
                    @Override
                    public void onBaseError(Throwable e) {
                        // The view's loading state is ended even on failure; the error itself is
                        // only logged here.
                        mView.onBaseCompleted();
                        LogUtil.i(this, "xiucai:" + e.toString());

                    }

                    @Override
                    public void onBaseSucceed(LzyResponse response) {
                        // A String payload is read as a JSON object whose resultList array is
                        // parsed into StoreDetailBean items and passed with false as the second
                        // argument.
                        if (response.data instanceof String) {
                            mView.onSuccessJiuBa(
                                    (ArrayList<StoreDetailBean>) JSON.parseArray(JSONObject.parseObject((String) response.data).getString("resultList"),
                                            StoreDetailBean.class),
                                    false);
                        } else {
                            // List payloads are told apart only by the class of their first
                            // element, so an empty list carries no type and gets no view callback.
                            if (((List<Object>) response.data).size() != 0) {
                                if (((List<Object>) response.data).get(0) instanceof ActivityListBean) {
                                    // All three activity requests return ActivityListBean lists,
                                    // so the type of the first activity decides where the whole
                                    // list goes; for example a list whose first item has the PARTY
                                    // type goes to addJiuJuAA.
                                    switch (ActivityEnum.getByType(((ActivityListBean) ((List<Object>) response.data).get(0)).getActivity().getType())) {
                                        case OFFICIAL:
                                            mView.addOfficeJiuju(((List<ActivityListBean>) response.data));
                                            break;
                                        case PARTY:
                                            mView.addJiuJuAA((ArrayList<ActivityListBean>) response.data);
                                            break;
                                        case COMMON:
                                            mView.addJiuJu((ArrayList<ActivityListBean>) response.data);
                                            break;
                                    }
                                } else if (((List<Object>) response.data).get(0) instanceof BannerBean) {
                                    mView.onSuccessImages((ArrayList<BannerBean>) response.data);
                                } else if (((List<Object>) response.data).get(0) instanceof NearbyBean) {
                                    mView.onSuccessNearby((ArrayList<NearbyBean>) response.data);
                                } else if (((List<Object>) response.data).get(0) instanceof AdviserListBean) {
                                    mView.onSuccessAdviser(((List<AdviserListBean>) response.data));
                                } else if (((List<Object>) response.data).get(0) instanceof PackageListBean) {
                                    mView.onSuccessPackage(((List<PackageListBean>) response.data));
                                }
                            }
                        }
                        // Called after each successful response, not once after all eight, so the
                        // view hears of completion several times per load.
                        mView.onBaseCompleted();

                    }
                }));

    }

    @Override
    public void getHomeJiuBa(final int page, int sortType) {
        LocationBean dataForName = UDBHelp.getInstall().getVo(LocationBean.class, LocationBean.class);
        if (dataForName == null || TextUtils.isEmpty(dataForName.getName())) {
            dataForName = LocationDBHelper.getDataForName(App.getInstance(), "上海", 2);
        }
        // Page comes from the caller; location and coordinates are built as in getHomeData.
        RequestParams params2 = new RequestParams();
        params2.put("provinceId", dataForName.getParentId());
        params2.put("cityId", dataForName.getId());
        params2.put("page", page);
        params2.put("pageSize", C.SIZE);
        params2.put("lng", PreferenceHelper.getString("currentLongitude", "121.55001"));
        params2.put("lat", PreferenceHelper.getString("currentLatitude", "30.84001"));
        mCompositeSubscription.add(ApiFactory.getStoreAndPackage(params2.getUrlParams())
                .subscribe(new BaseSubscriber<String>(mView, false) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        LogUtil.i(this, "xiucai:info:" + response);
                        // Only statusCode 8201 updates the view; other codes get just the log line
                        // and the completion call. The data string is parsed once per key to pull
                        // storeList and packageList out as raw JSON strings. The last flag is
                        // false only for the first page: page 1 gives false, page 3 gives true.
                        if (response.statusCode == 8201) {
                            mView.setHomeBigDatas(
                                    JSON.parseObject(response.data).getString("storeList"),
                                    JSON.parseObject(response.data).getString("packageList"),
                                    page != 1);
                        }
                        mView.onBaseCompleted();

                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        // Errors are logged and end the loading state; no data callback runs.
                        LogUtil.i(this, "xiucai:" + e.toString());
                        mView.onBaseCompleted();
                    }
                }));

    }

}
