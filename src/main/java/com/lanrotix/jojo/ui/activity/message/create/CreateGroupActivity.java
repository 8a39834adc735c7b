/*
 * Collects the group's location. Tapping the location row opens SelectLocationActivity for a
 * result. A returned SearchTipInfo fills the address, latitude and longitude of a shared
 * GroupRequestBean and restyles the continue button. The continue button hands that bean to
 * CreateGroupNameActivity only once a location exists. The screen closes itself when a
 * FinishCreateGroupEvent reaches onMessageEvent.
 */
package com.lanrotix.jojo.ui.activity.message.create;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.SearchTipInfo;
import com.lanrotix.jojo.bean.event.BaseEvent;
import com.lanrotix.jojo.bean.event.FinishCreateGroupEvent;
import com.lanrotix.jojo.bean.request.GroupRequestBean;
import com.lanrotix.jojo.ui.activity.release.SelectLocationActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UIUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateGroupActivity extends BaseActivity{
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
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
    @BindView(R.id.btn_view_contact)
    Button btnViewContact;

    /**
     * Passed to the location picker, but onActivityResult matches on the result code 102 and never
     * compares this value.
     */
    private static final int REQUEST_CODE_SEARCH = 103;

    /**
     * Null until the picker returns a location; the continue button refuses to move on while it is
     * null.
     */
    SearchTipInfo location;
    /**
     * Created once per screen and filled in step by step; it travels to the next screen as a
     * Serializable Intent extra.
     */
    GroupRequestBean groupRequestBean=new GroupRequestBean();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_group;
    }


    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("选择群组地点");
    }

    @OnClick({R.id.img_back, R.id.rl_location, R.id.btn_view_contact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.rl_location:
                startActivityForResult(new Intent(mContext, SelectLocationActivity.class), REQUEST_CODE_SEARCH);
                break;
            case R.id.btn_view_contact:
                // Blocks the next step until a location has been picked, so the bean always
                // carries address and coordinates when it is passed on.
                if (location==null){
                    PublicMethod.showMessage(mContext,"请选择群组地点");
                    return;
                }
                // The bean holds only the location fields here; the name screen adds the group
                // name to it.
                CreateGroupNameActivity.startActivity(mContext,groupRequestBean);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            // result code returned by the location picker
            case 102:
                if (data != null) {

                    // The picker returns its choice as a SearchTipInfo under the "location" extra
                    // key.
                    location = (SearchTipInfo) data.getSerializableExtra("location");
                    tvAddress.setText(location.getName());
                    // Switches the continue button to its active style now that a location exists.
                    UIUtils.setBtnBackground(btnViewContact,true);
                    groupRequestBean.setAddress(location.getName());
                    // Concatenating with "" stores the coordinates in their string form, which is
                    // what the bean's setters take.
                    groupRequestBean.setLatitude(location.getLatitude()+"");
                    groupRequestBean.setLongitude(location.getLongitude()+"");
                }
                break;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        // CreateGroupCompleteActivity posts this event after a successful build, so this earlier
        // screen closes too.
        if (event instanceof FinishCreateGroupEvent) {
            finish();
        }
    }



}
