/*
 * Exposes each server request of the app as a static method that returns an RxJava 1 Observable.
 * Every method gets the service object from NetApi.getInstance(), calls the service method of the
 * same name with its own arguments in the same order, and passes the resulting Observable through
 * compose(RxSchedulers.io_main()) before returning it. No method here keeps state, checks or
 * reshapes its inputs, or subscribes. The caller owns the subscription and handles results and
 * errors. The only thing the methods share is the service field of the NetApi instance, so each
 * wrapper must be kept in step with the signature of its service method.
 */
package com.lanlaza;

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
import com.lanrotix.jojo.network.NetApi;
import com.lanrotix.jojo.util.helper.RxSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Observable;

/**
 * Has no fields, so the methods share nothing between calls beyond what NetApi.getInstance()
 * returns. A new endpoint needs a service method on NetApi's service and a wrapper here that
 * follows the same get, call, compose chain.
 */
public final class ApiFactory {

    //添加易聊好友
    public static Observable<LzyResponse<String>> imRegistration(Map<String,String> map){
        // The map goes to the service unchanged, and the keys it must carry are not checked here.
        // The returned Observable is not subscribed inside this method; a caller subscribes to
        // receive the LzyResponse.
        return NetApi.getInstance().service
                .imRegistration(map)
                .compose(RxSchedulers.io_main());
    }
    //判断是否有版本更新  map数据库部分，app部分
    public static Observable<LzyResponse<String>> getDataVersionCode(Map<String,String> map){
        // Has the same Map<String,String> input as imRegistration, and the answer is an
        // LzyResponse<String>. Any version number inside it stays text until the subscriber parses
        // it.
        return NetApi.getInstance().service
                .getDataVersionCode(map)
                .compose(RxSchedulers.io_main());
    }

