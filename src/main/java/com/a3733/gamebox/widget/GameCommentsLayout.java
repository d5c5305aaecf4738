/*
 * Builds a title, a comment container and a "查看全部评论" footer in code. init fills the container from
 * a comment list, and the footer posts CountEvent.showComments on the default RxBus for whoever
 * subscribes.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a3733.azyxh.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.ui.game.CountEvent;

import java.util.List;

import cn.luhaoming.libraries.magic.RxBus;
import cn.luhaoming.libraries.util.DensityUtil;

/**
 * The detail page's first comments (user and text), under a title; "查看全部评论" asks the
 * detail screen to show its comment tab.
 */
public class GameCommentsLayout extends LinearLayout {

    /**
     * Holds only the comment rows, so init can clear it without touching the title or footer.
     */
    private LinearLayout container;

    public GameCommentsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int p = DensityUtil.dp2px(10f);
        setPadding(p, p, p, 0);

        TextView title = text(15, R.color.gray50);
        title.setText("玩家评论");
        title.getPaint().setFakeBoldText(true);
        addView(title);
        container = new LinearLayout(context);
        container.setOrientation(VERTICAL);
        addView(container);
        TextView more = text(12, R.color.gray140);
        more.setText("查看全部评论");
        more.setGravity(Gravity.CENTER);
        more.setPadding(0, p, 0, p);
        more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout keeps no reference to the detail screen; the event bus carries the
                // request.
                RxBus.getDefault().post(CountEvent.showComments());
            }
        });
        // The footer spans the full width, so its centred text sits in the middle.
        addView(more, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    private TextView text(int sp, int color) {
        TextView tv = new TextView(getContext());
        tv.setTextSize(sp);
        tv.setTextColor(getResources().getColor(color));
        return tv;
    }

    public void init(List<BeanComment> comments) {
        // Cleared first, so calling init again replaces the rows instead of adding to them.
        container.removeAllViews();
        // A null or empty list shows a single "暂无评论" line.
        if (comments == null || comments.isEmpty()) {
            TextView empty = text(13, R.color.gray140);
            empty.setText("暂无评论");
            empty.setPadding(0, DensityUtil.dp2px(10f), 0, 0);
            container.addView(empty);
            return;
        }
        for (BeanComment comment : comments) {
            // Each comment adds two views: the nickname, which is blank when the user is null, and
            // the text cut to 2 lines.
            BeanUser user = comment.getUser();
            TextView name = text(13, R.color.gray50);
            name.setText(user == null ? "" : user.getNickname());
            name.setPadding(0, DensityUtil.dp2px(10f), 0, 0);
            container.addView(name);
            TextView content = text(13, R.color.gray140);
            content.setMaxLines(2);
            content.setText(comment.getContent());
            container.addView(content);
        }
    }
}
