/*
 * Holds the relative request path for each server operation, grouped by leading segment such as
 * user, group, discuss, trendinfo, activity, store, reserveStorePlace, integral, wine, package,
 * assign, invite and capable. Each is a static final String with a literal value, so Java inlines
 * it at every use, and changing a path means recompiling each class that reads it. Several
 * constants share one path. A few paths lack the leading slash the rest carry, so callers cannot
 * rely on every value starting with '/'.
 */
package com.lanrotix.jojo.constant;

public class ApiNameConstant {

    /**
     * Separate from LOGIN below; the two login constants reach different operations,
     * /user/appCodeLogin and /user/login.
     */
    public static final String APP_CODE_LOGIN = "/user/appCodeLogin";

    public static final String LOGIN = "/user/login";
    public static final String VERIFICATION_CODE = "/user/verification";                    //验证码

    public static final String REGISTER_INFO = "/user/registerInfo";
    /**
     * The value is the /user/getDocument path, not a full address; go by the value when matching
     * requests.
     */
    public static final String LOCAL_URL = "/user/getDocument";

    /**
     * Files and video go to two different upload paths, so a caller must pick the one that matches
     * the media it sends.
     */
    public static final String UPLOAD_FILES = "/upload/files";                              //文件上传
    public static final String UPLOAD_VIDEO = "/upload/video";                              //视频上传

    public static final String SEND_SMS_CODE = "/msg/sendVerifyCode";                       //发送验证码
    /**
     * The login password lives under /user, while the payment password below lives under
     * /userinfo; the two settings use different path segments.
     */
    public static final String SET_LOGIN_PSW = "/user/changePassword";                      //修改登录密码
    public static final String SET_PAY_PSW = "/userinfo/changePayPassword";                 //修改支付密码
    public static final String CHANGE_PHONE = "/userinfo/changePhone";                      //修改手机号
    public static final String CHECK_GROUP_NAME = "/group/checkGroupName";                  //创建聊天组检查聊天组名称是否重复

    /**
     * Group and discussion creation use separate segments, /group and /discuss, and each
     * discussion action below keeps the /discuss prefix.
     */
    public static final String BUILD_GROUP = "/group/build";                                //创建聊天组-灰区聊天
    public static final String BUILD_DISCUSS = "/discuss/build";                            //创建聊天组-讨论组
    public static final String DELETE_DISCUSS = "/discuss/dissolution";                     //解散讨论组
    public static final String LEAVE_DISCUSS = "/discuss/leave";                            //退出讨论组
    public static final String UPDATE_DISCUSS = "/discuss/update";                          //更新讨论信息
    public static final String INVITE_DISCUSS = "/discuss/invite";                          //讨论组邀请
    /**
     * Joining a group runs over three paths: applying, confirming and auditing, each a separate
     * request.
     */
    public static final String APPLY_ADD_GROUP = "/group/applyAddGroup";                    //申请进群-灰区聊天
    public static final String CONFIRM_ADD_GROUP = "/group/confirm";                        //确认进群-灰区聊天
    public static final String AUDIT_ADD_GROUP = "/group/auditAddGroup";                    //审核进群-灰区聊天
    /**
     * 讨论组
     */
    public static final String GET_DISCUSS_DETAIL = "/discuss/detail";                       //讨论组信息
    public static final String GET_DISCUSS_FRIEND_LIST = "/discuss/friendList";           //讨论组添加人邀请列表
    public static final String GET_DISCUSS_MEMBER_LIST = "/discuss/memberList";           //讨论组成员

    /**
     * The name is lower camel case, unlike its neighbours, but it holds a /group path like the
     * other group constants.
     */
    public static final String isGroup = "/group/isGroup";                                  //灰区聊天 群名称，公告是否存在
    public static final String GROUP_DETAIL = "/group/detail";                              //灰区聊天 群名称，公告预览
    public static final String GROUP_UPDATE = "/group/updateGroupInfo";                     //灰区聊天 群名称，公告更新
    /**
     * Two leave paths exist: /group/leave here for the owner, and /group/leaveGroup at GROUP_LEAVE
     * for an ordinary member.
     */
    public static final String GROUP_OWNER_LEAVE = "/group/leave";                          //群主退群
    public static final String EDIT_USER_INFO = "/userinfo/editUserInfo";                   //编辑用户信息-个人资料
    /**
     * Same value as CONCERN further down, so either constant reaches the identical /friend/concern
     * operation.
     */
    public static final String ADD_ATTENDTION = "/friend/concern";                          //加关注/加好友

