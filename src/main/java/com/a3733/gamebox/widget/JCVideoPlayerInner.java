package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.luhaoming.libraries.image.ImageLoader;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * Player that sits inside a list row or a page, with a thumb picture loaded from a URL.
 */
public class JCVideoPlayerInner extends JCVideoPlayerStandard {

    public JCVideoPlayerInner(Context context) {
        super(context);
    }

    public JCVideoPlayerInner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Callers pass 2 (full screen) for the in-list player, which would give it the full-screen
     * look. Only the copy the library opens full screen (id FULLSCREEN_ID) keeps that screen; the
     * player in the list is set up as a list item.
     */
    @Override
    public void setUp(String url, int screen, Object... objects) {
        if (screen == SCREEN_WINDOW_FULLSCREEN && getId() != FULLSCREEN_ID) {
            screen = SCREEN_LAYOUT_LIST;
        }
        super.setUp(url, screen, objects);
    }

    public void setThumb(String url) {
        ImageLoader.load(getContext(), url, thumbImageView);
    }
}
