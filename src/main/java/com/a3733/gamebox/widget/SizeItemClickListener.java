package com.a3733.gamebox.widget;

import com.a3733.gamebox.adapter.OnFilterItemClickListener;
import com.a3733.gamebox.bean.BeanIdTitle;

/**
 * A size was chosen (the adapter has already selected it): close the filter and report it.
 */
class SizeItemClickListener implements OnFilterItemClickListener {

    final GameSizeFilterLayout layout;

    SizeItemClickListener(GameSizeFilterLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onItemClick(BeanIdTitle item) {
        layout.hide();
        if (layout.sizeSelectedListener != null) {
            layout.sizeSelectedListener.onSizeSelected(item);
        }
    }
}
