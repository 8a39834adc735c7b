/*
 * Shows a horizontal list of activities of one ActivityEnum type and opens the matching detail
 * screen when an item is tapped. On setup it first asks the presenter for the default list. Only
 * when that request finishes, by success or error, does onDefaultCompleted request the list for
 * the stored location. addActivityData then shows that list, or the saved default list if the
 * location list is empty. Network, address and recommendation events repeat the location request,
 * and results whose type differs from this fragment's type are dropped.
 */
package com.lanrotix.jojo.ui.fragment.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.enumbean.ActivityEnum;
import com.lanrotix.jojo.bean.event.BaseEvent;
import com.lanrotix.jojo.bean.event.ChooseAddressEvent;
import com.lanrotix.jojo.bean.event.NetWorkChangeEvent;
import com.lanrotix.jojo.bean.event.UpdateHomeRecommendEvent;
import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.ui.activity.active.ActivityDetailV2Activity;
import com.lanrotix.jojo.ui.activity.officail.OfficialTicketDetailActivity;
import com.lanrotix.jojo.ui.base.BaseFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class HomeActivityFragment extends BaseFragment<HomeActivityPresenter> implements HomeActivityContract.View {
    @BindView(R.id.rcy)
    RecyclerView rcyActivity;
    /**
     * Parsed back from the arguments in initData, so the fragment is expected to be built through
     * newInstance; it is compared with the type of every result.
     */
    ActivityEnum activityType;
    HomeRecommendActivityAdapter homeActivityAdapter;
    int page = 1;
    ArrayList<ActivityListBean> activityList = new ArrayList<>();
    /**
     * Set by addDefaultActivityData, which the presenter calls before onDefaultCompleted starts
     * the location request. If the default request fails, this stays the initial empty list, so an
     * empty location result then shows nothing.
     */
    ArrayList<ActivityListBean> activityListDefault = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_activity;
    }

    /**
     * Stores the type in string form under the key that initData reads back with
     * ActivityEnum.getByType.
     */
    public static HomeActivityFragment newInstance(ActivityEnum params, boolean isLazy) {
        HomeActivityFragment fragment = new HomeActivityFragment();
        Bundle args = new Bundle();
        args.putString("activityType", params.getType());
        args.putBoolean("intent_boolean_lazyLoad", isLazy);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            activityType = ActivityEnum.getByType(bundle.getString("activityType"));
        }
        initRcyActivity();
        // initRcyActivity runs first so that homeActivityAdapter exists before any result reaches
        // addActivityData.
        mPresenter.getDefaultActivityData(activityType);
    }

    private void initRcyActivity() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcyActivity.setLayoutManager(layoutManager);
        homeActivityAdapter = new HomeRecommendActivityAdapter(R.layout.item_home_recomend_activity, null);
        rcyActivity.setAdapter(homeActivityAdapter);
        homeActivityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ActivityListBean activityListBean = homeActivityAdapter.getItem(position);
                // Official activities open the ticket detail screen and every other type opens the
                // regular detail screen; the id is turned into a string by concatenating it with
                // an empty string.
                if (ActivityEnum.getByType(activityListBean.getActivity().getType()) == ActivityEnum.OFFICIAL) {
                    OfficialTicketDetailActivity.startOfficialTicketDetailActivity(mContext, activityListBean.getActivity().getActivityId() + "");
                } else {
                    ActivityDetailV2Activity.startActivityDetailV2Activity(mContext, activityListBean.getActivity().getActivityId() + "");
                }
            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        if (event instanceof NetWorkChangeEvent) {
            mPresenter.getActivityData(activityType);
        } else if (event instanceof ChooseAddressEvent) {
            mPresenter.getActivityData(activityType);
        } else if (event instanceof UpdateHomeRecommendEvent) {
            mPresenter.getActivityData(activityType);

        }
    }

    @Override
    public void addActivityData(ActivityEnum ae, ArrayList<ActivityListBean> activityList) {
        if (ae != activityType) {
            return;
        }
        this.activityList = activityList;
        // Fall back to the default list when nothing was returned for the current location
        if (this.activityList.size() <= 0) {
            // This assigns the same list object, not a copy, so both fields then refer to the
            // default list.
            this.activityList = activityListDefault;

        }
        homeActivityAdapter.setNewData(this.activityList,ae);
    }

    @Override
    public void addDefaultActivityData(ActivityEnum ae, ArrayList<ActivityListBean> activityList) {
        if (ae != activityType) {
            return;
        }
        this.activityListDefault = activityList;
    }

    @Override
    public void onBaseCompleted() {
    }
    @Override
    public void onDefaultCompleted() {
        // Starts the location request only after the default list is settled, whether it was
        // loaded or failed.
        mPresenter.getActivityData(activityType);
    }

    @Override
    public void onResumeLazy() {
        super.onResumeLazy();
    }
}
