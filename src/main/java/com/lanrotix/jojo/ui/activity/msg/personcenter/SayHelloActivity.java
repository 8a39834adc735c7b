/*
 * Lets the user send a greeting to another user, either typed in the text box or picked from
 * preset tags. The send button's look and enabled state follow the text box and the tag selection,
 * with mTagSelected shared between the two listeners. A click on send hands the presenter the
 * target's user id and the text. Success shows a message and closes the screen, and failure shows
 * the error message. The target user arrives as a serialized OtherInfoBean extra set by
 * startSayHelloActivity.
 */
package com.lanrotix.jojo.ui.activity.msg.personcenter;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.SayHelloTagAdapter;
import com.lanrotix.jojo.bean.response.OtherInfoBigBean;
import com.lanrotix.jojo.lisener.SimpleTextWatcher;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.MaxNumFilter;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UIUtils;
import com.lanrotix.jojo.view.FlowTag.FlowTagLayout;
import com.lanrotix.jojo.widget.NiceImageView;

import java.util.Arrays;

public class SayHelloActivity extends BaseActivity<SayHelloPresenter> implements SayHelloContract.View {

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
    @BindView(R.id.etMain)
    EditText etMain;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.flTab)
    FlowTagLayout flTab;

    OtherInfoBigBean.OtherInfoBean mOtherInfo;
    SayHelloTagAdapter mTagAdapter;
    /**
     * Greeting used when the text box is empty. It starts as the first preset tag and is
     * overwritten by each tag selection, and clearing the selection keeps the last picked value.
     */
    String info = "嗨！";
    /**
     * Set only by the tag listener and read by the text watcher, so typing does not disable the
     * button while a tag is selected.
     */
    boolean mTagSelected;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_say_hello;
    }

    public static void startSayHelloActivity(Context context, OtherInfoBigBean.OtherInfoBean item) {
        Intent intent = new Intent(context, SayHelloActivity.class);
        intent.putExtra("otherInfo", item);
        context.startActivity(intent);
    }


    @Override
    protected void initData() {
        initTab();
        // The extra must be present, since the profile lines below dereference mOtherInfo.
        mOtherInfo = (OtherInfoBigBean.OtherInfoBean) getIntent().getSerializableExtra("otherInfo");
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("打招呼");
        // Input length is bounded by MaxNumFilter built with 80.
        etMain.setFilters(new InputFilter[]{new MaxNumFilter(80)});
        etMain.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Here the send button's look and enabled state follow whether the text box is
                // empty while no tag is selected.
                tvRight.setBackground(ContextCompat.getDrawable(mContext, TextUtils.isEmpty(etMain.getText().toString()) && !mTagSelected ? R.drawable.shape_big_radius_9688ac : R.drawable.bottom_btn_color_581eff));
                tvRight.setEnabled(!TextUtils.isEmpty(etMain.getText().toString()) || mTagSelected);
            }
        });

        UIUtils.setSexAndAge(tvSex, mOtherInfo.getSex(), mOtherInfo.getBirthday());
        tvName.setText(mOtherInfo.getNickname());
        // Shows the first image of the user's logo list, so that list must not be empty.
        ImageManager.getImageLoader().loadRoundImage(mContext, PublicMethod.getImageListForImages(mOtherInfo.getUrlLogo()).get(0).getThumbnailUrl(), ivHead);

    }

    private void initTab() {
        String name[] = {
                "嗨！","你好呀！","叮！你的小可爱突然出现！","今天风好大，把你吹进了我的眼里","好想认识你哦～","一点也不想认识你，两点再想"
        };
        // Tag order fixes each tag's position, which the select listener maps back to its text
        // through the adapter.
        mTagAdapter = new SayHelloTagAdapter<>(mContext);
        flTab.setAdapter(mTagAdapter);
        flTab.setTagCheckedMode(1);
        mTagAdapter.clearAndAddAll(Arrays.asList(name));
        // Here the button state comes from the tag selection alone. Deselecting every tag disables
        // send even with typed text, until the next edit lets the text watcher apply the combined
        // rule again.
        flTab.setOnTagSelectListener((parent, selectedList) -> {
            mTagSelected = selectedList.size() != 0;
            tvRight.setBackground(ContextCompat.getDrawable(mContext, selectedList.size() == 0 ? R.drawable.shape_big_radius_9688ac : R.drawable.bottom_btn_color_581eff));
            tvRight.setEnabled(selectedList.size() != 0);
            // With several positions selected, info ends as the last one visited.
            for(int position : selectedList){
                info = (String) parent.getAdapter().getItem(position);
            }

        });
    }



    @OnClick({R.id.img_back, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tvRight:
                // This sends the typed greeting, or else info, the tag text, to the chosen user.
                mPresenter.sayHello(mOtherInfo.getUserId(), TextUtils.isEmpty(etMain.getText().toString()) ? info : etMain.getText().toString());
                break;
        }
    }

    @Override
    public void onSuccess() {
        PublicMethod.showMessage(mContext, "发送成功，等待对方回复吧");
        // The screen closes only after the presenter has confirmed both the greeting and the
        // follow-up request.
        finish();
    }

    @Override
    public void onError(int code, String info) {
        // The message comes from the server, from the follow-up request, or is the fixed failure
        // text set in the presenter.
        PublicMethod.showMessage(mContext, info);
    }
}
