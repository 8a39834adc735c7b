/*
 * Defines the home screen's view and presenter pair. The View receives nearby places, banner
 * images, bars with an append flag for paging, several activity lists, advisers, packages,
 * headline figures and a completion call. The Presenter must implement two loaders.
 */
package com.lanrotix.jojo.ui.fragment.menu;

import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.bean.response.AdviserListBean;
import com.lanrotix.jojo.bean.response.BannerBean;
import com.lanrotix.jojo.bean.response.NearbyBean;
import com.lanrotix.jojo.bean.response.PackageListBean;
import com.lanrotix.jojo.bean.response.StoreDetailBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface HomeContract {

    interface View extends BaseView {
        void onSuccessNearby(ArrayList<NearbyBean> beans);
        void onSuccessImages(ArrayList<BannerBean> beans);
        void onSuccessJiuBa(ArrayList<StoreDetailBean> beans,boolean append);
        void addJiuJu(ArrayList<ActivityListBean> beans);
        void addJiuJuAA(ArrayList<ActivityListBean> beans);
        void addOfficeJiuju(List<ActivityListBean> beans);
        void onSuccessAdviser(List<AdviserListBean> beans);
        void onSuccessPackage(List<PackageListBean> beans);
        /**
         * Headline figures arrive as ready-made strings, plus a flag.
         */
        void setHomeBigDatas(String xiaofeiMoneys, String juhuiNums, boolean xiaofeiMoneyAddEnable);
        void onBaseCompleted();
    }

    /**
     * onAttached is empty, so attaching the view starts no loading by itself.
     */
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getHomeJiuBa(int num , int loadType);
        public abstract void getHomeData(int jiujuType,boolean isAd);

        @Override
        public void onAttached() {
        }
    }
}
