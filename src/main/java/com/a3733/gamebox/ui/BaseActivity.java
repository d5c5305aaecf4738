package com.a3733.gamebox.ui;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.ViewDragHelper;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.a3733.azyxh.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Base of the app's screens. onCreate reads the extras (initData), sets the layout, binds it with
 * ButterKnife, then sets up R.id.toolbar, or, without one, a translucent status bar (immersive).
 * A drag from the left edge is the swipe-back gesture: its state goes to onSlideStateChanged, and
 * a release past a third of the width closes the screen.
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    public Activity context = this;
    public String tag = getClass().getSimpleName();
    protected boolean immersive;
    private int slideState;
    private float downX;

    protected abstract int getLayoutId();

    /**
     * Reads the extras. Runs first in onCreate, before the views exist.
     */
    protected void initData() {
    }

    protected boolean hasToolbar() {
        return true;
    }

    protected boolean isPlayerFullscreen() {
        return false;
    }

    protected void initToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        setContentView(getLayoutId());
        ButterKnife.bind(this);

        View toolbar = findViewById(R.id.toolbar);
        if (isPlayerFullscreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (hasToolbar() && toolbar instanceof Toolbar) {
            initToolbar((Toolbar) toolbar);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            immersive = true;
        }
    }

    public boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    public boolean isClosed() {
        return isFinishing() || isDestroyed();
    }

    public void onSlideStateChanged(int state) {
        slideState = state;
    }

    public boolean isDragging() {
        return slideState == ViewDragHelper.STATE_DRAGGING;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float dx = ev.getX() - downX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only a touch that starts within 20dp of the left edge can become a swipe-back.
                downX = ev.getX() < 20 * getResources().getDisplayMetrics().density ? ev.getX() : -1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (downX >= 0 && slideState == ViewDragHelper.STATE_IDLE
                        && dx > ViewConfiguration.get(this).getScaledTouchSlop()) {
                    onSlideStateChanged(ViewDragHelper.STATE_DRAGGING);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDragging()) {
                    onSlideStateChanged(ViewDragHelper.STATE_IDLE);
                    if (dx > getWindow().getDecorView().getWidth() / 3) {
                        finish();
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

}
