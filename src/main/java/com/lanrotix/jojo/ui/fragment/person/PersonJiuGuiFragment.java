/*
 * Lists the stores where a user keeps wine, each row showing the store name and a joined summary
 * of wines and bottle counts. initData reads the userId argument, builds the empty view and
 * adapter, and asks the presenter for page 1. The presenter's onSucceedList and onBaseCompleted
 * callbacks fill the rows and the empty state. Tapping a row opens the owner's own detail screen
 * when userId is the logged-in account, otherwise the other person's wine detail screen.
 */
package com.lanrotix.jojo.ui.fragment.person;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.DemoCache;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.bean.response.DynamicListBean;
import com.lanrotix.jojo.bean.response.OtherInfoBigBean;
import com.lanrotix.jojo.bean.response.OtherJiuGuiBean;
import com.lanrotix.jojo.bean.response.WantToBean;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonWineDetailActivity;
import com.lanrotix.jojo.ui.activity.setting.jiugui.MyJiuDetailActivity;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class PersonJiuGuiFragment extends BaseFragment<PersonFragmentPresenter> implements PersonFragmentContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    PerSonWineAdapter mAdapter;
    TextView tvTempShowTitle;
    /**
     * Empty-state view inflated once in initData; onBaseCompleted sets its title and attaches it
     * to the adapter.
     */
    View tempNet;
    /**
     * Page counter, starting at 1; onSucceedList steps it back when a load-more page brings
     * nothing new.
     */
    int page = 1;
    private String userId;

    public PersonJiuGuiFragment() {
    }

    public PersonJiuGuiFragment(String userId) {
        // Kept as arguments, so a fragment the system re-creates gets the same values.
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        setArguments(bundle);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.public_fragment_refresh;
    }

    @Override
    protected void initData() {
        userId = getArguments().getString("userId");
        tempNet = LayoutInflater.from(mContext).inflate(R.layout.empty_msg_view1, null);
        tvTempShowTitle = tempNet.findViewById(R.id.tvShowTitle);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        mAdapter = new PerSonWineAdapter(R.layout.item_person_wine, null);
        recyclerView.setAdapter(mAdapter);
        // Pull-to-refresh and load-more are both turned off, so the page-1 request below is the
        // only request this screen makes.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        mPresenter.getWineList(userId, page);
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            page++;
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // userId comes from the arguments and must be non-null here.
            if(userId.equals(DemoCache.getAccount()))
            {
                MyJiuDetailActivity.startMyJiuDetailActivity(mContext, mAdapter.getItem(position).getStoreId(), mAdapter.getItem(position).getStoreName());
            }else {
                PersonWineDetailActivity.startPersonWineDetailActivity(mContext, mAdapter.getItem(position), userId);
            }
        });
    }

    @Override
    public void onSucceedList(List<OtherJiuGuiBean> list, boolean isLoadMore) {
        if (isLoadMore) {
            if (mAdapter.getData().containsAll(list)) {
                page--;
            } else {
                mAdapter.addData(list);
            }
        } else {
            mAdapter.setNewData(list);
        }
    }

    @Override
    public void addList(List<ActivityListBean> list, boolean isLoadMore) {}

    @Override
    public void addWantList(List<WantToBean> list, boolean isLoadMore) {}

    @Override
    public void onError(int code, String msg) {}

    @Override
    public void onSuccess(List<DynamicListBean> list, boolean isLoadMore) {}

    @Override
    public void onSuccessOtherInfo(OtherInfoBigBean.OtherInfoBean bean, String msg) {}

    @Override
    public void onBaseCompleted() {
        refreshLayout.finishLoadMore(300);
        tvTempShowTitle.setText(DemoCache.getAccount().equals(userId) ? "我的酒柜暂时没有存酒哦！" : "对方的酒柜暂时没有存酒哦！");
        mAdapter.setEmptyView(tempNet);
    }
    class PerSonWineAdapter extends BaseQuickAdapter<OtherJiuGuiBean, BaseViewHolder> {

        public PerSonWineAdapter(int layoutResId, @Nullable List<OtherJiuGuiBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OtherJiuGuiBean item) {
            helper.setText(R.id.tvBarName, item.getStoreName());
            StringBuilder stringBuilder = new StringBuilder();
            if (item.getWineList() != null && item.getWineList().size() > 0) {
                for (int i = 0; i < item.getWineList().size(); i++) {
                    if (i < item.getWineList().size() - 1) {
                        stringBuilder.append(item.getWineList().get(i).getWineName() + item.getWineList().get(i).getQuantity() + "瓶、");
                    } else stringBuilder.append(item.getWineList().get(i).getWineName() + item.getWineList().get(i).getQuantity() + "瓶");
                }
            }
            helper.setText(R.id.tvWine, stringBuilder.toString());
        }
    }
}
