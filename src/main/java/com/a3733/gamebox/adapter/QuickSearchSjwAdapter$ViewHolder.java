package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.luhaoming.libraries.base.HMBaseViewHolder;
import cn.luhaoming.libraries.image.ImageLoader;

import com.a3733.azyxh.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;

/**
 * Row for the first result: the game's icon and title, with the search glyph and download button
 * hidden.
 */
class QuickSearchSjwAdapter$ViewHolder extends HMBaseViewHolder {
      @BindView(R.id.ivIcon)
      ImageView ivIcon;
      @BindView(R.id.icSearch)
      ImageView icSearch;
      @BindView(R.id.tvTitle)
      TextView tvTitle;
      @BindView(R.id.tvDescribe)
      TextView tvDescribe;
      @BindView(R.id.downloadButton)
      DownloadButton downloadButton;
      final QuickSearchSjwAdapter adapter;

      QuickSearchSjwAdapter$ViewHolder(QuickSearchSjwAdapter adapter, View itemView) {
         super(itemView);
         this.adapter = adapter;
         ButterKnife.bind(this, itemView);
      }

      @Override
      protected void onBind(int position) {
         BeanGame bean = adapter.getItem(position);

         tvTitle.setText(bean.getTitle());

         // A new listener is made per bind, so a click always refers to the game bound here.
         itemView.setOnClickListener(new QuickSearchSjwClickListener(this, bean));

         // The icon loads from getTitlepic through the adapter's context. The visibilities below
         // are reset on every bind.
         ImageLoader.load(adapter.context, bean.getTitlepic(), ivIcon);
         ivIcon.setVisibility(View.VISIBLE);
         downloadButton.setVisibility(View.GONE);
         icSearch.setVisibility(View.GONE);
      }
   }
