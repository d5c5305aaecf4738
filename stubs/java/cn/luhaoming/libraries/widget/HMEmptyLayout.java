// Stand-in for the maker's helper library (not served): panel showing loading, empty text, or an error that retries on tap.
package cn.luhaoming.libraries.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.luhaoming.libraries.magic.RefreshListener;
import cn.luhaoming.libraries.util.DensityUtil;

public class HMEmptyLayout extends FrameLayout implements View.OnClickListener {

    protected final ProgressBar progressBar;
    protected final TextView tvMsg;
    private RefreshListener retryListener;
    private boolean retry;

    public HMEmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        tvMsg = new TextView(context);
        tvMsg.setGravity(Gravity.CENTER);
        int pad = DensityUtil.dp2px(20);
        tvMsg.setPadding(pad, pad, pad, pad);
        tvMsg.setVisibility(GONE);
        tvMsg.setOnClickListener(this);
        addView(tvMsg, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void startLoading(boolean showProgress) {
        setVisibility(VISIBLE);
        show(showProgress, null, false);
    }

    /**
     * Loaded: the panel goes away and the content beside it shows.
     */
    public void onOk() {
        setVisibility(GONE);
    }

    public void onNg(int code, String msg) {
        show(false, TextUtils.isEmpty(msg) ? "加载失败，点击重试" : msg, true);
    }

    public void setOnRetryListener(RefreshListener listener) {
        retryListener = listener;
    }

    protected void show(boolean loading, String text, boolean retry) {
        if (loading || text != null) {
            setVisibility(VISIBLE);
        }
        this.retry = retry;
        progressBar.setVisibility(loading ? VISIBLE : GONE);
        tvMsg.setText(text);
        tvMsg.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (retry && retryListener != null) {
            retryListener.onRefresh();
        }
    }
}
