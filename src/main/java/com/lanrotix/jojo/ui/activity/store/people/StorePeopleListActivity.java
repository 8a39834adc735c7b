/*
 * Shows a paged list of users tied to one store, with a bottom filter dialog and a button for
 * joining the list. initData reads the store id, sets up the header and calls initRcy, which asks
 * the presenter for page 1 and wires up pull-to-refresh, load-more and item clicks. The fields
 * orderBy, sex and page hold the current filter and paging state, and filter changes them and then
 * triggers a refresh. The presenter answers through addList, whose isRefresh flag chooses between
 * appending and replacing the list, and through onBaseCompleted, which ends both loading
 * indicators.
 */
package com.lanrotix.jojo.ui.activity.store.people;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.AppLoginInfo;
import com.lanrotix.jojo.bean.response.StoreDetailBean;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.lanrotix.jojo.ui.activity.msg.personcenter.edit.EditIntroduceActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.AppUtils;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.util.UIUtils;
import com.lanrotix.jojo.util.helper.JOJOHelper;
import com.lanrotix.jojo.view.dialog.RxDialogFilter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class StorePeopleListActivity extends BaseActivity<StorePeoplePresenter>
        implements StorePeopleContract.View, RxDialogFilter.FilterDialogImp {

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
    @BindView(R.id.tvChooseBtn)
    TextView tvChooseBtn;

    /**
     * Sort order and sex filter start as 0 and empty text and only filter replaces them; page is
     * the page number sent by the next request.
     */
    int orderBy = 0;
    String sex = "";
    int page = 1;

    /**
     * Passing isRefresh true hides the join button on the opened screen.
     */
    public static void startStorePeopleListActivity(AppCompatActivity activity, int storeId,boolean isStorePeople) {
        Intent intent = new Intent(activity, StorePeopleListActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("storePeople",isStorePeople);
        activity.startActivity(intent);
    }



    int storeId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_people;
    }

    @Override
    protected void initData() {
        // A missing extra yields store id 0, which is then sent with every list request.
        storeId=getIntent().getIntExtra("storeId",0);


        imgBack.setVisibility(View.VISIBLE);
        tvChooseBtn.setVisibility(getIntent().getBooleanExtra("storePeople",false)?View.GONE:View.VISIBLE);
        tvTitle.setText("想蹦迪的吧友");
        imgRight.setVisibility(View.VISIBLE);
        imgRight.setImageResource(R.mipmap.icon_filt);

        initRcy();
    }

    private  void initRcy() {
        // The first request passes isRefresh true, so addList appends its result instead of
        // replacing the list.
        mPresenter.getList(sex,orderBy,storeId,page,true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The following page is the one asked for; addList advances page when it arrives.
                mPresenter.getList(sex,orderBy,storeId,page + 1,false);
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and passes isRefresh false, so addList replaces
                // everything shown with the new result.
                page=1;
                mPresenter.getList(sex,orderBy,storeId,page,false);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        storePeopleListAdapter = new StorePeopleListAdapter(R.layout.item_store_people, null);
        recyclerView.setAdapter(storePeopleListAdapter);

        // Tapping a row opens that user's profile, using the row item's user id.
        storePeopleListAdapter.setOnItemClickListener((adapter, view, position) -> {
            StoreDetailBean.StorePeoplesBean item = storePeopleListAdapter.getItem(position);
            PersonCenterActivity.startActivity(mContext,item.getUserId());
        });

    }

    @Override
    public void addList(List<StoreDetailBean.StorePeoplesBean> list,boolean isRefresh) {


        // When isRefresh is true and every returned item is already shown, nothing is added and
        // page stays. The same page number is then requested next time. An empty list counts as
        // already shown, so it also leaves page.
        if (isRefresh){
            // With isRefresh true, the whole list is appended once any item in it is new; for
            // example, an empty adapter and a 10-item result move page from 1 to 2 and show all
            // 10.
            if (!storePeopleListAdapter.getData().containsAll(list)){
                page++;
                storePeopleListAdapter.addData(list);
            }
        }else {
            // With isRefresh false, the adapter's data is swapped for the result and page is not
            // changed.
            storePeopleListAdapter.setNewData(list);
        }


    }

    @Override
    public void onBaseCompleted() {
        // Both indicators are closed after a 300 ms delay, whichever of them was running.
        refreshLayout.finishLoadMore(300);
        refreshLayout.finishRefresh(300);
    }


    @Override
    public void filter(int orderBy, String sex) {
        // Stores the chosen filter, then autoRefresh starts a refresh that runs onRefresh, so the
        // list reloads from page 1 with the new values.
        this.orderBy=orderBy;
        this.sex=sex;
        refreshLayout.autoRefresh();
    }

    StorePeopleListAdapter storePeopleListAdapter;

    private class StorePeopleListAdapter extends BaseQuickAdapter<StoreDetailBean.StorePeoplesBean, BaseViewHolder> {

        public StorePeopleListAdapter(int layoutResId, @Nullable List<StoreDetailBean.StorePeoplesBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreDetailBean.StorePeoplesBean item) {
            // Only the first of the user's logo images is shown, by its thumbnail URL, as a round
            // picture.
            ImageManager.getImageLoader().loadRoundImage(mContext, PublicMethod.getImageListForImages(item.getUrlLogo()).get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivHead));
            helper.setText(R.id.tvIntroduction, item.getIntroduction());
            helper.setText(R.id.tvName, item.getNickname());
            UIUtils.setSexAndAge(helper.getView(R.id.tvAge),item.getSex(),item.getBirthday());
            // The distance and the last online time are joined with a dot separator.
            helper.setText(R.id.tvTime,AppUtils.getDistant(item.getDistance())+" · "+AppUtils.getLastOnlineTimeTwo(item.getLastLoginTime()));


        }
    }


    @OnClick({R.id.img_back, R.id.img_right,R.id.tvChooseBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                //返回
                onBackPressed();
                break;
            case R.id.img_right:
                //筛选
                RxDialogFilter filter = new RxDialogFilter(StorePeopleListActivity.this, R.style.cartdialog);
                Window window = filter.getWindow();
                filter.setCanceledOnTouchOutside(true);
                filter.setCancelable(true);
                filter.setFilterDialogImp(this);
                filter.show();
                // The window attributes are changed after show, so the dialog spans the full width
                // at the bottom with the background dimmed by half.
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;
                lp.dimAmount = 0.5f;
                window.setAttributes(lp);
                break;
            case R.id.tvChooseBtn:
                // Users whose stored login info has no introduction are sent to write one first,
                // and the join request is not made.
                if ( TextUtils.isEmpty(UDBHelp.getInstall().getVo(AppLoginInfo.class, AppLoginInfo.class).getUserInfo().getIntroduction())){
                    EditIntroduceActivity.startActivity(mContext,"");
                }else {
                    // On success, the button is hidden and the list is reloaded from page 1 with
                    // isRefresh true, so the new result is appended to what is shown unless all of
                    // it is already there.
                    JOJOHelper.addStorePeople(storeId, new JOJOHelper.OnRequestListener() {
                        @Override
                        public void onSuccess(LzyResponse<String> t) {
                            tvChooseBtn.setVisibility(View.GONE);
                            page=1;
                            mPresenter.getList(sex,orderBy,storeId,page,true);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // A failed join only shows the returned message, and the button stays
                            // visible.
                            PublicMethod.showMessage(mContext,msg);

                        }
                    });
                }
                break;

        }
    }
}
