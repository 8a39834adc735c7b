/*
 * Lets the user edit a chat room's name. startActivity passes the room id and current name as
 * extras, and initData fills the header and the input field from them. Tapping the right header
 * text sends the trimmed input through UpdateChatNamePresenter. A clear icon beside the input
 * tracks whether it holds text. On success the screen shows a message and closes, and on error it
 * shows a message and stays open for another try.
 */
package com.lanrotix.jojo.ui.activity.message.chatroom;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.lisener.SimpleTextWatcher;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;

public class UpdateChatRoomNameActivity extends BaseActivity<UpdateChatNamePresenter> implements UpdateChatNameContract.View {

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
    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.clean_old_password)
    ImageView cleanOldPassword;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    /**
     * The room id and starting name, both read from the intent extras in initData.
     */
    String chatRoom;
    String name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_chatroom_name;
    }


    /**
     * The extra keys here must match those read in initData. If name is null, the input starts
     * empty.
     */
    public static void startActivity(Context context, String id,String name) {
        Intent intent = new Intent(context, UpdateChatRoomNameActivity.class);
        intent.putExtra("chatRoom", id);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        chatRoom = getIntent().getStringExtra("chatRoom");
        name = getIntent().getStringExtra("name");
        tvTitle.setText("名称");
        txtRight.setText("保存");
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        txtRight.setBackground(ContextCompat.getDrawable(mContext, R.drawable.head_btn_bg));
        etOldPassword.setText(name);
        // Moves the cursor to the end of the prefilled name; for example, with "Room" filled in,
        // the cursor sits at index 4.
        etOldPassword.setSelection(etOldPassword.getText().toString().length());
        // INVISIBLE rather than GONE keeps the icon's space in the layout, so the input does not
        // shift when the icon appears.
        cleanOldPassword.setVisibility(TextUtils.isEmpty(name) ? View.INVISIBLE : View.VISIBLE);
        etOldPassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Shows the icon once text appears and hides it when the field empties. The
                // visibility check skips re-showing an icon that is already visible on each
                // keystroke.
                if (!TextUtils.isEmpty(s) && cleanOldPassword.getVisibility() != View.VISIBLE) {
                    cleanOldPassword.setVisibility(View.VISIBLE);
                } else if (TextUtils.isEmpty(s)) {
                    cleanOldPassword.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.clean_old_password,R.id.img_back, R.id.txt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.clean_old_password:
                // Clearing the text fires afterTextChanged, which then hides the clear icon.
                etOldPassword.setText("");
                break;
            case R.id.txt_right:
                // Whitespace-only input such as "   " trims to empty and is rejected with a hint,
                // while "  Team A " is sent as "Team A".
                if (TextUtils.isEmpty(etOldPassword.getText().toString().trim())) {
                    PublicMethod.showMessage(mContext, getString(R.string.public_et_tip));
                } else {
                    mPresenter.updateName(chatRoom, etOldPassword.getText().toString().trim());
                }
                break;

        }
    }

    @Override
    public void onSuccess() {
        PublicMethod.showMessage(mContext, "保存成功");
        finish();
    }

    @Override
    public void onError(int code, String msg) {
        // The code and message from the presenter are not shown. The user sees a fixed message and
        // can edit and save again.
        PublicMethod.showMessage(mContext, "保存失败");
    }
}
