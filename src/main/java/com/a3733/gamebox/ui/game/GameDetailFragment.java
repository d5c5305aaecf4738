/*
 * Fills the game detail tab from a JBeanGameDetail.DataBean that is passed in through the fragment
 * arguments. initArguments creates the screenshot and recommendation adapters; setupViews wires
 * the lists and scroll listeners, and bindDetail copies the detail into the views. Each time
 * onShownChanged reports a change, it reloads a three-comment preview and a recommendation list.
 * The shared arrays anchorLocation and currentLocation compare the screenshot list's vertical
 * position in the window. The result, mostlyVisible, decides whether the screenshot adapter shows
 * its video fully, but only when videoShown is set.
 */
package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import cn.luhaoming.libraries.util.DensityUtil;
import cn.luhaoming.libraries.widget.MyNestedScrollView;
import cn.luhaoming.libraries.widget.TagGroup;

import com.a3733.azyxh.R;
import com.a3733.gamebox.adapter.GameHorizontalAdapter;
import com.a3733.gamebox.adapter.GameScreenshotsAdapter;
import com.a3733.gamebox.api.ApiManager;
import com.a3733.gamebox.api.ServerUrls;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.manager.ConfigManager;
import com.a3733.gamebox.ui.BaseFragment;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.widget.ExpandableLayout;
import com.a3733.gamebox.widget.GameCommentsLayout;
import com.a3733.gamebox.widget.LayoutGameServerActivities;
import com.a3733.gamebox.widget.NoticeBoard;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * “游戏详情”里的fragment
 */
public class GameDetailFragment extends BaseFragment {

    /**
     * Read once from the arguments; onClick, loadComments and loadRecommendations return early
     * when it is null.
     */
    JBeanGameDetail.DataBean detailData;
    @BindView(R.id.rvImages)
    RecyclerView rvImages;
    @BindView(R.id.layout1)
    MyNestedScrollView scrollView;
    @BindView(R.id.serverActivities)
    LayoutGameServerActivities serverActivities;
    @BindView(R.id.elJieshao)
    ExpandableLayout elJieshao;
    @BindView(R.id.elFanli)
    ExpandableLayout elFanli;
    @BindView(R.id.layoutTag)
    View layoutTag;
    @BindView(R.id.tagGroup)
    TagGroup tagGroup;
    @BindView(R.id.noticeBoard)
    NoticeBoard noticeBoard;
    @BindView(R.id.rvRecommend)
    RecyclerView rvRecommend;
    @BindView(R.id.gameCommentsLayout)
    GameCommentsLayout gameCommentsLayout;

    GameScreenshotsAdapter screenshotsAdapter;
    GameHorizontalAdapter horizontalAdapter;
    /**
     * Read in onShownChanged and onLayoutChange; while it is false, neither method changes the
     * adapter's video state.
     */
    boolean videoShown;
    boolean mostlyVisible; // 截图列表是否已大部分移入可见区域
    /**
     * Starts at 0, so an onLayoutChange call with 0.0 before any other value returns without doing
     * anything.
     */
    private float lastOffset;

    /**
     * Index 1 holds the reference y position; offset = anchor y minus current y, which is positive
     * when the list has moved up.
     */
    int[] anchorLocation = new int[2];
    /**
     * Reused as the output buffer for getLocationInWindow, so no array is allocated on each check.
     */
    int[] currentLocation = new int[2];

    public static GameDetailFragment newInstance(JBeanGameDetail.DataBean detail) {
        GameDetailFragment f = new GameDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("item", detail);
        f.setArguments(args);
        return f;
    }

    @Override
    protected void initArguments() {
        detailData = (JBeanGameDetail.DataBean) getArguments().getSerializable("item");
        screenshotsAdapter = new GameScreenshotsAdapter(context);
        screenshotsAdapter.setOnItemClickedListener(new ScreenshotItemClickListener(this));
        horizontalAdapter = new GameHorizontalAdapter(context);
    }

