/*
 * Screen for rating a user with at most five tags, split into a positive group and a "derogatory"
 * group. initData reads the intent extras and asks the presenter for tags. setTags then splits the
 * reply across the two FlowTagLayouts and resets any selection. Each layout's select listener
 * rebuilds its own selection list, and checkIsCheck then lowers both layouts' limit to whatever
 * budget remains. Submit joins both selections into one comma-separated string and sends it
 * through one of three presenter calls chosen by type. onSucceed posts an AppraiseEvent and closes
 * the screen.
 */
package com.lanrotix.jojo.ui.activity.setting.appraise;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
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

import org.greenrobot.eventbus.EventBus;

/**
 * @profile 评价TA
 */
public class AppraiseActivity extends BaseActivity<AppraisePresenter> implements AppraiseContract.View {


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

    /*评价类型*/
    int type = 0;
    /**
     * userId is sent as text for fetching tags and for type 0; id is used only by type 3.
     */
    int userId;//用户id
    int id;//对象id
    int position;//列表position
    String orderNo;//订单号
    String activityId;//活动id
    ChooseTagAdapter evaluateFlowAdapter;//积极标签
    ChooseTagAdapter evaluateFlowAdapter1;//负面标签
    //选中的标签实体列表
    List<AppraiseTagBean> checkBeans = new ArrayList<>();
    /**
     * checkBeans holds the positive picks and checkBeans1 the negative ones; each is rebuilt in
     * full from its layout's selected positions on every change.
     */
    List<AppraiseTagBean> checkBeans1 = new ArrayList<>();
    /**
     * A shared limit across both groups: with 3 positive and 1 negative picked, checkIsCheck gives
     * each layout a limit of 1.
     */
    int maxCount = 5;//最多可选数量

