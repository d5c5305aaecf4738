/*
 * Text button that shows the state of one gift card and routes clicks to GiftCodeClickListener,
 * which receives this button. refresh(card) stores the card, picks one of three looks, and reports
 * whether a code is already held. receiveGift shows a loading indicator and asks ApiManager for a
 * code, with GiftCodeReceiveCallback handling the reply. copyCode copies the held code and shows a
 * message with an optional usage note. Both actions use the activity, so init must be called
 * before the button can be clicked.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import com.a3733.azyxh.R;
import com.a3733.gamebox.api.ApiManager;
import com.a3733.gamebox.bean.BeanCard;

import cn.luhaoming.libraries.util.ClipboardUtil;
import cn.luhaoming.libraries.util.LoadingUtil;

/**
 * 卡密兑换按钮
 */
public class GiftCodeButton extends AppCompatTextView {

    BeanCard card;
    CardPassListener callback;
    Activity activity;

    public GiftCodeButton(Context context) {
        super(context);
        initView();
    }

    public GiftCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GiftCodeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        setGravity(Gravity.CENTER);
        setText("领取");
        setBackgroundResource(R.drawable.shape_green_stroke_radiu3);
        setTextColor(getResources().getColor(R.color.colorPrimary));

        setOnClickListener(new GiftCodeClickListener(this));
    }

    /**
     * Does nothing until refresh has stored a non-null card. The loading indicator is shown before
     * the request starts.
     */
    final void receiveGift() {
        if (card == null)
            return;

        LoadingUtil.show(activity);
        ApiManager.getInstance().getGiftCode(card.getId(), activity, new GiftCodeReceiveCallback(this));
    }

    final void copyCode() {
        if (card == null)
            return;

        ClipboardUtil.copy(activity, card.getCardpass());
        Spanned cardtext = card.getCardtext();
        String desText = null;
        // A null or empty card text leaves desText null, so the message is shown without a usage
        // note.
        if (!TextUtils.isEmpty(cardtext)) {
            desText = "使用说明：" + cardtext;
        }
        ClipboardUtil.showMessage(activity, "礼包码已复制", desText);
    }

    public void init(Activity activity, CardPassListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * A null card is stored and returns false, leaving the current look. An empty code with remain
     * 0 shows the sold-out look, while remain 3 shows the claim look; both return false. Any
     * non-empty code shows the copy look and returns true, whatever remain is.
     */
    public boolean refresh(BeanCard card) {
        this.card = card;
        if (this.card == null) {
            return false;
        }

        if (TextUtils.isEmpty(this.card.getCardpass())) {
            if (this.card.getRemain() <= 0) {
                setText("已抢完");
                setBackgroundResource(R.drawable.shape_gray_stroke_radius3);
                setTextColor(getResources().getColor(R.color.darker_gray));
            } else {
                setText("领取");
                setBackgroundResource(R.drawable.shape_green_stroke_radiu3);
                setTextColor(getResources().getColor(R.color.colorPrimary));
            }
            return false;
        } else {
            setText("复制");
            setBackgroundResource(R.drawable.shape_blue_stroke_radius3);
            setTextColor(getResources().getColor(R.color.blue_pressed));

            return true;
        }
    }

}
