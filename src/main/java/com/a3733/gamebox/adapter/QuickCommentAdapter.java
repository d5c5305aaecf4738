/*
 * Feeds a list view with quick comment suggestions, each shown as a padded row of black text. The
 * constructor reads a cached list from a JSON file in the app's private files directory, decoding
 * it with StringCodec before Gson parses it. It falls back to seven built-in strings when that
 * file is missing, unreadable or holds an empty list. setData writes a new list to the same file
 * and then swaps it in and redraws.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.luhaoming.libraries.util.DensityUtil;
import cn.luhaoming.libraries.util.FileUtil;
import cn.luhaoming.libraries.util.GsonUtil;

import com.a3733.gamebox.util.StringCodec;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public class QuickCommentAdapter extends BaseAdapter {

    private Context context;
    /**
     * Computed once, when the adapter is built, and used on all four sides of each newly created
     * row.
     */
    private int padding = DensityUtil.dp2px(12.0F);
    /**
     * loadComments reads this same path and saveQuickList writes it, so both use one location.
     */
    private String cachePath;
    private List<String> comments;

    public QuickCommentAdapter(Activity activity) {
        context = activity;
        cachePath = activity.getFilesDir().getAbsolutePath() + "/quick_common.json";
        comments = loadComments();
        // Fall back to the built-in suggestions when nothing is cached
        if (comments == null || comments.isEmpty()) {
            comments = new ArrayList<>();
            comments.add("小萌新前来报到，各位大佬们、小姐姐们请多关照！");
            comments.add("游戏好好玩啊，有没有人一起组队玩。");
            comments.add("游戏太难玩了，求大佬们分享攻略~");
            comments.add("有星河盒子，每日签到评论都能赚取金币~");
            comments.add("好喜欢星河盒子，每天都有好玩的破解手游上线。");
            comments.add("星河盒子里个个都是人才，说话又好听，超喜欢在里面的。");
            comments.add("我发誓，等我水到钻石了，一定认真写攻略~");
        }
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView itemView;
        // Styling runs only for a new row. A recycled row keeps the style it was created with and
        // only gets new text.
        if (convertView == null) {
            itemView = new TextView(context);
            itemView.setTextColor(Color.BLACK);
            itemView.setTextSize(15);
            itemView.setPadding(padding, padding, padding, padding);
        } else {
            itemView = (TextView) convertView;
        }
        itemView.setText(comments.get(position));
        return itemView;
    }

    // The cached list is stored as encoded JSON
    private List<String> loadComments() {
        // Any failure is caught and ends in null, such as a missing file or content that fails to
        // decode or parse. The constructor then treats null like an empty cache.
        try {
            String json = FileUtil.readText(new FileInputStream(cachePath));
            return GsonUtil.getGson().fromJson(StringCodec.decode(json), new TypeToken<List<String>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void saveQuickList(List<String> list) {
        // Null or empty input writes nothing, so the file keeps its earlier content.
        if (list == null || list.isEmpty()) {
            return;
        }
        String json = GsonUtil.getGson().toJson(list);
        json = StringCodec.encode(json);
        FileUtil.writeText(json, new File(cachePath));
    }

    public void setData(List<String> comments) {
        if (comments == null || comments.isEmpty()) return;

        // The list is saved before the swap, so the next adapter built reads it. The adapter then
        // holds the caller's own list object.
        saveQuickList(comments);

        this.comments = comments;
        notifyDataSetChanged();
    }

}
