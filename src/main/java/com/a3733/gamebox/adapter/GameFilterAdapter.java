/*
 * Shows a list of filter choices and tracks which one is selected by its id. refreshItems stores
 * the id of the tapped position and rebinds every row, so each row's selected state is recomputed
 * in onBind. getSelectedItem resolves the stored id back to an item. Before any selection, the
 * first item counts as selected in both places.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.luhaoming.libraries.base.HMBaseAdapter;
import cn.luhaoming.libraries.base.HMBaseViewHolder;

import com.a3733.azyxh.R;
import com.a3733.gamebox.bean.BeanIdTitle;

public class GameFilterAdapter extends HMBaseAdapter<BeanIdTitle> {

    String selectedId;
    OnFilterItemClickListener itemClickListener;

    public GameFilterAdapter(Activity context) {
        super(context);
        isOpenLoadMore = false;
    }

    public void setOnItemClickListener(OnFilterItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Needs at least one item when nothing is selected; returns null if the stored id matches no
     * current item.
     */
    public BeanIdTitle getSelectedItem() {
        if (isEmpty(selectedId)) {
            return items.get(0);
        }
        for (BeanIdTitle item : items) {
            if (item.getId().equals(selectedId)) {
                return item;
            }
        }
        return null;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(this, inflate(parent, R.layout.item_game_filter));
    }

    public void refreshItems(int position) {
        BeanIdTitle bean = getItem(position);
        selectedId = bean.getId();
        // A full rebind rather than a single-item update, because the previously selected row must
        // also lose its selected state.
        notifyDataSetChanged();
    }

    static class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.textView)
        TextView textView;

        final GameFilterAdapter adapter;

        ViewHolder(GameFilterAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onBind(int position) {
            BeanIdTitle bean = adapter.getItem(position);
            textView.setText(bean.getTitle());
            // Example: with selectedId null, only row 0 is selected; after refreshItems(2), only
            // the row whose id equals item 2's id is selected.
            textView.setSelected(
                    adapter.selectedId == null ? position == 0 : bean.getId().equals(adapter.selectedId));
            itemView.setOnClickListener(new FilterItemClickListener(this, bean));
        }

    }

}
