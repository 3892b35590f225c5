/*
 * One public inner adapter is shared by every holder this delegate binds: setData replaces the
 * lecture list and notifies, and each bound nested RecyclerView gets that same adapter. Because
 * isForViewType always returns false, the manager never hands this delegate a row, so the lecture
 * list is filled and shown only through the public adapter field.
 */
package com.health.exk.home.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.health.exk.home.bean.Lecture;

import java.util.ArrayList;
import java.util.List;

/**
 * Lecture row of the home list (no longer registered: HomeAdapter.refreshLecture is deprecated):
 * a list of lecture titles.
 */
public class LectureDelegate extends AdapterDelegate<IData> {

    public Adapter adapter = new Adapter();

    @Override
    protected boolean isForViewType(List<IData> items, int position) {
        return false;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The nested list is built in code, with a vertical LinearLayoutManager and no layout
        // params set here.
        RecyclerView recyclerView = new RecyclerView(parent.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        return new RecyclerView.ViewHolder(recyclerView) {
        };
    }

    @Override
    protected void onBindViewHolder(List<IData> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        ((RecyclerView) holder.itemView).setAdapter(adapter);
    }

    public static class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<Lecture> list = new ArrayList<>();

        /**
         * A null argument clears the list; notifyDataSetChanged then redraws every row, since no
         * finer change is computed.
         */
        public void setData(List<Lecture> lectures) {
            list.clear();
            if (lectures != null) {
                list.addAll(lectures);
            }
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false)) {
            };
        }

        /**
         * Each row uses the platform's simple_list_item_1 layout and shows the lecture's title in
         * its text1 view.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(list.get(position).getTitle());
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
