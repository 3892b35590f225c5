/*
 * A single-choice dialog that lists items in a RecyclerView and reports the tapped item to one of
 * two listener interfaces. The integer type picks the mode: 0 and 1 show
 * NewPerformPlanRadioDialogBean names, mode 1 also appends an empty editable row for a custom
 * entry, and mode 2 shows service packages by name. onCreate binds the views, appends the extra
 * row, builds the adapter and widens the window, in that order. A row tap sets the chosen item's
 * selected flag in the shared list and clears the others before calling the listener.
 */
package com.health.exk.home.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.health.exk.home.R;
import com.health.exk.home.bean.NewPerformPlanRadioDialogBean;
import com.health.exk.home.bean.NewPerformPlanServicePackageResultBean;

import java.util.List;

public class RadioSelectDialog extends Dialog {

    private RecyclerView recyclerView;
    private TextView cancelDialog;
    private TextView titleTextView;

    private Context context;
    private String titleName;
    /**
     * Mode selector. Modes 0 and 1 hold NewPerformPlanRadioDialogBean items and mode 2 holds
     * ServicePackage items. Every cast in this class depends on the list matching this value.
     */
    private int type = 0;

    /**
     * Receives picks in modes 0 and 1. It must be set before the user taps, because it is called
     * without a null check.
     */
    private ClickListenerInterface clickListener;
    /**
     * Receives the package name and id in mode 2, and likewise must be set before any tap.
     */
    private ServicePackageClickListenerInterface servicePackageClickListenerInterface;
    /**
     * The same list object the caller passed in. packageData, the text watcher and the selection
     * handler all change it in place.
     */
    private List<INewPerformPlanServicePackageDialog> contentList;

    public RadioSelectDialog(Context context) {
        super(context);
    }

    /**
     * Only stores the inputs; views and the adapter are built later, in onCreate.
     */
    public RadioSelectDialog(Context context, String titleName, List<INewPerformPlanServicePackageDialog> beans, int type) {
        super(context);
        this.contentList = beans;
        this.context = context;
        this.titleName = titleName;
        this.type = type;
    }

    /**
     * In mode 1, appends a blank entry with a null id and no selection to the end of the list, and
     * EditAble turns that entry into the free-text row.
     */
    private void packageData(List<INewPerformPlanServicePackageDialog> contentList) {
        if (type == 1) {
            NewPerformPlanRadioDialogBean newPerformPlanRadioDialogBean = new NewPerformPlanRadioDialogBean();
            newPerformPlanRadioDialogBean.setId(null);
            newPerformPlanRadioDialogBean.setSelected(false);
            contentList.add(newPerformPlanRadioDialogBean);
        }
    }

    //设置监听
    public void setOnClickListener(ClickListenerInterface clickListener) {
        // The overload is chosen by argument type; this one serves modes 0 and 1.
        this.clickListener = clickListener;
    }

    //设置监听
    public void setOnClickListener(ServicePackageClickListenerInterface clickListener) {
        // This overload serves mode 2 only.
        this.servicePackageClickListenerInterface = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(context).inflate(R.layout.home_ridio_select_dialog_layout, null));

        // Must run first, because it assigns recyclerView, which initRecyclerView uses.
        findViewById();
        // Runs before the adapter is created, so getItemCount already includes the extra mode-1
        // row.
        packageData(contentList);

        //初始化recyclerview
        initRecyclerView();

