// Stand-in for the cy FlowLayout library (com.cy.cyflowlayoutlibrary, not served here): only the members this app calls.
package com.cy.cyflowlayoutlibrary;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

/** Makes one item view per bean from the layout the subclass names, and reports taps on an item. */
public abstract class FlowLayoutAdapter<T> {
    private final List<T> list;
    private FlowLayout layout;

    public FlowLayoutAdapter(List<T> list) {
        this.list = list != null ? list : new ArrayList<T>();
    }

    public abstract int getItemLayoutID(int position, T bean);

    public abstract void bindDataToView(ViewHolder holder, int position, T bean);

    public abstract void onItemClick(int position, T bean);

    public int getCount() {
        return list.size();
    }

    /** Replaces the items with a copy of these (the list may be the adapter's own) and rebuilds. */
    public void clearAddAll(List<T> items) {
        List<T> copy = items == null ? new ArrayList<T>() : new ArrayList<>(items);
        list.clear();
        list.addAll(copy);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        if (layout != null) layout.rebuild();
    }

    void attach(FlowLayout layout) {
        this.layout = layout;
    }

    View createView(FlowLayout parent, final int position) {
        final T bean = list.get(position);
        View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutID(position, bean), parent, false);
        bindDataToView(new ViewHolder(view), position, bean);
        view.setOnClickListener(v -> onItemClick(position, bean));
        return view;
    }

    /** An item view with look-ups of its child views by id. */
    public static class ViewHolder {
        private final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            return (V) itemView.findViewById(id);
        }

        public void setText(int id, CharSequence text) {
            ((TextView) getView(id)).setText(text);
        }
    }
}
