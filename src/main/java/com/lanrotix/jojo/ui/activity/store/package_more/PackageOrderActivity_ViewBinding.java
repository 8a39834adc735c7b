/*
 * Binds the order screen's views into the activity's fields, sends clicks on five of them to one
 * handler, and undoes both on unbind. The constructor looks up every view by id under a root view
 * and stores it in the matching activity field. For the back button, selection image, pay button
 * and the two item rows, it also keeps the view here and attaches a listener that calls
 * onViewClicked with the clicked view. unbind reverses this by nulling the activity's fields,
 * detaching those five listeners and dropping its own references, and it may run only once per
 * binding.
 */
package com.lanrotix.jojo.ui.activity.store.package_more;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.widget.ItemLinearLayout;

public class PackageOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private PackageOrderActivity target;

  /**
   * The clickable views are held only so unbind can remove their listeners; viewSource through
   * viewSource5 are, in order, the back button, selection image, pay button, time row and choose
   * row.
   */
  private View viewSource;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  @UiThread
  public PackageOrderActivity_ViewBinding(PackageOrderActivity target) {
    // The window's decor view is the search root, so the activity's layout must already be set
    // when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PackageOrderActivity_ViewBinding(final PackageOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under the root; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewSource = view;
    // The debouncing listener drops a click that arrives while the previous one is still being
    // handled, so quick repeats collapse into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handling are looked up and cast in one step; a view of the wrong type
    // fails the cast with an error naming the field.
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvPackageName = Utils.findRequiredViewAsType(source, R.id.tvPackageName, "field 'tvPackageName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvDing = Utils.findRequiredViewAsType(source, R.id.tvDing, "field 'tvDing'", TextView.class);
    // All five clickable views share onViewClicked, which must tell them apart by the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.selectStateImg, "field 'selectStateImg' and method 'onViewClicked'");
    target.selectStateImg = Utils.castView(view, R.id.selectStateImg, "field 'selectStateImg'", ImageView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFan = Utils.findRequiredViewAsType(source, R.id.tvFan, "field 'tvFan'", TextView.class);
    target.tvText4 = Utils.findRequiredViewAsType(source, R.id.tvText4, "field 'tvText4'", TextView.class);
    target.llAdviser = Utils.findRequiredViewAsType(source, R.id.llAdviser, "field 'llAdviser'", LinearLayout.class);
    target.tvPayMoney2 = Utils.findRequiredViewAsType(source, R.id.tvPayMoney2, "field 'tvPayMoney2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvGoPay, "field 'tvGoPay' and method 'onViewClicked'");
    target.tvGoPay = Utils.castView(view, R.id.tvGoPay, "field 'tvGoPay'", TextView.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etTel = Utils.findRequiredViewAsType(source, R.id.etTel, "field 'etTel'", EditText.class);
    target.etMain = Utils.findRequiredViewAsType(source, R.id.etMain, "field 'etMain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ilTime, "field 'ilTime' and method 'onViewClicked'");
    target.ilTime = Utils.castView(view, R.id.ilTime, "field 'ilTime'", ItemLinearLayout.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ilChoose, "field 'ilChoose' and method 'onViewClicked'");
    target.ilChoose = Utils.castView(view, R.id.ilChoose, "field 'ilChoose'", ItemLinearLayout.class);
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageOrderActivity target = this.target;
    // Clearing target before anything else makes any later unbind fail here instead of running the
    // clearing steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object lives on.
    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.ivPic = null;
    target.tvPackageName = null;
    target.tvPrice = null;
    target.tvDing = null;
    target.selectStateImg = null;
    target.tvFan = null;
    target.tvText4 = null;
    target.llAdviser = null;
    target.tvPayMoney2 = null;
    target.tvGoPay = null;
    target.etTel = null;
    target.etMain = null;
    target.ilTime = null;
    target.ilChoose = null;

    // Removing the listeners drops the anonymous listeners, each of which captures target.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
  }
}
