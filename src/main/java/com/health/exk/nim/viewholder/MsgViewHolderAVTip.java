/*
 * Renders a voice or video call record in the chat list. bindHolder picks the avatar side by
 * comparing the message direction with the stored rose value, then loads the member or doctor icon
 * depending on rose. It calls layoutDirection to style the bubble the same way, maps the message
 * type code to a status label and fills in the time. setRose must run before bindHolder, because
 * both methods compare against rose, which is 0 until set.
 */
package com.health.exk.nim.viewholder;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.exk.nim.R;
import com.health.exk.nim.bean.BodyBean;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;

public class MsgViewHolderAVTip extends IMsgViewHolderBase {
    private HeadImageView message_item_portrait_left;
    private HeadImageView message_item_portrait_right;
    private TextView message_item_time;
    private LinearLayout message_item_body;
    private ImageView iv_type;
    private TextView tv_call;
    private TextView tv_base_info;
    /**
     * Compared with each message's direction: equal values draw the message on the right,
     * different values on the left.
     */
    private int rose;
    public MsgViewHolderAVTip(View itemView) {
        super(itemView);
        message_item_time=itemView.findViewById(R.id.message_item_time);
        message_item_portrait_left=itemView.findViewById(R.id.message_item_portrait_left);
        message_item_portrait_right=itemView.findViewById(R.id.message_item_portrait_right);
        message_item_body=itemView.findViewById(R.id.message_item_body);
        iv_type=itemView.findViewById(R.id.iv_type);
        tv_call=itemView.findViewById(R.id.tv_call);
        tv_base_info=itemView.findViewById(R.id.tv_base_info);
    }

    @Override
    public void bindHolder(BodyBean bodyBean, int direction, String time) {
        // The unused portrait is set INVISIBLE rather than GONE, so it still reserves its space in
        // the row.
        if (direction!=rose){
            message_item_portrait_left.setVisibility(View.VISIBLE);
            message_item_portrait_right.setVisibility(View.INVISIBLE);
            // With rose 1 the left avatar shows the member icon, with any other rose it shows the
            // doctor icon passed through loadSmallUrl; the right side below does the reverse.
            if (rose==1){
                message_item_portrait_left.loadAvatar(bodyBean.getMemberIco());
            }else{
                message_item_portrait_left.loadAvatar(AppUtils.loadSmallUrl(bodyBean.getDoctorIco()));
            }
        }else {
            message_item_portrait_left.setVisibility(View.INVISIBLE);
            message_item_portrait_right.setVisibility(View.VISIBLE);
            if (rose==1){
                message_item_portrait_right.loadAvatar(AppUtils.loadSmallUrl(bodyBean.getDoctorIco()));
            }else{
                message_item_portrait_right.loadAvatar(bodyBean.getMemberIco());
            }
        }
        layoutDirection(direction);

        String status;
        // Codes 14 and 15 label the call kind, while 103 and 201 through 207 label an outcome; any
        // other code leaves the status text empty.
        switch (bodyBean.getMsgType()){
            case 14:
                status="语音通话";
                break;
            case 15:
                status="视频通话";
                break;
            case 103:
                status="通话结束";
                break;
            case 201:
                status="已挂断";
                break;
            case 202:
                status="对方拒绝接听";
                break;
            case 203:
                status="对方占线";
                break;
            case 204:
                status="呼叫失败";
                break;
            case 205:
                status="取消呼叫";
                break;
            case 206:
                status="拒绝呼叫";
                break;
            case 207:
                status="呼叫超时";
                break;
                default:
                    status="";
                    break;
        }
        tv_call.setText(status);
        message_item_time.setVisibility(View.VISIBLE);
        // FormatUtils.checkEmpty is given TimeUtils.getDataNow2() as the fallback for the time
        // string.
        message_item_time.setText(FormatUtils.checkEmpty(time, TimeUtils.getDataNow2()));
        // A no-op listener makes the bubble clickable, but tapping it does nothing.
        message_item_body.setOnClickListener(v -> {});
    }

    @Override
    public void setRose(int rose) {
        this.rose=rose;
    }

    /**
     * Uses the same direction-versus-rose test as bindHolder, so the bubble always sits on the
     * same side as the visible avatar.
     */
    private void layoutDirection(int direction) {
        View contentContainer = message_item_body;
        if (direction!=rose){
            setGravity(contentContainer, Gravity.LEFT);
            // The left bubble takes the kit's left background and grey info text; the right one
            // below uses the right background with white info text.
            contentContainer.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            tv_call.setTextColor(getContext().getResources().getColor(R.color.font_333));
            tv_base_info.setTextColor(getContext().getResources().getColor(R.color.font_999));
            // Padding is 15dp on the left and 10dp on the right here; the right branch mirrors
            // this to 10dp left and 15dp right.
            contentContainer.setPadding(ScreenUtil.dip2px(15), ScreenUtil.dip2px(8),ScreenUtil. dip2px(10),ScreenUtil. dip2px(8));
        }else{
            setGravity(contentContainer, Gravity.RIGHT);
            contentContainer.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            tv_call.setTextColor(getContext().getResources().getColor(R.color.font_333));
            tv_base_info.setTextColor(Color.WHITE);
            contentContainer.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(8), ScreenUtil.dip2px(15), ScreenUtil.dip2px(8));
        }
    }


    protected final void setGravity(View view, int gravity) {
        // The cast requires the bubble's parent to be a FrameLayout; the gravity is changed in
        // place on the existing params.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.gravity = gravity;
    }

    /**
     * Reads the value at key attach and returns it as a string; any exception from the lookup or
     * conversion yields "".
     */
    private String getImgUrls(JsonObject jsonObject, String attach){
        String attachSatus;
        try {
            attachSatus= GsonUtils.getKeyValue(jsonObject,attach).getAsString();
        }catch (Exception e){
            e.printStackTrace();
            attachSatus="";
        }
        return attachSatus;
    }
}
