/*
 * Shows BeanCard gifts in inflated rows. Each holder remembers the position it was last bound to,
 * and both the claim callback and the row click use it to find their card. The GiftCodeButton is
 * set up once per holder, with the holder as its CardPassListener, and is refreshed from the card
 * on every bind.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.luhaoming.libraries.base.HMBaseAdapter;
import cn.luhaoming.libraries.base.HMBaseViewHolder;

import com.a3733.azyxh.R;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.ui.game.GameGiftDetailActivity;
import com.a3733.gamebox.widget.CardPassListener;
import com.a3733.gamebox.widget.GiftCodeButton;

/**
 * A game's gifts: title, contents, codes left and the claim/copy button. A row opens the gift.
 */
public class GameGiftAdapter extends HMBaseAdapter<BeanCard> {

    public GameGiftAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(parent, R.layout.item_game_gift));
    }

    class ViewHolder extends HMBaseViewHolder implements CardPassListener, View.OnClickListener {

        TextView tvTitle;
        TextView tvContent;
        TextView tvRemain;
        GiftCodeButton btnCode;
        /**
         * Set on every bind, so a recycled holder always refers to the row it currently shows.
         */
        int position;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvContent = itemView.findViewById(R.id.tvContent);
            tvRemain = itemView.findViewById(R.id.tvRemain);
            btnCode = itemView.findViewById(R.id.btnCode);
            // init runs only once, when the holder is created, so the button reports claims back
            // to this holder for whatever card it later shows.
            btnCode.init(activity, this);
            itemView.setOnClickListener(this);
        }

        @Override
        protected void onBind(int position) {
            this.position = position;
            BeanCard card = getItem(position);
            tvTitle.setText(card.getTitle());
            tvContent.setText(card.getCardtext());
            tvRemain.setText("剩余" + card.getRemain() + "个");
            btnCode.refresh(card);
        }

        /**
         * The claimed card (with its pass and the new count) replaces the row's card.
         */
        @Override
        public void onCardReceived(BeanCard card) {
            // Writes the new card into the adapter's items at the remembered position so that a
            // later rebind shows the claimed state; right now only the count text is updated, not
            // the button.
            items.set(position, card);
            tvRemain.setText("剩余" + card.getRemain() + "个");
        }

        @Override
        public void onClick(View v) {
            if (!isClickTooFast()) {
                // The card is read through getItem at click time, so a card already replaced by
                // onCardReceived is the one that opens.
                GameGiftDetailActivity.start(activity, getItem(position));
            }
        }
    }
}
