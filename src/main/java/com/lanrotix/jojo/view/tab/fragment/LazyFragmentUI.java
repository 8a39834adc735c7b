package com.lanrotix.jojo.view.tab.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment whose real view is built only when it first becomes visible to the user. The view
 * returned by onCreateView is an empty FrameLayout ({@link #layout}); onCreateViewLazy fills it
 * through setContentView. The argument "intent_boolean_lazyLoad" set to false builds it at once.
 */
public class LazyFragmentUI extends Fragment {
    public static final String INTENT_BOOLEAN_LAZYLOAD = "intent_boolean_lazyLoad";

    protected LayoutInflater inflater;
    /**
     * The root handed to the fragment manager; the lazy content is added into it.
     */
    protected ViewGroup layout;
    private Bundle savedInstanceState;
    private boolean isLazyLoad = true;
    private boolean isInit = false;
    /**
     * True between onFragmentStartLazy and onFragmentStopLazy.
     */
    private boolean isStart = false;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        this.savedInstanceState = savedInstanceState;
        layout = new FrameLayout(inflater.getContext());
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Bundle bundle = getArguments();
        if (bundle != null) {
            isLazyLoad = bundle.getBoolean(INTENT_BOOLEAN_LAZYLOAD, isLazyLoad);
        }
        if (!isLazyLoad || isShownToUser()) {
            initLazy();
        }
        return layout;
    }

    private boolean isShownToUser() {
        return getUserVisibleHint() && !isHidden();
    }

    private void initLazy() {
        if (isInit) {
            return;
        }
        isInit = true;
        onCreateViewLazy(savedInstanceState);
        if (isResumed()) {
            // first shown while already resumed: onResume has passed, so it gets its lazy resume here
            onResumeLazy();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (layout == null) {
            return;
        }
        if (isVisibleToUser) {
            initLazy();
            if (isResumed() && !isStart) {
                isStart = true;
                onFragmentStartLazy();
            }
        } else if (isInit && isStart) {
            isStart = false;
            onFragmentStopLazy();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (layout == null) {
            return;
        }
        if (!hidden && getUserVisibleHint()) {
            initLazy();
            if (isResumed() && !isStart) {
                isStart = true;
                onFragmentStartLazy();
            }
        } else if (hidden && isInit && isStart) {
            isStart = false;
            onFragmentStopLazy();
        }
    }

    public void setContentView(View view) {
        layout.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        layout.addView(view);
    }

    public Context getApplicationContext() {
        return requireContext().getApplicationContext();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isInit && isShownToUser()) {
            if (!isStart) {
                isStart = true;
                onFragmentStartLazy();
            }
            onResumeLazy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isInit && isShownToUser()) {
            onPauseLazy();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (isInit && isStart) {
            isStart = false;
            onFragmentStopLazy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isInit) {
            onDestroyViewLazy();
        }
        isInit = false;
        isStart = false;
        layout = null;
    }

    protected void onCreateViewLazy(Bundle savedInstanceState) {
    }

    /**
     * Called each time the built fragment becomes visible to the user.
     */
    protected void onFragmentStartLazy() {
    }

    /**
     * Called each time the built fragment stops being visible to the user.
     */
    protected void onFragmentStopLazy() {
    }

    protected void onResumeLazy() {
    }

    protected void onPauseLazy() {
    }

    protected void onDestroyViewLazy() {
    }
}
