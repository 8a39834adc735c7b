/*
 * Shows another user's profile details: status lines, two tag clouds and the groups they joined.
 * initData reads the userId argument, sets up the adapters and covers the views with Broccoli
 * placeholders. setOtherInfo later removes the placeholders and fills every view from one
 * OtherInfoBigBean. That bean comes from the host PersonCenterActivity when the fragment starts
 * lazily, or from a direct call to setOtherInfo. initData must run first, because setOtherInfo
 * uses the adapters and placeholder object it creates.
 */
package com.lanrotix.jojo.ui.fragment.person;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.JoinGroupAdapter;
import com.lanrotix.jojo.adapter.OtherTagAdapter;
import com.lanrotix.jojo.bean.TagBean;
import com.lanrotix.jojo.bean.response.OtherInfoBigBean;
import com.lanrotix.jojo.ui.activity.message.group.GroupDetailActivity;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.lanrotix.jojo.view.FlowTag.FlowTagLayout;

import java.text.MessageFormat;
import java.util.Arrays;

import me.samlss.broccoli.Broccoli;

public class PersonInfoFragment extends BaseFragment {
    @BindView(R.id.tvEmotionState)
    TextView tvEmotionState;
    @BindView(R.id.tvStar)
    TextView tvStar;
    @BindView(R.id.tvProfession)
    TextView tvProfession;
    @BindView(R.id.tvSign)
    TextView tvSign;
    @BindView(R.id.flTag)
    FlowTagLayout    flTag;
    @BindView(R.id.tvSignExplain)
    TextView tvSignExplain;
    @BindView(R.id.flTagOther)
    FlowTagLayout   flTagOther;
    @BindView(R.id.tvJoin)
    TextView        tvJoin;
    @BindView(R.id.rcyJoin)
    RecyclerView    rcyJoin;
    @BindView(R.id.tvRelation)
    TextView tvRelation;
    OtherTagAdapter<TagBean> mEvaluateTagAdapter;
    JoinGroupAdapter         mAdapter;

    /**
     * Placeholder overlay shared by two steps: initData adds and shows the placeholders, and
     * setOtherInfo removes them all once data is present.
     */
    Broccoli        broccoli = new Broccoli();
    private String userId;

    private OtherTagAdapter<String> mLableTagAdapter;

    public PersonInfoFragment() {
    }

    public PersonInfoFragment(String userId) {
        // Kept as arguments, so a fragment the system re-creates gets the same values.
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        setArguments(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_person_info;
    }

    @Override
    protected void initData() {
        // Expects arguments set by the userId constructor; the id is passed on to JoinGroupAdapter
        // below.
        userId = getArguments().getString("userId");
        // Covers the text and tag views with placeholders until setOtherInfo calls
        // removeAllPlaceholders.
        broccoli.addPlaceholders(tvEmotionState, tvStar, flTag, flTagOther, tvProfession,
                tvSign, flTag, tvSignExplain, flTagOther, tvRelation).show();

        mLableTagAdapter = new OtherTagAdapter<>(mContext);
        mEvaluateTagAdapter = new OtherTagAdapter<>(mContext);

        flTag.setAdapter(mLableTagAdapter);
        flTag.setTagCheckedMode(0);
        flTagOther.setAdapter(mEvaluateTagAdapter);
        flTagOther.setTagCheckedMode(0);

        rcyJoin.setLayoutManager(new LinearLayoutManager(mContext));
        rcyJoin.setHasFixedSize(true);
        // Starts with no rows; initView supplies the joined-group list through setNewData.
        mAdapter = new JoinGroupAdapter(R.layout.item_join_group_list, null,userId);
        rcyJoin.setAdapter(mAdapter);
        // Opens the group screen for the tid of the row that was tapped.
        mAdapter.setOnItemClickListener((adapter, view, position) -> GroupDetailActivity.startActivity(mContext,mAdapter.getItem(position).getTid()));
    }
    /**
     * Set only by setOtherInfo and read by initView, which assumes it is non-null.
     */
    private OtherInfoBigBean otherInfo;


    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        // Uses the host's data if it is already loaded; otherwise the views keep their
        // placeholders until setOtherInfo is called.
        if(((PersonCenterActivity) getActivity()).otherInfoBigBean!=null)
        {
            setOtherInfo(((PersonCenterActivity) getActivity()).otherInfoBigBean);
        }
    }

    /**
     * Stores the bean, drops the placeholders, then renders. Views, adapters and broccoli from
     * initData must already exist.
     */
    public void setOtherInfo(OtherInfoBigBean otherInfo) {
        this.otherInfo = otherInfo;
        broccoli.removeAllPlaceholders();//移除所有占位图，展示内容
        initView();
    }
    /**
     * Each field has a fallback. An empty emotion status shows "未知", empty occupation and
     * signature hide their rows, an empty introduction shows "未填写", and a null group list counts
     * as 0.
     */
    private void initView() {
        tvEmotionState.setText(MessageFormat.format("情感：{0}", TextUtils.isEmpty(otherInfo.getOtherInfo().getEmotionStatus()) ? "未知" : otherInfo.getOtherInfo().getEmotionStatus()));
        tvStar.setText(MessageFormat.format("星座：{0}", otherInfo.getOtherInfo().getConstellatory()));
        tvProfession.setText(MessageFormat.format("职业：{0}", otherInfo.getOtherInfo().getOccupation()));
        tvProfession.setVisibility(TextUtils.isEmpty(otherInfo.getOtherInfo().getOccupation()) ? View.GONE : View.VISIBLE);
        tvSign.setVisibility(TextUtils.isEmpty(otherInfo.getOtherInfo().getSummary()) ? View.GONE : View.VISIBLE);
        tvSign.setText(MessageFormat.format("个人签名：{0}", otherInfo.getOtherInfo().getSummary()));
        // A null or empty tag list is replaced by a one-element list, so the layout shows one
        // "暂无标签" tag instead of nothing.
        mLableTagAdapter.clearAndAddAll((otherInfo.getOtherInfo().getSelfTags() != null && otherInfo.getOtherInfo().getSelfTags().size() != 0) ? otherInfo.getOtherInfo().getSelfTags() : Arrays.asList("暂无标签"));
        // Same fallback for tags given by others, wrapped in a TagBean because this adapter holds
        // TagBean items.
        mEvaluateTagAdapter.clearAndAddAll((otherInfo.getOtherInfo().getOtherTags() != null && otherInfo.getOtherInfo().getOtherTags().size() != 0) ? otherInfo.getOtherInfo().getOtherTags() : Arrays.asList(new TagBean("暂无评价")));
        tvSignExplain.setText(TextUtils.isEmpty(otherInfo.getOtherInfo().getIntroduction()) ? "未填写" : otherInfo.getOtherInfo().getIntroduction());
        tvRelation.setText(MessageFormat.format("关系：{0}", otherInfo.getRelationship()));
        tvJoin.setText(MessageFormat.format("加入群组 {0}", otherInfo.getJoinGroup() == null ? 0 : otherInfo.getJoinGroup().size()));
        // The list is hidden when groups are null or empty. The header at the line above still
        // shows the count, for example "加入群组 0".
        rcyJoin.setVisibility(otherInfo.getJoinGroup() == null || otherInfo.getJoinGroup().size() == 0 ? View.GONE : View.VISIBLE);
        mAdapter.setNewData(otherInfo.getJoinGroup());
    }
}
