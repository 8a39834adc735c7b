/*
 * Shows one dynamic with its author, images or colour card, text, topic, place, like and comment
 * counters, and a paged comment list where comments can be written, answered and deleted.
 * startDynamicDetailActivity passes the dynamic id and the caller's list position. initData builds
 * the list and asks the presenter for the detail, which comes back through onSuccessDetail and
 * fills the header and top bar. Comment pages arrive through onSuccess and are steered by the
 * shared page counter, while parentCommentatorId holds the current reply target. Deleting the
 * dynamic hands the position back through the activity result and an EventBus event.
 */
package com.lanrotix.jojo.ui.activity.dynamic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.DemoCache;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.DynamiDetailAdapter;
import com.lanrotix.jojo.adapter.viewholder.NetworkImageHolderView;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.enumbean.RelationEnum;
import com.lanrotix.jojo.bean.enumbean.ReportEnum;
import com.lanrotix.jojo.bean.enumbean.SexEnum;
import com.lanrotix.jojo.bean.event.DeleteDynamicEvent;
import com.lanrotix.jojo.bean.event.UpdataDynamicPraise;
import com.lanrotix.jojo.bean.response.CommentListBean;
import com.lanrotix.jojo.bean.response.DynamicDetailBean;
import com.lanrotix.jojo.lisener.SoftKeyBoardListener;
import com.lanrotix.jojo.ui.activity.message.ShareChooseActivity;
import com.lanrotix.jojo.ui.activity.message.group.GroupDetailActivity;
import com.lanrotix.jojo.ui.activity.msg.chat.extension.ShareAttachment;
import com.lanrotix.jojo.ui.activity.msg.location.activity.LocationDetailActivity;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.lanrotix.jojo.ui.activity.msg.personcenter.more.ReportPersonActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.AppUtils;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.RxKeyboardTool;
import com.lanrotix.jojo.util.helper.JOJOHelper;
import com.lanrotix.jojo.util.share.ShareBean;
import com.lanrotix.jojo.util.share.ShareDialog;
import com.lanrotix.jojo.util.share.WxShareUtils;
import com.lanrotix.jojo.view.convenientbanner.ConvenientBanner;
import com.lanrotix.jojo.view.likeview.RxShineButton;
import com.lanrotix.jojo.widget.dialog.BottomMenuDialog;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's view: the presenter's results come back through the callbacks near the
 * end, which update the shared fields and widgets.
 */
public class DynamicDetailActivity extends BaseActivity<DynamicDetailPresenter> implements DynamicDetailContract.View {