    /**
     * @param info 订单号
     */
    public static void startAppraiseActivity(Context context, int userId, String info, int type,int position) {
        // Order-rating launch: it sets orderNo, so initData reads activityId as null and id as 0.
        Intent intent = new Intent(context, AppraiseActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("orderNo", info);
        intent.putExtra("type", type);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    /**
     * @param info 活动id
     * @param type 类型
     */
    public static void startAppraiseActivity(Context context, String info, int type, int userId,int position) {
        // Activity-rating launch; only types 0, 2 and 3 do anything on submit, so the caller's
        // type decides whether anything is sent.
        Intent intent = new Intent(context, AppraiseActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("activityId", info);
        intent.putExtra("type", type);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    /**
     * @param id 对象id
     */
    public static void startAppraiseActivity(Context context, int userId, int type, int id,int position) {
        // All five parameters here are ints, so userId, type and id can be swapped without a
        // compile error; the order must match this signature.
        Intent intent = new Intent(context, AppraiseActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appraise;
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("评价TA");

        // A missing extra becomes 0 or null; a missing type falls into the order path (case 0).
        type = getIntent().getIntExtra("type", 0);
        userId = getIntent().getIntExtra("userId", 0);
        id = getIntent().getIntExtra("id", 0);
        position = getIntent().getIntExtra("position", 0);
        orderNo = getIntent().getStringExtra("orderNo");
        activityId = getIntent().getStringExtra("activityId");
        evaluateFlowAdapter = new ChooseTagAdapter<AppraiseTagBean>(mContext);
        flTag.setAdapter(evaluateFlowAdapter);
        // Mode 2 is marked as multi-select; both layouts use it.
        flTag.setTagCheckedMode(2);//多选模式
        evaluateFlowAdapter1 = new ChooseTagAdapter<AppraiseTagBean>(mContext);
        flTag1.setAdapter(evaluateFlowAdapter1);
        flTag1.setTagCheckedMode(2);
        // Tags arrive asynchronously through setTags, so both groups stay empty until the reply
        // comes back.
        mPresenter.getAppraiseTags(userId + "");

        // A null positions list is ignored and leaves the previous selection in place; otherwise
        // the adapter items at those positions replace checkBeans.
        flTag.setOnTagSelectListener((parent, positions) -> {
            if (positions != null) {
                checkBeans.clear();
                for (int i : positions) {
                    //获取list添加进来
                    checkBeans.add((AppraiseTagBean) parent.getAdapter().getItem(i));
                }
                checkIsCheck();
            }
        });
        flTag1.setOnTagSelectListener((parent, positions) -> {
            if (positions != null) {
                checkBeans1.clear();
                for (int i : positions) {
                    //获取list添加进来
                    checkBeans1.add((AppraiseTagBean) parent.getAdapter().getItem(i));
                }
                checkIsCheck();
            }
        });
    }

    private void checkIsCheck() {
        // Both layouts get the same remaining count: 5 − (2 + 1) = 2 when two positive tags and
        // one negative tag are picked.
        flTag.setmSelectedMax(maxCount - (checkBeans.size() + checkBeans1.size()));
        flTag1.setmSelectedMax(maxCount - (checkBeans.size() + checkBeans1.size()));
    }


    @OnClick({R.id.img_back, R.id.tvChange, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tvChange://换一批
                // Fetching a new batch goes through setTags, which clears both selections and
                // restores the limit of 5.
                mPresenter.getAppraiseTags(userId + "");
                break;
            case R.id.tvSubmit://提交
                // Blocks an empty submit with a prompt, so no request is sent with an empty tag
                // string.
                if (checkBeans.size() + checkBeans1.size() == 0) {
                    PublicMethod.showMessage(mContext, "请选择至少一个标签");
                } else {
                    // Positive tags come first and negative tags follow, in the order each layout
                    // reported them.
                    List<AppraiseTagBean> allBeans = new ArrayList<>(checkBeans);
                    allBeans.addAll(checkBeans1);
                    // Any other type, including 1, sends nothing and gives no feedback.
                    switch (type) {
                        case 0://订单评价
                            mPresenter.appraise0(userId + "", orderNo, listToString(allBeans));
                            break;
                        case 2://活动评价
                            // The activity path always sends a score of 0.
                            mPresenter.appraise2(activityId, listToString(allBeans), 0);
                            break;
                        case 3://按id评价
                            mPresenter.appraise3(id, listToString(allBeans));
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Joins the tag names with commas and no trailing comma: names A, B, C give "A,B,C". A null or
     * empty list gives "".
     */
    public static String listToString(List<AppraiseTagBean> list) {
        StringBuilder resultstr = new StringBuilder();
        if (null != list && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i < list.size() - 1) { //如果不是最后一个，
                    resultstr.append(list.get(i).getTagName() + ",");
                } else {
                    resultstr.append(list.get(i).getTagName());
                }
            }
        }
        return resultstr.toString();
    }


    @Override
    public void setTags(List<AppraiseTagBean> list) {
        List<AppraiseTagBean> list1 = new ArrayList<>();
        List<AppraiseTagBean> list2 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Only the exact type "derogatory" goes to the negative group; every other type goes
            // to the positive group.
            if (list.get(i).getType().equals("derogatory")) {
                list2.add(list.get(i));
            } else {
                list1.add(list.get(i));
            }
        }
        evaluateFlowAdapter.clearAndAddAll(list1);
        evaluateFlowAdapter1.clearAndAddAll(list2);
        // The old selections referred to tags that are no longer shown, so both lists are cleared
        // and both limits go back to maxCount.
        checkBeans.clear();
        checkBeans1.clear();
        flTag.setmSelectedMax(maxCount);
        flTag1.setmSelectedMax(maxCount);
    }

    @Override
    public void onError(int code, String msg) {
        // Shows only the message; the code is ignored.
        PublicMethod.showMessage(mContext, msg);
    }

    @Override
    public void onSucceed() {
        PublicMethod.showMessage(mContext, "评价成功");
        // The event carries the list position passed in at launch (0 if none was given), then the
        // screen closes.
        EventBus.getDefault().post(new AppraiseEvent(position));
        finish();
    }
}
