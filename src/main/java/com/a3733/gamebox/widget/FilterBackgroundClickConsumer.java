package com.a3733.gamebox.widget;

import io.reactivex.functions.Consumer;

/**
 * A tap on the dimmed background closes the size filter.
 */
class FilterBackgroundClickConsumer implements Consumer<Object> {

    final GameSizeFilterLayout layout;

    FilterBackgroundClickConsumer(GameSizeFilterLayout layout) {
        this.layout = layout;
    }

    @Override
    public void accept(Object o) {
        layout.hide();
    }
}