    /**
     * Extra key written by startDynamicDetailActivity and read back in initData; the position
     * extra uses the literal key "position" on both sides.
     */
    private static final String DYNAMIC_ID = "dynamicId";
    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.title)
    ConstraintLayout title;
    @BindView(R.id.ivLiaotianPic)
    ImageView ivLiaotianPic;
    @BindView(R.id.tvLiaotian)
    TextView tvLiaotian;
    @BindView(R.id.tvDianzanPic)
    RxShineButton tvDianzanPic;
    @BindView(R.id.tvDianzan)
    TextView tvDianzan;
    @BindView(R.id.llShare)
    LinearLayout llShare;
    @BindView(R.id.ivComment)
    ImageView ivComment;
    @BindView(R.id.editComment)
    EditText editComment;
    @BindView(R.id.tvSend)
    TextView tvSend;
    @BindView(R.id.editTextBodyLl)
    LinearLayout editTextBodyLl;
    @BindView(R.id.bodyLayout)
    LinearLayout bodyLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_base)
    RelativeLayout rlBase;
    @BindView(R.id.text_panel)
    LinearLayout textPanel;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_right)
    ImageView imgRight;
    int dynamicId;
    /**
     * Starts as an empty bean rather than null, so the click guards can test getTrendInfo() and
     * getUserInfo() for null before onSuccessDetail swaps in the loaded detail.
     */
    DynamicDetailBean dynamicDetailBean = new DynamicDetailBean();
    DynamiDetailAdapter dynamiDetailAdapter;
    TextView tvComment;
    int replayType = 0;//0：评论动态；1：回复评论
    /**
     * Zero means the comment goes to the dynamic itself; otherwise it is the id of the commentator
     * being answered. It is passed to replayDynamic and set back to 0 by the chat button and after
     * a successful reply.
     */
    int parentCommentatorId = 0;
    /**
     * Holds the last page that added comments; refresh and a successful reply set it back to 1.
     */
    int page = 1;//请求页数
    View headView;
    private BottomMenuDialog mBottomMenuDialog;
    /**
     * Index of this dynamic in the caller's list, handed back unchanged when the dynamic is
     * deleted.
     */
    int position;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_detail;
    }


    /**
     * 打开动态详情界面
     *
     * @param activity
     * @param dynamicId
     * @param position
     */
    public static void startDynamicDetailActivity(Activity activity, int dynamicId, int position) {
        Intent intent = new Intent(activity, DynamicDetailActivity.class);
        intent.putExtra(DYNAMIC_ID, dynamicId);
        intent.putExtra("position", position);
        activity.startActivityForResult(intent, 1001);

    }

    @Override
    protected void initData() {
        // Both extras fall back to 0 when the intent does not carry them.
        dynamicId = getIntent().getIntExtra(DYNAMIC_ID, 0);
        position = getIntent().getIntExtra("position", 0);
        immersionBar.keyboardEnable(true).init();
        imgBack.setVisibility(View.VISIBLE);
        imgRight.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        // The adapter starts without data; the comment rows come from onSuccess, and the dynamic
        // itself is shown as a header view.
        dynamiDetailAdapter = new DynamiDetailAdapter(R.layout.item_comment_list, null);
        recyclerView.setAdapter(dynamiDetailAdapter);
        mPresenter.getTrendDetail(dynamicId);
        // The header is inflated without a parent and added to the adapter so it scrolls with the
        // comments; its widgets stay empty until initHead runs with the loaded detail.
        headView = LayoutInflater.from(mContext).inflate(R.layout.head_dynamic_detail, null);
        dynamiDetailAdapter.addHeaderView(headView);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@Nullable RefreshLayout refreshLayout) {
                // The next page is requested. onSuccess raises page if the page brought something
                // new.
                mPresenter.getCommentList(dynamicId, page + 1);
            }

            @Override
            public void onRefresh(@Nullable RefreshLayout refreshLayout) {
                // A refresh starts over at page 1, and onSuccess replaces the list instead of
                // appending when it is not a load-more result.
                page = 1;
                mPresenter.getCommentList(dynamicId, page);
            }
        });
        // Tapping a comment switches to reply mode: the hint names that commentator and
        // parentCommentatorId takes their id, which tvSend later sends with the text.
        dynamiDetailAdapter.setOnItemClickListener((adapter, view, position1) -> {
            replayType = 1;
            editComment.requestFocus();
            editComment.setHint("回复:" + dynamiDetailAdapter.getData().get(position1).getCommentatorName());
            parentCommentatorId = dynamiDetailAdapter.getData().get(position1).getCommentatorId();
            RxKeyboardTool.showSoftInput(mContext, editComment);
        });
        dynamiDetailAdapter.setOnItemLongClickListener((adapter, view, position12) -> {
            // Only the author of a comment gets the delete menu. The account string is compared
            // with the commentator id turned into text. Showing the menu consumes the long press,
            // so the tap that switches to reply mode does not fire as well.
            if (TextUtils.isEmpty(DemoCache.getAccount()) || dynamiDetailAdapter.getItem(position12) == null || TextUtils.isEmpty(dynamiDetailAdapter.getItem(position12).getCommentatorId() + ""))
                return false;
            if (DemoCache.getAccount().equals(dynamiDetailAdapter.getItem(position12).getCommentatorId() + "")) {
                mBottomMenuDialog = new BottomMenuDialog.Builder(mContext)
                        .addMenu("删除", v -> {
                            mBottomMenuDialog.dismiss();
                            mPresenter.deleteDynamicComment(dynamiDetailAdapter.getItem(position12).getId(), position12);
                        })
                        .create();
                mBottomMenuDialog.show();
                return true;
            }
            return false;
        });


        //监听软键盘变化，改变输入框状态
        SoftKeyBoardListener.setListener(mContext, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // While the keyboard is open the counters and icons are hidden so the input and
                // the send button fill the bar, and the input may grow to six lines.
                tvSend.setVisibility(View.VISIBLE);
                tvLiaotian.setVisibility(View.GONE);
                ivLiaotianPic.setVisibility(View.GONE);
                tvDianzan.setVisibility(View.GONE);
                tvDianzanPic.setVisibility(View.GONE);
                ivComment.setVisibility(View.GONE);
                editComment.setMaxLines(6);
            }

            @Override
            public void keyBoardHide(int height) {
                // When the keyboard closes the counters come back and the input shrinks to one
                // line, cut off with an ellipsis at the end.
                tvSend.setVisibility(View.GONE);
                tvLiaotian.setVisibility(View.VISIBLE);
                ivLiaotianPic.setVisibility(View.VISIBLE);
                tvDianzan.setVisibility(View.VISIBLE);
                tvDianzanPic.setVisibility(View.VISIBLE);
                ivComment.setVisibility(View.VISIBLE);
                editComment.setMaxLines(1);
                editComment.setEllipsize(TextUtils.TruncateAt.END);
            }
        });

    }


    //初始化动态内容部分
    private void initHead(View headView) {
        ConvenientBanner bannerHead = headView.findViewById(R.id.banner_head);
        LinearLayout colorSquare = headView.findViewById(R.id.colorSquare);
        // Item type 2 shows the colour square instead of the image banner, so no banner pages are
        // built for it.
        if (dynamicDetailBean.getTrendInfo().getItemType() == 2) {
            colorSquare.setVisibility(View.VISIBLE);
            bannerHead.setVisibility(View.GONE);
        } else {
            colorSquare.setVisibility(View.GONE);
            bannerHead.setVisibility(View.VISIBLE);
            // Banner pages come from the image list parsed by getImageListForImages; each page
            // uses a NetworkImageHolderView built with false.
            bannerHead.setPages(
                    () -> new NetworkImageHolderView(false), PublicMethod.getImageListForImages(dynamicDetailBean.getTrendInfo().getImages()))
                    .setOnItemClickListener(position -> {
                        // The preview gets the whole parsed image list under IMAGE_INFO and the
                        // tapped index under CURRENT_ITEM, so it opens on the picture that was
                        // touched.
                        Intent imagePreIntent = new Intent(mContext, ImagePreviewActivity.class);
                        Bundle bundle = new Bundle();

                        bundle.putSerializable("IMAGE_INFO", (Serializable) PublicMethod.getImageListForImages(dynamicDetailBean.getTrendInfo().getImages()));
                        bundle.putInt("CURRENT_ITEM", position);

                        imagePreIntent.putExtras(bundle);
                        mContext.startActivity(imagePreIntent);

                    })
                    .setNumberIndicator()
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
            // Pages turn by themselves every 3000 ms.
            bannerHead.startTurning(3000);
            //多于一张图时才循环
            bannerHead.setCanLoop(PublicMethod.getImageListForImages(dynamicDetailBean.getTrendInfo().getImages()).size() > 1);
        }

        ((TextView) headView.findViewById(R.id.tvContent)).setText(dynamicDetailBean.getTrendInfo().getContent());
        //话题
        TextView tvTopicName = headView.findViewById(R.id.tvTopicName);
        // A missing topic hides the label; the text then falls back to "#" with an empty name, so
        // the format call never reads a null topic.
        tvTopicName.setVisibility(dynamicDetailBean.getTopic() == null ? View.GONE : View.VISIBLE);
        tvTopicName.setText(MessageFormat.format("#{0}", dynamicDetailBean.getTopic() == null ? "" : dynamicDetailBean.getTopic().getTopicName()));
        tvTopicName.setOnClickListener((v) -> {
            TopicDynamicListActivity.startTopicDynamicListActivity(mContext, dynamicDetailBean.getTopic());
        });
        //地点
        TextView tvAddress = headView.findViewById(R.id.tvAddress);
        // An empty address hides the label; tapping it opens the location screen with the
        // dynamic's latitude, longitude and address.
        tvAddress.setVisibility(TextUtils.isEmpty(dynamicDetailBean.getTrendInfo().getAddress()) ? View.GONE : View.VISIBLE);
        tvAddress.setText(dynamicDetailBean.getTrendInfo().getAddress());
        tvAddress.setOnClickListener(v -> LocationDetailActivity.startActivity(mContext, dynamicDetailBean.getTrendInfo().getLatitude(), dynamicDetailBean.getTrendInfo().getLongitude(), dynamicDetailBean.getTrendInfo().getAddress()));

        //时间 距离
        ((TextView) headView.findViewById(R.id.tvTime)).setText(
                MessageFormat.format("{0}{1}  |  {2}", TextUtils.isEmpty(dynamicDetailBean.getTrendInfo().getAddress()) ? "" : "|" + "  ", AppUtils.getDistant(dynamicDetailBean.getTrendInfo().getDistance()), AppUtils.getLastOnlineTime(dynamicDetailBean.getTrendInfo().getCreateTime())));
        // Kept in a field so onReplaySuccess and ondeletedCommentSuccess can update the header's
        // comment count later.
        tvComment = headView.findViewById(R.id.tvComment);

        //评论
        tvComment.setText(MessageFormat.format("评论({0})", dynamicDetailBean.getTrendInfo().getNumComment()));
        //点赞
        tvDianzan.setText(MessageFormat.format("{0}", dynamicDetailBean.getTrendInfo().getNumPraise()));
        // The like button opens in the state reported by the server; the click handler flips it
        // from there.
        tvDianzanPic.setChecked(dynamicDetailBean.getTrendInfo().isPraised());
        //聊天
        tvLiaotian.setText(MessageFormat.format("{0}", dynamicDetailBean.getTrendInfo().getNumComment()));
    }

    //头像 名字 性别年龄 关注
    private void initTop() {
        // A group dynamic takes its avatar from the group's images, any other dynamic from the
        // user's logo; both strings are parsed into a list and the first entry's thumbnail is
        // loaded as a round image.
        ImageManager.getImageLoader().loadRoundImage(mContext, PublicMethod.getImageListForImages(dynamicDetailBean.getTrendInfo().getType().equals("group") ? dynamicDetailBean.getGroupInfo().getImages() : dynamicDetailBean.getUserInfo().getUrlLogo()).get(0).getThumbnailUrl(), ivHead);
        tvName.setText(dynamicDetailBean.getTrendInfo().getType().equals("group") ?
                dynamicDetailBean.getGroupInfo().getName() : dynamicDetailBean.getUserInfo().getNickname());

        //赋值成员信息
        tvSex.setVisibility(dynamicDetailBean.getTrendInfo().getType().equals("group") ? View.GONE : View.VISIBLE);
        // The sex badge shows the age as its text, while background and icon follow the sex.
        tvSex.setText(MessageFormat.format("{0}", dynamicDetailBean.getAge()));
        // Only SexEnum.boy picks the male drawables; every other value falls to the female ones.
        tvSex.setBackground(ContextCompat.getDrawable(mContext, SexEnum.getByType(dynamicDetailBean.getUserInfo().getSex()) == SexEnum.boy ? R.drawable.sex_man : R.drawable.sex_nv));
        tvSex.setCompoundDrawablesWithIntrinsicBounds(SexEnum.getByType(dynamicDetailBean.getUserInfo().getSex()) == SexEnum.boy ? R.mipmap.nan : R.mipmap.nv, 0, 0, 0);
        // The follow button shows only when the relation is fans or stranger, so it is hidden for
        // anyone the user already follows.
        txtRight.setVisibility(RelationEnum.getNameForStatue(dynamicDetailBean.getRelationship()) == RelationEnum.fans || RelationEnum.getNameForStatue(dynamicDetailBean.getRelationship()) == RelationEnum.stranger ? View.VISIBLE : View.GONE);

    }

    @OnClick({R.id.img_back, R.id.tvLiaotian, R.id.tvDianzanPic, R.id.tvSend, R.id.txt_right, R.id.img_right, R.id.ivHead})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tvLiaotian:
                // The chat button scrolls to the top and sets the reply target back to the dynamic
                // itself before opening the keyboard.
                recyclerView.smoothScrollToPosition(0);
                editComment.requestFocus();
                parentCommentatorId = 0;
                replayType = 0;
                editComment.setHint("发布评论");
                //编辑评论
                RxKeyboardTool.showSoftInput(mContext, editComment);
                break;
            case R.id.tvDianzanPic:
                if (dynamicDetailBean.getTrendInfo() == null)
                    return;
                // The request asks for the opposite of the current praise state. On success the
                // count moves by one according to the old state before the flag is flipped, e.g.
                // praised with 5 likes becomes not praised with 4. An error leaves count and state
                // as they were.
                JOJOHelper.praiseDynamic(dynamicId, !dynamicDetailBean.getTrendInfo().isPraised(), new JOJOHelper.OnRequestListener() {
                    @Override
                    public void onSuccess(LzyResponse<String> response) {
                        dynamicDetailBean.getTrendInfo().setNumPraise(dynamicDetailBean.getTrendInfo().isPraised() ? dynamicDetailBean.getTrendInfo().getNumPraise() - 1 : dynamicDetailBean.getTrendInfo().getNumPraise() + 1);
                        dynamicDetailBean.getTrendInfo().setPraised(!dynamicDetailBean.getTrendInfo().isPraised());
                        tvDianzan.setText(MessageFormat.format("{0}", dynamicDetailBean.getTrendInfo().getNumPraise()));

                        DynamicDetailBean.TrendInfoBean trendInfoBean = dynamicDetailBean.getTrendInfo();
                        // The new count and state are posted on EventBus with the dynamic id, so
                        // other listeners can match the dynamic and update it.
                        EventBus.getDefault().post(new UpdataDynamicPraise(trendInfoBean.getId(), trendInfoBean.getNumPraise(), trendInfoBean.isPraised()));
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                });
                break;

            case R.id.tvSend:
                // PublicMethod.isFastClick(100) blocks a second tap in quick succession before any
                // other check runs.
                if (PublicMethod.isFastClick(100)) {
                    PublicMethod.showMessage(mContext, "请勿重复提交");
                    return;
                }
                if (TextUtils.isEmpty(editComment.getText().toString().trim())) {
                    PublicMethod.showMessage(mContext, getString(R.string.public_et_tip));
                    return;
                }
                if (dynamicDetailBean.getTrendInfo() == null)
                    return;
                //请求接口，回复信息
                mPresenter.replayDynamic(dynamicDetailBean.getTrendInfo().getId(), editComment.getText().toString(), parentCommentatorId);

                break;
            case R.id.txt_right:
                // Following uses the author's user id as text; on success the button is hidden
                // without reloading the relation.
                JOJOHelper.addAttendTion(dynamicDetailBean.getUserInfo().getUserId() + "", new JOJOHelper.OnRequestListener() {
                    @Override
                    public void onSuccess(LzyResponse<String> response) {
                        txtRight.setVisibility(View.GONE);
                        PublicMethod.showMessage(mContext, "关注成功");
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        PublicMethod.showMessage(mContext, errorMsg);
                    }
                });
                break;
            case R.id.img_right:
                if (dynamicDetailBean.getUserInfo() == null)
                    return;
                //更多
                ShareDialog.showShare(mContext, ((adapter, shareView, position) -> {
                    ShareBean shareMenuBean = (ShareBean) adapter.getItem(position);
                    if (shareMenuBean.plat == SHARE_MEDIA.YNOTE)
                        ShareChooseActivity.startShareChooseActivity(mContext, dynamicId + "", ShareAttachment.Guess.dynamic,
                                dynamicDetailBean.getTrendInfo().getType().equals("group") ? dynamicDetailBean.getGroupInfo().getName() : dynamicDetailBean.getUserInfo().getNickname(),
                                dynamicDetailBean.getTrendInfo().getItemType() == 2 ? dynamicDetailBean.getTrendInfo().getFirstImage() : PublicMethod.getImageListForImages(dynamicDetailBean.getTrendInfo().getImages()).get(0).getThumbnailUrl());
                    if (shareMenuBean.plat == SHARE_MEDIA.WEIXIN) {//微信
                        //微信分享
                        WxShareUtils.share(mContext, ShareAttachment.Guess.dynamic, dynamicId + "",
                                dynamicDetailBean.getTrendInfo().getType().equals("group") ? dynamicDetailBean.getGroupInfo().getName() : dynamicDetailBean.getUserInfo().getNickname(),
                                dynamicDetailBean.getTrendInfo().getItemType() == 2 ? dynamicDetailBean.getTrendInfo().getFirstImage() : PublicMethod.getImageListForImages(dynamicDetailBean.getTrendInfo().getImages()).get(0).getThumbnailUrl());

                    }
                }), dynamicDetailBean.getUserInfo().getUserId().equals(DemoCache.getAccount()) ? view1 -> mPresenter.deleteDynamic(dynamicId) : view1 -> ReportPersonActivity.startActivity(mContext, dynamicId + "", ReportEnum.TREND.getType()), dynamicDetailBean.getUserInfo().getUserId().equals(DemoCache.getAccount()) ? "删除" : "举报", false, true);
                break;
            case R.id.ivHead:
                // Tapping the avatar opens the group page for a group dynamic and the author's
                // personal page otherwise.
                if (dynamicDetailBean.getTrendInfo().getType().equals("group"))
                    GroupDetailActivity.startActivity(mContext, dynamicDetailBean.getTrendInfo().getGroupId() + "", true);
                else
                    PersonCenterActivity.startActivity(mContext, dynamicDetailBean.getUserInfo().getUserId());
                break;
        }
    }


    @Override
    public void onSuccess(List<CommentListBean> data, boolean isLoadMore) {
        if (isLoadMore) {
            // When every returned comment is already in the list, the page number stays
            // so the next load-more asks for the same page again. An empty result also counts,
            // since containsAll on an empty list is true. This relies on CommentListBean equality.
            if (!dynamiDetailAdapter.getData().containsAll(data)) {
                page++;
                dynamiDetailAdapter.addData(data);
            }
        } else {
            // A first page or refresh result replaces the whole list.
            dynamiDetailAdapter.setNewData(data);
        }
    }

    @Override
    public void onBaseCompleted() {
        // Both footer and header animations are stopped, whichever was running; the refresh header
        // closes after a 300 ms delay.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh(300);
    }

    @Override
    public void onReplaySuccess() {
        // After a reply the input and hint go back to commenting on the dynamic. The local count
        // rises by one and both labels show it, and page 1 is reloaded so the new comment appears.
        editComment.setText("");
        editComment.setHint("发布评论");
        dynamicDetailBean.getTrendInfo().setNumComment(dynamicDetailBean.getTrendInfo().getNumComment() + 1);
        tvLiaotian.setText(MessageFormat.format("{0}", dynamicDetailBean.getTrendInfo().getNumComment()));
        tvComment.setText(MessageFormat.format("评论({0})", dynamicDetailBean.getTrendInfo().getNumComment()));
        parentCommentatorId = 0;
        page = 1;
        mPresenter.getCommentList(dynamicId, page);
        PublicMethod.showMessage(mContext, "评论成功");
    }

    @Override
    public void onReplayError(int errorCode, String errorMsg) {
        PublicMethod.showMessage(mContext, errorMsg);
    }

    @Override
    public void onSuccessDetail(DynamicDetailBean dynamicDetailBean) {
        // The loaded detail replaces the placeholder bean before initHead and initTop read from
        // it.
        this.dynamicDetailBean = dynamicDetailBean;
        initHead(headView);
        initTop();
    }

    @Override
    public void onDeleteSuccess() {
        PublicMethod.showMessage(mContext, "删除动态成功");
        // The caller receives result code 2012 with the original list position, and the same
        // position is posted as a DeleteDynamicEvent before the screen closes.
        Intent intent = new Intent();
        intent.putExtra("position", position);
        setResult(2012, intent);
        EventBus.getDefault().post(new DeleteDynamicEvent(position));
        finish();

    }

    @Override
    public void onDeleteError(int errorCode, String errorMsg) {
        PublicMethod.showMessage(mContext, errorMsg);
    }

    @Override
    public void onDeleted(int errorCode, String errorMsg) {
        PublicMethod.showMessage(mContext, errorMsg);
        finish();
    }

    @Override
    public void ondeletedCommentSuccess(int parentPosition) {
        PublicMethod.showMessage(mContext, "删除评论成功");
        // The row is removed at the index handed back from the long-press request, and the comment
        // count drops by one in the bean and in both labels.
        dynamiDetailAdapter.remove(parentPosition);
        dynamicDetailBean.getTrendInfo().setNumComment(dynamicDetailBean.getTrendInfo().getNumComment() - 1);
        tvLiaotian.setText(MessageFormat.format("{0}", dynamicDetailBean.getTrendInfo().getNumComment()));
        tvComment.setText(MessageFormat.format("评论({0})", dynamicDetailBean.getTrendInfo().getNumComment()));
    }
}
