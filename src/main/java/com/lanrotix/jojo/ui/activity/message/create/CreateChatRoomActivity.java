/*
 * Lets the user pick friends from a checkable list and then create a new discussion, add them to
 * an existing discussion, or invite them to a group, depending on the type passed in the intent.
 * initData reads the type and room id and asks the presenter for the matching candidate list. The
 * presenter answers through onGetContactsSuccess or onGetChatSuccess, which fill dataList and show
 * it. Tapping a row toggles its check flag and copies the checked rows into a horizontal strip of
 * avatars. The right header button sends the checked rows to the presenter call chosen by the same
 * type, and each success callback closes the screen.
 */
package com.lanrotix.jojo.ui.activity.message.create;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.lanrotix.jojo.adapter.ChoosePersonAdapter;
import com.lanrotix.jojo.bean.response.BuildDiscussBean;
import com.lanrotix.jojo.bean.response.FriendsListInfo;
import com.lanrotix.jojo.ui.activity.msg.chat.SessionHelper;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;

import java.util.ArrayList;
import java.util.List;

public class CreateChatRoomActivity extends BaseActivity<CreateChatroomPresenter> implements CreateChatroomContract.View {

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
    @BindView(R.id.rcyCheck)
    RecyclerView rcyCheck;
    /**
     * Holds the candidate rows; its check flags decide both what the avatar strip shows and what
     * is sent when the button is pressed.
     */
    ChoosePersonAdapter choosePersonAdapter;
    /**
     * Shows only the checked candidates as round avatars and is rebuilt from choosePersonAdapter
     * on every tap.
     */
    CheckAdapter checkAdapter;
    /**
     * Backing list for choosePersonAdapter; the response callbacks append to it and nothing in
     * this class clears it.
     */
    private List<FriendsListInfo.FansRelationDtosBean> dataList = new ArrayList<>();

    int type;//0创建，1讨论组，2群聊
    String chatRoom;//房间号或discuss的id

    /**
     * Entry point for all three modes; in mode 0 nothing reads chatRoom, so any value can be
     * passed there.
     */
    public static void startActivity(Context context, int type, String chatroom) {
        Intent intent = new Intent(context, CreateChatRoomActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("chatRoom", chatroom);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_chatroom;
    }


    @Override
    protected void initData() {
        // A missing type defaults to 0, so an intent without this extra opens in create mode; a
        // value outside 0 to 2 loads no list and keeps the layout's button label.
        type = getIntent().getIntExtra("type", 0);
        chatRoom = getIntent().getStringExtra("chatRoom");

        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("邀请好友");
        txtRight.setVisibility(View.VISIBLE);
        switch (type) {
            case 0:
                txtRight.setText("创建");
                mPresenter.getContacts(1);
                break;
            case 1:
                txtRight.setText("完成");
                mPresenter.getChatroomUnAddList(chatRoom);
                break;
            case 2:
                txtRight.setText("完成");
                mPresenter.getGroupUnAddList(chatRoom);
                break;
        }
        txtRight.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        txtRight.setBackground(ContextCompat.getDrawable(mContext, R.drawable.head_btn_bg));

        // The adapters are created here, so the click listener and the presenter callbacks depend
        // on initData having run first.
        initRcy();
    }

    private void initRcy() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        // Starts with no data; rows arrive later through setEmpty or onGetChatSuccess.
        choosePersonAdapter = new ChoosePersonAdapter(R.layout.item_choose_person, null);
        recyclerView.setAdapter(choosePersonAdapter);
        // Flips the tapped row's flag, then rebuilds the avatar strip from scratch using the
        // adapter's current check list.
        choosePersonAdapter.setOnItemClickListener((adapter, view, position) -> {
            choosePersonAdapter.getItem(position).setCheck(!choosePersonAdapter.getItem(position).isCheck());
            // A full refresh is needed so the tapped row redraws with its new check state.
            choosePersonAdapter.notifyDataSetChanged();
            checkAdapter.setNewData(choosePersonAdapter.getCheckList());
        });

        // A second manager is needed because a RecyclerView layout manager can be attached to only
        // one RecyclerView.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcyCheck.setLayoutManager(manager);
        rcyCheck.setHasFixedSize(true);
        checkAdapter = new CheckAdapter(R.layout.item_check_list, null);
        rcyCheck.setAdapter(checkAdapter);
    }

