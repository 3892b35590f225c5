/*
 * Drives a list of hospitals, each row showing an organisation name, with one row highlighted and
 * an optional flag on the selected row. setData loads HospitalDept rows and setCheck moves the
 * selection. setShowIndicator controls the flag. getItem returns a Hospital that is built from the
 * chosen row, not the stored HospitalDept.
 */
package com.health.exk.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.health.commonlibrary.utils.FormatUtils;
import com.health.exk.personal.R;
import com.health.exk.personal.bean.Hospital;
import com.health.exk.personal.bean.HospitalDept;

import java.util.ArrayList;
import java.util.List;

public class HospitalAdapter extends BaseAdapter {

    private Context context;
    private List<HospitalDept> list = new ArrayList<>();
    /**
     * Selected index. It defaults to 0, so the first hospital looks selected until setCheck is
     * called.
     */
    private int check;
    /**
     * Read only inside updataView. Changing it does not redraw the list by itself.
     */
    private Boolean showIndicator = true;

    public HospitalAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        // Each call creates a new Hospital and copies only the id and organisation name from the
        // HospitalDept at that index. Callers get a separate object each time, with all other
        // fields left unset.
        Hospital hospital = new Hospital();
        hospital.setId(list.get(i).getId());
        hospital.setOrgName(list.get(i).getOrgName());
        return hospital;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Holder holder = null;
        // A new row is inflated only when no recycled view is supplied. Both the name and the flag
        // views are cached in the Holder tag.
        if (view == null) {
            holder = new Holder();
            view = LayoutInflater.from(context).inflate(R.layout.personal_province_item, null);
            holder.iv_flag = view.findViewById(R.id.iv_flag);
            holder.tv_name = view.findViewById(R.id.tv_name);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }
        updataView(holder, i);
        return view;
    }

    public void updataView(Holder holder, final int position) {
        // The organisation name goes through FormatUtils.checkEmpty before display.
        holder.tv_name.setText(FormatUtils.checkEmpty(list.get(position).getOrgName()));

        // The selected row gets a white background, main-colour text and, if showIndicator is
        // true, a visible flag. Unselected rows get grey styling and their flag is GONE, which
        // resets rows that were recycled from a selected position.
        if (check == position) {
            holder.tv_name.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.main_color));

            if (showIndicator) {
                holder.iv_flag.setVisibility(View.VISIBLE);
            }
        } else {
            holder.tv_name.setBackgroundColor(context.getResources().getColor(R.color.gery_f5));
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.font_666));
            holder.iv_flag.setVisibility(View.GONE);
        }
    }

    public void setData(List<HospitalDept> pList) {
        list.clear();
        list.addAll(pList);
        notifyDataSetChanged();
    }

    public void setCheck(int mCheck) {
        // No redraw is triggered when the index is already selected.
        if (mCheck != check) {
            check = mCheck;
            notifyDataSetChanged();
        }
    }

    public void setShowIndicator(Boolean showIndicator) {
        this.showIndicator = showIndicator;
    }

    private class Holder {
        private TextView tv_name;
        private ImageView iv_flag;
    }
}
