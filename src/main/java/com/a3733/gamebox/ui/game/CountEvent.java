package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.bean.BeanRating;

/**
 * Game detail bus event (RxBus): a comment total with an optional rating, a trade total (trade),
 * or a request to show the comment tab (isComment).
 */
public class CountEvent {
    public final boolean trade;
    private final boolean comment;
    private final int count;
    private final BeanRating rating;

    private CountEvent(boolean comment, boolean trade, int count, BeanRating rating) {
        this.comment = comment;
        this.trade = trade;
        this.count = count;
        this.rating = rating;
    }

    public CountEvent(int count) {
        this(false, false, count, null);
    }

    public CountEvent(boolean trade, int count) {
        this(false, trade, count, null);
    }

    public CountEvent(int count, BeanRating rating) {
        this(false, false, count, rating);
    }

    /**
     * The event that switches the game detail to its comment tab.
     */
    public static CountEvent showComments() {
        return new CountEvent(true, false, 0, null);
    }

    public boolean isComment() {
        return comment;
    }

    public int getCount() {
        return count;
    }

    public BeanRating getRating() {
        return rating;
    }
}
