/*
 * Turns a game's download state into a button label and a tap action. init reads the state from
 * DownloadTaskManager and draws it. While attached to a window, the button listens to the manager
 * and re-reads the state when a task with the same game id changes, and also after each tap.
 * updateState tells the optional external listener only when the state number actually changed.
 */
package com.a3733.gamebox.download;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.a3733.azyxh.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.manager.AppSettings;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import cn.luhaoming.libraries.util.DensityUtil;
import cn.luhaoming.libraries.util.NetworkUtil;
import cn.luhaoming.libraries.util.ToastUtil;

/**
 * Download button of a game: shows its state (download, progress, continue, retry, install, open,
 * reserve) and acts on it when tapped. Mode 0 (lists) is a framed button, modes 1 (full-width bar,
 * with the size) and 2 (narrow bar) are filled.
 */
public class DownloadButton extends AppCompatTextView implements View.OnClickListener, DownloadTaskManager.Listener {

    /**
     * Told each time the shown state changes after init (DownloadTaskManager.STATE_*).
     */
    public interface OnExternalListener {
        void onStateChanged(int state);
    }

    /**
     * These stay null until init, and every handler checks game first, so a button that was never
     * initialised ignores taps and task changes.
     */
    private Activity activity;
    private BeanGame game;
    private boolean gold;
    private int mode;
    private int state;
    private OnExternalListener externalListener;

    public DownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setSingleLine();
        setOnClickListener(this);
        setMode(0);
    }

    public void init(Activity activity, BeanGame game) {
        init(activity, game, false);
    }

    /**
     * gold: the make-gold list, where the idle label asks to try the game.
     */
    public void init(Activity activity, BeanGame game, boolean gold) {
        this.activity = activity;
        this.game = game;
        this.gold = gold;
        // The state is read directly here rather than through updateState, so the external
        // listener is not told about the first state.
        state = DownloadTaskManager.getInstance().getState(activity, game);
        showState();
    }

    public void setMode(int mode) {
        this.mode = mode;
        int color = getResources().getColor(R.color.colorPrimary);
        GradientDrawable bg = new GradientDrawable();
        // Mode 0 gets a 1dp outline in the primary colour, primary-coloured text and 3dp corners;
        // any other mode is filled with the primary colour, with white text and 4dp corners.
        bg.setCornerRadius(DensityUtil.dp2px(mode == 0 ? 3 : 4));
        if (mode == 0) {
            bg.setStroke(DensityUtil.dp2px(1), color);
            setTextColor(color);
        } else {
            bg.setColor(color);
            setTextColor(Color.WHITE);
        }
        setBackground(bg);
        if (game != null) {
            showState();
        }
    }

    public void setExternalListener(OnExternalListener listener) {
        externalListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (game == null) {
            return;
        }
        DownloadTaskManager manager = DownloadTaskManager.getInstance();
        // Reserve, installed and done return at once because their actions leave the task alone;
        // pause and start fall through to updateState, so the label changes right away instead of
        // waiting for the manager's posted callback.
        switch (state) {
            case DownloadTaskManager.STATE_RESERVE:
                // The detail screen does the reserving; there it only reminds of the start.
                if (activity instanceof GameDetailActivity) {
                    ToastUtil.show(activity, "游戏尚未上线，敬请期待");
                } else {
                    GameDetailActivity.start(activity, game, true);
                }
                return;
            case DownloadTaskManager.STATE_INSTALLED:
                manager.open(activity, game.getPackageName());
                return;
            case DownloadTaskManager.STATE_DONE:
                manager.install(activity, game.getId());
                return;
            case DownloadTaskManager.STATE_DOWNLOADING:
                manager.pause(game.getId());
                break;
            default:
                // Every other state (none, paused, failed) starts or resumes the download, unless
                // the only-WiFi setting is on and WiFi is not connected.
                if (AppSettings.getInstance().isOnlyWifiDownload() && !NetworkUtil.isWifiConnected(activity)) {
                    ToastUtil.show(activity, "已开启仅WiFi下载，请连接WiFi");
                } else if (!manager.start(activity, game)) {
                    ToastUtil.show(activity, "暂无下载地址");
                }
                break;
        }
        updateState();
    }

    @Override
    public void onTaskChanged(DownloadTaskManager.Task task) {
        // The manager tells every listener about every task, so the game id check drops changes to
        // other games.
        if (game != null && task.gameId.equals(game.getId())) {
            updateState();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Listening only while attached ties the subscription to the view's time on screen; the
        // refresh picks up changes made while it was detached.
        DownloadTaskManager.getInstance().addListener(this);
        if (game != null) {
            updateState();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        DownloadTaskManager.getInstance().removeListener(this);
        super.onDetachedFromWindow();
    }

    private void updateState() {
        int old = state;
        state = DownloadTaskManager.getInstance().getState(activity, game);
        showState();
        if (state != old && externalListener != null) {
            externalListener.onStateChanged(state);
        }
    }

    private void showState() {
        switch (state) {
            case DownloadTaskManager.STATE_DOWNLOADING:
                // The downloading state only comes from a task's own state, so the task exists
                // here; 512 of 2048 bytes done shows "25%".
                setText(DownloadTaskManager.getInstance().getTask(game.getId()).getProgress() + "%");
                break;
            case DownloadTaskManager.STATE_PAUSED:
                setText("继续");
                break;
            case DownloadTaskManager.STATE_FAILED:
                setText("重试");
                break;
            case DownloadTaskManager.STATE_DONE:
                setText("安装");
                break;
            case DownloadTaskManager.STATE_INSTALLED:
                setText("打开");
                break;
            case DownloadTaskManager.STATE_RESERVE:
                setText("预约");
                break;
            default:
                String text = gold ? "试玩" : "下载";
                // The size is added only in mode 1 and only when the game has a size text, giving
                // a label such as "下载 (35M)".
                setText(mode == 1 && !TextUtils.isEmpty(game.getSizeA()) ? text + " (" + game.getSizeA() + ")" : text);
                break;
        }
    }
}
