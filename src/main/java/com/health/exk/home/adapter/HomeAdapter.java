/*
 * Drives a mixed-section home RecyclerView by handing view type lookup, holder creation and
 * binding to an AdapterDelegatesManager that holds workload, menu and news delegates. The caller's
 * list stays the data source. The refresh methods find a section's delegate through the view type
 * of a fixed position (0 for workload, 1 for menu, 2 for news) and push new data into that
 * delegate rather than into the list.
 */
package com.health.exk.home.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.health.exk.home.bean.Banner;
import com.health.exk.home.bean.Lecture;
import com.health.exk.home.bean.Menu;
import com.health.exk.home.bean.Notice;
import com.health.exk.home.bean.Recommend;
import com.health.exk.home.bean.WorkloadObject;
import com.health.exk.home.delegate.AdapterDelegate;
import com.health.exk.home.delegate.AdapterDelegatesManager;
import com.health.exk.home.delegate.BannerDelegate;
import com.health.exk.home.delegate.LectureDelegate;
import com.health.exk.home.delegate.MenuDelegate;
import com.health.exk.home.delegate.NewsDelegate;
import com.health.exk.home.delegate.NoticeDelegate;
import com.health.exk.home.delegate.RecommendDelegate;
import com.health.exk.home.delegate.WorkloadDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页 RecyclerView适配器
 */
public class HomeAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private List<T> mDataSource;

    private AdapterDelegatesManager<T> adapterDelegatesManager;

    public HomeAdapter(Context context, List<T> list) {
        mContext = context;
        // The caller's list is kept, not copied, so items added to it show once the caller
        // notifies this adapter.
        mDataSource = list;
        adapterDelegatesManager = new AdapterDelegatesManager<>();
        adapterDelegatesManager
                .addDelegate((AdapterDelegate<T>) new WorkloadDelegate(mContext))
                .addDelegate((AdapterDelegate<T>) new MenuDelegate(mContext))
                .addDelegate((AdapterDelegate<T>) new NewsDelegate(mContext));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return adapterDelegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        adapterDelegatesManager.onBindViewHolder(mDataSource, position, holder);
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, so the manager is never asked about any position.
        return (mDataSource != null && mDataSource.size() > 0) ? mDataSource.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return adapterDelegatesManager.getItemViewType(mDataSource, position);
    }

    /**
     * 刷新轮播图
     */
    @Deprecated
    public void refreshBanner(List<Banner> list) {
        // Resolves whatever delegate serves the view type at position 0 and casts it to
        // BannerDelegate.
        BannerDelegate bannerDelegate =
                (BannerDelegate) adapterDelegatesManager.getDelegateForViewType(getItemViewType(0));
        if (bannerDelegate != null) {
            bannerDelegate.setData(list);
        }
    }

    /**
     * 刷新工作量
     */
    public void refreshWorkload(WorkloadObject object) {
        // Position 0 is expected to be the workload section; if the delegate found there is
        // another class the cast throws ClassCastException, while a null result is skipped.
        WorkloadDelegate workloadDelegate =
                (WorkloadDelegate) adapterDelegatesManager.getDelegateForViewType(getItemViewType(0));
        if (workloadDelegate != null) {
            // Only the object's inner getObject() value reaches the delegate.
            workloadDelegate.setTodayData(object.getObject());
        }
    }

    /**
     *  刷新未读提醒消息
     */
    public void refreshMsgIRead(int msgIRead){
        // Shares the position 0 lookup with refreshWorkload and passes the unread reminder count
        // on.
        WorkloadDelegate workloadDelegate = (WorkloadDelegate) adapterDelegatesManager.getDelegateForViewType(getItemViewType(0));
        if (workloadDelegate != null) {
            workloadDelegate.setMsgSize(msgIRead);
        }
    }

    /**
     * 刷新公告轮播
     */
    @Deprecated
    public void refreshNotice(List<Notice> list) {
        NoticeDelegate noticeDelegate =
                (NoticeDelegate) adapterDelegatesManager.getDelegateForViewType(getItemViewType(1));
        if (noticeDelegate != null) {
            noticeDelegate.setData(list);
        }
    }

    /**
     * 刷新菜单
     */
    public void refreshMenu(List<Menu> list) {
        MenuDelegate menuDelegate =
                (MenuDelegate) adapterDelegatesManager.getDelegateForViewType(getItemViewType(1));
        // Drops entries whose id reads "11" as a string, changing the caller's list in place;
        // comparing through "" + id works whether the id is a number or text.
        for (int i = 0; i < list.size(); i++) {

            if ("11".equals("" + list.get(i).getId())) {
                list.remove(i);
            }
        }
        List<Menu> menus=new ArrayList<>();
        // Only entries with shortcuts equal to 1 are passed on, so ids [3, 11, 5] with shortcuts
        // [1, 1, 0] end as [3].
        for(int i=0; i<list.size();i++){
            if(list.get(i).getShortcuts()==1){
                menus.add(list.get(i));
            }
        }
        // The filtering runs even when no menu delegate is found, so the removal from the caller's
        // list happens either way.
        if (menuDelegate != null) {
            menuDelegate.adapter.setData(menus);
        }
    }

    /**
     * 刷新热门推荐
     */
    @Deprecated
    public void refreshRecommend(List<Recommend> list) {
        RecommendDelegate recommendDelegate =
                (RecommendDelegate) adapterDelegatesManager.getDelegateForViewType(getItemViewType(2));
        if (recommendDelegate != null) {
            recommendDelegate.adapter.setData(list);
        }
    }

    /**
     * 刷新健康速递
     */
    public void refreshNews(List<Recommend> list) {
        NewsDelegate newsDelegate =
                (NewsDelegate) adapterDelegatesManager.getDelegateForViewType(getItemViewType(2));
        // Position 2 is expected to hold the news section; the list goes to that delegate's inner
        // adapter.
        if (newsDelegate != null) {
            newsDelegate.adapter.setData(list);
        }
    }

    /**
     * 刷新专题讲座
     */
    @Deprecated
    public void refreshLecture(List<Lecture> list) {
        LectureDelegate lectureDelegate =
                (LectureDelegate) adapterDelegatesManager.getDelegateForViewType(getItemViewType(3));
        if (lectureDelegate != null) {
            lectureDelegate.adapter.setData(list);
        }
    }
}
