package com.lanrotix.jojo.network;

import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.ui.base.BaseView;

import rx.Subscriber;

/**
 * Shows the view's loading dialog while the request runs (unless showLoading is false), hands every
 * reply to onBaseSucceed and asks the view for a new login on 1401. The view may be null.
 */
public abstract class BaseSubscriber<T> extends Subscriber<LzyResponse<T>> {
    private BaseView mView;
    private boolean showLoading;

    public BaseSubscriber(BaseView view) {
        this(view, true);
    }

    public BaseSubscriber(BaseView view, boolean showLoading) {
        this.mView = view;
        this.showLoading = showLoading;
    }

    public abstract void onBaseSucceed(LzyResponse<T> response);

    public abstract void onBaseError(Throwable e);

    public void onBaseStart() {
        if (mView != null && showLoading) {
            mView.showLoadDialog();
        }
    }

    public void onBaseCompleted() {
        if (mView != null && showLoading) {
            mView.dismissLoadDialog();
        }
    }

    @Override
    public void onStart() {
        onBaseStart();
    }

    @Override
    public void onCompleted() {
        onBaseCompleted();
    }

    @Override
    public void onError(Throwable e) {
        onBaseCompleted();
        onBaseError(e);
    }

    @Override
    public void onNext(LzyResponse<T> response) {
        if (response.statusCode == 1401 && mView != null) {
            mView.reLogin();
        }
        onBaseSucceed(response);
    }
}
