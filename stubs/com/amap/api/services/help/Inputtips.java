// Stand-in for the AMap search SDK (com.amap.api.services), not served by the registry. There is no map service here.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Place suggestions for a keyword. With no map service to ask, a search completes (code 1000) with
 * the typed keyword itself as the one place, named by the keyword, in the city searched (its district
 * is the city and the keyword), with no street address and no known position (0, 0); an empty keyword
 * gives no place. The listener is told on the main thread.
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
        final List<Tip> tips = new ArrayList<>();
        String keyword = query.getKeyword() == null ? "" : query.getKeyword().trim();
        if (!keyword.isEmpty()) {
            String city = query.getCity() == null ? "" : query.getCity();
            tips.add(new Tip(keyword, city + keyword, "", new LatLonPoint(0, 0)));
        }
        new Handler(Looper.getMainLooper()).post(() -> target.onGetInputtips(tips, CODE_SUCCESS));
    }
}
