/*
 * Lets the user pick self tags from three groups (character, interest, describe), each shown in
 * its own multi-select FlowTagLayout, and saves them through the presenter. initData creates the
 * three adapters and then requests the tag list. onSetTags marks the caller's current tags as
 * chosen, splits the tags by type into the adapters, and seeds the three selection lists. Every
 * selection change rebuilds one group's list, and checkIsCheck recomputes the counter and
 * per-layout limits from all three. The save button checks the total against 1..15 and then sends
 * the joined tags.
 */
package com.lanrotix.jojo.ui.activity.msg.personcenter.edit;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.ChooseTagAdapter;
import com.lanrotix.jojo.bean.TagBean;
import com.lanrotix.jojo.bean.request.UserInfoRequest;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.view.FlowTag.FlowTagLayout;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class EditSelfTagActivity extends BaseActivity<EditInfoPresenter> implements EditInfoContract.View {
    @BindView(R.id.txt_left)
    TextView txtLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.flTag)
    FlowTagLayout flTag;
    @BindView(R.id.tvCharacter)
    TextView tvCharacter;
    @BindView(R.id.tvInterest)
    TextView tvInterest;
    @BindView(R.id.flTagInterest)
    FlowTagLayout flTagInterest;
    /**
     * Chosen tags per group: checkBeans is character, checkBeans1 is interest, checkBeans2 is
     * describe. Their summed size drives the counter, the layout limits and the save checks.
     */
    List<TagBean> checkBeans = new ArrayList<>();
    List<TagBean> checkBeans1 = new ArrayList<>();
    List<TagBean> checkBeans2 = new ArrayList<>();
    @BindView(R.id.tvDescribe)
    TextView tvDescribe;
    @BindView(R.id.tvSum)
    TextView tvSum;
    @BindView(R.id.flTagDescribe)
    FlowTagLayout flTagDescribe;
    /**
     * Adapter behind flTag (character tags); interestFlowAdapter and describeFlowAdapter feed
     * flTagInterest and flTagDescribe.
     */
    ChooseTagAdapter evaluateFlowAdapter;
    UserInfoRequest userInfoRequest = new UserInfoRequest();
    /**
     * Total cap across all three groups; checkIsCheck hands each layout this value minus the
     * current total.
     */
    int maxCount = 15;

    public static void startActivity(Context context, List<String>selfTags) {
        Intent intent = new Intent(context, EditSelfTagActivity.class);
        // The cast only passes at runtime for a serializable list such as ArrayList; a null list
        // is carried through and only skips preselection in onSetTags.
        intent.putExtra("selfTags",(Serializable)selfTags);
        context.startActivity(intent);
    }

    ChooseTagAdapter interestFlowAdapter;
    ChooseTagAdapter describeFlowAdapter;
    List<String> selfTags;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_selftag;
    }

    @Override
    public void onSuccess() {
        PublicMethod.showMessage(mContext, "保存成功");
        finish();
    }

    @Override
    public void onError(int code, String msg) {
        PublicMethod.showMessage(mContext, "保存失败");
    }

    /**
     * In this code a tag status of false means chosen. Names from selfTags flip matching beans to
     * false, and any bean already false from the incoming list also counts as chosen.
     */
    @Override
    public void onSetTags(List<TagBean> beans) {
        List<TagBean> list = new ArrayList<>();
        List<TagBean> list1 = new ArrayList<>();
        List<TagBean> list2 = new ArrayList<>();
        // Compares every current tag with every bean by name, so a name listed twice just sets the
        // same bean again.
        if (selfTags != null) {
            for (int i = 0; i < selfTags.size(); i++) {
                for (int j = 0; j < beans.size(); j++) {
                    if (selfTags.get(i).equals(beans.get(j).getTagName())) {
                        beans.get(j).setStatus(false);
                    }
                }
            }
        }
        for (int i = 0; i < beans.size(); i++) {
            // Beans whose type is none of the three strings fall through the switch and appear in
            // no layout or selection list.
            switch (beans.get(i).getType()) {
                case "interest":
                    list.add(beans.get(i));
                    if (!beans.get(i).getStatus()){
                        checkBeans1.add(beans.get(i));
                    }
                    break;
                case "character":
                    list1.add(beans.get(i));
                    if (!beans.get(i).getStatus()){
                        checkBeans.add(beans.get(i));
                    }
                    break;
                case "describe":
                    if (!beans.get(i).getStatus()){
                        checkBeans2.add(beans.get(i));
                    }
                    list2.add(beans.get(i));
                    break;
            }

        }
        // Updates the counter and limits for the preselected tags before the adapters receive
        // their items.
        checkIsCheck();
        evaluateFlowAdapter.onlyAddAll(list1);
        interestFlowAdapter.onlyAddAll(list);
        describeFlowAdapter.onlyAddAll(list2);
    }

    @Override
    protected void initData() {
        // May be null when the extra was absent; onSetTags checks for that.
        selfTags = (List<String>) getIntent().getSerializableExtra("selfTags");
        imgBack.setVisibility(View.VISIBLE);
        txtRight.setText("保存");
        txtRight.setVisibility(View.VISIBLE);
        tvTitle.setText("自我标签");
        txtRight.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        txtRight.setBackground(ContextCompat.getDrawable(mContext,R.drawable.head_btn_bg));
        // The adapters must exist before getPersonalTags, because onSetTags writes straight into
        // them.
        initTag();
        initTag1();
        initTag2();
        mPresenter.getPersonalTags();
    }

    private void initTag2() {
        describeFlowAdapter = new ChooseTagAdapter<TagBean>(mContext);
        flTagDescribe.setAdapter(describeFlowAdapter);
        flTagDescribe.setTagCheckedMode(2);//多选模式
        flTagDescribe.setOnTagSelectListener((parent, positionList) -> {
            if (positionList != null) {
                checkBeans2.clear();
                for (int i : positionList) {
                    checkBeans2.add((TagBean) parent.getAdapter().getItem(i));
                }
                checkIsCheck();
            }

        });
    }

    private void initTag1() {
        interestFlowAdapter = new ChooseTagAdapter<TagBean>(mContext);
        flTagInterest.setAdapter(interestFlowAdapter);
        flTagInterest.setTagCheckedMode(2);//多选模式
        // Same pattern as the character group: the interest selection is rebuilt from the
        // positions the layout reports.
        flTagInterest.setOnTagSelectListener((parent, positionList) -> {
            if (positionList != null) {
                checkBeans1.clear();
                for (int i : positionList) {
                    checkBeans1.add((TagBean) parent.getAdapter().getItem(i));
                }
                checkIsCheck();
            }

        });
    }

    private void initTag() {
        evaluateFlowAdapter = new ChooseTagAdapter<TagBean>(mContext);
        flTag.setAdapter(evaluateFlowAdapter);
        flTag.setTagCheckedMode(2);//多选模式
        // Each callback replaces this group's selection wholesale with the given positions; a null
        // list leaves the previous selection as it was.
        flTag.setOnTagSelectListener((parent, positionList) -> {
            if (positionList != null) {
                checkBeans.clear();
                for (int i : positionList) {
                    checkBeans.add((TagBean) parent.getAdapter().getItem(i));
                }
                checkIsCheck();
            }

        });
    }

    /**
     * Example: 4 character, 3 interest and 2 describe tags give "已选标签 9", and each layout receives
     * 15 - 9 = 6. A preselected total above 15 makes the passed value negative.
     */
    private void checkIsCheck() {
        tvSum.setText(MessageFormat.format("已选标签 {0}", checkBeans.size() + checkBeans1.size() + checkBeans2.size()));
        flTag.setmSelectedMax(maxCount - (checkBeans.size() + checkBeans1.size() + checkBeans2.size()));
        flTagDescribe.setmSelectedMax(maxCount - (checkBeans.size() + checkBeans1.size() + checkBeans2.size()));
        flTagInterest.setmSelectedMax(maxCount - (checkBeans.size() + checkBeans1.size() + checkBeans2.size()));
    }


    @OnClick({R.id.img_back, R.id.txt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txt_right:
                // Rejects saving with no tags, then with more than 15 in total, each with a
                // message and no request.
                if (checkBeans.size() + checkBeans1.size() + checkBeans2.size() == 0) {
                    PublicMethod.showMessage(mContext,"请选择至少一个标签");
                    return;
                }
                if (checkBeans.size() + checkBeans1.size() + checkBeans2.size() > 15) {
                    PublicMethod.showMessage(mContext,"最多选择15个标签");
                    return;
                }
                // The tags are joined in the order character, interest, describe before conversion
                // to the request's tag string.
                List<TagBean> list = new ArrayList<>();
                list.addAll(checkBeans);
                list.addAll(checkBeans1);
                list.addAll(checkBeans2);
                userInfoRequest.setTags(PublicMethod.listToString(list));
                mPresenter.saveInfo(userInfoRequest);
                break;
        }
    }


}
