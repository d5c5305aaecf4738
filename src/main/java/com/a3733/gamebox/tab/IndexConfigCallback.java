/*
 * Stores the index extra response for the main tab activity. A present configs block is spread
 * over the config, channel, app-settings and theme singletons. Then the response's notice is shown
 * with the activity's context and the tag string "index".
 */
package com.a3733.gamebox.tab;

import com.a3733.gamebox.api.ResultCallback;
import com.a3733.gamebox.manager.NoticeManager;
import com.a3733.gamebox.manager.AppSettings;
import com.a3733.gamebox.manager.ChannelManager;
import com.a3733.gamebox.manager.ConfigManager;
import com.a3733.gamebox.manager.ThemeManager;
import com.a3733.gamebox.bean.BeanNotice;
import com.a3733.gamebox.bean.JBeanIndexExtra;

class IndexConfigCallback extends ResultCallback<JBeanIndexExtra> {
    final MainTabActivity activity;

    IndexConfigCallback(MainTabActivity activity) {
        this.activity = activity;
    }

    /**
     * An error is ignored, so the values stored by any earlier success stay in effect.
     */
    @Override
    public void onError(int code, String message) {

    }

    @Override
    public void onSuccess(JBeanIndexExtra t) {
        JBeanIndexExtra.ConfigsBean configs = t.getData().getConfigs();
        // The setters run only for a present configs block; the notice below is shown in either
        // case.
        if (configs != null) {
            ConfigManager cm = ConfigManager.getInstance();
            cm.setDlConfig(configs.getDlConfig());
            cm.setHotGame(configs.getHotGame());
            cm.setHotSearch(configs.getHotSearch());
            cm.setRankingTab(configs.getRankingTab());
            cm.setCardTab(configs.getCardTab());
            cm.setKefu(configs.getKefu());
            // The whole configs object is stored as well, besides the single fields set above.
            cm.setConfigs(configs);

            ChannelManager.getInstance().setChannel(configs.getChannel());
            AppSettings as = AppSettings.getInstance();
            as.setRsaPublicKey(configs.getRsaPublicKey());
            as.setPtbChargeUrl(configs.getPtbChargeUrl());
            as.setSvipUrl(configs.getSvipUrl());
            as.setSvipRenewUrl(configs.getSvipRenewUrl());
            as.setInviteMaxPrize(configs.getInviteMaxPrize());
            as.setCenterTab(configs.getCenterTab());
            as.setPtbUrl(configs.getPtbUrl());
            as.setGoldUrl(configs.getGoldUrl());

            // The theme receives its four values in one call.
            ThemeManager.getInstance().setTheme(configs.getTopBg(), configs.getCenterTab(), configs.getTabIcons(), configs.getTabTextColor());
        }

        BeanNotice notice = t.getData().getNotice();
        NoticeManager.getInstance().showNotice(activity.context, "index", notice);
    }
}
