/*
 * Shows a multi-person chat room's name, creator and member avatars, and lets the user rename the
 * room, invite people, open the member list or the chat, and dissolve or leave it. The room id
 * comes in the "chatRoom" intent extra. onResume asks the presenter for details each time the
 * screen comes back, and onGetDetailSuccess stores the returned bean, which the click handlers
 * then read. When a dissolve or leave succeeds, the screen closes and posts a LeaveChatroomEvent
 * with the room id on EventBus.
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
import com.lanrotix.jojo.DemoCache;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.event.LeaveChatroomEvent;
import com.lanrotix.jojo.bean.response.ChatRoomDetailBean;
import com.lanrotix.jojo.ui.activity.message.create.CreateChatRoomActivity;
import com.lanrotix.jojo.ui.activity.msg.chat.SessionHelper;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.widget.ItemLinearLayout;
import com.lanrotix.jojo.widget.dialog.CommPrompDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChatRoomDetailActivity extends BaseActivity<ChatRoomPresenter> implements ChatRoomContract.View {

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
    @BindView(R.id.ilName)
    ItemLinearLayout ilName;
    @BindView(R.id.ilOwner)
    ItemLinearLayout ilOwner;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ilInvite)
    ItemLinearLayout ilInvite;
    @BindView(R.id.ilHandle)
    ItemLinearLayout ilHandle;

    /**
     * Room id from the intent; every presenter call and every screen opened from here uses it.
     */
    String chatRoom;

    CheckAdapter checkAdapter;

    /**
     * Starts as an empty bean, so the rename click has an object to read before details arrive,
     * though its fields may not be filled yet.
     */
    ChatRoomDetailBean chatRoomDetailBean = new ChatRoomDetailBean();

    /**
     * Puts the room id under the "chatRoom" key, which initData reads back.
     */
    public static void startActivity(Context context, String  chatRoom){
        Intent intent = new Intent(context, ChatRoomDetailActivity.class);
        intent.putExtra("chatRoom", chatRoom);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chatroom_detail;
    }

    @Override
    protected void initData() {
        chatRoom = getIntent().getStringExtra("chatRoom");
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("多人对话");


        // Stays disabled until onGetDetailSuccess turns it on, so the dissolve/leave choice is not
        // offered before the creator id is known.
        ilHandle.setEnabled(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        // Starts with no data; onGetDetailSuccess later supplies the members through setNewData.
        checkAdapter = new CheckAdapter(R.layout.item_check_detail_list, null);
        recyclerView.setAdapter(checkAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one, so a name change or new invites made
        // in screens opened from here show up on return.
        mPresenter.getChatRoomDetail(chatRoom);
    }

    @OnClick({R.id.img_back, R.id.ilName, R.id.ilInvite, R.id.ilHandle, R.id.ivNext, R.id.rlSendMsg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.ilName:
                UpdateChatRoomNameActivity.startActivity(mContext, chatRoom, chatRoomDetailBean.getName());
                break;
            case R.id.ilInvite:
                CreateChatRoomActivity.startActivity(mContext, 1, chatRoom);
                break;
            case R.id.ivNext:
                ChatRoomMemberActivity.startActivity(mContext, chatRoom);
                break;
            case R.id.rlSendMsg:
                SessionHelper.startTeamSession(mContext, chatRoom);
                break;
            case R.id.ilHandle:
                // Compares the current account with the creator id. The creator gets a dissolve
                // question and a 解散 button, and everyone else gets a leave question. For example,
                // if getBuilderId() is "42" and DemoCache.getAccount() is "42", the dialog offers
                // 解散.
                mBuilder.setTitle(chatRoomDetailBean.getBuilderId().equals(DemoCache.getAccount())?"要解散多人对话吗？":"要退出当前多人对话吗？")
                        .setPositiveButton(chatRoomDetailBean.getBuilderId().equals(DemoCache.getAccount())?"解散":"退出", (dialog, which) -> {
                            dialog.dismiss();
                            // The check runs again at tap time against the current bean, so the
                            // action chosen matches the bean that is there when the user confirms.
                            if(chatRoomDetailBean.getBuilderId().equals(DemoCache.getAccount())){
                                mPresenter.dissolutionChatroom(chatRoom);
                            } else {
                                mPresenter.leaveChatroom(chatRoom);
                            }
                        }).setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, which) -> {
                    dialog.dismiss();
                }).create().show();
                break;
        }
    }

    @Override
    public void onGetDetailSuccess(ChatRoomDetailBean chatRoomDetailBean) {
        // Turning the row on here is the only thing that unlocks the dissolve/leave dialog.
        ilHandle.setEnabled(true);
        ilName.setRightText(chatRoomDetailBean.getName());
        ilOwner.setRightText(chatRoomDetailBean.getBuilderName());
        this.chatRoomDetailBean = chatRoomDetailBean;
        // Uses the same creator test as the dialog, so the row label and the dialog's wording
        // always agree.
        ilHandle.setLeftText(chatRoomDetailBean.getBuilderId().equals(DemoCache.getAccount())?"解散":"退出多人对话");
        checkAdapter.setNewData(chatRoomDetailBean.getMemberUser());
    }

    @Override
    public void onGeDetailError(int errorCode, String message) {
        PublicMethod.showMessage(mContext, "获取多人对话信息出错");
    }

    @Override
    public void onDeleteSuccess() {
        PublicMethod.showMessage(mContext, "解散成功");
        finish();
        // Dissolving and leaving post the same event type, so subscribers get only the room id and
        // cannot tell the two outcomes apart.
        EventBus.getDefault().post(new LeaveChatroomEvent(chatRoom));
    }

    @Override
    public void onDeleteError(int errorCode, String message) {
        PublicMethod.showMessage(mContext, "解散失败");
    }

    @Override
    public void onLeaveSuccess() {
        PublicMethod.showMessage(mContext, "退出成功");
        finish();
        EventBus.getDefault().post(new LeaveChatroomEvent(chatRoom));
    }

    @Override
    public void onLeaveError(int errorCode, String message) {
        PublicMethod.showMessage(mContext, "退出失败");
    }

    /**
     * Fills the horizontal strip with one round avatar per member; tapping an avatar opens that
     * member's profile.
     */
    public class CheckAdapter extends BaseQuickAdapter<ChatRoomDetailBean.MemberUserBean, BaseViewHolder> {

        public CheckAdapter(int layoutResId, @Nullable List<ChatRoomDetailBean.MemberUserBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ChatRoomDetailBean.MemberUserBean item) {
            // Loads the thumbnail of the first entry that getImageListForImages returns for the
            // member's logo string.
            ImageManager.getImageLoader().loadRoundImage(mContext, PublicMethod.getImageListForImages(item.getUrlLogo()).get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivHead));
            // Concatenating with "" turns userId into a String before it is passed to
            // PersonCenterActivity.
            helper.getView(R.id.ivHead).setOnClickListener(v -> PersonCenterActivity.startActivity(mContext, item.getUserId()+""));
        }
    }
}
