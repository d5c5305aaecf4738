/*
 * Gson model of a comment page answer: the inherited base fields sit beside a data object whose
 * fields Gson fills by their serialized names, and whose getters only hand them back.
 */
package com.a3733.gamebox.bean.cy;

import com.a3733.gamebox.bean.BeanRating;
import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Comment page answer: {code, data:{list, cmt_sum, outer_cmt_sum, rating}}.
 */
public class JBeanCommentList extends JBeanBase {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * A field missing from the JSON keeps its Java default: null for the list and the rating, 0
     * for the two sums.
     */
    public static class DataBean {
        @SerializedName("list")
        private List<BeanComment> list;
        /**
         * All comments of the game; outer_cmt_sum counts the top-level ones that page.
         */
        @SerializedName("cmt_sum")
        private int cmtSum;
        @SerializedName("outer_cmt_sum")
        private int outerCmtSum;
        @SerializedName("rating")
        private BeanRating rating;

        public int getCmtSum() {
            return cmtSum;
        }

        public List<BeanComment> getList() {
            return list;
        }

        public int getOuterCmtSum() {
            return outerCmtSum;
        }

        public BeanRating getRating() {
            return rating;
        }
    }
}
