/*
 * Binds each BeanComment from the base adapter's item list into an inflated comment row: avatar,
 * nickname, time with phone model, text, a row of pictures built in code and a stack of reply
 * lines built in code. Pages arrive through addItems, where page 1 replaces the list and other
 * pages append. addLocalComment puts a fresh comment at index 0 and redraws every row. The order
 * field is only read, through getOrderType.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.luhaoming.libraries.base.HMBaseAdapter;
import cn.luhaoming.libraries.base.HMBaseViewHolder;
import cn.luhaoming.libraries.image.ImageLoader;
import cn.luhaoming.libraries.util.DensityUtil;
import cn.luhaoming.libraries.util.TimeUtil;

import com.a3733.azyxh.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.bean.cy.JBeanCommentList;

import java.util.List;

/**
 * A game's comments: user, time and phone model, the text, its pictures, and the replies indented
 * below it.
 */
public class CommentIndentAdapter extends HMBaseAdapter<BeanComment> {

    /**
     * Starts as "new" and nothing in this class assigns it again.
     */
    private String orderType = "new";

    // The game's id, package and bean are what the caller knows; the rows need none of them.
    public CommentIndentAdapter(Activity activity, String gameId, String packageName, BeanGame game) {
        super(activity);
    }

    /**
     * The order the comment list is asked in: "new" (latest first) or "hot".
     */
    public String getOrderType() {
        return orderType;
    }

    /**
     * Page 1 replaces the list, later pages append.
     */
    public void addItems(JBeanCommentList.DataBean data, int page) {
        // Any page number other than 1, including 0, appends rather than replaces.
        addItems(data.getList(), page == 1);
    }

    /**
     * The user's just-posted comment goes on top at once.
     */
    public void addLocalComment(BeanComment comment) {
        // Inserting at index 0 shifts every other row down one, and notifyDataSetChanged rebinds
        // all rows rather than only the new one.
        items.add(0, comment);
        notifyDataSetChanged();
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(parent, R.layout.item_comment));
    }

    /**
     * A comment or reply with no user gets an empty name instead of failing on the null user.
     */
    private static String nickname(BeanComment comment) {
        BeanUser user = comment.getUser();
        return user == null ? "" : user.getNickname();
    }

    class ViewHolder extends HMBaseViewHolder {

        ImageView ivAvatar;
        TextView tvName;
        TextView tvTime;
        TextView tvContent;
        LinearLayout layoutImages;
        LinearLayout layoutReplies;

        ViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.ivAvatar);
            tvName = itemView.findViewById(R.id.tvName);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvContent = itemView.findViewById(R.id.tvContent);
            layoutImages = itemView.findViewById(R.id.layoutImages);
            layoutReplies = itemView.findViewById(R.id.layoutReplies);
        }

        @Override
        protected void onBind(int position) {
            BeanComment comment = getItem(position);
            BeanUser user = comment.getUser();
            // A comment without a user still calls the loader, with a null URL.
            ImageLoader.load(activity, user == null ? null : user.getAvatar(), ivAvatar);
            tvName.setText(nickname(comment));
            // A local comment's time is in milliseconds and was just now; the server's are seconds.
            String time = comment.isLocal() ? "刚刚" : TimeUtil.formatTime(comment.getCreateTime(), "yyyy-MM-dd HH:mm");
            // The model is added after two spaces only when it is non-empty, so a row with no
            // model shows the time alone.
            tvTime.setText(isEmpty(comment.getModel()) ? time : time + "  " + comment.getModel());
            tvContent.setText(comment.getContent());

            // Rows are recycled, so the pictures of the previously bound comment must be removed
            // before this comment's are added.
            layoutImages.removeAllViews();
            List<String> images = comment.getImages();
            if (images != null) {
                // Each picture gets an 80dp square, converted to pixels once before the loop, with
                // a 6dp top and right margin.
                int size = DensityUtil.dp2px(80f);
                for (String url : images) {
                    ImageView iv = new ImageView(activity);
                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                    lp.setMargins(0, DensityUtil.dp2px(6f), DensityUtil.dp2px(6f), 0);
                    layoutImages.addView(iv, lp);
                    ImageLoader.load(activity, url, iv);
                }
            }

            // Replies are cleared for the same reason; the container is hidden when the list is
            // null or empty, so no blank indented area stays on screen.
            layoutReplies.removeAllViews();
            List<BeanComment> replies = comment.getReplies();
            layoutReplies.setVisibility(replies == null || replies.isEmpty() ? View.GONE : View.VISIBLE);
            if (replies != null) {
                for (BeanComment reply : replies) {
                    TextView tv = new TextView(activity);
                    tv.setTextSize(13);
                    // Each reply is one 13sp line of nickname, full-width colon and content; a
                    // reply without a user shows just the colon and the text.
                    tv.setText(nickname(reply) + "：" + reply.getContent());
                    layoutReplies.addView(tv);
                }
            }
        }
    }
}
