/*
 * Binds and releases AdBannerHolder's banner view. ButterKnife.bind on an AdBannerHolder builds
 * this class, which looks the view up by id in the constructor and nulls it in unbind.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.luhaoming.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.azyxh.R;

public class AdBannerHolder_ViewBinding implements Unbinder {
  private AdBannerHolder target;

  @UiThread
  public AdBannerHolder_ViewBinding(AdBannerHolder target, View source) {
    this.target = target;

    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdBannerHolder target = this.target;
    // Clearing target first makes a second unbind fail here rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.convenientBanner = null;
  }
}
