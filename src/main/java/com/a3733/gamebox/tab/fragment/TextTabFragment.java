/*
 * Base for the main tabs. Each subclass passes a fixed name through the constructor, and
 * onCreateView returns a centered 18sp TextView showing it, with no layout resource.
 */
package com.a3733.gamebox.tab.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A main tab in its plainest form: a page showing the tab's name.
 */
public abstract class TextTabFragment extends Fragment {

    private final String name;

    protected TextTabFragment(String name) {
        this.name = name;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built in code, so container and savedInstanceState go unused.
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(18);
        textView.setText(name);
        return textView;
    }
}