    public static final String GET_ME_MSG_INFO = "/information/getMessageClassCount";       //获取 消息中心 系统、关注、通知 信息
    public static final String GET_MESSAGE_LIST = "/information/getMessageList";            //获取消息列表
    public static final String DEL_MESSAGE_LIST = "/information/delMessage";                //删除消息

    public static final String GET_ME_CENTER_INFO = "/userinfo/getOneselfInfo";             //获取我的信息
    public static final String GET_MY_CARD = "/userinfo/myCardList";                        //获取我的卡券列表
    public static final String GET_MY_STORAGE = "/userinfo/myStorageList";                  //获取我的存酒列表
    public static final String GETBALANCEANDINTEGRAL = "/userinfo/getBalanceAndIntegral";   //获取余额和积分

    public static final String GET_OTHER_INFO = "/userinfo/getOtherInfo";                   //查看他人信息
    public static final String GETWALLETDETAILLIST = "/userinfo/getBalanceDetail";          //余额明细

    public static final String REPORT_TIP_OFF = "/userinfo/tipOff";                         //举报

    public static final String RELEASE_DYNAMIC = "/trendinfo/releaseTrend";                 //发送动态
    public static final String DYNAMIC_LIST_OTHER = "/trendinfo/getOtherTrend";             //获取他人动态列表
    /**
     * The general list uses getTrendList, while another user's list uses getOtherTrend above.
     */
    public static final String GET_DYNAMIC_LIST = "/trendinfo/getTrendList";                //获取动态列表
    public static final String GET_TREN_DDETAIL = "/trendinfo/getTrendDetail";              //获取动态详情
    public static final String DELETE_DYNAMIC = "/trendinfo/deleteTrend";                   //删除动态
    public static final String DYNAMIC_PRAISE = "/trendinfo/trendPraise";                   //动态点赞
    public static final String REPLAY_DYNAMIC = "/trendinfo/trendComment";                  //动态评论回复
    public static final String GET_COMMENT_LIST = "/trendinfo/getCommentList";              //动态评论列表
    /**
     * Two comment-list paths coexist, getCommentList and getCommentListNew, and they are distinct
     * requests.
     */
    public static final String GET_COMMENT_LIST_New = "/trendinfo/getCommentListNew";        //动态评论列表 新
    public static final String DELETE_DYNAMIC_COMMENT = "/trendinfo/deleteTrendComment";    //删除动态评论

    public static final String FIND_USER_KEYWORD = "/search/friend/findUser";               //关键字查找用户
    public static final String SEARCH_FIND_GROUP = "/search/friend/findGroup";              //关键字查找群
    public static final String FIND_USER_SCAN = "/friend/saoYiSao";                         //扫一扫搜索用户
    /**
     * Same path text as GET_ADDRESS_BOOK_LIST, except that the other constant lacks the leading
     * slash.
     */
    public static final String FIND_USER_ADDRESS_BOOK = "/friend/find/addressListFriend";                //查找通讯录好友

    public static final String GROUP_INVATE = "/group/setting/sendMessage";                 //群邀请
    public static final String SET_REMARK_NAME = "/friend/settingIdolName";                 //设置好友/关注备注名称
    public static final String DELETE_FANS = "/friend/deleteFans";                          //删除粉丝
    public static final String CANCEL_ATTENTION = "/friend/unfollow";                      //取消关注

    /**
     * Lower-camel constants such as getTicketList and getTicket sit among upper-snake ones; the
     * naming style carries no meaning here.
     */
    public static final String getTicketList = "/activity/getTicketList";                   //获取优惠券列表list - 通用
    public static final String getTicket = "/activity/getTicket";                           //领取优惠券

    public static final String GET_ACTIVITY_TYPE = "/screen/category";                      //创建活动获取活动主题
    public static final String GET_DISTRICT = "/screen/alldistrict";                        //获取区域列表
    /**
     * GET_ACTIVITY_LIST, GET_ACTIVITY_ALLLIST and GET_RELEASE_ACTIVITY_LIST all hold
     * /activity/getAllList, so any difference among those lists has to come from the request
     * parameters, not the path.
     */
    public static final String GET_ACTIVITY_LIST = "/activity/getAllList";                  //获取活动列表

