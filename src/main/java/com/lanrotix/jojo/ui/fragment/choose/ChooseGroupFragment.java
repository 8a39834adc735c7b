/*
 * Lists the user's groups and discussions so that a ShareAttachment can be sent into one of them.
 * initData turns off refresh and load-more, requests contacts with status 4, and binds an adapter
 * backed by mList. onGetContactsSuccess fills that list from two arrays in one JSON object.
 * Tapping a row sends the attachment as a Team message to the row's tid, opens that team chat and
 * finishes the hosting activity.
 */
package com.lanrotix.jojo.ui.fragment.choose;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.GroupListInfo;
import com.lanrotix.jojo.ui.activity.msg.chat.SessionHelper;
import com.lanrotix.jojo.ui.activity.msg.chat.extension.ShareAttachment;
import com.lanrotix.jojo.ui.activity.msg.chat.send.ShareSendUtils;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.lanrotix.jojo.ui.fragment.contacts.ContactContract;
import com.lanrotix.jojo.ui.fragment.contacts.ContactPresenter;
import com.lanrotix.jojo.util.PublicMethod;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class ChooseGroupFragment extends BaseFragment<ContactPresenter> implements ContactContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The adapter is built on this list and later receives it again through setNewData. Items are
     * only appended, so every successful response adds rows after the existing ones.
     */
    List<GroupListInfo> mList = new ArrayList<>();
    ChooseShareAdapter chooseShareAdapter;
    /**
     * This attachment is set only by the one-argument constructor; with the no-argument
     * constructor it stays null.
     */
    ShareAttachment shareAttachment;

    public ChooseGroupFragment() {
    }

    public ChooseGroupFragment(ShareAttachment shareAttachment) {
        this.shareAttachment = shareAttachment;
    }

    @Override
    protected void initData() {
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        // Status 4 is echoed back as the status argument of onGetContactsSuccess.
        mPresenter.getContacts(4, true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        chooseShareAdapter = new ChooseGroupFragment.ChooseShareAdapter(R.layout.item_choose_person, mList);
        chooseShareAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The same tid is used for sending and for opening the chat, always with the Team
            // session type. The activity finishes last.
            ShareSendUtils.sendShareDynamic(chooseShareAdapter.getItem(position).getTid(), SessionTypeEnum.Team, shareAttachment);
            PublicMethod.showMessage(mContext,"分享成功");
            SessionHelper.startTeamSession(mContext, chooseShareAdapter.getItem(position).getTid());
            getActivity().finish();

        });
        recyclerView.setAdapter(chooseShareAdapter);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.public_fragment_refresh;
    }

    @Override
    public void onGetContactsSuccess(int status, String data) {
        // The data is a JSON object. Its "groupList" and "discussList" strings are each parsed as
        // an array of GroupListInfo, so the object is parsed twice.
        List<GroupListInfo> mListGroup = JSON.parseArray(JSON.parseObject(data).getString("groupList"), GroupListInfo.class);
        List<GroupListInfo> mListDiscuss = JSON.parseArray(JSON.parseObject(data).getString("discussList"), GroupListInfo.class);
        // Groups come first, then discussions. For example, 2 groups and 3 discussions give 5
        // rows, with the groups at positions 0 and 1.
        mList.addAll(mListGroup);
        mList.addAll(mListDiscuss);
        chooseShareAdapter.setNewData(mList);
    }

    @Override
    public void onGetContactsError(int statusCode, String message) {

    }


    private class ChooseShareAdapter extends BaseQuickAdapter<GroupListInfo, BaseViewHolder> {

        public ChooseShareAdapter(int layoutResId, @Nullable List<GroupListInfo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GroupListInfo item) {
            // The avatar uses the thumbnail of the first image parsed from the item's images, with
            // default_head as the placeholder. The sex label and check mark are hidden.
            ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(item.getImages()).get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivHead), R.mipmap.default_head);
            helper.setGone(R.id.tvSex, false);
            helper.setText(R.id.tvName, item.getName());
            helper.setGone(R.id.ivCheck, false);
        }
    }
}
