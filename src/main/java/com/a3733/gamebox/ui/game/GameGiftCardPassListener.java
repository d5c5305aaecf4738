package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.widget.CardPassListener;

class GameGiftCardPassListener implements CardPassListener {

    final GameGiftDetailActivity activity;

    GameGiftCardPassListener(GameGiftDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the received card for the screen's later rebinds and shows its pass code in tvCardpass.
     * card must be non-null.
     */
    @Override
    public void onCardReceived(BeanCard card) {
        activity.cardData = card;
        activity.tvCardpass.setText(card.getCardpass());
    }
}
