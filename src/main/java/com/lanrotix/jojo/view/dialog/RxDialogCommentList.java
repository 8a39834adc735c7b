/*
 * Shows a bottom panel with the paged comments of one dynamic item, loaded through ApiFactory into
 * a DynamiDetailAdapter, and lets the user reply to comments or delete their own. Load-more
 * requests advance the page field, and a failed or repeated page moves it back. Every request is
 * added to one CompositeSubscription, which dismiss unsubscribes before sliding the panel out.
 * After the slide-out, the last known comment count goes to RxDialogCommentListDialogImp. Replies
 * are written in an RxReplayComment dialog; its callbacks keep the unsent draft in tvMain and
 * reload from page 1 after a successful reply.
 */
package com.lanrotix.jojo.view.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.DemoCache;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.DynamiDetailAdapter;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.CommentListBean;
import com.lanrotix.jojo.bean.response.DynamicListBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.AppManager;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.log.LogUtil;
import com.lanrotix.jojo.widget.dialog.BottomMenuDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.MessageFormat;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class RxDialogCommentList extends Dialog implements View.OnClickListener {


    DynamiDetailAdapter dynamiDetailAdapter;
    ImageView ivCancle;
    LinearLayout linearLayout, llReplay;
    RecyclerView recyclerView;
    /**
     * Page last requested; it starts at 1, load-more raises it, and failed or duplicate pages
     * lower it again.
     */
    int page = 1;
    SmartRefreshLayout refreshLayout;
    /**
     * Item info from the latest list response; deletion and dismiss read its comment count, so it
     * stays null until a page has loaded.
     */
    DynamicListBean dynamicListBean;
    RxDialogCommentListDialogImp rxDialogCommentListDialogImp;
    int dynamicId;
    TextView tvTitle;
    /**
     * Holds every pending list and delete request so that dismiss can cancel them all at once.
     */
    protected CompositeSubscription mCompositeSubscription;
    private BottomMenuDialog mBottomMenuDialog;
    /**
     * When true, the reply dialog opens by itself once the slide-in animation ends.
     */
    boolean isShowReplay;
    TextView tvMain;

    public RxDialogCommentList(Context context) {
        super(context);
    }

    public RxDialogCommentList(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setRxDialogCommentListDialogImp(RxDialogCommentListDialogImp rxDialogCommentListDialogImp) {
        this.rxDialogCommentListDialogImp = rxDialogCommentListDialogImp;
    }

    /**
     * Only this constructor sets dynamicId and creates mCompositeSubscription, and initRcy uses
     * both as soon as the dialog is created.
     */
    public RxDialogCommentList(Context context, int themeResId, int dynamicId, boolean isShowReplay) {
        super(context, themeResId);
        this.dynamicId = dynamicId;
        this.isShowReplay = isShowReplay;
        mCompositeSubscription = new CompositeSubscription();
        page = 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.commentlist_popupview);
        linearLayout = (LinearLayout) findViewById(R.id.linearLayout);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvMain = (TextView) findViewById(R.id.tvMain);
        ivCancle = (ImageView) findViewById(R.id.ivCancle);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        llReplay = (LinearLayout) findViewById(R.id.llReplay);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);


        ivCancle.setOnClickListener(this);
        llReplay.setOnClickListener(this);
        initRcy();

        ImmersionBar.with(AppManager.getAppManager().currentActivity(), this).init();
    }

    private void initRcy() {
        // The first page is requested before dynamiDetailAdapter is assigned below, and onSuccess
        // writes the result into that adapter.
        getCommentList(dynamicId, page);

        // Pull-down refresh is off, so a reload from page 1 happens only after a successful reply.
        refreshLayout.setEnableRefresh(false);

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getCommentList(dynamicId, page);
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no data; the first response fills it through setNewData.
        dynamiDetailAdapter = new DynamiDetailAdapter(R.layout.item_comment_list, null);
        recyclerView.setAdapter(dynamiDetailAdapter);

        dynamiDetailAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the reply dialog with the tapped comment's commentator id as lastUid.
            showDialog(dynamiDetailAdapter.getItem(position).getCommentatorId());
        });

        dynamiDetailAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // The delete menu appears only when the logged-in account matches the commentator id
            // as a string; returning false leaves other users' long presses unhandled.
            if (DemoCache.getAccount().equals(dynamiDetailAdapter.getItem(position).getCommentatorId() + "")) {
                mBottomMenuDialog = new BottomMenuDialog.Builder(getContext())
                        .addMenu("删除", (View.OnClickListener) v -> {
                            mBottomMenuDialog.dismiss();
                            // The position is captured at long-press time and is reused after the
                            // server confirms the delete.
                            deleteDynamicComment(dynamiDetailAdapter.getItem(position).getId(), position);
                        }).create();
                mBottomMenuDialog.show();
                return true;
            }
            return false;
        });
    }


    void deleteDynamicComment(int commentId, int position) {
        mCompositeSubscription.add(ApiFactory.deleteDynamicComment(commentId)
                .subscribe(new BaseSubscriber<String>(null) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        LogUtil.i(this, "xiucai:info:" + response);
                        // Only status code 8201 counts as success; any other code shows the
                        // server's message instead.
                        if (response.statusCode == 8201) {
                            PublicMethod.showMessage(RxDialogCommentList.this.getContext(), "删除成功");
                            dynamiDetailAdapter.remove(position);
                            // The local count is lowered by one so the title and the count
                            // reported on dismiss match without a reload.
                            dynamicListBean.setNumComment(dynamicListBean.getNumComment() - 1);
                            tvTitle.setText(MessageFormat.format("共 {0} 条评论", dynamicListBean.getNumComment()));
                        } else {
                            PublicMethod.showMessage(RxDialogCommentList.this.getContext(), response.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        PublicMethod.showMessage(RxDialogCommentList.this.getContext(), "删除失败");
                    }
                }));
    }

    /**
     * The page parameter shadows the field, so the rollbacks below go through
     * RxDialogCommentList.this.page. For example, if load-more raised the field to 3 and the
     * request fails, the field drops back to 2 and the next load-more asks for page 3 again.
     */
    void getCommentList(int dynamicId, int page) {
        mCompositeSubscription.add(ApiFactory.getCommentListNew(dynamicId, page, C.SIZE)
                .subscribe(new BaseSubscriber<String>(null, false) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        LogUtil.i(this, "xiucai:info:" + response);
                        if (response.statusCode == 8201) {
                            // response.data is one JSON object; its "trendCommentList" key holds
                            // the comments and its "trendInfo" key holds the item with its count.
                            List<CommentListBean> commentListBeans = JSON.parseArray(JSON.parseObject(response.data).getString("trendCommentList"), CommentListBean.class);
                            DynamicListBean dynamicListBean = JSON.parseObject(JSON.parseObject(response.data).getString("trendInfo"), DynamicListBean.class);
                            // Any page other than 1 is treated as load-more and appended rather
                            // than replacing the list.
                            RxDialogCommentList.this.onSuccess(commentListBeans, dynamicListBean, page != 1);
                        } else if (page != 1) {
                            RxDialogCommentList.this.page--;
                        }
                        // The footer is stopped on every outcome, including failure, so load-more
                        // can fire again.
                        refreshLayout.finishLoadMore();
                        onBaseCompleted();
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if (page != 1) {
                            RxDialogCommentList.this.page--;
                        }
                        refreshLayout.finishLoadMore();
                        onBaseCompleted();
                    }
                }));
    }

    public void onSuccess(List<CommentListBean> list, DynamicListBean dynamicListBean, boolean isLoadMore) {
        this.dynamicListBean = dynamicListBean;
        tvTitle.setText(MessageFormat.format("共 {0} 条评论", dynamicListBean.getNumComment()));
        if (isLoadMore) {
            // If every returned comment is already listed, nothing is added and the page is
            // stepped back. An empty page also takes this branch, because containsAll of an empty
            // list is true.
            if (dynamiDetailAdapter.getData().containsAll(list)) {
                this.page--;
            } else {
                dynamiDetailAdapter.addData(list);
            }
        } else {
            // A first-page result replaces the whole list, which is how the reload after a reply
            // clears stale rows.
            dynamiDetailAdapter.setNewData(list);
        }
    }

    @Override
    public void show() {
        // Panel slides up from 1000 px below to its place over 500 ms.
        super.show();  //注意:super方法要在最前面。
        animationShow(500);
    }

    @Override
    public void dismiss() {  //自定义dismiss()方法。
        // super.dismiss is deferred to the end of the slide-out. Dialog.cancel also ends here, so
        // back-press and outside-touch cancelling animate too.
        animationHide(500);
    }


    private void animationShow(int time) {
        AnimatorSet animatorSet = new AnimatorSet();  //组合动画
        ObjectAnimator translationY = ObjectAnimator.ofFloat(linearLayout, "translationY", 1000, 0)
                .setDuration(time);  //设置动画
        animatorSet.playTogether(translationY);  //设置动画
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (isShowReplay) {
                    // lastUid 0 opens a reply to the item itself rather than to a commenter.
                    showDialog(0);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animatorSet.start();  //启动动画。
    }

    /**
     * Unsubscribes first so that no late response updates views of a dismissed dialog. Once
     * unsubscribed, a CompositeSubscription unsubscribes anything added later, so this instance
     * cannot load again.
     */
    private void animationHide(int time) {
        //取消订阅
        mCompositeSubscription.unsubscribe();
        AnimatorSet animatorSet = new AnimatorSet();  //组合动画
        ObjectAnimator translationY = ObjectAnimator.ofFloat(linearLayout, "translationY", 0, 1000)
                .setDuration(time);  //设置动画
        animatorSet.playTogether(translationY);  //设置动画
        animatorSet.start();  //启动动画。

        // The listener is attached right after start, while the 500 ms animation is still running,
        // so it still receives onAnimationEnd.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The count reaches the listener only if some page has loaded.
                if (rxDialogCommentListDialogImp != null && dynamicListBean != null)
                    rxDialogCommentListDialogImp.changeNumSucceed(dynamicListBean.getNumComment());
                // Calls Dialog.dismiss directly, because this class's own dismiss would start the
                // animation again.
                RxDialogCommentList.super.dismiss();  //要在动画结束后，再dismiss()
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivCancle:
                dismiss();
                break;
            case R.id.llReplay:
                showDialog(0);
                break;
            default:
                break;
        }
    }

    public void showDialog(int lastUid) {
        // The current text of tvMain is passed in as the starting draft of the reply.
        RxReplayComment dialog = new RxReplayComment(getContext(), R.style.cartdialog, dynamicId, lastUid, tvMain.getText().toString());
        final Window window = dialog.getWindow();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        dialog.setRxReplayDialogImp(new RxReplayComment.RxReplayDialogImp() {
            @Override
            public void editString(String msg) {
                // Keeps the unsent text, so closing and reopening the reply dialog does not lose
                // it.
                tvMain.setText(msg);
            }

            @Override
            public void replaySucceed() {
                // Resets to page 1, which makes getCommentList treat the result as a fresh list.
                page = 1;
                getCommentList(dynamicId, page);
            }
        });

        // Window attributes are changed after show: full width, content height, anchored to the
        // bottom, with a half-strength dim.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);
    }

    /**
     * Receives the final comment count when the panel finishes closing.
     */
    public interface RxDialogCommentListDialogImp {

        void changeNumSucceed(int num);

    }
}
