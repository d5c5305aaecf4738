/*
 * Applies the response of the index extra request. When its configs block is present, each value
 * is copied into the config, channel, app-settings and theme singletons. Afterwards the notice
 * from the same response is handed to the notice manager with the fragment's context. A failed
 * request does nothing, so whatever those singletons held before stays in place.
 */
package com.a3733.gamebox.sjw.tabfragment.childfragment;

import com.a3733.gamebox.api.ResultCallback;
import com.a3733.gamebox.manager.NoticeManager;
import com.a3733.gamebox.manager.AppSettings;
import com.a3733.gamebox.manager.ChannelManager;
import com.a3733.gamebox.manager.ConfigManager;
import com.a3733.gamebox.manager.ThemeManager;
import com.a3733.gamebox.bean.BeanNotice;
import com.a3733.gamebox.bean.JBeanIndexExtra;

class JingxuanConfigCallback extends ResultCallback<JBeanIndexExtra> {

    final TabJingxuanSjwFragment fragment;

    JingxuanConfigCallback(TabJingxuanSjwFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Left empty: on failure no singleton is touched and no notice is shown.
     */
    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onSuccess(JBeanIndexExtra t) {
        JBeanIndexExtra.ConfigsBean configs = t.getData().getConfigs();
        // With no configs block every manager keeps its earlier values; only the notice step below
        // still runs.
        if (configs != null) {
            ConfigManager cm = ConfigManager.getInstance();
            cm.setDlConfig(configs.getDlConfig());
            cm.setHotGame(configs.getHotGame());
            cm.setHotSearch(configs.getHotSearch());
            cm.setRankingTab(configs.getRankingTab());
            cm.setCardTab(configs.getCardTab());
            cm.setKefu(configs.getKefu());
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

            // The center tab value goes both to AppSettings above and to the theme here.
            ThemeManager.getInstance().setTheme(configs.getTopBg(), configs.getCenterTab(), configs.getTabIcons(), configs.getTabTextColor());
        }

        BeanNotice notice = t.getData().getNotice();
        NoticeManager.getInstance().showNotice(fragment.context, "index", notice);
    }

}
