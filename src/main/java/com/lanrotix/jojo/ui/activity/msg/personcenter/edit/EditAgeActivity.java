/*
 * Lets the user pick a birth date and shows the age and star sign derived from it in two rows.
 * When save is tapped, the picked date goes to the presenter. initData reads the birthday extra,
 * fills both rows from it, and builds the date picker. The picker's callback refreshes the rows
 * and stores the picked date text in age. onViewClicked opens the picker or saves, and onSuccess
 * or onError report the presenter's outcome.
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.TagBean;
import com.lanrotix.jojo.bean.request.UserInfoRequest;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.RxDataTool;
import com.lanrotix.jojo.widget.ItemLinearLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class EditAgeActivity extends BaseActivity<EditInfoPresenter> implements EditInfoContract.View {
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
    @BindView(R.id.rlAge)
    ItemLinearLayout rlAge;
    @BindView(R.id.rlStar)
    ItemLinearLayout rlStar;

    /**
     * Built once in initData and only shown when the age row is tapped, so initData must have run
     * before any click reaches onViewClicked.
     */
    TimePickerView pvTime;
    UserInfoRequest userInfoRequest=new UserInfoRequest();
    /**
     * Passes the current birthday under the "birthday" key, which initData reads back with the
     * same key.
     */
    public static void startActivity(Context context, String birthday){
        Intent intent=new Intent(context,EditAgeActivity.class);
        intent.putExtra("birthday",birthday);
        context.startActivity(intent);
    }
    /**
     * Birthday text from the intent; after initData it is never null, because a missing extra is
     * replaced by an empty string.
     */
    String birthday;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_age;
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("出生日期");
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setText("保存");
        txtRight.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        txtRight.setBackground(ContextCompat.getDrawable(mContext,R.drawable.head_btn_bg));
        birthday=getIntent().getStringExtra("birthday");
        // An empty string keeps the parse and the age and star helpers from receiving null.
        if(birthday==null){
            birthday="";
        }
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        // maxDate stays at the current moment, so future dates cannot be picked.
        Calendar minDate = Calendar.getInstance();
        Calendar maxDate = Calendar.getInstance();
        // Calendar months start at 0, so this is 1 January 1900, the earliest date the picker
        // allows.
        minDate.set(1900, 0, 1);
//        选中日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
        // For text such as "1995-06-15 00:00:00" the picker opens on 15 June 1995; empty or
        // differently formatted text throws ParseException, and selectedDate stays at today.
        try {
            selectedDate.setTime(sdf.parse(birthday));
        } catch (ParseException e) {
        }
        // Both rows start from the passed text, so they show values before the user picks
        // anything.
        rlAge.setRightText(PublicMethod.getAgeFromBirthTime(birthday)+"岁");
        rlStar.setRightText(RxDataTool.getAstro(birthday));

        // The picked Date is formatted once by getYMDHMSDate, and that same text feeds the age,
        // the star sign and the saved value, so all three agree.
        pvTime = new TimePickerBuilder(mContext, (date, v) -> {
            rlAge.setRightText(PublicMethod.getAgeFromBirthTime(PublicMethod.getYMDHMSDate(date))+"岁");
            rlStar.setRightText(RxDataTool.getAstro(PublicMethod.getYMDHMSDate(date)));
            // age holds the formatted date text, not a number of years; it is what save sends as
            // the birthday.
            age=PublicMethod.getYMDHMSDate(date);
        })
                .setRangDate(minDate, maxDate)
                .setDate(selectedDate)
                .build();
    }

    String age;
    @OnClick({R.id.img_back, R.id.txt_right,R.id.rlAge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.rlAge:
                pvTime.show();
                break;
            case R.id.txt_right:
                // The presenter answers through onSuccess or onError below.
                userInfoRequest.setBirthday(age);
                mPresenter.saveInfo(userInfoRequest);
                break;
        }
    }

    @Override
    public void onSuccess() {
        PublicMethod.showMessage(mContext,"保存成功");
        // The screen closes only on success; after an error it stays open so the user can retry.
        finish();
    }

    @Override
    public void onError(int code, String errMsg) {
        PublicMethod.showMessage(mContext,"保存失败");
    }

    @Override
    public void onSetTags(List<TagBean> tagList) {

    }
}
