/*
 * Shows the row that marks a chat as opened. The label starts as "聊天开启" ("chat opened"),
 * setChatStatusWithDoc replaces it with text naming the doctor, and setCreateTime fills in the
 * time view.
 */
package com.health.exk.nim.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.health.exk.nim.R;

public class OpenHolder extends RecyclerView.ViewHolder {
    TextView textview;
    TextView time;
    /**
     * The %s is filled with the doctor's name, giving "Dr. X opened the chat" for docName "X".
     */
    String chat = "由%s医生开启了聊天";
    public OpenHolder(View itemView) {
        super(itemView);
        textview = itemView.findViewById(R.id.text);
        time = itemView.findViewById(R.id.message_item_time);
        textview.setText("聊天开启");
    }

    public void setCreateTime(String time_) {
        time.setText(time_);
    }

    public void setChatStatusWithDoc(String docName) {
        // An empty or null name sets the default label again, so a recycled row never keeps an
        // earlier doctor's name.
        if (TextUtils.isEmpty(docName)) {
            textview.setText("聊天开启");
        } else {
            textview.setText(String.format(chat, docName));
        }
    }
}
