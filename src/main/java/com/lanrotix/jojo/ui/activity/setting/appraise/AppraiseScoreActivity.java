/*
 * Shows a screen where the user picks up to five tags from two flow layouts, may give a star
 * rating, and submits the picks through the presenter. One of the static launchers puts the extras
 * into the Intent, and initData reads them and asks the presenter for tags. The presenter answers
 * through setTags, which splits the tags between the two layouts by their type and clears any
 * earlier picks. Each selection listener copies its layout's picks into a list and shrinks both
 * layouts' cap. A submit click checks the input, joins the tag names with commas and calls the
 * presenter method that matches type; onSucceed then posts an AppraiseEvent and closes the screen.
 */
package com.lanrotix.jojo.ui.activity.setting.appraise;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.ChooseTagAdapter;
import com.lanrotix.jojo.bean.AppraiseTagBean;
import com.lanrotix.jojo.bean.event.AppraiseEvent;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.view.FlowTag.FlowTagLayout;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.greenrobot.eventbus.EventBus;

/**
 * The presenter must call setTags before any tag can be picked; onError and onSucceed report how a
 * submit went.
 */
public class AppraiseScoreActivity extends BaseActivity<AppraisePresenter>implements AppraiseContract.View{

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.flTag)
    FlowTagLayout flTag;
    @BindView(R.id.tvChange)
    TextView tvChange;
    @BindView(R.id.flTag1)
    FlowTagLayout flTag1;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.library_tinted_wide_ratingbar)
    MaterialRatingBar libraryTintedWideRatingbar;
    /**
     * Filled by setTags with every tag whose type is not "derogatory"; its adapter backs flTag.
     */
    ChooseTagAdapter evaluateFlowAdapter;
    /**
     * Filled only with tags whose type equals "derogatory"; its adapter backs flTag1.
     */
    ChooseTagAdapter evaluateFlowAdapter1;

    int type = 0;//0:拼座评分，2:活动评分
    String orderNo;//拼座评分时必传
    String activityId;//活动评分时必传
    /**
     * Sent with getAppraiseTags and appraise0.
     */
    int userId;
    /**
     * Used only by the type 3 submit.
     */
    int id;
    /**
     * Not used here except to be echoed back in the AppraiseEvent on success.
     */
    int position;

    /**
     * Picks from flTag, rebuilt in full on each selection change and emptied by setTags.
     */
    List<AppraiseTagBean> checkBeans = new ArrayList<>();
    List<AppraiseTagBean> checkBeans1 = new ArrayList<>();
    /**
     * One cap shared by both layouts together, not five for each.
     */
    int maxCount = 5;

    @BindView(R.id.llScore)
    LinearLayout llScore;
    /**
     * When true, the rating row is shown and a rating of zero blocks submit.
     */
    boolean isAA;

    /**
     * This launcher sets no activityId or isAA, so the rating row stays hidden and no rating is
     * required.
     */
    public static void startAppraiseActivity(Context context,int userId,String orderNo,int type,int position) {
        Intent intent = new Intent(context, AppraiseScoreActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("type", type);
        intent.putExtra("position",position);
        context.startActivity(intent);
    }

    /**
     * The only launcher that sets isAA, so it is the only one that can require a rating.
     */
    public static void startAppraiseActivity(Context context,String activityId,int type,int userId,int position,boolean isAA) {
        Intent intent = new Intent(context, AppraiseScoreActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("activityId", activityId);
        intent.putExtra("type", type);
        intent.putExtra("position",position);
        intent.putExtra("isAA",isAA);
        context.startActivity(intent);
    }

    /**
     * Carries id for the type 3 submit; orderNo and activityId stay null.
     */
    public static void startAppraiseActivity(Context context,int userId,int type,int id,int position) {
        Intent intent = new Intent(context, AppraiseScoreActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("position",position);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("评价TA");
        // Any missing extra falls back to 0, null or false.
        type = getIntent().getIntExtra("type",0);
        userId = getIntent().getIntExtra("userId",0);
        id = getIntent().getIntExtra("id",0);
        position = getIntent().getIntExtra("position",0);
        orderNo = getIntent().getStringExtra("orderNo");
        activityId = getIntent().getStringExtra("activityId");
        isAA = getIntent().getBooleanExtra("isAA",false);

        // tag checked mode 2: multiple selection
        evaluateFlowAdapter = new ChooseTagAdapter(mContext);
        flTag.setAdapter(evaluateFlowAdapter);
        flTag.setTagCheckedMode(2);
        evaluateFlowAdapter1 = new ChooseTagAdapter(mContext);
        flTag1.setAdapter(evaluateFlowAdapter1);
        flTag1.setTagCheckedMode(2);

        // Tags arrive asynchronously in setTags, so the layouts are empty until then.
        mPresenter.getAppraiseTags(userId+"");

        flTag.setOnTagSelectListener((parent, selectedList) -> {
            // The listener gets the full list of selected indexes, so the list is cleared and
            // rebuilt rather than patched.
            if (selectedList != null) {
                checkBeans.clear();
                for (int index : selectedList) {
                    checkBeans.add((AppraiseTagBean) parent.getAdapter().getItem(index));
                }
                checkIsCheck();
            }
        });
        flTag1.setOnTagSelectListener((parent, selectedList) -> {
            if (selectedList != null) {
                checkBeans1.clear();
                for (int index : selectedList) {
                    checkBeans1.add((AppraiseTagBean) parent.getAdapter().getItem(index));
                }
                checkIsCheck();
            }
        });

        llScore.setVisibility(isAA?View.VISIBLE:View.GONE);
    }

    private void checkIsCheck() {
        // Both layouts get the slots left over from the shared cap; with 2 picks in flTag and 1 in
        // flTag1, each gets 5-(2+1)=2.
        flTag.setmSelectedMax(maxCount-(checkBeans.size()+checkBeans1.size()));
        flTag1.setmSelectedMax(maxCount-(checkBeans.size()+checkBeans1.size()));
    }

    @OnClick({R.id.img_back, R.id.tvChange, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tvChange:
                mPresenter.getAppraiseTags(userId+"");
                break;
            case R.id.tvSubmit:
                // The tag check runs first, so with no tags and no rating only the tag message is
                // shown.
                if (checkBeans.size()+checkBeans1.size() == 0) {
                    PublicMethod.showMessage(mContext,"请选择至少一个标签");
                    return;
                }
                // Rating is a float; only an exact zero counts as unrated, and only when isAA is
                // true.
                if (libraryTintedWideRatingbar.getRating() == 0&&isAA) {
                    PublicMethod.showMessage(mContext,"请给TA打分");
                    return;
                }
                // Tags from flTag come before those from flTag1 in the joined string.
                List<AppraiseTagBean> allBeans = new ArrayList<>(checkBeans);
                allBeans.addAll(checkBeans1);
                // A type other than 0, 2 or 3 makes no call and shows no message.
                switch (type) {
                    case 0:
                        mPresenter.appraise0(userId+"",orderNo,listToString(allBeans));
                        break;
                    case 2:
                        // The only branch that sends the rating, whether or not the rating row is
                        // visible.
                        mPresenter.appraise2(activityId,listToString(allBeans),libraryTintedWideRatingbar.getRating());
                        break;
                    case 3:
                        mPresenter.appraise3(id,listToString(allBeans));
                        break;
                }
                break;
        }
    }
    /**
     * Joins tag names with commas and no trailing comma, for example names a, b, c give "a,b,c"; a
     * null or empty list gives "".
     */
    public static String listToString(List<AppraiseTagBean> list) {
        StringBuilder result = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i < list.size() - 1) {
                    result.append(list.get(i).getTagName() + ",");
                } else {
                    result.append(list.get(i).getTagName());
                }
            }
        }
        return result.toString();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appraise_score;
    }


    /**
     * Also runs after a tvChange reload, so the earlier picks are dropped and the full cap comes
     * back.
     */
    @Override
    public void setTags(List<AppraiseTagBean> beans) {
        List<AppraiseTagBean> list = new ArrayList<>();
        List<AppraiseTagBean> list1 = new ArrayList<>();
        for (int i = 0;i<beans.size();i++) {
            // Only an exact match of "derogatory" sends a tag to the second layout; every other
            // type goes to the first.
            if (beans.get(i).getType().equals("derogatory")) {
                list1.add(beans.get(i));
            } else {
                list.add(beans.get(i));
            }
        }
        evaluateFlowAdapter.clearAndAddAll(list);
        evaluateFlowAdapter1.clearAndAddAll(list1);
        checkBeans.clear();
        checkBeans1.clear();
        // The cap goes back to the full maxCount because both pick lists were just emptied.
        flTag.setmSelectedMax(maxCount);
        flTag1.setmSelectedMax(maxCount);
    }

    @Override
    public void onError(int error,String message) {
        // The error code is ignored; only the message is shown.
        PublicMethod.showMessage(mContext,message);
    }

    @Override
    public void onSucceed() {
        PublicMethod.showMessage(mContext,"评价成功");
        // The event is posted before finish, so subscribers learn which position was appraised.
        EventBus.getDefault().post(new AppraiseEvent(position));
        finish();
    }
}
