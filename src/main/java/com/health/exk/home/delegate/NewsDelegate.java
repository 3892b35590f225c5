/*
 * Renders `Recommend` list items as a tabbed news card: a MagicIndicator tab strip sits above a
 * fragment-backed pager with three pages. The pager adapter is built once per holder by
 * `setupViewPager`, called from the ViewHolder constructor. Each bind then rebuilds the tab
 * navigator and binds it to that pager, so tab taps and page swipes follow each other. The context
 * given to the constructor must be a `FragmentActivity`, because its fragment manager hosts the
 * pages.
 */
package com.health.exk.home.delegate;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.health.commonlibrary.adapter.ComPagerAdapter;
import com.health.commonlibrary.widget.WrapContentHeightViewPager;
import com.health.exk.home.R;
import com.health.exk.home.adapter.RecommendRcyAdapter;
import com.health.exk.home.aty.RecommendationsActivity;
import com.health.exk.home.bean.Recommend;
import com.health.exk.home.fragment.NoticeFragment;
import com.health.exk.home.fragment.RecommendNewsFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class NewsDelegate extends AdapterDelegate<IData> {

  /**
   * Used for inflating tabs and starting activities, and cast to `FragmentActivity` in
   * `setupViewPager`.
   */
  private Context context;
  /**
   * `setData` forwards to this adapter, so it has to be assigned from outside before `setData` is
   * called.
   */
  public RecommendRcyAdapter adapter;
  /**
   * Replaced each time `setupViewPager` runs, which is once per created ViewHolder, so it holds
   * the most recent holder's pages.
   */
  public ComPagerAdapter viewPagerAdapter;

  /**
   * Last inflated item view.
   */
  private View view;

  /**
   * Copy of the last non-empty list passed to `setData`.
   */
  private List<Recommend> list = new ArrayList<>();

  public NewsDelegate(Context activity) {
    this.context = activity;
  }

  @Override
  protected boolean isForViewType(@NonNull List<IData> items, int position) {
    return items.get(position) instanceof Recommend;
  }

  @NonNull
  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_news, parent, false);
    return new ViewHolder(view);
  }

  @Override
  protected void onBindViewHolder(@NonNull List<IData> items, int position,
      @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
    ViewHolder viewHolder = (ViewHolder) holder;
    // A new navigator is created on every bind, replacing the one set on this holder's indicator
    // earlier.
    initMagicIndicator(viewHolder);

    viewHolder.iv_more.setOnClickListener(
        view -> context.startActivity(new Intent(context, RecommendationsActivity.class)));

    viewHolder.tv_more.setOnClickListener(
        view -> context.startActivity(new Intent(context, RecommendationsActivity.class)));
  }

  /**
   * Fixed-size list view over `CHANNELS`, so tab titles appear in the same order as the pages
   * added in `setupViewPager`.
   */
  private List<String> mDataList = Arrays.asList(CHANNELS);

  private void initMagicIndicator(final ViewHolder viewHolder) {

    CommonNavigator commonNavigator = new CommonNavigator(context);
    commonNavigator.setScrollPivotX(0.35f);
    commonNavigator.setAdapter(new CommonNavigatorAdapter() {
      @Override
      public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
      }

      @Override
      public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        simplePagerTitleView.setText(mDataList.get(index));
        simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.font_555));
        simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.white));
        simplePagerTitleView.setTextSize(16);
        // Minimum tab width is 100dp, converted to pixels for the current screen density.
        simplePagerTitleView.setMinWidth(UIUtil.dip2px(context, 100));
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // Tab index equals fragment position in the pager, so tapping a title opens the
            // matching page.
            viewHolder.mViewPager.setCurrentItem(index);
          }
        });
        return simplePagerTitleView;
      }

      @Override
      public IPagerIndicator getIndicator(Context context) {
        // The indicator fill color sits behind the selected title, which is drawn in white, while
        // unselected titles use `font_555`.
        WrapPagerIndicator indicator = new WrapPagerIndicator(context);
        indicator.setFillColor(context.getResources().getColor(R.color.main_color));
        return indicator;
      }
    });
    viewHolder.magicIndicator.setNavigator(commonNavigator);
    // Links the two views so pager scrolling and selection drive the indicator, while the tab
    // click listeners drive the pager.
    ViewPagerHelper.bind(viewHolder.magicIndicator, viewHolder.mViewPager);
  }

  /**
   * The array length controls the loop in `setupViewPager`; the last entry is reserved for the
   * notice page.
   */
  private static final String[] CHANNELS = new String[] { "头条", "今日热点", "院内通知" };

  private void setupViewPager(WrapContentHeightViewPager viewPager) {
    // With this behavior only the visible page's fragment is resumed; the others are held at
    // STARTED.
    viewPagerAdapter = new ComPagerAdapter(((FragmentActivity) context).getSupportFragmentManager()
        ,FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    // Runs for `i` from 0 to length−2. With three channels this creates fragments with (0,1) and
    // (1,2), leaving slot 2 for `NoticeFragment`.
    for (int i = 0; i < CHANNELS.length - 1; i++) {
      viewPagerAdapter.addFragment(
          RecommendNewsFragment.newInstance(viewPager,i,i + 1));
    }
    // Index 2 is hard-coded and lines up with the third title only while `CHANNELS` has three
    // entries.
    viewPagerAdapter.addFragment(NoticeFragment.newInstance(viewPager,2));
    viewPager.setAdapter(viewPagerAdapter);
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int i, float v, int i1) {

      }

      @Override public void onPageSelected(int i) {
        // Calls `resetHeight` with the newly selected page index whenever the selection changes.
        viewPager.resetHeight(i);
      }

      @Override public void onPageScrollStateChanged(int i) {

      }
    });
    // Applies `resetHeight` to page 0 up front, since no selection event fires for the first page.
    viewPager.resetHeight(0);
  }

  /**
   * Only a non-null, non-empty input replaces `list`, but the adapter always receives `beans` as
   * passed, including null or empty.
   */
  public void setData(List<Recommend> beans) {
    if (beans != null && beans.size()>0) {
      list.clear();
      list.addAll(beans);
    }
    adapter.setData(beans);
  }

  private class ViewHolder extends RecyclerView.ViewHolder {

    private ImageView iv_more;
    private TextView tv_more;
    private MagicIndicator magicIndicator;
    private WrapContentHeightViewPager mViewPager;

    public ViewHolder(View itemView) {
      super(itemView);
      this.iv_more = itemView.findViewById(R.id.iv_more);
      this.tv_more = itemView.findViewById(R.id.tv_more);
      this.magicIndicator = (MagicIndicator)itemView.findViewById(R.id.magic_indicator);
      this.mViewPager =  (WrapContentHeightViewPager) itemView.findViewById(R.id.view_pager);

      // Runs at construction, so fragments are created once per holder rather than on every bind.
      setupViewPager(mViewPager);
    }
  }
}
