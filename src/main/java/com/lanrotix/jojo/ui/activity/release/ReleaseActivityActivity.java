/*
 * Builds and sends an activity-publishing form, either blank or pre-filled from an
 * ActivityRequestBean passed in the launch intent. The working copy is pushActivityBean. Each row
 * either opens a child screen, a picker or an album, and each returned value is written both into
 * pushActivityBean and into that row's right-hand text. Results arrive through onActivityResult,
 * keyed on request code 1001 plus one result code per field. Images live in mAlbumFiles, which is
 * shared by the grid adapter, drag reordering, preview and the album picker. Save and submit both
 * need the agreement toggle on; the presenter reports back through the contract callbacks, and
 * onSuccess or a ReleaseSuccessEvent closes the screen.
 */
package com.lanrotix.jojo.ui.activity.release;

import android.content.Context;
import android.content.Intent;
import android.text.Layout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.ImagePickerAdapter;
import com.lanrotix.jojo.bean.ActivityPayBean;
import com.lanrotix.jojo.bean.SearchTipInfo;
import com.lanrotix.jojo.bean.WXpayBean;
import com.lanrotix.jojo.bean.enumbean.SexEnum;
import com.lanrotix.jojo.bean.enumbean.UrlEnum;
import com.lanrotix.jojo.bean.event.BaseEvent;
import com.lanrotix.jojo.bean.event.ReleaseSuccessEvent;
import com.lanrotix.jojo.bean.request.ActivityRequestBean;
import com.lanrotix.jojo.bean.response.ActivityBindOrderBean;
import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.bean.response.ActivityTypeBean;
import com.lanrotix.jojo.bean.response.LocationBean;
import com.lanrotix.jojo.dao.LocationDBHelper;
import com.lanrotix.jojo.ui.activity.webview.LocalWebViewActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.RxTextTool;
import com.lanrotix.jojo.widget.ItemLinearLayout;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the contract's view callbacks so the presenter can report save or publish results and
 * error messages back to this form.
 */
