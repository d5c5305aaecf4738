package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.luhaoming.libraries.base.HMBaseViewHolder;

import com.a3733.azyxh.R;
import com.a3733.gamebox.bean.BeanIdTitle;

class GameFilterAdapter$ViewHolder extends HMBaseViewHolder {

    @BindView(R.id.textView)
    TextView textView;

    final GameFilterAdapter adapter;

    GameFilterAdapter$ViewHolder(GameFilterAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(int position) {
        BeanIdTitle bean = adapter.getItem(position);
        textView.setText(bean.getTitle());
        // Before any selection the first row is shown as selected, matching getSelectedItem.
        textView.setSelected(
                adapter.selectedId == null ? position == 0 : bean.getId().equals(adapter.selectedId));
        // The listener is recreated per bind so it carries this position's bean.
        itemView.setOnClickListener(new FilterItemClickListener(this, bean));
    }

}