    public static final String GET_ACTIVITY_ALLLIST = "/activity/getAllList";                 //获取我的所有活动
    public static final String GET_RELEASE_ACTIVITY_LIST = "/activity/getAllList";            //获取发布的活动列表
    public static final String GET_ATTEND_ACTIVITY = "/activity/participated";                 //查询已报名的活动id
    public static final String GET_ACTIVITY_DETAIL = "/activity/getDetails";                //获取活动详情

    public static final String VERIFICATION_PAY_CODE = "/userinfo/payVerification";         //验证支付密码
    public static final String recharge = "/userinfo/recharge";                             //充值

    public static final String JOIN_ACTIVITY = "/activity/joinActivity";                    //参加活动
    public static final String GET_ENROLL_LIST = "/activity/getActivityEnroll";             //获取报名人员列表

    /**
     * Two creation paths exist: addActivity here, and releaseActivity in RELEASE_ACTIVITY_V2,
     * which also covers editing.
     */
    public static final String RELEASE_ACTIVITY = "/activity/addActivity";                  //发布活动
    public static final String UPDATE_RELEASE_ACTIVITY = "/activity/activityStatusUpdate";  //修改发布的活动的状态
    public static final String RELEASE_ACTIVITY_V2 = "/activity/releaseActivity";                  //创建、编辑活动
    public static final String auditActivity = "/activity/auditActivity";                   //审核活动
    public static final String collectionActivity = "/activity/collection";                 //收藏活动

    /**
     * Its removal counterpart is cancelWantGoBar, which holds /store/delStorePeople.
     */
    public static final String addStorePeople = "/store/addStorePeople";
    public static final String CANCEL_JOIN_ACTIVE = "/activity/cancelApplication";          //取消参加活动
    public static final String DELETE_JOIN_ACTIVE = "/activity/deleteJoin";                 //删除参加活动
    public static final String DELETE_RELEASE_ACTIVITY = "/activity/delete";                //删除活动

    public static final String GET_APPRAISE_TAGS = "/usertag/getAppraiseTags";              //获取有关标签
    public static final String GET_PERSONAL_TAGS = "/usertag/getPersonalTags";              //获取个人标签
    /**
     * Appraisal paths split by segment: APPRAISE0 uses /invite/valuate, while APPRAISE2 and
     * APPRAISE3 use /activity.
     */
    public static final String APPRAISE0 = "/invite/valuate";
    public static final String APPRAISE2 = "/activity/appraiseOrganizer";                   //评价活动组织者
    public static final String APPRAISE3 = "/activity/appraiseApply";                       //评价活动参与者

    public static final String GET_VALUATION_DETAIL = "/call/valuation/detail";             //获取邀约评价
    public static final String finishActivity = "/activity/isAttend";                       //活动结束确认参加
    public static final String GET_CANCEL_REASON = "/activity/getCancelReason";             //获取取消活动原因

    /**
     * No leading slash, unlike most paths here. The same holds for CONTACTS_LIST,
     * GET_ADDRESS_BOOK_LIST, exchange and getAllStorePackage, so code that joins a path to a base
     * address must handle both forms.
     */
    public static final String GET_BANNER_LIST = "banner/getListx";                          //获取轮播图列表
    public static final String GET_HOME_JIUBA = "/store/queryList";
    public static final String GET_STORE_DETAIL = "/store/getStoreDetail";                  //门店详情
    public static final String GET_STORE_PLACES = "/store/getStorePlaces";                  //门店场地列表
    public static final String ACTIVITY_CANCEL = "/activity/cancel";                        //取消活动
    public static final String CONCERN = "/friend/concern";                                 //加关注/加好友
    public static final String CONTACTS_LIST = "friend/goodFriend";                           //通讯录好友
    public static final String GET_ADDRESS_BOOK_LIST = "friend/find/addressListFriend";        //获取通讯录列表

    public static final String GROUP_LEAVE = "/group/leaveGroup";                           //退群 普通群管理员

    public static final String GROUP_TRANSFER = "/group/transferGroup";                     //转让群主

    public static final String GROUP_UN_FRIEND_LIST = "/group/setting/friendList";          //可邀请入群的好友列表

