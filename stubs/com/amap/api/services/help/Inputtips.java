// Stand-in for the AMap search SDK (com.amap.api.services), not served by the registry. There is no map service here.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Place suggestions for a keyword. With no map service to ask, a search completes (code 1000) with
 * no suggestion; the listener is told on the main thread.
 */
public class Inputtips {
    public static final int CODE_SUCCESS = 1000;

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int code);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        final InputtipsListener target = listener;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> target.onGetInputtips(new ArrayList<Tip>(), CODE_SUCCESS));
    }
}
