package com.lanrotix.jojo.network;

import com.lanrotix.jojo.ui.base.BaseView;

/**
 * A BaseSubscriber that callers also use raw, on merged replies whose data types differ.
 */
public abstract class BaseObjectSubscriber<T> extends BaseSubscriber<T> {

    public BaseObjectSubscriber(BaseView view) {
        super(view);
    }

    public BaseObjectSubscriber(BaseView view, boolean showLoading) {
        super(view, showLoading);
    }
}
