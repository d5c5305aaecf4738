/*
 * The video tab: a page showing "视频" in centered text.
 */
package com.a3733.gamebox.tab.fragment.video;

import com.a3733.gamebox.tab.fragment.TextTabFragment;

public class VideoTabFragment extends TextTabFragment {

    public VideoTabFragment() {
        super("视频");
    }
}
