/*
 * Form screen for adding an ability. Type, price and remark are each chosen on a separate picker
 * screen, and the results are read back in onActivityResult, which updates the row text and the
 * stored value. After every result, the Add button's look is recomputed. It is enabled when a type
 * is chosen and the price is non-empty. Tapping Add hands the stored values to the presenter.
 * Success returns result 3003 to the caller and closes the screen; an error shows the message.
 */
package com.lanrotix.jojo.ui.activity.release.ability;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.ActivityTypeBean;
import com.lanrotix.jojo.ui.activity.release.ChooseAboutChargeActivity;
import com.lanrotix.jojo.ui.activity.release.ChooseActivityRemarkActivity;
import com.lanrotix.jojo.ui.activity.release.ChooseActivityTypeActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UIUtils;
import com.lanrotix.jojo.widget.ItemLinearLayout;

/**
 * 这里添加能力类型
 */
public class AddCapableTypeActivity extends BaseActivity<AddCapablePresenter> implements AddCapableContract.View {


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
    @BindView(R.id.rlAbilityType)
    ItemLinearLayout rlAbilityType;
    @BindView(R.id.rlAbilityMoney)
    ItemLinearLayout rlAbilityMoney;
    @BindView(R.id.rlAbilityRemark)
    ItemLinearLayout rlAbilityRemark;
    @BindView(R.id.tvAdd)
    Button tvAdd;

    /**
     * Only results that come back under this request code are read in onActivityResult.
     */
    private static final int REQUEST_TYPE = 1001;
    /**
     * Category id -1 is the "no type chosen yet" sentinel tested before enabling Add.
     */
    ActivityTypeBean activityTypeBean = new ActivityTypeBean(-1);
    /**
     * Both stay empty until the matching picker returns a value; the remark may still be empty
     * when submitting.
     */
    String money = "";
    String remark = "";

    public static void startAddCapableTypeActivity(AppCompatActivity context) {
        // The caller receives request code 2002 and, on success, result code 3003.
        context.startActivityForResult(new Intent(context, AddCapableTypeActivity.class), 2002);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_capable_type;
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("添加约会");
    }


    @OnClick({R.id.img_back, R.id.rlAbilityType, R.id.rlAbilityMoney, R.id.rlAbilityRemark, R.id.tvAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.rlAbilityType:
                // The current id is narrowed to int for the picker; it is -1 before any choice.
                ChooseActivityTypeActivity.startChooseActivityTypeActivity(mContext, (int) activityTypeBean.getCategoryId(), "ability");
                break;
            case R.id.rlAbilityMoney:
                // The current values are handed to the pickers, so reopening a row starts from
                // what was chosen last.
                ChooseAboutChargeActivity.startActivity(mContext, money);
                break;
            case R.id.rlAbilityRemark:
                ChooseActivityRemarkActivity.startChooseActivityRemarkActivity(mContext, 1, remark);
                break;
            case R.id.tvAdd:
                // Submits the stored values as they are; the enabled look set in onActivityResult
                // is not checked here.
                mPresenter.addAbility(activityTypeBean.getCategoryId(), money, remark);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TYPE && data != null) {
            // The picker's result code selects the field: 2001 is the type, 2022 the charge, 2006
            // the remark.
            switch (resultCode) {
                case 2001: {
                    activityTypeBean = (ActivityTypeBean) data.getSerializableExtra("ACTIVITY_TYPE");
                    rlAbilityType.setRightText(activityTypeBean.getCategoryName());
                }
                break;
                case 2022:
                    // The row shows the yuan suffix, but money keeps the bare value, e.g. "50"
                    // displays as "50元" and is sent as "50".
                    rlAbilityMoney.setRightText(data.getStringExtra("Charge") + "元");
                    money = data.getStringExtra("Charge");
                    break;
                case 2006: {
                    remark = data.getStringExtra("ACTIVITY_REMARK");
                    rlAbilityRemark.setRightText(remark);
                }
                break;
            }
        }
        // Runs after every result, matched or not. For example, type id 3 with money "" gives
        // false, and type id 3 with money "50" gives true.
        boolean flag = (activityTypeBean.getCategoryId() != -1) && !TextUtils.isEmpty(money);
        UIUtils.setBtnBackground(tvAdd, flag);
    }

    @Override
    public void onSuccess() {
        // Result code 3003 tells the caller that an ability was added.
        setResult(3003);
        finish();
    }

    @Override
    public void onError(int code, String msg) {
        // Only the message is shown; the code, which is -1 for request failures, is ignored.
        PublicMethod.showMessage(mContext, msg);
    }
}
