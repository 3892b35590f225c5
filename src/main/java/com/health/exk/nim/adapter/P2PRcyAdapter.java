/*
 * Renders a one-to-one chat history in a RecyclerView and uses a separate holder class for each
 * kind of message. getItemViewType maps each entry's msgtype to one of the view-type constants;
 * for type 3 it also reads the service type inside the JSON body. onCreateViewHolder inflates the
 * matching layout and holder. onBindViewHolder parses the body into a BodyBean and passes it to
 * that holder along with the chat direction and creation time. Audio rows also get a click handler
 * that checks the remote file on a worker thread and plays it through MediaManager, and the
 * adapter remembers the last clicked audio row so the next click can end its animation.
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
import com.health.commonlibrary.utils.GsonUtils;
import com.health.exk.nim.R;
import com.health.exk.nim.bean.BodyBean;
import com.health.exk.nim.bean.History;
import com.health.exk.nim.config.MediaManager;
import com.health.exk.nim.viewholder.IMsgViewHolderBase;
import com.health.exk.nim.viewholder.MsgViewHolderAVTip;
import com.health.exk.nim.viewholder.MsgViewHolderAdvice2;
import com.health.exk.nim.viewholder.MsgViewHolderAudio;
import com.health.exk.nim.viewholder.MsgViewHolderEdu;
import com.health.exk.nim.viewholder.MsgViewHolderFZ;
import com.health.exk.nim.viewholder.MsgViewHolderGrade;
import com.health.exk.nim.viewholder.MsgViewHolderPay;
import com.health.exk.nim.viewholder.MsgViewHolderPicText2;
import com.health.exk.nim.viewholder.MsgViewHolderPicture;
import com.health.exk.nim.viewholder.MsgViewHolderText;
import com.health.exk.nim.viewholder.MsgViewHolderTips;
import com.health.exk.nim.viewholder.MsgViewHolderUnknown;
import com.netease.nim.uikit.common.util.file.FileUtil;

import java.util.ArrayList;
import java.util.List;

public class P2PRcyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type ids shared by getItemViewType and the switch in onCreateViewHolder, so each value
     * must stay unique. The value 0 also covers unmapped message types, because the adapter's
     * default view type is 0.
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
    private final int AV_VIEW = 10;
    private final int PAY_VIEW = 11;

    private Context context;
    /**
     * Chat entries in display order. getItemViewType and onBindViewHolder both index into this
     * list by position and read msgtype, body, direction and creation time from each entry.
     */
    private List<History.ObjectBean.ListBean> data = new ArrayList<>();
    private LayoutInflater layoutInflater;
    /**
     * Passed to setRose on most holders. Nothing in this class changes its value.
     */
    private int loginPatient = 0;
    private int loginDoctor = 1;
    /**
     * Animation view and chat direction of the audio row clicked last. All audio holders share
     * these fields, so a new click can end the previous row's animation with the direction saved
     * for it.
     */
    private ImageView animationView;
    private int direction;

    public P2PRcyAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IMsgViewHolderBase baseholder;
        switch (viewType) {
            case EMPTY_VIEW:
                // The default branch uses the same holder, so even an unmapped view type returns a
                // holder and never null.
                baseholder = new MsgViewHolderUnknown(layoutInflater.inflate(R.layout.nim_msg_item_unknown, parent, false));
                break;
            case TEXT_VIEW:
                baseholder = new MsgViewHolderText(layoutInflater.inflate(R.layout.nim_msg_item_text, parent, false));
                break;
            case AUDIO_VIEW:
                baseholder = new MsgViewHolderAudio(layoutInflater.inflate(R.layout.nim_msg_item_audio, parent, false));
                break;
            case PIC_VIEW:
                baseholder = new MsgViewHolderPicture(layoutInflater.inflate(R.layout.nim_msg_item_picture, parent, false));
                break;
            case TW_VIEW:
                baseholder = new MsgViewHolderPicText2(layoutInflater.inflate(R.layout.nim_msg_item_tw2, parent, false));
                break;
            case FZ_VIEW:
                baseholder = new MsgViewHolderFZ(layoutInflater.inflate(R.layout.nim_msg_item_fz, parent, false));
                break;
            case ADVICE_VIEW:
                baseholder = new MsgViewHolderAdvice2(layoutInflater.inflate(R.layout.nim_msg_item_advice2, parent, false));
                break;
            case GRADE_VIEW:
                baseholder = new MsgViewHolderGrade(layoutInflater.inflate(R.layout.nim_msg_item_grade, parent, false));
                break;
            case TIP_VIEW:
                baseholder = new MsgViewHolderTips(layoutInflater.inflate(R.layout.nim_msg_item_tips, parent, false));
                break;
            case EDU_VIEW:
                baseholder = new MsgViewHolderEdu(layoutInflater.inflate(R.layout.nim_msg_item_edu, parent, false));
                break;
            case AV_VIEW:
                // Inflates the same way as the other cases, but with a new LayoutInflater taken
                // from context.
                baseholder = new MsgViewHolderAVTip(LayoutInflater.from(context).inflate(R.layout.nim_msg_item_av, parent, false));
                break;
            case PAY_VIEW:
                baseholder = new MsgViewHolderPay(layoutInflater.inflate(R.layout.nim_msg_item_pay, parent, false));
                break;
            default:
                baseholder = new MsgViewHolderUnknown(layoutInflater.inflate(R.layout.nim_msg_item_unknown, parent, false));
                break;

        }
        // This cast requires every holder class above to extend RecyclerView.ViewHolder as well as
        // implement IMsgViewHolderBase.
        return (RecyclerView.ViewHolder) baseholder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Takes the position from the holder rather than from i. The audio click handler below
        // captures this same value.
        int position = holder.getLayoutPosition();
        /*处理返回的bean，获取对应msgtype的json串*/
        BodyBean bodyBean = GsonUtils.JsonObjectToBean(GsonUtils.getRootJsonObject(data.get(position).getBody()), BodyBean.class);

        // Every branch binds the same three values: the parsed body, the chat direction and the
        // creation time. All branches except grade and tips set the role first.
        if (holder instanceof MsgViewHolderText) {
            MsgViewHolderText msgViewHolderText = (MsgViewHolderText) holder;
            msgViewHolderText.setRose(loginPatient);
            msgViewHolderText.bindHolder(bodyBean, data.get(position).getChatDirection(), data.get(position).getCreateTime());
        } else if (holder instanceof MsgViewHolderPicture) {
            MsgViewHolderPicture msgViewHolderPicture = (MsgViewHolderPicture) holder;
            msgViewHolderPicture.setRose(loginPatient);
            msgViewHolderPicture.bindHolder(bodyBean, data.get(position).getChatDirection(), data.get(position).getCreateTime());
        } else if (holder instanceof MsgViewHolderAudio) {
            MsgViewHolderAudio msgViewHolderAudio = (MsgViewHolderAudio) holder;
            msgViewHolderAudio.setRose(loginPatient);
            msgViewHolderAudio.bindHolder(bodyBean, data.get(position).getChatDirection(), data.get(position).getCreateTime());
            // The listener is replaced on every bind, so a click always plays the body most
            // recently bound to this holder.
            msgViewHolderAudio.containerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ends the animation of the previously clicked row before this row becomes the
                    // current one.
                    if (animationView != null) {
                        msgViewHolderAudio.endPlayAnim(animationView, direction);
                    }
                    animationView = msgViewHolderAudio.animationView;
                    direction = data.get(position).getChatDirection();
                    // Pauses whatever MediaManager is playing before this clip starts.
                    MediaManager.pause();
                    // If the body has no URL, the holder is stopped and nothing is played.
                    if (TextUtils.isEmpty(bodyBean.getUrl())) {
                        msgViewHolderAudio.stop();
                        return;
                    }
                    Log.d("-->", "playSound: ");
                    // The existence check runs off the main thread. UI updates come back through
                    // runOnUiThread, which requires context to be an Activity.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Checks the OSS prefix plus the body's originalFileName URL. If that
                            // file is not found, the holder is stopped and playback never starts.
                            if (!FileUtil.existHttpPath(PrefUtils.getInstance().getOss() + msgViewHolderAudio.getUrl(bodyBean.getUrl(), "originalFileName"))) {
                                msgViewHolderAudio.stop();
                                return;
                            }
                            ((Activity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    msgViewHolderAudio.initPlayAnim();
                                    msgViewHolderAudio.play();

                                }
                            });
                            // Plays the OSS prefix plus the targetFileName URL, which is a
                            // different key from the one checked above.
                            MediaManager.playSound(PrefUtils.getInstance().getOss() + msgViewHolderAudio.getUrl(bodyBean.getUrl(), "targetFileName"), new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer player) {
                                    // Completion calls the no-argument endPlayAnim, which ends
                                    // this holder's own animation.
                                    msgViewHolderAudio.endPlayAnim();

                                }
                            });
                        }
                    }).start();

                }
            });

        } else if (holder instanceof MsgViewHolderPicText2) {
            //图文
            MsgViewHolderPicText2 msgViewHolderPicText2 = (MsgViewHolderPicText2) holder;
            msgViewHolderPicText2.setRose(loginPatient);
            msgViewHolderPicText2.bindHolder(bodyBean, data.get(position).getChatDirection(), data.get(position).getCreateTime());
        } else if (holder instanceof MsgViewHolderAdvice2) {
            //建议汇总
            MsgViewHolderAdvice2 msgViewHolderAdvice2 = (MsgViewHolderAdvice2) holder;
            msgViewHolderAdvice2.setRose(loginPatient);
            msgViewHolderAdvice2.bindHolder(bodyBean, data.get(position).getChatDirection(), data.get(position).getCreateTime());
        } else if (holder instanceof MsgViewHolderGrade) {
            //评价消息
            ((MsgViewHolderGrade) holder).bindHolder(bodyBean, data.get(position).getChatDirection(), data.get(position).getCreateTime());

        } else if (holder instanceof MsgViewHolderTips) {
            //系统消息
            ((MsgViewHolderTips) holder).bindHolder(bodyBean, data.get(position).getChatDirection(), data.get(position).getCreateTime());

        } else if (holder instanceof MsgViewHolderFZ) {
            //辅助检查
            MsgViewHolderFZ msgViewHolderFZ = (MsgViewHolderFZ) holder;
            msgViewHolderFZ.setRose(loginPatient);
            msgViewHolderFZ.bindHolder(bodyBean, data.get(position).getChatDirection(), data.get(position).getCreateTime());

        } else if (holder instanceof MsgViewHolderEdu) {
            MsgViewHolderEdu msgViewHolderEdu = (MsgViewHolderEdu) holder;//健康教育
            msgViewHolderEdu.setRose(loginPatient);
            msgViewHolderEdu.bindHolder(bodyBean, data.get(position).getChatDirection(), data.get(position).getCreateTime());
        } else if (holder instanceof MsgViewHolderAVTip) {
            MsgViewHolderAVTip msgViewHolderAVTip = (MsgViewHolderAVTip) holder;//视频通话
            msgViewHolderAVTip.setRose(loginPatient);
            msgViewHolderAVTip.bindHolder(bodyBean, data.get(position).getChatDirection(), data.get(position).getCreateTime());
        } else if (holder instanceof MsgViewHolderPay) {
            //打赏
            MsgViewHolderPay msgViewHolderPay = (MsgViewHolderPay) holder;
            msgViewHolderPay.setRose(loginPatient);
            msgViewHolderPay.bindHolder(bodyBean, data.get(position).getChatDirection(), data.get(position).getCreateTime());
        }


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Appends the entries at the end and rebinds every row.
     */
    public void addData(List<History.ObjectBean.ListBean> mData) {
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void addItemData(History.ObjectBean.ListBean mData) {
        data.add(mData);
        notifyDataSetChanged();
    }

    public void setData(List<History.ObjectBean.ListBean> mData) {
        data.clear();
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Inserts the given entries before the current ones, in the order given, and rebinds every
     * row.
     */
    public void addHeaderData(List<History.ObjectBean.ListBean> mData) {
        data.addAll(0, mData);
        notifyDataSetChanged();
    }

    //消息页面底部
    public int getBottomDataPosition() {
        // Index of the last entry, or 0 for an empty list. For example, 10 entries give 9.
        return getItemCount() == 0 ? 0 : getItemCount() - 1;
    }


    //0:EMPTY;1:normal;2:audio;3:image
    @Override
    public int getItemViewType(int position) {
        // A null or empty list gives EMPTY_VIEW. Otherwise each msgtype is mapped below.
        if (data != null && data.size() != 0) {
            if (data.get(position).getMsgtype() == 0) {
                return TEXT_VIEW;
            } else if (data.get(position).getMsgtype() == 1) {
                return PIC_VIEW;
            } else if (data.get(position).getMsgtype() == 2) {
                return AUDIO_VIEW;
            } else if (data.get(position).getMsgtype() == 3) {
                // For type 3 the body is parsed here as well. Service type 2 gives FZ_VIEW, while
                // service type 3 or any other value gives TW_VIEW.
                BodyBean bodyBean = GsonUtils.JsonObjectToBean(GsonUtils.getRootJsonObject(data.get(position).getBody()), BodyBean.class);
                if (bodyBean.getServiceType() == 3) {
                    return TW_VIEW;
                } else if (bodyBean.getServiceType() == 2) {
                    return FZ_VIEW;
                } else {
                    return TW_VIEW;
                }
            } else if (data.get(position).getMsgtype() == 4 || data.get(position).getMsgtype() == 11 || data.get(position).getMsgtype() == 12 || data.get(position).getMsgtype() == 13) {
                return TIP_VIEW;
            } else if (data.get(position).getMsgtype() == 5) {
                return ADVICE_VIEW;
            } else if (data.get(position).getMsgtype() == 6) {
                return GRADE_VIEW;
            } else if (data.get(position).getMsgtype() == 9) {
                return EDU_VIEW;
            } else if (data.get(position).getMsgtype() == 14) {
                // Types 14 and 15 both use the audio and video tip holder.
                return AV_VIEW;
            } else if (data.get(position).getMsgtype() == 15) {
                return AV_VIEW;
            } else if (data.get(position).getMsgtype() == 16) {//打赏
                return PAY_VIEW;
            } else {
                // Any other msgtype, such as 7, 8 or 10, falls back to the base default of 0. That
                // value equals EMPTY_VIEW, so the row shows the unknown-message layout.
                return super.getItemViewType(position);
            }
        } else {
            return EMPTY_VIEW;
        }
    }
}
