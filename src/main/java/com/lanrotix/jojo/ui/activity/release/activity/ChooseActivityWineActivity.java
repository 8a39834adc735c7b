/*
 * Lets the user pick drinks from a store's stock and returns the picks to the screen that opened
 * it. initData reads the store from the intent and starts a refresh. The presenter fetches pages
 * and hands each one to onSucceedList, which splits rows by item type into two groups, puts a
 * header row above each group and shows the result in one adapter. onBaseCompleted then ends the
 * refresh animations. The save button collects the rows with a positive use count and finishes
 * with them as the result, while fullList and halfList persist between pages so that later pages
 * merge into the existing groups.
 */
package com.lanrotix.jojo.ui.activity.release.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.ChooseWineAdapter;
import com.lanrotix.jojo.bean.response.WineDetailBean;
import com.lanrotix.jojo.ui.activity.store.buy.BuyBarActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ChooseActivityWineActivity extends BaseActivity<ChooseActivityWinePresenter> implements ChooseActivityWineContract.View {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_left)
    TextView txtLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvBuy)
    TextView tvBuy;
    ChooseWineAdapter chooseWineAdapter;
    String storeName;
    int storeId;
    /**
     * Last page merged into the list. onRefresh resets it to 1, and onSucceedList raises it only
     * when a load-more page brings unseen rows.
     */
    int page = 1;
    /**
     * Empty-state view, built once in initEmptyView and handed to the adapter only in
     * onBaseCompleted.
     */
    View inflate;
    /**
     * fullList holds the type 1 rows under their header. After each load it also has all of
     * halfList appended at its end, which the load-more branch relies on when it trims by
     * halfList's size.
     */
    List<WineDetailBean> fullList = new ArrayList<>();
    List<WineDetailBean> halfList = new ArrayList<>();

    /**
     * Starts this screen for a result with request code 1001. The save button answers with result
     * code 2011.
     */
    public static void startChooseActivityWineActivity(AppCompatActivity activity, int storeId,
                                                       String storeName) {
        final Intent intent = new Intent(activity, ChooseActivityWineActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("storeName", storeName);
        activity.startActivityForResult(intent, 1001);
    }

    @Override
    protected void initData() {
        storeName = getIntent().getStringExtra("storeName");
        // Defaults to 0 when the caller passed no store id.
        storeId = getIntent().getIntExtra("storeId", 0);
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("酒水");
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setText("保存");
        txtRight.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        txtRight.setBackground(ContextCompat.getDrawable(mContext, R.drawable.head_btn_bg));
        initRcy();
        initEmptyView();
    }

    private void initEmptyView() {
        inflate = LayoutInflater.from(mContext).inflate(R.layout.empty_btn_msg_view, null);
        ((TextView) inflate.findViewById(R.id.tvText1)).setText("添加酒水，吸引更多人报名！");
        ((TextView) inflate.findViewById(R.id.tvChooseBtn)).setText("去购买");
        // The button inside the empty view opens the same purchase screen as tvBuy.
        inflate.findViewById(R.id.tvChooseBtn).setOnClickListener(v -> BuyBarActivity.startBuyBarActivity(mContext, storeId, storeName));
    }

    private void initRcy() {
        // autoRefresh is what triggers the first page request, through the onRefresh callback
        // registered below.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested. onSucceedList moves page forward unless the page
                // brings nothing new.
                ((ChooseActivityWineContract.Presenter) mPresenter).getList(storeId, page + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts from page 1. The presenter then reports isMore as false, so
                // onSucceedList rebuilds both groups from scratch.
                page = 1;
                ((ChooseActivityWineContract.Presenter) mPresenter).getList(storeId, page);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data. Rows arrive only through setNewData in onSucceedList.
        chooseWineAdapter = new ChooseWineAdapter(null);
        recyclerView.setAdapter(chooseWineAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_activity_wine;
    }

    @OnClick({R.id.img_back, R.id.tvBuy, R.id.txt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tvBuy:
                BuyBarActivity.startBuyBarActivity(mContext, storeId, storeName);
                break;
            case R.id.txt_right:
                // Only rows with a positive use count are returned. When none is chosen, a message
                // is shown and the screen stays open.
                List<WineDetailBean> list = new ArrayList<>();
                for (int i = 0; i < chooseWineAdapter.getData().size(); i++) {
                    if (chooseWineAdapter.getData().get(i).getUseCount() > 0) {
                        list.add(chooseWineAdapter.getData().get(i));
                    }
                }
                if(list.size()==0){
                    PublicMethod.showMessage(mContext,"请选择酒水");
                    return;
                }
                Intent intent = new Intent();
                // The cast selects the Serializable overload of putExtra for the list.
                intent.putExtra("ACTIVITY_WINE", (ArrayList) list);

                setResult(2011, intent);//将值回传
                finish();
                break;
        }
    }

    @Override
    public void onSucceedList(List<WineDetailBean> list, boolean isMore) {
        // Duplicate detection relies on WineDetailBean equality. An empty page also counts as
        // fully contained, so the page number stays for it too.
        if (isMore) {
            if(!chooseWineAdapter.getData().containsAll(list)){
                page++;
                // The opened rows sit at the end of fullList, so they are taken off before the new
                // page is merged and appended once again below.
                fullList = new ArrayList<>(fullList.subList(0, fullList.size() - halfList.size()));
                // Emptiness is checked before merging, so a header is added only to a group that
                // gets its first rows on this page. Example: so far only type 1 rows were loaded
                // and halfList is empty; a page with two type 2 rows makes halfList a header plus
                // those two rows.
                boolean hadFull = fullList.size() != 0;
                boolean hadHalf = halfList.size() != 0;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getItemType() == 1) {
                        fullList.add(list.get(i));
                    }

                    if (list.get(i).getItemType() == 2) {
                        halfList.add(list.get(i));
                    }
                }
                if (!hadFull && fullList.size() != 0) {
                    fullList.add(0, new WineDetailBean("未开封的酒"));
                }
                if (!hadHalf && halfList.size() != 0) {
                    halfList.add(0, new WineDetailBean("已开封的酒"));
                }
                // halfList keeps its own rows, which are copied onto the end of fullList; the next
                // load-more strips them off again by size.
                fullList.addAll(halfList);
                chooseWineAdapter.setNewData(fullList);
            }
        } else {
            // A first page or a refresh discards both groups, so rows from earlier pages do not
            // survive a pull to refresh.
            fullList = new ArrayList<>();
            halfList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getItemType() == 1) {
                    fullList.add(list.get(i));
                }
                if (list.get(i).getItemType() == 2) {
                    halfList.add(list.get(i));
                }
            }
            if (fullList.size() != 0) {
                fullList.add(0, new WineDetailBean("未开封的酒"));
            }
            if (halfList.size() != 0) {
                halfList.add(0, new WineDetailBean("已开封的酒"));
            }
            fullList.addAll(halfList);
            chooseWineAdapter.setNewData(fullList);
        }

        // The bottom buy button shows only when the adapter has at least one row, header rows
        // included. Otherwise the empty view with its own buy button is shown instead.
        tvBuy.setVisibility(chooseWineAdapter.getData().size() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBaseCompleted() {
        // Both finish calls run on every completion, because the same callback ends either a
        // refresh or a load-more. The argument is a delay in milliseconds.
        refreshLayout.finishLoadMore(300);
        refreshLayout.finishRefresh(300);
        // This runs on errors too, so a failed first load still ends with the empty state when the
        // adapter has no rows.
        chooseWineAdapter.setEmptyView(inflate);
    }
}
