// Stand-in for the maker's helper library (not served): auto-turning banner pager with indicator dots.
package cn.luhaoming.libraries.widget.convenientbanner;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.luhaoming.libraries.util.DensityUtil;

import java.util.List;

public class ConvenientBanner<T> extends FrameLayout implements ViewPager.OnPageChangeListener, Runnable {

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private int normalRes;
    private int focusedRes;
    private long interval;

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.addOnPageChangeListener(this);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        int pad = DensityUtil.dp2px(8);
        indicator.setPadding(pad, pad, pad, pad);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public ConvenientBanner<T> setPageIndicator(int normalRes, int focusedRes) {
        this.normalRes = normalRes;
        this.focusedRes = focusedRes;
        return this;
    }

    public ConvenientBanner<T> setPageIndicatorAlign(PageIndicatorAlign align) {
        ((LayoutParams) indicator.getLayoutParams()).gravity = Gravity.BOTTOM | Gravity.RIGHT;
        indicator.requestLayout();
        return this;
    }

    /**
     * Height = screen width / scale.
     */
    public ConvenientBanner<T> setHeight(Activity activity, double scale) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        int height = (int) (DensityUtil.getScreenSize(activity)[0] / scale);
        if (lp == null) {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            lp.height = height;
            setLayoutParams(lp);
        }
        return this;
    }

    public ConvenientBanner<T> setPages(final BannerHolderCreator<T> creator, final List<T> items) {
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                BannerHolder<T> holder = creator.createHolder();
                View view = holder.createView(container.getContext());
                holder.updateUI(container.getContext(), position, items.get(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        indicator.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(4, 0, 4, 0);
            indicator.addView(dot);
        }
        onPageSelected(viewPager.getCurrentItem());
        return this;
    }

    public void startTurning(long interval) {
        this.interval = interval;
        removeCallbacks(this);
        postDelayed(this, interval);
    }

    /**
     * Paused while hidden, resumed when shown.
     */
    public void onShownChanged(boolean shown) {
        removeCallbacks(this);
        if (shown && interval > 0) {
            postDelayed(this, interval);
        }
    }

    @Override
    public void run() {
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        if (count > 1) {
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
        }
        postDelayed(this, interval);
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            ((ImageView) indicator.getChildAt(i)).setImageResource(i == position ? focusedRes : normalRes);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
