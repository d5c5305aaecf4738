/*
 * Decodes the index config answer: JBeanBase supplies the envelope, and data holds a ConfigsBean
 * of switches, URLs, tabs and lists, plus a BeanNotice. Gson fills every field directly by
 * reflection, so parsed values never pass through the setters. Code then reads the config through
 * the getters and may overwrite single values through the setters. Each getter returns the held
 * reference, not a copy.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Index config answer: {code, data:{configs, notice}}.
 */
public class JBeanIndexExtra extends JBeanBase {

    /**
     * Null when the answer has no data key, so check it before calling getConfigs or getNotice.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * configs and notice are parsed independently, so either one can be null while the other is
     * set.
     */
    public static class DataBean {
        @SerializedName("configs")
        private ConfigsBean configs;
        @SerializedName("notice")
        private BeanNotice notice;

        public ConfigsBean getConfigs() {
            return configs;
        }

        public BeanNotice getNotice() {
            return notice;
        }
    }

    /**
     * Gson-mapped app configuration. Unlike the other beans here it is not Serializable. Absent keys
     * leave booleans false, ints 0 and references null, so every list, URL and kefu needs a null
     * check.
     */
    public static class ConfigsBean {
        /**
         * Each show flag reads false when its key is absent, the same as an explicit false, so the
         * two cases cannot be told apart here.
         */
        @SerializedName("show_index")
        private boolean showIndex;
        @SerializedName("show_video")
        private boolean showVideo;
        @SerializedName("show_dynamic")
        private boolean showDynamic;
        /**
         * For String fields Gson also accepts a JSON number or boolean and keeps its text, so a
         * channel sent as 12 reads as "12".
         */
        @SerializedName("channel")
        private String channel;
        /**
         * Parsed as an int: a quoted "2" still reads as 2, but a fraction such as 2.5 makes Gson
         * fail on the whole answer.
         */
        @SerializedName("flavor")
        private int flavor;
        /**
         * These hide flags are int while others are boolean. The server must send numbers here: a true
         * or false value makes Gson throw for an int field. Changing the type would also change what
         * callers compare against.
         */
        @SerializedName("hide_jfq")
        private int hideJfq;
        /**
         * As with hideJfq, an absent key yields 0, which cannot be told apart from a sent 0.
         */
        @SerializedName("hide_xh_trade")
        private int hideXhTrade;
        @SerializedName("hide_xh_recycle")
        private int hideXhRecycle;
        /**
         * Boolean fields accept JSON true or false, or the strings "true" and "false". A numeric 0 or
         * 1 makes Gson throw, so switching the type on either side breaks parsing.
         */
        @SerializedName("go_to_box")
        private boolean goToBox;
        /**
         * A boolean, unlike the int hide flags above, so hide_mine and hide_jfq need different
         * JSON types from the server.
         */
        @SerializedName("hide_mine")
        private boolean hideMine;
        /**
         * An absent key gives null, and an empty array gives an empty list.
         */
        @SerializedName("card_tab")
        private List<BeanConfigCardTab> cardTab;
        /**
         * URLs are held as sent, with no check of form or scheme, and each is null when its key is
         * absent.
         */
        @SerializedName("ptb_url")
        private String ptbUrl;
        @SerializedName("ptb_charge_url")
        private String ptbChargeUrl;
        /**
         * A single string, not a list like cardTab and rankingTab, so a JSON array under
         * center_tab makes parsing fail.
         */
        @SerializedName("center_tab")
        private String centerTab;
        /**
         * Follows the same int rules as flavor, and reads 0 when absent.
         */
        @SerializedName("dl_config")
        private int dlConfig;
        @SerializedName("vip_charge_url")
        private String vipChargeUrl;
        @SerializedName("svip_url")
        private String svipUrl;
        @SerializedName("svip_renew_url")
        private String svipRenewUrl;
        /**
         * Each element is mapped through BeanConfigHotSearch's own fields, and the field is null
         * when the key is absent.
         */
        @SerializedName("hot_search")
        private List<BeanConfigHotSearch> hotSearch;
        /**
         * The JSON key "hot_search_game" maps to hotGame, not to a name matching hotSearch.
         */
        @SerializedName("hot_search_game")
        private List<BeanGame> hotGame;
        /**
         * Reads false when absent.
         */
        @SerializedName("show_coupon")
        private boolean showCoupon;
        /**
         * Each entry is kept as raw text. Nothing here ties its length to another tab list, so an
         * index valid for one list may be out of range in this one.
         */
        @SerializedName("tab_icons")
        private List<String> tabIcons;
        /**
         * Held as text with no color parsing here, so code that converts it must cope with null or
         * a malformed value.
         */
        @SerializedName("tab_text_color")
        private String tabTextColor;
        @SerializedName("ranking_tab")
        private List<BeanConfigRankingTab> rankingTab;
        /**
         * One object, not a list, and Gson ignores any keys inside it that BeanConfigKefu does not
         * declare.
         */
        @SerializedName("kefu")
        private BeanConfigKefu kefu;
        @SerializedName("gold_url")
        private String goldUrl;
        /**
         * Defaults to false when the key is absent.
         */
        @SerializedName("dis_ssl")
        private boolean disSSL;
        /**
         * Held as text, and nothing here decides whether it is a URL or a color.
         */
        @SerializedName("top_bg")
        private String topBg;
        /**
         * Kept as a string, so a value such as "100" is text and needs parsing before any
         * arithmetic.
         */
        @SerializedName("invite_max_prize")
        private String inviteMaxPrize;
        @SerializedName("index_tab_name3")
        private String indexTabName3;
        /**
         * A boolean like hideMine, not an int like hideJfq.
         */
        @SerializedName("hide_rebate")
        private boolean hideRebate;
        /**
         * Held exactly as received, with no parsing or validation here. Null when the key is absent.
         */
        @SerializedName("rsa_public_key")
        private String rsaPublicKey;