public class ReleaseActivityActivity extends BaseActivity<ReleaseActivityPresenter> implements ReleaseActivityContract.View {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.tvAgree)
    TextView tvAgree;
    @BindView(R.id.txt_left)
    TextView txtLeft;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rlActivitySum)
    ItemLinearLayout rlActivitySum;
    @BindView(R.id.rlActivitySumAward)
    ItemLinearLayout rlActivitySumAward;
    @BindView(R.id.rlActivityTime)
    ItemLinearLayout rlActivityTime;
    @BindView(R.id.rlActivityMain)
    ItemLinearLayout rlActivityMain;
    @BindView(R.id.rlActivityAddress)
    ItemLinearLayout rlActivityAddress;
    @BindView(R.id.rlActivityAddressDetail)
    ItemLinearLayout rlActivityAddressDetail;
    @BindView(R.id.rlActivityRemark)
    ItemLinearLayout rlActivityRemark;
    @BindView(R.id.rlChoosePay)
    ItemLinearLayout rlChoosePay;
    @BindView(R.id.rlActivityType)
    ItemLinearLayout rlActivityType;
    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.mImageRcy)
    SwipeRecyclerView mImageRcy;
    /**
     * Rebuilt on every tap of the time row, so each picker opens at the current time.
     */
    TimePickerView pvStartTime;
    /**
     * Parallel picker data: options1Items[i] is a top-level name, options2Items[i][j] a child of
     * it and options3Items[i][j][k] a grandchild. The indices must line up because showPickerView
     * reads all three with the same selected positions.
     */
    private List<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * The limit on picked local images; choosePhoto resets it to 6 and subtracts one for each
     * image whose path contains "http", so 2 remote images leave 4 picks.
     */
    private int maxImgCount = 6;                //允许选择图片最大数
    /**
     * Category id -1 stands until a type is chosen through result 2001; it is cast to int and
     * passed to the type chooser.
     */
    ActivityTypeBean activityTypeBean = new ActivityTypeBean(-1);
    /**
     * Starts at the NONE type and is replaced from the edited activity's payment mode or by result
     * 2007; its type preselects the pay chooser.
     */
    ActivityPayBean activityPayBean = new ActivityPayBean(ActivityPayBean.Data.NONE.getType());
    /**
     * Flipped by the first clickable span of the agreement text; save and submit show a message
     * and stop while it is false.
     */
    boolean isAgree = false;
    @BindView(R.id.rlAboutBar)
    ItemLinearLayout rlAboutBar;
    @BindView(R.id.rlActivityAddressLocation)
    ItemLinearLayout rlActivityAddressLocation;
    @BindView(R.id.img_right)
    ImageView imgRight;
    /**
     * The list the image grid shows and the one sent with the request. Preview and addChooseList
     * replace the list object, so adapter.setImages follows each replacement to keep the adapter
     * on the current list.
     */
    ArrayList<AlbumFile> mAlbumFiles = new ArrayList<>();
    /**
     * Default empty request used for a new activity; initData swaps in the intent's bean when one
     * is supplied.
     */
    ActivityRequestBean pushActivityBean = new ActivityRequestBean(new ActivityListBean.ActivityBean(), "", "", new ArrayList());

    /**
     * Pass null for a new activity; the bean travels as a Serializable extra under "activity", the
     * key initData reads back.
     */
    public static void startReleaseActivityActivity(Context mContext, ActivityRequestBean activityRequestBean) {
        Intent intent = new Intent(mContext, ReleaseActivityActivity.class);
        intent.putExtra("activity", activityRequestBean);
        mContext.startActivity(intent);
    }

    /**
     * Sets up the header and agreement text, builds the region picker data, fills every row from
     * the intent bean if there is one, then builds the image grid. initRcy runs last because it
     * reads the images of pushActivityBean, which may just have been replaced.
     */
    @Override
    protected void initData() {
        //初始化View
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.release_activity_title));
        // Without LinkMovementMethod the ClickableSpans below would not receive taps.
        tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
        RxTextTool.getBuilder("我同意")
                .setBackgroundColor(getResources().getColor(R.color.white))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Each tap flips the flag and swaps the left drawable between the selected
                        // and unselected icons, so the icon always mirrors isAgree.
                        isAgree = !isAgree;
                        tvAgree.setCompoundDrawablesWithIntrinsicBounds(isAgree ? R.mipmap.list_selected : R.mipmap.list_notselected, 0, 0, 0);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {  // 重设一个方法，默认为蓝色文字以及下划线
                        // Overrides the default link look (colour and underline) so this part
                        // reads as plain grey text.
                        ds.setColor(ContextCompat.getColor(mContext, R.color.color_96));
                        ds.setUnderlineText(false);      // 去掉下划线
                    }
                })
                .append("《Ukr优客服务协议》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // The second span opens the local web page for the service agreement
                        // instead of toggling consent.
                        LocalWebViewActivity.startWebViewActivity(mContext, UrlEnum.service);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {  // 重设一个方法，默认为蓝色文字以及下划线
                        ds.setColor(ContextCompat.getColor(mContext, R.color.colorMain));
                        ds.setUnderlineText(false);      // 去掉下划线
                    }
                })
                .setAlign(Layout.Alignment.ALIGN_NORMAL)
                .into(tvAgree);
        initPickData();

        ActivityRequestBean activityRequestBean = (ActivityRequestBean) getIntent().getSerializableExtra("activity");
        // The id and audit status are cleared on the default bean only; when an intent bean
        // replaces it on the next lines, that bean keeps its own values.
        pushActivityBean.getActivityInfo().setActivityId(null);
        pushActivityBean.getActivityInfo().setAuditStatus(null);
        if (activityRequestBean != null) {
            pushActivityBean = activityRequestBean;
            // A "酒吧" activity shows the bar-order row, locks the region and detail-address rows
            // and hides the location row, because those values come from the linked order, as in
            // result 2008.
            if (pushActivityBean.getActivityInfo().getTypeName().equals("酒吧")) {
                rlAboutBar.setVisibility(View.VISIBLE);
                rlActivityAddress.setEnabled(false);
                rlActivityAddressDetail.setEnabled(false);
                rlActivityAddressLocation.setVisibility(View.GONE);
                rlAboutBar.setRightText(pushActivityBean.getActivityInfo().getReserveBarName());
            }
            rlActivityTime.setRightText(pushActivityBean.getActivityInfo().getStartTime());
            rlActivityMain.setRightText(pushActivityBean.getActivityInfo().getTitle());
            // Region text joins the names looked up for the city, county and district ids with no
            // separator between them.
            rlActivityAddress.setRightText(LocationDBHelper.getDataForId(mContext, pushActivityBean.getActivityInfo().getCityId()).getName() + LocationDBHelper.getDataForId(mContext, pushActivityBean.getActivityInfo().getCountyId()).getName() + LocationDBHelper.getDataForId(mContext, pushActivityBean.getActivityInfo().getDistrictId()).getName());
            rlActivityAddressDetail.setRightText(pushActivityBean.getActivityInfo().getAddress());
            rlActivityRemark.setRightText(pushActivityBean.getActivityInfo().getRemark());
            rlActivitySumAward.setRightText(PublicMethod.NumberDouble(pushActivityBean.getActivityInfo().getReward()));
            // One limit entry is shown by its sex type: unlimited gives "N人", boy gives "男N人" and
            // girl gives "女N人". Two entries are read as first male, last female, so [boy 3, girl
            // 2] shows "男3人  女2人". Any other size leaves the row as it was.
            if (pushActivityBean.getLimits().size() == 1) {
                switch (SexEnum.getByType(pushActivityBean.getLimits().get(pushActivityBean.getLimits().size() - 1).getType())) {
                    case unlimited:
                        rlActivitySum.setRightText(pushActivityBean.getLimits().get(pushActivityBean.getLimits().size() - 1).getNumber() + "人");
                        break;
                    case boy:
                        rlActivitySum.setRightText("男" + pushActivityBean.getLimits().get(pushActivityBean.getLimits().size() - 1).getNumber() + "人");
                        break;
                    case girl:
                        rlActivitySum.setRightText("女" + pushActivityBean.getLimits().get(pushActivityBean.getLimits().size() - 1).getNumber() + "人");
                        break;
                }
            } else if (pushActivityBean.getLimits().size() == 2) {
                rlActivitySum.setRightText("男" + pushActivityBean.getLimits().get(0).getNumber() + "人  女" + pushActivityBean.getLimits().get(pushActivityBean.getLimits().size() - 1).getNumber() + "人");
            }
            rlActivityType.setRightText(pushActivityBean.getActivityInfo().getTypeName());
            rlChoosePay.setRightText(ActivityPayBean.Data.getNameForType(pushActivityBean.getActivityInfo().getPaymentMode()));
            // Rebuilt from the stored payment mode so the pay chooser opens on the saved choice.
            activityPayBean = new ActivityPayBean(pushActivityBean.getActivityInfo().getPaymentMode());
        }
        initRcy();
    }

    ImagePickerAdapter adapter;

    /**
     * Converts the bean's image strings to AlbumFiles and shows them in a 3-column grid that
     * supports long-press dragging; maxImgCount caps the adapter.
     */
    private void initRcy() {
        mAlbumFiles = PublicMethod.getAlbumFileListForImages(pushActivityBean.getActivityInfo().getImages());
        //初始化图片拖放顺序
        adapter = new ImagePickerAdapter(mContext, mAlbumFiles, maxImgCount, false);
        adapter.setOnItemClickListener((view, position) -> {
            // -1 为添加图片的入口
            if (position != -1)
                previewImage(position);
            else
                choosePhoto();
        });
        mImageRcy.setLayoutManager(new GridLayoutManager(this, 3));
        mImageRcy.setHasFixedSize(true);
        mImageRcy.setAdapter(adapter);
        mImageRcy.setLongPressDragEnabled(true);
        mImageRcy.setOnItemMoveListener(getItemMoveListener());
        mImageRcy.setOnItemStateChangedListener(mOnItemStateChangedListener);
    }

    protected OnItemMoveListener getItemMoveListener() {
        return new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                // Rows of different view types cannot be swapped, so the drag is refused.
                if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) {
                    // 两个ViewType不一样，不能拖拽。
                    return false;
                } else {
                    // Subtracting the header count turns adapter positions into indices into
                    // mAlbumFiles.
                    int fromPosition = srcHolder.getAdapterPosition() - mImageRcy.getHeaderCount();
                    int toPosition = targetHolder.getAdapterPosition() - mImageRcy.getHeaderCount();
                    // While adapter.isAdded is true, the last adapter item is held in place: any
                    // move from or onto it is refused.
                    if (adapter.isAdded && (fromPosition == adapter.getItemCount() - 1 || toPosition == adapter.getItemCount() - 1)) {
                        return false;
                    } else {
                        // Adjacent swaps shift every item in between rather than exchanging the
                        // two ends. Moving 0 to 2 in [A,B,C] gives [B,C,A], which matches what
                        // notifyItemMoved animates.
                        if (fromPosition < toPosition) {
                            for (int i = fromPosition; i < toPosition; ++i) {
                                Collections.swap(mAlbumFiles, i, i + 1);
                            }
                        } else {
                            for (int i = fromPosition; i > toPosition; --i) {
                                Collections.swap(mAlbumFiles, i, i - 1);
                            }
                        }

                        adapter.notifyItemMoved(fromPosition, toPosition);
                        return true;
                    }
                }
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {

            }
        };
    }

    private OnItemStateChangedListener mOnItemStateChangedListener = (viewHolder, actionState) -> {

    };

    /**
     * Opens the gallery on the current images with check boxes. The returned list replaces
     * mAlbumFiles, so an image unchecked during preview leaves the grid.
     */
    private void previewImage(int position) {
        Album.galleryAlbum(this)
                .checkable(true)
                .checkedList((ArrayList<AlbumFile>) adapter.getImages())
                .currentPosition(position)
                .onResult(result -> {
                    mAlbumFiles = result;
                    adapter.setImages(mAlbumFiles);
                })
                .start();
    }

    private void choosePhoto() {
        // Recounted from 6 on each call, so images removed since the last pick free their slots
        // again.
        maxImgCount = 6;
        for (int i = 0; i < mAlbumFiles.size(); i++) {
            if (mAlbumFiles.get(i).getPath().contains("http")) {
                maxImgCount--;
            }
        }
        // The current list is handed over as checkedList so earlier picks show as selected.
        // selectCount caps how many can be ticked.
        Album.image(mContext)
                .multipleChoice()
                .camera(true)
                .widget(
                        Widget.newDarkBuilder(mContext)
                                .title("相机胶卷")
                                .statusBarColor(ContextCompat.getColor(mContext, R.color.color_140827))
                                .toolBarColor(ContextCompat.getColor(mContext, R.color.color_140827))
                                .navigationBarColor(ContextCompat.getColor(mContext, R.color.color_140827))
                                .bucketItemCheckSelector(ContextCompat.getColor(mContext, R.color.color_2F2243), ContextCompat.getColor(mContext, R.color.color_140827)) // 切换文件夹时，勾选状态的颜色。
                                .build()
                )
                .columnCount(4)
                .selectCount(maxImgCount)
                .checkedList(mAlbumFiles)
                .onResult(result -> {
                    // The result is appended here and again inside addChooseList; the TreeSet
                    // keyed on path there collapses the repeated entries.
                    mAlbumFiles.addAll(result);
                    addChooseList(result);
                })
                .onCancel(result -> {
                    // 图片选择取消了。
                })
                .start();
    }

    private void addChooseList(ArrayList<AlbumFile> result) {
        mAlbumFiles.addAll(result);
        // Files with equal paths count as one, and the rebuilt list comes out sorted by path, so
        // drag order is not kept through a new pick.
        Set<AlbumFile> treeSet = new TreeSet<>((o1, o2) -> o1.getPath().compareTo(o2.getPath()));
        treeSet.addAll(mAlbumFiles);
        mAlbumFiles = new ArrayList<>(treeSet);
        for (Iterator<AlbumFile> iterator = mAlbumFiles.iterator(); iterator.hasNext(); ) {
            AlbumFile value = iterator.next();
            boolean contain = false;//遍历集合中是否包含此item 默认不包含
            for (int k = 0; k < result.size(); k++) {
                if (result.get(k).getPath().equals(value.getPath())) {
                    contain = true;
                }
                if (value.getPath().contains("http")) {
                    contain = true;
                }
            }
            if (!contain)
                iterator.remove();
        }
        adapter.setImages(mAlbumFiles);
    }

    /**
     * Fills the three parallel picker lists from the location database, starting from
     * getDistrictList(mContext, 2). Children of each entry come from getWayList by its id, and
     * grandchildren come the same way. Each database query is repeated inside the loops. An entry
     * with no children still gets an empty list, so the indices stay aligned.
     */
    private void initPickData() {
        for (int i = 0; i < LocationDBHelper.getDistrictList(mContext, 2).size(); i++) {
            options1Items.add(LocationDBHelper.getDistrictList(mContext, 2).get(i).getName());
            ArrayList<String> options2Items0 = new ArrayList<>();
            ArrayList<ArrayList<String>> options3Items0 = new ArrayList<>();
            for (int j = 0; j < LocationDBHelper.getWayList(mContext, LocationDBHelper.getDistrictList(mContext, 2).get(i).getId()).size(); j++) {
                options2Items0.add(LocationDBHelper.getWayList(mContext, LocationDBHelper.getDistrictList(mContext, 2).get(i).getId()).get(j).getName());

                ArrayList<String> options3Items00 = new ArrayList<>();
                LocationBean locationBean2 = LocationDBHelper.getWayList(mContext, LocationDBHelper.getDistrictList(mContext, 2).get(i).getId()).get(j);
                for (int k = 0; k < LocationDBHelper.getWayList(mContext, locationBean2.getId()).size(); k++) {
                    options3Items00.add(LocationDBHelper.getWayList(mContext, locationBean2.getId()).get(k).getName());
                }
                options3Items0.add(options3Items00);
            }
            options2Items.add(options2Items0);
            options3Items.add(options3Items0);
        }
    }

    @OnClick({R.id.img_back, R.id.rlActivitySum, R.id.rlActivitySumAward, R.id.rlActivityTime, R.id.rlActivityMain, R.id.rlActivityAddress, R.id.rlActivityAddressDetail, R.id.rlActivityRemark, R.id.rlChoosePay, R.id.tvSave, R.id.tvSubmit, R.id.rlActivityType, R.id.rlAboutBar, R.id.rlActivityAddressLocation})
    public void onViewClicked(View view) {
        // The time picker is limited to dates from now until 2100-01-01, so a past start time
        // cannot be chosen.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        endDate.set(2100, 0, 1);
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.rlAboutBar://选择酒吧
                // Result-returning child screens in this switch all use request code 1001, the
                // only code onActivityResult handles; the result code then tells which field came
                // back.
                startActivityForResult(new Intent(mContext, ActivityAboutOrderActivity.class), 1001);
                break;
            case R.id.rlActivityMain:
                ChooseActivityMainActivity.startChooseActivityMainActivity(mContext, pushActivityBean.getActivityInfo().getTitle());
                break;
            case R.id.rlActivityAddress:
                showPickerView();
                break;
            case R.id.rlActivityAddressLocation:
                startActivityForResult(new Intent(mContext, SelectLocationActivity.class), 1001);
                break;
            case R.id.rlActivityAddressDetail:
                ChooseActivityAddressDetailActivity.startChooseActivityAddressDetailActivity(mContext, pushActivityBean.getActivityInfo().getAddress());
                break;
            case R.id.rlActivityRemark:
                ChooseActivityRemarkActivity.startChooseActivityRemarkActivity(mContext, 0, pushActivityBean.getActivityInfo().getRemark());
                break;
            case R.id.rlChoosePay:
                Intent payIntent = new Intent(mContext, ChooseActivityPayActivity.class);
                payIntent.putExtra("type", activityPayBean.getType());
                startActivityForResult(payIntent, 1001);
                break;
            case R.id.rlActivitySum://发布活动，选择活动人数
                startActivityForResult(new Intent(mContext, ChooseActivitySumActivity.class), 1001);
                break;
            case R.id.rlActivitySumAward://发布活动，选择活动总计奖金
                // A reward of 0 is passed as an empty string so the amount screen opens blank
                // instead of showing "0.0".
                ChooseActivitySumAwardActivity.startChooseActivitySumAwardActivity(mContext, pushActivityBean.getActivityInfo().getReward() == 0 ? "" : pushActivityBean.getActivityInfo().getReward() + "");
                break;
            case R.id.rlActivityTime:
                //时间选择器
                pvStartTime = new TimePickerBuilder(mContext, (date, v) -> {
                    rlActivityTime.setRightText(PublicMethod.getYMDHMDate(date));
                    pushActivityBean.getActivityInfo().setStartTime(PublicMethod.getYMDHMSDate(date));
                })
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setRangDate(selectedDate, endDate)
                        .setDate(selectedDate)
                        .build();
                pvStartTime.show();
                break;
            case R.id.rlActivityType:
                ChooseActivityTypeActivity.startChooseActivityTypeActivity(mContext, (int) activityTypeBean.getCategoryId(), "activity");
                break;
            case R.id.tvSave:
                // A draft is saved without payment. The status is "draft", payType is cleared and
                // the request goes straight to the presenter with the images. onSuccess then skips
                // the success screen for this type.
                if (!isAgree) {
                    PublicMethod.showMessage(mContext, getString(R.string.public_agree));
                    return;
                }
                pushActivityBean.getActivityInfo().setStatus("draft");
                pushActivityBean.setPayType(null);
                mPresenter.pushActivityInfo(mAlbumFiles, pushActivityBean);
                break;
            case R.id.tvSubmit:
                // Publishing sets the status to "recruitment". A reward of 0 is sent directly with
                // no pay type; any other reward hands the bean and images to ActivityPayActivity
                // and leaves this screen open.
                pushActivityBean.getActivityInfo().setStatus("recruitment");
                if (!isAgree) {
                    PublicMethod.showMessage(mContext, getString(R.string.public_agree));
                    return;
                }
                if (pushActivityBean.getActivityInfo().getReward() == 0) {//免费活动
                    pushActivityBean.setPayType(null);
                    mPresenter.pushActivityInfo(mAlbumFiles, pushActivityBean);
                } else {
                    ActivityPayActivity.startActivity(mContext, pushActivityBean, mAlbumFiles);
                }
                break;
        }
    }

    /**
     * Opens the three-level region picker on the lists from initPickData. On confirm the three
     * names are joined for the row, so picks "A", "B" and "C" show "ABC". Each id is then looked
     * up by name.
     */
    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, option3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = (options1Items.size() > 0 ? options1Items.get(options1) : "");
            String s = (options2Items.size() > 0 && options2Items.get(options1).size() > 0 ?
                    options2Items.get(options1).get(options2) : "");
            String q = (options2Items.size() > 0 && options3Items.get(options1).size() > 0 &&
                    options3Items.get(options1).get(options2).size() > 0 ?
                    options3Items.get(options1).get(options2).get(option3) : "");
            rlActivityAddress.setRightText(tx + s + q);
            // The province id is the parent of the first-level entry. The city, county and
            // district ids come from the first, second and third names.
            pushActivityBean.getActivityInfo().setProvinceId((int) LocationDBHelper.getDataForName(mContext, tx).getParentId());
            pushActivityBean.getActivityInfo().setCityId((int) LocationDBHelper.getDataForName(mContext, tx).getId());
            pushActivityBean.getActivityInfo().setCountyId((int) LocationDBHelper.getDataForName(mContext, s).getId());
            pushActivityBean.getActivityInfo().setDistrictId((int) LocationDBHelper.getDataForName(mContext, q).getId());
        })
                .setTitleText("地区选择")
                .setDividerColor(ContextCompat.getColor(mContext, R.color.color_line))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.color_f8)) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1001 with a non-null Intent is handled. Result code 102 carries a map
        // location, and the other codes each fill one field.
        if (requestCode == 1001 && data != null) {
            if (resultCode == 102) {//选择定位
                // Longitude, latitude and the shown place name all come from the same
                // SearchTipInfo extra, "location".
                pushActivityBean.getActivityInfo().setLongitude(((SearchTipInfo) data.getSerializableExtra("location")).getLongitude());
                pushActivityBean.getActivityInfo().setLatitude(((SearchTipInfo) data.getSerializableExtra("location")).getLatitude());
                rlActivityAddressLocation.setRightText(((SearchTipInfo) data.getSerializableExtra("location")).getName());
            } else {
                switch (resultCode) {
                    case 2001://活动类型
                        // Changing the type resets bar linking. The bar row shows only for "酒吧",
                        // the address rows unlock, the location row returns, and the reserve order
                        // number and bar text are cleared, so an earlier bar order does not carry
                        // over to the new type.
                        activityTypeBean = (ActivityTypeBean) data.getSerializableExtra("ACTIVITY_TYPE");
                        rlActivityType.setRightText(activityTypeBean.getCategoryName());
                        rlAboutBar.setVisibility("酒吧".equals(activityTypeBean.getCategoryName()) ? View.VISIBLE : View.GONE);
                        rlActivityAddress.setEnabled(true);
                        rlActivityAddressDetail.setEnabled(true);
                        rlActivityAddressLocation.setVisibility(View.VISIBLE);
                        pushActivityBean.getActivityInfo().setReserveOrderNo("");
                        rlAboutBar.setRightText("");
                        break;
                    case 2002://活动主题
                        pushActivityBean.getActivityInfo().setTitle(data.getStringExtra("ACTIVITY_MAIN"));
                        rlActivityMain.setRightText(data.getStringExtra("ACTIVITY_MAIN"));
                        break;
                    case 2003://详细地址
                        pushActivityBean.getActivityInfo().setAddress(data.getStringExtra("ACTIVITY_ADDRESS_DETAIL"));
                        rlActivityAddressDetail.setRightText(data.getStringExtra("ACTIVITY_ADDRESS_DETAIL"));
                        break;
                    case 2006://备注
                        pushActivityBean.getActivityInfo().setRemark(data.getStringExtra("ACTIVITY_REMARK"));
                        rlActivityRemark.setRightText(data.getStringExtra("ACTIVITY_REMARK"));
                        break;
                    case 2004://活动人数
                        // Replaces the limits and formats the row the same way initData does: one
                        // entry by sex type, two entries as male then female.
                        ArrayList<ActivityListBean.LimitsBean> limitsBeans = (ArrayList<ActivityListBean.LimitsBean>) data.getSerializableExtra("ACTIVITY_LIMITS");
                        pushActivityBean.setLimits(limitsBeans);
                        if (limitsBeans.size() == 1) {
                            switch (SexEnum.getByType(limitsBeans.get(limitsBeans.size() - 1).getType())) {
                                case unlimited:
                                    rlActivitySum.setRightText(limitsBeans.get(limitsBeans.size() - 1).getNumber() + "人");
                                    break;
                                case boy:
                                    rlActivitySum.setRightText("男" + limitsBeans.get(limitsBeans.size() - 1).getNumber() + "人");
                                    break;
                                case girl:
                                    rlActivitySum.setRightText("女" + limitsBeans.get(limitsBeans.size() - 1).getNumber() + "人");
                                    break;
                            }
                        } else if (limitsBeans.size() == 2) {
                            rlActivitySum.setRightText("男" + limitsBeans.get(0).getNumber() + "人  女" + limitsBeans.get(limitsBeans.size() - 1).getNumber() + "人");
                        }
                        break;
                    case 2005://活动奖金
                        // The returned string is parsed with Double.valueOf, so text that is not a
                        // number throws NumberFormatException. The row shows it with "元" appended.
                        pushActivityBean.getActivityInfo().setReward(Double.valueOf(data.getStringExtra("ACTIVITY_SUM_AWARD")));
                        rlActivitySumAward.setRightText(data.getStringExtra("ACTIVITY_SUM_AWARD") + "元");
                        break;
                    case 2007://支付方式
                        // Both the bean's payment mode and the local activityPayBean are updated,
                        // so reopening the chooser preselects this choice.
                        activityPayBean = (ActivityPayBean) data.getSerializableExtra("ACTIVITY_PAY");
                        pushActivityBean.getActivityInfo().setPaymentMode(activityPayBean.getType());
                        rlChoosePay.setRightText(activityPayBean.getName());
                        break;
                    case 2008://关联酒吧订单
                        ActivityBindOrderBean aboutBarOrderNo = (ActivityBindOrderBean) data.getSerializableExtra("ACTIVITY_ABOUT_BAR");
                        // isFirst marks the "不关联任何订单" choice. It unlocks and clears both address
                        // rows, shows the location row again and clears the reserve order number.
                        if (aboutBarOrderNo.isFirst()) {
                            rlAboutBar.setRightText("不关联任何订单");
                            rlActivityAddress.setEnabled(true);
                            rlActivityAddress.setRightText("");
                            rlActivityAddressDetail.setEnabled(true);
                            rlActivityAddressDetail.setRightText("");
                            rlActivityAddressLocation.setVisibility(View.VISIBLE);
                            pushActivityBean.getActivityInfo().setReserveOrderNo("");
                        } else {
                            // A real order supplies the region ids, coordinates and address, and
                            // the address rows are locked so they stay consistent with that order.
                            rlAboutBar.setRightText(aboutBarOrderNo.getStore_name());
                            pushActivityBean.getActivityInfo().setReserveOrderNo(aboutBarOrderNo.getOrder_no());
                            pushActivityBean.getActivityInfo().setProvinceId(aboutBarOrderNo.getProvince_id());
                            pushActivityBean.getActivityInfo().setCityId(aboutBarOrderNo.getCity_id());
                            pushActivityBean.getActivityInfo().setCountyId(aboutBarOrderNo.getCounty_id());
                            pushActivityBean.getActivityInfo().setDistrictId(aboutBarOrderNo.getDistrict_id());
                            pushActivityBean.getActivityInfo().setLatitude(aboutBarOrderNo.getLatitude());
                            pushActivityBean.getActivityInfo().setLongitude(aboutBarOrderNo.getLongitude());
                            pushActivityBean.getActivityInfo().setAddress(aboutBarOrderNo.getAddress());
                            rlActivityAddress.setEnabled(false);
                            rlActivityAddress.setRightText(LocationDBHelper.getDataForId(mContext, aboutBarOrderNo.getCity_id()).getName() + LocationDBHelper.getDataForId(mContext, aboutBarOrderNo.getCounty_id()).getName() + LocationDBHelper.getDataForId(mContext, aboutBarOrderNo.getDistrict_id()).getName());
                            rlActivityAddressDetail.setEnabled(false);
                            rlActivityAddressDetail.setRightText(aboutBarOrderNo.getAddress());
                            rlActivityAddressLocation.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        }
    }

    @Override
    public void onError() {
    }

    /**
     * A "draft" type only confirms the save. Any other type also opens ReleaseSuccessActivity with
     * the new id as a string, and the form closes in both cases.
     */
    @Override
    public void onSuccess(int id, int position, String type) {
        PublicMethod.showMessage(mContext, "draft".equals(type) ? "草稿保存成功" : "发布成功");
        if (!"draft".equals(type))
            ReleaseSuccessActivity.startReleaseSuccessActivity(mContext, id + "");
        finish();
    }

    @Override
    public void onSuccessWechat(WXpayBean bean) {

    }

    @Override
    public void onSuccessAli(String orderInfo, String sign) {

    }

    @Override
    public void onSuccessInfo(String info) {

    }

    @Override
    public void onError(int code, String msg) {
        // Shows the message passed back by the presenter as is.
        PublicMethod.showMessage(mContext, msg);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        if (event instanceof ReleaseSuccessEvent)
            finish();
    }


    @Override
    protected int getLayoutId() {
        // The layout whose views the @BindView fields and @OnClick ids refer to.
        return R.layout.activity_release_activity;
    }
}
