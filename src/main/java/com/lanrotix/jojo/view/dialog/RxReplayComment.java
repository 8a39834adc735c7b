/*
 * Bottom-sheet dialog for writing a reply to a dynamic post, optionally addressed to a parent
 * commentator. The constructor stores the post id, the parent id and any draft text, and onCreate
 * puts the draft into the input and keeps the comment field in step with each edit. show slides
 * the panel up and then opens the keyboard. Every dismiss slides it down, cancels pending
 * requests, hands the current draft to the listener, hides the keyboard and only then closes.
 * Sending posts the text and reports the outcome through the listener and a toast.
 */
package com.lanrotix.jojo.view.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.lisener.SimpleTextWatcher;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.network.RequestParams;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.RxKeyboardTool;
import com.lanrotix.jojo.util.log.LogUtil;

import rx.subscriptions.CompositeSubscription;

public class RxReplayComment extends Dialog implements View.OnClickListener{
    LinearLayout linearLayout;
    EditText etMain;
    TextView tvReplay;

    int dynamicId;
    int parentCommentatorId;
    String comment;

    public RxReplayDialogImp rxReplayDialogImp;
    public void setRxReplayDialogImp(RxReplayDialogImp rxReplayDialogImp) {
        this.rxReplayDialogImp = rxReplayDialogImp;
    }

    int rootViewVisibleHeight;
    /**
     * Created with the dialog, and animationHide clears it on every close.
     */
    protected CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    public RxReplayComment(Context context) {
        super(context);
    }

    public RxReplayComment(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * stopId becomes the post id and fatherId the parent commentator id; a fatherId of 0 gives a
     * top-level reply, because replayDynamic then leaves the parent out.
     */
    public RxReplayComment(Context context, int themeResId,int stopId,int fatherId,String comment) {
        super(context, themeResId);
        this.dynamicId = stopId;
        this.parentCommentatorId = fatherId;
        this.comment = comment;
        mCompositeSubscription = new CompositeSubscription();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.replaycomment_popupview);
        linearLayout = findViewById(R.id.linearLayout);
        etMain = findViewById(R.id.etMain);

        etMain.setText(comment);
        // Puts the cursor after the draft so that typing continues it.
        etMain.setSelection(etMain.getText().toString().length());

        etMain.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // comment holds the trimmed text, so a draft of only spaces is handed back through
                // editString as an empty string.
                comment = s.toString().trim();
            }
        });

        tvReplay = findViewById(R.id.tvReplay);

        tvReplay.setOnClickListener(this);

    }

    @Override
    public void show() {
        super.show();
        // super.show runs first, so onCreate has bound linearLayout before it is animated.
        animationShow();
    }

    @Override
    public void dismiss() {
        // Replaces the immediate close: Dialog.dismiss runs only when animationHide finishes, so
        // the panel stays visible while it slides out.
        animationHide();
    }

    private void animationShow() {
        AnimatorSet animatorSet = new AnimatorSet();
        // Starts the panel 1000 px below its place and brings it to 0 over 400 ms; the keyboard
        // opens only once the panel has arrived.
        ObjectAnimator animator = ObjectAnimator.ofFloat(linearLayout, "translationY", new float[]{1000, 0}).setDuration(400);//向上移动
        animatorSet.playTogether(animator);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                RxKeyboardTool.showSoftInput(getContext(), etMain);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * 隐藏动画
     */
    private void animationHide() {
        // Clearing here unsubscribes any reply request still in flight, so its result is not
        // delivered once the dialog starts closing.
        mCompositeSubscription.clear();

        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animator = ObjectAnimator.ofFloat(linearLayout, "translationY", new float[]{0, 1000}).setDuration(500);//向下移动
        animatorSet.playTogether(animator);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if(rxReplayDialogImp != null){
                    // After a close without sending, the listener receives the unsent text so it
                    // can be restored later.
                    rxReplayDialogImp.editString(comment);
                }
                RxKeyboardTool.hideSoftInput(getContext(), etMain);
                // Calls the Dialog implementation directly, because this class's own dismiss would
                // start another hide animation.
                RxReplayComment.super.dismiss();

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
        switch (view.getId()){
            case R.id.tvReplay:
                // The check uses the untrimmed text, so input of only spaces passes and is sent as
                // typed.
                if(TextUtils.isEmpty(etMain.getText().toString())){
                    PublicMethod.showMessage(getContext(),getContext().getString(R.string.public_et_tip));
                }
                else{
                    replayDynamic(dynamicId,etMain.getText().toString(),parentCommentatorId);
                }
                break;
        }
    }

    void replayDynamic(int craftsmanDynamicId, String content, int parentCommentatorId) {
        RequestParams params = new RequestParams();
        params.put("content",content);
        // A parent id of 0 means there is no parent, so the field is left out and the request
        // carries only the content.
        if(parentCommentatorId!=0){
            params.put("parentCommentatorId", parentCommentatorId);
        }

        mCompositeSubscription.add(ApiFactory.replayDynamic(craftsmanDynamicId,params.getUrlParams())
                .subscribe(new BaseSubscriber<String>(null) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this,"xiucai:info:"+info);
                        // Only status 8201 counts as success; any other code shows the server's
                        // message and closes the dialog.
                        if (info.statusCode == 8201) {
                            RxReplayComment.this.onReplaySuccess();
                        } else {
                            RxReplayComment.this.onReplayError(info.statusCode,info.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        // A failed call is reported with code -1 and a fixed failure message.
                        RxReplayComment.this.onReplayError(-1,"评论失败");
                    }
                }));
    }

    private void onReplaySuccess() {
        if(rxReplayDialogImp != null){
            rxReplayDialogImp.replaySucceed();
        }
        // Cleared before dismiss, so the editString call at the end of the hide animation gets an
        // empty draft instead of the text just sent.
        this.comment = "";
        dismiss();

        PublicMethod.showMessage(getContext(),"评论成功");

    }

    public void onReplayError(int state,String message ) {
        PublicMethod.showMessage(getContext(), message);
        dismiss();
    }

    /**
     * Callback for the dialog's owner: replaySucceed after a successful post, and editString with
     * the current draft whenever the dialog finishes closing.
     */
    public interface RxReplayDialogImp {
        void replaySucceed();
        void editString(String text);
    }
}