    public static final String GROUP_MEMBER_LIST = "/group/memberList";                     //群聊天人员列表

    public static final String LOGOUT = "/user/logout";                       //退出登录

    /**
     * Two refund-reason paths exist, informationRefund and getRefundReasonMap; they are distinct
     * requests that carry the same comment.
     */
    public static final String GET_REFUND_INFO = "/refund/informationRefund";               //退款原因列表
    public static final String GET_REFUND_INFO_MAP = "/refund/getRefundReasonMap";          //退款原因列表

    public static final String updateNotifyInfo = "/information/updateNotifyInfo";         //删除通知
    public static final String updateDealApply = "/information/updateDealApply";           //同意处理申请
    public static final String GET_ORDER_LIST = "/order/list";
    public static final String getOrderPay = "/order/getOrderPay";
    public static final String getCapableList = "/capable/getCapableList";

    /**
     * Same value as getOrderDetail further down, /reserveStorePlace/getReserveDetail, so both
     * constants reach one operation.
     */
    public static final String GETRESERVEDETAIL = "/reserveStorePlace/getReserveDetail";
    public static final String RESERVE_ORDER = "/reserveStorePlace/reserveOrder";           //预定
    public static final String GET_STORE_ORDER_LIST = "/reserveStorePlace/reserveOrderList"; //预定订单列表
    /**
     * The path segment is "delect" and is sent exactly as written; the constant name does not
     * change it.
     */
    public static final String DELETE_STORE_ORDER_ITEM = "/reserveStorePlace/delect";       //删除预定订单
    public static final String CONFIRM_AMOUNT = "/reserveStorePlace/confirmAmount";         //金额确认
    public static final String cancelOrder = "/reserveStorePlace/cancel";                   //取消预约

    /**
     * Name and path cross over with getAllAdviserList: this constant holds
     * /storeAdviser/getAllAdviserList, while getAllAdviserList holds /storeAdviser/getAdviserList.
     */
    public static final String getAllV2AdviserList = "/storeAdviser/getAllAdviserList";      //查询综合酒师列表 - v2
    public static final String updatePushToken = "/user/updatePushToken";              //更新消息推送ID

    public static final String imRegistration = "/userinfo/imRegistration";          //IM注册

    public static final String getZiXunList = "/msg/getInformationList";          //资讯列表

    public static final String getRecommendInformationList = "/msg/getRecommendInformationList";          //资讯详情（推荐）

    public static final String praiseInformation = "/msg/praiseInformation";          //资讯点赞

    /**
     * Integral operations span two segments: store and goods queries under /integral, and the flow
     * list and withdrawal under /userinfo.
     */
    public static final String getStoreList = "/integral/getStoreList";          //商户列表

    public static final String getIntegralList = "/userinfo/getIntegralList";          //积分流水

    public static final String integralWithdraw = "/userinfo/integralWithdraw";          //积分提现

    public static final String getIntegralGoods = "/integral/getIntegralGoods";          //积分商城查询商品

    public static final String getGoodsDetail = "/integral/getGoodsDetail";          //积分商城商品详情

    public static final String reserveIntegralGoods = "/integral/reserveIntegralGoods";          //预定兑换积分商城商品

    public static final String exchange = "integral/exchange";          //积分兑换

    public static final String getMyIntegralGoods = "/integral/getMyIntegralGoods";          //我的积分商品列表

    public static final String getMyGoodsDetail = "/integral/getMyGoodsDetail";          //我的积分商品详情

    public static final String signIn = "/task/signIn";            //签到

    public static final String getEveryTask = "/task/getEveryTask";          //任务列表

    public static final String bindingMobile = "/user/bindingMobile";          //绑定手机

    /**
     * The version check uses /user/getVersion, while data-version codes come from
     * /screen/getDataVersionCode, a separate request.
     */
    public static final String getAppUpdate = "/user/getVersion";
    public static final String getDataVersionCode = "/screen/getDataVersionCode";

    public static final String getCategoryList = "/screen/getCategoryList";          //活动类型列表（通用）
    public static final String getAddressList = "/screen/getCommonCity";    //城市区域列表（通用）
    public static final String getAllAdviserList = "/storeAdviser/getAdviserList";    //取酒师列表

