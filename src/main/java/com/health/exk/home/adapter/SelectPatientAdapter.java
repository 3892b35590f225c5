/*
 * Shows patients in a RecyclerView list and lets the user either pick one to return to the host
 * activity or toggle check marks on several. The host passes its Activity and a callback, then
 * supplies the list with setDataAndRefresh. Until then the list is null and the count is zero.
 * setHasCheck chooses which of the two click behaviours the rows use. The two section methods map
 * between a row and the first character of its letters field, for an alphabetic index.
 */
package com.health.exk.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.exk.home.R;
import com.health.exk.home.bean.Patient;

import java.util.List;

public class SelectPatientAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private Activity activity;
    /**
     * Held by reference, not copied, so clearAllData and the check toggles also change the list
     * the caller passed in.
     */
    private List<Patient> patientList;
    /**
     * False by default, so a tap returns the patient and closes the activity unless
     * setHasCheck(true) was called.
     */
    private boolean hasCheck;
    private SelectPatientInterface choosePatientInterface;

    public SelectPatientAdapter(Activity activity, SelectPatientInterface choosePatientInterface) {
        inflater = activity.getLayoutInflater();
        this.activity = activity;
        this.choosePatientInterface = choosePatientInterface;
    }

    /**
     * Does nothing while no list has been set.
     */
    public void clearAllData() {
        if (patientList != null) {
            patientList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.home_select_patient_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder myViewHolder = (ViewHolder) holder;
        final Patient patient = patientList.get(position);
        myViewHolder.nameTextView.setText(FormatUtils.checkEmpty(patient.getName()));
        // Gender is stored as text and parsed here, so a non-numeric value makes Integer.valueOf
        // throw NumberFormatException.
        myViewHolder.genderTextView.setText(AppUtils.getGender(Integer.valueOf(patient.getGender())));
        myViewHolder.ageTextView.setText(TimeUtils.getAgeByBirth(patient.getBirth()) + "岁");
        // Both branches set the background, so a rebind after a toggle replaces the previous check
        // icon.
        if (patient.isCheck()) {
            myViewHolder.checkImageView.setBackground(activity.getResources().getDrawable(R.mipmap.ic_check_t));

        } else {
            myViewHolder.checkImageView.setBackground(activity.getResources().getDrawable(R.mipmap.ic_check_f));
        }
        // In check mode a tap flips the patient's flag, reports the patient to the callback and
        // redraws every row. Otherwise the patient goes back as the "data" extra with RESULT_OK
        // and the activity finishes, which requires Patient to be Parcelable or Serializable for
        // putExtra.
        myViewHolder.itemView.setOnClickListener(v -> {
            if (hasCheck) {
                patientList.get(position).setCheck(!patientList.get(position).isCheck());
                choosePatientInterface.getChoosePatientObject(patientList.get(position));
                notifyDataSetChanged();
            } else {
                Intent intent = new Intent();
                intent.putExtra("data", patientList.get(position));
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return patientList != null ? patientList.size() : 0;
    }

    public void setDataAndRefresh(List<Patient> mData) {
        this.patientList = mData;
        notifyDataSetChanged();
    }

    public void setHasCheck(boolean hasCheck) {
        this.hasCheck = hasCheck;
    }

    /**
     * Returns the char code of the first letter without changing its case. For example, letters
     * "Li" gives 'L', which is 76. An empty letters string makes charAt throw.
     */
    public int getSectionForPosition(int position) {
        return patientList.get(position).getLetters().charAt(0);
    }

    /**
     * Scans linearly for the first row whose upper-cased first letter equals section. With letters
     * "wang" and section 'W' (87), that row matches. Returns -1 when no row starts with that
     * letter, including when the list is empty.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = patientList.get(i).getLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTextView;
        ImageView headPortraitImageView;
        TextView genderTextView;
        TextView ageTextView;
        TextView contentTextView;
        RelativeLayout itemLayout;
        ImageView checkImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            nameTextView = itemView.findViewById(R.id.name_text_view);
            headPortraitImageView = itemView.findViewById(R.id.head_portrait_image_view);
            genderTextView = itemView.findViewById(R.id.gender_text_view);
            ageTextView = itemView.findViewById(R.id.age_text_view);
            contentTextView = itemView.findViewById(R.id.content_text_view);
            itemLayout = itemView.findViewById(R.id.contact_list_item_layout);
            checkImageView = itemView.findViewById(R.id.check_image_view);
        }
    }

    public interface SelectPatientInterface {
        void getChoosePatientObject(Patient object);
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each row its own type, so RecyclerView only
        // reuses a holder for the same position.
        return position;
    }
}
