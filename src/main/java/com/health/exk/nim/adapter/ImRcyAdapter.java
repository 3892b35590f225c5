/*
 * Renders a chat history in a RecyclerView, picking a view holder for each message.
 * getItemViewType maps each message's msgtype to a view-type constant; for msgtype 3 it also reads
 * the serviceType inside the JSON body. onCreateViewHolder inflates the matching layout and
 * holder. onBindViewHolder parses the body into a BodyBean, fills in a missing clinic id, and
 * hands it to the holder with the chat direction and creation time. Setters supply adapter-wide
 * settings (member info, clinic id, med-shop and browse flags, long-click listener), which are
 * read at create or bind time. Audio playback shares one animated view across holders, so clicking
 * a new clip first ends the previous clip's animation.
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

import com.base.http.utils.DataTypeAdapter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.health.commonlibrary.bean.AddMedEntity;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.exk.nim.R;
import com.health.exk.nim.bean.BodyBean;
import com.health.exk.nim.bean.History;
import com.health.exk.nim.config.MediaManager;
import com.health.exk.nim.viewholder.IMsgViewHolderBase;
import com.health.exk.nim.viewholder.MsgViewHolderAVTip;
import com.health.exk.nim.viewholder.MsgViewHolderAddMed;
import com.health.exk.nim.viewholder.MsgViewHolderAdvice2;
import com.health.exk.nim.viewholder.MsgViewHolderAdviceEdu;
import com.health.exk.nim.viewholder.MsgViewHolderAudio;
import com.health.exk.nim.viewholder.MsgViewHolderEdu;
import com.health.exk.nim.viewholder.MsgViewHolderEmpty;
import com.health.exk.nim.viewholder.MsgViewHolderFZ;
import com.health.exk.nim.viewholder.MsgViewHolderFZRecord;
import com.health.exk.nim.viewholder.MsgViewHolderFZXFPatientSay;
import com.health.exk.nim.viewholder.MsgViewHolderFinish;
import com.health.exk.nim.viewholder.MsgViewHolderFollowUp;
import com.health.exk.nim.viewholder.MsgViewHolderGrade;
import com.health.exk.nim.viewholder.MsgViewHolderPatientSay;
import com.health.exk.nim.viewholder.MsgViewHolderPicText2;
import com.health.exk.nim.viewholder.MsgViewHolderPicture;
import com.health.exk.nim.viewholder.MsgViewHolderText;
import com.health.exk.nim.viewholder.MsgViewHolderTips;
import com.health.exk.nim.viewholder.MsgViewHolderUnknown;
import com.netease.nim.uikit.common.util.file.FileUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The backing list is the only item source; every mutator below changes it and then notifies the
 * RecyclerView.
 */