    //下载文件
    public static Observable<ResponseBody> downloadFile(String fileUrl) {
        // This is the only wrapper whose result is the raw okhttp3 ResponseBody rather than an
        // LzyResponse. The subscriber reads the content itself, for example via byteStream(), and
        // should close the body when done.
        return NetApi.getInstance().service.downloadFile(fileUrl)
                .compose(RxSchedulers.io_main());
    }
    //内网穿透
    public static Observable<LzyResponse<String>> getLocalUrl(String url){
        // The single url string is the only argument and is forwarded untouched. How it is placed
        // into the request is decided by the service method.
        return  NetApi.getInstance().service
                .getLocalUrl(url)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 判断是否有版本更新
     * @param params
     * @return
     */
    public static Observable<LzyResponse<VersionBean>> getAppUpdate(Map<String, String> params){
        // The payload here is typed as VersionBean rather than a string. Subscribers therefore
        // read fields of the bean directly instead of parsing text.
        return  NetApi.getInstance().service
                .getAppUpdate(params)
                .compose(RxSchedulers.io_main());
    }


    /**
     * 输入手机号码发送验证码
     * @param mobile
     * @return
     */
    public static Observable<LzyResponse<String>> sendSmsCode(String mobile){
        // The mobile string is neither trimmed nor format-checked here. An empty or malformed
        // number therefore reaches the service method as given.
        return  NetApi.getInstance().service
                .sendSmsCode(mobile)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 微信授权登录
     * @param wechatCode
     * @return
     */
    public static Observable<LzyResponse<String>> appCodeLogin(String wechatCode){
        // Forwards the code the caller obtained. The answer is an LzyResponse<String>, so any
        // parsing of the login payload falls to the subscriber.
        return  NetApi.getInstance().service
                .appCodeLogin(wechatCode)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 绑定手机号
     * @param token
     * @param mobile
     * @param authCode
     * @return
     */
    public static Observable<LzyResponse<String>> bindingMobile(String token, String mobile, String authCode){
        // Three Strings are forwarded by position as token, mobile, authCode. Swapping two of them
        // still compiles, so call sites must keep this order.
        return NetApi.getInstance().service
                .bindingMobile(token,mobile,authCode)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 验证（输入到短信服务器的）验证码
     * @param mobile
     * @param code
     * @return
     */
    public static Observable<LzyResponse<String>> verificationCode(String mobile, String code){
        // The order is mobile then code. The return type matches verificationPayCode.
        return NetApi.getInstance().service
                .verificationCode(mobile,code)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Has the same parameters and return type as verificationCode but calls the separate service
     * method verificationPayCode. Picking the wrong one of the two compiles without complaint.
     */
    public static Observable<LzyResponse<String>> verificationPayCode(String mobile, String code){
        return NetApi.getInstance().service
                .verificationPayCode(mobile,code)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 多张图片上传
     * @param params
     * @return
     */
    public static Observable<LzyResponse<String>> updateImages(Map<String, RequestBody> params){
        // The map keys and RequestBody values are passed on unchanged. The caller must therefore
        // name each entry and set its media type before calling.
        return NetApi.getInstance().service
                .updateImages(params)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 上传视频
     * @param params
     * @return
     */
    public static Observable<LzyResponse<String>> updateVideo(Map<String, RequestBody> params){
        // Uses the same Map<String, RequestBody> shape as updateImages; only the service method
        // that receives it differs.
        return NetApi.getInstance().service
                .updateVideo(params)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Takes one prebuilt MultipartBody.Part instead of a map, so the caller creates the part
     * first, for example with MultipartBody.Part.createFormData(name, fileName, body).
     */
    public static Observable<LzyResponse<String>> uploadFile(MultipartBody.Part file){
        return NetApi.getInstance().service
                .uploadFile(file)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 登录
     * @param username
     * @param pwd
     * @param clientId
     * @param imNumber
     * @return
     */
    public static Observable<LzyResponse<AppLoginInfo>> login(String username, String pwd, String clientId, String imNumber){
        // Four Strings are forwarded in the order username, pwd, clientId, imNumber. The payload
        // is typed as AppLoginInfo, so the subscriber gets a parsed object rather than a string.
        return NetApi.getInstance().service
                .login(username,pwd,clientId,imNumber)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 退出登录
     * @param map
     * @return
     */
    public static Observable<LzyResponse<String>> logout(Map<String, String> map){
        // Takes a map rather than named parameters. Whatever session fields the request needs must
        // already be in it, because nothing is added here.
        return NetApi.getInstance().service
                .logout(map)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 注册
     * @param body
     * @return
     */
    public static Observable<LzyResponse<String>> registerInfo(RequestBody body){
        // The caller builds the RequestBody, including its media type and content. This wrapper
        // serialises nothing itself.
        return NetApi.getInstance().service
                .registerInfo(body)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 获取省市区
     * @param type
     * @return
     */
    public static Observable<LzyResponse<String>> getDistrict(Map<String, String> type){
        // The argument named type is a whole Map<String,String> and is forwarded as one object.
        return NetApi.getInstance().service
                .getDistrict(type)
                .compose(RxSchedulers.io_main());
    }

    //轮播图 id=5是Banner
    public static Observable<LzyResponse<List<BannerBean>>> getBannerList(Map<String, String> map){
        // The payload is typed as List<BannerBean>, so the subscriber works with beans directly.
        // Any filtering by map values happens in the request, not here.
        return NetApi.getInstance().service
                .getBannerList(map)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 获取活动类型
     * @param type 1首页  其余参数为空
     * @return
     */
    public static Observable<LzyResponse<String>> getActivityType(String type){
        // The type parameter is a String, not an int, so a numeric value must be passed as text,
        // for example "1".
        return NetApi.getInstance().service
                .getActivityType(type)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 首页分类个数
     * @param type  1首页  其余参数为空
     * @return
     */
    public static Observable<LzyResponse<String>> getCategoryList(String type){
        // Takes the same String type argument as getActivityType but reaches a different service
        // method.
        return NetApi.getInstance().service
                .getCategoryList(type)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 首页分类分的九宫格
     * @param body
     * @param page
     * @param rows
     * @return
     */
    public static Observable<LzyResponse<String>> getActivityList(RequestBody body, int page, int rows){
        // The order is body, page, rows. For example, getActivityList(body, 1, 10) forwards page 1
        // and rows 10; getActivityAllList uses the same order.
        return NetApi.getInstance().service
                .getActivityList(body,page,rows)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 活动详情
     * @param type
     * @param key    app 字段 为空
     * @param stpLongitude
     * @param stpLatitude
     * @return
     */
    public static Observable<LzyResponse<String>> getActivityDetail(String type, Map<String, String> key, String stpLongitude, String stpLatitude){
        // Coordinates are Strings, with longitude before latitude. getTrendDetail takes latitude
        // first, and since both are plain Strings a swap is not caught by the compiler.
        return NetApi.getInstance().service
                .getActivityDetail(type,key,stpLongitude,stpLatitude)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 动态
     true   app专用，固定传递：true

     false,
     data: {
     radius: "5",//查看供我参考，固定返回5（km）
     stpLatitude: "0.0",//纬度
     stpLongitude: "0.0",//经度

     attestType          1001 非认证用户
     1002 职场达人
     1003 人气大神
     1004 大神课堂
     1005 附近大神
     ==拉取推荐的用户附近有哪些符合条件的大神（非认证用户是附近哪些人）

     */
    public static Observable<LzyResponse<String>> getDynamicList(Map<String, Boolean> map, Map<String, String> dataMap, int rows, String longitude, String latitude, int current, int attestType){
        // Seven arguments are forwarded in declaration order. For example, getDynamicList(m, d,
        // 10, "120.1", "30.2", 2, 1002) sends rows 10, longitude "120.1", latitude "30.2", current
        // 2 and attestType 1002. The first map holds Boolean values, unlike the String-valued
        // dataMap.
        return NetApi.getInstance().service
                .getDynamicList(map,dataMap,rows,longitude,latitude,current,attestType)
                .compose(RxSchedulers.io_main());
    }

    /**==获取动态详情==
     *     headImage: "1",	//摘要图：判断是否为空，为空则获取前三个
     *     headVideoUrl: "1",//前三个中是否有视频，获取第一个视频
     *     headVideoScreen: "1",//视频缩略图，如果有第一个视频，就显示视频的缩略图
     * @param map
     * @param dataMap
     * @param rows
     * @param longitude
     * @param latitude
     * @param current
     * @param dynamicId，动态的id
     * @param dataType，动态的类型：大神咨询、记录生活、全部动态
     * @return
     */
    public static Observable<LzyResponse<String>> getOtherDynamicList(Map<String, Boolean> map, Map<String, String> dataMap, String rows, String longitude, String latitude, String current, int userId, int dynamicId, String dataType){
        // Unlike getDynamicList, rows and current are Strings here, so integer paging values must
        // be converted, for example String.valueOf(20). userId and dynamicId are ints and dataType
        // is a String, all forwarded in declaration order.
        return NetApi.getInstance().service
                .getOtherDynamicList(map,dataMap,rows,longitude,latitude,current,userId,dynamicId,dataType)
                .compose(RxSchedulers.io_main());
    }



    /**
     * 动态评论
     * @param dynamicId
     * @param rows
     * @param current
     * @return
     */
    public static Observable<LzyResponse<String>> getCommentList(int dynamicId, int rows, int current){
        // The order is dynamicId, rows, current. getCommentList(42, 20, 1) forwards 42 as the id,
        // 20 as rows and 1 as current.
        return NetApi.getInstance().service
                .getCommentList(dynamicId,rows,current)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 评论回复列表（获取动态评论列表）
     * @param dynamicId
     * @param rows
     * @param current
     * @return
     */
    public static Observable<LzyResponse<String>> getCommentListNew(int dynamicId, int rows, int current){
        // Has the same three ints in the same order as getCommentList but calls getCommentListNew.
        // The two are not interchangeable even though their signatures match.
        return NetApi.getInstance().service
                .getCommentListNew(dynamicId,rows,current)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 动态点赞
     * @param dynamicId
     * @param hasAdmire  true点赞   false取消点赞
     * @return
     */
    public static Observable<LzyResponse<String>> praiseDynamic(int dynamicId,boolean hasAdmire){
        // The boolean is forwarded unchanged, and no current like state is kept here. The caller
        // must pass the end state it wants rather than expect a toggle.
        return NetApi.getInstance().service
                .praiseDynamic(dynamicId,hasAdmire)
                .compose(RxSchedulers.io_main());
    }

    /**==获取动态详情==
     *     headImage: "1",	//摘要图：判断是否为空，为空则获取前三个
     *     headVideoUrl: "1",//前三个中是否有视频，获取第一个视频
     *     headVideoScreen: "1",//视频缩略图，如果有第一个视频，就显示视频的缩略图
     * @param dynamicId
     * @param latitude
     * @param longitude
     * @return
     */
    public static Observable<LzyResponse<String>> getTrendDetail(int dynamicId, String latitude, String longitude){
        // Latitude comes before longitude here, the reverse of getActivityDetail and
        // getDynamicList. Mixing them up compiles, because all are Strings.
        return NetApi.getInstance().service
                .getTrendDetail(dynamicId,latitude,longitude)
                .compose(RxSchedulers.io_main());
    }

    /**
     *
     * @param dynamicId
     * @param map   content，评论的内容
     *              stpType ，动态/活动的类型：0：动态 1：活动 2：方案
     * @return
     */
    public static Observable<LzyResponse<String>> replayDynamic(int dynamicId, Map<String,String> map){
        // The dynamic id goes as a separate int argument, and every other field travels inside the
        // String map.
        return NetApi.getInstance().service
                .replayDynamic(dynamicId,map)
                .compose(RxSchedulers.io_main());
    }

    //删除动态
    public static Observable<LzyResponse<String>> deleteDynamic(int dynamicId){
        // Only the int id is forwarded. The outcome arrives in the LzyResponse<String> that the
        // subscriber receives.
        return NetApi.getInstance().service
                .deleteDynamic(dynamicId)
                .compose(RxSchedulers.io_main());
    }

    //动态删除评论
    public static Observable<LzyResponse<String>> deleteDynamicComment(int commentId){
        // Takes a comment id, not a dynamic id. Both are ints, so passing the wrong one compiles.
        return NetApi.getInstance().service
                .deleteDynamicComment(commentId)
                .compose(RxSchedulers.io_main());
    }

    //发布动态图文
    public static Observable<LzyResponse<String>> releaseDynamic(RequestBody body){
        // The whole post is one caller-built RequestBody; whatever the post contains must already
        // be serialised into it.
        return NetApi.getInstance().service
                .releaseDynamic(body)
                .compose(RxSchedulers.io_main());
    }

    //发布活动
    public static Observable<LzyResponse<String>> releaseActivity(RequestBody body){
        // releaseActivity and releaseActivityV2 take the same RequestBody type and differ only in
        // the service method they call.
        return NetApi.getInstance().service
                .releaseActivity(body)
                .compose(RxSchedulers.io_main());
    }

    //发布活动V2
    public static Observable<LzyResponse<String>> releaseActivityV2(RequestBody body){
        // Choosing V2 over releaseActivity only changes the service method. A body built for one
        // can be sent to the other without a compile error.
        return NetApi.getInstance().service
                .releaseActivityV2(body)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 评估详情
     * @param dynamicId
     * @return
     */
    public static Observable<LzyResponse<String>> getValuationDetail(int dynamicId){
        // Forwards one int id. The detail comes back as a string payload for the caller to parse.
        return NetApi.getInstance().service
                .getValuationDetail(dynamicId)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Password values travel inside the map as plain strings. Nothing here hashes or masks them.
     */
    public static Observable<LzyResponse<String>> setAndUpdatePsw(Map<String,String> map){
        return NetApi.getInstance().service
                .setAndUpdatePsw(map)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 设置钱包支付密码
     * @param map
     * @return
     */
    public static Observable<LzyResponse<String>> setPayPsw(Map<String,String> map){
        // Has the same map-in, string-out shape as setAndUpdatePsw but calls setPayPsw on the
        // service.
        return NetApi.getInstance().service
                .setPayPsw(map)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 获取积分、余额
     * @param map
     * @return
     */
    public static Observable<LzyResponse<String>> getBalanceAndIntegral(Map<String,String> map){
        // The reply is an LzyResponse<String>, so any amounts inside it stay text until the
        // subscriber parses them.
        return NetApi.getInstance().service
                .getBalanceAndIntegral(map)
                .compose(RxSchedulers.io_main());
    }

    //获取账单明细
    public static Observable<LzyResponse<String>> getWalletDetailList(int current, int rows){
        // The page number comes first: getWalletDetailList(1, 20) is the first page of 20 entries.
        return NetApi.getInstance().service
                .getWalletDetailList(current,rows)
                .compose(RxSchedulers.io_main());
    }

    //获取我发布的活动列表
    /**
     *{
     searchKey: {
     buttonType: "",  只有约局有此参数
     searchType: "1", 1代表活动  只有约拼 用此搜索
     searchType: "2", 所有类型除了活动之外
     },
     page:{
     radius: "0.0",
     stpLatitude: "",
     stpLongitude: ""
     }
     }*/
    public static Observable<LzyResponse<String>> getReleaseActivityList(RequestBody body, int rows, int current){
        // The order is body, rows, current, the reverse of getWalletDetailList's current, rows.
        // getReleaseActivityList(body, 20, 1) sends 20 as rows and 1 as current.
        return NetApi.getInstance().service
                .getReleaseActivityList(body,rows,current)
                .compose(RxSchedulers.io_main());
    }

    //获取参与约局，是否报名、已参加、已结束、待审核
    public static Observable<LzyResponse<String>> getEnrollList(int pageTurn,String theLatestId, int tier, int rows){
        // Instead of a page index, the request carries pageTurn and theLatestId, then tier and
        // rows, in that order. theLatestId is a String while the other three are ints.
        return NetApi.getInstance().service
                .getEnrollList(pageTurn,theLatestId,tier,rows)
                .compose(RxSchedulers.io_main());
    }

    //删除已参加的活动
    public static Observable<LzyResponse<String>> deleteActive(int id){
        // Takes an int id. deleteJoinActive also takes an int but calls a different service
        // method, so the two must not be swapped.
        return NetApi.getInstance().service
                .deleteActive(id)
                .compose(RxSchedulers.io_main());
    }

    //1 开始活动 2提前结束活动
    public static Observable<LzyResponse<String>> updateStatueActive(int activityId, String status){
        // status is a String, so the codes in the comment above go as text, for example "2" rather
        // than 2.
        return NetApi.getInstance().service
                .updateStatueActive(activityId,status)
                .compose(RxSchedulers.io_main());
    }

    //已取消的活动的原因
    public static Observable<LzyResponse<String>> getCancelReason(Map<String,String> map){
        // Map in, string payload out; nothing is added to the map.
        return NetApi.getInstance().service
                .getCancelReason(map)
                .compose(RxSchedulers.io_main());
    }

    //取消约拼
    public static Observable<LzyResponse<String>> cancelActivity(int id, String reason){
        // The reason string is forwarded as given. This wrapper neither trims it nor rejects an
        // empty one.
        return NetApi.getInstance().service
                .cancelActivity(id,reason)
                .compose(RxSchedulers.io_main());
    }

    /**
     * appUserId 用户的ID
     * status 	状态 1：待审核 2：已通过 3：拒绝 4：已取消 6：已结束   5:创建者取消
     rows 	页大小
     current 页码
     * @param map
     * @param status
     * @param rows
     * @return
     */
    public static Observable<LzyResponse<String>> getAttendActivityList(HashMap<String, List<String>> map, int status, int rows){
        // The first parameter is declared as HashMap<String, List<String>>, not Map, so a caller
        // holding another Map type must copy it into a HashMap. status and rows follow as ints,
        // and this signature has no current argument.
        return NetApi.getInstance().service
                .getAttendActivityList(map,status,rows)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 删除已报名的活动
     * @param recordId
     * @return
     */
    public static Observable<LzyResponse<String>> deleteJoinActive(int recordId){
        // Forwards only the int record id to deleteJoinActive on the service.
        return NetApi.getInstance().service
                .deleteJoinActive(recordId)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 取消已通过的活动
     * @param activityId
     * @param people
     * @param remark
     * @return
     */
    public static Observable<LzyResponse<String>> cancelJoinActive(int activityId, int people, int remark){
        // activityId, people and remark are all ints, so their order is the only thing that tells
        // them apart. cancelJoinActive(5, 2, 0) sends activity 5, people 2 and remark 0.
        return NetApi.getInstance().service
                .cancelJoinActive(activityId,people,remark)
                .compose(RxSchedulers.io_main());
    }

    /**
     * All sign-up fields travel in one String map, and nothing is checked or added before it is
     * handed on.
     */
    public static Observable<LzyResponse<String>> joinActivity(Map<String, String> map){
        return NetApi.getInstance().service
                .joinActivity(map)
                .compose(RxSchedulers.io_main());
    }

    /**
     * activityId is a String here, while updateStatueActive and cancelActivity take int ids. An
     * int id must be converted before calling.
     */
    public static Observable<LzyResponse<String>> buildActivityDiscuss(String activityId){
        return NetApi.getInstance().service
                .buildActivityDiscuss(activityId)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 未付款删除订单
     * @param id
     * @return
     */
    public static Observable<LzyResponse<String>> deleteStoreOrderItem(String id){
        // Forwards the order id as a String. Whether the order is still unpaid is not checked
        // here.
        return NetApi.getInstance().service
                .deleteStoreOrderItem(id)
                .compose(RxSchedulers.io_main());
    }

    //确认订单金额（请求的）
    public static Observable<LzyResponse<String>> confirmAmount(String orderId, String orderAmount){
        // orderAmount is a String, so the amount is sent in whatever text form the caller
        // produces. Any rounding or decimal places must be settled before this call.
        return NetApi.getInstance().service
                .confirmAmount(orderId,orderAmount)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 获取酒水订单详情
     * order 支付成功的订单（等待后台发货）
     * no_order 0,待付款 
     * ship 2，未收货
     * finish 1，已完成   3，退货  4，已取消  5，拒绝退货
     * @param type
     * @return
     */
    public static Observable<LzyResponse<String>> getStoreOrderList(String type, int rows, int current){
        // type carries the status keyword as text, and rows comes before current. For example,
        // getStoreOrderList("finish", 10, 1) sends rows 10 and current 1.
        return NetApi.getInstance().service
                .getStoreOrderList(type,rows,current)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 获取开桌套餐订单详情
     * @param type  order  no_order  ship  finish
     * @return
     */
    public static Observable<LzyResponse<String>> getStorePakageOrderList(String type,int rows,int current){
        // Uses the same type, rows, current order as getStoreOrderList but goes to the separate
        // getStorePakageOrderList service method.
        return NetApi.getInstance().service
                .getStorePakageOrderList(type,rows,current)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 订单退款详情
     * @param orderId
     * @return
     */
    public static Observable<LzyResponse<String>> getRefundInfo(String orderId){
        // Takes a single order id string. getRefundInfoMap sends a whole map and reaches a
        // different service method.
        return NetApi.getInstance().service
                .getRefundInfo(orderId)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 获取退货信息
     * @param params
     * @return
     */
    public static Observable<LzyResponse<String>> getRefundInfoMap(Map<String, String> params){
        // Every parameter comes from the caller's map; none is added here.
        return NetApi.getInstance().service
                .getRefundInfoMap(params)
                .compose(RxSchedulers.io_main());
    }

    //获取首页酒吧详情
    public static Observable<LzyResponse<String>> getHomeJiuBa(Map<String, String> params){
        // Map in, string payload out, with nothing added to the parameters.
        return NetApi.getInstance().service
                .getHomeJiuBa(params)
                .compose(RxSchedulers.io_main());
    }

    //获取酒吧详情
    public static Observable<LzyResponse<String>> getStoreDetail(int storeId, String userId){
        // storeId is an int while userId is a String, and both are forwarded in that order.
        return NetApi.getInstance().service
                .getStoreDetail(storeId,userId)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 酒吧桌位列表
     * @param id
     * @return
     */
    public static Observable<LzyResponse<String>> getStorePlaces(int id, String sortType){
        // sortType is forwarded as text after the int id. No sorting happens in this wrapper.
        return NetApi.getInstance().service
                .getStorePlaces(id,sortType)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 预订桌位
     * @param map
     * @return
     */
    public static Observable<LzyResponse<String>> reserveOrder(Map<String, String> map){
        // The booking fields all ride in the String map. No amounts or counts are computed here.
        return NetApi.getInstance().service
                .reserveOrder(map)
                .compose(RxSchedulers.io_main());
    }

    //获取预订详情Detail
    public static Observable<LzyResponse<String>> getReservedetail(int id){
        // Forwards one int id to getReservedetail.
        return NetApi.getInstance().service
                .getReservedetail(id)
                .compose(RxSchedulers.io_main());
    }

    //从首页中获取到评论标签
    public static Observable<LzyResponse<String>> getAppraiseTags(String title,int type){
        // title goes first as text and type second as an int.
        return NetApi.getInstance().service
                .getAppraiseTags(title,type)
                .compose(RxSchedulers.io_main());
    }

    //预订成功的首页评论预订单
    public static Observable<LzyResponse<String>> appraise0(String content,String taskId, String fileName){
        // content, taskId and fileName are three Strings in that order. Swapping them compiles, so
        // call sites must follow the declared order.
        return NetApi.getInstance().service
                .appraise0(content,taskId,fileName)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 预定成功酒吧中评论
     * @param map
     * @return
     */
    public static Observable<LzyResponse<String>> appraise2(Map<String, String> map){
        // appraise0, appraise2 and appraise3 reach three different service methods. This one takes
        // a map, unlike the positional arguments of the other two.
        return NetApi.getInstance().service
                .appraise2(map)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 酒吧中点赞和踩
     * @param id
     * @param type
     * @return
     */
    public static Observable<LzyResponse<String>> appraise3(int id,String type){
        // The choice is sent as the type string next to the int id.
        return NetApi.getInstance().service
                .appraise3(id,type)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 易聊联系人排序
     * @return
     */
    public static Observable<LzyResponse<String>> getContactsList(int type){
        // The int type is the only argument. Any ordering of contacts is done by the service or
        // after the result arrives.
        return NetApi.getInstance().service
                .getContactsList(type)
                .compose(RxSchedulers.io_main());
    }

    //获取mecenter中的数据
    public static Observable<LzyResponse<String>> getMeCenterInfo(Map<String,String> map){
        // Map in, string payload out. Callers parse the returned string for the fields they show.
        return NetApi.getInstance().service
                .getMeCenterInfo(map)
                .compose(RxSchedulers.io_main());
    }

    //获取mecenter中的未读消息数据
    public static Observable<LzyResponse<String>> getMsgInfo(Map<String,String> map){
        // Has the same map-in shape as getMeCenterInfo but calls getMsgInfo.
        return NetApi.getInstance().service
                .getMsgInfo(map)
                .compose(RxSchedulers.io_main());
    }

    //拉取消息列表
    public static Observable<LzyResponse<String>> getMessageList(String content, String type,int current, int rows){
        // The order is content, type, current, rows. getMessageList("", "1", 1, 20) sends current
        // 1 and rows 20.
        return NetApi.getInstance().service
                .getMessageList(content,type,current,rows)
                .compose(RxSchedulers.io_main());
    }

    //删除消息列
    public static Observable<LzyResponse<String>> delMessage(String id,String type){
        // Both id and type are Strings, forwarded in that order.
        return NetApi.getInstance().service
                .delMessage(id,type)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 好友详情 对应http
     * @param model 1是发消息进来的，8是搜索的陌生人页面，9是我的好友查看好友详情进来
     * @return
     */
    public static Observable<LzyResponse<String>> getOtherInfo(String id,String type,String model){
        // model is a String, so the codes documented above go as text, for example "9".
        return NetApi.getInstance().service
                .getOtherInfo(id,type,model)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 自己信息保存
     * @param body
     * @return
     */
    public static Observable<LzyResponse<String>> saveInfo(RequestBody body){
        // The profile is a single caller-built RequestBody, forwarded as is.
        return NetApi.getInstance().service
                .saveInfo(body)
                .compose(RxSchedulers.io_main());
    }

    //得到信令选择标签和标签选择
    public static Observable<LzyResponse<String>> getPersonalTags(int type){
        // The int type is the only argument.
        return NetApi.getInstance().service
                .getPersonalTags(type)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 举报记录
     * @param userId
     * @param reportType
     * @param recordId
     * @param reportName
     * @param content
     * @return
     */
    public static Observable<LzyResponse<String>> report(String userId,String reportType,String recordId,String reportName,String content){
        // Five Strings go in the declared order userId, reportType, recordId, reportName, content.
        // Because they share a type, only their position ties each value to its meaning.
        return NetApi.getInstance().service
                .report(userId,reportType,recordId,reportName,content)
                .compose(RxSchedulers.io_main());
    }

    //添加备注名，拉黑、拉黑名单
    public static Observable<LzyResponse<String>> setRemarkName(String hisImNumber, String imName){
        // hisImNumber comes before imName; both are Strings.
        return NetApi.getInstance().service
                .setRemarkName(hisImNumber,imName)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 添加关注
     * @param followId 是自己的id
     * @return
     */
    public static Observable<LzyResponse<String>> addAttendTion(String followId){
        // Forwards one id string. cancelAttention takes the same kind of argument for the reverse
        // action.
        return NetApi.getInstance().service
                .addAttendTion(followId)
                .compose(RxSchedulers.io_main());
    }

    //删除粉丝
    public static Observable<LzyResponse<String>> deleteFans(String otherFansId){
        // Forwards one id string to deleteFans.
        return NetApi.getInstance().service
                .deleteFans(otherFansId)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Counterpart of addAttendTion, taking the same followId string.
     */
    public static Observable<LzyResponse<String>> cancelAttention(String followId){
        return NetApi.getInstance().service
                .cancelAttention(followId)
                .compose(RxSchedulers.io_main());
    }
    
    /**
     * attestType is a String here, while getDynamicList takes attestType as an int.
     */
    public static Observable<LzyResponse<String>> getAddressBookList(String attestType){
        return NetApi.getInstance().service
                .getAddressBookList(attestType)
                .compose(RxSchedulers.io_main());
    }

    //搜索查找群摸索
    public static Observable<LzyResponse<String>> searchFindGroup(String id,int rows,int current,String condition,String type){
        // searchFindGroup and searchFindUser share five parameters in the same order (id, rows,
        // current, condition, type) and differ only in the service method they reach.
        return NetApi.getInstance().service
                .searchFindGroup(id,rows,current,condition,type)
                .compose(RxSchedulers.io_main());
    }

    //搜索查找用户摸索
    public static Observable<LzyResponse<String>> searchFindUser(String id,int rows,int current,String condition,String type){
        // For example, searchFindUser(myId, 20, 1, "abc", "1") forwards rows 20, current 1 and the
        // condition "abc".
        return NetApi.getInstance().service
                .searchFindUser(id,rows,current,condition,type)
                .compose(RxSchedulers.io_main());
    }

    //新建讨论组open
    public static Observable<LzyResponse<String>> buildDiscuss(String memberId){
        // Member ids go as a single String argument.
        return NetApi.getInstance().service
                .buildDiscuss(memberId)
                .compose(RxSchedulers.io_main());
    }

    //讨论组详情
    public static Observable<LzyResponse<String>> getDiscussDetail(String discussId){
        // Forwards the discussId string to getDiscussDetail.
        return NetApi.getInstance().service
                .getDiscussDetail(discussId)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Takes a RequestBody, while deleteDiscuss takes only an id string.
     */
    public static Observable<LzyResponse<String>> leaveDiscuss(RequestBody body){
        return NetApi.getInstance().service
                .leaveDiscuss(body)
                .compose(RxSchedulers.io_main());
    }

    //修改讨论组open
    public static Observable<LzyResponse<String>> updateDiscuss(RequestBody body){
        // The changes travel in one caller-built RequestBody.
        return NetApi.getInstance().service
                .updateDiscuss(body)
                .compose(RxSchedulers.io_main());
    }

    //解散讨论组open
    public static Observable<LzyResponse<String>> deleteDiscuss(String discussId){
        // Forwards only the discussId string.
        return NetApi.getInstance().service
                .deleteDiscuss(discussId)
                .compose(RxSchedulers.io_main());
    }

    //讨论组成员
    public static Observable<LzyResponse<String>> getDiscussMemberList(String discussId,String pageTurn,String theLatestId){
        // All three arguments are Strings, including pageTurn, and they use the same paging trio
        // as groupMemberList.
        return NetApi.getInstance().service
                .getDiscussMemberList(discussId,pageTurn,theLatestId)
                .compose(RxSchedulers.io_main());
    }

    //讨论组新增邀请好友列表discussId=null
    public static Observable<LzyResponse<String>> getDiscussFriendList(String discussId){
        // No null check is made, so whatever discussId the caller holds, null included, reaches
        // the service method.
        return NetApi.getInstance().service
                .getDiscussFriendList(discussId)
                .compose(RxSchedulers.io_main());
    }

    //讨论组邀请新成员
    public static Observable<LzyResponse<String>> inviteDiscuss(String discussId,String memberId){
        // discussId comes before memberId; both are Strings.
        return NetApi.getInstance().service
                .inviteDiscuss(discussId,memberId)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 创建群组Open，记得加上易聊群组装
     * @param body
     * @return
     */
    public static Observable<LzyResponse<String>> buildGroup(RequestBody body){
        // The group data is one caller-built RequestBody.
        return NetApi.getInstance().service
                .buildGroup(body)
                .compose(RxSchedulers.io_main());
    }

    //保存群信息Open
    public static Observable<LzyResponse<String>> updateGroup(RequestBody body){
        // Has the same RequestBody input as buildGroup but calls updateGroup.
        return NetApi.getInstance().service
                .updateGroup(body)
                .compose(RxSchedulers.io_main());
    }

    //分享群聊集合big name Open
    public static Observable<LzyResponse<String>> checkGroupName(String bigId){
        // Forwards the bigId string only.
        return NetApi.getInstance().service
                .checkGroupName(bigId)
                .compose(RxSchedulers.io_main());
    }

    //群信息Detail
    public static Observable<LzyResponse<String>> getGroupDetail(Map<String,String> map){
        // Map in, string payload out.
        return NetApi.getInstance().service
                .getGroupDetail(map)
                .compose(RxSchedulers.io_main());
    }

    //创建群组邀请列表
    public static Observable<LzyResponse<String>> getGroupUnAddList(String body){
        // The parameter named body is a plain String, not a RequestBody.
        return NetApi.getInstance().service
                .getGroupUnAddList(body)
                .compose(RxSchedulers.io_main());
    }

    //群设置成员列表代加入部分
    public static Observable<LzyResponse<String>> getGroupLeave(String bigId,String smallId){
        // bigId comes before smallId; both are Strings.
        return NetApi.getInstance().service
                .getGroupLeave(bigId,smallId)
                .compose(RxSchedulers.io_main());
    }

    //群邀请未加入列表
    public static Observable<LzyResponse<String>> invateGroupUnAddList(String id,String big){
        // id comes before big; both are Strings.
        return NetApi.getInstance().service
                .invateGroupUnAddList(id,big)
                .compose(RxSchedulers.io_main());
    }

    //群组邀请好友样子
    public static Observable<LzyResponse<String>> addGroup(String bigId,String smallId){
        // Uses the same bigId, smallId order as getGroupLeave but calls addGroup.
        return NetApi.getInstance().service
                .addGroup(bigId,smallId)
                .compose(RxSchedulers.io_main());
    }

    //验证群组邀请(open),就是群组的邀请显示
    public static Observable<LzyResponse<String>> auditAddGroup(RequestBody body){
        // The request is one caller-built RequestBody.
        return NetApi.getInstance().service
                .auditAddGroup(body)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 处理申请
     * @param id   邀请ID
     * @return
     */
    public static Observable<LzyResponse<String>> handleInvite(String imType,String imStatus,String id){
        // The order is imType, imStatus, id, with the invite id last; all three are Strings.
        return NetApi.getInstance().service
                .handleInvite(imType,imStatus,id)
                .compose(RxSchedulers.io_main());
    }

    //邀请这删除（修改）接口Open
    public static Observable<LzyResponse<String>> updateDealApply(int id){
        // Forwards a single int id.
        return NetApi.getInstance().service
                .updateDealApply(id)
                .compose(RxSchedulers.io_main());
    }

    //移显群组(open)
    public static Observable<LzyResponse<String>> removeAndLeaveGroup(String bigImGourpId){
        // Forwards the group id string only.
        return NetApi.getInstance().service
                .removeAndLeaveGroup(bigImGourpId)
                .compose(RxSchedulers.io_main());
    }

    //群组信息群组成员列表(open)（第一次）
    public static Observable<LzyResponse<String>> groupMemberList(String bigImGroupsId,String pageTurn,String theLatestId){
        // Paging uses the String pair pageTurn and theLatestId after the group id, like
        // getDiscussMemberList.
        return NetApi.getInstance().service
                .groupMemberList(bigImGroupsId,pageTurn,theLatestId)
                .compose(RxSchedulers.io_main());
    }

    //(open)
    public static Observable<LzyResponse<Boolean>> isGroup(String bigGroupImId){
        // The only wrapper here whose payload is typed Boolean, so the subscriber reads a Boolean
        // instead of parsing a string.
        return NetApi.getInstance().service
                .isGroup(bigGroupImId)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 转移群主
     * @param id 新群主ID
     * @return
     */
    public static Observable<LzyResponse<String>> transferGroup(String id, String type){
        // id comes before type; both are Strings.
        return NetApi.getInstance().service
                .transferGroup(id,type)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 拉取红酒、时尚、美食、名酒资讯
     * @param map
     * @return
     */
    public static Observable<LzyResponse<List<ZixunListBean>>> getZiXunList(Map<String, String> map){
        // The payload is typed as List<ZixunListBean>, and the filter values come from the
        // caller's map.
        return NetApi.getInstance().service
                .getZiXunList(map)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 资讯点赞
     * @param infoId
     * @param hasAdmire
     * @return
     */
    public static Observable<LzyResponse<String>> praiseInformation(int infoId,boolean hasAdmire){
        // Like praiseDynamic, the boolean is forwarded as the wanted end state together with the
        // int id.
        return NetApi.getInstance().service
                .praiseInformation(infoId,hasAdmire)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 获取推荐关注和专业咨询列表
     * @param map
     * @return
     */
    public static Observable<LzyResponse<String>> getRecommendInformationList(Map<String,String> map){
        // Map in, string payload out; the caller fills the map.
        return NetApi.getInstance().service
                .getRecommendInformationList(map)
                .compose(RxSchedulers.io_main());
    }

    //获取预订列表
    public static Observable<LzyResponse<String>> getReserveList(String type,int current,int rows){
        // The page number comes before the row count, as in getMyStorage, getWalletDetailList,
        // getIntegralList and getStoreWantToGo.
        return NetApi.getInstance().service
                .getReserveList(type,current,rows)
                .compose(RxSchedulers.io_main());
    }

    //获取预定订单详情
    public static Observable<LzyResponse<String>> getOrderDetail(String id){
        // Forwards one id string.
        return NetApi.getInstance().service
                .getOrderDetail(id)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 获取开桌、购酒购买详情
     * no_orderId //待支付
     * @param id
     * @return
     */
    public static Observable<LzyResponse<String>> getBuyWineInfo(String id){
        // Forwards one id string to getBuyWineInfo.
        return NetApi.getInstance().service
                .getBuyWineInfo(id)
                .compose(RxSchedulers.io_main());
    }

    //获取购买订单详情
    public static Observable<LzyResponse<String>> getBuyPackageInfo(String id){
        // Has the same single-string input as getBuyWineInfo but calls getBuyPackageInfo.
        return NetApi.getInstance().service
                .getBuyPackageInfo(id)
                .compose(RxSchedulers.io_main());
    }

    //取消桌位整体预定
    public static Observable<LzyResponse<String>> cancelOrder(String id,String cancelReason){
        // id comes before cancelReason; the reason is forwarded without any check.
        return NetApi.getInstance().service
                .cancelOrder(id,cancelReason)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 申请退款
     * @param orderId
     * @param cause
     * @return
     */
    public static Observable<LzyResponse<String>> refundBuyPackage(String orderId,String cause){
        // orderId comes before cause; both are Strings.
        return NetApi.getInstance().service
                .refundBuyPackage(orderId,cause)
                .compose(RxSchedulers.io_main());
    }

    //详情寄存的list
    public static Observable<LzyResponse<String>> getMyStorage(String storeId,int current,int rows){
        // storeId is a String here, while getStoreDetail takes it as an int; current comes before
        // rows.
        return NetApi.getInstance().service
                .getMyStorage(storeId,current,rows)
                .compose(RxSchedulers.io_main());
    }
    /**
     * 获取我的，他的寄存列表
     * @param type 是我的还是他的
     * @return
     */
    public static Observable<LzyResponse<String>> getOtherStorageList(String type){
        // The type string is the only argument.
        return NetApi.getInstance().service
                .getOtherStorageList(type)
                .compose(RxSchedulers.io_main());
    }

    //new  详情是否datatType=type true是被收藏，false是出过酒
    public static Observable<LzyResponse<String>> getStoreCollectList(int rows,int current,String from,String dataType){
        // rows comes first, then current, then from and dataType as Strings.
        // getStoreCollectList(10, 1, f, "true") sends rows 10 and current 1.
        return NetApi.getInstance().service
                .getStoreCollectList(rows,current,from,dataType)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 优惠券列表
     * @param page
     * @return
     */
    public static Observable<LzyResponse<String>> getMyCardList(int type,int page){
        // Only type and a page number are passed, and no row count goes with them.
        return NetApi.getInstance().service
                .getMyCardList(type,page)
                .compose(RxSchedulers.io_main());
    }

    /*更换手机号（app）*/
    public static Observable<LzyResponse<String>> changePhone(String mobile,String imCode){
        // mobile comes before imCode; both are Strings.
        return NetApi.getInstance().service
                .changePhone(mobile,imCode)
                .compose(RxSchedulers.io_main());
    }
    /*特长列表*/
    public static Observable<LzyResponse<String>> getCapableList(RequestBody body, int current, int rows){
        // The order is body, current, rows, unlike getReleaseActivityList's body, rows, current.
        return NetApi.getInstance().service
                .getCapableList(body,current,rows)
                .compose(RxSchedulers.io_main());
    }
    //获取我的特色信息
    public static Observable<LzyResponse<String>> getMyCapableList(String id){
        // Forwards the id string only.
        return NetApi.getInstance().service
                .getMyCapableList(id)
                .compose(RxSchedulers.io_main());
    }
    /*邀请别人*/
    public static Observable<LzyResponse<String>> inviteCapableUser(Map<String,String> map){
        // All invite fields travel in the String map.
        return NetApi.getInstance().service
                .inviteCapableUser(map)
                .compose(RxSchedulers.io_main());
    }
    //删除特色数据
    public static Observable<LzyResponse<String>> deleteAbility(int id){
        // Forwards a single int id.
        return NetApi.getInstance().service
                .deleteAbility(id)
                .compose(RxSchedulers.io_main());
    }
    //添加特色数据
    public static Observable<LzyResponse<String>> addAbility(RequestBody body){
        // The new entry is one caller-built RequestBody.
        return NetApi.getInstance().service
                .addAbility(body)
                .compose(RxSchedulers.io_main());
    }
    //个人中心我发布的特色信息
    public static Observable<LzyResponse<String>> getReleaseAbilityList(String id, int current,int rows){
        // Has the same id, current, rows signature as getAttendAbilityList but calls a different
        // service method.
        return NetApi.getInstance().service
                .getReleaseAbilityList(id,current,rows)
                .compose(RxSchedulers.io_main());
    }
    //个人中心我参与的特色信息
    public static Observable<LzyResponse<String>> getAttendAbilityList(String id, int current,int rows){
        // Has the same signature as getReleaseAbilityList; only the service method differs.
        return NetApi.getInstance().service
                .getAttendAbilityList(id,current,rows)
                .compose(RxSchedulers.io_main());
    }
    //删除特色信息
    public static Observable<LzyResponse<String>> delInvite(String id){
        // Forwards one id string.
        return NetApi.getInstance().service
                .delInvite(id)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 特长详情
     * @param id
     * @return
     */
    public static Observable<LzyResponse<String>> inviteDetail(String id){
        // Forwards one id string to inviteDetail.
        return NetApi.getInstance().service
                .inviteDetail(id)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 同意或拒绝接口
     * @param id
     * @return
     */
    public static Observable<LzyResponse<String>> dealWithInvite(String id,String status){
        // id comes before status; both are Strings, and status is sent as text.
        return NetApi.getInstance().service
                .dealWithInvite(id,status)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 完成或未完成接口
     * @param id
     * @return
     */
    public static Observable<LzyResponse<String>> finishInvite(String id,String status){
        // Has the same id, status String pair as dealWithInvite but reaches finishInvite.
        return NetApi.getInstance().service
                .finishInvite(id,status)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 特色流水
     * @param id
     * @return
     */
    public static Observable<LzyResponse<String>> getInviteRecord(String id){
        // Forwards one id string.
        return NetApi.getInstance().service
                .getInviteRecord(id)
                .compose(RxSchedulers.io_main());
    }

    //actionRecord 已经取消申请的列表
    public static Observable<LzyResponse<String>> getCancelAbilityList(Map<String, String> map){
        // Map in, string payload out.
        return NetApi.getInstance().service
                .getCancelAbilityList(map)
                .compose(RxSchedulers.io_main());
    }

    //过期和允许被取消，cancelType 0过期  1可申请取消  ActiveId 特色信令ID
    public static Observable<LzyResponse<String>> cancelInvite(String activeId, String cancelType){
        // cancelType is a String, so the codes in the comment above go as "0" or "1".
        return NetApi.getInstance().service
                .cancelInvite(activeId,cancelType)
                .compose(RxSchedulers.io_main());
    }

    //个人钱包充值
    public static Observable<LzyResponse<String>> recharge(String money,String remark){
        // money is a String, so the amount is sent as text in whatever format the caller chose.
        return NetApi.getInstance().service
                .recharge(money,remark)
                .compose(RxSchedulers.io_main());
    }

    //备注中屏蔽通讯录
    public static Observable<LzyResponse<String>> blockContacts(boolean rejectInvite){
        // The boolean is forwarded as the wanted setting.
        return NetApi.getInstance().service
                .blockContacts(rejectInvite)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 拉黑好友 bizId ，拉黑目标用户Id
     *         hisImNumber 拉黑目标的imNumber
     * @param status 拉黑状态 true为拉黑，false取消
     * @return
     */
    public static Observable<LzyResponse<String>> addBlacklist(String bizId,boolean status){
        // bizId is a String here, while addStorePeople takes its bizId as an int; status is
        // forwarded as given.
        return NetApi.getInstance().service
                .addBlacklist(bizId,status)
                .compose(RxSchedulers.io_main());
    }

    //扫码进入详情添加派对
    public static Observable<LzyResponse<String>> addStorePeople(int bizId){
        // Forwards a single int bizId.
        return NetApi.getInstance().service
                .addStorePeople(bizId)
                .compose(RxSchedulers.io_main());
    }

    /**
     *
     * @param map
     * collectOrderStatus  1被收藏 2 已打卡
     * memberUserId 用户id
     * orderTag 无排序 0
     * pageNum  页码
     * pageSize 页大小
     * storeId 酒吧id
     * @return
     */
    public static Observable<LzyResponse<String>> addStoreCollect(Map<String, String> map){
        // The keys listed above must be present in the map; none is added here.
        return NetApi.getInstance().service
                .addStoreCollect(map)
                .compose(RxSchedulers.io_main());
    }

    //拉黑名单列表
    public static Observable<LzyResponse<String>> getBlacklist(Map<String, String> map){
        // Map in, string payload out.
        return NetApi.getInstance().service
                .getBlacklist(map)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 取消想去
     * @param storeId
     * @return
     */
    public static Observable<LzyResponse<String>> cancelWantGoBar(int storeId){
        // Forwards the int storeId only.
        return NetApi.getInstance().service
                .cancelWantGoBar(storeId)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 绑定支付宝
     * @param accountNumber
     * @param realName
     * @return
     */
    public static Observable<LzyResponse<String>> bindingAlipay(String accountNumber, String realName){
        // accountNumber comes before realName, and both are forwarded as entered.
        return NetApi.getInstance().service
                .bindingAlipay(accountNumber,realName)
                .compose(RxSchedulers.io_main());
    }

    /**
     * withdrawalSum is a String, so the amount goes as text after bckId and tradeId.
     */
    public static Observable<LzyResponse<String>> withdraw(String bckId,String tradeId,String withdrawalSum){
        return NetApi.getInstance().service
                .withdraw(bckId,tradeId,withdrawalSum)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 获取派对列表
     * memberUserId：用户ID
     * pageTurn:# 翻页方式（1下一页 2非下一页） 首页不传
     * theLatestId:# 当前第一条记录的id 首页不传
     * partyStatus:# 派对状态(1进行中、2已结束)
     * storeId:# 酒吧ID
     * @return
     */
    public static Observable<LzyResponse<String>> getStorePeopleList(Map<String, String>json,int rows,int current,String partyStatus,String storeId){
        // The order is json map, rows, current, partyStatus, storeId. partyStatus and storeId are
        // Strings.
        return NetApi.getInstance().service
                .getStorePeopleList(json,rows,current,partyStatus,storeId)
                .compose(RxSchedulers.io_main());
    }

    //审核活动
    public static Observable<LzyResponse<String>> auditActivity(int id,int peopleNumber,int status,String refuseReason){
        // id, peopleNumber and status are three ints in that order, followed by the refuseReason
        // string.
        return NetApi.getInstance().service
                .auditActivity(id,peopleNumber,status,refuseReason)
                .compose(RxSchedulers.io_main());
    }

    /**
     *  完成订单
     * @param json
     * id
     * peopleNumber
     * appraise
     * appraiseTag
     * @return
     */
    public static Observable<LzyResponse<String>> finishActivity(Map<String, String> json){
        // The fields listed above travel in the String map.
        return NetApi.getInstance().service
                .finishActivity(json)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 获取活动全部的列表
     * @param map
     * @return
     */
    public static Observable<LzyResponse<List<ActivityListBean>>> getActivityAllList(RequestBody map, int page, int rows){
        // The payload is typed as List<ActivityListBean>, and the arguments follow the body, page,
        // rows order of getActivityList.
        return NetApi.getInstance().service
                .getActivityAllList(map,page,rows)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 获取视频和图片列表
     * @return
     */
    public static Observable<LzyResponse<String>> getImgAndVideoList(Map<String, String>map,int page,int rows){
        // Map first, then page and rows as ints.
        return NetApi.getInstance().service
                .getImgAndVideoList(map,page,rows)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 话题列表
     * @param page
     * @param rows
     * @return
     */
    public static Observable<LzyResponse<String>> getTopicList(int page, int rows){
        // page comes before rows.
        return NetApi.getInstance().service
                .getTopicList(page,rows)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 获取酒水列表
     * @param storeId
     * @return
     */
    public static Observable<LzyResponse<String>> getStoreWineList(int storeId){
        // Forwards the int storeId only.
        return NetApi.getInstance().service
                .getStoreWineList(storeId)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 创建购买酒水订单
     * @param body
     * @return
     */
    public static Observable<LzyResponse<String>> createBuyWineOrder(RequestBody body){
        // The order is one caller-built RequestBody.
        return NetApi.getInstance().service
                .createBuyWineOrder(body)
                .compose(RxSchedulers.io_main());
    }

    /**获取购酒订单列表
     可以通过uri的status:
     查看未付款       no_order
     查看待收货（已付款）   order
     查看已收货       finish
     查看到店领取       ship
     查看退货         refund
     查询申请退货通过 refund_pass
     * 申请退货拒绝 refund_no_pass
     * 取消订单        cancel
     * @param rows
     * @param current
     * @return
     */
    public static Observable<LzyResponse<String>> getBuyWineList(int rows, int current){
        // Only rows and current are forwarded; no status parameter appears in this signature.
        return NetApi.getInstance().service
                .getBuyWineList(rows,current)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 取消购买酒水订单
     * @param id
     * @return
     */
    public static Observable<LzyResponse<String>> cancelBuyWine(String id){
        // Forwards one id string.
        return NetApi.getInstance().service
                .cancelBuyWine(id)
                .compose(RxSchedulers.io_main());
    }

    //逻辑删除购买的订单
    public static Observable<LzyResponse<String>> deleteBuyOrder(String id){
        // Forwards one id string to deleteBuyOrder.
        return NetApi.getInstance().service
                .deleteBuyOrder(id)
                .compose(RxSchedulers.io_main());
    }

    //积分明细
    public static Observable<LzyResponse<String>> getIntegralList(int current,int rows){
        // current comes before rows.
        return NetApi.getInstance().service
                .getIntegralList(current,rows)
                .compose(RxSchedulers.io_main());
    }


    //积分提现
    public static Observable<LzyResponse<String>> integralWithdraw(String bkcId,String tradePassword,String withdrawalSum){
        // bkcId, tradePassword and withdrawalSum are all Strings, forwarded in that order with the
        // password unaltered.
        return NetApi.getInstance().service
                .integralWithdraw(bkcId,tradePassword,withdrawalSum)
                .compose(RxSchedulers.io_main());
    }

    //帮我保存代表"我"
    public static Observable<LzyResponse<String>> storageDetailList(String myId,int rows,int current,int type){
        // The order is myId, rows, current, type, with the last three as ints.
        return NetApi.getInstance().service
                .storageDetailList(myId,rows,current,type)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 最想去
     * 只能看到自己的想去，想去点赞
     * @param id
     * @param rows
     * @param current
     * @return
     */
    public static Observable<LzyResponse<String>> getStoreWantToGo(String id,int current,int rows){
        // The id comes first, then current, then rows.
        return NetApi.getInstance().service
                .getStoreWantToGo(id,current,rows)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 刷新图片
     * @param type 1 登录，
     * @return
     */
    public static Observable<LzyResponse<String>> refreshVerifyCode(int type){
        // The int type is the only argument.
        return NetApi.getInstance().service
                .refreshVerifyCode(type)
                .compose(RxSchedulers.io_main());
    }
    //label
    public static Observable<LzyResponse<String>> storageRecordList(int id,int rows,int current){
        // The order is id, rows, current, all ints. storageRecordList(3, 20, 1) sends id 3, rows
        // 20 and current 1.
        return NetApi.getInstance().service
                .storageRecordList(id,rows,current)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 名酒
     * @param userId
     * @return
     */
    public static Observable<LzyResponse<String>> getAdviserInfo(int userId,String storeId){
        // userId is an int while storeId is a String.
        return NetApi.getInstance().service
                .getAdviserInfo(userId,storeId)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 评价名人推荐
     * @param content
     * @param stpId
     * @param tagName
     * @return
     */
    public static Observable<LzyResponse<String>> appraiseAdviser(String content, int stpId, String tagName, boolean recommend){
        // The order is content, stpId, tagName, recommend.
        return NetApi.getInstance().service
                .appraiseAdviser(content,stpId,tagName,recommend)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 获取打赏的瓶子+改版后的首页（获取推荐大厂）详情
     * @param stoId
     * @param type
     * @return
     */
    public static Observable<LzyResponse<String>> getStoreAdviserInfo(String stoId,String type,String dataVersion){
        // stoId, type and dataVersion are three Strings in that order.
        return NetApi.getInstance().service
                .getStoreAdviserInfo(stoId,type,dataVersion)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 评论红包领取
     * @param map
     * @return
     */
    public static Observable<LzyResponse<String>> getReserveRed(Map<String, String> map){
        // getReserveRed, getActivityRed and getPackageRed share the same map-in shape and differ
        // only in the service method.
        return NetApi.getInstance().service
                .getReserveRed(map)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Has the same map-in, string-out shape as getReserveRed.
     */
    public static Observable<LzyResponse<String>> getActivityRed(Map<String, String> map){
        return NetApi.getInstance().service
                .getActivityRed(map)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Has the same map-in, string-out shape as getReserveRed.
     */
    public static Observable<LzyResponse<String>> getPackageRed(Map<String, String> map){
        return NetApi.getInstance().service
                .getPackageRed(map)
                .compose(RxSchedulers.io_main());
    }

    //设置在线
    public static Observable<LzyResponse<String>> setOnLine(boolean onlineStatus){
        // The boolean is sent as the wanted online status.
        return NetApi.getInstance().service
                .setOnLine(onlineStatus)
                .compose(RxSchedulers.io_main());
    }

    //删除预约
    public static Observable<LzyResponse<String>> delReserve(String idxx){
        // Forwards the idxx string only.
        return NetApi.getInstance().service
                .delReserve(idxx)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 推荐的大厂列表
     * @param adviserUserId
     * @param pageSize
     * @param pageIndex
     * @return
     */
    public static Observable<LzyResponse<String>> getAdviserReserveList(String adviserUserId, int pageSize, int pageIndex){
        // pageSize comes before pageIndex. getAdviserReserveList(id, 10, 1) sends pageSize 10 and
        // pageIndex 1.
        return NetApi.getInstance().service
                .getAdviserReserveList(adviserUserId,pageSize,pageIndex)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 分享成功列表
     * @param shareUserType
     * @param shareAudit
     * @return
     */
    public static Observable<LzyResponse<String>> shareSuccess(boolean shareUserType,boolean shareAudit){
        // Two booleans go in the order shareUserType, shareAudit.
        return NetApi.getInstance().service
                .shareSuccess(shareUserType,shareAudit)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 推荐者评价详情
     * @param adviserUserId
     * @param pageSize
     * @param pageIndex
     * @return
     */
    public static Observable<LzyResponse<String>> getAdviserAppraiseList(String adviserUserId, int pageSize, int pageIndex){
        // Uses the same adviserUserId, pageSize, pageIndex order as getAdviserReserveList.
        return NetApi.getInstance().service
                .getAdviserAppraiseList(adviserUserId,pageSize,pageIndex)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 再次支付
     * @param orderId
     * @return
     */
    public static Observable<LzyResponse<String>> getOrderPay(String orderId){
        // Forwards one orderId string.
        return NetApi.getInstance().service
                .getOrderPay(orderId)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 获取所有的开桌套餐列表
     * @param map
     * @return
     */
    public static Observable<LzyResponse<String>> getPackageList(Map<String,String> map){
        // Map in, string payload out.
        return NetApi.getInstance().service
                .getPackageList(map)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 开桌套餐详情
     * @param packageId
     * @return
     */
    public static Observable<LzyResponse<String>> getPackageDetail(int packageId){
        // Forwards the int packageId only.
        return NetApi.getInstance().service
                .getPackageDetail(packageId)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 酒吧评论
     * @param storeId
     * @param pageSize
     * @param pageIndex
     * @return
     */
    public static Observable<LzyResponse<String>> getStoreAppraiseList(int storeId, int pageSize, int pageIndex){
        // storeId is an int, followed by pageSize and then pageIndex.
        return NetApi.getInstance().service
                .getStoreAppraiseList(storeId,pageSize,pageIndex)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 获取礼品商城积分物品列表
     * @param pageSize
     * @param pageIndex
     * @return
     */
    public static Observable<LzyResponse<String>> getIntegralGoods(int pageSize, int pageIndex){
        // pageSize comes before pageIndex.
        return NetApi.getInstance().service
                .getIntegralGoods(pageSize,pageIndex)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 获取全部调酒师
     * @param userScreen
     * @return
     */
    public static Observable<LzyResponse<String>> getAllAdviserList(int userScreen){
        // The int userScreen is the only argument.
        return NetApi.getInstance().service
                .getAllAdviserList(userScreen)
                .compose(RxSchedulers.io_main());
    }
    //改版后 获取全部调酒师
    public static Observable<LzyResponse<List<AdviserListBean>>> getAllV2AdviserList(Map<String,String>map){
        // Unlike getAllAdviserList, this call takes a map and returns a typed
        // List<AdviserListBean>.
        return NetApi.getInstance().service
                .getAllV2AdviserList(map)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 购买开桌套餐
     * @param map
     * @return
     */
    public static Observable<LzyResponse<String>> createBuyPackageOrder(Map<String, String> map){
        // All order fields travel in the String map.
        return NetApi.getInstance().service
                .createBuyPackageOrder(map)
                .compose(RxSchedulers.io_main());
    }

    //获取全部签到列表
    public static Observable<LzyResponse<String>> getEveryTask(Map<String, String> map){
        // Map in, string payload out.
        return NetApi.getInstance().service
                .getEveryTask(map)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 签到
     * @param json
     * @return
     */
    public static Observable<LzyResponse<String>> signIn(Map<String, String> json){
        // The map is forwarded unchanged.
        return NetApi.getInstance().service
                .signIn(json)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 个人积分兑换的详情
     * @param map
     * @return
     */
    public static Observable<LzyResponse<String>> getMyIntegralGoods(Map<String, String> map){
        // Map in, string payload out.
        return NetApi.getInstance().service
                .getMyIntegralGoods(map)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 取消订单
     * @param orderNumber
     * @return
     */
    public static Observable<LzyResponse<String>> cancelBuyPackage(String orderNumber){
        // Forwards the orderNumber string only.
        return NetApi.getInstance().service
                .cancelBuyPackage(orderNumber)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 删除订单
     * @param orderNumber
     * @return
     */
    public static Observable<LzyResponse<String>> delBuyPackage(String orderNumber){
        // Has the same orderNumber input as cancelBuyPackage but calls delBuyPackage.
        return NetApi.getInstance().service
                .delBuyPackage(orderNumber)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 个人积分兑换的详情
     * @param id
     * @return
     */
    public static Observable<LzyResponse<String>> getMyGoodsDetail(String id){
        // id is a String here, while getGoodsDetail takes an int id.
        return NetApi.getInstance().service
                .getMyGoodsDetail(id)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 商品详情
     * @param id
     * @return
     */
    public static Observable<LzyResponse<String>> getGoodsDetail(int id){
        // Forwards a single int id.
        return NetApi.getInstance().service
                .getGoodsDetail(id)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 兑换美金的列表
     * @param pageIndex
     * @return
     */
    public static Observable<LzyResponse<String>> getStoreList(int pageIndex){
        // Only pageIndex is passed, with no page size.
        return NetApi.getInstance().service
                .getStoreList(pageIndex)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 积分兑换的请求
     * @param integralGoodsId
     * @return
     */
    public static Observable<LzyResponse<String>> exchange(int integralGoodsId){
        // Forwards the int integralGoodsId only.
        return NetApi.getInstance().service
                .exchange(integralGoodsId)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 物品预订
     * @param addrId
     * @param integralGoodsId
     * @param exchangeQuantity
     * @param payPass
     * @return
     */
    public static Observable<LzyResponse<String>> reserveIntegralGoods(String addrId,int integralGoodsId,String exchangeQuantity,String payPass){
        // addrId is a String, integralGoodsId an int, and exchangeQuantity and payPass Strings,
        // all forwarded in that order.
        return NetApi.getInstance().service
                .reserveIntegralGoods(addrId,integralGoodsId,exchangeQuantity,payPass)
                .compose(RxSchedulers.io_main());
    }

    /**
     * The order is comefrom, orderId, evaluateType, evaluateTag, Anonymous, and only orderId is an
     * int.
     */
    public static Observable<LzyResponse<String>> appraiseStore(String comefrom, int orderId, String evaluateType, String evaluateTag,boolean Anonymous){
        return NetApi.getInstance().service
                .appraiseStore(comefrom,orderId,evaluateType,evaluateTag,Anonymous)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 附近的人
     * @param pageNum
     * @return
     */
    public static Observable<LzyResponse<List<NearbyBean>>> getPeopleNearby(String gallery, String name, String minAge,int pageNum,int pageSize){
        // minAge is a String, and pageNum comes before pageSize. The payload is typed as
        // List<NearbyBean>.
        return NetApi.getInstance().service
                .getPeopleNearby(gallery,name,minAge,pageNum,pageSize)
                .compose(RxSchedulers.io_main());
    }


    /**
     * 首页列表
     * @param map
     * advanceType	调价方式：1：优惠 2：营销  int
     homeType	首页列表：1：tab //tab_banner //all //nearby
     stpLongitude	经度  double
     stpLatitude	纬度 double
     searchKey	排序类型
     orderByPackage	开桌套餐销量高到低
     orderByStore	商店热度高到低
     orderByDistance	距离近到远 布尔值
     orderByAppraise	评论好到低
     page	页码 值为1的时候无下一页
     rows	每页条数
     * @return
     */
    public static Observable<LzyResponse<List<PackageListBean>>> getAllStorePackage(Map<String,String> map){
        // The keys listed above go in the String map, and the payload is typed as
        // List<PackageListBean>.
        return NetApi.getInstance().service
                .getAllStorePackage(map)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 分组
     * @param map
     * @return
     * 分组有 最新、最热（后端做了参考值95开，避免为空，app端显示图片是最热图）、大厂（这里改为了最热 参与动态列表）、最贵
     *
     */
    public static Observable<LzyResponse<String>> getStoreAndPackage(Map<String,String>map){
        // Map in, string payload out.
        return NetApi.getInstance().service
                .getStoreAndPackage(map)
                .compose(RxSchedulers.io_main());
    }

    //得到对应地址的详情地址列表
    public static Observable<LzyResponse<String>> getAddressList(Map<String,String>map){
        // Map in, string payload out.
        return NetApi.getInstance().service
                .getAddressList(map)
                .compose(RxSchedulers.io_main());
    }

    //发送打招呼信息
    public static Observable<LzyResponse<String>> sayHello(String imHisNumber,String LoginAttenType){
        // imHisNumber comes before LoginAttenType; both are Strings.
        return NetApi.getInstance().service
                .sayHello(imHisNumber,LoginAttenType)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 获取聊天设置信息
     * @param message
     * @return
     */
    public static Observable<LzyResponse<String>> getNotifyInfo(String chatId,String modelId,int message){
        // chatId and modelId are Strings and message is an int.
        return NetApi.getInstance().service
                .getNotifyInfo(chatId,modelId,message)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 聊天设置
     * imMessageNoDisturb	消息免打扰	int	① 0 非：1是
     * imTopChat	会话置顶	int	① 0 非：1是
     * @return
     */
    public static Observable<LzyResponse<String>> updateNotifyInfo(String imMessageNoDisturb,String imTopChat,int type){
        // Both flags are Strings, so they go as "0" or "1", followed by the int type.
        return NetApi.getInstance().service
                .updateNotifyInfo(imMessageNoDisturb,imTopChat,type)
                .compose(RxSchedulers.io_main());
    }

    //意见反馈
    public static Observable<LzyResponse<String>> feedbackOpinion(String contactWay,String feedbackContent,String attachmentUrl){
        // contactWay, feedbackContent and attachmentUrl are three Strings in that order.
        return NetApi.getInstance().service
                .feedbackOpinion(contactWay,feedbackContent,attachmentUrl)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 够了几级就是得到该级别记录
     * @param page
     * @param status
     * @return
     */
    public  static Observable<LzyResponse<List<RecommendIncomeDetailBean>>> getRecommendUserConsume(int page,int status){
        // page comes before status, and the payload is typed as List<RecommendIncomeDetailBean>.
        return NetApi.getInstance().service
                .getRecommendUserConsume(page,status)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 获取团队返利详情（获取返利金额）
     * @param type
     * @return
     */
    public static Observable<LzyResponse<String>> getRecommedRebate(String type){
        // The type string is the only argument.
        return NetApi.getInstance().service
                .getRecommedRebate(type)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 团队返利
     * @return
     */
    public static Observable<LzyResponse<List<TeamFunListBean>>> getRecommendUser(int pageSize, int pageIndex,String appUserId,int queryType, int recommendLevelStart, String recommendLevelEnd){
        // recommendLevelStart is an int while recommendLevelEnd is a String, so the end value must
        // be passed as text. pageSize and pageIndex come first, then appUserId and queryType.
        return NetApi.getInstance().service
                .getRecommendUser(pageSize,pageIndex,appUserId,queryType,recommendLevelStart,recommendLevelEnd)
                .compose(RxSchedulers.io_main());
    }

    /**
     *获取用户推荐用户请求等
     * @return
     */
    public static Observable<LzyResponse<String>> getRecommendFansInfo(int pageSize,int pageIndex){
        // pageSize comes before pageIndex.
        return NetApi.getInstance().service
                .getRecommendFansInfo(pageSize,pageIndex)
                .compose(RxSchedulers.io_main());
    }

    //极光推送ID
    public static Observable<LzyResponse<String>> updatePushToken(String id){
        // Forwards the id string only.
        return NetApi.getInstance().service
                .updatePushToken(id)
                .compose(RxSchedulers.io_main());
    }

    /**
     *
     * @param map
     * statusH dateDescS orderAmountS
     * @return
     */
    public static Observable<LzyResponse<String>> getAssignStoreList(Map<String,String>map){
        // The map is forwarded unchanged.
        return NetApi.getInstance().service
                .getAssignStoreList(map)
                .compose(RxSchedulers.io_main());
    }

    //分销中提交订单
    public static Observable<LzyResponse<String>> assignOrder(Map<String,String>map){
        // The order fields travel in the String map.
        return NetApi.getInstance().service
                .assignOrder(map)
                .compose(RxSchedulers.io_main());
    }

    /**
     *分销转发查看信息详情
     * @param map
     * id appShareUserId
     * @return
     */
    public static Observable<LzyResponse<String>> getMyAssignInfo(Map<String,String>map){
        // The map is forwarded unchanged.
        return NetApi.getInstance().service
                .getMyAssignInfo(map)
                .compose(RxSchedulers.io_main());
    }

    //请求分销记录
    public static Observable<LzyResponse<String>> getAssignList(String id, int page, int rows){
        // The order is id, page, rows, the same as getReceivedList.
        return NetApi.getInstance().service
                .getAssignList(id,page,rows)
                .compose(RxSchedulers.io_main());
    }

    //请求可分配的记录
    //分销订单，可曾分配的数据
    public static Observable<LzyResponse<String>> getReceivedList(String id, int page, int rows){
        // Has the same id, page, rows signature as getAssignList; only the service method differs.
        return NetApi.getInstance().service
                .getReceivedList(id,page,rows)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 取消分销
     * @param id
     * @return
     */
    public static Observable<LzyResponse<String>> cancelAssign(String id){
        // Forwards one id string.
        return NetApi.getInstance().service
                .cancelAssign(id)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Has the same single id string as cancelAssign but calls confirmAssign.
     */
    public static Observable<LzyResponse<String>> confirmAssign(String id){
        return NetApi.getInstance().service
                .confirmAssign(id)
                .compose(RxSchedulers.io_main());
    }

    /**
     * emallId comes before partyId; both are Strings.
     */
    public static Observable<LzyResponse<String>> createAssignOrder(String emallId, String partyId){
        return NetApi.getInstance().service
                .createAssignOrder(emallId,partyId)
                .compose(RxSchedulers.io_main());
    }

    //查看呼叫记录
    public static Observable<LzyResponse<String>> getSessionList(String id){
        // Forwards one id string.
        return NetApi.getInstance().service
                .getSessionList(id)
                .compose(RxSchedulers.io_main());
    }

    //通话信息
    public static Observable<LzyResponse<String>> getSession(String id){
        // Forwards one id string to getSession.
        return NetApi.getInstance().service
                .getSession(id)
                .compose(RxSchedulers.io_main());
    }

    //查看呼叫记录
    public static Observable<LzyResponse<String>> getTicket(String id){
        // Forwards one id string to getTicket.
        return NetApi.getInstance().service
                .getTicket(id)
                .compose(RxSchedulers.io_main());
    }

    //通话信息
    public static Observable<LzyResponse<String>> getTicketList(String id){
        // Forwards one id string to getTicketList.
        return NetApi.getInstance().service
                .getTicketList(id)
                .compose(RxSchedulers.io_main());
    }
    /**
     * Forwards the id string only, and returns the LzyResponse<String> for the caller to parse.
     */
    public static Observable<LzyResponse<String>> collectionActivity(String id){
        return NetApi.getInstance().service
                .collectionActivity(id)
                .compose(RxSchedulers.io_main());
    }

}
