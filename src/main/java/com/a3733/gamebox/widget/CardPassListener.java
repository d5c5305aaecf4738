package com.a3733.gamebox.widget;

import com.a3733.gamebox.bean.BeanCard;

/**
 * Told when a gift card was just claimed, so that the pass it now holds can be shown.
 */
public interface CardPassListener {

    void onCardReceived(BeanCard card);
}
