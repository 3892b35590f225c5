/*
 * Renders the `WorkloadObject` item at the top of the home list: a header with a message icon and
 * red dot, above a `NoScrollViewPager` fed by one shared `WorkloadPagerAdapter`. When `isQinghe`
 * matches the stored host name, the pager is hidden and a different title is shown. Binding
 * attaches the adapter, a rotating page transformer and a repeating auto-advance timer.
 * `setTodayData` feeds the adapter, and `setMsgSize` toggles the red dot on the last inflated
 * view.
 */
package com.health.exk.home.delegate;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.widget.NoScrollViewPager;
import com.health.exk.home.HomeFragment;
import com.health.exk.home.R;
import com.health.exk.home.adapter.WorkloadPagerAdapter;
import com.health.exk.home.bean.WorkloadObject;

import java.util.List;

/**
 * 当日工作量
 */

public class WorkloadDelegate extends AdapterDelegate<IData> {

  private Context context;
  private View view;
  /**
   * One adapter lasts for the delegate's lifetime and exists before any view, so `setTodayData`
   * can be called before the first bind.
   */
  private WorkloadPagerAdapter adapter = new WorkloadPagerAdapter();
  private JsonObject map;

  public WorkloadDelegate(Context activity) {
    this.context = activity;
  }

  @Override
  protected boolean isForViewType(@NonNull List<IData> items, int position) {
    return items.get(position) instanceof WorkloadObject;
  }

  @NonNull
  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
    view =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_workload, parent, false);
    TextView title=view.findViewById(R.id.title);
    NoScrollViewPager view_pager=view.findViewById(R.id.container_pager);
    // Decided when the view is created, from the stored preference; a later change only shows up
    // in newly created holders.
    if (!isQinghe()){
      view_pager.setVisibility(View.VISIBLE);
      title.setText("当日工作量");
    }else {
      view_pager.setVisibility(View.GONE);
      title.setText("首页");
    }
    return new ViewHolder(view);
  }

  public boolean isQinghe(){
     // `TextUtils.equals` handles nulls: it returns true when both values are null and false when
     // only one is.
     if (TextUtils.equals(PrefUtils.getInstance().getQDName(), HomeFragment.QH_HOST_NAME)){
       return true;
     }else {
       return false;
     }
  }
  @Override protected void onBindViewHolder(@NonNull List<IData> items, int position,
      @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
    ViewHolder workloadHolder = ((ViewHolder) holder);
    workloadHolder.container_pager.setPagerEnabled(true);
    workloadHolder.container_pager.setAdapter(adapter);
    // Keeps up to two pages on each side of the current one alive.
    workloadHolder.container_pager.setOffscreenPageLimit(2);
    // `true` reverses drawing order so neighbouring pages render under the centre page during the
    // transform.
    workloadHolder.container_pager.setPageTransformer(true, new RotationPageTransformer());

    workloadHolder.iv_msg.setOnClickListener(view -> {
      Bundle bundle = new Bundle();
      bundle.putInt("type", 8);
      // Opens the message screen by route, passing a `type` of 8.
      ARouterUtils.navigation("/msg/MsgFrgActivity",bundle);
    });
    // `new Handler()` uses the calling thread's looper, which during binding is the main thread.
    // Every bind posts its own repeating runnable.
    Handler handler = new Handler();
    handler.postDelayed(new Runnable() {
      @Override
      public void run () {
        int pageSize = adapter.getCount(); //当前页总数
        // Advances one page and wraps around. With 3 pages at item 2: (2+1)%3=0, so it returns to
        // the first page.
        int currentItem = (workloadHolder.container_pager.getCurrentItem()+1)%pageSize; //下一页页码
        workloadHolder.container_pager.setCurrentItem(currentItem,true);
        handler.postDelayed(this,5000);
      }
    },5000);
  }

  public class RotationPageTransformer implements ViewPager.PageTransformer{
    private static final float MIN_SCALE = 0.75f;

    /**
     * `scale` is max(0.75, 1−|p|) and `rotate` is 10·|p| degrees. At p=0.2 this gives scale 0.8
     * and Y-rotation −2°; past |p|=0.25 the scale floors at 0.75. Pages on the left turn positive,
     * pages on the right negative.
     */
    @Override public void transformPage(View view, float position) {
      //position的取值范围为【-n~n】左边区间为（-n,0)
      // 中间的position=0 右边区间为（0，n)
      float scale = Math.max(MIN_SCALE,1 - Math.abs(position));
      float rotate = 10*Math.abs(position);
      if (position <=-1){
        view.setScaleX(MIN_SCALE);
        view.setScaleY(MIN_SCALE);
        view.setRotationY(rotate);
      }else if (position <0){
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setRotationY(rotate);
      }else if (position>=0 && position<1){
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setRotationY(-rotate);
      }else if (position >=1){
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setRotationY(-rotate);
      }
    }
  }

  /**
   * Needs `onCreateViewHolder` to have run, since it wraps the last inflated view. It returns
   * early when that layout has no red-dot view.
   */
  public void setMsgSize(int size){
    View view = new ViewHolder(this.view).iv_red_dot;
    if (view==null)return;
    if (size>0){
      new ViewHolder(this.view).iv_red_dot.setVisibility(View.VISIBLE);
    } else {
      new ViewHolder(this.view).iv_red_dot.setVisibility(View.GONE);
    }
  }

  public void setTodayData(JsonObject map) {
    // Kept on the delegate; display goes through the shared pager adapter.
    this.map = map;
    adapter.setTodayData(map);
  }

  private class ViewHolder extends RecyclerView.ViewHolder {

    private NoScrollViewPager container_pager;
    private ImageView iv_msg, iv_red_dot;

    public ViewHolder(View itemView) {
      super(itemView);
      container_pager = itemView.findViewById(R.id.container_pager);
      iv_msg = itemView.findViewById(R.id.iv_msg);
      iv_red_dot = itemView.findViewById(R.id.iv_red_dot);
    }
  }
}
