package com.a3733.gamebox.adapter;

import com.a3733.gamebox.bean.BeanIdTitle;

/**
 * Told about the filter item just chosen in a GameFilterAdapter.
 */
public interface OnFilterItemClickListener {

    void onItemClick(BeanIdTitle item);
}
