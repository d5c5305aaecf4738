// Stand-in for the maker's helper library (not served): fragment page lifecycle with a shown/hidden hook.
package cn.luhaoming.libraries.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class HMBaseFragment extends Fragment {

    public Activity context;
    public boolean destroyed;
    private boolean shown;
    private boolean firstShow = true;

    protected abstract int getLayoutId();

    /**
     * Reads getArguments(); runs in onCreate, before the views.
     */
    protected void initArguments() {
    }

    /**
     * Runs after the layout is inflated and bound, each time the view is created.
     */
    protected void setupViews(View view, ViewGroup container, Bundle savedInstanceState) {
    }

    /**
     * shown: the page is now visible; changed: first show since the view was created.
     */
    protected void onShownChanged(boolean shown, boolean changed) {
    }

    public boolean isShown() {
        return shown;
    }

    public boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        setupViews(view, container, savedInstanceState);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateShown(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateShown(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateShown(isResumed());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateShown(isResumed());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        firstShow = true;
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    private void updateShown(boolean resumed) {
        boolean now = resumed && getView() != null && getUserVisibleHint() && !isHidden();
        if (now != shown) {
            shown = now;
            boolean first = now && firstShow;
            if (first) {
                firstShow = false;
            }
            onShownChanged(now, first);
        }
    }
}
