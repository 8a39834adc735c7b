/*
 * Lists the members of the chat room whose id comes in the "chatRoom" extra. Each row shows an
 * avatar, age, a sex badge, nickname, last-online text and a summary. initData sets up a list with
 * refresh and load-more turned off and asks the presenter for the members once; onGetListSuccess
 * then replaces the adapter's data. Tapping a row or its avatar opens that member's profile.
 */
package com.lanrotix.jojo.ui.activity.message.chatroom;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.enumbean.SexEnum;
import com.lanrotix.jojo.bean.response.FriendsListInfo;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.AppUtils;
import com.lanrotix.jojo.util.PublicMethod;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomMemberActivity extends BaseActivity<ChatRoomMemberPresenter> implements ChatRoomMemberContract.View {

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
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    ChatMemberAdapter chatMemberAdapter;
    String chatRoom;

    /**
     * Empty list the adapter starts with, until setNewData replaces it.
     */
    private List<FriendsListInfo.FansRelationDtosBean> dataList = new ArrayList<>();

    /**
     * Puts chatName under the same "chatRoom" key that initData reads.
     */
    public static void startActivity(Context context, String chatName){
        Intent intent = new Intent(context, ChatRoomMemberActivity.class);
        intent.putExtra("chatRoom", chatName);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.public_activity_refresh_no_padding;
    }

    @Override
    protected void initData() {
        chatRoom = getIntent().getStringExtra("chatRoom");
        // Pull-to-refresh and load-more are both off, because the list is loaded once with no
        // paging.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("成员列表");

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        chatMemberAdapter = new ChatMemberAdapter(R.layout.item_chatroom_member, dataList);
        // Gets the bean from the adapter by position, so it matches the row on screen after
        // setNewData.
        chatMemberAdapter.setOnItemClickListener((adapter, view, position) -> PersonCenterActivity.startActivity(mContext, chatMemberAdapter.getItem(position).getUserId()));
        recyclerView.setAdapter(chatMemberAdapter);

        // Asked only once here, unlike the detail screen, which reloads on every resume.
        mPresenter.getMemberList(chatRoom);
    }

    @Override
    public void onGetListSuccess(List<FriendsListInfo.FansRelationDtosBean> list) {
        chatMemberAdapter.setNewData(list);
    }

    @Override
    public void onGetListError(int errorCode, String message) {

    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * Shows one row per member; both the row click and the avatar click open that member's
     * profile.
     */
    private class ChatMemberAdapter extends BaseQuickAdapter<FriendsListInfo.FansRelationDtosBean, BaseViewHolder> {

        public ChatMemberAdapter(int layoutResId, @Nullable List<FriendsListInfo.FansRelationDtosBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FriendsListInfo.FansRelationDtosBean item) {
            ImageManager.getImageLoader().loadRoundImage(mContext, PublicMethod.getImageListForImages(item.getUrlLogo()).get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivHead));
            // Concatenation turns the age into text; the badge shows sex through its background
            // and icon, not words.
            helper.setText(R.id.tvSex, item.getAge()+"");
            // Any sex value that SexEnum.getByType does not map to boy gets the other background,
            // and the same test picks the left icon on the next line.
            helper.setBackgroundRes(R.id.tvSex, SexEnum.getByType(item.getSex())==SexEnum.boy?R.drawable.sex_man:R.drawable.sex_nv);
            ((TextView)helper.getView(R.id.tvSex)).setCompoundDrawablesWithIntrinsicBounds(SexEnum.getByType(item.getSex())==SexEnum.boy?R.mipmap.nan:R.mipmap.nv, 0,0,0);
            helper.setText(R.id.tvName, item.getNickname());
            helper.setText(R.id.tvOnlineTime, AppUtils.getLastOnlineTime(item.getLastLoginTime()));
            // The tvDistance view gets the member's getSummary() text.
            helper.setText(R.id.tvDistance, item.getSummary());
            // The avatar has its own listener as well as the item click on the row; both open the
            // same profile.
            helper.getView(R.id.ivHead).setOnClickListener(v -> PersonCenterActivity.startActivity(mContext, item.getUserId()));
        }
    }
}
