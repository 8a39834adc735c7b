/*
 * Fetches one page of a group's dynamics and deletes single dynamics, reporting to
 * GroupDynamicContract.View. The list request sends type GROUP, the stored coordinates, the page
 * number and C.SIZE. The response data holds a trend array and an otherInfo object, and each trend
 * item is stamped with otherInfo's age and sex plus the group's id, name and image, so the group
 * shows as its author. Status 8201 is the only success, and every list response ends with
 * onBaseCompleted.
 */
package com.lanrotix.jojo.ui.activity.message.group.handle;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.DynamicListBean;
import com.lanrotix.jojo.bean.response.OtherInfoBigBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.log.LogUtil;

import java.util.HashMap;
import java.util.List;

public class GroupDynamicPresenter extends GroupDynamicContract.Presenter {

    @Override
    void getDynamicList(int page, String userId,String groupId,String groupName,String groupImgUrl) {
        // Two empty maps lead the argument list, the coordinates fall back to fixed strings when
        // none are stored, and false is passed as the subscriber's show-loading flag.
        mCompositeSubscription.add(ApiFactory.getOtherDynamicList(new HashMap<>(), new HashMap<>(), userId, "GROUP", PreferenceHelper.getString("currentLongitude", "121.55001"), PreferenceHelper.getString("currentLatitude", "30.84001"), page, C.SIZE,groupId)
                .subscribe(new BaseSubscriber<String>(mView, false) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this, "xiucai:info:"+info);
                        if (info.statusCode == 8201) {
                            // The data string is parsed once for the trend array and again for
                            // otherInfo.
                            List<DynamicListBean> listBeanList = JSON.parseArray(JSON.parseObject(info.data).getString("trend"), DynamicListBean.class);
                            OtherInfoBigBean.OtherInfoBean otherInfoBean= JSON.parseObject(JSON.parseObject(info.data).getString("otherInfo"),OtherInfoBigBean.OtherInfoBean.class);
                            for (int i = 0; i < listBeanList.size(); i++) {
                                listBeanList.get(i).setAge(otherInfoBean.getAge());
                                listBeanList.get(i).setSex(otherInfoBean.getSex());
                                listBeanList.get(i).setType("group");
                                listBeanList.get(i).setGroupId(groupId);
                                listBeanList.get(i).setNickname(groupName);
                                listBeanList.get(i).setUrlLogo(groupImgUrl);
                            }
                            // The flag is true for any page after the first: page 1 gives false
                            // and the view replaces its rows, while page 2 gives true and the view
                            // appends.
                            mView.onSuccess(listBeanList, page != 1);
                        } else {
                            mView.onError(info.statusCode, info.message);
                        }
                        // This runs after both a success and a refused status, so the refresh
                        // indicators stop either way.
                        mView.onBaseCompleted();
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        // Errors end loading and go to the view's onError, which steps the page
                        // back.
                        mView.onBaseCompleted();
                        mView.onError(-1, "网络异常,请稍后再试");
                    }
                }));
    }

    @Override
    public void deleteDynamic(int dynamicId, int position) {
        mCompositeSubscription.add(ApiFactory.deleteDynamic(dynamicId)
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this, "xiucai:info:"+info);
                        if (info.statusCode == 8201) {
                            // The row position is carried through unchanged, so the view removes
                            // the same row it asked to delete.
                            mView.onDeleteSuccess(position);
                        }else {
                            mView.onDeleteError(info.statusCode,info.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable throwable) {
                        // Failures report code -1 with a fixed delete-failed message.
                        mView.onDeleteError(-1,"删除失败");
                    }
                })
        );
    }
}
