/*
 * Sends one-off server requests from anywhere in the app without the caller keeping a reference to
 * them. Each public method builds the request through ApiFactory and subscribes it with a
 * subscriber made by getPublicSub. It then adds the returned subscription to the process-wide
 * mCompositeSubscription. That subscriber routes the response by status code to the caller's
 * OnRequestListener, and removes itself from the composite when it is unsubscribed. Every request
 * method shares this one result path, so a change to the status handling in getPublicSub affects
 * all of them.
 */
package com.lanrotix.jojo.util.helper;

import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.network.RequestParams;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.AppManager;

import java.util.HashMap;

import rx.Subscriber;
import rx.Subscription;
import rx.observers.SafeSubscriber;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class JOJOHelper {

    /**
     * One instance is shared by every call for the whole process. Each entry leaves it once its
     * request has finished (see getPublicSub).
     */
    protected static CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    /**
     * 获取订单支付信息
     *
     * @param orderId
     */
    public static void getOrderPay(String orderId, OnRequestListener listener) {
        // subscribe() returns the SafeSubscriber itself, so the composite holds this request until
        // the hook in getPublicSub removes it.
        Subscription subscription = ApiFactory.getOrderPay(orderId).subscribe(getPublicSub(listener));
        mCompositeSubscription.add(subscription);
    }

    public static void shareSuccess(boolean isFriendCircle, boolean isStorePackage, OnRequestListener listener) {
        Subscription subscription = ApiFactory.shareSuccess(isFriendCircle, isStorePackage).subscribe(getPublicSub(listener));
        mCompositeSubscription.add(subscription);
    }

    public static void addAttendTion(String followUserId, OnRequestListener listener) {
        Subscription subscription = ApiFactory.addAttendTion(followUserId).subscribe(getPublicSub(listener));
        mCompositeSubscription.add(subscription);
    }

    public static void cancelAttendTion(String followUserId, OnRequestListener listener) {
        Subscription subscription = ApiFactory.cancelAttention(followUserId).subscribe(getPublicSub(listener));
        mCompositeSubscription.add(subscription);
    }

    public static void deleteFans(String fansUserId, OnRequestListener listener) {
        Subscription subscription = ApiFactory.deleteFans(fansUserId).subscribe(getPublicSub(listener));
        mCompositeSubscription.add(subscription);
    }

    public static void praiseDynamic(int dynamicId, boolean isPraise, OnRequestListener listener) {
        Subscription subscription = ApiFactory.praiseDynamic(dynamicId, isPraise).subscribe(getPublicSub(listener));
        mCompositeSubscription.add(subscription);
    }

    public static void praiseInformation(int statusId, boolean isPraise, OnRequestListener listener) {
        Subscription subscription = ApiFactory.praiseInformation(statusId, isPraise).subscribe(getPublicSub(listener));
        mCompositeSubscription.add(subscription);
    }

    public static void blockContacts(boolean blockContacts, OnRequestListener listener) {
        Subscription subscription = ApiFactory.blockContacts(blockContacts).subscribe(getPublicSub(listener));
        mCompositeSubscription.add(subscription);
    }

    public static void addBlacklist(String userID, boolean isShield, OnRequestListener listener) {
        Subscription subscription = ApiFactory.addBlacklist(userID, isShield).subscribe(getPublicSub(listener));
        mCompositeSubscription.add(subscription);
    }

    public static void setOnline(boolean isOnLine, OnRequestListener listener) {
        Subscription subscription = ApiFactory.setOnLine(isOnLine).subscribe(getPublicSub(listener));
        mCompositeSubscription.add(subscription);
    }

    public static void addStorePeople(int storeId, OnRequestListener listener) {
        Subscription subscription = ApiFactory.addStorePeople(storeId).subscribe(getPublicSub(listener));
        mCompositeSubscription.add(subscription);
    }

    public static void addStoreCollect(int storeId, OnRequestListener listener) {
        RequestParams params = new RequestParams();
        params.put("storeId", storeId);
        // The parameters go through RequestParams as URL values, and only storeId is sent.
        // addStorePackageCollect calls the same endpoint and also sends storePackageId.
        Subscription subscription = ApiFactory.addStoreCollect(params.getUrlParams()).subscribe(getPublicSub(listener));
        mCompositeSubscription.add(subscription);
    }

    public static void addStorePackageCollect(int storeId, int storePacakgeId, OnRequestListener listener) {
        RequestParams params = new RequestParams();
        params.put("storeId", storeId);
        params.put("storePackageId", storePacakgeId);
        Subscription subscription = ApiFactory.addStoreCollect(params.getUrlParams()).subscribe(getPublicSub(listener));
        mCompositeSubscription.add(subscription);
    }

    public static void cancelWantGoBar(int wantGoBarId, OnRequestListener listener) {
        Subscription subscription = ApiFactory.cancelWantGoBar(wantGoBarId).subscribe(getPublicSub(listener));
        mCompositeSubscription.add(subscription);
    }

    public static void imRegistration(OnRequestListener listener) {
        HashMap<String, String> params = new HashMap<>();
        // The map is sent empty, so this request carries no extra parameters from here.
        Subscription subscription = ApiFactory.imRegistration(params).subscribe(getPublicSub(listener));
        mCompositeSubscription.add(subscription);
    }

    public static void getDataVersionCode(OnRequestListener listener) {
        HashMap<String, String> params = new HashMap<>();
        Subscription subscription = ApiFactory.getDataVersionCode(params).subscribe(getPublicSub(listener));
        mCompositeSubscription.add(subscription);
    }

    /**
     * Maps each outcome to the listener: 8201 goes to onSuccess with the whole response, any other
     * server code to onError(code, message), and a thrown error to onError(-1, fixed text). The
     * listener must be non-null, because every branch except 1401 calls it without a check.
     */
    private static Subscriber<LzyResponse<String>> getPublicSub(OnRequestListener listener) {
        // Handed over already wrapped, so subscribe() returns this very subscriber: the entry that
        // mCompositeSubscription keeps of it, with its listener, is removed when the request ends.
        SafeSubscriber<LzyResponse<String>> subscriber = new SafeSubscriber<>(new BaseSubscriber<String>(null) {
            // On 1401 the listener gets no callback at all, and the current activity must be a
            // BaseActivity or the cast throws.
            @Override
            public void onBaseSucceed(LzyResponse<String> response) {
                // 1401: 需要重新登录; 8201: 请求成功
                if (response.statusCode == 1401) {
                    ((BaseActivity) AppManager.getAppManager().currentActivity()).reLogin();
                } else if (response.statusCode == 8201) {
                    listener.onSuccess(response);
                } else {
                    // Example: statusCode 5000 with message m reaches the caller as onError(5000,
                    // m).
                    listener.onError(response.statusCode, response.message);
                }
            }

            @Override
            public void onBaseError(Throwable e) {
                // The Throwable itself is not passed on; callers see only code -1 and a fixed
                // message.
                listener.onError(-1, "网络异常,请稍后再试");
            }
        });
        // SafeSubscriber unsubscribes itself after onCompleted or onError, which fires this hook.
        // An explicit unsubscribe through the composite fires it as well.
        subscriber.add(Subscriptions.create(() -> mCompositeSubscription.remove(subscriber)));
        return subscriber;
    }

    public interface OnRequestListener {
        void onSuccess(LzyResponse<String> response);

        void onError(int code, String msg);
    }
}
