/*
 * Shows a two-button confirmation dialog that the user cannot cancel, with title, message and
 * button labels passed to the constructor and applied in onCreate. initViews binds the layout
 * views and wires the buttons, then initDesc fills in the texts and falls back to defaults when a
 * value is empty. Each button first dismisses the dialog and then calls its listener, if one was
 * given, passing null instead of the clicked view.
 */
package com.lanrotix.jojo.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.lanrotix.jojo.R;

public class RxNormalDialog extends AlertDialog {
    private String title;
    private String mDesc;
    private String btnLeftLable;
    private String btnRightLable;

    private TextView tvTile;
    private TextView tvDesc;
    private TextView mBtnEnter;
    private TextView mBtnCancle;

    private Context mContext;
    private View.OnClickListener onBtnLeft;
    private View.OnClickListener onBtnRight;

    public RxNormalDialog(Context context,
                          String title,
                          String desc,
                          String btnLeftLable,
                          String btnRightLable,
                          View.OnClickListener onBtnLeftClickListener,
                          View.OnClickListener onBtnRightListener) {
        // The values are only stored here, because the views do not exist until onCreate inflates
        // the layout.
        super(context, R.style.style_permission_dialog);
        this.title = title;
        this.onBtnLeft = onBtnLeftClickListener;
        this.onBtnRight = onBtnRightListener;
        this.mDesc = desc;
        this.btnLeftLable = btnLeftLable;
        this.btnRightLable = btnRightLable;
        // Neither a touch outside nor the back key closes the dialog, so it ends only through one
        // of the two buttons or an explicit dismiss.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.normal_dialog_layout);
        initViews();
        initDesc();
    }

    /**
     * Must run after initViews, because it writes to the views that method looks up. A null or
     * empty label falls back to the built-in cancel or confirm text, and an empty message clears
     * the message view.
     */
    private void initDesc() {
        if (TextUtils.isEmpty(btnLeftLable)) {
            mBtnCancle.setText("取消");
        } else {
            mBtnCancle.setText(btnLeftLable);
        }

        if (TextUtils.isEmpty(btnRightLable)) {
            mBtnEnter.setText("确认");
        } else {
            mBtnEnter.setText(btnRightLable);
        }

        if (TextUtils.isEmpty(mDesc)) {
            tvDesc.setText("");
        } else {
            tvDesc.setText(mDesc);
        }
    }

    private void initViews() {
        tvTile = findViewById(R.id.tvTitle);
        // When the title is null or empty, the layout's own title text stays.
        if (!TextUtils.isEmpty(title)) {
            tvTile.setText(title);
        }
        tvDesc = findViewById(R.id.tvMessage);
        mBtnEnter = findViewById(R.id.btn_enter);
        mBtnCancle = findViewById(R.id.btn_cancle);
        // Lets links inside the message text respond to taps.
        tvDesc.setMovementMethod(LinkMovementMethod.getInstance());

        mBtnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (onBtnRight != null) {
                    // Listeners receive null rather than the button, so they must not rely on the
                    // view argument.
                    onBtnRight.onClick(null);
                }
            }
        });

        mBtnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (onBtnLeft != null) {
                    onBtnLeft.onClick(null);
                }
            }
        });
    }
}
