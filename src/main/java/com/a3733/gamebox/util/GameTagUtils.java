package com.a3733.gamebox.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.luhaoming.libraries.image.ImageLoader;

import com.a3733.gamebox.bean.BeanGame;

/**
 * Game title with its tag icon (the game_tag image) beside it.
 */
public class GameTagUtils {

    public static void setTitleAndTag(TextView tvTitle, ImageView ivTag, BeanGame game) {
        tvTitle.setText(game.getTitle());
        String tag = game.getGameTag();
        if (TextUtils.isEmpty(tag)) {
            ivTag.setVisibility(View.GONE);
        } else {
            ivTag.setVisibility(View.VISIBLE);
            // The application context keeps a load from a recycled row safe after its screen ends.
            ImageLoader.load(ivTag.getContext().getApplicationContext(), tag, ivTag);
        }
    }
}