public class ImRcyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder;
     * RecyclerView only needs them to be distinct. EMPTY_VIEW is 0, which is also what the base
     * adapter returns for a type it is not told about.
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
    private final int FINISH_VIEW = 10;
    private final int AV_VIEW = 11;
    private final int FOLLOW_UP = 12;
    private final int DESCRIPTION_OF_THE_CONDITION = 16;
    private final int ADD_MED = 17;
    private final int FZXF_DESCRIPTION_OF_THE_CONDITION = 18;

    /**
     * The two-argument constructor replaces this list with the caller's own list, so later
     * setData, clear, add and remove calls change that list too.
     */
    private List<History.ObjectBean.ListBean> data = new ArrayList<>();
    /**
     * Chat-direction values. Only a message whose getChatDirection equals loginDoctor (1) can
     * trigger the long-click callbacks, and loginDoctor is also passed to holders through setRose.
     */
    private int loginPatient = 0;
    private int loginDoctor = 1;
    /**
     * Animated view and direction of the last audio message clicked. Every audio holder shares
     * them, so a new click can end the previous clip's animation first.
     */
    private ImageView animationView;
    /**
     * Member details from setMember, pushed at bind time into the advice, education-advice,
     * picture-text, record and FZXF holders. Until setMember is called, they stay null, 0 and 0.
     */
    private String memberName;
    private int gender;
    private int age;
    /**
     * Read only in onCreateViewHolder, so holders created before setIsMedShop keep the value they
     * were built with.
     */
    private boolean mIsMedShop = false;
    /**
     * Passed to add-medication holders on every bind, so a change shows on the next bind.
     */
    private boolean clinicBrowseMode = false;
    private int direction;
    /**
     * Fallback clinic id applied in onBindViewHolder when a message body carries none or 0; null
     * or 0 here means no fallback.
     */
    private Long clinicId;
    private OnMessageLongClickListener onMessageLongClickListener;

    public ImRcyAdapter(Context context) {
        this.context = context;
    }

    public ImRcyAdapter(Context context, List<History.ObjectBean.ListBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * No notify is sent, so the new id only reaches rows bound after this call.
     */
    public void setClinicId(Long clinicId) {
        this.clinicId = clinicId;
    }

    public boolean isMedShop() {
        return mIsMedShop;
    }

    public void setIsMedShop(boolean isMedShop) {
        mIsMedShop = isMedShop;
    }

    public void setClinicBrowseMode(boolean clinicBrowseMode) {
        this.clinicBrowseMode = clinicBrowseMode;
    }

    /**
     * The listener is read when the long press happens, not at bind time, so it can be set or
     * replaced after rows are bound.
     */
    public void setOnMessageLongClickListener(OnMessageLongClickListener listener) {
        this.onMessageLongClickListener = listener;
    }

    /**
     * Inflates the layout for the view type and wraps it in its holder. Several types share a
     * layout: TW and FZ use nim_msg_item_tw2; advice, education and follow-up use
     * nim_msg_item_advice2; both condition types use nim_msg_item_patient_say. Any other type gets
     * the unknown layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 根据不同类型获取不同holder实例
        IMsgViewHolderBase msgViewHolderBase = null;
        switch (viewType) {
            case EMPTY_VIEW:
                View emptyView = LayoutInflater.from(context).inflate(R.layout.nim_msg_item_empty, parent,
                        false);
                msgViewHolderBase = new MsgViewHolderEmpty(emptyView);
                break;
            case TEXT_VIEW: // 文本
                View view = LayoutInflater.from(context).inflate(R.layout.nim_msg_item_text, parent,
                        false);
                // The med-shop flag is copied onto the holder right after construction and is not
                // refreshed in onBindViewHolder; the advice holder below works the same way.
                msgViewHolderBase = new MsgViewHolderText(view);
                ((MsgViewHolderText) msgViewHolderBase).setIsMedShop(mIsMedShop);
                break;
            case AUDIO_VIEW:
                View audioView = LayoutInflater.from(context).inflate(R.layout.nim_msg_item_audio, parent,
                        false);
                msgViewHolderBase = new MsgViewHolderAudio(audioView);
                break;
            case PIC_VIEW: // 图片
                View imView = LayoutInflater.from(context).inflate(R.layout.nim_msg_item_picture, parent,
                        false);
                msgViewHolderBase = new MsgViewHolderPicture(imView);
                break;
            case TW_VIEW:
                View v = LayoutInflater.from(context).inflate(R.layout.nim_msg_item_tw2, parent,
                        false);
                msgViewHolderBase = new MsgViewHolderPicText2(v);
                break;
            case FZ_VIEW:
                View vr = LayoutInflater.from(context).inflate(R.layout.nim_msg_item_tw2, parent,
                        false);
                msgViewHolderBase = new MsgViewHolderFZRecord(vr);
                break;
            case ADVICE_VIEW:
                View advice = LayoutInflater.from(context).inflate(R.layout.nim_msg_item_advice2, parent,
                        false);
                msgViewHolderBase = new MsgViewHolderAdvice2(advice);
                ((MsgViewHolderAdvice2) msgViewHolderBase).setIsMedShop(mIsMedShop);
                break;
            case GRADE_VIEW:
                View grade = LayoutInflater.from(context).inflate(R.layout.nim_msg_item_grade, parent, false);
                msgViewHolderBase = new MsgViewHolderGrade(grade);
                break;
            case TIP_VIEW:
                View tips = LayoutInflater.from(context).inflate(R.layout.nim_msg_item_tips, parent, false);
                msgViewHolderBase = new MsgViewHolderTips(tips);
                break;
            case EDU_VIEW:
                View eduView = LayoutInflater.from(context).inflate(R.layout.nim_msg_item_advice2, parent,
                        false);
                msgViewHolderBase = new MsgViewHolderAdviceEdu(eduView);
                break;
            case FINISH_VIEW:
                View finish = LayoutInflater.from(context).inflate(R.layout.nim_msg_item_finish, parent,
                        false);
                msgViewHolderBase = new MsgViewHolderFinish(finish);
                break;
            case AV_VIEW:
                View av = LayoutInflater.from(context).inflate(R.layout.nim_msg_item_av, parent, false);
                msgViewHolderBase = new MsgViewHolderAVTip(av);
                break;
            case FOLLOW_UP:
                View up = LayoutInflater.from(context).inflate(R.layout.nim_msg_item_advice2, parent,
                        false);
                msgViewHolderBase = new MsgViewHolderFollowUp(up);
                break;
            case DESCRIPTION_OF_THE_CONDITION:
                View say = LayoutInflater.from(context).inflate(R.layout.nim_msg_item_patient_say, parent,
                        false);
                msgViewHolderBase = new MsgViewHolderPatientSay(say);
                break;
            case ADD_MED:
                View addMed = LayoutInflater.from(context).inflate(R.layout.nim_msg_item_add_med, parent, false);
                msgViewHolderBase = new MsgViewHolderAddMed(addMed);
                break;
            case FZXF_DESCRIPTION_OF_THE_CONDITION:
                View fzxf = LayoutInflater.from(context).inflate(R.layout.nim_msg_item_patient_say, parent,
                        false);
                msgViewHolderBase = new MsgViewHolderFZXFPatientSay(fzxf);
                break;
            default:
                View unknowView = LayoutInflater.from(context).inflate(R.layout.nim_msg_item_unknown, parent,
                        false);
                msgViewHolderBase = new MsgViewHolderUnknown(unknowView);
                break;
        }
        return msgViewHolderBase;
    }

    /**
     * Plain Gson used only to parse add-medication bodies; their medication entries are reparsed
     * separately with a custom adapter.
     */
    private Gson mGson = new Gson();

    /**
     * Parses the message body on every bind, then chooses a branch by the holder's runtime class
     * rather than by the view type. Each branch sets role and member data before bindHolder, so
     * the holder has them while binding.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The lookup uses the holder's layout position. The audio click handler captures this pos
        // and reads data.get(pos) only when the click happens.
        int pos = holder.getLayoutPosition();
        History.ObjectBean.ListBean message = data.get(pos);
        String body = message.getBody();
        BodyBean bean = GsonUtils.JsonObjectToBean(GsonUtils.getRootJsonObject(body), BodyBean.class);
        // A body clinic id of null or 0 is replaced by the adapter's clinicId when that is set and
        // non-zero. E.g. body 0 with adapter 42 gives 42; body 7 stays 7; body null with adapter
        // null stays null.
        if (bean.getClinicId() == null || (bean.getClinicId() != null && bean.getClinicId() == 0)) {
            if (clinicId != null && clinicId != 0) {
                bean.setClinicId(clinicId);
            }
        }
        if (holder instanceof MsgViewHolderText) { // 文本消息
            MsgViewHolderText viewHolder1 = (MsgViewHolderText) holder;
            viewHolder1.setRose(loginDoctor);
            viewHolder1.bindHolder(bean, message.getChatDirection(), message.getCreateTime());
            final String content = bean.getMsg();
            // The long press is consumed (returns true) only when a listener is set and the
            // message direction equals loginDoctor; returning false lets other handlers see the
            // event.
            viewHolder1.setOnMessageLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onMessageLongClickListener != null && message.getChatDirection() == loginDoctor) {
                        onMessageLongClickListener.onTextMessageLongClick(v, message, content);
                        return true;
                    }

                    return false;
                }
            });
        } else if (holder instanceof MsgViewHolderPicture) { // 图片消息
            MsgViewHolderPicture viewHolder1 = (MsgViewHolderPicture) holder;
            viewHolder1.setRose(loginDoctor);
            viewHolder1.bindHolder(bean, message.getChatDirection(), message.getCreateTime());
            // Same rule as for text: only loginDoctor-direction messages with a listener reach the
            // picture callback.
            viewHolder1.setOnMessageLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onMessageLongClickListener != null && message.getChatDirection() == loginDoctor) {
                        onMessageLongClickListener.onPictureMessageLongClick(v, message);
                        return true;
                    }

                    return false;
                }
            });
        } else if (holder instanceof MsgViewHolderAudio) { // 音频消息
            MsgViewHolderAudio viewHolder1 = (MsgViewHolderAudio) holder;
            viewHolder1.setRose(loginDoctor);
            viewHolder1.bindHolder(bean, message.getChatDirection(), message.getCreateTime());
            // On click: end the animation of the previously clicked clip, remember this holder's
            // view and direction for the next click, and pause current playback. If the body has
            // no URL, the holder stops at once.
            viewHolder1.containerView.setOnClickListener(v -> {
                if (animationView != null) {
                    viewHolder1.endPlayAnim(animationView, direction);
                }
                animationView = viewHolder1.animationView;
                direction = data.get(pos).getChatDirection();
                MediaManager.pause();
                if (TextUtils.isEmpty(bean.getUrl())) {
                    viewHolder1.stop();
                    return;
                }
                Log.d("-->", "playSound: ");
                // The existence check runs on a new thread, and the animation start is posted back
                // through runOnUiThread. The cast means context must be an Activity, or it throws
                // ClassCastException.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Checks the path built from the OSS prefix plus the originalFileName part
                        // of the URL, then plays the path built with the targetFileName part. If
                        // the check fails, the holder is stopped instead.
                        if (FileUtil.existHttpPath(PrefUtils.getInstance().getOss() + viewHolder1.getUrl(bean.getUrl(), "originalFileName"))) {
                            ((Activity) (context)).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    viewHolder1.initPlayAnim();
                                    viewHolder1.play();
                                }
                            });
                            // The completion callback ends this holder's animation; the shared
                            // animationView still points at it until another clip is clicked.
                            MediaManager.playSound(PrefUtils.getInstance().getOss() + viewHolder1.getUrl(bean.getUrl(), "targetFileName"), new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    viewHolder1.endPlayAnim();

                                }
                            });
                        } else {
                            viewHolder1.stop();
                        }
                    }
                }).start();
            });

        } else if (holder instanceof MsgViewHolderPicText2) { // 综合消息
            MsgViewHolderPicText2 viewHolder1 = (MsgViewHolderPicText2) holder;
            viewHolder1.setRose(loginDoctor);
            // Age is set before bindHolder so the holder can use it while binding; the record
            // holder below follows the same order.
            viewHolder1.setAge(age);
            viewHolder1.bindHolder(bean, message.getChatDirection(), message.getCreateTime());
        } else if (holder instanceof MsgViewHolderFZRecord) { // 复诊
            MsgViewHolderFZRecord viewHolder1 = (MsgViewHolderFZRecord) holder;
            viewHolder1.setRose(loginDoctor);
            viewHolder1.setAge(age);
            viewHolder1.bindHolder(bean, message.getChatDirection(), message.getCreateTime());
        } else if (holder instanceof MsgViewHolderAdvice2) { // 建议
            MsgViewHolderAdvice2 viewHolder1 = (MsgViewHolderAdvice2) holder;
            viewHolder1.setRose(loginDoctor);
            // Name, gender and age all come from setMember.
            viewHolder1.setMember(memberName, gender, age);
            viewHolder1.bindHolder(bean, message.getChatDirection(), message.getCreateTime());
        } else if (holder instanceof MsgViewHolderAdviceEdu) { // 宣教建议
            MsgViewHolderAdviceEdu viewHolder1 = (MsgViewHolderAdviceEdu) holder;
            viewHolder1.setRose(loginDoctor);
            viewHolder1.setMember(memberName, gender, age);
            viewHolder1.bindHolder(bean, message.getChatDirection(), message.getCreateTime());
        } else if (holder instanceof MsgViewHolderGrade) { // 评分
            MsgViewHolderGrade viewHolder1 = (MsgViewHolderGrade) holder;
            viewHolder1.bindHolder(bean, message.getChatDirection(), message.getCreateTime());
        } else if (holder instanceof MsgViewHolderTips) { // 提醒
            MsgViewHolderTips viewHolder1 = (MsgViewHolderTips) holder;
            viewHolder1.bindHolder(bean, message.getChatDirection(), message.getCreateTime());
        } else if (holder instanceof MsgViewHolderFZ) { // 复诊
            MsgViewHolderFZ viewHolder1 = (MsgViewHolderFZ) holder;
            viewHolder1.setRose(loginDoctor);
            viewHolder1.bindHolder(bean, message.getChatDirection(), message.getCreateTime());
        } else if (holder instanceof MsgViewHolderEdu) { // 宣教
            MsgViewHolderEdu viewHolder1 = (MsgViewHolderEdu) holder;
            viewHolder1.setRose(loginDoctor);
            viewHolder1.bindHolder(bean, message.getChatDirection(), message.getCreateTime());
        } else if (holder instanceof MsgViewHolderFollowUp) { // 随访
            MsgViewHolderFollowUp viewHolder1 = (MsgViewHolderFollowUp) holder;
            viewHolder1.setRose(loginDoctor);
            viewHolder1.bindHolder(bean, message.getChatDirection(), message.getCreateTime());
        } else if (holder instanceof MsgViewHolderFinish) { // 结束问诊
            MsgViewHolderFinish viewHolder1 = (MsgViewHolderFinish) holder;
            viewHolder1.bindHolder(bean, message.getChatDirection(), message.getCreateTime());
        } else if (holder instanceof MsgViewHolderAVTip) {//视频
            MsgViewHolderAVTip viewHolder1 = (MsgViewHolderAVTip) holder;
            viewHolder1.setRose(loginDoctor);
            viewHolder1.bindHolder(bean, message.getChatDirection(), message.getCreateTime());
        } else if (holder instanceof MsgViewHolderPatientSay) {//主诉
            MsgViewHolderPatientSay viewHolder1 = (MsgViewHolderPatientSay) holder;
            viewHolder1.setRose(loginDoctor);
            // File URLs are stored on the list item, not in the JSON body, so they are copied onto
            // the bean before binding.
            bean.setFileUrls(message.getFileUrls());
            viewHolder1.bindHolder(bean, message.getChatDirection(), message.getCreateTime());
        } else if (holder instanceof MsgViewHolderAddMed) {
            MsgViewHolderAddMed viewHolder1 = (MsgViewHolderAddMed) holder;
            viewHolder1.setRose(loginDoctor);
            viewHolder1.setClinicBrowseMode(clinicBrowseMode);
            LogUtils.d("GsonUtils.getRootJsonObject(s) " + GsonUtils.getRootJsonObject(body));
            // The add-medication holder binds an AddMedEntity parsed from the same body instead of
            // the BodyBean. The item's rx status, the clinic id after the fallback above, and the
            // msgId are copied onto it.
            AddMedEntity addMedEntity = mGson.fromJson(GsonUtils.getRootJsonObject(body), AddMedEntity.class);
            addMedEntity.setRxStatus(message.getRxStatus());
            addMedEntity.setClinicId(bean.getClinicId());
            LogUtils.d("addMedEntity : " + addMedEntity);
            // The medication entries are serialized back to JSON, then reparsed as a list of maps
            // with DataTypeAdapter registered for that list type. The holder receives them as
            // key-value maps through setMedinsHashMap.
            List<?> medinList = addMedEntity.getMedins();
            LogUtils.d("medinList : " + medinList);
            String medinListJson = com.blankj.utilcode.util.GsonUtils.toJson(medinList);
            LogUtils.d("medinList json : " + medinListJson);
            Gson gson = new GsonBuilder().registerTypeAdapter(
                    new TypeToken<List<HashMap<String, Object>>>() {
                    }.getType(), new DataTypeAdapter()).create();
            List<HashMap<String, Object>> medinsJson = gson.fromJson(medinListJson, new TypeToken<List<HashMap<String, Object>>>() {
            }.getType());
            LogUtils.d("medinsJson hashMap ： " + medinsJson);
            addMedEntity.setMedinsHashMap(medinsJson);
            addMedEntity.setMsgId(message.getMsgId());
            getAVoid(viewHolder1, addMedEntity, message);
        } else if (holder instanceof MsgViewHolderFZXFPatientSay) { // 复诊
            MsgViewHolderFZXFPatientSay viewHolder1 = (MsgViewHolderFZXFPatientSay) holder;
            viewHolder1.setRose(loginDoctor);
            viewHolder1.setAge(age);
            viewHolder1.bindHolder(bean, message.getChatDirection(), message.getCreateTime());
        }
    }

    /**
     * Binds the prepared entity with the message's direction and creation time.
     */
    private static void getAVoid(MsgViewHolderAddMed viewHolder, AddMedEntity addMedEntity, History.ObjectBean.ListBean message) {
        viewHolder.bindHolder(addMedEntity, message.getChatDirection(), message.getCreateTime());
    }

    /**
     * Counts every entry in the backing list, including those shown with the empty layout.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Maps msgtype to a view type; e.g. msgtype 17 gives ADD_MED and msgtype 12 gives EMPTY_VIEW.
     * For msgtype 3 it also parses the body and reads serviceType: 3 gives TW_VIEW, 2 gives
     * FZ_VIEW, 34 gives FZXF_DESCRIPTION_OF_THE_CONDITION, and any other value gives TW_VIEW.
     */
    @Override
    public int getItemViewType(int position) {
        // A null or empty list yields 0, the EMPTY_VIEW id.
        if (data == null || data.size() == 0) return 0;
        History.ObjectBean.ListBean listBean = data.get(position);
        if (listBean.getMsgtype() == 0) {
            return TEXT_VIEW;
        } else if (listBean.getMsgtype() == 1) {
            return PIC_VIEW;
        } else if (listBean.getMsgtype() == 2) {
            return AUDIO_VIEW;
        } else if (listBean.getMsgtype() == 3) {
            BodyBean bodyBean = GsonUtils.JsonObjectToBean(GsonUtils.getRootJsonObject(listBean.getBody()), BodyBean.class);
            if (bodyBean.getServiceType() == 3) {
                return TW_VIEW;
            } else if (bodyBean.getServiceType() == 2) {
                return FZ_VIEW;
            } else if (bodyBean.getServiceType() == 34) {
                return FZXF_DESCRIPTION_OF_THE_CONDITION;
            }
            return TW_VIEW;
        } else if (listBean.getMsgtype() == 4
                || listBean.getMsgtype() == 19
                || listBean.getMsgtype() == 21
                || listBean.getMsgtype() == 22) {
            return TIP_VIEW;
        } else if (listBean.getMsgtype() == 5) {
            return ADVICE_VIEW;
        } else if (listBean.getMsgtype() == 6 || listBean.getMsgtype() == 11) {
            return FINISH_VIEW;
        } else if (listBean.getMsgtype() == 9) {
            return EDU_VIEW;
        } else if (listBean.getMsgtype() == 12) {
            return EMPTY_VIEW;
        }else if (listBean.getMsgtype() == 14
                || listBean.getMsgtype() == 15
                || listBean.getMsgtype() == 203
                || listBean.getMsgtype() == 207
                || listBean.getMsgtype() == 204
                || listBean.getMsgtype() == 205
                || listBean.getMsgtype() == 206
                || listBean.getMsgtype() == 202
                || listBean.getMsgtype() == 103){
            return AV_VIEW;
        } else if (listBean.getMsgtype() == 16) {
            return DESCRIPTION_OF_THE_CONDITION;
        } else if (listBean.getMsgtype() == 17) {
            return ADD_MED;
        } else if (listBean.getMsgtype() == 20) {
            return FOLLOW_UP;
        }
        // A msgtype not matched above falls through to the base adapter, which returns 0, so it is
        // shown with the empty layout.
        return super.getItemViewType(position);
    }

    /**
     * Appends and redraws the whole list; no range notification is sent.
     */
    public void addData(List<History.ObjectBean.ListBean> mData) {
        this.data.addAll(mData);
        notifyDataSetChanged();
    }

    public void addItemData(History.ObjectBean.ListBean mData) {
        data.add(mData);
        notifyDataSetChanged();
    }

    /**
     * Replaces the contents; a null or empty argument leaves the list empty. The list is cleared
     * first, so passing the backing list itself leaves it empty.
     */
    public void setData(List<History.ObjectBean.ListBean> mData) {
        this.data.clear();
        if (!CollectionUtils.isEmpty(mData)) {
            this.data.addAll(mData);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        this.data.clear();
        notifyDataSetChanged();
    }

    /**
     * Prepends the batch in its given order, and existing items shift down by the batch size. E.g.
     * with 3 existing items and 2 added, the old first item moves to index 2.
     */
    public void addHeaderData(List<History.ObjectBean.ListBean> mData) {
        this.data.addAll(0, mData);
        notifyDataSetChanged();
    }

    /**
     * Index of the last item, or 0 when empty; e.g. 5 items gives 4. A one-item list also gives 0,
     * so this value alone cannot tell that list apart from an empty one.
     */
    public int getBottomDataPosition() {
        if (getItemCount() == 0) {
            return 0;
        }

        return getItemCount() - 1;
    }

    /**
     * Looks the message up by equals first (identity unless ListBean overrides it), then by msgId.
     * A null message or no match removes nothing.
     */
    public void removeItemData(History.ObjectBean.ListBean message) {
        if (message == null) {
            return;
        }

        int index = this.data.indexOf(message);
        if (index < 0) {
            index = getMessagePosition(message.getMsgId());
        }

        removeItemAt(index);
    }

    /**
     * An empty or unmatched id gives -1, which removeItemAt ignores.
     */
    public void removeItemDataByMsgId(String mMsgId) {
        int index = getMessagePosition(mMsgId);
        removeItemAt(index);
    }

    /**
     * Linear scan that returns the first index whose msgId equals uuid, skipping null entries. It
     * returns -1 for an empty uuid or no match.
     */
    private int getMessagePosition(String uuid) {
        if (TextUtils.isEmpty(uuid)) {
            return -1;
        }

        for (int i = 0; i < data.size(); i++) {
            History.ObjectBean.ListBean plugin = data.get(i);
            if (plugin != null
                    && TextUtils.equals(uuid, plugin.getMsgId())) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Removes one item and sends a single-item removal notice, so only that row is updated;
     * negative indexes are ignored.
     */
    private void removeItemAt(int index) {
        if (index >= 0) {
            data.remove(index);
            notifyItemRemoved(index);
        }
    }

    /**
     * Sends no notify, so rows already bound keep the old member values until they are rebound.
     */
    public void setMember(String memberName, int gender, int age) {
        this.memberName = memberName;
        this.gender = gender;
        this.age = age;
    }

    /**
     * Long-press callbacks, fired only for messages whose direction equals loginDoctor; content is
     * the text from the body's msg field.
     */
    public interface OnMessageLongClickListener {

        void onTextMessageLongClick(View view, History.ObjectBean.ListBean message, String content);

        void onPictureMessageLongClick(View view, History.ObjectBean.ListBean message);
    }
}
