/*
 * Connects MainTabActivity's annotated view fields to the views of the inflated layout and
 * disconnects them again on unbind.
 */
package com.a3733.gamebox.tab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.azyxh.R;
import com.a3733.gamebox.widget.ScaleAnimRadioGroup;

public class MainTabActivity_ViewBinding implements Unbinder {

  private MainTabActivity target;

  /**
   * Each lookup is required: a missing id or a view of another type fails here, rather than later
   * when the activity uses the field.
   */
  @UiThread
  public MainTabActivity_ViewBinding(MainTabActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rgTab, "field 'rgTab'", ScaleAnimRadioGroup.class);
    target.rbTab1 = Utils.findRequiredViewAsType(source, R.id.rbTab1, "field 'rbTab1'", RadioButton.class);
    target.rbTab2 = Utils.findRequiredViewAsType(source, R.id.rbTab2, "field 'rbTab2'", RadioButton.class);
    target.rbTab3 = Utils.findRequiredViewAsType(source, R.id.rbTab3, "field 'rbTab3'", RadioButton.class);
    target.rbTab4 = Utils.findRequiredViewAsType(source, R.id.rbTab4, "field 'rbTab4'", RadioButton.class);
    target.rbTab5 = Utils.findRequiredViewAsType(source, R.id.rbTab5, "field 'rbTab5'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTabActivity target = this.target;
    // A second unbind throws, because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.rootView = null;
    target.rgTab = null;
    target.rbTab1 = null;
    target.rbTab2 = null;
    target.rbTab3 = null;
    target.rbTab4 = null;
    target.rbTab5 = null;
  }
}
