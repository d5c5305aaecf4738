package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.luhaoming.libraries.base.HMBaseAdapter;
import cn.luhaoming.libraries.base.HMBaseViewHolder;
import cn.luhaoming.libraries.util.DensityUtil;
import cn.luhaoming.libraries.util.TimeUtil;

import com.a3733.azyxh.R;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.ui.game.GameDetailNewsFragment;
import com.a3733.gamebox.ui.game.NewsDetailActivity;

/**
 * News rows (class tag, title, date); a row opens the news. In the game's news tab the items come
 * as a 攻略 run then other news, and each run may end in a "more" row that asks the fragment for
 * the full list of its kind.
 */
public class NewsAdapter extends HMBaseAdapter<BeanNews> {

    private static final String GONGLUE = "攻略";

    private GameDetailNewsFragment fragment;
    private boolean showTop;
    private boolean showMoreGonglue;
    private boolean showMoreNews;

    public NewsAdapter(Activity activity) {
        super(activity);
    }

    /**
     * A gap above the first row, for the list shown on a screen of its own.
     */
    public void setShowTop(boolean showTop) {
        this.showTop = showTop;
    }

    public void setFragment(GameDetailNewsFragment fragment) {
        this.fragment = fragment;
    }

    public void setShowMoreGonglue(boolean show) {
        showMoreGonglue = show;
    }

    public void setShowMoreNews(boolean show) {
        showMoreNews = show;
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(parent, R.layout.item_news));
    }

    private boolean isGonglue(int position) {
        return GONGLUE.equals(getItem(position).getClassName());
    }

    class ViewHolder extends HMBaseViewHolder implements View.OnClickListener {

        TextView tvTag;
        TextView tvTitle;
        TextView tvTime;
        TextView btnMore;
        BeanNews news;

        ViewHolder(View itemView) {
            super(itemView);
            tvTag = itemView.findViewById(R.id.tvTag);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvTime = itemView.findViewById(R.id.tvTime);
            btnMore = itemView.findViewById(R.id.btnMore);
            itemView.findViewById(R.id.layoutItem).setOnClickListener(this);
            btnMore.setOnClickListener(this);
        }

        @Override
        protected void onBind(int position) {
            news = getItem(position);
            tvTag.setText(news.getClassName());
            tvTag.setBackgroundColor(news.getTagColor());
            tvTitle.setText(news.getTitle());
            tvTime.setText(TimeUtil.formatTime(news.getNewstime(), TimeUtil.FORMAT_NEWS_TIME));
            itemView.setPadding(0, showTop && position == 0 ? DensityUtil.dp2px(10f) : 0, 0, 0);

            // The last row of a run carries that run's "more" row.
            boolean gonglue = isGonglue(position);
            boolean runEnds = position == items.size() - 1 || isGonglue(position + 1) != gonglue;
            boolean more = runEnds && (gonglue ? showMoreGonglue : showMoreNews);
            btnMore.setVisibility(more ? View.VISIBLE : View.GONE);
            btnMore.setText(gonglue ? "查看更多攻略" : "查看更多资讯");
        }

        @Override
        public void onClick(View v) {
            if (v == btnMore) {
                if (GONGLUE.equals(news.getClassName())) {
                    fragment.showMoreGonglue();
                } else {
                    fragment.showMoreNews();
                }
            } else if (!isClickTooFast()) {
                NewsDetailActivity.start(activity, news);
            }
        }
    }
}
