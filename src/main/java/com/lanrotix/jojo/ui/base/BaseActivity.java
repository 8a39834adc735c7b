/*
 * Base for the app's screens. onCreate sets the subclass layout, binds its views, registers the
 * activity with AppManager and EventBus, styles the status bar, and prepares a prompt dialog
 * builder, a loading spinner and a detached empty-state view. It then builds the presenter named
 * by the type argument and calls initData last. onDestroy undoes the presenter and EventBus work,
 * and reLogin and hideSoftKeyBoard are shared helpers for subclasses.
 */
package com.lanrotix.jojo.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.event.BaseEvent;
import com.lanrotix.jojo.ui.activity.login.LoginActivity;
import com.lanrotix.jojo.ui.activity.login.LogoutHelper;
import com.lanrotix.jojo.util.AppManager;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.widget.dialog.CommPrompDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.lang.reflect.ParameterizedType;

import me.samlss.broccoli.Broccoli;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {
    /**
     * Null until initPresenter runs, and stays null when the subclass gives no type argument.
     */
    public P mPresenter;
    protected Broccoli broccoli = new Broccoli();
    //上下文对象
    public AppCompatActivity mContext;
    protected CommPrompDialog.Builder mBuilder;
    protected KProgressHUD kProgressHUD; // 加载进度条
    protected TextView tvShowTitle;
    protected ImageView ivPic;
    protected View noNet;
    protected ImmersionBar immersionBar;
    /**
     * Fetched lazily by hideSoftKeyBoard and cleared in onDestroy.
     */
    private InputMethodManager mInputMethodManager;//软键盘管理类

    protected abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks up the annotated views
        // inside it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
        // EventBus rejects a class with no @Subscribe methods; onMessageEvent below gives every
        // subclass one.
        EventBus.getDefault().register(this);
        mContext = this;

        immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.color_140827)
                //进行渲染
                .init();

        mBuilder = new CommPrompDialog.Builder(mContext);
        // Cancellable indeterminate spinner that dims the screen behind it by half; showLoadDialog
        // and dismissLoadDialog toggle it.
        kProgressHUD = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        // Inflated with no parent, so it is off screen until a subclass attaches it, for example
        // as a list's empty view.
        noNet = LayoutInflater.from(mContext).inflate(R.layout.empty_msg_view, null);
        tvShowTitle = noNet.findViewById(R.id.tvShowTitle);
        ivPic = noNet.findViewById(R.id.ivPic);

        // The presenter is built before initData so that subclasses can use mPresenter there.
        initPresenter();
        initData();
    }

    protected abstract int getLayoutId();

    /**
     * 初始化Presenter
     */
    protected void initPresenter() {
        // Only a class that directly extends BaseActivity with a type argument gets a presenter.
        // For FooActivity extends BaseActivity<FooPresenter>, argument 0 is FooPresenter, which
        // InstanceUtil instantiates. A raw subclass returns early.
        if (!(getClass().getGenericSuperclass() instanceof ParameterizedType) ||
                ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments().length <= 0) {
            return;
        }

        mPresenter = InstanceUtil.getInstance((Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments
                ()[0]);
        mPresenter.setView(this);
    }

    @Override
    public void showErrorDialog(int code, String msg) {

    }

    @Override
    public void showLoadDialog() {
        kProgressHUD.show();

    }

    @Override
    public void dismissLoadDialog() {
        kProgressHUD.dismiss();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching unsubscribes the presenter's pending subscriptions, so their results stop
        // reaching this screen.
        if (mPresenter != null) {
            mPresenter.onDetached();

        }
        EventBus.getDefault().unregister(this);
        mInputMethodManager = null;
    }

    /**
     * Empty main-thread subscriber for BaseEvent posts; subclasses override it to react.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {

    }

    @Override
    public void reLogin() {
        LogoutHelper.logout();
        LoginActivity.startLoginActivity(mContext);
        PreferenceHelper.putString("authorization", "");
        PreferenceHelper.putString("RefreshToken", "");

    }
    @Override
    public void finish() {
        // The window still exists right after finish is requested, so the focused view's token can
        // still close the keyboard.
        super.finish();
        hideSoftKeyBoard();
    }

    //隐藏软键盘
    public void hideSoftKeyBoard() {
        // Nothing is hidden when no view has focus. HIDE_NOT_ALWAYS leaves a keyboard open if it
        // was forced open.
        View localView = getCurrentFocus();
        if (mInputMethodManager == null) {
            mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (localView != null) {
            if (mInputMethodManager != null) {
                mInputMethodManager.hideSoftInputFromWindow(localView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

}
