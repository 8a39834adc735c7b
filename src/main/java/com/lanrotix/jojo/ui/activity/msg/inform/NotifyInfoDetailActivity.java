/*
 * Shows one received greeting. The sender's name, sex, age and photo come from intent extras, and
 * the message list is loaded through the presenter, which calls setList. The two bottom buttons
 * call updateNotifyInfo with 2 or 1. On success the screen shows a toast, posts DealWithEvent so
 * that a subscriber such as MsgNotifyFragment can reload, and closes; on error it only shows the
 * message.
 */
package com.lanrotix.jojo.ui.activity.msg.inform;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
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
import com.lanrotix.jojo.bean.event.DealWithEvent;
import com.lanrotix.jojo.bean.response.NotifyInfoDetailBean;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UIUtils;
import com.lanrotix.jojo.widget.NiceImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

//我收到的招呼语详情
public class NotifyInfoDetailActivity extends BaseActivity<NotifyInfoDetailPresenter> implements NotifyInfoDetailContract.View {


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
    @BindView(R.id.ivHead)
    NiceImageView ivHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvRight)
    TextView tvRight;

    DetailAdapter mAdapter;
    String userId;

    /**
     * The extra keys must match the ones initData reads; the photo is stored under "urlLogo" and
     * the age value under "birthday".
     */
    public static void startNotifyInfoDetailActivity(Context context, String userId, String name, String photo, String sex, String age) {
        Intent i = new Intent(context, NotifyInfoDetailActivity.class);
        i.putExtra("userId", userId);
        i.putExtra("name", name);
        i.putExtra("urlLogo", photo);
        i.putExtra("sex", sex);
        i.putExtra("birthday", age);
        context.startActivity(i);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notify_detail;
    }

    @Override
    protected void initData() {
        // The user id is kept in a field because both the detail request and the two update
        // buttons need it.
        userId = getIntent().getStringExtra("userId");
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("收到的招呼");
        tvName.setText(getIntent().getStringExtra("name"));
        // The sex and the birthday extra are passed together to UIUtils, which writes them into
        // the single tvSex view.
        UIUtils.setSexAndAge(tvSex, getIntent().getStringExtra("sex"), getIntent().getStringExtra("birthday"));

        // The photo string is parsed into an image list and only the first entry's thumbnail is
        // loaded, so that list must have at least one entry or get(0) throws.
        ImageManager.getImageLoader().loadRoundImage(mContext, PublicMethod.getImageListForImages(getIntent().getStringExtra("urlLogo")).get(0).getThumbnailUrl(), ivHead);
        mPresenter.getDetail(userId);
        initRcy();

    }

    private void initRcy() {
        rcy.setLayoutManager(new LinearLayoutManager(mContext));
        rcy.setHasFixedSize(true);
        // The adapter starts empty; setList fills it when the presenter returns the detail items.
        mAdapter = new DetailAdapter(R.layout.item_detail_notify, null);
        rcy.setAdapter(mAdapter);
    }


    @OnClick({R.id.img_back, R.id.tvLeft, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tvLeft:
                // The left button sends 2 and the right button sends 1 for the same user.
                mPresenter.updateNotifyInfo(userId, 2);
                break;
            case R.id.tvRight:
                mPresenter.updateNotifyInfo(userId, 1);
                break;
        }
    }


    @Override
    public void setList(List<NotifyInfoDetailBean> list) {
        // Each call replaces the whole list, with no paging.
        mAdapter.setNewData(list);
    }

    @Override
    public void onSucceed(int type) {
        // Type 1 shows the first message and any other value shows the second.
        PublicMethod.showMessage(mContext, type == 1 ? "您已同意" : "您已拒绝");
        // The event is posted before finish so subscribers can reload even though this screen is
        // closing.
        EventBus.getDefault().post(new DealWithEvent());
        finish();
    }

    @Override
    public void onError(int code, String msg) {
        PublicMethod.showMessage(mContext, msg);
    }

    /**
     * A non-static inner adapter that writes each item's information text into tvText.
     */
    private class DetailAdapter extends BaseQuickAdapter<NotifyInfoDetailBean, BaseViewHolder> {

        public DetailAdapter(int layoutResId, @Nullable List<NotifyInfoDetailBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NotifyInfoDetailBean item) {
            helper.setText(R.id.tvText, item.getInformation());
        }
    }
}
