/*
 * Shows a titled section whose games are laid out in a TagGroup, with a more button.
 * CommonBaseHolder's constructor binds the views, so the tag adapter can be attached to tagGroup
 * right after super(). Each bind hands the item's game list to that one adapter and asks the group
 * to redraw.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.luhaoming.libraries.base.HMBaseAdapter;
import cn.luhaoming.libraries.widget.TagGroup;

import com.a3733.azyxh.R;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.widget.IndexTagView;

public class GridViewHolder extends CommonBaseHolder {

    @BindView(R.id.tvHeaderTag)
    IndexTagView tvHeaderTag;
    @BindView(R.id.tagGroup)
    TagGroup tagGroup;
    @BindView(R.id.btnMore)
    TextView btnMore;

    private GameSubscribeAdapter tagAdapter;

    public GridViewHolder(Activity activity, HMBaseAdapter<BeanCommon> adapter, ViewGroup parent) {
        super(activity, adapter, LayoutInflater.from(activity).inflate(R.layout.holder_grid_view, parent, false));
        // One adapter per holder, reused for every item bound to it.
        tagAdapter = new GameSubscribeAdapter(this);
        tagGroup.setTagAdapter(tagAdapter);
    }

    @Override
    protected void onBind(int position) {
        BeanCommon bean = this.adapter.getItem(position);
        // Unlike GameHolder, this header is never hidden and onInitBtnMore runs on every bind.
        onInitBtnMore(bean, btnMore);
        tvHeaderTag.setText(bean.getHeaderTitle());
        if (TextUtils.isEmpty(bean.getHeaderColor())) {
            tvHeaderTag.setTextColor(Color.BLACK);
            tvHeaderTag.setNormalStyle();
        } else {
            // A non-empty header colour must parse with Color.parseColor, or binding throws.
            tvHeaderTag.setColor(Color.parseColor(bean.getHeaderColor()));
        }
        btnMore.setOnClickListener(new GridMoreClickListener(this, bean));

        // The data is replaced before notifyDataSetChange so the group rebuilds from the new list.
        tagAdapter.setGames(bean.getGameList());
        tagGroup.notifyDataSetChange();
    }

}
