package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.luhaoming.libraries.base.HMBaseAdapter;
import cn.luhaoming.libraries.base.HMBaseViewHolder;
import cn.luhaoming.libraries.util.DensityUtil;

import com.a3733.azyxh.R;
import com.a3733.gamebox.bean.BeanGame;

/**
 * Game list adapter. Each row uses the normal or the banner layout, and the normal row's button
 * depends on the type passed to setType.
 */
public class GameCrackAdapter extends HMBaseAdapter<BeanGame> {

    public static final int TYPE_GM_GAME = 101;
    public static final int TYPE_GM_HELPER = 102;

    public static final int VIEW_TYPE_NORMAL = 1;
    public static final int VIEW_TYPE_BANNER = 2;

    final int[] screenWidths;

    double scale = 2.66;
    int type;

    public GameCrackAdapter(Activity context) {
        super(context);
        screenWidths = DensityUtil.getScreenSize(activity);
    }

    @Override
    protected int getViewType(int position, BeanGame bean) {
        // A non-zero bean scale replaces the adapter-wide ratio, which banner holders read when
        // they are created. Zero keeps the previous ratio, which starts at 2.66.
        double beanScale = bean.getScale();
        if (beanScale != 0) {
            scale = beanScale;
        }
        // Only classid 1 or 49 with a non-empty title image gets the banner layout. Everything
        // else gets the normal row.
        if (("1".equals(bean.getClassid()) || "49".equals(bean.getClassid())) && !isEmpty(bean.getTitleimg())) {
            return VIEW_TYPE_BANNER;
        }
        return VIEW_TYPE_NORMAL;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_NORMAL) {
            return new GameCrackAdapter$ViewHolder(this, inflate(parent, R.layout.item_game));
        }
        return new GameCrackAdapter$BannerViewHolder(this, inflate(parent, R.layout.item_game_banner));
    }

    public void setType(int type) {
        this.type = type;
    }

}
