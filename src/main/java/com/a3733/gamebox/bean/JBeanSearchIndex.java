/*
 * Decodes a search answer into two independent lists, games and gift cards, under one data object.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Search answer: {code, msg, data:{game_list, card_list}}.
 */
public class JBeanSearchIndex extends JBeanBase {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Each list is parsed on its own, so one can be null or empty while the other holds
         * results.
         */
        @SerializedName("game_list")
        private List<BeanGame> gameList;
        @SerializedName("card_list")
        private List<BeanCard> cardList;

        public List<BeanCard> getCardList() {
            return cardList;
        }

        public List<BeanGame> getGameList() {
            return gameList;
        }
    }
}
