// Stand-in for the share SDK's bean (not served): what the share sheet shows.
package cn.sharesdk;

import java.io.Serializable;

public class ShareInfo implements Serializable {

    private String icon;
    private String title;
    private String text;
    private String url;

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
