/*
 * Collects a comment and an optional rating, posts them through ApiManager.postComment and hands
 * the result back to the caller. start packs the game id, package name, earlier rating and
 * can-rate flag into extras. initData reads the id and package name, and onCreate applies the
 * rating and flag to the bar and wires the submit button and the quick-line list. submit checks
 * the text and sends it, and on success it sets the result and finishes.
 */
package com.a3733.gamebox.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.luhaoming.libraries.util.ToastUtil;

import com.a3733.azyxh.R;
import com.a3733.gamebox.adapter.QuickCommentAdapter;
import com.a3733.gamebox.api.ApiManager;
import com.a3733.gamebox.api.ResultCallback;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import java.util.ArrayList;

/**
 * Comment editor: the text, and a star rating unless the game only takes pre-orders. Once the
 * server has taken the comment the caller gets RESULT_OK with "content" and "image_list"
 * (ArrayList of MediaBean; no picker here, so empty).
 */
public class PostCommentActivity extends BaseActivity {

    /**
     * Game id and package name from the start extras; both are sent unchanged with the comment.
     */
    private String gameId;
    private String packageName;
    private EditText etContent;
    private RatingBar ratingBar;

    /**
     * Started for result 1111 (GameDetailActivity.POST_COMMENT_REQUEST_CODE); other callers ignore
     * it.
     */
    public static void start(Activity activity, String gameId, String packageName, int myRating, boolean canRate) {
        Intent intent = new Intent(activity, PostCommentActivity.class);
        intent.putExtra("id", gameId);
        intent.putExtra("package_name", packageName);
        intent.putExtra("rating", myRating);
        intent.putExtra("can_rate", canRate);
        // Started for a result, so the caller's onActivityResult receives RESULT_OK and the extras
        // that submit sets.
        activity.startActivityForResult(intent, GameDetailActivity.POST_COMMENT_REQUEST_CODE);
    }

    @Override
    protected void initData() {
        gameId = getIntent().getStringExtra("id");
        packageName = getIntent().getStringExtra("package_name");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_comment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        etContent = findViewById(R.id.etContent);
        ratingBar = findViewById(R.id.ratingBar);
        // The earlier rating preselects the stars; a missing extra gives 0 stars.
        ratingBar.setRating(getIntent().getIntExtra("rating", 0));
        // A missing can_rate extra counts as true, so the bar shows unless the caller turns it
        // off; submit later reads this visibility to decide whether a rating is sent.
        ratingBar.setVisibility(getIntent().getBooleanExtra("can_rate", true) ? View.VISIBLE : View.GONE);
        findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        // A quick line tapped goes into the editor.
        ListView lvQuick = findViewById(R.id.lvQuick);
        lvQuick.setAdapter(new QuickCommentAdapter(this));
        lvQuick.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's text replaces anything already typed rather than being
                // appended.
                etContent.setText(((TextView) view).getText());
            }
        });
    }

    private void submit() {
        // Trimmed, so text of only spaces counts as empty and is refused with a toast.
        final String content = etContent.getText().toString().trim();
        if (isEmpty(content)) {
            ToastUtil.show(context, "请输入评论内容");
            return;
        }
        // A hidden bar sends 0. The cast drops half stars, so 3.5 becomes 3.
        int rating = ratingBar.getVisibility() == View.VISIBLE ? (int) ratingBar.getRating() : 0;
        ApiManager.getInstance().postComment(gameId, packageName, content, rating, context, new ResultCallback<JBeanBase>() {
            @Override
            public void onSuccess(JBeanBase result) {
                // The server's message is shown, then the result goes back with the trimmed text
                // exactly as sent.
                ToastUtil.show(context, result.getMsg());
                Intent data = new Intent();
                data.putExtra("content", content);
                data.putExtra("image_list", new ArrayList<MediaBean>());
                setResult(RESULT_OK, data);
                finish();
            }

            // Nothing is done on error here, so the editor stays open with the text kept.
            @Override
            public void onError(int errCode, String errMsg) {
            }
        });
    }
}
