/*
 * Shows a group's members in a searchable list, and depending on the launch mode either opens a
 * tapped member's profile or transfers the group to that member. initData reads the group id and
 * mode from the intent and asks the presenter to load members. The presenter answers through
 * getMemberListSuccess or getMemberListError, and transfer results come back through
 * transferGroupSuccess or transferGroupError. dataList keeps the full member list from the last
 * successful load. Each search keystroke filters that list into a new list for the adapter without
 * changing dataList itself.
 */
package com.lanrotix.jojo.ui.activity.message.group.handle;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.lanrotix.jojo.bean.enumbean.SexEnum;
import com.lanrotix.jojo.bean.response.FriendsListInfo;
import com.lanrotix.jojo.lisener.SimpleTextWatcher;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.AppUtils;
import com.lanrotix.jojo.util.PublicMethod;
import com.lzy.ninegrid.ImageInfo;

import java.util.ArrayList;
import java.util.List;

public class GroupMoreMemberActivity extends BaseActivity<GroupMoreMemberPresenter> implements GroupMoreMemberContract.View {

    /**
     * Starts this screen. A type of 1 makes a row tap transfer the group, and any other value
     * makes it open the member's profile. The extra keys must match the ones read in initData.
     */
    public static void startActivity(AppCompatActivity activity, String gourpId, int type) {
        Intent intent = new Intent(activity, GroupMoreMemberActivity.class);
        intent.putExtra("groupId", gourpId);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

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
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.input_search)
    EditText inputSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    String groupId;
    /**
     * Launch mode from the intent. It defaults to 0 (profile mode) when the extra is absent.
     */
    int type=0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_more_member;
    }

    GroupMoreMemberAdapter groupMemberAdapter;
    /**
     * Unfiltered members from the last successful load. It starts empty so the adapter has a list
     * before the presenter answers, and searching never changes it.
     */
    private List<FriendsListInfo.FansRelationDtosBean> dataList = new ArrayList<>();

    @Override
    protected void initData() {
        groupId = getIntent().getStringExtra("groupId");
        type = getIntent().getIntExtra("type",0);
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("群成员列表");
        // The request runs through the presenter. Results come back via getMemberListSuccess or
        // getMemberListError, which both use the groupMemberAdapter set up below.
        mPresenter.getGroupMember(groupId);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        groupMemberAdapter = new GroupMoreMemberAdapter(R.layout.item_group_member, dataList);
        recyclerView.setAdapter(groupMemberAdapter);
        inputSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The query is trimmed, so typing only spaces shows the whole list again, since
                // every nickname contains the empty string.
                String st = s.toString().trim();
                groupStartSearch(st);
            }
        });
        // type 1: picking a member transfers the group to them; otherwise open their profile
        groupMemberAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(type==1){
                mPresenter.transferGroup(groupId,groupMemberAdapter.getItem(position).getUserId());
            }else {
                PersonCenterActivity.startActivity(mContext, groupMemberAdapter.getItem(position).getUserId());
            }

        });
    }

    /**
     * Keeps members whose nickname contains the query, in their original order. The match is
     * case-sensitive: for example, the query "an" keeps "Dan" but not "Anna". The filtered list
     * then replaces the adapter's data.
     */
    private void groupStartSearch(String info) {
        List<FriendsListInfo.FansRelationDtosBean> info2 = new ArrayList();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getNickname().contains(info)) {
                info2.add(dataList.get(i));
            }
        }
        groupMemberAdapter.setNewData(info2);
        // The empty-state text and picture are set on every search, so an empty result reads as a
        // search miss rather than an empty group.
        tvShowTitle.setText("搜索无结果");
        ivPic.setImageResource(R.mipmap.img_empty_search);
        groupMemberAdapter.setEmptyView(noNet);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void getMemberListSuccess(List<FriendsListInfo.FansRelationDtosBean> data) {
        // Replaces the full-list reference so later searches filter the freshly loaded members.
        // The presenter puts the owner first.
        dataList = data;
        groupMemberAdapter.setNewData(dataList);
        // Here the empty state reads as a group with no members, overriding any search wording
        // left from earlier.
        tvShowTitle.setText("群组无成员");
        ivPic.setImageResource(R.mipmap.img_empty_friend);
        groupMemberAdapter.setEmptyView(noNet);
    }

    @Override
    public void getMemberListError(int code, String msg) {
        // On failure only the empty view is installed. Its text and picture stay as they were last
        // set.
        groupMemberAdapter.setEmptyView(noNet);
    }

    @Override
    public void transferGroupSuccess() {
        PublicMethod.showMessage(mContext, "转让成功");
        // Closes the screen after a successful transfer. On failure the screen stays open, so
        // another member can be picked.
        finish();
    }

    @Override
    public void transferGroupError(int code, String message) {
        PublicMethod.showMessage(mContext, "转让失败");
    }

    /**
     * Binds one member row: the avatar from the first image parsed out of urlLogo, the nickname,
     * an age tag styled by sex, the distance and last-online text, the summary, and an owner
     * badge.
     */
    private class GroupMoreMemberAdapter extends BaseQuickAdapter<FriendsListInfo.FansRelationDtosBean, BaseViewHolder> {

        public GroupMoreMemberAdapter(int layoutResId, @Nullable List<FriendsListInfo.FansRelationDtosBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FriendsListInfo.FansRelationDtosBean item) {
            List<ImageInfo> imageInfos = PublicMethod.getImageListForImages(item.getUrlLogo());
            // Only the first image's thumbnail is used, with default_head as the placeholder.
            ImageManager.getImageLoader().loadImage(mContext, imageInfos.get(0).getThumbnailUrl(),
                    helper.getView(R.id.ivHead), R.mipmap.default_head);
            helper.setText(R.id.tvName, item.getNickname());
            helper.setText(R.id.tvSex, item.getAge() + "");
            // Any sex value other than the boy type gets the female background and icon.
            helper.setBackgroundRes(R.id.tvSex, SexEnum.getByType(item.getSex()) == SexEnum.boy ?
                    R.drawable.sex_man : R.drawable.sex_nv);
            TextView textView = helper.getView(R.id.tvSex);
            textView.setCompoundDrawablesWithIntrinsicBounds(SexEnum.getByType(item.getSex()) == SexEnum.boy ? R.mipmap.nan : R.mipmap.nv
                    , 0, 0, 0);
            // Distance text and last-online text are joined with a single "." between them.
            helper.setText(R.id.tvOnlineTime, AppUtils.getDistant(item.getDistance()) + "." +
                    AppUtils.getLastOnlineTime(item.getLastLoginTime()));
            helper.setText(R.id.tvDistance, item.getSummary());
            // The owner badge is visible only on the entry the presenter flagged as owner, and
            // gone on every other row.
            helper.setGone(R.id.tvOwner, item.isOwner());
            // Tapping the avatar always opens the profile, even in transfer mode, where tapping
            // elsewhere on the row transfers the group instead.
            helper.getView(R.id.ivHead).setOnClickListener(v -> PersonCenterActivity.startActivity(mContext, item.getUserId()));
        }
    }
}
