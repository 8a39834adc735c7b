/*
 * Loads a group's member list and removes chosen members from the group, reporting results to the
 * contract's view. getGroupMember sends the user id with the stored current longitude and
 * latitude, parses the member list out of the response and hands it to the view. deleteGroup joins
 * the chosen members' user ids into one comma-separated string and sends it with the group id.
 * Both requests are added to the presenter's subscription group, and in both only status code 8201
 * counts as success.
 */
package com.lanrotix.jojo.ui.activity.message.group.handle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.FriendsListInfo;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupDeleteOtherPresenter extends GroupDeleteOtherContract.Presenter {

	@Override
	public void getGroupMember(String userId, boolean isShowLoading) {
		// The coordinates come from preferences, with fixed fallback strings when none are stored,
		// and isShowLoading is passed on to the subscriber.
		mCompositeSubscription.add(ApiFactory.groupMemberList(userId, PreferenceHelper.getString("currentLongitude", "121.55001"), PreferenceHelper.getString("currentLatitude", "30.84001"))
		                                     .subscribe(new BaseSubscriber<String>(mView, isShowLoading) {
			                                     @Override
			                                     public void onBaseSucceed(LzyResponse<String> info) {
				                                     LogUtil.i(this, "xiucai:info:"+info);
				                                     if (info.statusCode == 8201) {
					                                     List<FriendsListInfo.FansRelationDtosBean> fansRelationDtosBeans = new ArrayList<>();
					                                     // The data string must parse as a JSON array of at
					                                     // least two elements; the member list is the data
					                                     // field of the second element, itself a JSON array
					                                     // of member beans.
					                                     JSONArray jsonObject =  JSON.parseArray(info.data);
					                                     JSONObject  obj = JSON.parseObject(jsonObject.get(0).toString());
					                                     JSONObject  obj1 = JSON.parseObject(jsonObject.get(1).toString());
					                                     fansRelationDtosBeans.addAll(JSON.parseArray( obj1.getString("data"),FriendsListInfo.FansRelationDtosBean.class));
					                                     mView.getMemberListSuccess(fansRelationDtosBeans);
				                                     }

				                                     // This runs after a success status and after any
				                                     // other status, so the view's loading state ends
				                                     // whether or not members were delivered.
				                                     mView.onBaseCompleted();
			                                     }

			                                     @Override
			                                     public void onBaseError(Throwable throwable) {
				                                     mView.onBaseCompleted();
			                                     }
		                                     })
		);
	}

	@Override
	public void deleteGroup(String groupId, List<FriendsListInfo.FansRelationDtosBean> fansRelationDtosBeans) {
		StringBuilder sb=new StringBuilder();
		// A null or empty list leaves the builder empty, so an empty id string is still sent with
		// the group id.
		if (fansRelationDtosBeans!=null&&fansRelationDtosBeans.size()>0){
			for (int i = 0; i < fansRelationDtosBeans.size(); i++) {
				// Every id except the last gets a trailing comma, so ids 5, 7 and 9 become the
				// string 5,7,9.
				if (i<fansRelationDtosBeans.size()-1){
					sb.append(fansRelationDtosBeans.get(i).getUserId()+",");
				}else {
					sb.append(""+fansRelationDtosBeans.get(i).getUserId()+"");
				}
			}
		}

		mCompositeSubscription.add(ApiFactory.getGroupLeave(groupId,sb.toString())
		                                     .subscribe(new BaseSubscriber<String>(mView) {
			                                     @Override
			                                     public void onBaseSucceed(LzyResponse<String> info) {
				                                     LogUtil.i(this, "xiucai:info:"+info);
				                                     if (info.statusCode == 8201) {
					                                     mView.onSuccess();
				                                     } else {
					                                     mView.onError(info.statusCode, info.message);
				                                     }
			                                     }

			                                     @Override
			                                     public void onBaseError(Throwable throwable) {
				                                     // Transport failures report code -1 with a fixed
				                                     // network-error message, so the view handles them
				                                     // through the same onError path as a refused status.
				                                     mView.onError(-1, "网络异常");
			                                     }
		                                     })
		);
	}

}
