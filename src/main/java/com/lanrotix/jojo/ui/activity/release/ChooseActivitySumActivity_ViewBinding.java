/*
 * Binds the many views of ChooseActivitySumActivity's layout to its fields with ButterKnife
 * helpers. Back-arrow and save-button clicks go to the activity's onViewClicked(View), which tells
 * them apart by id. Every other view is bound without a listener; the activity adds its own
 * watchers to those. Each lookup is required and type-checked, so the constructor fails if the
 * content view lacks an id or holds a view of another class. unbind may run only once.
 */
package com.lanrotix.jojo.ui.activity.release;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;

public class ChooseActivitySumActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity's fields; null after unbind, which marks the binding as
   * used up.
   */
  private ChooseActivitySumActivity target;

  /**
   * Both View fields hold the clickable views so their listeners can be detached after the
   * matching activity fields are nulled.
   */
  private View imgBackView;

  private View txtRightView;

  @UiThread
  public ChooseActivitySumActivity_ViewBinding(ChooseActivitySumActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseActivitySumActivity_ViewBinding(final ChooseActivitySumActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener ignores a second click posted before the first finishes, so a double
    // tap on back fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The save button's listener is attached here, but the activity controls whether it responds
    // by toggling clickable in checkBtn.
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    txtRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    // The radio buttons and group are bound here; the activity listens to the group rather than to
    // either button.
    target.rbNone = Utils.findRequiredViewAsType(source, R.id.rb_none, "field 'rbNone'", RadioButton.class);
    target.rbHave = Utils.findRequiredViewAsType(source, R.id.rb_have, "field 'rbHave'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.etMain = Utils.findRequiredViewAsType(source, R.id.etMain, "field 'etMain'", EditText.class);
    target.ll11 = Utils.findRequiredViewAsType(source, R.id.ll11, "field 'll11'", LinearLayout.class);
    target.etMainMoney = Utils.findRequiredViewAsType(source, R.id.etMainMoney, "field 'etMainMoney'", EditText.class);
    target.ll12 = Utils.findRequiredViewAsType(source, R.id.ll12, "field 'll12'", LinearLayout.class);
    // ll1 is cast to ConstraintLayout, unlike the LinearLayout sections, so the layout must
    // declare it with that class or the cast check fails.
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", ConstraintLayout.class);
    target.etMai1 = Utils.findRequiredViewAsType(source, R.id.etMai1, "field 'etMai1'", EditText.class);
    target.ll21 = Utils.findRequiredViewAsType(source, R.id.ll21, "field 'll21'", LinearLayout.class);
    target.etMai1Money = Utils.findRequiredViewAsType(source, R.id.etMai1Money, "field 'etMai1Money'", EditText.class);
    target.ll22 = Utils.findRequiredViewAsType(source, R.id.ll22, "field 'll22'", LinearLayout.class);
    target.etMai2 = Utils.findRequiredViewAsType(source, R.id.etMai2, "field 'etMai2'", EditText.class);
    target.ll23 = Utils.findRequiredViewAsType(source, R.id.ll23, "field 'll23'", LinearLayout.class);
    target.etMai2Money = Utils.findRequiredViewAsType(source, R.id.etMai2Money, "field 'etMai2Money'", EditText.class);
    target.ll24 = Utils.findRequiredViewAsType(source, R.id.ll24, "field 'll24'", LinearLayout.class);
    // ll2 is the section shown in place of ll1 when the separate boy and girl entries are chosen.
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseActivitySumActivity target = this.target;
    // A second unbind throws here rather than clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.rbNone = null;
    target.rbHave = null;
    target.rg = null;
    target.etMain = null;
    target.ll11 = null;
    target.etMainMoney = null;
    target.ll12 = null;
    target.ll1 = null;
    target.etMai1 = null;
    target.ll21 = null;
    target.etMai1Money = null;
    target.ll22 = null;
    target.etMai2 = null;
    target.ll23 = null;
    target.etMai2Money = null;
    target.ll24 = null;
    target.ll2 = null;

    // Listeners are cleared last, through the views kept at bind time, because the activity's
    // fields are already null by this point.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtRightView.setOnClickListener(null);
    txtRightView = null;
  }
}
