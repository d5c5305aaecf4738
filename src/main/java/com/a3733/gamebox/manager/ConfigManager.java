package com.a3733.gamebox.manager;

import android.content.SharedPreferences;

import com.a3733.gamebox.bean.BeanConfigCardTab;
import com.a3733.gamebox.bean.BeanConfigHotSearch;
import com.a3733.gamebox.bean.BeanConfigKefu;
import com.a3733.gamebox.bean.BeanConfigRankingTab;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanIndexExtra;

import java.util.List;

/**
 * The index config. The tab flags are kept in AppSettings' preferences, so a config hides tabs from
 * the next start on; before any config is stored all five tabs show.
 */
public class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();

    private int dlConfig;
    private List<BeanGame> hotGame;
    private List<BeanConfigHotSearch> hotSearch;
    private List<BeanConfigRankingTab> rankingTab;
    private List<BeanConfigCardTab> cardTab;
    private BeanConfigKefu kefu;
    private boolean hideCoupon;
    private boolean fanliHidden;

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        return AppSettings.getInstance().sp;
    }

    /**
     * Takes the flags of a config answer; the xiao hao tab and the trade tab follow hide_xh_trade.
     */
    public void setConfigs(JBeanIndexExtra.ConfigsBean configs) {
        hideCoupon = !configs.isShowCoupon();
        fanliHidden = configs.isHideRebate();
        AppSettings.getInstance().setFlavor(configs.getFlavor());
        sp().edit().putBoolean("show_index", configs.isShowIndex())
                .putBoolean("show_dynamic", configs.isShowDynamic())
                .putBoolean("show_video", configs.isShowVideo())
                .putBoolean("hide_mine", configs.isHideMine())
                .putBoolean("hide_xh_trade", configs.getHideXhTrade() != 0)
                .apply();
    }

    public void setDlConfig(int dlConfig) {
        this.dlConfig = dlConfig;
    }

    public void setHotGame(List<BeanGame> hotGame) {
        this.hotGame = hotGame;
    }

    public List<BeanGame> getHotGame() {
        return hotGame;
    }

    public void setHotSearch(List<BeanConfigHotSearch> hotSearch) {
        this.hotSearch = hotSearch;
    }

    public void setRankingTab(List<BeanConfigRankingTab> rankingTab) {
        this.rankingTab = rankingTab;
    }

    public void setCardTab(List<BeanConfigCardTab> cardTab) {
        this.cardTab = cardTab;
    }

    public void setKefu(BeanConfigKefu kefu) {
        this.kefu = kefu;
    }

    /**
     * dl_config: non-0 hides the download settings.
     */
    public int getDlConfig() {
        return dlConfig;
    }

    public boolean isHideCoupon() {
        return hideCoupon;
    }

    public boolean isHideTrade() {
        return sp().getBoolean("hide_xh_trade", false);
    }

    public boolean isFanliHidden() {
        return fanliHidden;
    }

    // The config has no flag for the VIP prices, so they always show.
    public boolean isHideVip() {
        return false;
    }

    public boolean isHomeTabShown() {
        return sp().getBoolean("show_index", true);
    }

    public boolean isXiaoHaoTabHidden() {
        return sp().getBoolean("hide_xh_trade", false);
    }

    public boolean isCommunityTabShown() {
        return sp().getBoolean("show_dynamic", true);
    }

    public boolean isVideoTabShown() {
        return sp().getBoolean("show_video", true);
    }

    public boolean isMineTabHidden() {
        return sp().getBoolean("hide_mine", false);
    }

}
