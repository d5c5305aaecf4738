package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.luhaoming.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.widget.GameSubscribeSjwLayout;

import java.util.List;

/**
 * New games of the sjw variant: game rows, plus the marker rows (view type 5 top, 3 subscribe),
 * each a strip of that section's games from the answer that brought them.
 */
public class NewGameSjwAdapter extends GameCrackAdapter {

    private List<BeanGame> topList;
    private List<BeanGame> subscribeList;

    public NewGameSjwAdapter(Activity activity) {
        super(activity);
    }

    /** Only the first page's answer carries the strips' games; they stay until an answer brings new ones. */
    public void setJBeanGameList(JBeanGameList gameList) {
        JBeanGameList.DataBean data = gameList.getData();
        if (data.getTopList() != null && !data.getTopList().isEmpty()) topList = data.getTopList();
        if (data.getSubscribeList() != null && !data.getSubscribeList().isEmpty()) subscribeList = data.getSubscribeList();
    }

    @Override
    protected int getViewType(int position, BeanGame bean) {
        int type = bean.getViewType();
        return type == 3 || type == 5 ? type : super.getViewType(position, bean);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType != 3 && viewType != 5) {
            return super.onCreate(parent, viewType);
        }
        GameSubscribeSjwLayout strip = new GameSubscribeSjwLayout(activity);
        return new HMBaseViewHolder(strip) {
            @Override
            protected void onBind(int position) {
                strip.init(viewType == 5 ? topList : subscribeList);
            }
        };
    }
}