    /**
     * Reservation lists exist under two segments: this one under /reserveStorePlace, and
     * getAdviserReserveList under /storeAdviser.
     */
    public static final String getReserveList = "/reserveStorePlace/getReserveList";          //我的预订列表

    public static final String setOnLine = "/storeAdviser/setOnLine";          //设置在线状态

    public static final String appraiseAdviser = "/storeAdviser/appraiseAdviser";          //发布评价

    /**
     * Holds the list path /storeAdviser/getStoreAdviserList; the detail path is in
     * getStoreAdviserInfo.
     */
    public static final String getAdviserInfo = "/storeAdviser/getStoreAdviserList";          //查询门店酒师列表

    public static final String getAdviserAppraiseList = "/storeAdviser/getAdviserAppraiseList";          //发布评价列表

    public static final String getAdviserReserveList = "/storeAdviser/getReserveList";          //酒师预订列表

    public static final String delReserve = "/storeAdviser/delReserve";          //删除预定信息

    public static final String getStorePeopleList = "/store/getStorePeople";

    public static final String getStoreWineList = "/wine/getAllStoreWine";

    /**
     * Wine orders go through /wine and package orders through /package, and each kind keeps its
     * own create, list, cancel and delete paths, such as getBuyWineList, cancelBuyWine and
     * deleteBuyOrder here.
     */
    public static final String createBuyWineOrder = "/wine/createBuyWineOrder";                   //创建购买酒水订单 - 夜店

    public static final String refreshVerifyCode = "/userinfo/refreshVerifyCode";               //刷新动态验证码

    public static final String getSessionList = "/activity/getSessionList";                 //创建酒局活动-选择场馆-获得价格

    public static final String getSession = "/activity/getSession";                         //创建酒局活动-选择场馆-获得开始时间

    public static final String feedbackOpinion = "/userinfo/feedbackOpinion";               //意见反馈

    public static final String getNotifyInfo = "/information/getNotifyInfo";                //系统消息

    /**
     * This list is read under /userinfo, while store-side changes such as addStorePeople and
     * cancelWantGoBar go through /store.
     */
    public static final String getStoreWantToGo = "/userinfo/getStoreWantToGo";           //我想去的酒吧id列表

    public static final String addStoreCollect = "/store/addStoreCollect";

    public static final String cancelWantGoBar = "/store/delStorePeople";

    public static final String getStoreCollectList = "/store/getStoreCollectList";

    public static final String getImgAndVideoList = "/store/getImgAndVideoList";

    public static final String getStoreAppraiseList = "/store/getStoreAppraiseList";

    public static final String appraiseStore = "/store/appraiseStore";                   //评价门店

    /**
     * Referral queries all sit under /userrec. The paths of getRecommendFansInfo and
     * getRecommedRebate contain "Recommed", and that text is sent exactly as written.
     */
    public static final String getRecommendSelfUser = "/userrec/getRecommendSelfUser";           //获取推荐人信息

    public static final String getRecommendUser = "/userrec/getRecommendUser";                  //获取该注册用户推荐的人

    public static final String getRecommendFansInfo = "/userrec/getRecommedFansInfo";           //获取该粉丝的推荐关系

    public static final String getRecommendUserConsume = "/userrec/getRecommendUserConsume";      //推荐人对粉丝消费情况
    public static final String getRecommedRebate = "/userrec/getRecommedRebate";                   //推荐人粉丝返佣

    public static final String getTopicList = "/trendinfo/getTopicList";                         //话题圈子

    //查看预约详情
    public static final String getOrderDetail = "/reserveStorePlace/getReserveDetail";

    /**
     * Creates a chat from the /activity segment rather than from /discuss or /group.
     */
    public static final String buildActivityDiscuss = "/activity/createChat";

    public static final String getAllStorePackage = "package/getAllStorePackage";

    //创建购买酒水订单 - 剧本杀
    public static final String createBuyPackageOrder = "/package/createBuyPackageOrder";
    public static final String GET_STORE_PACKAGE_ORDER_LIST = "/package/getBuyPackageList";      //套餐订单列表
    //删除剧本杀订单
    public static final String delBuyPackage = "/package/delBuyPackage";
    public static final String cancelBuyPackage = "/package/cancelBuyPackage";
    public static final String refundBuyPackage = "/package/refundBuyPackage";               //套餐订单退款
    //删除夜店套餐订单
    public static final String deleteBuyOrder = "/wine/delBuyWine";
    public static final String cancelBuyWine = "/wine/cancelBuyWine";          //取消酒水订单
    public static final String getPackageDetail = "/package/getDetail";          //获取剧本杀详情
    public static final String getPackageList = "/package/getList";                //获取剧本杀列表
    public static final String getBuyPackageInfo = "/package/getBuyPackageInfo";

