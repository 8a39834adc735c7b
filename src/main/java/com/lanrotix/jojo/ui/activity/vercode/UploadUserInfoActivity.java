/*
 * Collects an avatar, a nickname and a sex, then passes them to UploadUserInfoNextActivity.
 * initData fills the form from the AppLoginInfo stored through UDBHelp. The sex group, the
 * nickname field and the two photo pickers each write to sex, nickName or mAlbumFiles and then
 * call checkBtnClick, which updates the next button. Only index 0 of mAlbumFiles is read.
 */
package com.lanrotix.jojo.ui.activity.vercode;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.enumbean.SexEnum;
import com.lanrotix.jojo.bean.response.AppLoginInfo;
import com.lanrotix.jojo.lisener.SimpleTextWatcher;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.util.UIUtils;
import com.lanrotix.jojo.widget.NiceImageView;
import com.lanrotix.jojo.widget.dialog.BottomMenuDialog;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.util.ArrayList;

public class UploadUserInfoActivity extends BaseActivity {


	@BindView(R.id.img_back)
	ImageView imgBack;
	@BindView(R.id.tvTitle)
	TextView tvTitle;
	@BindView(R.id.txt_right)
	TextView txtRight;
	@BindView(R.id.img_right)
	ImageView imgRight;
	@BindView(R.id.iv_head)
	NiceImageView ivHead;
	@BindView(R.id.rl_head)
	RelativeLayout rlHead;
	@BindView(R.id.et_nick_name)
	EditText etNickName;
	@BindView(R.id.line1)
	View line1;
	@BindView(R.id.rb_male)
	RadioButton rbMale;
	@BindView(R.id.rb_female)
	RadioButton rbFemale;
	@BindView(R.id.rg_sex)
	RadioGroup rgSex;
	@BindView(R.id.tv_sex_input_prompt)
	TextView tvSexInputPrompt;
	@BindView(R.id.btn_next)
	Button btnNext;
	/**
	 * Rebuilt on each head tap; its menu lambdas read this field to dismiss the dialog.
	 */
	private BottomMenuDialog mBottomMenuDialog;
	//性别
	private String sex = "";
	//昵称
	private String nickName = "";
	/**
	 * Empty until initData adds a placeholder, after which get(0) can be called before any photo
	 * is picked.
	 */
	private ArrayList<AlbumFile> mAlbumFiles = new ArrayList<>(0);

	@Override
	protected int getLayoutId() {
		return R.layout.activity_upload_user_info;
	}

