/*
 * Shows a titled dialog with a scrolling list of strings and one bottom action. The type decides
 * whether the plain button or the text-style view is visible. onCreate inflates the layout, lets
 * initView set visibility and bind the RecyclerView adapter, attaches the action listeners and
 * sets the width. Taps on list items and on the action go to OnClickInterface, which has to be set
 * before the user taps, because the listeners call it with no null check.
 */
package com.health.commonlibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.health.commonlibrary.R;

public class ListDialog extends Dialog {
    /**
     * 文本类型，类似取消的文字
     */
    public static int TEXT_TYPE = 2;
    /**
     * 按钮类型，类似确定和取消按钮
     */
    public static int BUTTON_TYPE = 1;


    private Context context;

    private RecyclerView recyclerView;

    private String[] itemArray;
    private TextView functionButton1TextView;
    private String titleNameContent;
    private String buttonName;
    private TextView titleName;
    private OnClickInterface onClickInterface;
    private Adapter adapter;
    private TextView function_button_2_text_view;
    private int type;

    /**
     * The array is kept by reference, so changing it after construction changes what the adapter
     * shows the next time it binds.
     */
    public ListDialog(Context context, String[] itemArray, String titleNameContent, String buttonName, int type) {
        super(context);
        this.context = context;
        this.itemArray = itemArray;
        this.titleNameContent = titleNameContent;
        this.buttonName = buttonName;
        this.type = type;
    }


    public void setOnClickListener(OnClickInterface onClickInterface) {
        this.onClickInterface = onClickInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_dialog_layout);
        initView();
        functionButton1TextView.setOnClickListener(v -> {
            onClickInterface.clickFunctionButton1();

        });
        // The text-style view reports through clickFunctionButton1 as well, so callers handle both
        // looks in one callback.
        function_button_2_text_view.setOnClickListener(v -> {
            onClickInterface.clickFunctionButton1();

        });

        setDialogWidth();
    }

    private void initView() {
        titleName = this.findViewById(R.id.title_name);
        recyclerView = this.findViewById(R.id.content_recycler_view);
        functionButton1TextView = this.findViewById(R.id.function_button_text_view);
        function_button_2_text_view = this.findViewById(R.id.function_button_2_text_view);
        if (type == TEXT_TYPE) {
            functionButton1TextView.setVisibility(View.GONE);
            function_button_2_text_view.setVisibility(View.VISIBLE);
        } else {
            functionButton1TextView.setVisibility(View.VISIBLE);
            function_button_2_text_view.setVisibility(View.GONE);
        }
        titleName.setText(titleNameContent);
        // buttonName is only applied to the first button; the text-style view keeps the text it
        // has in the layout.
        functionButton1TextView.setText(buttonName);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new Adapter();
        recyclerView.setAdapter(adapter);
    }

    private class Adapter extends RecyclerView.Adapter {
        private LayoutInflater inflater;

        public Adapter() {
            this.inflater = LayoutInflater.from(context);

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            //Inflating the layout
            View view = inflater.inflate(R.layout.list_dialog_item_layout, null);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.dragNameTextView.setText(itemArray[position]);


            viewHolder.dragNameTextView.setOnClickListener(v -> {
                // The callback gets the item's text rather than its position, so two equal strings
                // cannot be told apart.
                onClickInterface.clickListItem(itemArray[position]);

            });
            //最后一个item加下划线
            if (itemArray.length - 1 == position) {
                //加下划线
                viewHolder.line2.setVisibility(View.VISIBLE);
            } else {
                viewHolder.line2.setVisibility(View.GONE);
            }

        }

        @Override
        public int getItemCount() {
            // A null or empty array gives zero rows, so the list is just empty and nothing fails.
            return itemArray != null && itemArray.length > 0 ? itemArray.length : 0;
        }

        private class ViewHolder extends RecyclerView.ViewHolder {
            private TextView dragNameTextView;
            private View line1;
            private View line2;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                dragNameTextView = itemView.findViewById(R.id.item_content);
                line1 = itemView.findViewById(R.id.line1);
                line2 = itemView.findViewById(R.id.line2);
            }
        }
    }

    /**
     * 宽度占屏幕的百分之九十
     */
    private void setDialogWidth() {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 90% of the screen width in pixels, truncated; 1080 px gives 972 px.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
        window.setAttributes(lp);
    }

    public interface OnClickInterface {
        void clickFunctionButton1();

        void clickListItem(String name);
    }

}
