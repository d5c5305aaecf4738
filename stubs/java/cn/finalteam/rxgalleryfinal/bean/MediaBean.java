// Stand-in for RxGalleryFinal's bean (not served): one picked picture.
package cn.finalteam.rxgalleryfinal.bean;

import java.io.Serializable;

public class MediaBean implements Serializable {

    private String originalPath;

    public String getOriginalPath() {
        return originalPath;
    }
}
