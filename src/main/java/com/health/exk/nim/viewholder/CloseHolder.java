/*
 * Shows a chat-closed notice row: the message time, plus a line naming the doctor who closed the
 * chat, or a generic closed label when no name is given.
 */
package com.health.exk.nim.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.health.exk.nim.R;

public class CloseHolder extends RecyclerView.ViewHolder {
    TextView time;
    TextView textview;
    /**
     * Template with one %s slot, filled with the doctor name in setChatStatusWithDoc.
     */
    String chat="由%s医生关闭了聊天";

    public CloseHolder(@NonNull View itemView) {
        super(itemView);
        textview =itemView.findViewById(R.id.text);
        time =itemView.findViewById(R.id.message_item_time);

    }
    public void setCreateTime(String createTime){
        time.setText(createTime);
    }
    public void setChatStatusWithDoc(String docName){
            // TextUtils.isEmpty treats both null and "" as empty, so either one falls back to the
            // generic label.
            if(!TextUtils.isEmpty(docName)){
                textview.setText(String.format(chat,docName));
            }else{
                textview.setText("聊天关闭");
            }
    }
}
