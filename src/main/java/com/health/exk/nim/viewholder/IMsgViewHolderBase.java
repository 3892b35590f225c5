package com.health.exk.nim.viewholder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.health.commonlibrary.bean.ChatMsgListBean;
import com.health.exk.nim.bean.BodyBean;
import com.health.exk.nim.bean.TeamBodyBean;

/**
 * Base of the chat message view holders. Each adapter binds a holder through the method for its
 * own message source (consult chat BodyBean, team chat TeamBodyBean, doctor chat ListBean); a
 * holder overrides those it shows, the others leave the item as inflated.
 */
public abstract class IMsgViewHolderBase extends RecyclerView.ViewHolder {

    public IMsgViewHolderBase(@NonNull View itemView) {
        super(itemView);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public <T extends View> T getView(int id) {
        return itemView.findViewById(id);
    }

    public void bindHolder(BodyBean bodyBean, int rose, String time) {
    }

    public void bindHolder(TeamBodyBean bodyBean, int rose, String time) {
    }

    public void bindHolder(ChatMsgListBean.ObjectBean.PageBean.ListBean bodyBean, int rose, String time) {
    }

    public void bindHolderFp(TeamBodyBean teamBodyBean, boolean rose, String time) {
    }

    public void bindHolderDoc(ChatMsgListBean.ObjectBean.PageBean.ListBean bodyBean, boolean rose, String time) {
    }

    public void setRose(int rose) {
    }

    public void setOnMessageLongClickListener(View.OnLongClickListener listener) {
    }
}
