/*
 * Declares the app's HTTP API as a Retrofit service interface. Each method ties one HTTP verb and
 * endpoint path to a request built from its arguments, and returns an RxJava 1 Observable that
 * emits the decoded reply. Every method except downloadFile wraps its reply in LzyResponse, and
 * most declare that payload as a plain String rather than a bean type. The interface holds no
 * state of its own, so calls do not depend on one another. Scalar arguments travel as URL query
 * parameters, maps are spread into the query string, and RequestBody or multipart arguments form
 * the request body.
 */
package com.lanrotix.jojo.network;

import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.bean.response.AdviserListBean;
import com.lanrotix.jojo.bean.response.AppLoginInfo;
import com.lanrotix.jojo.bean.response.BannerBean;
import com.lanrotix.jojo.bean.response.NearbyBean;
import com.lanrotix.jojo.bean.response.PackageListBean;
import com.lanrotix.jojo.bean.response.RecommendIncomeDetailBean;
import com.lanrotix.jojo.bean.response.TeamFunListBean;
import com.lanrotix.jojo.bean.response.VersionBean;
import com.lanrotix.jojo.bean.response.ZixunListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Retrofit builds the implementation at runtime from these annotations. The call adapter turns
 * each method into a cold Observable, so no request is sent until something subscribes, and each
 * new subscription sends the request again. Paths that begin with a slash resolve against the host
 * root of the base URL. The few paths without a leading slash (banner/getListx,
 * package/getAllStorePackage, friend/goodFriend, friend/find/addressListFriend, integral/exchange)
 * resolve relative to the base URL's path. Both forms reach the same place only when the base URL
 * has no path segment.
 */
public interface ApiService {

    //------------------------------------APP登录相关--------------------------------------------

    @POST("/user/login")
    public Observable<LzyResponse<AppLoginInfo>> login(@Query("openid") String openid,
                                                       @Query("phone") String phone,
                                                       @Query("code") String code,
                                                       @Query("password") String password);
    /**
     * The phone number goes in the query string of a POST whose body is empty. Retrofit
     * URL-encodes the value, so a leading "+86" is sent as "%2B86". If phone is null, Retrofit
     * leaves the parameter out rather than sending an empty value.
     */
    @POST("/msg/sendVerifyCode")
    public Observable<LzyResponse<String>> sendSmsCode(@Query("phone") String phone);

    @POST("/user/verification")
    public Observable<LzyResponse<String>> verificationCode(@Query("phone") String phone, @Query("code") String code);

    /**
     * The body is sent exactly as the caller built it, including the RequestBody's own media type.
     * No converter runs on it, so the caller must serialize the registration fields itself, for
     * example as JSON with a JSON media type.
     */
    @POST("/user/registerInfo")
    public Observable<LzyResponse<String>> registerInfo(@Body RequestBody body);

    /******** 文件上传及下载 ********/

    //图片一张或多张
    @Multipart
    @POST("/upload/files")
    Observable<LzyResponse<String>> updateImages(@PartMap Map<String, RequestBody> params);

    //单视频上传
    @Multipart
    @POST("/upload/video")
    Observable<LzyResponse<String>> updateVideo(@PartMap Map<String, RequestBody> params);

