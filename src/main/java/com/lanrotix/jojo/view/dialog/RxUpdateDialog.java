/*
 * Shows a progress bar and takes progress through UpdateInterface, moving the bar and logging the
 * byte counts on each call.
 */
package com.lanrotix.jojo.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.util.log.LogUtil;
import com.lanrotix.jojo.view.RxProgressBar;

public class RxUpdateDialog extends Dialog implements UpdateInterface {
    public RxUpdateDialog(Context context) {
        super(context);
    }

    public RxUpdateDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected RxUpdateDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    RxProgressBar roundFlikerbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        // The bar exists only after this lookup, so update must not be called before the dialog
        // has been created.
        roundFlikerbar = findViewById(R.id.round_flikerbar);

    }

    @Override
    public void update(int progress, long bytesRead, long contentLength) {
        // progress goes to the bar unchanged; bytesRead and contentLength are only logged.
        roundFlikerbar.setProgress(progress);
        LogUtil.i(this, "xiucai:bytesRead" + bytesRead);
        LogUtil.i(this, "xiucai:contentLength" + contentLength);
    }
}
