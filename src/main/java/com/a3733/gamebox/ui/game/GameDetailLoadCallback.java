/*
 * Receives the game detail response. On success it starts a main-thread interval whose
 * GameDetailTimerConsumer binds the data. The subscription is stored in timerDisposable so the
 * consumer can stop it. On failure the empty layout shows the message.
 */
package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.api.ResultCallback;
import com.a3733.gamebox.bean.JBeanGameDetail;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

class GameDetailLoadCallback extends ResultCallback<JBeanGameDetail> {
    final GameDetailActivity activity;

    GameDetailLoadCallback(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final JBeanGameDetail jBeanGameDetail) {
        // A closed activity drops the result and starts no timer.
        if (activity.isClosed()) {
            return;
        }

        // Polls every 100 ms until the detail can be bound
        activity.timerDisposable = Observable.interval(0, 100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GameDetailTimerConsumer(this, jBeanGameDetail));
    }

    @Override
    public void onError(int code, String msg) {
        if (activity.emptyLayout != null) {
            // The server code is not passed on; the empty layout always gets -1.
            activity.emptyLayout.onNg(-1, msg);
        }
    }
}
