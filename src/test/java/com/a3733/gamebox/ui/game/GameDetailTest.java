package com.a3733.gamebox.ui.game;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3733.gamebox.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class GameDetailTest extends ServerTestBase {

    private GameDetailActivity open(String id) throws Exception {
        com.a3733.gamebox.manager.StartupManager.getInstance().init(RuntimeEnvironment.getApplication());
        GameDetailActivity.start(RuntimeEnvironment.getApplication(), id);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GameDetailActivity a = Robolectric.buildActivity(GameDetailActivity.class, intent).setup().get();
        await("api/game/detail");
        idle(300);
        return a;
    }

    private static void dump(View v, String in) {
        if (v instanceof TextView) System.out.println(in + v.getClass().getSimpleName() + " " + v.getVisibility() + " '" + ((TextView) v).getText() + "'");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), in + " ");
    }

    @Test
    public void explore() throws Exception {
        for (String id : new String[]{"101", "102", "103", "104", "999"}) {
            GameDetailActivity a = open(id);
            System.out.println("==== " + id + " tabs " + a.tabLayout.getTabCount() + " " + server.requests);
            for (int i = 0; i < a.tabLayout.getTabCount(); i++) System.out.println(" tab " + a.tabLayout.getTabAt(i).getText());
            dump(a.getWindow().getDecorView(), "");
        }
    }
}
