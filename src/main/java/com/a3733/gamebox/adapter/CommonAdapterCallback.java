package com.a3733.gamebox.adapter;

/**
 * A CommonAdapter row that wants to know whether it is on screen: isRecyclerScroll is true when
 * the list's scrolling moved it in or out, false when the whole page was shown or hidden.
 */
public interface CommonAdapterCallback {

    void onShownChanged(boolean isRecyclerScroll, boolean shown);
}
