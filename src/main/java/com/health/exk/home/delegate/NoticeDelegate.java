/*
 * Renders `Notice` items as a rotating headline strip. A `CustomTextSwitcher` cycles through
 * notice titles, and tapping it opens the current notice's content in `NoticeInfoAcy`; the more
 * link opens `NoticeActivity`. `setData` keeps the notices in `list` and derives their titles into
 * `stringList`. Once a view has been inflated, it also rebinds the switcher on that view.
 */
package com.health.exk.home.delegate;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.health.commonlibrary.widget.CustomTextSwitcher;
import com.health.exk.home.R;
import com.health.exk.home.aty.NoticeActivity;
import com.health.exk.home.aty.NoticeInfoAcy;
import com.health.exk.home.bean.Notice;

import java.util.ArrayList;
import java.util.List;

public class NoticeDelegate extends AdapterDelegate<IData> {

  private Context context;

  private View view;

  /**
   * Notices behind the titles; the click handler indexes into this list using the switcher's
   * position.
   */
  private List<Notice> list = new ArrayList<>();
  /**
   * Titles in the same order as `list`; rebuilt only inside `setData`, and only after a view
   * exists.
   */
  List<String> stringList = new ArrayList<>();

  public NoticeDelegate(Context activity) {
    this.context = activity;
  }

  @Override
  protected boolean isForViewType(@NonNull List<IData> items, int position) {
    return items.get(position) instanceof Notice;
  }

  @NonNull
  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_notice, parent, false);
    return new ViewHolder(view);
  }

  @Override
  protected void onBindViewHolder(@NonNull List<IData> items, int position,
                                  @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
    ViewHolder viewHolder = (ViewHolder) holder;

    // Every bind attaches the current `stringList` with down-up animations and starts switching
    // with an argument of 2000.
    viewHolder.customTextSwitcher.setInAnimation(R.anim.animation_down_up_in_animation)
            .setOutAnimation(R.anim.animation_down_up_out_animation)
            .bindData(stringList).startSwitch(2000);

    viewHolder.customTextSwitcher.setOnClickListener(view -> {
      int pos= viewHolder.customTextSwitcher.getCurrentIndex();
      // Wraps the switcher index into list range, then steps back one unless it is 0. With 3
      // notices and index 4: 4%3=1, which becomes 0, so the first notice opens.
      pos = pos%list.size();
      if (pos>0){
        pos--;
      }
      Intent intent = new Intent();
      intent.putExtra("content",list.get(pos).getContent());
      intent.setClass(context, NoticeInfoAcy.class);
      context.startActivity(intent);
    });

    viewHolder.tv_more.setOnClickListener(view ->{
      context.startActivity(new Intent(context, NoticeActivity.class));});
  }

  public void setData(List<Notice> beans) {
    // A non-empty input replaces the contents. Null or empty input appends one blank `Notice`
    // without clearing what is already there.
    if (beans != null && beans.size()>0) {
      list.clear();
      list.addAll(beans);
    } else {
      list.add(new Notice());
    }
    // A fresh ViewHolder over the last inflated view is used only to reach its switcher, which is
    // rebound with the new titles and started with 5000.
    if (view!=null){
      stringList.clear();
      for (int i =0; i<list.size();i++){
        stringList.add(list.get(i).getTitle());
      }
      new ViewHolder(view).customTextSwitcher.bindData(stringList).startSwitch(5000);
    }
  }

  private class ViewHolder extends RecyclerView.ViewHolder {

    private CustomTextSwitcher customTextSwitcher;
    private TextView tv_more;

    public ViewHolder(View itemView) {
      super(itemView);
      this.customTextSwitcher = itemView.findViewById(R.id.customTextSwitcher);
      this.tv_more = itemView.findViewById(R.id.tv_more);

    }
  }
}
