/*
 * Shows a team chat history in a RecyclerView, one row per TeamBodyBean record. getItemViewType
 * turns each record's msgType into a view type, onCreateViewHolder inflates the matching layout
 * and holder, and onBindViewHolder parses the record's JSON body into a second TeamBodyBean and
 * hands it, a side flag and the creation time to that holder. Audio rows also get a click handler
 * that stops the previously animated row, checks the remote file on a worker thread, then plays it
 * while animating. The adapter owns its list, and every mutator triggers a full refresh.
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

import androidx.recyclerview.widget.RecyclerView;

import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.exk.nim.R;
import com.health.exk.nim.bean.TeamBodyBean;
import com.health.exk.nim.config.MediaManager;
import com.health.exk.nim.viewholder.CloseHolder;
import com.health.exk.nim.viewholder.MsgViewHolderAudio2;
import com.health.exk.nim.viewholder.MsgViewHolderEdu;
import com.health.exk.nim.viewholder.MsgViewHolderFp;
import com.health.exk.nim.viewholder.MsgViewHolderPicture;
import com.health.exk.nim.viewholder.MsgViewHolderText;
import com.health.exk.nim.viewholder.MsgViewHolderUnknown;
import com.health.exk.nim.viewholder.OpenHolder;
import com.netease.nim.uikit.common.util.file.FileUtil;

import java.util.ArrayList;
import java.util.List;

public class FPTeamRcyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater layoutInflater;
    /**
     * Zero is also what the base RecyclerView.Adapter.getItemViewType returns, so records with an
     * unrecognised msgType end up with this type and get the unknown holder.
     */
    private final int EMPTY_VIEW = 0x0000;//空数据
    private final int TEXT_VIEW = 0x0001;//文字
    private final int AUDIO_VIEW = 0x0002;//语音
    private final int PIC_VIEW = 0x0003;//图片
    private final int EDU_VIEW = 0x0004;//教育
    private final int FP_VIEW = 0x0005;

    /**
     * 17 and 18 serve both as msgType values in the data and as view types; they lie outside the 0
     * to 5 range above, so the two sets never collide.
     */
    private final int FP_OPEN = 17;
    private final int FP_CLOSE = 18;
    private List<TeamBodyBean> data = new ArrayList<>();
    private Context context;
    /**
     * Animation view of the audio row clicked most recently, shared by all audio holders so that a
     * new click can end the previous row's animation before starting its own.
     */
    private ImageView animationView;


    public FPTeamRcyAdapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each case pairs a layout with its holder; the open and close markers share one text
        // layout but bind differently. Any type not listed, including EMPTY_VIEW, gets the unknown
        // holder.
        switch (viewType) {
            case TEXT_VIEW: {
                View view = layoutInflater.inflate(R.layout.nim_msg_item_text, parent, false);
                return new MsgViewHolderText(view);
            }
            case AUDIO_VIEW: {
                View view = layoutInflater.inflate(R.layout.nim_msg_item_audio, parent, false);
                return new MsgViewHolderAudio2(view);
            }
            case PIC_VIEW: {
                View view = layoutInflater.inflate(R.layout.nim_msg_item_picture, parent, false);
                return new MsgViewHolderPicture(view);
            }
            case EDU_VIEW: {
                View view = LayoutInflater.from(context).inflate(R.layout.nim_msg_item_edu, parent, false);
                return new MsgViewHolderEdu(view);
            }
            case FP_VIEW: {
                View view = layoutInflater.inflate(R.layout.nim_msg_item_fp, parent, false);
                return new MsgViewHolderFp(view);
            }
            case FP_OPEN: {
                View view = layoutInflater.inflate(R.layout.nim_adapter_text, parent, false);
                return new OpenHolder(view);
            }
            case FP_CLOSE: {
                View view = layoutInflater.inflate(R.layout.nim_adapter_text, parent, false);
                return new CloseHolder(view);
            }
            case EMPTY_VIEW:
            default:
                View view = layoutInflater.inflate(R.layout.nim_msg_item_unknown, parent, false);
                return new MsgViewHolderUnknown(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the holder's layout position rather than the position argument; this index is read
        // throughout the bind and is also captured by the audio click handler.
        int finalPosition = holder.getLayoutPosition();
        // The record's body is a JSON string; it is parsed into a fresh TeamBodyBean that carries
        // the message content the holders display.
        TeamBodyBean teamBodyBean = GsonUtils.JsonObjectToBean(GsonUtils.getRootJsonObject(this.data.get(finalPosition).getBody()), TeamBodyBean.class);

        if (holder instanceof MsgViewHolderText) {
            MsgViewHolderText viewHolder = (MsgViewHolderText) holder;
            // A record is treated as the stored doctor's own only when its member id equals the
            // doctor id as a string and memberType is 3; then false is passed as the left flag.
            // For example, member id "12" with doctor id 12 and type 3 gives false, while type 2
            // gives true.
            if (FormatUtils.checkEmpty(this.data.get(finalPosition).getChatRoomMemberId()).equals(PrefUtils.getInstance().getDoctorId() + "") && this.data.get(finalPosition).getMemberType() == 3) {
                viewHolder.bindHolderFp(teamBodyBean, false, this.data.get(finalPosition).getCreateTime());
            } else {
                viewHolder.bindHolderFp(teamBodyBean, true, this.data.get(finalPosition).getCreateTime());
            }
        } else if (holder instanceof MsgViewHolderPicture) {
            MsgViewHolderPicture h = (MsgViewHolderPicture) holder;
            if (FormatUtils.checkEmpty(this.data.get(finalPosition).getChatRoomMemberId()).equals(PrefUtils.getInstance().getDoctorId() + "") && this.data.get(finalPosition).getMemberType() == 3) {
                h.bindHolderFp(teamBodyBean, false, this.data.get(finalPosition).getCreateTime());
            } else {
                h.bindHolderFp(teamBodyBean, true, this.data.get(finalPosition).getCreateTime());
            }
        } else if (holder instanceof MsgViewHolderAudio2) {
            MsgViewHolderAudio2 viewHolder = (MsgViewHolderAudio2) holder;
            boolean isLeft;
            if (FormatUtils.checkEmpty(this.data.get(finalPosition).getChatRoomMemberId()).equals(PrefUtils.getInstance().getDoctorId() + "") && this.data.get(finalPosition).getMemberType() == 3) {
                isLeft = false;
            } else {
                isLeft = true;
            }
            viewHolder.bindHolderFp(teamBodyBean, isLeft, this.data.get(finalPosition).getCreateTime());
            boolean finalIsLeft = isLeft;
            // The click steps run in order: end the last animated row, remember this row's
            // animation view, and pause any playing sound before deciding whether to play.
            viewHolder.containerView.setOnClickListener(v -> {
                if (animationView != null) {
                    viewHolder.endPlayAnim(animationView, finalIsLeft);
                }
                animationView = viewHolder.animationView;
                MediaManager.pause();
                // With no file URLs there is nothing to play, so the row is reset at once.
                if (TextUtils.isEmpty(this.data.get(finalPosition).getFileUrls())) {
                    viewHolder.stop(finalIsLeft);
                    return;

                }
                Log.d("-->", "playSound: ");
                // The existence check is a network request, so it runs on a worker thread; only
                // the animation start is posted back to the UI thread, which requires context to
                // be an Activity for the cast.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Existence is checked for the originalFileName entry, while playback
                        // below uses the targetFileName entry; both are prefixed with the base
                        // returned by PrefUtils getOss.
                        if (!FileUtil.existHttpPath(PrefUtils.getInstance().getOss() + viewHolder.getUrl(data.get(finalPosition).getFileUrls(), "originalFileName"))) {
                            viewHolder.stop(finalIsLeft);
                            return;
                        }
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                viewHolder.initPlayAnim(finalIsLeft);
                                viewHolder.play();
                            }
                        });
                        MediaManager.playSound(PrefUtils.getInstance().getOss() + viewHolder.getUrl(data.get(finalPosition).getFileUrls(), "targetFileName")
                                , new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        viewHolder.endPlayAnim(finalIsLeft);
                                    }
                                });
                    }
                }).start();

            });
        } else if (holder instanceof MsgViewHolderEdu) {
            MsgViewHolderEdu h = (MsgViewHolderEdu) holder;
            if (FormatUtils.checkEmpty(this.data.get(finalPosition).getChatRoomMemberId()).equals(PrefUtils.getInstance().getDoctorId() + "") && this.data.get(finalPosition).getMemberType() == 3) {
                h.bindHolderFp(teamBodyBean, false, this.data.get(finalPosition).getCreateTime());
            } else {
                h.bindHolderFp(teamBodyBean, true, this.data.get(finalPosition).getCreateTime());
            }
        } else if (holder instanceof MsgViewHolderFp) {
            MsgViewHolderFp h = (MsgViewHolderFp) holder;
            if (FormatUtils.checkEmpty(this.data.get(finalPosition).getChatRoomMemberId()).equals(PrefUtils.getInstance().getDoctorId() + "") && this.data.get(finalPosition).getMemberType() == 3) {
                h.bindHolder(teamBodyBean, false, this.data.get(finalPosition).getCreateTime());
            } else {
                h.bindHolder(teamBodyBean, true, this.data.get(finalPosition).getCreateTime());
            }
        } else if (holder instanceof CloseHolder) {
            CloseHolder closeHolder = (CloseHolder) holder;
            closeHolder.setCreateTime(this.data.get(finalPosition).getCreateTime());
            // The open and close marker rows take their text from the member name in the parsed
            // body, not from the outer record.
            closeHolder.setChatStatusWithDoc(teamBodyBean.getChatRoomMemberName());
        } else if (holder instanceof OpenHolder) {
            OpenHolder openHolder = (OpenHolder) holder;
            openHolder.setCreateTime(this.data.get(finalPosition).getCreateTime());
            openHolder.setChatStatusWithDoc(teamBodyBean.getChatRoomMemberName());
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (data == null || data.size() == 0) {
            return EMPTY_VIEW;
        }

        // msgType maps as 0 text, 1 picture, 2 audio, 4 education, 7 FP, 17 open and 18 close. The
        // msgType numbers differ from the view type numbers; for example, msgType 1 gives
        // PIC_VIEW, which is 3.
        if (data.get(position).getMsgType() == 0) {
            return TEXT_VIEW;
        } else if (data.get(position).getMsgType() == 1) {
            return PIC_VIEW;

        } else if (data.get(position).getMsgType() == 2) {
            return AUDIO_VIEW;
        } else if (data.get(position).getMsgType() == 7) {
            return FP_VIEW;
        } else if (data.get(position).getMsgType() == 4) {
            return EDU_VIEW;
        } else if (data.get(position).getMsgType() == FP_OPEN) {
            return FP_OPEN;
        } else if (data.get(position).getMsgType() == FP_CLOSE) {
            return FP_CLOSE;
        } else {
            return super.getItemViewType(position);
        }
    }

    /**
     * 添加数据
     */
    public void addData(List<TeamBodyBean> mData) {
        // Appends after the existing rows; notifyDataSetChanged rebinds every row, not just the
        // new range.
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void addItemData(TeamBodyBean mData) {
        data.add(mData);
        notifyDataSetChanged();
    }

    /**
     * 更新数据
     */
    public void setData(List<TeamBodyBean> mData) {
        // Replaces the contents in place; the caller's items are copied into the adapter's own
        // list, so later changes to the caller's list do not reach the adapter.
        data.clear();
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void addHeaderData(List<TeamBodyBean> mData) {
        // Inserts the batch at the front and keeps its order, e.g. rows [C, D] plus batch [A, B]
        // become [A, B, C, D].
        data.addAll(0, mData);
        notifyDataSetChanged();
    }

    /**
     * Index of the last row: 5 rows give 4, and an empty list gives 0.
     */
    public int getBottomDataPosition() {
        if (getItemCount() == 0) {
            return 0;
        }
        return getItemCount() - 1;
    }

    private int contractStatus;

    public void setContractStatus(int status) {
        this.contractStatus = status;
    }
}
