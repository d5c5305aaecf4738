/*
 * Hosts the app's five bottom tabs and swaps one fragment into the container for each checked
 * radio button. On a fresh start, stored startup flags decide which tab buttons are visible, and
 * the first visible one is checked and shown. After recreation, the fragments restored by the
 * fragment manager are adopted instead. Each tab fragment is created once and then only hidden or
 * shown, so switching tabs keeps its state. After creation the activity requests the index config
 * and user info through the two callback classes, shows the notice dialog and opens any promotion
 * data passed to start.
 */
package com.a3733.gamebox.tab;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import cn.luhaoming.libraries.util.ActivityUtil;
import cn.luhaoming.libraries.util.ToastUtil;
import cn.luhaoming.libraries.util.DensityUtil;

import com.a3733.azyxh.R;
import com.a3733.gamebox.api.ApiManager;
import com.a3733.gamebox.manager.Analytics;
import com.a3733.gamebox.manager.StartupManager;
import com.a3733.gamebox.manager.NoticeDialog;
import com.a3733.gamebox.manager.ConfigManager;
import com.a3733.gamebox.manager.ThemeManager;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.tab.fragment.community.CommunityTabFragment;
import com.a3733.gamebox.tab.fragment.home.HomeTabFragment;
import com.a3733.gamebox.tab.fragment.mine.MineTabFragment;
import com.a3733.gamebox.tab.fragment.video.VideoTabFragment;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.xiaohao.MainXiaoHaoFragment;
import com.a3733.gamebox.util.AppTagViewFactory;
import com.a3733.gamebox.widget.ScaleAnimRadioGroup;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

