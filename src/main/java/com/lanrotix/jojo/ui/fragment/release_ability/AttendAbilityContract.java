/*
 * Defines both sides of a paged appointment list. The presenter loads pages of MyAbilityBean and
 * sends delete or finish requests by order number. The view receives the list, a call when a pull
 * gesture may stop, and success or error callbacks that carry the row position it passed in.
 */
package com.lanrotix.jojo.ui.fragment.release_ability;

import com.lanrotix.jojo.bean.response.MyAbilityBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface AttendAbilityContract {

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
         * page is 1-based and type selects a status group. loading is handed to the request's
         * subscriber, and the fragment sets it to true only for its first load.
         */
        public abstract void getList(int page, int type,boolean loading);

        //删除(即取消)约会 删除状态的订单
        public abstract void deleteAbility(String orderNo,int position);
        //完成约会
        public abstract void finishAbility(String orderNo,String status,int position);

        @Override
        public void onAttached() {}
    }
}
