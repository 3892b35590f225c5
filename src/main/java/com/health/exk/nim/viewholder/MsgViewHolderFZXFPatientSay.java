/*
 * Renders the patient's opening inquiry as a chat bubble. The body JSON is parsed with blankj
 * GsonUtils into a ChatMsgListBean list item, whose name, age, gender and main complaint, plus the
 * body's inquiry type, fill tvPatientInfo. The constructor sets up a four-column image grid whose
 * taps open a viewer route, caps the content width after layout, and listens on a LiveEventBus key
 * for a files string. setRose and setAge must be called before the bubble is tapped, because the
 * click reads both. With stored rose 1 it routes to a consult-info screen; otherwise it shows an
 * InqConDialog.
 */
package com.health.exk.nim.viewholder;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.bus.LiveEventBus;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.JsonObject;
import com.health.commonlibrary.adapter.GridImageOrVideoCornerAdapter;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.bean.ChatMsgListBean;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.exk.nim.R;
import com.health.exk.nim.bean.BodyBean;
import com.health.exk.nim.widget.InqConDialog;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class MsgViewHolderFZXFPatientSay extends IMsgViewHolderBase {

    private int age;
    private TextView tv_tw_main_suit;
    private ImageView iv_type;
    private TextView tv_base_info;
    private GridImageOrVideoCornerAdapter mFollowUpGridImageCornerAdapter = new GridImageOrVideoCornerAdapter();
    private TextView message_item_nickname;
    private LinearLayout llContentParent;
    private RecyclerView recFollowUpPic;
    private TextView message_item_time;
    private HeadImageView message_item_portrait_left;
    private HeadImageView message_item_portrait_right;
    private LinearLayout message_item_body;
    private TextView tvPatientInfo;
    private String files;
    private int rose;

    public int getRose() {
        return rose;
    }

    public MsgViewHolderFZXFPatientSay(View v) {
        super(v);
        // Images are read-only: deletion is turned off before the adapter is attached to the grid.
        mFollowUpGridImageCornerAdapter.setCanDel(false);
        mFollowUpGridImageCornerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The whole adapter data list, not only the tapped item, is serialised to JSON as
                // urlJson. The tapped index is passed alongside it as position.
                String fileList = GsonUtils.toJson(mFollowUpGridImageCornerAdapter.getData());
                Bundle bundle = new Bundle();
                bundle.putString("urlJson", fileList);
                bundle.putInt("position", position);
                ARouterUtils.navigation("/nim/PicVideoViewerActivity", bundle);
            }
        });
        message_item_time = v.findViewById(R.id.message_item_time);
        message_item_portrait_left = v.findViewById(R.id.message_item_portrait_left);
        message_item_portrait_right = v.findViewById(R.id.message_item_portrait_right);
        message_item_body = v.findViewById(R.id.message_item_body);
        tvPatientInfo = v.findViewById(R.id.tvPatientInfo);
        message_item_nickname = v.findViewById(R.id.message_item_nickname);
        llContentParent = v.findViewById(R.id.llContentParent);
        recFollowUpPic = v.findViewById(R.id.recFollowUpPic);
        // The width change is posted to the view's queue, so it runs after construction returns
        // rather than during it.
        llContentParent.post(new Runnable() {
            @Override
            public void run() {
                //父布局设置为 屏幕 - 屏幕/3
                ViewGroup.LayoutParams layoutParams = llContentParent.getLayoutParams();
                // The division happens first. With screenWidth 1080: 1080 / 3 = 360, times 2 =
                // 720. With 1000: 333 times 2 = 666, not 667.
                layoutParams.width = ScreenUtil.screenWidth / 3 * 2;
                llContentParent.setLayoutParams(layoutParams);
            }
        });
        recFollowUpPic.setLayoutManager(new GridLayoutManager(v.getContext(), 4));
        recFollowUpPic.setAdapter(mFollowUpGridImageCornerAdapter);
        // The decoration's span count of 4 matches the GridLayoutManager's, and 12 is its spacing.
        recFollowUpPic.addItemDecoration(new GridSpacingItemDecoration(4, 12, false));
        // observeForever binds no lifecycle owner, so each holder instance registers its own
        // observer, which overwrites files every time the key is posted.
        LiveEventBus.get().with("MsgViewHolderPatientSay_images", String.class).observeForever(new Observer<String>() {
            @Override
            public void onChanged(String s) {
                files = s;
            }
        });
    }

    @Override
    public void bindHolder(BodyBean bodyBean, int rose, String time) {
        if (rose == this.rose) {
            message_item_portrait_right.setVisibility(View.VISIBLE);
            message_item_portrait_left.setVisibility(View.INVISIBLE);
            // With stored rose 1, the right portrait shows the doctor icon through
            // AppUtils.loadSmallUrl and the left shows the member icon. Any other value swaps
            // them.
            if (this.rose == 1) {
                message_item_portrait_right.loadAvatar(AppUtils.loadSmallUrl(bodyBean.getDoctorIco()));
            } else {
                message_item_portrait_right.loadAvatar(bodyBean.getMemberIco());
            }
        } else {
            message_item_portrait_left.setVisibility(View.VISIBLE);
            message_item_portrait_right.setVisibility(View.INVISIBLE);
            if (this.rose == 1) {
                message_item_portrait_left.loadAvatar(bodyBean.getMemberIco());
            } else {
                message_item_portrait_left.loadAvatar(AppUtils.loadSmallUrl(bodyBean.getDoctorIco()));
            }
        }

        message_item_time.setVisibility(View.VISIBLE);
        message_item_time.setText(FormatUtils.checkEmpty(time, TimeUtils.getDataNow2()));
        String msg = bodyBean.getMsg();
        LogUtils.d("MsgViewHolderPatientSay msg :  " + msg);
        ChatMsgListBean.ObjectBean.PageBean.ListBean data = GsonUtils.fromJson(msg, ChatMsgListBean.ObjectBean.PageBean.ListBean.class);
        // The inquiry type from the message body overwrites any value parsed from the JSON before
        // it is displayed.
        data.setInqType(bodyBean.getInqType());
        String gender;
        // Gender 1 maps to 男; every other value, 0 included, maps to 女.
        if (data.getGender() == 1)
            gender = "男";
        else
            gender = "女";
        message_item_nickname.setVisibility(View.GONE);
        // Three lines joined by \n: name, age with 岁, and gender; the main complaint; the inquiry
        // type.
        tvPatientInfo.setText("患者信息:" + data.getName() + " " + data.getAge() + "岁 " + gender + "\n病情描述:" + data.getMainSuit() + "\n" + "问诊类型:" + data.getInqType());
        layoutDirection(rose);
        message_item_time.setVisibility(View.VISIBLE);
        message_item_time.setText(FormatUtils.checkEmpty(time, TimeUtils.getDataNow2()));
        // this.rose and age are read at tap time, so setRose or setAge calls made after binding
        // affect the next tap.
        message_item_body.setOnClickListener(v -> {
            int serviceType = bodyBean.getServiceType();
            if (this.rose == 1) {
                Bundle bundle = new Bundle();
                bundle.putLong("serviceId", bodyBean.getServiceId());
                // putLong takes a primitive, so a null clinic id is only logged and the key is
                // left out of the bundle.
                if (bodyBean.getClinicId() != null)
                    bundle.putLong("clinicId", bodyBean.getClinicId());
                else
                    LogUtils.d("bodyBean.getClinicId() is null");
                bundle.putString("name", bodyBean.getMemberName());
                bundle.putInt("gender", bodyBean.getGender());
                // This age comes from setAge, not from the parsed data's age shown in the text.
                bundle.putInt("age", age);

                // Service types 27 and 34 add isMedShop true; for any other type the key is
                // absent.
                if (serviceType == 27 || serviceType == 34) {
                    bundle.putBoolean("isMedShop", true);
                }
                bundle.putInt("serviceType", serviceType);
                ARouterUtils.navigation("/home/ConsultInfoV2Activity", bundle);
            } else {
                new InqConDialog(getContext(), bodyBean.getServiceId()).show();
            }
        });
    }

    public void setRose(int rose) {
        this.rose = rose;
    }

    public void setAge(int age) {
        this.age = age;
    }

    /**
     * Only gravity changes here, plus zeroed padding on the left side. Background and text colours
     * stay as the layout defines them, and the right side keeps whatever padding it already had.
     */
    private void layoutDirection(int rose) {
        if (rose == this.rose) {
            setGravity(message_item_body, Gravity.RIGHT);
        } else {
            setGravity(message_item_body, Gravity.LEFT);
            message_item_body.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * The cast requires a FrameLayout parent for message_item_body, or a ClassCastException is
     * thrown.
     */
    protected final void setGravity(View view, int gravity) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
        lp.gravity = gravity;
    }

    /**
     * The commonlibrary GsonUtils is named in full because the import binds the simple name to
     * blankj's class. On any exception this returns the empty string.
     */
    private String getImgUrls(JsonObject jsonObject, String key) {
        String url = "";
        try {
            url = com.health.commonlibrary.utils.GsonUtils.getKeyValue(jsonObject, key).getAsString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }
}