	@Override
	protected void initData() {
		imgBack.setVisibility(View.VISIBLE);
		// Must come before the listeners fire below, because each firing calls checkBtnClick,
		// which reads get(0).
		mAlbumFiles.add(new AlbumFile());
		tvTitle.setText(getString(R.string.uploadTitle));

		// Any id other than rb_male counts as girl.
		rgSex.setOnCheckedChangeListener((group, checkedId) -> {
			SexEnum sexEnum;
			if (checkedId == R.id.rb_male) {
				sexEnum = SexEnum.boy;
			} else {
				sexEnum = SexEnum.girl;
			}
			sex = sexEnum.getType();
			checkBtnClick();
		});

		etNickName.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				super.onTextChanged(s, start, before, count);
				// Trimming means a nickname of only spaces stays empty and keeps the button in its
				// unusable state.
				nickName = s.toString().trim();
				checkBtnClick();
			}
		});


		// The listeners are already registered, so the setText and check calls below fire them and
		// rewrite nickName and sex from the widgets.
		AppLoginInfo info = UDBHelp.getInstall().getVo(AppLoginInfo.class, AppLoginInfo.class);
		// 性别
		sex = info.getUserInfo().getSex();
		//昵称
		nickName = info.getUserInfo().getNickname();
		etNickName.setText(nickName);
		etNickName.setSelection(nickName.length());

		// An empty or unmatched stored sex falls to rb_female. The check fires the listener, so
		// sex then becomes SexEnum.girl's type.
		rgSex.check(SexEnum.getByType(sex) == SexEnum.boy ? R.id.rb_male : R.id.rb_female);
		// The first image parsed from the logo URL supplies the thumbnail. It is loaded into
		// ivHead only when not empty, but it is stored as the path either way.
		if (!TextUtils.isEmpty(PublicMethod.getImageListForImages(info.getUserInfo().getUrlLogo()).get(0).getThumbnailUrl())) {
			Album.getAlbumConfig().getAlbumLoader().load(ivHead, PublicMethod.getImageListForImages(info.getUserInfo().getUrlLogo()).get(0).getThumbnailUrl());
		}
		mAlbumFiles.get(0).setPath(PublicMethod.getImageListForImages(info.getUserInfo().getUrlLogo()).get(0).getThumbnailUrl());
		// Runs again because the listener calls above ran before the path was stored.
		checkBtnClick();
	}


	private void checkBtnClick() {
		// All three values must be non-empty. For example, with sex and nickname set but no avatar
		// path, the result is false.
		boolean canUse = !TextUtils.isEmpty(sex) && !TextUtils.isEmpty(nickName) && !TextUtils.isEmpty(mAlbumFiles.get(0).getPath());
		UIUtils.setBtnBackground(btnNext, canUse);
	}

	@OnClick({R.id.img_back, R.id.rl_head, R.id.btn_next})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.img_back:
				finish();
				break;
			case R.id.rl_head:
				// Offers camera or album; each entry dismisses the dialog before starting its
				// picker.
				mBottomMenuDialog = new BottomMenuDialog.Builder(this)
						.addMenu(getResources().getString(R.string.txt_take_photo), v -> {
							mBottomMenuDialog.dismiss();
							takePhoto();
						})
						.addMenu(getResources().getString(R.string.txt_get_4_album), v -> {
							mBottomMenuDialog.dismiss();
							choosePhoto();
						}).create();
				mBottomMenuDialog.show();
				break;
			case R.id.btn_next:
				// The path may be a local file from a picker or the thumbnail URL set in initData.
				UploadUserInfoNextActivity.startActivity(mContext, mAlbumFiles.get(0).getPath(), sex, nickName);
				break;
			default:
		}
	}

	/**
	 * 拍照
	 */
	private void takePhoto() {
		Album.camera(mContext)
				.image()
				.onResult(result -> {
					// The camera returns a single path string, so a new AlbumFile is placed at
					// index 0 instead of the list being replaced.
					Album.getAlbumConfig().getAlbumLoader().load(ivHead, result);
					AlbumFile albumFile = new AlbumFile();
					albumFile.setPath(result);
					mAlbumFiles.set(0, albumFile);
					checkBtnClick();
				})
				.onCancel(result -> {

				})
				.start();
	}

	/**
	 * 相册选择
	 */
	private void choosePhoto() {
		Album.image(mContext)
				.singleChoice()
				.camera(true)
				.widget(Widget.newDarkBuilder(mContext)
						.title("相机胶卷")
						.statusBarColor(ContextCompat.getColor(mContext, R.color.color_140827))
						.toolBarColor(ContextCompat.getColor(mContext, R.color.color_140827))
						.navigationBarColor(ContextCompat.getColor(mContext, R.color.color_140827))
						.bucketItemCheckSelector(ContextCompat.getColor(mContext, R.color.color_2F2243), ContextCompat.getColor(mContext, R.color.color_140827))
						.build()
				)
				.columnCount(4)
				.onResult(result -> {
					// The picker's result list replaces mAlbumFiles. With singleChoice, its first
					// entry is the chosen image, which checkBtnClick then reads.
					mAlbumFiles = result;
					Album.getAlbumConfig().getAlbumLoader().load(ivHead, result.get(0));
					checkBtnClick();
				})
				.onCancel(result -> {

				})
				.start();
	}
}