        /**
         * Getters hand out the held references, so changing a returned list changes this config
         * for every other reader.
         */
        public List<BeanConfigCardTab> getCardTab() {
            return cardTab;
        }

        public String getCenterTab() {
            return centerTab;
        }

        public String getChannel() {
            return channel;
        }

        public int getDlConfig() {
            return dlConfig;
        }

        public int getFlavor() {
            return flavor;
        }

        public String getGoldUrl() {
            return goldUrl;
        }

        public int getHideJfq() {
            return hideJfq;
        }

        public int getHideXhRecycle() {
            return hideXhRecycle;
        }

        public int getHideXhTrade() {
            return hideXhTrade;
        }

        public List<BeanGame> getHotGame() {
            return hotGame;
        }

        public List<BeanConfigHotSearch> getHotSearch() {
            return hotSearch;
        }

        public String getIndexTabName3() {
            return indexTabName3;
        }

        public String getInviteMaxPrize() {
            return inviteMaxPrize;
        }

        public BeanConfigKefu getKefu() {
            return kefu;
        }

        public String getPtbChargeUrl() {
            return ptbChargeUrl;
        }

        public String getPtbUrl() {
            return ptbUrl;
        }

        public List<BeanConfigRankingTab> getRankingTab() {
            return rankingTab;
        }

        public String getRsaPublicKey() {
            return rsaPublicKey;
        }

        public String getSvipRenewUrl() {
            return svipRenewUrl;
        }

        public String getSvipUrl() {
            return svipUrl;
        }

        public List<String> getTabIcons() {
            return tabIcons;
        }

        public String getTabTextColor() {
            return tabTextColor;
        }

        public String getTopBg() {
            return topBg;
        }

        public String getVipChargeUrl() { return vipChargeUrl; }

        public boolean isDisSSL() {
            return disSSL;
        }

