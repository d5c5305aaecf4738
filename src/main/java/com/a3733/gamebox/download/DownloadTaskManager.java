/*
 * Keeps one task per game id in a map and runs each download on OkHttp's background threads. start
 * creates or reuses the task, marks it downloading and enqueues the request. The callback streams
 * the body into the file, raising done and posting each time the whole percent moves, then ends as
 * done, paused or failed. All state changes go through setState, which posts to the main thread so
 * listeners update their views there.
 */
package com.a3733.gamebox.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.manager.AppSettings;

import cn.luhaoming.libraries.util.AppUtil;
import cn.luhaoming.libraries.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Game downloads by game id: each task fetches the game's file (BeanGame.getDownUrl) over HTTP
 * into files/download/<id>.apk, resuming a partial file with a Range request. Listeners hear
 * every change on the main thread.
 */
public class DownloadTaskManager {

    // States of a game as the download button shows them; tasks use NONE..DONE.
    public static final int STATE_NONE = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_FAILED = 3;
    public static final int STATE_DONE = 4;
    public static final int STATE_INSTALLED = 5;
    public static final int STATE_RESERVE = 6;

    private static final DownloadTaskManager INSTANCE = new DownloadTaskManager();

    private final Map<String, Task> tasks = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();

    public interface Listener {
        void onTaskChanged(Task task);
    }

    /**
     * The worker thread writes done, total, state and call while the main thread reads them, hence
     * volatile; gameId, url and file stay fixed for the task's life.
     */
    public static class Task {
        public final String gameId;
        public final File file;
        final String url;
        volatile int state;
        volatile long done;
        volatile long total;
        volatile Call call;

        Task(String gameId, String url, File file) {
            this.gameId = gameId;
            this.url = url;
            this.file = file;
        }

        public int getState() {
            return state;
        }

        /**
         * Percent done, 0 while the size is unknown.
         */
        public int getProgress() {
            // done * 100 is a long product, so large files do not overflow; 3,000,000 of
            // 12,000,000 bytes gives 25.
            return total > 0 ? (int) (done * 100 / total) : 0;
        }
    }

    private DownloadTaskManager() {
    }

    public static DownloadTaskManager getInstance() {
        return INSTANCE;
    }

    public Task getTask(String gameId) {
        return tasks.get(gameId);
    }

    public List<Task> getTasks() {
        return new ArrayList<>(tasks.values());
    }

    /**
     * Reserve for a pre-order game (state "2"), then installed, then the task's state.
     */
    public int getState(Context context, BeanGame game) {
        // Order matters: a pre-order game shows reserve even if it is installed or downloaded, and
        // an installed app shows open even if a finished file remains.
        if ("2".equals(game.getState())) {
            return STATE_RESERVE;
        }
        if (!TextUtils.isEmpty(game.getPackageName()) && AppUtil.isInstalled(context, game.getPackageName())) {
            return STATE_INSTALLED;
        }
        Task task = tasks.get(game.getId());
        return task == null ? STATE_NONE : task.state;
    }

    public int getActiveCount() {
        int count = 0;
        for (Task task : tasks.values()) {
            // Paused, failed and done tasks stay in the map but are not counted.
            if (task.state == STATE_DOWNLOADING) {
                count++;
            }
        }
        return count;
    }

    public void addListener(Listener listener) {
        // A listener added twice is kept once, so it hears each change only once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /**
     * Starts or resumes the game's download. False when the game has no usable address.
     */
    public boolean start(Context context, BeanGame game) {
        final Task task;
        // An existing task is reused with the url it was created with, whatever the game's current
        // address is.
        if (tasks.containsKey(game.getId())) {
            task = tasks.get(game.getId());
        } else {
            // HttpUrl.parse returns null for anything that is not an http or https URL, so a game
            // without a usable address creates no task.
            if (HttpUrl.parse(game.getDownUrl() == null ? "" : game.getDownUrl()) == null) {
                return false;
            }
            File dir = new File(context.getFilesDir(), "download");
            dir.mkdirs();
            task = new Task(game.getId(), game.getDownUrl(), new File(dir, game.getId() + ".apk"));
            tasks.put(game.getId(), task);
        }
        // A second start while running returns true without opening another call.
        if (task.state == STATE_DOWNLOADING) {
            return true;
        }
        final Context app = context.getApplicationContext();
        Request.Builder builder = new Request.Builder().url(task.url);
        // The resume point is the file's current size, so bytes already written are kept; a
        // missing file gives 0 and a request with no Range header.
        task.done = task.file.length();
        if (task.done > 0) {
            builder.header("Range", "bytes=" + task.done + "-");
        }
        setState(task, STATE_DOWNLOADING);
        task.call = client.newCall(builder.build());
        task.call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A cancel from pause arrives as a failure and is recorded as paused, not failed.
                end(task, call, call.isCanceled() ? STATE_PAUSED : STATE_FAILED);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // 206 continues the partial file; any other success starts it again.
                    boolean append = response.code() == 206;
                    if (!append) {
                        task.done = 0;
                    }
                    long length = body.contentLength();
                    // The total is the bytes already on disk plus this body. An unknown length
                    // (-1) keeps it at 0, so progress shows 0% throughout; 4 MB on disk plus a 6
                    // MB range gives 10 MB, starting at 40%.
                    task.total = length < 0 ? 0 : task.done + length;
                    InputStream in = body.byteStream();
                    try (OutputStream out = new FileOutputStream(task.file, append)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        int progress = task.getProgress();
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            task.done += n;
                            // A post goes out only when the whole percent changes, so a download
                            // makes at most 100 progress posts rather than one per 8 KB buffer.
                            if (task.getProgress() != progress) {
                                progress = task.getProgress();
                                post(task);
                            }
                        }
                    }
                    // Auto-install runs on the main thread after the done state is posted, using
                    // the application context captured before the call, because the calling
                    // activity may be gone by then.
                    end(task, call, STATE_DONE);
                    if (AppSettings.getInstance().isAutoInstall()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                install(app, task.gameId);
                            }
                        });
                    }
                } catch (IOException e) {
                    end(task, call, call.isCanceled() ? STATE_PAUSED : STATE_FAILED);
                }
            }
        });
        return true;
    }

    public void pause(String gameId) {
        Task task = tasks.get(gameId);
        if (task != null && task.state == STATE_DOWNLOADING) {
            setState(task, STATE_PAUSED);
            // Marking the task paused before cancelling shows "继续" at once; the cancelled call
            // then ends through end as paused again.
            task.call.cancel();
        }
    }

    /**
     * Stand-in for the device's installer: hands the finished file to ACTION_VIEW.
     */
    public void install(Context context, String gameId) {
        Task task = tasks.get(gameId);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(task.file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            ToastUtil.show(context, "无法打开安装程序");
        }
    }

    public void open(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * A call replaced by a newer start of the same task no longer sets its state.
     */
    private void end(Task task, Call call, int state) {
        // If the user pauses and quickly starts again, the old call's cancel can arrive after
        // task.call already points at the new call; this check stops it from marking the running
        // download as paused.
        if (task.call == call) {
            setState(task, state);
        }
    }

    private void setState(Task task, int state) {
        task.state = state;
        post(task);
    }

    private void post(final Task task) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Iterating over a copy lets a listener remove itself, as views do on detach,
                // while the list is being walked.
                for (Listener listener : new ArrayList<>(listeners)) {
                    listener.onTaskChanged(task);
                }
            }
        });
    }
}
