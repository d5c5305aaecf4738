/*
 * Splits one list of games into pages of holder.itemsPerPage games and shows each page as a
 * PagerCardLayout in a ViewPager. setGames rebuilds the pages and notifies the pager.
 * instantiateItem reuses a cached layout for each position and refills it with that page's games,
 * while destroyItem only detaches it, so the cache holds one layout for every position shown so
 * far.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.bean.BeanGame;

import java.util.ArrayList;
import java.util.List;

class PagerCardAdapter extends PagerAdapter {

    final PagerCardHolder holder;

    /**
     * Layouts keyed by page position; nothing here removes entries, so a detached page is
     * reattached rather than rebuilt.
     */
    private SparseArray<PagerCardLayout> pageViews = new SparseArray<>();
    private List<List<BeanGame>> pages;

    public PagerCardAdapter(PagerCardHolder holder) {
        this.holder = holder;
    }

    public void setGames(List<BeanGame> games) {
        // A null list leaves the previous pages in place, but the pager is still notified.
        if (games != null) {
            pages = new ArrayList<>();
            List<BeanGame> itemList = null;
            int count = 0;
            int size = games.size();
            for (int i = 0; i < size; i++) {
                BeanGame b = games.get(i);
                if (count == 0) {
                    itemList = new ArrayList<>();
                    pages.add(itemList);
                }
                itemList.add(b);
                ++count;
                // count wraps to zero after itemsPerPage games, so the next game opens a new page;
                // with itemsPerPage 2, five games give pages of 2, 2 and 1.
                if (count > holder.itemsPerPage - 1) {
                    count = 0;
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only detaches the view from the container; the layout stays cached for this position.
        PagerCardLayout pageView = pageViews.get(position);
        if (pageView != null) {
            container.removeView(pageView);
        }
    }

    @Override
    public int getCount() {
        return pages == null ? 0 : pages.size();
    }

    // After setGames every page is made again, so a holder bound to other games shows them.
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PagerCardLayout pageView = pageViews.get(position);
        if (pageView == null) {
            pageView = new PagerCardLayout(holder, holder.activity);
            pageViews.put(position, pageView);
        }
        // A cached layout is refilled on every instantiate, so it shows the current page's games
        // after setGames.
        pageView.setGames(pages.get(position));
        container.addView(pageView);
        return pageView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

}
