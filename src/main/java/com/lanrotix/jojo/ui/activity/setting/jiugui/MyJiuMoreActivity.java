/*
 * Shows a store's access records in a paged list with pull-to-refresh. initData reads the storeId
 * extra and starts the first load. MyJiuPresenter then fetches pages and calls back onSucceedList
 * and onBaseCompleted. The page field tracks the last page shown: a refresh resets it to 1 and
 * replaces the list, while load-more asks for page+1 and appends.
 */
package com.lanrotix.jojo.ui.activity.setting.jiugui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.MyJiuMoreBean;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.widget.decoration.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class MyJiuMoreActivity extends BaseActivity<MyJiuPresenter> implements MyJiuContract.View {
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
  /**
   * Holds the last page whose rows are in the list, and it rises only after a load-more adds rows.
   */
  int page = 1;
 int storeId;

 /**
  * Callers must pass the store whose records should be shown, and it travels as the storeId extra.
  */
 public static void startMyJiuMoreActivity(AppCompatActivity activity, int storeId) {
  Intent intent = new Intent(activity, MyJiuMoreActivity.class);
  intent.putExtra("storeId", storeId);
  activity.startActivity(intent);
 }

 @Override
 protected void initData() {
  // Without the extra, storeId falls back to 0.
  storeId = getIntent().getIntExtra("storeId", 0);
  imgBack.setVisibility(View.VISIBLE);
  tvTitle.setText("存取记录");
  initRcy();
 }

 private void initRcy() {
  // The first load passes true for isShow, while refresh and load-more pass false.
  mPresenter.getList(storeId,page,true);
  refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
   @Override
   public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // The next page is requested; onSucceedList advances page unless the reply adds nothing
    // new.
    mPresenter.getList(storeId,page + 1,false);
   }

   @Override
   public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // Resetting page before the request means the next load-more asks for page 2.
    page = 1;
    mPresenter.getList(storeId,page,false);
   }
  });
  recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
  recyclerView.addItemDecoration(new DividerItemDecoration(mContext, RecyclerView.VERTICAL, DeviceUtil.dp2px(mContext, 1), ContextCompat.getColor(mContext, R.color.color_line)));
  myJiuMoreAdapter = new MyJiuMoreAdapter(R.layout.item_my_jiu_more, null);
  recyclerView.setAdapter(myJiuMoreAdapter);
 }

 @Override
 protected int getLayoutId() {
  return R.layout.public_activity_refresh_no_padding;
 }

 @OnClick(R.id.img_back)
 public void onViewClicked() {
  onBackPressed();
 }

 @Override
 public void onBaseCompleted() {
  // Both finish calls run on every completion, whichever gesture started it. The active indicator
  // stops 300 ms later whether the request worked or not.
  refreshLayout.finishRefresh(300);
  refreshLayout.finishLoadMore(300);

 }

 MyJiuMoreAdapter myJiuMoreAdapter;

 class MyJiuMoreAdapter extends BaseQuickAdapter<MyJiuMoreBean, BaseViewHolder> {

  public MyJiuMoreAdapter(int layoutResId, @Nullable List<MyJiuMoreBean> data) {
   super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder holder, MyJiuMoreBean item) {
   // Only the exact operation "save" gets the first label, and every other value gets the second.
   holder.setText(R.id.tvType, item.getOperation().equals("save") ? "存酒" : "取酒");
   holder.setText(R.id.tvTime,item.getCreateTime());
   // The text is the wine name, a space, the count and then the unit. For example, name "A" with
   // count 2 gives "A 2" followed by the unit.
   holder.setText(R.id.tvNum, item.getWineName()+" "+item.getCount() + "瓶");
  }
 }

 @Override
 public void onSucceedList(List<MyJiuMoreBean> list, boolean isLoadMore) {
  if (isLoadMore){
   // An empty page or a repeat of rows already shown adds nothing; page stays, e.g. at 2, so
   // the next load-more asks for 3 again.
   if (!myJiuMoreAdapter.getData().containsAll(list)){
    page++;
    myJiuMoreAdapter.addData(list);
   }
  }else {
   // A refresh or the first load replaces all rows with the new page.
   myJiuMoreAdapter.setNewData(list);
  }
 }
}
