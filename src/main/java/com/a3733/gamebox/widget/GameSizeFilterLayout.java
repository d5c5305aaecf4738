/*
 * Overlay panel made of a dimmed background view and a four-column grid of size options, each
 * shown and hidden with paired animations. Both children are looked up in onFinishInflate, so the
 * view has to come from an XML layout that contains them. setSizeList must run before
 * getSelectedItem, because it creates the adapter that answers that call. Background clicks,
 * throttled to one per second, go to FilterBackgroundClickConsumer, and item clicks go to
 * SizeItemClickListener. The optional OnSizeSelectedListener is told when the panel shows or
 * hides.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.a3733.azyxh.R;
import com.a3733.gamebox.adapter.GameFilterAdapter;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameSizeFilterLayout extends FrameLayout {

    private View background;
    private RecyclerView sizeFilterList;
    GameFilterAdapter adapter;

    /**
     * Only the two-argument constructor exists, which is the one LayoutInflater calls.
     */
    public GameSizeFilterLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    public BeanIdTitle getSelectedItem() {
        return adapter.getSelectedItem();
    }

    OnSizeSelectedListener sizeSelectedListener;

    public void hide() {
        // isShown is also false when the view is detached or an ancestor is not visible, and in
        // that case hide does nothing.
        if (!isShown()) return;

        Animation hideAni = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_hide_1_0);
        background.startAnimation(hideAni);
        sizeFilterList.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_to_top));

        // This method changes no visibility itself; the listener on the fade animation receives
        // this layout. The listener is attached after startAnimation but before any frame runs on
        // this thread, so it still sees the animation end.
        hideAni.setAnimationListener(new FilterHideAnimationListener(this));

        if (sizeSelectedListener != null) {
            sizeSelectedListener.onHide();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        background = findViewById(R.id.bg);
        sizeFilterList = findViewById(R.id.rvSizeFilter);

        // In the layout editor preview, click handling is skipped.
        if (isInEditMode()) return;

        // throttleFirst lets the first click through and drops any further clicks within the next
        // 1000 ms.
        RxView.clicks(background).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new FilterBackgroundClickConsumer(this));
    }

    public void setOnSizeSelectedListener(OnSizeSelectedListener listener) {
        sizeSelectedListener = listener;
    }

    public void setSizeList(List<BeanIdTitle> sizeList) {
        // The context must be an Activity. Each call builds a new adapter, which discards any
        // earlier selection.
        adapter = new GameFilterAdapter((Activity) getContext());
        adapter.setOnItemClickListener(new SizeItemClickListener(this));
        sizeFilterList.setAdapter(adapter);
        adapter.setItems(sizeList);

        sizeFilterList.setLayoutManager(new GridLayoutManager(getContext(), 4));
    }

    public void show() {
        // Visibility is set before the animations start so that they play on a visible view.
        if (isShown()) return;

        setVisibility(VISIBLE);

        background.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.alpha_show_0_1));
        sizeFilterList.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_from_top));

        if (sizeSelectedListener != null) {
            sizeSelectedListener.onShow();
        }

    }

}