        setDialogWidth();
    }

    private void setDialogWidth() {
        //获取对话框当前的参数值
        Window mWindow = getWindow();
        WindowManager.LayoutParams p = mWindow.getAttributes();
        // Example: a 1080-pixel screen width gives 972 pixels.
        p.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9); //宽度设置成屏幕的0.9
        mWindow.setAttributes(p);
    }

    /**
     * 初始化view数据
     */
    private void initRecyclerView() {
        Adapter adapter = new Adapter();

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 控件和监听事件
     */
    private void findViewById() {
        // Calls Dialog's findViewById(int); the private no-argument method only shares its name.
        // It must follow setContentView so the ids resolve.
        titleTextView = (TextView) findViewById(R.id.title_text_view);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        cancelDialog = (TextView) findViewById(R.id.cancel_dialog);

        titleTextView.setText(titleName);

        cancelDialog.setOnClickListener(view -> cancel());
    }

    /**
     * An inner class, so it reads the dialog's contentList, type and context directly.
     */
    private class Adapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.home_radio_dialog_list_item_layout, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Each bind starts from the unselected icon; only a tap changes it.
            viewHolder.radioImageView.setImageResource(R.mipmap.ic_rb_no_sel);
            setName(position, viewHolder);
            // Mode 0 shifts the radio icon 200 pixels from the left edge.
            if (type == 0) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.radioImageView.getLayoutParams();
                layoutParams.setMargins(200, 0, 0, 0);
                viewHolder.radioImageView.setLayoutParams(layoutParams);
            }
            // Decides per row whether the name field accepts typing.
            EditAble(position, viewHolder);

            viewHolder.itemLayout.setOnClickListener(view -> {
                handleItemClickEvent(position, viewHolder);
            });

            // In modes 0 and 1, copies the typed text back into the bean at this position. This is
            // how the custom row's name reaches the listener.
            viewHolder.servicePackageNameEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (type == 0 || type == 1) {
                        ((NewPerformPlanRadioDialogBean) contentList.get(position)).setName(viewHolder.servicePackageNameEditText.getText().toString());
                    }
                }
            });

            // In mode 2 the name field is not focusable, so this makes a tap on it select the row,
            // the same as a tap on the row container.
            viewHolder.servicePackageNameEditText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type == 2) {
                        handleItemClickEvent(position, viewHolder);
                    }
                }
            });

            // In mode 1, a tap on the icon reports the item without changing any selected flags.
            viewHolder.radioImageView.setOnClickListener(view ->{
                if (type == 1){
                    clickListener.selectedItem((NewPerformPlanRadioDialogBean) contentList.get(position));
                }
            });
        }

        /**
         * Mode 0 and 1 rows show the bean's name and mode 2 rows show the package name. Any other
         * type leaves the text as inflated.
         */
        private void setName(int position, ViewHolder viewHolder) {
            if (type == 0 || type == 1) {
                NewPerformPlanRadioDialogBean newPerformPlanRadioDialogBean = (NewPerformPlanRadioDialogBean) contentList.get(position);
                viewHolder.servicePackageNameEditText.setText(newPerformPlanRadioDialogBean.getName());
            } else if (type == 2) {
                NewPerformPlanServicePackageResultBean.ServicePackage servicePackage = (NewPerformPlanServicePackageResultBean.ServicePackage) contentList.get(position);
                viewHolder.servicePackageNameEditText.setText(servicePackage.getPackageName());
            }
        }

        @Override
        public int getItemCount() {
            // Returns zero for a null or empty list, so the dialog shows no rows instead of
            // failing.
            return contentList != null && contentList.size() > 0 ? contentList.size() : 0;
        }
    }

    /**
     * Only the last row in mode 1 (the blank entry from packageData) accepts input, with a
     * custom-entry hint and a 30-character cap; every other row is non-focusable. Example: with
     * three caller items plus the blank one, position 3 is editable and positions 0 to 2 are not.
     */
    private void EditAble(int position, ViewHolder viewHolder) {
        if (type == 1) {
            if (position == contentList.size() - 1) {
                viewHolder.servicePackageNameEditText.setFocusable(true);
                viewHolder.servicePackageNameEditText.setFocusableInTouchMode(true);
                viewHolder.servicePackageNameEditText.setHint("其他（自定义项）");
                viewHolder.servicePackageNameEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            } else {
                viewHolder.servicePackageNameEditText.setFocusable(false);
                viewHolder.servicePackageNameEditText.setFocusableInTouchMode(false);
                viewHolder.servicePackageNameEditText.setHint("");
            }
        } else {
            viewHolder.servicePackageNameEditText.setFocusable(false);
            viewHolder.servicePackageNameEditText.setFocusableInTouchMode(false);
        }
    }

    /**
     * Holds the row's radio icon, its name field and its clickable container.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView radioImageView;
        private EditText servicePackageNameEditText;
        private RelativeLayout itemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            radioImageView = (ImageView) itemView.findViewById(R.id.radio_image_view);
            servicePackageNameEditText = (EditText) itemView.findViewById(R.id.service_package_name);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.item_layout);
        }
    }

    /**
     * Walks the whole list so the tapped position ends with selected true and every other item
     * with false, then reports that item. Modes 0 and 1 pass the bean to clickListener; any other
     * mode passes the package name and id. Example: tapping position 2 of four items leaves the
     * flags false, false, true, false.
     */
    private void handleItemClickEvent(int position, ViewHolder viewHolder) {
        for (int i = 0; i < contentList.size(); i++) {
            if (position == i) {
                if (type == 0 || type == 1) {
                    ((NewPerformPlanRadioDialogBean) contentList.get(i)).setSelected(true);
                } else if (type == 2) {
                    ((NewPerformPlanServicePackageResultBean.ServicePackage) contentList.get(i)).setSelected(true);
                }

                viewHolder.radioImageView.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_rb_sel_blue));
            } else {
                if (type == 0 || type == 1) {
                    ((NewPerformPlanRadioDialogBean) contentList.get(i)).setSelected(false);
                } else if (type == 2) {
                    ((NewPerformPlanServicePackageResultBean.ServicePackage) contentList.get(i)).setSelected(false);
                }

                viewHolder.radioImageView.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_rb_no_sel));
            }
        }

        if (type == 0 || type == 1) {
            clickListener.selectedItem((NewPerformPlanRadioDialogBean) contentList.get(position));
        } else {
            servicePackageClickListenerInterface.selectedItem(((NewPerformPlanServicePackageResultBean.ServicePackage) contentList.get(position)).getPackageName(), ((NewPerformPlanServicePackageResultBean.ServicePackage) contentList.get(position)).getPackageId());
        }
    }

    /**
     * Callback for modes 0 and 1, given the chosen bean.
     */
    public interface ClickListenerInterface {
        void selectedItem(NewPerformPlanRadioDialogBean newPerformPlanRadioDialogBean);
    }

    /**
     * Callback for mode 2, given the chosen package's name and id.
     */
    public interface ServicePackageClickListenerInterface {
        //选中套餐名字和id
        void selectedItem(String serviceName, long serviceId);
    }

}
