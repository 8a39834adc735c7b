/*
 * Shows the detail of one order, identified by an order number passed in the launching intent.
 * initData asks the presenter for the order and masks the fields with placeholders until
 * detailSuccess arrives. refreshUi then fills the fields and, keyed on the bean's itemType, picks
 * the status icon, the hint and which bottom buttons show. Button clicks either open other screens
 * or call the presenter, whose callbacks (dealSuccess, deleteSuccess, showDialogList) update this
 * screen. myAbilityBean is the shared state: it is set only by refreshUi and stays null until the
 * first load, so every handler that reads it returns early while it is null.
 */
package com.lanrotix.jojo.ui.activity.setting.ability;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lanrotix.jojo.bean.enumbean.AbilityEnum;
import com.lanrotix.jojo.bean.response.AbilityOrderRecordBean;
import com.lanrotix.jojo.bean.response.MyAbilityBean;
import com.lanrotix.jojo.dao.ActivityTypeDBHelper;
import com.lanrotix.jojo.ui.activity.msg.chat.SessionHelper;
import com.lanrotix.jojo.ui.activity.msg.location.activity.LocationDetailActivity;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.lanrotix.jojo.ui.activity.setting.appraise.AppraiseActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.RxClipboardTool;
import com.lanrotix.jojo.util.UIUtils;
import com.lanrotix.jojo.widget.NiceImageView;
import com.gyf.immersionbar.ImmersionBar;

import java.text.MessageFormat;
import java.util.List;

public class AttendAbilityDetailActivity extends BaseActivity<AttendAbilityDetailPresenter> implements AttendAbilityDetailContract.View {

