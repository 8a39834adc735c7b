/*
 * Pairs the view and presenter of the invitation list. The presenter pages the list and sends
 * status changes or deletions by order number. The view gets the list, a call when a pull gesture
 * may stop, and success or error callbacks tagged with the row position.
 */
package com.lanrotix.jojo.ui.fragment.release_ability;

import com.lanrotix.jojo.bean.response.MyAbilityBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface ReleaseMyAbilityContract {

    interface View extends BaseView{
        //数据成功回调
        void onSucceedList(List<MyAbilityBean> list,boolean isLoadMore);

        //上拉下拉操作完成
        void onBaseCompleted();

        //删除成功
        void deleteSuccess(int position);
        //删除失败
        void deleteError(int statueCode,String msg);
        //完成请求响应
        void dealSuccess(int position,String status);
        //处理失败
        void dealError(int statueCode,String msg);
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * Declared without public, so only classes in this package can override it. page is
         * 1-based.
         */
        abstract void getList(int page, int type,boolean loading);
        //修改约会状态 同意，拒绝
        public abstract void changeStatue(String orderNo, String status, int p);
        //删除约会
        public abstract void deleteAbility(String orderNo,int position);

        @Override
        public void onAttached() {}
    }
}
