/*
 * Binds GameGiftDetailActivity's views when constructed and clears them in unbind. The constructor
 * looks up each view by id in source and stores it in the activity's fields. The findRequired
 * calls fail at once, naming the field, if a view is missing or has the wrong type. unbind nulls
 * those fields and detaches both click listeners.
 */
package com.a3733.gamebox.ui.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.luhaoming.libraries.widget.HMEmptyLayout;

import com.a3733.azyxh.R;
import com.a3733.gamebox.widget.GiftCodeButton;

/**
 * Binds GameGiftDetailActivity's views; tvCardpass and btnTaoHao clicks go to target.onClick(View).
 */
public class GameGiftDetailActivity_ViewBinding implements Unbinder {
    private GameGiftDetailActivity target;
    private View viewCardpass;
    private View viewTaoHao;

    @UiThread
    public GameGiftDetailActivity_ViewBinding(GameGiftDetailActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvRemain = Utils.findRequiredViewAsType(source, R.id.tvRemain, "field 'tvRemain'", TextView.class);
        target.tvCardtext = Utils.findRequiredViewAsType(source, R.id.tvCardtext, "field 'tvCardtext'", TextView.class);
        target.giftCodeButton = Utils.findRequiredViewAsType(source, R.id.giftCodeButton, "field 'giftCodeButton'", GiftCodeButton.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
        // tvCardpass is both a field and a click target, so it is first found as a plain View and
        // then cast.
        viewCardpass = Utils.findRequiredView(source, R.id.tvCardpass, "field 'tvCardpass' and method 'onClick'");
        target.tvCardpass = Utils.castView(viewCardpass, R.id.tvCardpass, "field 'tvCardpass'", TextView.class);
        viewCardpass.setOnClickListener(new GameGiftDetailClickListener(this, target));
        viewTaoHao = Utils.findRequiredView(source, R.id.btnTaoHao, "method 'onClick'");
        viewTaoHao.setOnClickListener(new GameGiftDetailOtherClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        GameGiftDetailActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCardpass = null;
        target.tvTitle = null;
        target.tvRemain = null;
        target.tvCardtext = null;
        target.giftCodeButton = null;
        target.emptyLayout = null;

        // Detaching the listeners drops the views' references to the binding and, through the
        // listeners, to the activity.
        viewCardpass.setOnClickListener(null);
        viewCardpass = null;
        viewTaoHao.setOnClickListener(null);
        viewTaoHao = null;
    }
}
