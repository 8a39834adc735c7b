/*
 * Shows the wines a user has stored at one store, loaded page by page through the presenter and
 * split into an unopened group and an opened group, each headed by a title row. The activity must
 * be started through startPersonWineDetailActivity, because initData reads the store bean and user
 * id from those extras and fills the header from them. initRcy triggers the first refresh. The
 * presenter answers each request with onSucceedList, where isLoadMore is true for any page above
 * 1, and then with onBaseCompleted. page, fullList and halfList carry state from one response to
 * the next, so refresh rebuilds them and load-more appends to them.
 */
package com.lanrotix.jojo.ui.activity.msg.personcenter;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.PersonWineAdapter;
import com.lanrotix.jojo.bean.response.OtherJiuGuiBean;
import com.lanrotix.jojo.bean.response.WineDetailBean;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class PersonWineDetailActivity extends BaseActivity<PersonWineDetailPresenter> implements PersonWineDetailContract.View {

    /**
     * Last page merged into the list. onRefresh resets it to 1, and onSucceedList raises it only
     * when a load-more brings unseen items.
     */
    int page = 1;
    PersonWineAdapter chooseWineAdapter;
    @BindView(R.id.ivPic)
    ImageView ivPic;
    @BindView(R.id.tvBarName)
    TextView tvBarName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    OtherJiuGuiBean mAdapterItem;
    String userId;
    /**
     * Type 1 rows, with a title bean at index 0 whenever the list is non-empty. halfList holds
     * type 2 rows in the same way, and both are rebuilt on refresh and appended to on load-more.
     */
    List<WineDetailBean> fullList = new ArrayList<>();
    List<WineDetailBean> halfList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_wine_detail;
    }

    /**
     * The store bean travels as a Serializable extra, matching the getSerializableExtra call in
     * initData.
     */
    public static void startPersonWineDetailActivity(Context context, OtherJiuGuiBean option, String userId) {
        Intent intent = new Intent(context, PersonWineDetailActivity.class);
        intent.putExtra("mAdapterItem", option);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .titleBar(rlTitle)
                .init();
        // A missing extra leaves mAdapterItem null and the next line throws, so launching must go
        // through the static starter.
        mAdapterItem = (OtherJiuGuiBean) getIntent().getSerializableExtra("mAdapterItem");
        userId = getIntent().getStringExtra("userId");
        tvBarName.setText(mAdapterItem.getStoreName());
        // Only the first image of the logo's image list is shown, so that list must hold at least
        // one entry. The same placeholder serves for loading and for failure.
        ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(mAdapterItem.getStoreLogo()).get(0).getThumbnailUrl(),
                ivPic, R.mipmap.zhanwei_banner, R.mipmap.zhanwei_banner);
        initRcy();
    }

    private void initRcy() {

        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested. onSucceedList advances page unless the page brings
                // nothing new.
                mPresenter.storageDetailList(userId, mAdapterItem.getStoreId(), page + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.storageDetailList(userId, mAdapterItem.getStoreId(), page);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts without data. Every response replaces its contents with setNewData.
        chooseWineAdapter = new PersonWineAdapter(null);
        recyclerView.setAdapter(chooseWineAdapter);
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onSucceedList(List<WineDetailBean> infolist, boolean isLoadMore) {
        if (isLoadMore) {
            // If every returned item is already shown, the counter stays so the next load-more
            // asks for the same page. An empty page also counts here, since containsAll of an
            // empty list is true.
            if (!chooseWineAdapter.getData().containsAll(infolist)) {
                page++;
                for (int i = 0; i < infolist.size(); i++) {
                    if (infolist.get(i).getItemType() == 1) {
                        // Each group gets its title row once, on its first item. For example, if
                        // page 1 had no opened wines and page 2 brings two type-2 items, halfList
                        // becomes [title, a, b].
                        if (fullList.isEmpty())
                            fullList.add(new WineDetailBean("未开封的酒"));
                        fullList.add(infolist.get(i));
                    }
                    if (infolist.get(i).getItemType() == 2) {
                        if (halfList.isEmpty())
                            halfList.add(new WineDetailBean("已开封的酒"));
                        halfList.add(infolist.get(i));
                    }
                }
                // Rows are rebuilt as all unopened rows followed by all opened rows, so a type-1
                // item from page 2 lands above every opened item rather than at the end.
                List<WineDetailBean> rows = new ArrayList<>(fullList);
                rows.addAll(halfList);
                chooseWineAdapter.setNewData(rows);
            }

        } else {
            // A refresh discards earlier rows. Items whose type is neither 1 nor 2 are not shown.
            fullList = new ArrayList<>();
            halfList = new ArrayList<>();
            for (int i = 0; i < infolist.size(); i++) {
                if (infolist.get(i).getItemType() == 1)
                    fullList.add(infolist.get(i));

                if (infolist.get(i).getItemType() == 2)
                    halfList.add(infolist.get(i));
            }

            // A title is inserted only when its group has items. For example, 3 type-1 items and
            // no type-2 items give rows of [title, 3 items].
            if (fullList.size() != 0)
                fullList.add(0, new WineDetailBean("未开封的酒"));
            if (halfList.size() != 0)
                halfList.add(0, new WineDetailBean("已开封的酒"));
            List<WineDetailBean> rows = new ArrayList<>(fullList);
            rows.addAll(halfList);
            chooseWineAdapter.setNewData(rows);
        }

    }

    @Override
    public void onBaseCompleted() {
        // A single completion callback ends either kind of loading, so both indicators are
        // finished with a 300 ms delay.
        refreshLayout.finishLoadMore(300);
        refreshLayout.finishRefresh(300);
    }
}
