package com.a3733.gamebox.ui.game;

import java.io.Serializable;

/**
 * Extra of a shared-element start: the transition name, and for the top background its image URL.
 */
class SharedElementExtra implements Serializable {
    final String transitionName;
    final String imageUrl;

    SharedElementExtra(String transitionName) {
        this(transitionName, null);
    }

    SharedElementExtra(String transitionName, String imageUrl) {
        this.transitionName = transitionName;
        this.imageUrl = imageUrl;
    }
}
