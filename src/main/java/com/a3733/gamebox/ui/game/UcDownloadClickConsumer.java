package com.a3733.gamebox.ui.game;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import cn.luhaoming.libraries.util.ToastUtil;
import io.reactivex.functions.Consumer;

/**
 * "UC下载" / "豌豆荚下载": hands the game's package to the installed app store, which downloads it.
 */
class UcDownloadClickConsumer implements Consumer<Object> {
    final GameDetailActivity activity;

    UcDownloadClickConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.game.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show(activity, "未找到应用市场");
        }
    }
}