        public boolean isGoToBox() {
            return goToBox;
        }

        public boolean isHideMine() {
            return hideMine;
        }

        public boolean isHideRebate() {
            return hideRebate;
        }

        public boolean isShowCoupon() {
            return showCoupon;
        }

        public boolean isShowDynamic() {
            return showDynamic;
        }

        public boolean isShowIndex() {
            return showIndex;
        }

        public boolean isShowVideo() {
            return showVideo;
        }

        /**
         * Setters only store the reference given, without a copy or a check. Gson never calls
         * them, so they matter only when code edits the config after parsing.
         */
        public void setCardTab(List<BeanConfigCardTab> cardTab) {
            this.cardTab = cardTab;
        }

        public void setCenterTab(String centerTab) {
            this.centerTab = centerTab;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setDisSSL(boolean disSSL) {
            this.disSSL = disSSL;
        }

        public void setDlConfig(int dlConfig) {
            this.dlConfig = dlConfig;
        }

        public void setFlavor(int flavor) {
            this.flavor = flavor;
        }

        public void setGoToBox(boolean goToBox) {
            this.goToBox = goToBox;
        }

        public void setGoldUrl(String goldUrl) {
            this.goldUrl = goldUrl;
        }

        public void setHideJfq(int hideJfq) {
            this.hideJfq = hideJfq;
        }

        public void setHideMine(boolean hideMine) {
            this.hideMine = hideMine;
        }

        public void setHideRebate(boolean hideRebate) {
            this.hideRebate = hideRebate;
        }

        public void setHideXhRecycle(int hideXhRecycle) {
            this.hideXhRecycle = hideXhRecycle;
        }

        public void setHideXhTrade(int hideXhTrade) {
            this.hideXhTrade = hideXhTrade;
        }

        public void setHotGame(List<BeanGame> hotGame) {
            this.hotGame = hotGame;
        }

        public void setHotSearch(List<BeanConfigHotSearch> hotSearch) {
            this.hotSearch = hotSearch;
        }

        public void setIndexTabName3(String indexTabName3) {
            this.indexTabName3 = indexTabName3;
        }

        public void setInviteMaxPrize(String inviteMaxPrize) {
            this.inviteMaxPrize = inviteMaxPrize;
        }

        public void setKefu(BeanConfigKefu kefu) {
            this.kefu = kefu;
        }

        public void setPtbChargeUrl(String ptbChargeUrl) {
            this.ptbChargeUrl = ptbChargeUrl;
        }

        public void setPtbUrl(String ptbUrl) {
            this.ptbUrl = ptbUrl;
        }

        public void setRankingTab(List<BeanConfigRankingTab> rankingTab) {
            this.rankingTab = rankingTab;
        }

        public void setRsaPublicKey(String rsaPublicKey) {
            this.rsaPublicKey = rsaPublicKey;
        }

        public void setShowCoupon(boolean showCoupon) {
            this.showCoupon = showCoupon;
        }

        public void setShowDynamic(boolean showDynamic) {
            this.showDynamic = showDynamic;
        }

        public void setShowIndex(boolean showIndex) {
            this.showIndex = showIndex;
        }

        public void setShowVideo(boolean showVideo) {
            this.showVideo = showVideo;
        }

        public void setSvipRenewUrl(String svipRenewUrl) {
            this.svipRenewUrl = svipRenewUrl;
        }

        public void setSvipUrl(String svipUrl) {
            this.svipUrl = svipUrl;
        }

        public void setTabIcons(List<String> tabIcons) {
            this.tabIcons = tabIcons;
        }

        public void setTabTextColor(String tabTextColor) {
            this.tabTextColor = tabTextColor;
        }

        public void setTopBg(String topBg) {
            this.topBg = topBg;
        }

        public void setVipChargeUrl(String vipChargeUrl) { this.vipChargeUrl = vipChargeUrl; }
    }
}