    @Override
    protected void setupViews(View view, ViewGroup container, Bundle savedInstanceState) {
        LinearLayoutManager llm = new LinearLayoutManager(context);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvImages.setLayoutManager(llm);
        rvImages.setAdapter(screenshotsAdapter);
        // Turning nested scrolling off keeps this horizontal list out of the outer scroll view's
        // nested scrolling.
        rvImages.setNestedScrollingEnabled(false);
        rvImages.addOnScrollListener(new ScreenshotsScrollListener(this));
        scrollView.setOnScrollChangeListener(new DetailScrollChangeListener(this));

        // Recommended games are laid out four per row.
        rvRecommend.setLayoutManager(new GridLayoutManager(context, 4));
        rvRecommend.setAdapter(horizontalAdapter);

        bindDetail(detailData);
        // Posting runs the runnable after rvImages has been laid out, so its position and height
        // are measured by then.
        rvImages.post(new ScreenshotsLayoutRunnable(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game_detail;
    }

    private void bindDetail(JBeanGameDetail.DataBean data) {
        BeanGame detail = data.getDetail();
        if (detail == null)
            return;

        // Class ids 40, 43 and 70 hide the server-activity block; any other id shows it with the
        // server data.
        if ("40".equals(detail.getClassid()) || "43".equals(detail.getClassid()) || "70".equals(detail.getClassid())) {
            serverActivities.setVisibility(View.GONE);
        } else {
            serverActivities.setVisibility(View.VISIBLE);
            serverActivities.init(context, detail, data.getServer());
        }
        screenshotsAdapter.setData(detail);

        elJieshao.setMarginTop(false);
        elJieshao.setShowBottomLine(false);
        elJieshao.setShowHint(false);
        if ("40".equals(detailData.getDetail().getClassid())) {
            elJieshao.setFromUser();
        }
        elJieshao.setShowTitle(false);
        elJieshao.setText(detail.getNewstext());

        elFanli.setMarginTop(false);
        elFanli.setShowBottomLine(false);
        // The rebate section is hidden for class id 40 or when the config turns rebates off;
        // otherwise it gets its title, text, note and right button.
        if ("40".equals(detail.getClassid()) || ConfigManager.getInstance().isFanliHidden()) {
            elFanli.setVisibility(View.GONE);
        } else {
            elFanli.setTitle("充值返利");
            elFanli.setText(detail.getActivity());
            elFanli.setNoteText("■专属返利活动■请在充值后48小时内尽快提交返利申请哦！");
            elFanli.showRightBtn(new FanliRightButtonListener(this));
        }

        List<String> tags = detail.getType();
        // This check runs before the speed-up tag can be appended, so an empty type list stays
        // hidden even if the game can be sped up.
        if (tags.isEmpty())
            layoutTag.setVisibility(View.GONE);
        tagGroup.setTagAdapter(new GameTagAdapter(this));
        if (detailData.getDetail().isCanSpeedup() && !tags.contains("加速版")) {
            // Appends once to the list returned by getType() (GameTagAdapter counts that list), though
            // the view is built again each time the page comes back.
            tags.add("加速版");
        }
        tagGroup.setTags(tags);
        tagGroup.setOnTagClickListener(new GameTagClickListener(this));

        horizontalAdapter.setItems(detailData.getLiked());
    }


    @Override
    protected void onShownChanged(boolean shown, boolean changed) {
        super.onShownChanged(shown, changed);
        // A change reloads comments and recommendations; a plain shown state only re-measures the
        // screenshot list.
        if (changed) {
            loadComments();
            loadRecommendations();
        }
        if (shown) {
            rvImages.getLocationInWindow(currentLocation);
            int offset = anchorLocation[1] - currentLocation[1];
            // Example: with height 300 px the threshold is 300 / 1.3 ≈ 230.8, so an offset of 240
            // gives true and 200 gives false.
            mostlyVisible = offset >= rvImages.getHeight() / 1.3D;
            // Even after moving enough, the list is not counted as mostly visible while its top is
            // less than 120 dp from the window top.
            if (mostlyVisible && currentLocation[1] < DensityUtil.dp2px(120.0F)) {
                mostlyVisible = false;
            }

            if (videoShown && mostlyVisible) {
                // This path only turns video full-show on; onLayoutChange can also turn it off.
                screenshotsAdapter.setVideoTotallyShow(true);
            }
        } else {
            if (screenshotsAdapter != null) {
                screenshotsAdapter.onShowChange(false);
            }
        }
    }

    public void clearFullScreen() {
        if (screenshotsAdapter != null) {
            screenshotsAdapter.clearFullScreen();
        }
    }

    /**
     * Forwards the show state to the adapter and, when shown, scrolls the page back to the top.
     */
    public void noticeOnShowChange(boolean shown) {
        if (screenshotsAdapter != null) {
            screenshotsAdapter.onShowChange(shown);
        }
        if (shown && scrollView != null) {
            scrollView.scrollTo(0, 0);
        }
    }

    /**
     * Opens the feedback web page with the game id and class id as parameters.
     */
    @OnClick(R.id.btnFeedback)
    public void onClick(View v) {
        if (detailData == null)
            return;

        int id = v.getId();
        if (id == R.id.btnFeedback) {
            Map<String, String> map = new HashMap<>();
            map.put("gameId", detailData.getDetail().getId());
            map.put("classid", detailData.getDetail().getClassid());
            WebViewActivity.start(context, ServerUrls.getFeedbackUrl(), map);
        }
    }


    private void loadComments() {
        if (detailData == null)
            return;

        BeanGame detail = detailData.getDetail();
        // Page 1 with size 3 and no order type gives a short preview, which DetailCommentsCallback
        // receives.
        ApiManager.getInstance().getCommentList(detail.getId(), null, 1, 3, context, new DetailCommentsCallback(this));
    }

    private void loadRecommendations() {
        if (detailData == null)
            return;

        BeanGame detail = detailData.getDetail();

        // Class ids 40 and 43 get no recommendations; unlike the server block, id 70 still loads
        // them.
        if ("40".equals(detail.getClassid()) || "43".equals(detail.getClassid())) {
            return;
        }

        // The request uses type 1, zero for types, age and size, the current game's id as the
        // exclusion, and an empty sort.
        int typeId = 1;
        String types = String.valueOf(0);
        String ages = "0";
        String size = "0";
        String exclusion = detail.getId();
        String sorting = "";

        ApiManager.getInstance().getGameList(context, typeId, types, ages, size, exclusion, sorting,
                new RecommendGamesCallback(this));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (screenshotsAdapter != null) {
            // Releases the adapter's resources when the view goes, while the adapter object itself
            // is kept.
            screenshotsAdapter.release();
        }
    }

    /**
     * Acts only while the page is scrolled to the top and offsetPercent differs from the last
     * value. It skips the 120 dp rule used in onShownChanged and can turn video full-show off as
     * well as on.
     */
    public void onLayoutChange(float offsetPercent) {
        if (scrollView == null || scrollView.getScrollY() > 0)
            return;

        if (lastOffset != offsetPercent) {
            lastOffset = offsetPercent;
        } else {
            return;
        }

        rvImages.getLocationInWindow(currentLocation);
        int offset = anchorLocation[1] - currentLocation[1];
        mostlyVisible = offset >= rvImages.getHeight() / 1.3D;
        if (videoShown) {
            screenshotsAdapter.setVideoTotallyShow(mostlyVisible);
        }

    }
}
