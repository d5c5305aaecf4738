/*
 * Lists download tasks as text rows and rebuilds the whole list on every task change. The activity
 * registers with DownloadTaskManager in onResume and unregisters in onPause. Changes made while it
 * is in the background appear on the next resume, which redraws at once.
 */
package com.a3733.gamebox.ui.manage;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.a3733.azyxh.R;
import com.a3733.gamebox.download.DownloadTaskManager;
import com.a3733.gamebox.ui.BaseActivity;

/**
 * Download manager: one row per download task with its state and progress, kept current while
 * the screen is in front.
 */
public class AppManagerActivity extends BaseActivity implements DownloadTaskManager.Listener {

    /**
     * A task's state value is used directly as the index into this array.
     */
    private static final String[] STATES = {"等待", "下载中", "已暂停", "下载失败", "已完成"};
    private ArrayAdapter<String> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = findViewById(R.id.listView);
        listView.setEmptyView(findViewById(R.id.tvEmpty));
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        DownloadTaskManager.getInstance().addListener(this);
        // The null argument still works, because the list is rebuilt from all tasks rather than
        // from the changed one.
        onTaskChanged(null);
    }

    @Override
    protected void onPause() {
        DownloadTaskManager.getInstance().removeListener(this);
        super.onPause();
    }

    @Override
    public void onTaskChanged(DownloadTaskManager.Task changed) {
        adapter.clear();
        for (DownloadTaskManager.Task task : DownloadTaskManager.getInstance().getTasks()) {
            // Each row is the file name, the state word and the progress percent, for example
            // "game.apk  下载中  40%".
            adapter.add(task.file.getName() + "  " + STATES[task.getState()] + "  " + task.getProgress() + "%");
        }
    }
}
