/*
 * Handles a tap on the rebate button. Signed-out users go to sign-in. Signed-in users get a web
 * page with the game id and their token as parameters.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;

import com.a3733.gamebox.api.ServerUrls;
import com.a3733.gamebox.manager.UserManager;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

class FanliRightButtonListener implements View.OnClickListener {
    final GameDetailFragment fragment;

    FanliRightButtonListener(GameDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * "申请返利" opens the rebate application page for this game; it needs a signed-in user.
     */
    @Override
    public void onClick(View v) {
        if (!UserManager.getInstance().isLogin()) {
            LoginActivity.startForResult(fragment.context);
            return;
        }
        // The game id is read from detailData, so the detail must already be loaded when this
        // button is tapped.
        Map<String, String> map = new HashMap<>();
        map.put("gameId", fragment.detailData.getDetail().getId());
        map.put("token", UserManager.getInstance().getToken());
        WebViewActivity.start(fragment.context, ServerUrls.getBaseUrl() + "h5/rebate/apply", map);
    }
}
