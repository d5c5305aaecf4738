/*
 * Builds the tag chips on a game's detail screen. The count comes from the type list of the
 * fragment's loaded detail, and each tag string becomes a plain TextView that wraps its content.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.luhaoming.libraries.util.DensityUtil;
import cn.luhaoming.libraries.widget.TagAdapter;
import cn.luhaoming.libraries.widget.TagGroup;

import com.a3733.azyxh.R;

/**
 * The detail's tag chips: one text cell per entry of the game's type list.
 */
class GameTagAdapter extends TagAdapter {
    final GameDetailFragment fragment;

    GameTagAdapter(GameDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // Reads through the fragment on every call, so the detail and its type list must already
        // be loaded when the tag group asks for a count.
        return fragment.detailData.getDetail().getType().size();
    }

    @Override
    public View createView(String tag, int position) {
        TextView textView = new TextView(fragment.context);
        int padding = DensityUtil.dp2px(6.0F);
        // Uses 12 dp padding on the sides and 6 dp on top and bottom; the same 6 dp becomes the
        // right and bottom gaps between chips.
        textView.setPadding(padding * 2, padding, padding * 2, padding);
        textView.setTextSize(12);
        textView.setTextColor(fragment.getResources().getColor(R.color.gray140));
        textView.setText(tag);
        TagGroup.LayoutParams params = new TagGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.rightMargin = padding;
        params.bottomMargin = padding;
        textView.setLayoutParams(params);
        return textView;
    }

    @Override
    public void bindView(View view, int position) {
    }
}
