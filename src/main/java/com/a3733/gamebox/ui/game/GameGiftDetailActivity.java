package com.a3733.gamebox.ui.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import cn.luhaoming.libraries.magic.SimpleCallback;
import cn.luhaoming.libraries.util.ActivityUtil;
import cn.luhaoming.libraries.widget.HMEmptyLayout;

import com.a3733.azyxh.R;
import com.a3733.gamebox.api.ApiManager;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.GiftCodeButton;

/**
 * One gift card: title, codes left, its code (claimed with the gift code button) and usage notes.
 * The views are bound by GameGiftDetailActivity_ViewBinding.
 */
public class GameGiftDetailActivity extends BaseActivity {

    TextView tvTitle;
    TextView tvRemain;
    TextView tvCardpass;
    TextView tvCardtext;
    GiftCodeButton giftCodeButton;
    HMEmptyLayout emptyLayout;
    BeanCard cardData;
    private SimpleCallback backCallback = new GameGiftDetailBackListener(this);

    public static void start(Context context, BeanCard card) {
        Intent intent = new Intent(context, GameGiftDetailActivity.class);
        intent.putExtra("item", card);
        ActivityUtil.startActivity(context, intent);
    }

    @Override
    protected void initData() {
        cardData = (BeanCard) getIntent().getSerializableExtra("item");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_gift_detail;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("礼包详情");
        super.initToolbar(toolbar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        giftCodeButton.init(this, new GameGiftCardPassListener(this));
        bindData();
        emptyLayout.startLoading(true);
        ApiManager.getInstance().getGiftDetail(cardData.getId(), context, new GameGiftDetailCallback(this));
    }

    /**
     * Back on this screen (for example after signing in), the card is shown again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        backCallback.onCallback();
    }

    void bindData() {
        bindData(cardData);
    }

    void bindData(BeanCard card) {
        giftCodeButton.refresh(card);
        tvTitle.setText(card.getTitle());
        tvRemain.setText("剩余" + card.getRemain() + "个");
        tvCardpass.setText(card.getCardpass());
        tvCardtext.setText(card.getCardtext());
    }

    /**
     * The 淘号 button opens the recycled codes; a tap on the code acts as the gift code button.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.btnTaoHao) {
            GameGiftTaoListActivity.start(context, cardData);
        } else {
            giftCodeButton.performClick();
        }
    }

}