    public static final String getPeopleNearby = "/userinfo/getPeopleNearby";       //获取附近的人
    public static final String blockContacts = "/userinfo/blockContacts";           //屏蔽通讯录

    public static final String getStoreAdviserInfo = "/storeAdviser/getStoreAdviserInfo";           //取酒师详情接口:

    /**
     * The three red-packet paths differ only by the kind of thing shared: reserve, package and
     * activity. shareSuccess is a separate request.
     */
    public static final String getReserveRed = "/userinfo/getReserveRed";           //分享订包厢之夜店好友红包
    public static final String getPackageRed = "/userinfo/getPackageRed";           //包厢套餐
    public static final String getActivityRed = "/userinfo/getActivityRed";         //邀约活动
    public static final String shareSuccess = "/userinfo/shareSuccess";             //分享成功

    /**
     * Assign operations use /assign, while getOtherStorageList, storageDetailList and
     * storageRecordList, placed among them, use /userinfo, and getStoreAndPackage uses /home.
     */
    public static final String confirmAssign = "/assign/confirmAssign";
    public static final String cancelAssign = "/assign/cancelAssignUser";
    public static final String getOtherStorageList = "/userinfo/getOtherStorageList";
    public static final String storageDetailList = "/userinfo/storageDetailList";
    public static final String storageRecordList = "/userinfo/storageRecordList";
    public static final String getAssignList = "/assign/getAssignList";
    public static final String getStoreAndPackage = "/home/getStoreAndPackage";
    public static final String getAssignStoreList = "/assign/getStoreList";
    public static final String createAssignOrder = "/assign/createAssignOrder";
    public static final String getMyAssignInfo = "/assign/getMyAssignInfo";
    public static final String getReceivedList = "/assign/getReceivedList";
    public static final String assignOrder = "/assign/assignOrder";
    /**
     * Invite operations use /invite throughout, including getReleaseAbilityList and
     * getAttendAbilityList, whose paths are invitedList and myInvitedList; sayHello uses
     * /information instead.
     */
    public static final String inviteDetail = "/invite/inviteDetail";
    public static final String getReleaseAbilityList = "/invite/invitedList";
    public static final String getAttendAbilityList = "/invite/myInvitedList";
    public static final String getCancelAbilityList = "/invite/cancelReasonList";
    public static final String cancelInvite = "/invite/cancelInvite";
    public static final String dealWithInvite = "/invite/dealWithInvite";
    public static final String finishInvite = "/invite/finishInvite";
    public static final String sayHello = "/information/sayHello";
    //创建邀约
    public static final String inviteCapableUser = "/invite/inviteCapableUser";
    public static final String delInvite = "/invite/delInvite";
    /**
     * Ability records live under /capable: adding, listing the user's own through getMyList,
     * deleting, and the general getCapableList above.
     */
    public static final String addAbility = "/capable/addAbility";
    public static final String getMyCapableList = "/capable/getMyList";
    public static final String deleteAbility = "/capable/delete";

    public static final String getBuyWineList = "/wine/getBuyWineList";
    public static final String getBuyWineInfo = "/wine/getBuyWineInfo";

    /**
     * Adding to the blacklist and reading it are separate paths under /userinfo.
     */
    public static final String addBlacklist = "/userinfo/addBlacklist";
    public static final String getBlacklist = "/userinfo/getBlacklist";

    /**
     * Balance withdrawal uses /userinfo/withdraw, separate from integralWithdraw, which withdraws
     * points.
     */
    public static final String withdraw = "/userinfo/withdraw";

    /**
     * Binding an Alipay account has its own /userinfo path.
     */
    public static final String bindingAlipay = "/userinfo/bindingAlipay";

    /**
     * Invite records are read from /invite, like the other invite paths.
     */
    public static final String getInviteRecord = "/invite/getInviteRecord";
}
