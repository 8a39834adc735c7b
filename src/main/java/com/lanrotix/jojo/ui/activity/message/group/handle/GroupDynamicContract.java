/*
 * Pairs the group dynamics view callbacks with the presenter that loads pages and deletes
 * dynamics. The boolean passed to onSuccess is true for pages that are appended. getDynamicList is
 * package-private, and the presenter does nothing when attached.
 */
package com.lanrotix.jojo.ui.activity.message.group.handle;

import com.lanrotix.jojo.bean.response.DynamicListBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface GroupDynamicContract {
    interface View extends BaseView {
        void onBaseCompleted();

        void onError(int code, String msg);

        void onSuccess(List<DynamicListBean> listBeanList, boolean isHuan);

        void onDeleteSuccess(int position);

        void onDeleteError(int code, String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        /*获取动态列表*/
        abstract void getDynamicList(int page, String userId,String groupId,String groupName,String groupImgUrl);

        /*删除动态*/
        public abstract void deleteDynamic(int dynamicId, int position);

        @Override
        public void onAttached() {}
    }
}
