/*
 * Reads the name and number of every phone contact, sends them to the presenter, and then shows
 * two lists. The first list holds the contacts the reply returns, which the user can follow; the
 * second holds the remaining phone contacts, which the user can invite by SMS. Contacts are read
 * at once if READ_CONTACTS is already granted, or after the runtime request succeeds; a permanent
 * denial opens a dialog that leads to system settings. queryContactPhoneNumber fills
 * contactsBeans, and onGetListSuccess later removes from it every contact whose name matches a
 * returned entry, so that field carries state between the two steps.
 */
package com.lanrotix.jojo.ui.activity.message;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.AddressBookAdapter;
import com.lanrotix.jojo.bean.ContactsBean;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.helper.JOJOHelper;
import com.netease.nim.uikit.RuntimeRationale;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 通讯录好友
 */
public class AddressBookFriendActivity extends BaseActivity<AddressBookPresenter> implements AddressBookContract.View {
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
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.recycler_child_view)
    SwipeRecyclerView recyclerChildView;
    @BindView(R.id.tvjojo)
    TextView tvjojo;
    @BindView(R.id.tvPhone)
    TextView tvPhone;

    AddressBookAdapter onlineAdapter;
    AddressBookAdapter phoneAdapter;
    /**
     * Holds every contact read from the phone; onGetListSuccess prunes it in place, and the phone
     * adapter then shows this same list.
     */
    List<ContactsBean> contactsBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_book_friend;
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("添加通讯录好友");
        initRcy();
        // If the permission is already held, the query runs at once; otherwise it waits for the
        // grant callback.
        if (AndPermission.hasPermissions(this,Permission.READ_CONTACTS)){
            queryContactPhoneNumber();
        } else {
            // 申请权限。
            AndPermission.with(mContext)
                    .runtime()
                    .permission(Permission.READ_CONTACTS)
                    .rationale(new RuntimeRationale())
                    .onGranted(data -> {
                        // Contacts permission is allowed.
                        queryContactPhoneNumber();
                    })
                    .onDenied(data -> {
                        // Contacts permission is not allowed.
                        if (AndPermission.hasAlwaysDeniedPermission(mContext, data)) {
                            // Only a permanent denial opens the settings dialog; after a plain
                            // denial both lists stay empty.
                            showSettingDialog(mContext, data);
                        }
                    })
                    .start();
        }
    }

    public void showSettingDialog(Context context, final List<String> permissions) {
        // Puts the readable permission names inside the failure message, one per line.
        String message = context.getString(R.string.message_permission_always_failed, TextUtils.join("\n",
                Permission.transformText(context, permissions)));
        // The dialog cannot be cancelled by tapping outside it, so the user must choose settings
        // or cancel; cancel does nothing.
        new AlertDialog.Builder(context).setCancelable(false).setTitle(R.string.title_dialog).setMessage(message)
                .setPositiveButton(R.string.setting, (dialog, which) -> setPermission())
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                }).show();
    }

    //设置权限
    private void setPermission() {
        // Opens the permission settings for this app; the return arrives in onActivityResult with
        // REQUEST_CODE_SETTING.
        AndPermission.with(this).runtime().setting().start(REQUEST_CODE_SETTING);
    }

    private static final int REQUEST_CODE_SETTING = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // On return from settings it only shows a message; it does not query the contacts here.
        if (requestCode == REQUEST_CODE_SETTING) {
            PublicMethod.showMessage(mContext, getString(R.string.message_setting_comeback));
        }
    }

    private void initRcy() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerChildView.setLayoutManager(new LinearLayoutManager(mContext));
        // Both adapters start with no data and are filled in onGetListSuccess.
        onlineAdapter = new AddressBookAdapter(R.layout.item_address_online_list, null, 0);
        phoneAdapter = new AddressBookAdapter(R.layout.item_address_list, null, 1);
        recyclerView.setAdapter(onlineAdapter);
        recyclerChildView.setAdapter(phoneAdapter);
        // 邀请: an SMS to the contact's number.
        phoneAdapter.setOnItemChildClickListener((adapter, view, position) ->
                startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneAdapter.getItem(position).getNumber()))));
        // Following a listed user sends that user's userId as a string. On success the item is
        // flagged as followed and the list is redrawn; on error only a toast appears.
        onlineAdapter.setOnItemChildClickListener((adapter, view, position) ->
                JOJOHelper.addAttendTion(onlineAdapter.getItem(position).getUserId() + "",
                        new JOJOHelper.OnRequestListener() {
                            @Override
                            public void onSuccess(LzyResponse<String> response) {
                                PublicMethod.showMessage(mContext, "关注成功");
                                onlineAdapter.getItem(position).setIsFocus(true);
                                onlineAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onError(int code, String msg) {
                                PublicMethod.showMessage(mContext, "关注失败");
                            }
                        }));
    }

    private void queryContactPhoneNumber() {
        String[] projection = new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        // Queries the phone-number table, so a contact with several numbers gives one row per
        // number and appears more than once.
        Cursor contactsCursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone
                .CONTENT_URI, projection, null, null, null);
        List<String> contactList = new ArrayList<>();
        for (int i = 0; i < contactsCursor.getCount(); i++) {
            contactsCursor.moveToPosition(i);
            // These indices follow the projection above and are the same on every row.
            int nameFieldColumnIndex = contactsCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone
                    .DISPLAY_NAME);
            int numberFieldColumnIndex = contactsCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone
                    .NUMBER);
            String name = contactsCursor.getString(nameFieldColumnIndex);
            String number = contactsCursor.getString(numberFieldColumnIndex);
            // Each entry is encoded as name=number, so a contact named A with number 123 gives
            // A=123.
            contactList.add(name + "=" + number);
            // The ContactsBean constructor takes the number first and the name second.
            contactsBeans.add(new ContactsBean(number, name));
        }
        // The cursor is closed only after every row is copied out.
        contactsCursor.close();
        // listToStringString joins the entries into the request string; the reply comes back in
        // onGetListSuccess or onGetListError.
        mPresenter.getAttentionList(PublicMethod.listToStringString(contactList));
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onGetListSuccess(List<ContactsBean> data) {
        // The returned list becomes the followable list as it is.
        onlineAdapter.setNewData(data);
        // Removes, through the iterator so the list can shrink during the loop, each phone contact
        // whose name equals the name of any returned entry. Only names are compared, not numbers.
        // If the phone has A, B and C and the reply lists B, the invite list keeps A and C.
        Iterator<ContactsBean> iterator = contactsBeans.iterator();
        while (iterator.hasNext()) {
            ContactsBean conn = iterator.next();
            boolean isChild = false;
            for (int i = 0; i < data.size(); i++) {
                // A returned entry with a null name makes this line throw.
                if (data.get(i).getName().equals(conn.getName())) {
                    isChild = true;
                }
            }
            if (isChild) {
                iterator.remove();
            }
        }
        phoneAdapter.setNewData(contactsBeans);
        // In the example above these read 1 to add and 2 to invite.
        tvjojo.setText(MessageFormat.format("{0}个好友待添加", data.size()));
        tvPhone.setText(MessageFormat.format("{0}个好友可邀请", contactsBeans.size()));
    }

    @Override
    public void onGetListError(int code, String msg) {

    }
}
