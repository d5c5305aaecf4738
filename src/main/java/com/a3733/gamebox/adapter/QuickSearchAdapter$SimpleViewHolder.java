package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.luhaoming.libraries.base.HMBaseViewHolder;

import com.a3733.azyxh.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;

/**
 * Row for every result after the first: a search glyph and the title, with no icon or download
 * button.
 */
class QuickSearchAdapter$SimpleViewHolder extends HMBaseViewHolder {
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
      final QuickSearchAdapter adapter;

      QuickSearchAdapter$SimpleViewHolder(QuickSearchAdapter adapter, View itemView) {
         super(itemView);
         this.adapter = adapter;
         ButterKnife.bind(this, itemView);
      }

      @Override
      protected void onBind(int position) {
         BeanGame bean = adapter.getItem(position);

         // All three visibilities are set on every bind, so the row never relies on the layout's
         // defaults.
         icSearch.setVisibility(View.VISIBLE);
         ivIcon.setVisibility(View.GONE);
         downloadButton.setVisibility(View.GONE);
         tvTitle.setText(bean.getTitle());

         // A new listener is made per bind, so a click always refers to the game bound here.
         itemView.setOnClickListener(new QuickSearchSimpleClickListener(this, bean));
      }
   }
