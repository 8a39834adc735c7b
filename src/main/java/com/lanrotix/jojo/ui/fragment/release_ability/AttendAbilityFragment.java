/*
 * Shows one status group of appointments in a pull-to-refresh list and lets the user act on each
 * row. initData reads the group from the arguments, builds the adapter and asks the presenter for
 * page 1. Pull gestures then ask for page 1 again or for page+1. Row buttons open a dialog or
 * another screen depending on the row's view type, and confirmed actions go to the presenter
 * together with the row position. The presenter's callbacks use that position to update or remove
 * the same row in place, and onActivityResult marks a row cancelled.
 */
package com.lanrotix.jojo.ui.fragment.release_ability;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.AttendAbilityItemAdapter;
import com.lanrotix.jojo.bean.enumbean.AbilityEnum;
import com.lanrotix.jojo.bean.response.MyAbilityBean;
import com.lanrotix.jojo.ui.activity.setting.ability.AttendAbilityDetailActivity;
import com.lanrotix.jojo.ui.activity.setting.ability.ChooseCancelAbilityActivity;
import com.lanrotix.jojo.ui.activity.setting.appraise.AppraiseActivity;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.widget.decoration.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class AttendAbilityFragment extends BaseFragment<AttendAbilityPresenter> implements AttendAbilityContract.View{

    /**
     * 1-based page index. It goes up when a load-more page brings something new and back to 1 on
     * refresh.
     */
    int page = 1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    AttendAbilityItemAdapter mAdapter;
    /**
     * Read from the arguments in initData and passed unchanged to every getList call, where the
     * presenter maps it to status names.
     */
    int type;//1进行中 2待评价 3已完成
    /**
     * The system re-creates fragments through this public no-argument constructor, then restores
     * the arguments bundle set by the other constructor.
     */
    public AttendAbilityFragment() {
    }

    public AttendAbilityFragment(int type) {
        // Kept as arguments, so a fragment the system re-creates gets the same values.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.public_fragment_refresh_f7;
    }

    @Override
    protected void initData() {
        // A missing "type" key reads as 0, which the presenter turns into a request for every
        // status.
        type = getArguments().getInt("type");

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        // Starts with no rows; the first onSucceedList fills it through setNewData.
        mAdapter = new AttendAbilityItemAdapter(null);
        // The 10dp divider height is converted to pixels for the current screen density before it
        // is drawn.
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1, DeviceUtil.dp2px(mContext,10),
                ContextCompat.getColor(mContext, R.color.color_f7f6fb)));
        recyclerView.setAdapter(mAdapter);

        // Only this first request passes loading=true; both pull gestures pass false.
        mPresenter.getList(page,type,true);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page itself is not changed here. onSucceedList raises it only when the returned
                // page adds unseen items, so a failed or empty load is retried with the same
                // number.
                mPresenter.getList(page + 1,type,false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset before the request so that the presenter's page != 1 test reports a
                // replace rather than an append.
                page = 1;
                mPresenter.getList(page,type,false);
            }
        });

        // A tap on the row opens the detail screen for that order number.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            AttendAbilityDetailActivity.startActivity(mContext,mAdapter.getItem(position).getOrderNo());
        });

        // tvLeft is the left button, and any other clicked child is treated as the right button.
        // The row's view type then picks the action.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId() ==  R.id.tvLeft){
                // Cancelling goes through a separate screen that receives the position and reports
                // back through onActivityResult.
                if (mAdapter.getItemViewType(position) == 1){//取消约会
                    ChooseCancelAbilityActivity.startChooseCancelAbilityActivity(getActivity(),mAdapter.getItem(position).getOrderNo(),position);
                }else if(mAdapter.getItemViewType(position) == 4){//对方失约
                    // mBuilder is reused for every dialog, so each branch sets the title, the
                    // message and both buttons before create().
                    mBuilder.setTitle("对方爽约").setMessage("确定对方没有参加此次约会？").setPositiveButton(getResources().getString(R.string.public_confirm), (dialog, which) -> {
                        dialog.dismiss();
                        // FAIL's big name is sent as the new status, and dealSuccess maps it back
                        // to the name shown on the row.
                        mPresenter.finishAbility(mAdapter.getItem(position).getOrderNo(), AbilityEnum.FAIL.getBigName(),position);
                    }).setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, which) -> {
                        dialog.dismiss();
                    }).create().show();
                }else{
                    mBuilder.setTitle("删除").setMessage("确定删除此条信息？").setPositiveButton(getResources().getString(R.string.public_confirm), (dialog, which) -> {
                        dialog.dismiss();
                        // The row is removed only after the server confirms, in deleteSuccess.
                        mPresenter.deleteAbility(mAdapter.getItem(position).getOrderNo(),position);
                    }).setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, which) -> {
                        dialog.dismiss();
                    }).create().show();
                }
            }else{
                // For the right button, view type 4 means finish the appointment, and every other
                // type opens the evaluation screen.
                if(mAdapter.getItemViewType(position) == 4){//完成约会
                    mBuilder.setTitle("完成约会").setMessage("确定完成此次约会？").setPositiveButton(getResources().getString(R.string.public_confirm), (dialog, which) -> {
                        dialog.dismiss();
                        mPresenter.finishAbility(mAdapter.getItem(position).getOrderNo(), AbilityEnum.FINISH.getBigName(),position);
                    }).setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, which) -> {
                        dialog.dismiss();
                    }).create().show();
                }else{//待评价
                    // The evaluation screen gets the other user's id and the order number.
                    AppraiseActivity.startAppraiseActivity(mContext, mAdapter.getItem(position).getUserId(),mAdapter.getItem(position).getOrderNo(),0,position);
                }
            }
        });
    }



    @Override
    public void onBaseCompleted() {
        // Called after every list response, including a status code other than 8201, and after
        // every error. Both gestures are finished with a 300 ms delay.
        refreshLayout.finishLoadMore(300);
        refreshLayout.finishRefresh(300);
    }

    @Override
    public void onSucceedList(List<MyAbilityBean> list, boolean isLoadMore) {
        // A page with nothing new does not advance paging. containsAll is also true for an empty
        // list, so page stays and the next pull requests the same page again, e.g. page stays at
        // 2 and the next pull asks for 3 again.
        if (isLoadMore) {
            if (!mAdapter.getData().containsAll(list)) {
                page++;
                mAdapter.addData(list);
            }
        } else {
            mAdapter.setNewData(list);
        }
        // The empty-state text, picture and view are set again each time a list arrives.
        tvShowTitle.setText("暂时没有约会信息");
        ivPic.setImageResource(R.mipmap.img_empty_order);
        mAdapter.setEmptyView(noNet);
    }

    @Override
    public void deleteSuccess(int position) {
        PublicMethod.showMessage(mContext,"删除成功");
        // Removes the row straight from the adapter's list and notifies only that row, so the
        // positions of rows below it move up by one.
        mAdapter.getData().remove(position);
        mAdapter.notifyItemRemoved(position);
    }

    @Override
    public void deleteError(int statueCode, String msg) {
        PublicMethod.showMessage(mContext,msg);
    }

    @Override
    public void dealSuccess(int position, String type) {
        // type is the big name sent in finishAbility, mapped back to the name stored on the bean.
        // FAIL picks the no-show message, and any other value picks the finished message.
        mAdapter.getItem(position).setStatus(AbilityEnum.getNameForBigName(type));
        mAdapter.notifyItemChanged(position);
        PublicMethod.showMessage(mContext,type.equals(AbilityEnum.FAIL.getBigName())?"已记录对方爽约":"约会已完成,对TA进行评价吧!");
    }

    @Override
    public void dealError(int statueCode, String msg) {
        PublicMethod.showMessage(mContext,msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 3001 is acted on, and a position of -1 means the extra was absent.
        if(resultCode == 3001){
            int position = data.getIntExtra("position",-1);
            if(position != -1){
                // The row is updated locally to CANCEL's name without reloading the list.
                mAdapter.getItem(position).setStatus(AbilityEnum.CANCEL.getName());
                mAdapter.notifyItemChanged(position);
            }
        }
    }
}