public class MainTabActivity extends BaseTabActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.rgTab)
    ScaleAnimRadioGroup rgTab;
    @BindView(R.id.rbTab1)
    RadioButton rbTab1;
    @BindView(R.id.rbTab2)
    RadioButton rbTab2;
    @BindView(R.id.rbTab3)
    RadioButton rbTab3;
    @BindView(R.id.rbTab4)
    RadioButton rbTab4;
    @BindView(R.id.rbTab5)
    RadioButton rbTab5;

    /**
     * The fragment now visible; showFragment hides it before showing the next one, and it is null
     * until the first fragment is shown.
     */
    private Fragment currentFragment;
    private HomeTabFragment homeFragment;
    private MainXiaoHaoFragment xiaoHaoFragment;
    private CommunityTabFragment communityFragment;
    private VideoTabFragment videoFragment;
    private MineTabFragment mineFragment;

    /**
     * 上次点击返回键的时间
     */
    private long lastBackPressTime;
    /**
     * Read from the intent in initData and opened in onPostCreate; it stays null when start got no
     * promotion data.
     */
    private BeanPushAd pushAd; // 打开app传过来的推广数据包

    /**
     * Maps a tab index from 1 to 5 to its lazily created fragment. Any other index, including the
     * 0 that initTabs returns when no tab is visible, yields null.
     */
    private Fragment getTabFragment(int tabIndex) {
        Fragment fragment = null;
        switch (tabIndex) {
            case 1: {
                fragment = getHomeFragment();
                break;
            }
            case 2: {
                fragment = getXiaoHaoFragment();
                break;
            }
            case 3: {
                fragment = getCommunityFragment();
                break;
            }
            case 4: {
                fragment = getVideoFragment();
                break;
            }
            case 5: {
                fragment = getMineFragment();
                break;
            }
        }
        return fragment;
    }

    /**
     * A fragment already added is only shown again; otherwise it is added to the container, so a
     * cached fragment is added only on its first use.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction ts = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            ts.hide(currentFragment);
        }

        if (fragment.isAdded()) {
            ts.show(fragment);
        } else {
            ts.add(R.id.layoutContainer, fragment);
        }
        // Committing while allowing state loss avoids the exception a normal commit throws after
        // the activity state was saved, but the change may then be lost if the activity is
        // recreated.
        ts.commitAllowingStateLoss();

        currentFragment = fragment;
    }

    /**
     * 初始化tabs，根据配置显示相关的tabs
     * 初始化显示第一个可以显示的Fragment
     *
     * @return 初始化显示的tabIndex
     */
    private int initTabs() {
        // Tabs 1, 3 and 4 are shown when their shown flag is true; tabs 2 and 5 are shown when
        // their hidden flag is false.
        rbTab1.setVisibility(!ConfigManager.getInstance().isHomeTabShown() ? View.GONE : View.VISIBLE);
        rbTab2.setVisibility(!ConfigManager.getInstance().isXiaoHaoTabHidden() ? View.VISIBLE : View.GONE);
        rbTab3.setVisibility(!ConfigManager.getInstance().isCommunityTabShown() ? View.GONE : View.VISIBLE);
        rbTab4.setVisibility(!ConfigManager.getInstance().isVideoTabShown() ? View.GONE : View.VISIBLE);
        rbTab5.setVisibility(ConfigManager.getInstance().isMineTabHidden() ? View.GONE : View.VISIBLE);

        // Priority runs from tab 1 to tab 5. For example, with tabs 1 and 2 hidden, tab 3 is
        // checked and 3 is returned; 0 means no tab is visible and nothing is checked.
        int tabIndex = 0;
        // These setChecked calls run before onCreate registers the checked-change listener, so
        // they show no fragment; onCreate shows the returned tab itself.
        if (rbTab1.getVisibility() == View.VISIBLE) {
            tabIndex = 1;
            rbTab1.setChecked(true);
        } else if (rbTab2.getVisibility() == View.VISIBLE) {
            tabIndex = 2;
            rbTab2.setChecked(true);
        } else if (rbTab3.getVisibility() == View.VISIBLE) {
            tabIndex = 3;
            rbTab3.setChecked(true);
        } else if (rbTab4.getVisibility() == View.VISIBLE) {
            tabIndex = 4;
            rbTab4.setChecked(true);
        } else if (rbTab5.getVisibility() == View.VISIBLE) {
            tabIndex = 5;
            rbTab5.setChecked(true);
        }
        return tabIndex;
    }

    private void loadUserInfo() {
        ApiManager.getInstance().getUserInfo(false, context, new UserInfoCallback(this));
    }

    /**
     * Each getter builds its fragment on first use and reuses it afterwards; onCreate may also
     * fill these fields from restored fragments.
     */
    private Fragment getHomeFragment() {
        if (homeFragment == null) {
            homeFragment = new HomeTabFragment();
        }
        return homeFragment;
    }

    private Fragment getXiaoHaoFragment() {
        if (xiaoHaoFragment == null) {
            xiaoHaoFragment = MainXiaoHaoFragment.newInstance(false);
        }
        return xiaoHaoFragment;
    }

    private Fragment getCommunityFragment() {
        if (communityFragment == null) {
            communityFragment = new CommunityTabFragment();
        }
        return communityFragment;
    }

    private Fragment getVideoFragment() {
        if (videoFragment == null) {
            videoFragment = new VideoTabFragment();
        }
        return videoFragment;
    }

    private Fragment getMineFragment() {
        if (mineFragment == null) {
            mineFragment = new MineTabFragment();
        }
        return mineFragment;
    }

    private void loadIndexConfig() {
        ApiManager.getInstance().getIndexExtra(context, 0, new IndexConfigCallback(this));
    }

    /**
     * Puts the promotion data under the "serializable" extra only when it is present; initData
     * reads it back under the same key.
     */
    public static void start(Context context, BeanPushAd pushAd) {
        Intent intent = new Intent(context, MainTabActivity.class);
        if (pushAd != null)
            intent.putExtra("serializable", pushAd);
        ActivityUtil.startActivity(context, intent);
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            pushAd = (BeanPushAd) intent.getSerializableExtra("serializable");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_tab;
    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit. A press at 10000 ms followed by one at 11500 ms
        // finishes the activity and kills the process, while a second press at 12500 ms only
        // restarts the window and shows the toast again.
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            super.onBackPressed();
            Process.killProcess(Process.myPid());
        } else {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtil.show(context, "再按一次退出");
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Every tab except tab 4 releases all video players when it is shown; switching to tab 4
        // does not release them.
        switch (checkedId) {
            case R.id.rbTab1:
                showFragment(getHomeFragment());
                JCVideoPlayer.releaseAllVideos();
                break;
            case R.id.rbTab2:
                showFragment(getXiaoHaoFragment());
                JCVideoPlayer.releaseAllVideos();
                break;
            case R.id.rbTab3:
                showFragment(getCommunityFragment());
                JCVideoPlayer.releaseAllVideos();
                break;
            case R.id.rbTab4:
                showFragment(getVideoFragment());
                break;
            case R.id.rbTab5:
                showFragment(getMineFragment());
                JCVideoPlayer.releaseAllVideos();
                break;
            default:
                // An unknown id returns early and skips the status bar update.
                return;
        }
        ActivityUtil.setLightStatusBar(context, !ThemeManager.getInstance().isDarkTopBg());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // In immersive mode the root view is padded by the status bar height, so the content
        // starts below the status bar.
        if (immersive) {
            rootView.setPadding(0, DensityUtil.getStatusBarHeight(getResources()), 0, 0);
        }

        StartupManager.getInstance().init(this); // initTabs reads the stored tab flags
        int tabIndex = initTabs();
        // On recreation the fragment manager restores the fragments it had added, so nothing is
        // added here: the restored tabs are taken back, with the one still shown as the current
        // one. With every tab hidden (tabIndex 0) there is no fragment to show.
        if (savedInstanceState == null && tabIndex != 0) {
            showFragment(getTabFragment(tabIndex));
        } else if (savedInstanceState != null) {
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeTabFragment) homeFragment = (HomeTabFragment) f;
                else if (f instanceof MainXiaoHaoFragment) xiaoHaoFragment = (MainXiaoHaoFragment) f;
                else if (f instanceof CommunityTabFragment) communityFragment = (CommunityTabFragment) f;
                else if (f instanceof VideoTabFragment) videoFragment = (VideoTabFragment) f;
                else if (f instanceof MineTabFragment) mineFragment = (MineTabFragment) f;
                else continue;
                // The continue above lets only tab fragments reach this check. The tab that is not
                // hidden becomes the current one, so the next switch hides it.
                if (!f.isHidden()) currentFragment = f;
            }
        }

        // The listener is registered after initTabs has made its initial check, so only later
        // selections call onCheckedChanged.
        rgTab.setOnCheckedChangeListener(this);
        ActivityUtil.setLightStatusBar(context, !ThemeManager.getInstance().isDarkTopBg());
    }

    @Override
    protected void onDestroy() {
        // Pending toasts, such as the exit hint, are cancelled before the activity is destroyed.
        ToastUtil.cancel();
        super.onDestroy();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        StartupManager.getInstance().init(context);
        // The requests start here, after onCreate has finished, and the notice dialog is shown
        // before any promotion data is opened.
        loadIndexConfig();
        loadUserInfo();
        new NoticeDialog(context).show(false, true);
        if (pushAd != null) {
            AppTagViewFactory.openPushAd(context, pushAd);
        }
    }

    @Override
    protected void onResume() {
        Analytics.getInstance().onResume(context);
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