    @OnClick({R.id.img_back, R.id.txt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txt_right:
                // Guards all three modes, so the presenter never receives an empty selection from
                // this button.
                if(choosePersonAdapter.getCheckList().size()==0){
                    PublicMethod.showMessage(mContext,"请至少选择一个邀请者");
                    return;
                }
                // Same type switch as in initData, so the selection goes to the call that matches
                // the list that was loaded.
                switch (type) {
                    case 0:
                        mPresenter.buildDiscuss(choosePersonAdapter.getCheckList());
                        break;
                    case 1:
                        mPresenter.addPersonToChat(chatRoom,choosePersonAdapter.getCheckList());
                        break;
                    case 2:
                        mPresenter.invateGroupUnAddList(chatRoom,choosePersonAdapter.getCheckList());
                        break;
                }

                break;
        }
    }

    /**
     * A failed load still calls setEmpty, so the list shows the empty view instead of staying
     * blank.
     */
    @Override
    public void onGetContactsError(int statusCode, String msg) {
        setEmpty();
    }

    @Override
    public void onGetContactsSuccess(int type, String data) {
        // data is a JSON array of FriendsListInfo; each entry's rows are flattened into dataList,
        // so two entries with 3 and 2 rows give 5 candidates.
        List<FriendsListInfo> jsonList = JSON.parseArray(data, FriendsListInfo.class);
        for (FriendsListInfo info : jsonList) {
            List<FriendsListInfo.FansRelationDtosBean> fansRelationDtos=info.getFansRelationDtos();
            dataList.addAll(fansRelationDtos);
        }
        setEmpty();
    }


    /**
     * Shared by the success and error paths: hands dataList to the adapter and fills the inherited
     * empty-state views, which the adapter shows only when dataList has no rows.
     */
    public void setEmpty() {
        choosePersonAdapter.setNewData(dataList);
        tvShowTitle.setText("没有好友/关注");
        ivPic.setImageResource(R.mipmap.img_empty_friend);
        choosePersonAdapter.setEmptyView(noNet);
    }

    @Override
    public void onBuildSuccess(BuildDiscussBean bean) {
        PublicMethod.showMessage(mContext,"创建成功");
        SessionHelper.startTeamSession(mContext,bean.getTid());
        finish();
    }

    @Override
    public void onBuildError(int statusCode, String msg) {
        PublicMethod.showMessage(mContext,"创建失败");
    }

    @Override
    public void onGetChatSuccess(List<FriendsListInfo.FansRelationDtosBean> list) {
        // Used for both discussion and group candidate lists.
        dataList.addAll(list);
        choosePersonAdapter.setNewData(dataList);
        setEmpty();
    }

    @Override
    public void onGetChatError(int statusCode, String msg) {
        setEmpty();
    }

    @Override
    public void onAddSuccess() {
        PublicMethod.showMessage(mContext,"添加成功");
        finish();
    }

    /**
     * Leaves the screen open with its selection kept, so the user can press the button again.
     */
    @Override
    public void onAddError(int statusCode, String msg) {
        PublicMethod.showMessage(mContext,"添加失败");
    }

    @Override
    public void onAddGroupSuccess() {
        PublicMethod.showMessage(mContext,"发送邀请成功");
        finish();
    }

    @Override
    public void onAddGroupError(int statusCode, String msg) {
        PublicMethod.showMessage(mContext,"发送邀请失败");
    }

    /**
     * Draws one round avatar per checked row.
     */
    public class CheckAdapter extends BaseQuickAdapter<FriendsListInfo.FansRelationDtosBean, BaseViewHolder> {

        public CheckAdapter(int layoutResId, @Nullable List<FriendsListInfo.FansRelationDtosBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FriendsListInfo.FansRelationDtosBean item) {
            // Turns the row's urlLogo into an image list and loads only the first entry's
            // thumbnail into the avatar view.
            ImageManager.getImageLoader().loadRoundImage(mContext, PublicMethod.getImageListForImages(item.getUrlLogo()).get(0).getThumbnailUrl()
                    , helper.getView(R.id.ivHead));
        }
    }
}
