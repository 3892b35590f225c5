// Stand-in for com.zhy:flowlayout-lib 1.0.x (not served here): only the members this app calls, written from its callers.
package com.zhy.view.flowlayout;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

/** Makes one tag view per item; notifyDataChanged rebuilds the tags of the layout it is set on. */
public abstract class TagAdapter<T> {
    private List<T> datas;
    private TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        this.datas = datas != null ? datas : new ArrayList<T>();
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void notifyDataChanged() {
        if (layout != null) layout.rebuild();
    }

    void attach(TagFlowLayout layout) {
        this.layout = layout;
    }
}
