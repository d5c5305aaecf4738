/*
 * Wraps a response whose "data" array Gson maps into a list of Data records. Each record pairs a
 * game id, name and picture with a text and a creation time. Whatever JBeanBase declares comes
 * along through inheritance.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JBeanInform extends JBeanBase {

    /**
     * Null when the response has no "data" key.
     */
    @SerializedName("data")
    private List<Data> dataList;

    public List<Data> getDataList() {
        return dataList;
    }

    public void setDataList(List<Data> dataList) {
        this.dataList = dataList;
    }

    /**
     * Static so Gson can build it without an enclosing JBeanInform instance.
     */
    public static class Data {

        @SerializedName("game_id")
        private String gameId;
        @SerializedName("game_name")
        private String gameName;
        /**
         * An absent "create_time" leaves 0, and no unit is applied to the value here.
         */
        @SerializedName("create_time")
        private long createTime;
        @SerializedName("text")
        private String text;
        @SerializedName("titlepic")
        private String titlePic;

        public long getCreateTime() {
            return createTime;
        }

        public String getGameId() {
            return gameId;
        }

        public String getGameName() {
            return gameName;
        }

        public String getText() {
            return text;
        }

        public String getTitlePic() {
            return titlePic;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTitlePic(String titlePic) {
            this.titlePic = titlePic;
        }
    }
}
