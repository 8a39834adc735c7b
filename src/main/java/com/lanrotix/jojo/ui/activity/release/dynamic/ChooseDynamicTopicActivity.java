/*
 * Lets the user pick a topic from a paged, pull-to-refresh list and returns it to the calling
 * activity. Opening the screen fetches page 1 through the presenter. onSucceedList either replaces
 * the list or appends a further page, and onBaseCompleted stops the refresh and load-more
 * indicators after every request. Choosing an item finishes with result code 2010 and the chosen
 * TopicBean under DYNAMIC_TOPIC; tapping the header finishes with 2010 and no data. The page field
 * is shared by the refresh listener, the load-more listener and onSucceedList.
 */
package com.lanrotix.jojo.ui.activity.release.dynamic;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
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
import com.lanrotix.jojo.bean.response.TopicBean;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class ChooseDynamicTopicActivity extends BaseActivity<ChooseDynamicTopicPresenter> implements ChooseDynamicTopicContract.View {

    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.txt_left)
    TextView txtLeft;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created in initRcy with no data; it is filled only through onSucceedList.
     */
    TopicAdapter mAdapter;

    /**
     * The caller must handle request code 1001 in onActivityResult. The result code is 2010
     * whether or not a topic was chosen.
     */
    public static void startChooseDynamicTopicActivity(AppCompatActivity context) {
        context.startActivityForResult(new Intent(context, ChooseDynamicTopicActivity.class), 1001);
    }

    /**
     * Last page loaded. Page 1 replaces the list rather than appending, because the presenter
     * derives isLoadMore from page != 1.
     */
    int page = 1;

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("选择话题");
        initRcy();
    }

    private void initRcy() {
        // Load-more stays off until the first full-list result arrives; onSucceedList then turns
        // it on.
        refreshLayout.setEnableLoadMore(false);
        // The initial fetch passes true as the presenter's loadMore flag, while refresh and
        // load-more pass false. That flag only reaches BaseSubscriber; whether results are
        // appended or replace the list depends on page.
        mPresenter.getTopicList(page, true);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the next page without advancing page; page moves only when
                // onSucceedList accepts new items.
                mPresenter.getTopicList(page + 1, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page to 1 makes the response replace the list instead of appending to
                // it.
                page = 1;
                mPresenter.getTopicList(page, false);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        mAdapter = new TopicAdapter(R.layout.item_topic, null);
        View header = LayoutInflater.from(mContext).inflate(R.layout.item_topic_head, null);
        // The header finishes with result 2010 and no intent, so the caller receives null data and
        // can tell it apart from an item choice.
        header.setOnClickListener(v -> {
            setResult(2010);
            finish();
        });
        recyclerView.setAdapter(mAdapter);
        mAdapter.addHeaderView(header);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            // The extra carries the tapped TopicBean itself, under the key DYNAMIC_TOPIC.
            intent.putExtra("DYNAMIC_TOPIC", mAdapter.getItem(position));
            setResult(2010, intent);
            finish();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.public_activity_refresh_no_padding;
    }


    @OnClick({R.id.img_back})
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onSucceedList(List<TopicBean> topicList, boolean isLoadMore) {
        if (isLoadMore) {
            // If every returned item is already shown, page stays so the next load-more asks
            // for it again. An empty page also counts, since containsAll is true for it. For
            // example, page 3 returning known items leaves page at 2.
            if (!mAdapter.getData().containsAll(topicList)) {
                page++;
                mAdapter.addData(topicList);
            }
        } else {
            // An initial load or a refresh replaces the whole list and enables load-more from then
            // on.
            mAdapter.setNewData(topicList);
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void onBaseCompleted() {
        // Called after every request, whether it succeeded or failed, so both indicators close,
        // each after a 300 ms delay.
        refreshLayout.finishRefresh(300);
        refreshLayout.finishLoadMore(300);
    }


    /**
     * Binds each topic's image and name into an item_topic row.
     */
    private class TopicAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {

        public TopicAdapter(int layoutResId, @Nullable List<TopicBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TopicBean item) {
            ImageManager.getImageLoader().loadImage(mContext, item.getImage(), (ImageView) helper.getView(R.id.ivPic),R.mipmap.find_topic);
            helper.setText(R.id.tvTopic, item.getTopicName());
        }
    }
}
