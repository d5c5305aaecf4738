/*
 * Builds its views in code: a title row with a hidden right button, a hidden note, the text capped
 * at 4 lines, a hidden hint and a 1 px bottom line. setText shows the text as HTML unless
 * setFromUser came first, then waits for layout before updateHint decides whether the hint shows.
 * A tap on the text or the hint flips expanded, lifts or restores the line cap and relabels the
 * hint. showHint can keep the hint hidden whatever the length of the text.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a3733.azyxh.R;

import cn.luhaoming.libraries.util.DensityUtil;

/**
 * Titled text block that shows its first 4 lines and opens fully on a tap. Parts: a title row
 * with an optional right button, a note, the text, an "expand" hint and a bottom line.
 */
public class ExpandableLayout extends LinearLayout implements View.OnClickListener {

    private static final int COLLAPSED_LINES = 4;

    private View titleRow;
    private TextView tvTitle;
    private TextView btnRight;
    private TextView tvNote;
    private TextView tvText;
    private TextView tvHint;
    private View line;
    private boolean showHint = true;
    /**
     * Read only in setText, so it must be set before the text to take effect.
     */
    private boolean fromUser;
    /**
     * Starts collapsed; flipped on each tap of the text or the hint.
     */
    private boolean expanded;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int p = DensityUtil.dp2px(10f);
        setPadding(p, p, p, 0);

        LinearLayout row = new LinearLayout(context);
        titleRow = row;
        tvTitle = text(15, R.color.gray50);
        tvTitle.getPaint().setFakeBoldText(true);
        // Width 0 with weight 1 lets the title take the row's spare space and pushes the button to
        // the right end.
        row.addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        btnRight = text(13, R.color.colorPrimary);
        btnRight.setText("申请返利");
        btnRight.setVisibility(GONE);
        row.addView(btnRight);
        addView(row);

        tvNote = text(12, R.color.colorPrimary);
        tvNote.setVisibility(GONE);
        addView(tvNote);
        tvText = text(13, R.color.gray140);
        tvText.setMaxLines(COLLAPSED_LINES);
        // Both the text and the hint toggle, so a tap anywhere on the body opens or closes it.
        tvText.setOnClickListener(this);
        addView(tvText);
        tvHint = text(12, R.color.colorPrimary);
        tvHint.setText("展开全部");
        tvHint.setPadding(0, p / 2, 0, p / 2);
        tvHint.setVisibility(GONE);
        tvHint.setOnClickListener(this);
        addView(tvHint);
        line = new View(context);
        line.setBackgroundColor(getResources().getColor(R.color.gray_line));
        // One pixel high, not one dp.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        lp.topMargin = p;
        addView(line, lp);
    }

    private TextView text(int sp, int color) {
        TextView tv = new TextView(getContext());
        tv.setTextSize(sp);
        tv.setTextColor(getResources().getColor(color));
        tv.setLineSpacing(0, 1.2f);
        return tv;
    }

    /**
     * Takes effect only once the parent has given this view margin layout params; before that the
     * call does nothing.
     */
    public void setMarginTop(boolean marginTop) {
        if (getLayoutParams() instanceof MarginLayoutParams) {
            ((MarginLayoutParams) getLayoutParams()).topMargin = marginTop ? DensityUtil.dp2px(10f) : 0;
            requestLayout();
        }
    }

    public void setShowBottomLine(boolean show) {
        line.setVisibility(show ? VISIBLE : GONE);
    }

    public void setShowHint(boolean show) {
        showHint = show;
        updateHint();
    }

    public void setShowTitle(boolean show) {
        titleRow.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * The text is the user's own plain text, not the HTML the server writes.
     */
    public void setFromUser() {
        fromUser = true;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setNoteText(String note) {
        tvNote.setText(note);
        tvNote.setVisibility(TextUtils.isEmpty(note) ? GONE : VISIBLE);
    }

    public void setText(String text) {
        if (text == null) {
            text = "";
        }
        tvText.setText(fromUser ? text : Html.fromHtml(text));
        // The line count is known only after layout.
        tvText.post(new Runnable() {
            @Override
            public void run() {
                updateHint();
            }
        });
    }

    public void showRightBtn(View.OnClickListener listener) {
        btnRight.setVisibility(VISIBLE);
        btnRight.setOnClickListener(listener);
    }

    private void updateHint() {
        // The line count is 0 before layout, so a call made then hides the hint; setText posts its
        // call so that it runs after layout.
        boolean longText = tvText.getLineCount() > COLLAPSED_LINES;
        tvHint.setVisibility(showHint && longText ? VISIBLE : GONE);
        tvHint.setText(expanded ? "收起" : "展开全部");
    }

    @Override
    public void onClick(View v) {
        expanded = !expanded;
        // Integer.MAX_VALUE lifts the cap so the full text shows.
        tvText.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        updateHint();
    }
}
