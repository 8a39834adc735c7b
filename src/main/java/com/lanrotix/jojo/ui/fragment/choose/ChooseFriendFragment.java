/*
 * Lists the user's friends so that a ShareAttachment can be sent to one of them. initData turns
 * off refresh and load-more, asks the ContactPresenter for contacts with status 1, and attaches an
 * adapter backed by dataList. When the response arrives, onGetContactsSuccess flattens every
 * group's FansRelationDtos into that same list. Tapping a row sends the attachment to that user in
 * a P2P session, opens the chat and finishes the hosting activity.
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
import com.lanrotix.jojo.bean.response.FriendsListInfo;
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
public class ChooseFriendFragment extends BaseFragment<ContactPresenter> implements ContactContract.View {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * This list is passed to the adapter's constructor and again to setNewData, so the adapter
     * shows exactly these entries. Entries are only ever appended and never cleared, so each
     * successful response adds to whatever is already here.
     */
    private List<FriendsListInfo.FansRelationDtosBean> dataList = new ArrayList<>();
    ChooseShareAdapter chooseShareAdapter;
    /**
     * This is the attachment sent on tap. Only the one-argument constructor sets it; with the
     * no-argument constructor it stays null.
     */
    ShareAttachment shareAttachment;

    @SuppressLint("ValidFragment")
    public ChooseFriendFragment() {
    }

    public ChooseFriendFragment(ShareAttachment shareAttachment) {
        this.shareAttachment = shareAttachment;
    }

    @Override
    protected void initData() {
        // The list is fetched once per initData, so both pull gestures are switched off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        // Status 1 comes back unchanged as the status argument of onGetContactsSuccess. showDialog
        // is true, so BaseSubscriber receives the dialog flag.
        mPresenter.getContacts(1, true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        chooseShareAdapter = new ChooseFriendFragment.ChooseShareAdapter(R.layout.item_choose_person, dataList);
        chooseShareAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The steps run in order: the attachment goes to the tapped user id first, then the
            // message is shown, then a chat with the same id opens, and last the chooser activity
            // finishes.
            ShareSendUtils.sendShareDynamic(chooseShareAdapter.getItem(position).getUserId(), SessionTypeEnum.P2P, shareAttachment);
            PublicMethod.showMessage(mContext,"分享成功");
            SessionHelper.startP2PSession(mContext, chooseShareAdapter.getItem(position).getUserId());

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
        // The data is a JSON array of groups. A null result is treated as an empty list, so the
        // loop adds nothing.
        List<FriendsListInfo> mList = JSON.parseArray(data, FriendsListInfo.class);
        if (mList == null) {
            mList = new ArrayList<>();
        }
        // Each group's entries are appended in order. For example, groups holding 3, null and 2
        // entries add 5 rows; the null group is skipped.
        for (FriendsListInfo mGroup : mList) {
            List<FriendsListInfo.FansRelationDtosBean> mGroupList = mGroup.getFansRelationDtos();
            if (mGroupList != null) {
                dataList.addAll(mGroupList);
            }
        }
        chooseShareAdapter.setNewData(dataList);
    }

    @Override
    public void onGetContactsError(int statusCode, String message) {

    }

    private class ChooseShareAdapter extends BaseQuickAdapter<FriendsListInfo.FansRelationDtosBean, BaseViewHolder> {

        public ChooseShareAdapter(int layoutResId, @Nullable List<FriendsListInfo.FansRelationDtosBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FriendsListInfo.FansRelationDtosBean item) {
            // The avatar uses the thumbnail of only the first image parsed from urlLogo, with
            // default_head as the placeholder.
            ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(item.getUrlLogo()).get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivHead), R.mipmap.default_head);
            // With false, setGone hides the view. Here it hides the sex label, and the check mark
            // is hidden below in the same way.
            helper.setGone(R.id.tvSex, false);
            helper.setText(R.id.tvName, item.getName());
            helper.setGone(R.id.ivCheck, false);

        }
    }
}
