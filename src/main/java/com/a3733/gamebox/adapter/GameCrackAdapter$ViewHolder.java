package com.a3733.gamebox.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.luhaoming.libraries.base.HMBaseViewHolder;
import cn.luhaoming.libraries.image.ImageLoader;
import cn.luhaoming.libraries.util.AppUtil;

import com.a3733.azyxh.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.util.AppTagViewFactory;
import com.a3733.gamebox.util.GameTagUtils;

import java.util.List;

/**
 * Normal game row. It shows either the download button or the GM button, never both, chosen by the
 * adapter type.
 */
class GameCrackAdapter$ViewHolder extends HMBaseViewHolder {

    @BindView(R.id.layoutItem)
    View layoutItem;
    @BindView(R.id.layoutAddDate)
    View layoutAddDate;
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.ivTuijian)
    ImageView ivTuijian;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivTag)
    ImageView ivTag;
    @BindView(R.id.layoutTag)
    LinearLayout layoutTag;
    @BindView(R.id.tvOtherInfo)
    TextView tvOtherInfo;
    @BindView(R.id.tvBriefContent)
    TextView tvBriefContent;
    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;
    @BindView(R.id.btnGmUrl)
    View btnGmUrl;
    @BindView(R.id.tvDiscount)
    TextView tvDiscount;

    final GameCrackAdapter adapter;

    GameCrackAdapter$ViewHolder(GameCrackAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);

        // Dark colours are applied only at creation, so a holder keeps the mode in effect when it
        // was built.
        if (adapter.darkMode) {
            layoutItem.setBackgroundColor(Color.TRANSPARENT);
            tvTitle.setTextColor(Color.WHITE);
            tvOtherInfo.setTextColor(Color.WHITE);
            tvBriefContent.setTextColor(Color.WHITE);
        }
    }

    // Gives the listener classes access to the private install check.
    static boolean isGameInstalled(GameCrackAdapter$ViewHolder holder, BeanGame game) {
        return holder.isInstalled(game);
    }
 
    private boolean isInstalled(BeanGame game) {
        // A null game or an empty package name counts as not installed, without asking the system.
        if (null == game || TextUtils.isEmpty(game.getPackageName())) {
            return false;
        }
        return AppUtil.isInstalled(adapter.activity, game.getPackageName());
    }
 
    final void showGmButton(BeanGame bean) {
        // Each show method hides the other button first, so a reused row never shows both.
        downloadButton.setVisibility(View.GONE);
        btnGmUrl.setVisibility(View.VISIBLE);
        btnGmUrl.setOnClickListener(new GmButtonClickListener(this, bean));
    }

    private void showDownloadButton(BeanGame bean) {
        btnGmUrl.setVisibility(View.GONE);
        downloadButton.setVisibility(View.VISIBLE);
        downloadButton.init(adapter.activity, bean);
        downloadButton.setExternalListener(new DownloadButtonListener(this, bean));
    }

    @Override
    protected void onBind(int position) {
        BeanGame bean = adapter.getItem(position);

        // In this adapter the add-date section is always hidden.
        layoutAddDate.setVisibility(View.GONE);
        ImageLoader.load(adapter.activity, bean.getTitlepic(), ivGameIcon);

        // Tags from the previous bind are cleared first. Otherwise reused rows would keep adding
        // tags.
        layoutTag.removeAllViews();
        List<BeanGame.AppTagBean> appTag = bean.getAppTag();
        if (appTag != null && appTag.size() > 0) {
            for (BeanGame.AppTagBean bt : appTag) {
                layoutTag.addView(AppTagViewFactory.createTagView(adapter.activity, bt, 10));
            }
        }

        String discount = bean.getDiscount();
        if (adapter.isEmpty(discount)) {
            // INVISIBLE keeps the discount's space so rows stay aligned.
            tvDiscount.setVisibility(View.INVISIBLE);
        } else {
            tvDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText(discount);
        }

        ivTuijian.setVisibility(bean.isTuijian() ? View.VISIBLE : View.GONE);
        GameTagUtils.setTitleAndTag(tvTitle, ivTag, bean);
        tvOtherInfo.setText(bean.getSizeA());

        tvBriefContent.setText(bean.getYxftitle());

        // TYPE_GM_GAME shows the GM button only when the game is installed and has a GM link, and
        // otherwise shows download. TYPE_GM_HELPER always shows GM. Any other type, including the
        // unset default 0, shows download.
        switch (adapter.type) {
            case GameCrackAdapter.TYPE_GM_GAME: {
                if (isInstalled(bean) && !adapter.isEmpty(bean.getGmUrl())) { // 当前游戏已存在安装，并且有GM链接
                    showGmButton(bean);
                } else {
                    showDownloadButton(bean);
                }
            }
            break;
            case GameCrackAdapter.TYPE_GM_HELPER: {
                showGmButton(bean);
            }
            break;
            default:
                showDownloadButton(bean);
                break;
        }

        // The listener is rebuilt on every bind so clicks use the bean now at this position.
        itemView.setOnClickListener(new ItemClickListener(this, bean));
    }

}
