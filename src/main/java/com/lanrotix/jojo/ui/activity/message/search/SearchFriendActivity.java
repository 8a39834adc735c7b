/*
 * Drives a paged search screen for either users or groups, chosen by the type extra. Keyboard
 * search, text edits and pull-to-refresh all send the trimmed input, the page and the type to the
 * presenter. The presenter calls back onSearchAllSuccess for users or onSearchSuccess for groups.
 * Those callbacks parse the JSON array, store the query for highlighting, and replace or append
 * rows. The page field is shared between the listeners and the callbacks.
 */
package com.lanrotix.jojo.ui.activity.message.search;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.RecommendGroupAdapter;
import com.lanrotix.jojo.bean.enumbean.SexEnum;
import com.lanrotix.jojo.bean.response.GroupListInfo;
import com.lanrotix.jojo.bean.response.UserInfoVOList;
import com.lanrotix.jojo.lisener.SimpleTextWatcher;
import com.lanrotix.jojo.ui.activity.message.group.GroupDetailActivity;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.AppUtils;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.RxKeyboardTool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchFriendActivity extends BaseActivity<SearchPresenter> implements SearchContract.View {

    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.input_search)
    EditText inputSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rvFriend)
    RecyclerView rvFriend;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    RecommendGroupAdapter recommendGroupAdapter;
    FriendAdapter friendAdapter;

    /**
     * Current result page, starting at 1. Refresh and keyboard search reset it to 1, load-more
     * raises it, and it is lowered again when a loaded page brings nothing new.
     */
    int page = 1;
    /**
     * 0 means user search and any other value means group search. The type decides which adapter
     * initRcy creates and which request getList makes, so each success callback relies on its own
     * adapter existing.
     */
    int type;
    /**
     * Launches the screen with the given search type stored under the type extra.
     */
    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, SearchFriendActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // A missing extra reads as 0, so the screen falls back to user search.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            inputSearch.setHint("搜索ID或昵称");
        } else {
            inputSearch.setHint("搜索群号或群昵称");
        }

        // Pull-up loading is turned off here, so onLoadMore runs only if loading is enabled again
        // elsewhere.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                mPresenter.getList(page, inputSearch.getText().toString().trim(), type);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.getList(page, inputSearch.getText().toString().trim(), type);
            }
        });

        inputSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action runs a fresh first-page query and hides the
            // keyboard. Returning false leaves the event unconsumed.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                mPresenter.getList(page, inputSearch.getText().toString().trim(), type);
                RxKeyboardTool.hideSoftInput(mContext);
            }
            return false;
        });

        // Every edit reissues the search with the current input, so the results follow typing.
        inputSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mPresenter.getList(page, inputSearch.getText().toString().trim(), type);
            }
        });

        initRcy();
    }

    /**
     * Builds the list with the one adapter that matches the search type, leaving the other adapter
     * null. Tapping a row opens the person page by user ID, or the group page by tid.
     */
    private void initRcy() {
        rvFriend.setLayoutManager(new LinearLayoutManager(mContext));
        rvFriend.setHasFixedSize(true);
        if (type == 0) {
            friendAdapter = new FriendAdapter(R.layout.item_friends , null);
            rvFriend.setAdapter(friendAdapter);
            friendAdapter.setOnItemClickListener((adapter, view, position) -> {
                PersonCenterActivity.startActivity(mContext, friendAdapter.getItem(position).getUserId());
            });
        } else {
            recommendGroupAdapter = new RecommendGroupAdapter(null);
            rvFriend.setAdapter(recommendGroupAdapter);
            recommendGroupAdapter.setOnItemClickListener((adapter, view, position) ->
                    GroupDetailActivity.startActivity(mContext, recommendGroupAdapter.getItem(position).getTid()));
        }
    }

    // Colors every occurrence of the search text inside the content.
    public static SpannableString findSearch(int color, String content, String search) {
        SpannableString s = new SpannableString(content);
        // Pattern.quote makes the query match literally, so dots or brackets are not read as regex
        // syntax. For content "Tom Tomas" and search "Tom", the loop colors ranges 0-3 and 4-7.
        Pattern p = Pattern.compile(Pattern.quote(search));
        Matcher m = p.matcher(s);
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            // Exclusive spans do not stretch to cover text inserted later at either edge.
            s.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_friend;
    }

    @OnClick({R.id.tv_cancel})
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onSearchSuccess(int type, String data, boolean isLoadmore) {
        List<GroupListInfo> list = JSON.parseArray(data, GroupListInfo.class);
        // The query is stored before the rows change, so rows bound from this result highlight the
        // current text.
        recommendGroupAdapter.selectString = inputSearch.getText().toString().trim();
        if (isLoadmore) {
            // On load-more, if every parsed row is already shown, the page counter steps back so
            // the next load-more asks for the same page again. For example, page 3 returning only
            // rows from page 2 leaves page at 2. An empty list also counts as contained, so it
            // rolls the page back too. The check relies on the item class's equality.
            if (recommendGroupAdapter.getData().containsAll(list)) {
                page--;
            } else {
                recommendGroupAdapter.addData(list);
            }
        } else {
            recommendGroupAdapter.setNewData(list);
        }
        // The shared empty view, shown when the adapter has no rows, gets the no-results text and
        // image.
        recommendGroupAdapter.setEmptyView(noNet);
        tvShowTitle.setText("无搜索结果,请换个条件搜索!");
        ivPic.setImageResource(R.mipmap.img_empty_search);
    }

    @Override
    public void onSearchError(int code, String msg) {
        // Errors only switch the empty view to the no-results text, and the list keeps its current
        // rows.
        tvShowTitle.setText("无搜索结果,请换个条件搜索!");
        ivPic.setImageResource(R.mipmap.img_empty_search);
    }

    @Override
    public void onBaseCompleted() {
        // Called after every server reply and after network errors. Both indicators are closed
        // with a 300 ms delay, whichever one was active.
        refreshLayout.finishRefresh(300);
        refreshLayout.finishLoadMore(300);
    }

    @Override
    public void onSearchAllSuccess(int type, String data, boolean isLoadmore) {
        List<UserInfoVOList> list = JSON.parseArray(data, UserInfoVOList.class);
        friendAdapter.selectString = inputSearch.getText().toString().trim();
        if (isLoadmore) {
            if (friendAdapter.getData().containsAll(list)) {
                page--;
            } else {
                friendAdapter.addData(list);
            }
        } else {
            friendAdapter.setNewData(list);
        }
        friendAdapter.setEmptyView(noNet);
        tvShowTitle.setText("无搜索结果,请换个条件搜索!");
        ivPic.setImageResource(R.mipmap.img_empty_search);
    }

    /**
     * Row adapter for user results. selectString holds the query that is highlighted in nicknames.
     */
    private class FriendAdapter extends BaseQuickAdapter<UserInfoVOList, BaseViewHolder> {
        public String selectString = "";

        public FriendAdapter(int layoutResId, @Nullable List<UserInfoVOList> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, UserInfoVOList item) {
            // The avatar uses the thumbnail of the first image parsed from the logo field.
            ImageManager.getImageLoader().loadRoundImage(mContext
                    , PublicMethod.getImageListForImages(item.getUrlLogo()).get(0).getThumbnailUrl()
                    , (ImageView) holder.getView(R.id.iv_head));
            holder.setText(R.id.tv_name, findSearch(ContextCompat.getColor(mContext, R.color.colorMain), item.getNickname(), selectString));
            // The age label is visible only for a nonzero age.
            holder.setGone(R.id.tv_age, item.getAge() != 0);
            holder.setText(R.id.tv_age, "" + item.getAge());
            ((TextView) holder.getView(R.id.tv_age)).setCompoundDrawablesWithIntrinsicBounds(SexEnum.getByType(item.getSex())
                    == SexEnum.boy ? R.mipmap.nan : R.mipmap.nv, 0, 0, 0);
            // Together with the icon set above, male users get the male background and any other
            // sex value gets the female one.
            holder.getView(R.id.tv_age).setBackground(ContextCompat.getDrawable(mContext, SexEnum.getByType(item.getSex())
                    == SexEnum.boy ? R.drawable.sex_man : R.drawable.sex_nv));
            // The relationship label is always hidden in search results.
            holder.setGone(R.id.tv_relationship, false);
            holder.setText(R.id.tv_online_time, AppUtils.getLastOnlineTime(item.getLastLoginTime()));
            holder.setText(R.id.tv_signature, item.getSummary());
        }
    }
}
