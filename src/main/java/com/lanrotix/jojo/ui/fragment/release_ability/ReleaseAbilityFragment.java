/*
 * Lists appointment invitations for one tab, with the same paging scheme as the attended list. The
 * first load and a refresh ask for page 1, load-more asks for page+1, and onSucceedList raises
 * page only when new items arrive. Rows of view type 1 offer accept and reject, which go to the
 * presenter as a status change. Other rows offer delete and evaluation. Presenter callbacks carry
 * the row position back so that the row is updated or removed in place.
 */
package com.lanrotix.jojo.ui.fragment.release_ability;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.ReleaseAbilityItemAdapter;
import com.lanrotix.jojo.bean.enumbean.AbilityEnum;
import com.lanrotix.jojo.bean.response.MyAbilityBean;
import com.lanrotix.jojo.ui.activity.setting.ability.ManageAbilityActivity;
import com.lanrotix.jojo.ui.activity.setting.appraise.AppraiseActivity;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.widget.decoration.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ReleaseAbilityFragment extends BaseFragment<ReleaseMyAbilityPresenter> implements ReleaseMyAbilityContract.View{

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    ReleaseAbilityItemAdapter mAdapter;
    /**
     * Starts as the adapter's empty list. Every row read below goes through mAdapter instead.
     */
    List<MyAbilityBean> activityListBeans = new ArrayList<>();
    /**
     * 1-based page index. It goes up when a load-more page brings something new and back to 1 on
     * refresh.
     */
    int page = 1;
    /**
     * Read from the arguments in initData and passed unchanged to each getList call.
     */
    int type;

    /**
     * The system re-creates fragments through this public no-argument constructor and restores the
     * arguments set by the other constructor.
     */
    public ReleaseAbilityFragment() {
    }

    public ReleaseAbilityFragment(int type) {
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
        // A missing "type" key reads as 0.
        type = getArguments().getInt("type");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        mAdapter = new ReleaseAbilityItemAdapter(activityListBeans);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1, DeviceUtil.dp2px(mContext,10),
                ContextCompat.getColor(mContext, R.color.color_f7f6fb)));
        recyclerView.setAdapter(mAdapter);
        // Only this first request passes loading=true.
        mPresenter.getList(page,type,true);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page changes only in onSucceedList, so a failed or empty load is retried with
                // the same number.
                mPresenter.getList(page + 1,type,false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Reset first, so the request for page 1 replaces the list instead of appending to
                // it.
                page = 1;
                mPresenter.getList(page,type,false);
            }
        });

        // A tap on the row opens the management screen for that order number.
        mAdapter.setOnItemClickListener((adapter, view, position) -> ManageAbilityActivity.startActivity(mContext,mAdapter.getItem(position).getOrderNo()));

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // View type 1 turns the left button into reject and the right button into accept.
            // Other rows get delete and evaluate instead.
            if(view.getId() == R.id.tvLeft){//拒绝 删除
                if(mAdapter.getItemViewType(position) == 1){
                    // The question names the inviting user by nickname in the dialog title.
                    mBuilder.setTitle("确定拒绝 "+mAdapter.getItem(position).getNickname()+" 的约会邀请？").setPositiveButton(getResources().getString(R.string.public_confirm), (dialog, which) -> {
                        dialog.dismiss();
                        // DENY's big name goes to changeStatue, and dealSuccess later maps it back
                        // to set the row's status.
                        mPresenter.changeStatue(mAdapter.getItem(position).getOrderNo(), AbilityEnum.DENY.getBigName(),position);
                    }).setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, which) -> {
                        dialog.dismiss();
                    }).create().show();
                }else {
                    mBuilder.setTitle("删除").setMessage("确定删除此条达人信息？").setPositiveButton(getResources().getString(R.string.public_confirm), (dialog, which) -> {
                        dialog.dismiss();
                        // Removing the row waits for deleteSuccess.
                        mPresenter.deleteAbility(mAdapter.getItem(position).getOrderNo(),position);
                    }).setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, which) -> {
                        dialog.dismiss();
                    }).create().show();
                }
            }else{//同意 评价
                if(mAdapter.getItemViewType(position) == 1){
                    mBuilder.setTitle("确定同意 "+mAdapter.getItem(position).getNickname()+" 的约会邀请？").setPositiveButton(getResources().getString(R.string.public_confirm), (dialog, which) -> {
                        dialog.dismiss();
                        // ACCEPT's big name is sent the same way, with the row position for the
                        // callback.
                        mPresenter.changeStatue(mAdapter.getItem(position).getOrderNo(),AbilityEnum.ACCEPT.getBigName(), position);
                    }).setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, which) -> {
                        dialog.dismiss();
                    }).create().show();
                } else{
                    // The evaluation screen gets the other user's id and the order number.
                    AppraiseActivity.startAppraiseActivity(mContext, mAdapter.getItem(position).getUserId(),mAdapter.getItem(position).getOrderNo(),0,position);
                }
            }
        });
    }

    @Override
    public void onBaseCompleted() {
        // Both gestures are finished with a 300 ms delay, whichever one started the request.
        refreshLayout.finishLoadMore(300);
        refreshLayout.finishRefresh(300);
    }

    @Override
    public void onSucceedList(List<MyAbilityBean> list,boolean isLoadMore) {
        // isLoadMore is true to append a page and false to replace the whole list.
        if (isLoadMore) {
            // A page that is empty or already fully shown leaves page as it is, so the next pull
            // requests the same page again.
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
        // Unlike the attended list, no message is shown on success. Rows below the removed one
        // move up by one position.
        mAdapter.getData().remove(position);
        mAdapter.notifyItemRemoved(position);
    }

    @Override
    public void deleteError(int errorCode, String msg) {
        PublicMethod.showMessage(mContext,msg);
    }

    @Override
    public void dealSuccess(int position,String type) {
        // type is the big name chosen in the dialog, mapped back to the name the bean stores.
        mAdapter.getItem(position).setStatus(AbilityEnum.getNameForBigName(type));
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void dealError(int statueCode, String msg) {
        PublicMethod.showMessage(mContext,msg);
    }


}
