/*
 * Holds the view a presenter talks to and a shared subscription set. setView stores the view and
 * then calls onAttached, and onDetached cancels every subscription in the set.
 */
package com.lanrotix.jojo.ui.base;

import rx.subscriptions.CompositeSubscription;

public abstract class BasePresenter<V> {
    protected V mView; //View接口
    protected CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public void setView(V view) {
        mView = view;
        onAttached();

    }

    public abstract void onAttached();


    public void onDetached() {
        mCompositeSubscription.unsubscribe();


    }
}
