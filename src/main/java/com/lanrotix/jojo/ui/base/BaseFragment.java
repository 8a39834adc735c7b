/*
 * Fragment counterpart of the activity base, built on lazy loading, so view setup happens in
 * onCreateViewLazy. It inflates the subclass layout, registers with EventBus, binds views and
 * creates the presenter from the type argument. It then prepares the dialog builder and spinner,
 * calls initData, and only afterwards inflates the empty-state view. onDestroyViewLazy releases
 * the presenter, the EventBus registration and the bindings.
 */
package com.lanrotix.jojo.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.event.BaseEvent;
import com.lanrotix.jojo.ui.activity.login.LoginActivity;
import com.lanrotix.jojo.ui.activity.login.LogoutHelper;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.view.tab.fragment.LazyFragmentUI;
import com.lanrotix.jojo.widget.dialog.CommPrompDialog;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.lang.reflect.ParameterizedType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment<P extends BasePresenter> extends LazyFragmentUI implements BaseView {
    public P mPresenter;
    //上下文对象
    public Context mContext;
    protected CommPrompDialog.Builder mBuilder;
    protected KProgressHUD kProgressHUD; // 加载进度条
    protected TextView tvShowTitle;
    protected ImageView ivPic;
    protected View noNet;
    /**
     * Kept so the bindings can be released when the lazy view is destroyed.
     */
    private Unbinder mUnbinder;

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // onAttach comes before any view creation, so mContext is set by the time onCreateViewLazy
        // uses it.
        mContext = activity;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        //**给BaseFragment的View父类设置布局 这样子类只需要提供getLayoutId即可**//
        View view = inflater.inflate(getLayoutId(), layout, false);
        // The layout is inflated against the inherited container without attaching, and
        // setContentView then hands it to the lazy-loading parent.
        setContentView(view);
        EventBus.getDefault().register(this);
        mUnbinder = ButterKnife.bind(this, view);
        // Same rule as the activity: only a direct subclass with a type argument gets a presenter.
        // Raw subclasses such as StoreFragment keep mPresenter null.
        if (getClass().getGenericSuperclass() instanceof ParameterizedType
                && ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments().length > 0) {
            mPresenter = InstanceUtil.getInstance
                    ((Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
            mPresenter.setView(this);
        }

        mBuilder = new CommPrompDialog.Builder(mContext);
        kProgressHUD =KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        // initData runs before noNet is inflated, so noNet, tvShowTitle and ivPic are still null
        // inside initData.
        initData();
        noNet = LayoutInflater.from(mContext).inflate(R.layout.empty_msg_view, null);
        tvShowTitle = noNet.findViewById(R.id.tvShowTitle);
        ivPic = noNet.findViewById(R.id.ivPic);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {

    }


    @Override
    protected void onDestroyViewLazy() {
        // Cleanup mirrors onCreateViewLazy, so a later lazy view creation can register and bind
        // again.
        super.onDestroyViewLazy();
        if (mPresenter != null) {
            mPresenter.onDetached();

        }
        EventBus.getDefault().unregister(this);
        // The null check and reset stop a second call from unbinding twice, which the binding
        // rejects.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
    }

    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
    }

    @Override
    public void showErrorDialog(int code, String message) {
        // Only switches the detached empty-state view to the no-network picture and text, and does
        // nothing before that view exists.
        if(tvShowTitle != null){
            ivPic.setImageResource(R.mipmap.img_empty_wifi);
            tvShowTitle.setText("无网络");
        }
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
    public void reLogin() {
        // Opens the login screen with an explicit intent after logging out, then blanks the stored
        // authorization value.
        LogoutHelper.logout();
        startActivity(new Intent(mContext, LoginActivity.class));
        PreferenceHelper.putString("authorization", "");

    }

    protected abstract void initData();

    protected abstract int getLayoutId();

}
