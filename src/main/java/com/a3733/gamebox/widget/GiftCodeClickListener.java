package com.a3733.gamebox.widget;

import android.text.TextUtils;
import android.view.View;

/**
 * A card with a pass copies it; one without claims a code while codes remain.
 */
class GiftCodeClickListener implements View.OnClickListener {

    final GiftCodeButton button;

    GiftCodeClickListener(GiftCodeButton button) {
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        if (button.card == null) {
            return;
        }
        if (!TextUtils.isEmpty(button.card.getCardpass())) {
            button.copyCode();
        } else if (button.card.getRemain() > 0) {
            button.receiveGift();
        }
    }
}
