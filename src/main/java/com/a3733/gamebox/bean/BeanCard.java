package com.a3733.gamebox.bean;

import android.text.Html;
import android.text.Spanned;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson-mapped gift card. An empty cardpass means not yet claimed; remain <= 0 means sold out.
 */
public class BeanCard implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("cardpass")
    private String cardpass;
    /**
     * HTML text of how to use the card.
     */
    @SerializedName("cardtext")
    private String cardtext;
    @SerializedName("remain")
    private int remain;
    @SerializedName("title")
    private String title;

    public String getCardpass() {
        return cardpass;
    }

    public Spanned getCardtext() {
        return Html.fromHtml(cardtext == null ? "" : cardtext);
    }

    public String getId() {
        return id;
    }

    public int getRemain() {
        return remain;
    }

    public String getTitle() {
        return title;
    }
}