    @BindView(R.id.tvPayMoney)
    TextView tvPayMoney;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.llYueHuiRenXinXi)
    LinearLayout llYueHuiRenXinXi;
    @BindView(R.id.iv_head)
    NiceImageView ivHead;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.tvText7)
    TextView tvText7;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvAbilityType)
    TextView tvAbilityType;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.ivState)
    ImageView ivState;
    @BindView(R.id.tvCopy)
    TextView tvCopy;
    @BindView(R.id.tvDetail)
    TextView tvDetail;
    @BindView(R.id.tvText6)
    TextView tvText6;
    @BindView(R.id.tvAbilityNo)
    TextView tvAbilityNo;
    @BindView(R.id.tvOrderTime)
    TextView tvOrderTime;
    @BindView(R.id.tvOrderType)
    TextView tvOrderType;
    @BindView(R.id.rlChat)
    RelativeLayout rlChat;
    @BindView(R.id.txt_left)
    TextView txtLeft;
    /**
     * Read from the intent in initData, and used for the detail request, the record request, the
     * copy action and the record dialog's header.
     */
    String orderNo;
    /**
     * Null until detailSuccess runs; dealSuccess and onActivityResult change this same instance
     * and render it again.
     */
    MyAbilityBean myAbilityBean;
    /**
     * Replaced by a new dialog on each showDialogList call.
     */
    private AlertDialog mAlertDialog;
    private Window mDialogWindow;

    /**
     * The "orderNo" extra key must match the one read in initData.
     */
    public static void startActivity(Context mContext,String orderNo) {
        Intent intent = new Intent(mContext, AttendAbilityDetailActivity.class);
        intent.putExtra("orderNo",orderNo);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attend_ability_detail;
    }

    @Override
    protected void initData() {
        // If the extra is missing this is null, and it is passed on to the presenter as is.
        orderNo = getIntent().getStringExtra("orderNo");
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("订单详情");
        mPresenter.getAbilityOrderInfo(orderNo);
        // These placeholders are removed only in detailSuccess; detailError leaves them in place.
        broccoli.addPlaceholders(tvState,tvHint,tvName,tvSex,tvAbilityType,tvTime,tvAddress,tvMoney,tvPayMoney,tvAbilityNo,tvOrderTime,tvOrderType).show();
    }


    @OnClick({R.id.tvCopy, R.id.iv_head, R.id.tvAddress,R.id.img_back,R.id.tvLeft,R.id.tvRight,R.id.tvDetail,R.id.rlChat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.iv_head:
                if (myAbilityBean == null){
                    return;
                }
                // Concatenating with "" turns the id into the String the called screen takes.
                PersonCenterActivity.startActivity(mContext, "" + myAbilityBean.getCapableUserId());
                break;
            case R.id.tvAddress:
                if (myAbilityBean == null){
                    return;
                }
                LocationDetailActivity.startActivity(mContext,myAbilityBean.getLatitude(),myAbilityBean.getLongitude(),myAbilityBean.getAddress());
                break;
            // Copies the number from the intent, so it works before the details have loaded.
            case R.id.tvCopy:
                RxClipboardTool.copyText(mContext, orderNo);
                PublicMethod.showMessage(mContext, "复制成功");
                break;
            // The records come back through showDialogList.
            case R.id.tvDetail://订单明细
                mPresenter.getInviteRecord(orderNo);
                break;
            case R.id.rlChat:
                if (myAbilityBean == null){
                    return;
                }
                SessionHelper.startP2PSession(mContext,"" + myAbilityBean.getCapableUserId());
                break;
            // The action depends on itemType: 1 opens the cancel screen (its result returns
            // through onActivityResult), 4 asks to report a no-show, and every other value asks to
            // delete.
            case R.id.tvLeft:
                if (myAbilityBean == null){
                    return ;
                }
                if (myAbilityBean.getItemType() == 1)
                {//待确认，取消约会
                    ChooseCancelAbilityActivity.startChooseCancelAbilityActivity(mContext,myAbilityBean.getOrderNo(),0);
                }else if (myAbilityBean.getItemType() == 4)
                {//待开始，对方爽约
                    // The lambdas read activity.myAbilityBean when the button is pressed, not when
                    // the dialog is built, so they use the bean as it is at that moment.
                    AttendAbilityDetailActivity activity = this;
                    // The same mBuilder serves every confirm dialog, so each use sets the title,
                    // message and both buttons again before create().
                    mBuilder.setTitle("对方爽约").setMessage("确定对方没有参加此次约会？").setPositiveButton(getResources().getString(R.string.public_confirm), (dialog, which) -> {
                        dialog.dismiss();
                        // The presenter reports the outcome through dealSuccess, which maps the
                        // big name back to a status.
                        activity.mPresenter.finishAbility(activity.myAbilityBean.getOrderNo(), AbilityEnum.FAIL.getBigName());
                    }).setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, which) -> dialog.dismiss()).create().show();
                }else {//删除
                    AttendAbilityDetailActivity activity = this;
                    mBuilder.setTitle("删除").setMessage("确定删除此条信息？").setPositiveButton(getResources().getString(R.string.public_confirm), (dialog, which) -> {
                        dialog.dismiss();
                        activity.mPresenter.deleteAbility(activity.myAbilityBean.getOrderNo());
                    }).setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, which) -> dialog.dismiss()).create().show();
                }
                break;
            case R.id.tvRight:
                 if (myAbilityBean == null){
                     return ;
                 }
                // refreshUi shows this button only for itemType 4 ("完成约会") and 5 ("评价TA"), so the
                // else branch is reached from state 5.
                if (myAbilityBean.getItemType() == 4)
                {//完成约会
                    AttendAbilityDetailActivity activity = this;
                    mBuilder.setTitle("完成约会").setMessage("确定完成此次约会？").setPositiveButton(getResources().getString(R.string.public_confirm), (dialog, which) -> {
                        dialog.dismiss();
                        activity.mPresenter.finishAbility(activity.myAbilityBean.getOrderNo(), AbilityEnum.FINISH.getBigName());
                    }).setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, which) -> dialog.dismiss()).create().show();
                }else{//评价
                    // Passes the bean's userId, not the capableUserId used for the profile and
                    // chat actions.
                    AppraiseActivity.startAppraiseActivity(mContext,myAbilityBean.getUserId(),myAbilityBean.getOrderNo(),0,0);
                }
                break;
        }
    }

    @Override
    public void detailSuccess(MyAbilityBean myAbilityBean) {
        // The placeholders must go before refreshUi writes real values into the same views.
        broccoli.removeAllPlaceholders();
        refreshUi(myAbilityBean);
    }

    /**
     * Fills the common fields first, then the switch may overwrite tvState: cases 1, 3 and 9
     * replace the text from AbilityEnum with their own, and the other cases keep it. An itemType
     * outside 1–9 leaves the icon, hint and buttons as they were.
     */
    private void refreshUi(MyAbilityBean myAbilityBean) {
        this.myAbilityBean = myAbilityBean;
        // Only the first image's thumbnail is shown, so the list built from urlLogo must hold at
        // least one entry or get(0) throws.
        ImageManager.getImageLoader().loadImage(mContext,PublicMethod.getImageListForImages(this.myAbilityBean.getUrlLogo()).get(0).getThumbnailUrl(), ivHead, R.mipmap.default_head);
        tvName.setText(this.myAbilityBean.getNickname());
        UIUtils.setSexAndAge(tvSex,this.myAbilityBean.getSex(),this.myAbilityBean.getBirthday());
        tvTime.setText(this.myAbilityBean.getStartTime());
        // The category name is looked up by typeId through ActivityTypeDBHelper.
        tvAbilityType.setText(ActivityTypeDBHelper.getForId(mContext,this.myAbilityBean.getTypeId()).getCategoryName());
        tvAddress.setText(this.myAbilityBean.getAddress());
        // A latitude of exactly 0 counts as no location, so the pin icon is dropped; for example,
        // latitude 0 gives resource 0 (no drawable) at the right end.
        tvAddress.setCompoundDrawablesWithIntrinsicBounds(0,0,this.myAbilityBean.getLatitude() == 0 ? 0: R.mipmap.ic_location_48,0);
        // With the pattern "￥{0}", a reward formatted by NumberDouble as "50" shows as "￥50".
        tvMoney.setText(MessageFormat.format("￥{0}",PublicMethod.NumberDouble(this.myAbilityBean.getReward())));
        tvPayMoney.setText(MessageFormat.format("￥{0}",PublicMethod.NumberDouble(this.myAbilityBean.getTotal())));
        tvState.setText(AbilityEnum.getChinaNameForName(this.myAbilityBean.getStatus()));
        tvAbilityNo.setText(this.myAbilityBean.getOrderNo());
        tvOrderTime.setText(this.myAbilityBean.getCreateTime());
        tvOrderType.setText(this.myAbilityBean.getPayTypeName());

        // Each case that shows the bottom bar sets both buttons' visibility explicitly, so moving
        // from state 4 (both shown) to 8 hides tvRight again.
        switch (this.myAbilityBean.getItemType()){
            case 1://等待对方同意
                ivState.setImageResource(R.mipmap.oder_time);
                tvState.setText("等待对方同意");
                tvHint.setText("你已发出邀约，请及时沟通并等待对方处理");
                llBottom.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.GONE);
                tvLeft.setVisibility(View.VISIBLE);
                tvLeft.setText("取消约会");
                break;
            // Hides the whole bar and keeps the status text from AbilityEnum.
            case 2:// 对方已同意你的邀请
                ivState.setImageResource(R.mipmap.oder_xin);
                llBottom.setVisibility(View.GONE);
                tvHint.setText("对方已同意你的邀请，请在约定时间地点见面");
                break;
            case 3:// 对方拒绝你的邀请
                tvState.setText("已被拒");
                ivState.setImageResource(R.mipmap.oder_cancel);
                llBottom.setVisibility(View.VISIBLE);
                tvLeft.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.GONE);
                tvHint.setText("对方拒绝了你的邀请，费用将退回你的账户");
                tvLeft.setText("删除");
                break;
            case 4://待开始
                ivState.setImageResource(R.mipmap.oder_xin);
                tvHint.setText("已到约会时间，尽情享受约会吧");
                llBottom.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.VISIBLE);
                tvLeft.setVisibility(View.VISIBLE);
                tvLeft.setText("对方爽约");
                tvRight.setText("完成约会");
                break;
            case 5: //待评论
                ivState.setImageResource(R.mipmap.oder_xin);
                tvHint.setText("已结束约会，赶紧去评价TA吧");
                llBottom.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.VISIBLE);
                tvLeft.setVisibility(View.VISIBLE);
                tvLeft.setText("删除");
                tvRight.setText("评价TA");
                break;
            // States 6 and 7 render the same way.
            case 6: //已完成
            case 7:
                ivState.setImageResource(R.mipmap.oder_complete);
                tvHint.setText("约会已完成");
                tvLeft.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                tvLeft.setText("删除");
                break;
            case 8://对方爽约
                ivState.setImageResource(R.mipmap.oder_cancel);
                tvHint.setText("你主动点击“对方爽约”，费用将退回你的账户");
                tvLeft.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                tvLeft.setText("删除");
                break;
            case 9:
                tvState.setText("已取消");
                ivState.setImageResource(R.mipmap.oder_cancel);
                // For state 9 the hint is the bean's remark; onActivityResult sets that remark
                // before rendering again.
                tvHint.setText(this.myAbilityBean.getRemark());
                tvLeft.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                tvLeft.setText("删除");
                break;
        }
    }

    @Override
    public void detailError(int code, String msg) {
        PublicMethod.showMessage(mContext,msg);
    }

    @Override
    public void deleteSuccess() {
        PublicMethod.showMessage(mContext,"删除成功");
        // Closes this screen, since the order it showed was deleted.
        finish();
    }

    @Override
    public void dealSuccess(String bigName) {
        // Reached only from the confirm dialogs, which open after the null check, so myAbilityBean
        // is loaded here.
        myAbilityBean.setStatus(AbilityEnum.getNameForBigName(bigName));
        refreshUi(myAbilityBean);
    }

    @Override
    public void showDialogList(List<AbilityOrderRecordBean> abilityOrderRecords) {
        // A new dialog is built on each call. show() runs before setContentView so that the custom
        // view replaces the AlertDialog's own layout.
        mAlertDialog = new android.app.AlertDialog.Builder(this, R.style.MyDialog).create();
        // Releases the ImmersionBar state tied to this dialog when it closes.
        mAlertDialog.setOnDismissListener(dialog -> ImmersionBar.destroy(mContext, mAlertDialog));
        mAlertDialog.show();
        View view = LayoutInflater.from(this).inflate(R.layout.ability_order_dialog, null);
        view.findViewById(R.id.ivDel).setOnClickListener(v -> mAlertDialog.dismiss());

        ((TextView) view.findViewById(R.id.tvOrderNo)).setText(MessageFormat.format("订单号: {0}",orderNo));
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new LineAdapter(R.layout.item_dialog_line, abilityOrderRecords));


        mAlertDialog.setContentView(view);
        mDialogWindow = mAlertDialog.getWindow();
        mDialogWindow.setGravity(Gravity.TOP);
        WindowManager.LayoutParams attrs = mDialogWindow.getAttributes();
        // An alpha of 0.55 makes the whole dialog window 55% opaque, content included.
        attrs.alpha = 0.55f;
        mDialogWindow.setAttributes(attrs);
        mDialogWindow.setWindowAnimations(R.style.MYRightDialog);
        // Combined with the top gravity, the dialog covers the full screen; MYRightDialog sets its
        // enter and exit animation.
        mDialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Runs after the window is configured so that the navigation bar colour applies to the
        // dialog's window.
        ImmersionBar.with(mContext,mAlertDialog).navigationBarColor(R.color.colorMain).init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 3001 with a "position" extra marks a cancelled order; the -1 default stands
        // for a missing extra and leaves the screen unchanged.
        if (resultCode == 3001)
        {
            int status = data.getIntExtra("position",-1);
            if (status == -1){
                return;
            }
            // The change is applied to the local bean only, and the screen is rendered again
            // without a new request.
            myAbilityBean.setStatus(AbilityEnum.CANCEL.getName());
            myAbilityBean.setRemark("你已主动取消约会，费用将退回你的账户");
            refreshUi(myAbilityBean);
        }
    }


    /**
     * Shows the order's records as a timeline, one row per record with its time and remark.
     */
    private class LineAdapter extends BaseQuickAdapter<AbilityOrderRecordBean, BaseViewHolder> {

        public LineAdapter(int layoutResId, @Nullable List<AbilityOrderRecordBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AbilityOrderRecordBean item) {
            helper.setText(R.id.tvTime, item.getCreateTime());
            helper.setText(R.id.tvContent, item.getRemark());
            // A row's position comes from lastIndexOf, so rows that are equal to a later item take
            // the later index. With three records, rows 0 and 1 pass true for the line flag and
            // row 2 passes false.
            helper.setGone(R.id.line, mData.size() - 1 != mData.lastIndexOf(item));
            // The point flag is true only for index 0, which also gets the shape_dialog_point1
            // background below; all other rows use point2.
            helper.setGone(R.id.viewPoint, mData.lastIndexOf(item) == 0);
            helper.setBackgroundRes(R.id.viewPoint1, mData.lastIndexOf(item) == 0 ? R.drawable.shape_dialog_point1 : R.drawable.shape_dialog_point2);
        }
    }

}
