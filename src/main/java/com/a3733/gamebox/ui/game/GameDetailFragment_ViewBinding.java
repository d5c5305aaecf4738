/*
 * Looks up the detail fragment's views in an inflated layout, stores them in the fragment's
 * fields, and attaches a click listener to the feedback button; unbind() reverses all of it. The
 * constructor must run before the fragment reads any of those fields. unbind() may run only once
 * per binding, since it clears target and throws if target is already null. The feedback button is
 * the only view this class keeps, because its listener has to be detached later.
 */
package com.a3733.gamebox.ui.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.luhaoming.libraries.widget.MyNestedScrollView;
import cn.luhaoming.libraries.widget.TagGroup;

import com.a3733.azyxh.R;
import com.a3733.gamebox.widget.ExpandableLayout;
import com.a3733.gamebox.widget.GameCommentsLayout;
import com.a3733.gamebox.widget.LayoutGameServerActivities;
import com.a3733.gamebox.widget.NoticeBoard;

public class GameDetailFragment_ViewBinding implements Unbinder {
    private GameDetailFragment target;
    private View view;

    @UiThread
    public GameDetailFragment_ViewBinding(GameDetailFragment target, View source) {
        this.target = target;

        // The field is filled from the view with id layout1, not one named after the field;
        // Utils.findRequiredViewAsType throws if that view is missing or is not a
        // MyNestedScrollView.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'scrollView'", MyNestedScrollView.class);
        target.rvImages = Utils.findRequiredViewAsType(source, R.id.rvImages, "field 'rvImages'", RecyclerView.class);
        target.elJieshao = Utils.findRequiredViewAsType(source, R.id.elJieshao, "field 'elJieshao'", ExpandableLayout.class);
        target.elFanli = Utils.findRequiredViewAsType(source, R.id.elFanli, "field 'elFanli'", ExpandableLayout.class);
        target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rvRecommend, "field 'rvRecommend'", RecyclerView.class);
        target.noticeBoard = Utils.findRequiredViewAsType(source, R.id.noticeBoard, "field 'noticeBoard'", NoticeBoard.class);
        target.gameCommentsLayout = Utils.findRequiredViewAsType(source, R.id.gameCommentsLayout, "field 'gameCommentsLayout'", GameCommentsLayout.class);
        target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tagGroup, "field 'tagGroup'", TagGroup.class);
        // Bound as a plain View with no type check, so any view type with this id is accepted.
        target.layoutTag = Utils.findRequiredView(source, R.id.layoutTag, "field 'layoutTag'");
        target.serverActivities = Utils.findRequiredViewAsType(source, R.id.serverActivities, "field 'serverActivities'", LayoutGameServerActivities.class);
        // Held in the view field so unbind() can take the listener off this button again.
        view = Utils.findRequiredView(source, R.id.btnFeedback, "method 'onClick'");
        view.setOnClickListener(new FeedbackClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        GameDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scrollView = null;
        target.rvImages = null;
        target.elJieshao = null;
        target.elFanli = null;
        target.rvRecommend = null;
        target.noticeBoard = null;
        target.gameCommentsLayout = null;
        target.tagGroup = null;
        target.layoutTag = null;
        target.serverActivities = null;

        view.setOnClickListener(null);
        view = null;
    }
}
