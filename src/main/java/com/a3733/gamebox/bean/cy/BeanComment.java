/*
 * Holds one game comment, either decoded by Gson or built through the setters for a comment just
 * posted. Replies are BeanComment again, so a thread forms a tree as deep as the JSON. The class
 * is Serializable, which needs BeanUser and every list element to be Serializable too.
 */
package com.a3733.gamebox.bean.cy;

import com.a3733.gamebox.bean.BeanUser;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson-mapped game comment; the app also builds one for a comment the user has just posted.
 */
public class BeanComment implements Serializable {

    @SerializedName("user")
    private BeanUser user;
    @SerializedName("model")
    private String model;
    @SerializedName("source_id")
    private String sourceId;
    @SerializedName("content")
    private String content;
    /**
     * Stored as the long that was sent, with no unit conversion here.
     */
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("images")
    private List<String> images;
    /**
     * Each reply is a full BeanComment with its own replies, and the list is null when the key is
     * absent.
     */
    @SerializedName("replies")
    private List<BeanComment> replies;
    /**
     * App-only: true for a comment posted on this device and not yet reloaded.
     */
    private boolean local;

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public List<String> getImages() {
        return images;
    }

    public String getModel() {
        return model;
    }

    public List<BeanComment> getReplies() {
        return replies;
    }

    public BeanUser getUser() {
        return user;
    }

    public boolean isLocal() {
        return local;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    /**
     * local has no annotation and is not transient, so Gson also reads and writes it under the key
     * "local". Without that key it reads false.
     */
    public void setLocal(boolean local) {
        this.local = local;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setUser(BeanUser user) {
        this.user = user;
    }
}