    /**
     * 下载文件
     *
     * @param url
     * @return
     */
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);

    /**
     * Targets the same /upload/video endpoint as updateVideo, but sends one prebuilt
     * MultipartBody.Part instead of a map. That part carries its own form-data name and file name,
     * so the server sees whatever name the caller set when it created the part.
     */
    @Multipart
    @POST("/upload/video")
    Observable<LzyResponse<String>> uploadFile(@Part MultipartBody.Part file);

    /**
     * APP普通登录
     * @param code
     * @return
     */
    @POST("/user/appCodeLogin")
    Observable<LzyResponse<String>> appCodeLogin(@Query("code") String code);


    //------------------------------------我的中心相关--------------------------------------------

    /**
     * 我的中心 个人消息
     * @param params
     * @return
     */
    @POST("/information/getMessageClassCount")
    Observable<LzyResponse<String>> getMsgInfo(@QueryMap Map<String, String> params);

    /**
     * 官方消息
     * @param pushType
     * @param pushTypes
     * @param page
     * @param pageSize
     * @return
     */
    @POST("/information/getMessageList")
    Observable<LzyResponse<String>> getMessageList(@Query("pushType") String pushType, @Query("pushTypes") String pushTypes, @Query("page") int page,@Query("pageSize") int pageSize);

    /**
     * 删除消息
     * @param pushType
     * @param msgId
     * @return
     */
    @POST("/information/delMessage")
    Observable<LzyResponse<String>> delMessage(@Query("pushType") String pushType,@Query("msgId") String msgId);

    /**
     * 用户中心
     * @param params
     * @return
     */
    @POST("/userinfo/getOneselfInfo")
    Observable<LzyResponse<String>> getMeCenterInfo(@QueryMap Map<String, String> params);

    /**
     * 保存修改信息
     * @param requestBody
     * @return
     */
    @POST("/userinfo/editUserInfo")
    Observable<LzyResponse<String>> saveInfo(@Body RequestBody requestBody);

    /**
     * 获取个性化标签
     * @param tagsCategoryId
     * @return
     */
    @GET("/usertag/getPersonalTags")
    Observable<LzyResponse<String>> getPersonalTags(@Query("tagsCategoryId") int tagsCategoryId);

    /**
     * 获取评价标签
     * @param userId
     * @param count
     * @return
     */
    @GET("/usertag/getAppraiseTags")
    Observable<LzyResponse<String>> getAppraiseTags(@Query("userId") String userId, @Query("count") int count);

    /**
     * 情绪标签
     * @return
     */
    @POST("/screen/category")
    Observable<LzyResponse<String>> getActivityType(@Query("type") String type);
    /**
     * 修改支付密码
     * @param map
     * @return
     */
    @POST("/userinfo/changePayPassword")
    Observable<LzyResponse<String>> setPayPsw(@QueryMap Map<String, String> map);

    /**
     * 忘记密码
     * @param map
     * @return
     */
    @POST("/user/changePassword")
    Observable<LzyResponse<String>> setAndUpdatePsw(@QueryMap Map<String, String> map);
    /**
     * 收藏酒吧
     *
     * @param map
     * @return
     */
    @POST("/store/addStoreCollect")
    Observable<LzyResponse<String>> addStoreCollect(@QueryMap Map<String, String> map);

    /**
     * 想去某酒吧
     * @param storeId
     * @return
     */
    @POST("/store/addStorePeople")
    Observable<LzyResponse<String>> addStorePeople(@Query("storeId") int storeId);

    /**
     * 取消想去某酒吧
     * @param storeId
     * @return
     */
    @POST("/store/delStorePeople")
    Observable<LzyResponse<String>> cancelWantGoBar(@Query("storeId") int storeId);

    /**
     * 任务列表
     * @return
     */
    @GET("/task/getEveryTask")
    Observable<LzyResponse<String>> getEveryTask(@QueryMap Map<String, String> map);

    /**
     * 签到
     * @return
     */
    @POST("/task/signIn")
    Observable<LzyResponse<String>> signIn(@QueryMap Map<String, String> map);

    /**
     * 积分、金币明细查询
     * @param page
     * @param pagesize
     * @return
     */
    @GET("/userinfo/getIntegralList")
    Observable<LzyResponse<String>> getIntegralList(@Query("page") int page, @Query("pageSize") int pagesize);

    /**
     * 钱包明细查询
     * @param page
     * @param pagesize
     * @return
     */
    @POST("/userinfo/getBalanceDetail")
    Observable<LzyResponse<String>> getWalletDetailList(@Query("page") int page, @Query("pageSize") int pagesize);

    /**
     * 获取生活圈列表
     * @param map1
     * @param map2
     * @param page
     * @param pageSize
     * @return
     */
    @POST("/trendinfo/getTrendList")
    Observable<LzyResponse<String>> getDynamicList(@QueryMap Map<String, Boolean> map1, @QueryMap Map<String,String> map2, @Query("type") int type,
                                                   @Query("lon") String lon, @Query("lat") String lat, @Query("page") int page,@Query("pageSize") int pageSize);

    /**
     * 他人的生活圈
     * @param page
     * @param pageSize
     * @return
     */
    @POST("/trendinfo/getOtherTrend")
    Observable<LzyResponse<String>> getOtherDynamicList(@QueryMap Map<String, Boolean> map1, @QueryMap Map<String,String> map2, @Query("otherId") String otherId,
                                                        @Query("type") String type, @Query("lon") String lon, @Query("lat") String lat,
                                                        @Query("page") int page,@Query("pageSize") int pageSize,@Query("groupId") String groupId);



    /**
     * 他人的用户中心
     * @param otherId
     * @return
     */
    @POST("/userinfo/getOtherInfo")
    Observable<LzyResponse<String>> getOtherInfo(@Query("otherId") String otherId,@Query("lat") String lat,@Query("lon") String lon);

    /**
     * 我的卡包列表
     * @return
     */
    @POST("/userinfo/myCardList")
    Observable<LzyResponse<String>> getMyCardList(@Query("page") int page,@Query("pageSize") int pageSize);
    /**
     * 提现
     * @param type
     * @param psw
     * @param money
     * @return
     */
    @POST("/userinfo/withdraw")
    Observable<LzyResponse<String>> withdraw(@Query("type") String type,@Query("payPassWord") String psw,@Query("money") String money);

    /**
     * 积分提现
     * @param type
     * @param psw
     * @param integral
     * @return
     */
    @POST("/userinfo/integralWithdraw")
    Observable<LzyResponse<String>> integralWithdraw(@Query("type") String type,@Query("payPassWord") String psw,@Query("integral") String integral);

    /**
     * 绑定支付宝
     * @param realname
     * @param accountAlipay
     * @return
     */
    @POST("/userinfo/bindingAlipay")
    Observable<LzyResponse<String>> bindingAlipay(@Query("realname") String realname,@Query("accountAlipay") String accountAlipay);

    /**
     * 屏蔽通讯录
     * @param blockContacts
     * @return
     */
    @POST("/userinfo/blockContacts")
    Observable<LzyResponse<String>> blockContacts(@Query("blockContacts") boolean blockContacts);

    /**
     * 意见反馈
     * @param type
     * @param images
     * @param remark
     * @return
     */
    @POST("/userinfo/feedbackOpinion")
    Observable<LzyResponse<String>> feedbackOpinion(@Query("type") String type,@Query("images") String images,@Query("remark") String remark);

    //------------------------------------活动相关--------------------------------------------

    /**
     * 活动搜索
     * @param requestBody
     * @param page
     * @param pageSize
     * @return
     */
    @POST("/activity/getAllList")
    Observable<LzyResponse<String>> getActivityList(@Body RequestBody requestBody, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 活动列表
     * @param requestBody
     * @param page
     * @param pageSize
     * @return
     */
    @POST("/activity/getAllList")
    Observable<LzyResponse<List<ActivityListBean>>> getActivityAllList(@Body RequestBody requestBody, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 我发布的活动列表
     * @param requestBody
     * @param page
     * @param pageSize
     * @return
     */
    @POST("/activity/getAllList")
    Observable<LzyResponse<String>> getReleaseActivityList(@Body RequestBody requestBody, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 发布活动
     * @param params
     * @return
     */
    @POST("/activity/addActivity")
    Observable<LzyResponse<String>> releaseActivity(@Body RequestBody params);

    /**
     * 发布活动
     * @param params
     * @return
     */
    @POST("/activity/releaseActivity")
    Observable<LzyResponse<String>> releaseActivityV2(@Body RequestBody params);
    /**
     * 获取活动类型
     * @param type
     * @return
     */
    @GET("/screen/getCategoryList")
    Observable<LzyResponse<String>> getCategoryList(@Query("type") String type);

    /**
     * 获取城市列表
     * @param params
     * @return
     */
    @GET("/screen/getCommonCity")
    Observable<LzyResponse<String>> getAddressList(@QueryMap Map<String, String> params);
    /**
     * 获取活动详情
     * @param params
     * @return
     */
    @GET("/activity/getDetails")
    Observable<LzyResponse<String>> getActivityDetail(@Query("activityId") String activityId, @QueryMap Map<String, String> params, @Query("lon") String lon, @Query("lat") String lat);

    /**
     * 收藏活动
     * @param activityId
     * @return
     */
    @POST("/activity/collection")
    Observable<LzyResponse<String>> collectionActivity(@Query("activityId") String activityId);

    /**
     * 删除活动
     * @param activityId
     * @return
     */
    @POST("/activity/delete")
    Observable<LzyResponse<String>> deleteActive(@Query("activityId") int activityId);

    /**
     * 参加活动
     * @param params
     * @return
     */
    @POST("/activity/joinActivity")
    Observable<LzyResponse<String>> joinActivity(@QueryMap Map<String, String> params);

    /**
     * 参与活动的会话
     * @param activityId
     * @return
     */
    @POST("/activity/getSessionList")
    Observable<LzyResponse<String>> getSessionList(@Query("activityId") String  activityId);




    /**
     * 活动已参与的场次列表
     * @param params
     * @param page
     * @param pageSize
     * @return
     */
    @POST("/activity/participated")
    Observable<LzyResponse<String>> getAttendActivityList(@QueryMap HashMap<String, List<String>> params, @Query("page") int page, @Query("pageSize") int pageSize);


    /**
     * 确认完成
     * @param params
     * @return
     */
    @POST("/activity/isAttend")
    Observable<LzyResponse<String>> finishActivity(@QueryMap Map<String, String> params);


    /**
     * 某场次进度人员列表
     * @param activityId
     * @param status
     * @param page
     * @param pageSize
     * @return
     */
    @POST("/activity/getActivityEnroll")
    Observable<LzyResponse<String>> getEnrollList(@Query("activityId") int activityId,@Query("status") String status,@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 评价发起人
     * @param params
     * @return
     */
    @POST("/activity/appraiseOrganizer")
    Observable<LzyResponse<String>> appraise2(@QueryMap Map<String, String> params);
    /**
     * 评价参与者
     * @param activityEnrollId
     * @param tid
     * @return
     */
    @POST("/activity/appraiseApply")
    Observable<LzyResponse<String>> appraise3(@Query("id") int activityEnrollId, @Query("tag") String tid);

    /**
     * 转让列表
     * @param status
     * @param page
     * @param pageSize
     * @return
     */
    @GET("/assign/getAssignList")
    Observable<LzyResponse<String>> getAssignList(@Query("status") String status,@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 转让
     * @param params
     * @return
     */
    @POST("/assign/assignOrder")
    Observable<LzyResponse<String>> assignOrder(@QueryMap Map<String, String> params);

    /**
     * 收到的转让列表
     * @param status
     * @param page
     * @param pageSize
     * @return
     */
    @GET("/assign/getReceivedList")
    Observable<LzyResponse<String>> getReceivedList(@Query("status") String status,@Query("page") int page, @Query("pageSize") int pageSize);
    /**
     * 我的转让详情
     * @param params
     * @return
     */
    @GET("/assign/getMyAssignInfo")
    Observable<LzyResponse<String>> getMyAssignInfo(@QueryMap Map<String, String> params);
    /**
     * 取消转让
     * @param orderNo
     * @return
     */
    @POST("/assign/cancelAssignUser")
    Observable<LzyResponse<String>> cancelAssign(@Query("orderNo") String orderNo);
    /**
     * 查询转让门店
     * @param params
     * @return
     */
    @GET("/assign/getStoreList")
    Observable<LzyResponse<String>> getAssignStoreList(@QueryMap Map<String, String> params);

    /**
     * 生成转让订单
     * @param orderNo
     * @param payType
     * @return
     */
    @POST("/assign/createAssignOrder")
    Observable<LzyResponse<String>> createAssignOrder(@Query("orderNo") String orderNo,@Query("payType") String payType);
    /**
     * 确认转让
     * @param orderNo
     * @return
     */
    @POST("/assign/confirmAssign")
    Observable<LzyResponse<String>> confirmAssign(@Query("orderNo") String orderNo);
    //------------------------------------首页相关--------------------------------------------

    /**
     * 首页banner
     * @param map
     * @return
     */
    @POST("banner/getListx")
    Observable<LzyResponse<List<BannerBean>>> getBannerList(@QueryMap Map<String, String> map);

    /**
     *  首页 附近记吧
     * @param map
     * @return
     */
    @POST("/store/queryList")
    Observable<LzyResponse<String>> getHomeJiuBa(@QueryMap Map<String, String> map);

    /**
     *  首页 门店和套餐
     * @param params
     * @return
     */
    @GET("/home/getStoreAndPackage")
    Observable<LzyResponse<String>> getStoreAndPackage(@QueryMap Map<String, String> params);

    @POST("/screen/alldistrict")
    Observable<LzyResponse<String>> getDistrict(@QueryMap Map<String, String> params);
    /**
     *  我收藏的 吧
     * @param page
     * @param pageSize
     * @return
     */
    @GET("/store/getStoreCollectList")
    Observable<LzyResponse<String>> getStoreCollectList(@Query("page") int page,@Query("pageSize") int pageSize,@Query("lon") String lon,@Query("lat") String lat );

    /**
     *  我想去的 吧
     * @param page
     * @param pageSize
     * @return
     */
    @GET("/userinfo/getStoreWantToGo")
    Observable<LzyResponse<String>> getStoreWantToGo(@Query("userId") String userId,@Query("page") int page,@Query("pageSize") int pageSize);

    /**
     *  想去某吧的人
     * @param params
     * @param page
     * @param pageSize
     * @return
     */
    @GET("/store/getStorePeople")
    Observable<LzyResponse<String>> getStorePeopleList(@QueryMap Map<String, String> params,@Query("page") int page,@Query("pageSize") int pageSize,
                                                       @Query("lon") String lon,@Query("lat") String lat);

    /**
     *  他人的 酒吧
     * @param userId
     * @return
     */
    @GET("/userinfo/getOtherStorageList")
    Observable<LzyResponse<String>> getOtherStorageList(@Query("userId") String userId);

    /**
     *  我去过的 吧
     * @param page
     * @param pageSize
     * @return
     */
    @GET("/userinfo/myStorageList")
    Observable<LzyResponse<String>> getMyStorage(@Query("userId") String userId,@Query("page") int page,@Query("pageSize") int pageSize);

    /**
     *  去这儿记账
     * @param page
     * @param pageSize
     * @return
     */
    @POST("/userinfo/storageRecordList")
    Observable<LzyResponse<String>> storageRecordList(@Query("storeId") int storeId,@Query("page") int page,@Query("pageSize") int pageSize);

    /**
     *  去这儿记账
     * @param page
     * @param pageSize
     * @return
     */
    @GET("/userinfo/storageDetailList")
    Observable<LzyResponse<String>> storageDetailList(@Query("userId") String userId,@Query("storeId") int storeId,@Query("page") int page,@Query("pageSize") int pageSize);

    /**
     * The map entries and the page and pageSize values all end up in one query string. The two
     * ints are primitives, so they are always sent, including 0. If the map also contains a "page"
     * key, the parameter appears twice, because Retrofit appends query parameters rather than
     * replacing them.
     */
    @GET("/store/getImgAndVideoList")
    Observable<LzyResponse<String>> getImgAndVideoList(@QueryMap Map<String, String> params,@Query("page") int page,@Query("pageSize") int pageSize);
    /**
     * 门店详情
     * @param storeId
     * @param reserveDate
     * @return
     */
    @POST("/store/getStoreDetail")
    Observable<LzyResponse<String>> getStoreDetail(@Query("storeId") int storeId,@Query("reserveDate") String reserveDate);

    /**
     * 门店预定详情
     * @param storeId
     * @return
     */
    @POST("/reserveStorePlace/getReserveDetail")
    Observable<LzyResponse<String>> getReservedetail(@Query("storeId") int storeId);

    /**
     * 门店预定时间段
     * @param storeId
     * @param reserveDate
     * @return
     */
    @POST("/store/getStorePlaces")
    Observable<LzyResponse<String>> getStorePlaces(@Query("storeId") int storeId,@Query("reserveDate") String reserveDate);

    /**
     * 刷新门店验证码
     * @param storeId
     * @return
     */
    @POST("/userinfo/refreshVerifyCode")
    Observable<LzyResponse<String>> refreshVerifyCode(@Query("storeId") int storeId);

    /**
     * Uses GET, so the map becomes query parameters with no body. The reply payload is a String,
     * unlike getAllStorePackage just below, which returns a typed list.
     */
    @GET("/package/getList")
    Observable<LzyResponse<String>> getPackageList(@QueryMap Map<String,String> params);

    /**
     * This path has no leading slash, so it resolves relative to the base URL's path rather than
     * the host root. The reply is decoded straight into a List of PackageListBean instead of a
     * String.
     */
    @GET("package/getAllStorePackage")
    Observable<LzyResponse<List<PackageListBean>>> getAllStorePackage(@QueryMap Map<String,String> params);

    /**
     * The storePackageId int is always sent, so an unset id of 0 still produces a request with
     * storePackageId=0 instead of being omitted.
     */
    @GET("/package/getDetail")
    Observable<LzyResponse<String>> getPackageDetail(@Query("storePackageId") int storePackageId);

    /**
     * 创建预定订单
     * @param map
     * @return
     */
    @POST("/reserveStorePlace/reserveOrder")
    Observable<LzyResponse<String>> reserveOrder(@QueryMap Map<String, String> map);

    /**
     * Lists store reservation orders through POST with the filter in the query string.
     * getReserveList below takes the same three arguments but calls a different path with GET, so
     * the two are not interchangeable.
     */
    @POST("/reserveStorePlace/reserveOrderList")
    Observable<LzyResponse<String>> getStoreOrderList(@Query("orderStatus") String  orderStatus, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Both orderStatus and the paging values are query parameters. A null orderStatus is dropped
     * entirely, which leaves the server to apply its own default filter.
     */
    @GET("/reserveStorePlace/getReserveList")
    Observable<LzyResponse<String>> getReserveList(@Query("orderStatus") String  orderStatus,@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The path matches getReservedetail above, but this call uses GET and sends orderNo, whereas
     * getReservedetail uses POST and sends storeId. The verb and the parameter together choose
     * which lookup the server performs.
     */
    @GET("/reserveStorePlace/getReserveDetail")
    Observable<LzyResponse<String>> getOrderDetail(@Query("orderNo") String  orderNo);

    /**
     * The endpoint segment "delect" is part of the server route and must stay spelled exactly as
     * it is for the request to resolve.
     */
    @POST("/reserveStorePlace/delect")
    Observable<LzyResponse<String>> deleteStoreOrderItem(@Query("orderNo") String  orderNo);

    /**
     * The Java parameter is named tid, but it is sent under the query key "id". Only the key
     * inside the annotation matters to the server.
     */
    @POST("/trendinfo/deleteTrend")
    Observable<LzyResponse<String>> deleteDynamic(@Query("id") int tid);
    /**
     * Sends the comment's identifier under the key "trendCommentId". The Java name tid has no
     * effect on the request.
     */
    @POST("/trendinfo/deleteTrendComment")
    Observable<LzyResponse<String>> deleteDynamicComment(@Query("trendCommentId") int tid);


    /**
     * The query key "cancelReson" is the literal name the server reads, and refundBuyPackage uses
     * the same key. A null cancelReson is omitted rather than sent empty.
     */
    @POST("/reserveStorePlace/cancel")
    Observable<LzyResponse<String>> cancelOrder(@Query("orderNo") String  orderNo, @Query("cancelReson") String cancelReson);

    /**
     * Confirms or rejects an amount for a reservation order. The decision travels as the status
     * string next to orderNo, and both are query parameters on an empty-body POST.
     */
    @POST("/reserveStorePlace/confirmAmount")
    Observable<LzyResponse<String>> confirmAmount(@Query("orderNo") String  orderNo, @Query("status") String status);

    /**
     * 互动消息
     * @param type
     * @param targetId
     * @param dealWithResult
     * @return
     */
    @POST("/information/getNotifyInfo")
    Observable<LzyResponse<String>> getNotifyInfo( @Query("type") String type,@Query("targetId") String targetId ,@Query("dealWithResult") int dealWithResult);
    /**
     * Has exactly the same three parameters as getNotifyInfo above but posts to a different path.
     * The int dealWithResult is always included, even when it is 0.
     */
    @POST("/information/updateNotifyInfo")
    Observable<LzyResponse<String>> updateNotifyInfo( @Query("type") String type,@Query("targetId") String targetId ,@Query("dealWithResult") int dealWithResult);

    /**
     * 更新申请处理状态
     * @param id
     * @return
     */
    @POST("/information/updateDealApply")
    Observable<LzyResponse<String>> updateDealApply(@Query("id") int id);

    /**
     * 打招呼
     * @param targetId
     * @param information
     * @return
     */
    @POST("/information/sayHello")
    Observable<LzyResponse<String>> sayHello(@Query("targetId") String targetId,@Query("information") String information);

    /**
     * 修改绑定手机
     * @param phone
     * @param authCode
     * @return
     */
    @POST("/userinfo/changePhone")
    Observable<LzyResponse<String>> changePhone(@Query("newPhone") String phone,@Query("code") String authCode);

    /**
     * 微信登陆绑定手机
     * @param phone
     * @param pwd
     * @return
     */
    @POST("/user/bindingMobile")
    Observable<LzyResponse<String>> bindingMobile(@Query("unionid") String phone,@Query("phone") String pwd,@Query("code") String authCode);

    /**
     * 余额和积分
     * @param params
     * @return
     */
    @POST("/userinfo/getBalanceAndIntegral")
    Observable<LzyResponse<String>> getBalanceAndIntegral(@QueryMap Map<String, String> params);

    /**
     * 版本更新
     * @param params
     * @return
     */
    @GET("/user/getVersion")
    Observable<LzyResponse<VersionBean>> getAppUpdate(@QueryMap Map<String, String> params);
    /**
     * 酒水列表
     * @param page
     * @param pageSize
     * @return
     */
    @GET("/wine/getBuyWineList")
    Observable<LzyResponse<String>> getBuyWineList(@Query("page") int page,@Query("pageSize") int pageSize);

    /**
     * Uses GET with status, page and pageSize as query parameters. The payload comes back as an
     * untyped String.
     */
    @GET("/package/getBuyPackageList")
    Observable<LzyResponse<String>> getStorePakageOrderList(@Query("status") String status,@Query("page") int page,@Query("pageSize") int pageSize);

    /**
     * 酒水详情
     * @param orderNo
     * @return
     */
    @GET("/wine/getBuyWineInfo")
    Observable<LzyResponse<String>> getBuyWineInfo(@Query("orderNo") String orderNo);

    /**
     * 酒水课购买产品列表
     * @param storeId
     * @return
     */
    @GET("/wine/getAllStoreWine")
    Observable<LzyResponse<String>> getStoreWineList(@Query("storeId") int storeId);
    /**
     * 购买酒水
     * @param params
     * @return
     */
    @POST("/wine/createBuyWineOrder")
    Observable<LzyResponse<String>> createBuyWineOrder(@Body RequestBody params);
    /**
     * 取消酒水订单
     * @param params
     * @return
     */
    @POST("/wine/cancelBuyWine")
    Observable<LzyResponse<String>> cancelBuyWine(@Query("orderNo") String  params);
    /**
     * 删除酒水订单
     * @param params
     * @return
     */
    @POST("/wine/delBuyWine")
    Observable<LzyResponse<String>> deleteBuyOrder(@Query("orderNo") String  params);

    /**
     * 分享成功
     * @param addInteger
     * @param addCoin
     * @return
     */
    @POST("/userinfo/shareSuccess")
    Observable<LzyResponse<String>> shareSuccess(@Query("addInteger") boolean addInteger,@Query("addCoin") boolean addCoin);


    /**
     * 引入获取判断
     * @param params
     * @return
     */
    @POST("/order/getOrderPay")
    Observable<LzyResponse<String>> getOrderPay(@Query("orderNo") String  params);

    /**
     * 手机通信录和好友比对
     * @param addressList
     * @return
     */
    @POST("friend/find/addressListFriend")
    Observable<LzyResponse<String>> getAddressBookList(@Query("addressList") String addressList);

    /**
     * 积分兑换指定商品
     * @param integralGoodsId
     * @return
     */
    @POST("integral/exchange")
    Observable<LzyResponse<String>> exchange(@Query("integralGoodsId") int integralGoodsId);

    /**
     * 积分利用集合
     * @param page
     * @param pageSize
     * @return
     */
    @GET("/integral/getIntegralGoods")
    Observable<LzyResponse<String>> getIntegralGoods(@Query("page") int page ,@Query("pageSize") int pageSize);

    /**
     * 积分利用详情
     * @param id
     * @return
     */
    @GET("/integral/getGoodsDetail")
    Observable<LzyResponse<String>> getGoodsDetail(@Query("id") int id);

    /**
     * 积分商品可用门店
     * @param integralGoodsId
     * @return
     */
    @GET("/integral/getStoreList")
    Observable<LzyResponse<String>> getStoreList(@Query("integralGoodsId") int integralGoodsId);

    /**
     * 我的积分商品
     * @param params
     * @return
     */
    @GET("/integral/getMyIntegralGoods")
    Observable<LzyResponse<String>> getMyIntegralGoods(@QueryMap Map<String, String> params);

    /**
     * 我的积分商品详情
     * @param orderNo
     * @return
     */
    @GET("/integral/getMyGoodsDetail")
    Observable<LzyResponse<String>> getMyGoodsDetail(@Query("orderNo") String orderNo);

    /**
     * 预定积分商品
     * @param orderNo
     * @param storeId
     * @param adviserUserId
     * @param reserveDate
     * @return
     */
    @POST("/integral/reserveIntegralGoods")
    Observable<LzyResponse<String>> reserveIntegralGoods(@Query("orderNo") String orderNo,@Query("storeId") int storeId,
                                                         @Query("adviserUserId") String adviserUserId,@Query("reserveDate") String reserveDate);

    /**
     * -----------------验证相关----------------------------
     */
    @POST("/user/logout")
    Observable<LzyResponse<String>> logout(@QueryMap Map<String, String> map);

    /**
     * The map is spread into the query string of an empty-body POST. A null key or value makes
     * Retrofit throw before any request is sent.
     */
    @POST("/userinfo/imRegistration")
    Observable<LzyResponse<String>> imRegistration(@QueryMap Map<String, String> map);

    /**
     * The push token is sent under the key "token". A null pushToken produces a request with no
     * token parameter at all, not one that clears it.
     */
    @POST("/user/updatePushToken")
    Observable<LzyResponse<String>> updatePushToken(@Query("token") String pushToken);

    /**
     * 支付验证码校验
     * @param phone
     * @param authCode
     * @return
     */
    @POST("/userinfo/payVerification")
    Observable<LzyResponse<String>> verificationPayCode(@Query("phone") String phone,@Query("code") String authCode);

    /**
     * 邀请详情
     * @param orderNo
     * @return
     */
    @GET("/invite/inviteDetail")
    Observable<LzyResponse<String>> inviteDetail(@Query("orderNo") String orderNo);

    /**
     * 邀请记录
     * @param orderNo
     * @return
     */
    @GET("/invite/getInviteRecord")
    Observable<LzyResponse<String>> getInviteRecord(@Query("orderNo") String orderNo);

    /**
     * 我发起的邀请列表
     * @param listStatus
     * @param page
     * @param pageSize
     * @return
     */
    @GET("/invite/invitedList")
    Observable<LzyResponse<String>> getReleaseAbilityList(@Query("listStatus") String listStatus,@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 我的友分集合
     * @param body
     * @param page
     * @param pageSize
     * @return
     */
    @POST("/capable/getCapableList")
    Observable<LzyResponse<String>> getCapableList(@Body RequestBody body,@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 我的被邀请集合
     * @param listStatus
     * @param page
     * @param pageSize
     * @return
     */
    @GET("/invite/myInvitedList")
    Observable<LzyResponse<String>> getAttendAbilityList(@Query("listStatus") String listStatus,@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 添加友分
     * @param body
     * @return
     */
    @POST("/capable/addAbility")
    Observable<LzyResponse<String>> addAbility(@Body RequestBody body);

    /**
     * The whole invitation is expressed as query parameters taken from the map. Every entry must
     * be non-null, or building the request throws.
     */
    @POST("/invite/inviteCapableUser")
    Observable<LzyResponse<String>> inviteCapableUser(@QueryMap Map<String,String> parmas);

    /**
     * Sends both orderNo and reason in the query string. If reason is null, only orderNo is sent.
     */
    @POST("/invite/cancelInvite")
    Observable<LzyResponse<String>> cancelInvite(@Query("orderNo") String orderNo,@Query("reason") String reason);

    /**
     * Deletes an invitation record identified only by orderNo. The POST carries no body.
     */
    @POST("/invite/delInvite")
    Observable<LzyResponse<String>> delInvite(@Query("orderNo") String orderNo);

    /**
     * The int capableId is sent under the key "id". Because it is a primitive, it is always
     * present in the request.
     */
    @POST("/capable/delete")
    Observable<LzyResponse<String>> deleteAbility(@Query("id") int capableId);

    /**
     * dealWithInvite and finishInvite below share the same two arguments and differ only in
     * endpoint path. The server's handling of status is therefore tied to which method is called.
     */
    @POST("/invite/dealWithInvite")
    Observable<LzyResponse<String>> dealWithInvite(@Query("orderNo") String orderNo,@Query("status") String status);

    /**
     * Same parameters as dealWithInvite, sent to /invite/finishInvite.
     */
    @POST("/invite/finishInvite")
    Observable<LzyResponse<String>> finishInvite(@Query("orderNo") String orderNo,@Query("status") String status);

    /**
     * Posts userId, orderNo and tags as query parameters. Tags are passed as one string, so a
     * caller joining several tags must do that itself before the call.
     */
    @POST("/invite/valuate")
    Observable<LzyResponse<String>> appraise0(@Query("userId") String userId ,@Query("orderNo") String orderNo ,@Query("tags") String tags );

    /**
     * Unlike most user-related calls in this interface, userId here is an int, so the value is
     * always sent and cannot be omitted.
     */
    @POST("/call/valuation/detail")
    Observable<LzyResponse<String>> getValuationDetail(@Query("userId") int userId);

    /**
     * Uses GET with the map as its query. The map entries must be non-null.
     */
    @GET("/invite/cancelReasonList")
    Observable<LzyResponse<String>> getCancelAbilityList(@QueryMap Map<String,String> params );

    /**
     * Fetches a data version code through GET, with the caller's map as query parameters.
     */
    @GET("/screen/getDataVersionCode")
    Observable<LzyResponse<String>> getDataVersionCode(@QueryMap Map<String,String> params );

    //-------------------------------讨论组相关----------------------------------------

    /**
     * 创建讨论组
     * @param friendIds
     * @return
     */
    @POST("/discuss/build")
    Observable<LzyResponse<String>> buildDiscuss(@Query("friendIds") String friendIds);

    /**
     * 删除讨论组
     * @param tid
     * @return
     */
    @POST("/discuss/dissolution")
    Observable<LzyResponse<String>> deleteDiscuss(@Query("tid") String tid);
    /**
     * 讨论组编辑
     * @param requestBody
     * @return
     */
    @POST("/discuss/update")
    Observable<LzyResponse<String>> updateDiscuss(@Body RequestBody requestBody );
    /**
     * 退出讨论组
     * @param requestBody
     * @return
     */
    @POST("/discuss/leave")
    Observable<LzyResponse<String>> leaveDiscuss(@Body RequestBody requestBody );

    /**
     * 讨论组详情
     * @param tid
     * @return
     */
    @POST("/discuss/detail")
    Observable<LzyResponse<String>> getDiscussDetail(@Query("tid") String  tid);

    /**
     * 讨论组成员列表
     * @param tid
     * @return
     */
    @POST("/discuss/memberList")
    Observable<LzyResponse<String>> getDiscussMemberList(@Query("tid") String  tid,@Query("lon") String lon,@Query("lat") String lat);
    /**
     * 关注
     * @param idolId
     * @return
     */
    @POST("/friend/concern")
    Observable<LzyResponse<String>> addAttendTion(@Query("idolId") String  idolId);
    /**
     * 取消关注
     * @param idolId
     * @return
     */
    @POST("/friend/unfollow")
    Observable<LzyResponse<String>> cancelAttention(@Query("idolId") String  idolId);

    /**
     * 删除粉丝
     * @param fansId
     * @return
     */
    @POST("/friend/deleteFans")
    Observable<LzyResponse<String>> deleteFans(@Query("fansId") String fansId);

    /**
     * 拉群邀请好友列表
     * @param tid
     * @return
     */
    @POST("/discuss/friendList")
    Observable<LzyResponse<String>> getDiscussFriendList(@Query("tid") String  tid);

    /**
     * 邀请好友加入讨论组
     * @param tid
     * @param friendsId
     * @return
     */
    @POST("/discuss/invite")
    Observable<LzyResponse<String>> inviteDiscuss(@Query("tid") String  tid,@Query("friendsId") String friendsId);


    //--------------------------------------群相关-----------------------------------

    /**
     * 创建群
     * @param requestBody
     * @return
     */
    @POST("/group/build")
    Observable<LzyResponse<String>> buildGroup(@Body RequestBody requestBody );

    /**
     * The RequestBody is sent unchanged as the POST body, the same way buildGroup sends it. The
     * caller picks its encoding and media type.
     */
    @POST("/group/updateGroupInfo")
    Observable<LzyResponse<String>> updateGroup(@Body RequestBody requestBody );

    /**
     * 获取群详情
     * @param params
     * @return
     */
    @POST("/group/detail")
    Observable<LzyResponse<String>> getGroupDetail(@QueryMap Map<String,String> params);


    /**
     * 获取群成员列表
     * @param groupId
     * @return
     */
    @POST("/group/memberList")
    Observable<LzyResponse<String>> groupMemberList(@Query("groupId") String groupId,@Query("lon") String lon,@Query("lat") String lat);

    /**
     * 判断是否是群
     * @param tid
     * @return
     */
    @POST("/group/isGroup")
    Observable<LzyResponse<Boolean>> isGroup(@Query("tid") String tid);

    /**
     * 群移除成员
     * @param groupId
     * @param leaveIds
     * @return
     */
    @POST("/group/leave")
    Observable<LzyResponse<String>> getGroupLeave(@Query("groupId") String groupId,@Query("leaveIds") String leaveIds);

    /**
     * The proposed name is sent as the "groupName" query parameter and URL-encoded by Retrofit, so
     * spaces and non-ASCII characters survive the trip.
     */
    @POST("/group/checkGroupName")
    Observable<LzyResponse<String>> checkGroupName(@Query("groupName") String name);

    /**
     * Posts a join application to /group/applyAddGroup. A null applyMessage is simply left out of
     * the query, and groupId is still sent.
     */
    @POST("/group/applyAddGroup")
    Observable<LzyResponse<String>> addGroup(@Query("groupId") String groupId,@Query("applyMessage") String applyMessage);

    /**
     * 创建群可添加的成员列表
     * @param groupId
     * @return
     */
    @POST("/group/setting/friendList")
    Observable<LzyResponse<String>> getGroupUnAddList(@Query("groupId") String groupId);

    /**
     * 同意或拒绝入群
     * @param groupId
     * @param status
     * @param msg
     * @return
     */
    @POST("/group/confirm")
    Observable<LzyResponse<String>> handleInvite(@Query("groupId") String groupId,@Query("status") String status,@Query("msg") String msg);

    /**
     * 转让群
     * @param groupId
     * @param transferId
     * @return
     */
    @POST("/group/transferGroup")
    Observable<LzyResponse<String>> transferGroup(@Query("groupId") String groupId,@Query("transferId") String transferId);

    /**
     * 解散和退出群
     * @param groupId
     * @return
     */
    @POST("/group/leaveGroup")
    Observable<LzyResponse<String>> removeAndLeaveGroup(@Query("groupId") String groupId);

    /**
     * 发送群邀请
     * @param groupId
     * @param friendIds
     * @return
     */
    @POST("/group/setting/sendMessage")
    Observable<LzyResponse<String>> invateGroupUnAddList(@Query("groupId") String groupId,@Query("friendIds") String friendIds);

    /**
     * 审核入群列表
     * @param requestBody
     * @return
     */
    @POST("/group/auditAddGroup")
    Observable<LzyResponse<String>> auditAddGroup(@Body RequestBody requestBody );

    /**
     * Builds a report from five string query parameters posted to /userinfo/tipOff. Any of them
     * that is null is dropped from the URL individually. Images is a single string, not a list.
     */
    @POST("/userinfo/tipOff")
    Observable<LzyResponse<String>> report(@Query("images") String images,@Query("type") String type,
                                           @Query("targetId") String targetId,@Query("reasonType") String reasonType,
                                           @Query("reasonContent") String reasonContent);

    /**
     * 封禁
     * @param targetId
     * @param isBlack
     * @return
     */
    @POST("/userinfo/addBlacklist")
    Observable<LzyResponse<String>> addBlacklist(@Query("targetId") String targetId,@Query("isBlack") boolean isBlack);

    /**
     * Posts the map as query parameters to read the block list. A null map entry throws during
     * request building.
     */
    @POST("/userinfo/getBlacklist")
    Observable<LzyResponse<String>> getBlacklist(@QueryMap Map<String,String> params);

    /**
     * 设置备注名
     * @param uid
     * @param nickName
     * @return
     */
    @POST("/friend/settingIdolName")
    Observable<LzyResponse<String>> setRemarkName(@Query("idolId") String uid,@Query("nickName") String nickName);

    /**
     * 审核活动报名
     *
     * @param id
     * @param activityId
     * @param applyUserId
     * @param status
     * @return
     */
    @POST("/activity/auditActivity")
    Observable<LzyResponse<String>> auditActivity(@Query("id") int id, @Query("activityId") int activityId,
                                                  @Query("applyUserId") int applyUserId, @Query("status") String status);

    /**
     * trendId is always appended, followed by the map's entries. A "trendId" key inside the map
     * would add a second trendId parameter rather than override the first one.
     */
    @POST("/trendinfo/trendComment")
    Observable<LzyResponse<String>> replayDynamic(@Query("trendId") int trendId, @QueryMap Map<String,String> params);

    /**
     * getCommentList and getCommentListNew below take identical arguments and differ only in path.
     * Switching between them changes only which endpoint serves the comments.
     */
    @POST("/trendinfo/getCommentList")
    Observable<LzyResponse<String>> getCommentList(@Query("trendId") int trendId, @Query("page") int page,@Query("pageSize") int pageSize);

    /**
     * Same trendId, page and pageSize as getCommentList, sent to /trendinfo/getCommentListNew.
     */
    @POST("/trendinfo/getCommentListNew")
    Observable<LzyResponse<String>> getCommentListNew(@Query("trendId") int trendId, @Query("page") int page,@Query("pageSize") int pageSize);

    /**
     * Sends the coordinates as "lat" and "lon" strings passed verbatim. A null coordinate drops
     * that parameter alone.
     */
    @POST("/trendinfo/getTrendDetail")
    Observable<LzyResponse<String>> getTrendDetail(@Query("trendId") int trendId,@Query("lat") String lat,@Query("lon") String lon);

    /**
     * The body is posted as built by the caller, with no converter involved.
     */
    @POST("/trendinfo/releaseTrend")
    Observable<LzyResponse<String>> releaseDynamic(@Body RequestBody params);

    /**
     * Reads a user's list with userId as a query parameter. A null userId sends the GET with no
     * userId at all.
     */
    @GET("/capable/getMyList")
    Observable<LzyResponse<String>> getMyCapableList(@Query("userId") String userId);

    /**
     * Retrofit turns the boolean into the text "true" or "false" in the query string, so one
     * endpoint serves both liking and unliking.
     */
    @POST("/trendinfo/trendPraise")
    Observable<LzyResponse<String>> praiseDynamic(@Query("trendId") int trendId,@Query("isPraise") boolean isPraise);

    /**
     * The path has no leading slash, so it is resolved relative to the base URL's path. The int
     * status is always sent.
     */
    @POST("friend/goodFriend")
    Observable<LzyResponse<String>> getContactsList(@Query("status") int status);


    /**
     * getActivityRed, getPackageRed and getReserveRed share one shape. Each sends a GET with the
     * caller's map as query parameters to its own /userinfo path.
     */
    @GET("/userinfo/getActivityRed")
    Observable<LzyResponse<String>> getActivityRed(@QueryMap Map<String, String> params);

    /**
     * Same form as getActivityRed, sent to /userinfo/getPackageRed.
     */
    @GET("/userinfo/getPackageRed")
    Observable<LzyResponse<String>> getPackageRed(@QueryMap Map<String, String> params);

    /**
     * Same form as getActivityRed, sent to /userinfo/getReserveRed.
     */
    @GET("/userinfo/getReserveRed")
    Observable<LzyResponse<String>> getReserveRed(@QueryMap Map<String, String> params);

    /**
     * Longitude goes under the key "lng" here, while most location calls in this interface use
     * "lon". Each key must match its own endpoint. The reply is decoded into a List of NearbyBean.
     */
    @GET("/userinfo/getPeopleNearby")
    Observable<LzyResponse<List<NearbyBean>>> getPeopleNearby(@Query("sex") String sex, @Query("lng") String lng,
                                                              @Query("lat") String lat, @Query("page") int page, @Query("pageSize") int pageSize);

    //--------------------------------推荐好友-------------------------------------
    /**
     * 获取推荐用户列表
     * @param type
     * @param key 查找用户
     * @return
     */
    @POST("/userrec/getRecommendUser")
    Observable<LzyResponse<List<TeamFunListBean>>> getRecommendUser(@Query("page") int page, @Query("pageSize") int pageSize,
                                                                    @Query("type") String type, @Query("userId") int userId,
                                                                    @Query("higherUserId") int higherUserId, @Query("search") String key);

    /**
     * 获取推荐配置信息
     * @param type
     * @return
     */
    @POST("/userrec/getRecommedRebate")
    Observable<LzyResponse<String>> getRecommedRebate(@Query("type") String type);

    /**
     * The path segment "getRecommedFansInfo" is kept exactly as the server names it, even though
     * the Java method is spelled differently. Both ids are primitives and are always sent.
     */
    @POST("/userrec/getRecommedFansInfo")
    Observable<LzyResponse<String>> getRecommendFansInfo(@Query("userId") int userId,@Query("higherUserId") int higherUserId);

    /**
     * Sends only paging values and decodes the payload straight into a List of
     * RecommendIncomeDetailBean.
     */
    @POST("/userrec/getRecommendUserConsume")
    Observable<LzyResponse<List<RecommendIncomeDetailBean>>> getRecommendUserConsume(@Query("page") int page,@Query("pageSize") int pageSize);

    //--------------------------- 资讯接口 --------------------------
    /**
     * 咨询列表
     * @param params
     * @return
     */
    @POST("/msg/getInformationList")
    Observable<LzyResponse<List<ZixunListBean>>> getZiXunList(@QueryMap Map<String, String> params);

    /**
     * 推荐资讯列表
     * @param params
     * @return
     */
    @POST("/msg/getRecommendInformationList")
    Observable<LzyResponse<String>> getRecommendInformationList(@QueryMap Map<String, String> params);

    /**
     * Sends the item id together with the boolean condition as "true" or "false", so a single
     * endpoint both sets and clears the like.
     */
    @POST("/msg/praiseInformation")
    Observable<LzyResponse<String>> praiseInformation(@Query("id") int id, @Query("condition") boolean condition);

    /**
     * The money is passed as a String and placed in the query verbatim, so a value such as "12.50"
     * reaches the server exactly as formatted, with no floating-point rounding.
     */
    @POST("/userinfo/recharge")
    Observable<LzyResponse<String>> recharge(@Query("payType") String payType,@Query("money") String money);
    /**
     * -------------------------   吧员相关 ----------------------------------
     */

    @POST("/package/createBuyPackageOrder")
    Observable<LzyResponse<String>> createBuyPackageOrder(@QueryMap Map<String,String> params);

    /**
     * Fetches the details of one package order through GET, keyed by orderNo.
     */
    @GET("/package/getBuyPackageInfo")
    Observable<LzyResponse<String>> getBuyPackageInfo(@Query("orderNo") String orderNo);

    /**
     * The Java parameter is named params, but it is sent under the key "orderNo" on an empty-body
     * POST.
     */
    @POST("/package/cancelBuyPackage")
    Observable<LzyResponse<String>> cancelBuyPackage(@Query("orderNo") String  params);
    /**
     * 删除套餐订单
     * @param params
     * @return
     */
    @POST("/package/delBuyPackage")
    Observable<LzyResponse<String>> delBuyPackage(@Query("orderNo") String  params);

    /**
     * 顾问列表
     * @param storeId
     * @param date
     * @return
     */
    @GET("/storeAdviser/getStoreAdviserList")
    Observable<LzyResponse<String>> getAdviserInfo(@Query("storeId") int storeId,@Query("day") String date);

    /**
     * Lists reservations with status, page and pageSize as query parameters on a GET.
     */
    @GET("/storeAdviser/getReserveList")
    Observable<LzyResponse<String>> getAdviserReserveList(@Query("status") String status,@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 删除吧员预定订单
     * @param params
     * @return
     */
    @POST("/storeAdviser/delReserve")
    Observable<LzyResponse<String>> delReserve(@Query("orderNo") String  params);

    /**
     * 评价吧员
     * @param orderNo
     * @param score
     * @param appraise
     * @param anonymous
     * @return
     */
    @POST("/storeAdviser/appraiseAdviser")
    Observable<LzyResponse<String>> appraiseAdviser(@Query("orderNo") String orderNo,@Query("score") int score,
                                                    @Query("appraise") String appraise,@Query("anonymous") boolean anonymous);

    /**
     * 评价门店
     * @param orderNo
     * @param score
     * @param imgUrls
     * @param appraise
     * @param anonymous
     * @return
     */
    @POST("/store/appraiseStore")
    Observable<LzyResponse<String>> appraiseStore(@Query("orderNo") String orderNo,@Query("score") int score,
                                                  @Query("imgs") String imgUrls,@Query("appraise") String appraise,
                                                  @Query("anonymous") boolean anonymous);

    /**
     * 门店评价列表
     * @param params
     * @return
     */
    @GET("/store/getStoreAppraiseList")
    Observable<LzyResponse<String>> getStoreAppraiseList(@Query("storeId") int params , @Query("page") int page,
                                                         @Query("pageSize") int pageSize);

    /**
     * 吧员详情
     * @param adviserUserId
     * @param lon
     * @param lat
     * @return
     */
    @GET("/storeAdviser/getStoreAdviserInfo")
    Observable<LzyResponse<String>> getStoreAdviserInfo(@Query("adviserUserId") String adviserUserId,@Query("lon") String lon,@Query("lat") String lat);

    /**
     * 吧员评价列表
     * @param adviserUserId
     * @param page
     * @param pageSize
     * @return
     */
    @GET("/storeAdviser/getAdviserAppraiseList")
    Observable<LzyResponse<String>> getAdviserAppraiseList(@Query("adviserUserId") String adviserUserId,@Query("page") int page,@Query("pageSize") int pageSize);

    /**
     * 吧员列表
     * @param params
     * @return
     */
    @GET("/storeAdviser/getAdviserList")
    Observable<LzyResponse<String>> getAllAdviserList(@Query("storeId") int params);

    /**
     * Sends the map as a GET query to /storeAdviser/getAllAdviserList and decodes the reply into a
     * List of AdviserListBean. That differs from getAllAdviserList above, which calls
     * /storeAdviser/getAdviserList and returns a String.
     */
    @GET("/storeAdviser/getAllAdviserList")
    Observable<LzyResponse<List<AdviserListBean>>> getAllV2AdviserList(@QueryMap Map<String,String> params);
    /**
     * 搜索用户
     * @return
     */
    @POST("/search/friend/findUser")
    Observable<LzyResponse<String>> searchFindUser(@Query("searchWord") String key,@Query("page") int page,@Query("pageSize") int pageSize
                                                ,@Query("lng") String lng,@Query("lat") String lat);
    /**
     * 搜索群
     * @return
     */
    @POST("/search/friend/findGroup")
    Observable<LzyResponse<String>> searchFindGroup(@Query("searchWord") String key,@Query("page") int page,@Query("pageSize") int pageSize
            ,@Query("lng") String lng,@Query("lat") String lat);

    /**
     * The type string is posted as a query parameter to /user/getDocument. The reply payload is a
     * plain String.
     */
    @POST("/user/getDocument")
    Observable<LzyResponse<String>> getLocalUrl(@Query("type") String type);

    /**
     * 活动聊天室  获取session id
     *
     * @param id
     * @return
     */
    @POST("/activity/getSession")
    Observable<LzyResponse<String>> getSession(@Query("id") String id);

    /**
     * 活动群聊  获取
     *
     * @param activityId
     * @return
     */
    @POST("/activity/createChat")
    Observable<LzyResponse<String>> buildActivityDiscuss(@Query("activityId") String activityId);
    /**
     * 活动聊天室票务列表
     *
     * @param sessionId
     * @return
     */
    @POST("/activity/getTicketList")
    Observable<LzyResponse<String>> getTicketList(@Query("sessionId") String sessionId);

    /**
     * 活动聊天室票务
     *
     * @param id
     * @return
     */
    @POST("/activity/getTicket")
    Observable<LzyResponse<String>> getTicket(@Query("id") String id);

    /**
     * 设置吧员在线状态
     *
     * @param onLine
     * @return
     */
    @POST("/storeAdviser/setOnLine")
    Observable<LzyResponse<String>> setOnLine(@Query("onLine") boolean onLine);

    /**
     * 话题列表  获取
     * @return
     */
    @GET("/trendinfo/getTopicList")
    Observable<LzyResponse<String>> getTopicList(@Query("page") int page,@Query("pageSize") int pageSize);

    /**
     * 退款详情  获取
     * @return
     */
    @POST("/refund/informationRefund")
    Observable<LzyResponse<String>> getRefundInfo(@Query("orderNo") String orderNo);
    /**
     * 退款信息  获取
     * @return
     */
    @POST("/refund/getRefundReasonMap")
    Observable<LzyResponse<String>> getRefundInfoMap(@QueryMap Map<String, String> map);

    /**
     * 套餐退款
     * @return
     */
    @POST("/package/refundBuyPackage")
    Observable<LzyResponse<String>> refundBuyPackage(@Query("orderNo") String orderNo,@Query("cancelReson") String reason);
    /**
     * 取消活动原因  获取
     * @return
     */
    @POST("/activity/getCancelReason")
    Observable<LzyResponse<String>> getCancelReason(@QueryMap Map<String, String> map);

    /**
     * 取消活动
     * @return
     */
    @POST("/activity/cancel")
    Observable<LzyResponse<String>> cancelActivity(@Query("activityId") int activityId,@Query("reasonId") String reasonId);

    /**
     * 活动开始结束cao作
     * @return
     */
    @POST("/activity/activityStatusUpdate")
    Observable<LzyResponse<String>> updateStatueActive(@Query("activityId") int activityId,@Query("status") String status);

    /**
     * 删除我参与的活动
     * @return
     */
    @POST("/activity/deleteJoin")
    Observable<LzyResponse<String>> deleteJoinActive(@Query("activityEnrollId") int activityId);

    /**
     * 取消参与活动
     * @return
     */
    @POST("/activity/cancelApplication")
    Observable<LzyResponse<String>> cancelJoinActive(@Query("id") int id,@Query("activityId") int activityId ,@Query("reasonId") int reasonId);

}
