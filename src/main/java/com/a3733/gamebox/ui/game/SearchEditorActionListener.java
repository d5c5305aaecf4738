/*
 * Keyboard action handler for the search field. It logs each action and hides the quick-search
 * panel. It calls search("1") for the IME search action, or for an Enter key that arrives with
 * IME_NULL, and returns false for other actions so default handling applies.
 */
package com.a3733.gamebox.ui.game;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.luhaoming.libraries.util.LogUtil;

class SearchEditorActionListener implements TextView.OnEditorActionListener {

    final SearchActivity activity;

    SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        LogUtil.log(activity.tag, "actionId=" + actionId + ", event=" + event);
        // The panel is hidden before the switch, so it closes even for actions that return false.
        activity.layoutQuickSearch.setVisibility(View.GONE);
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                activity.search("1");
                break;

            case EditorInfo.IME_NULL: {
                // With IME_NULL only Enter searches, but true is still returned for any other key,
                // which consumes it.
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    activity.search("1");
                }
                break;
            }
            default:
                return false;
        }
        return true;
    }
}
