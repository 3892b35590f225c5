/*
 * Feeds a RecyclerView chat list from a list of message beans, picking a row layout from each
 * message's msgType and a side from its sender. getItemViewType turns msgType into a view type
 * code, onCreateViewHolder turns that code into one of five holder classes, and onBindViewHolder
 * fills the holder according to its class. Voice rows also get a click handler that ends the last
 * clicked row's animation, checks the remote file on a background thread and then plays it through
 * MediaManager. Every mutator edits the list and then calls notifyDataSetChanged, so the whole
 * list is rebound.
 */
package com.health.exk.nim.adapter;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.health.commonlibrary.bean.ChatMsgListBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.exk.nim.R;
import com.health.exk.nim.bean.BodyBean;
import com.health.exk.nim.config.MediaManager;
import com.health.exk.nim.viewholder.MsgViewHolderAudio2;
import com.health.exk.nim.viewholder.MsgViewHolderPicture;
import com.health.exk.nim.viewholder.MsgViewHolderText;
import com.health.exk.nim.viewholder.MsgViewHolderTips;
import com.health.exk.nim.viewholder.MsgViewHolderUnknown;
import com.netease.nim.uikit.common.util.file.FileUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生端角色的adapater
 */

public class YiYouRcyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType; only TEXT_VIEW, PIC_VIEW, AUDIO_VIEW and
     * TIP_VIEW get a holder of their own, and every other code falls to the unknown holder.
     */
    private final int EMPTY_VIEW = 0;
    private final int TEXT_VIEW = 1;
    private final int AUDIO_VIEW = 2;
    private final int PIC_VIEW = 3;
    private final int TW_VIEW = 4;
    private final int FZ_VIEW = 8;
    private final int ADVICE_VIEW = 5;
    private final int GRADE_VIEW = 6;
    private final int TIP_VIEW = 7;
    private final int EDU_VIEW = 9;
    private Context context;
    private int direction;

    private List<ChatMsgListBean.ObjectBean.PageBean.ListBean> data = new ArrayList<>();
    private LayoutInflater layoutInflater;
    /**
     * Animation view of the voice row clicked most recently, shared by all rows so the next click
     * can end that row's animation first; null until the first voice click.
     */
    private ImageView animationView;

    public YiYouRcyAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder;
        // Codes without a case here, such as TW_VIEW, FZ_VIEW, ADVICE_VIEW, GRADE_VIEW, EDU_VIEW
        // and 0, all get MsgViewHolderUnknown, which onBindViewHolder then leaves unbound.
        switch (viewType) {
            case TEXT_VIEW:
                holder = new MsgViewHolderText(layoutInflater.inflate(R.layout.nim_msg_item_text, viewGroup, false));
                break;
            case PIC_VIEW:
                holder = new MsgViewHolderPicture(layoutInflater.inflate(R.layout.nim_msg_item_picture, viewGroup, false));
                break;
            case AUDIO_VIEW:
                holder = new MsgViewHolderAudio2(layoutInflater.inflate(R.layout.nim_msg_item_audio, viewGroup, false));
                break;
            case TIP_VIEW:
                holder = new MsgViewHolderTips(layoutInflater.inflate(R.layout.nim_msg_item_tips, viewGroup, false));
                break;
            default:
                holder = new MsgViewHolderUnknown(layoutInflater.inflate(R.layout.nim_msg_item_unknown, viewGroup, false));
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        final int finalPosition = viewHolder.getLayoutPosition();//不能是i
        if (viewHolder instanceof MsgViewHolderText) {//文本消息
            MsgViewHolderText textHolder = (MsgViewHolderText) viewHolder;
            // The flag passed to the holder is true for the left side: a message whose send id
            // equals the doctor id stored in PrefUtils gets false, any other sender gets true, and
            // pictures and voice use the same rule.
            if (data.get(finalPosition).getSend_id().equals(PrefUtils.getInstance().getDoctorId())) {
                textHolder.bindHolderDoc(data.get(finalPosition), false, data.get(finalPosition).getCreate_time());
            } else {
                textHolder.bindHolderDoc(data.get(finalPosition), true, data.get(finalPosition).getCreate_time());
            }
        } else if (viewHolder instanceof MsgViewHolderPicture) {//图片类型消息
            MsgViewHolderPicture pictureHolder = (MsgViewHolderPicture) viewHolder;
            if (data.get(finalPosition).getSend_id().equals(PrefUtils.getInstance().getDoctorId())) {
                pictureHolder.bindHolderDoc(data.get(finalPosition), false, data.get(finalPosition).getCreate_time());
            } else {
                pictureHolder.bindHolderDoc(data.get(finalPosition), true, data.get(finalPosition).getCreate_time());
            }
        } else if (viewHolder instanceof MsgViewHolderAudio2) {//语音消息
            final MsgViewHolderAudio2 viewHolder2 = (MsgViewHolderAudio2) viewHolder;
            final boolean isLeft = data.get(finalPosition).getSend_id().equals(PrefUtils.getInstance().getDoctorId()) ? false : true;
            viewHolder2.bindHolder(data.get(finalPosition), isLeft, data.get(finalPosition).getCreate_time());
            // A new listener is set on every bind, so a recycled holder does not keep the previous
            // row's position or side.
            viewHolder2.containerView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Ends the animation of the row clicked before, which may be this same row,
                    // before recording this row's view as the current one.
                    if (animationView != null) {
                        viewHolder2.endPlayAnim(animationView, isLeft);
                    }
                    animationView = viewHolder2.animationView;
                    // Any playing clip is paused before the new file is looked up, including when
                    // this row has no file and returns right after.
                    MediaManager.pause();
                    if (TextUtils.isEmpty(data.get(finalPosition).getFile_urls())) {
                        viewHolder2.stop(isLeft);
                        return;
                    }
                    Log.d("-->", "playSound: ");

                    // The existence check is a network call, so it runs off the UI thread; the
                    // cast to Activity below means the adapter must have been built with an
                    // Activity context, or the click throws ClassCastException once the file is
                    // found.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The check always uses the OSS prefix joined with the
                            // originalFileName taken from file_urls, even when playback below uses
                            // a local path.
                            if (FileUtil.existHttpPath(PrefUtils.getInstance().getOss() + viewHolder2.getUrl(data.get(finalPosition).getFile_urls(), "originalFileName"))) {
                                ((Activity) context).runOnUiThread(new Runnable() {
                                    public void run() {
                                        viewHolder2.initPlayAnim(isLeft);
                                        viewHolder2.play();
                                    }
                                });
                                // A file_urls value starting with /storage is played as a local
                                // file path; any other value is played from the same OSS URL that
                                // the check above used.
                                MediaManager.playSound(data.get(finalPosition).getFile_urls()
                                                .startsWith("/storage") ? data.get(finalPosition).getFile_urls() :
                                                PrefUtils.getInstance().getOss() + viewHolder2.getUrl(data.get(finalPosition).getFile_urls(), "originalFileName"),
                                        new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                viewHolder2.endPlayAnim(isLeft);
                                            }
                                        });
                            } else {
                                viewHolder2.stop(isLeft);
                            }
                        }
                    }).start();
                }
            });
        } else if (viewHolder instanceof MsgViewHolderTips) {
            MsgViewHolderTips viewHolderTips = (MsgViewHolderTips) viewHolder;
            // Tip rows get no side flag; a fixed 0 is passed in its place.
            viewHolderTips.bindHolder(data.get(finalPosition), 0, data.get(finalPosition).getCreate_time());
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The empty case yields 0, the EMPTY_VIEW code, although RecyclerView only asks for
        // positions below getItemCount.
        if (data == null || data.size() == 0) {
            return 0;
        } else {
            if (data.get(position).getMsgType() == 0) {
                return TEXT_VIEW;
            } else if (data.get(position).getMsgType() == 1) {
                return PIC_VIEW;
            } else if (data.get(position).getMsgType() == 2) {
                return AUDIO_VIEW;
            } else if (data.get(position).getMsgType() == 3) {
                // Service messages (msgType 3) carry JSON in their body; serviceType 2 gives
                // FZ_VIEW, and any other value, 3 included, gives TW_VIEW.
                BodyBean bodyBean = GsonUtils.JsonObjectToBean(GsonUtils.getRootJsonObject(data.get(position).getBody()), BodyBean.class);
                if (bodyBean.getServiceType() == 3) {
                    return TW_VIEW;
                } else if (bodyBean.getServiceType() == 2) {
                    return FZ_VIEW;
                } else {
                    return TW_VIEW;
                }
            } else if (data.get(position).getMsgType() == 4 || data.get(position).getMsgType() == 11 || data.get(position).getMsgType() == 12) {
                return TIP_VIEW;
            } else if (data.get(position).getMsgType() == 5) {
                return ADVICE_VIEW;
            } else if (data.get(position).getMsgType() == 6) {
                return GRADE_VIEW;
            } else if (data.get(position).getMsgType() == 9) {
                return EDU_VIEW;
            } else {
                // Any other msgType, for example 7, falls to the RecyclerView default of 0, which
                // equals EMPTY_VIEW and so builds the unknown holder.
                return super.getItemViewType(position);
            }
        }
    }

    public void addData(List<ChatMsgListBean.ObjectBean.PageBean.ListBean> mData) {
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void addItemData(ChatMsgListBean.ObjectBean.PageBean.ListBean mData) {
        data.add(mData);
        notifyDataSetChanged();
    }

    /**
     * Copies the elements into the adapter's own list, so later adds or removes on mData do not
     * reach the adapter.
     */
    public void setData(List<ChatMsgListBean.ObjectBean.PageBean.ListBean> mData) {
        data.clear();
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Prepends the batch in its own order, so every existing message shifts down by mData.size();
     * with 10 prepended, the old first item moves from 0 to 10.
     */
    public void addHeaderData(List<ChatMsgListBean.ObjectBean.PageBean.ListBean> mData) {
        data.addAll(0, mData);
        notifyDataSetChanged();
    }

    /**
     * 滚至数据底部
     *
     * @return 最后一条数据的位置
     */
    public int getBottomDataPosition() {
        // An empty list and a one-item list both give 0; with 5 items the result is 4.
        if (getItemCount() == 0) {
            return 0;
        }
        return getItemCount() - 1;
    }

}
