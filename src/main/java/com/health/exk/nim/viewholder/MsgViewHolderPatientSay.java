/*
 * Binds a patient consultation message: avatars chosen against rose, an optional four-column image
 * grid, a patient summary parsed from the message JSON, and a click that opens the consultation
 * details screen. The grid's images come from a string pushed on the
 * "MsgViewHolderPatientSay_images" event channel once one has arrived, otherwise from the
 * message's fileUrls. Tapping an image serialises the whole grid list and opens the viewer at that
 * position. The team-message overload only fills the time label.
 */
package com.health.exk.nim.viewholder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.health.commonlibrary.adapter.GridImageOrVideoCornerAdapter;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.bean.CaseImageBean;
import com.health.commonlibrary.bean.ChatMsgListBean;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.exk.nim.R;
import com.health.exk.nim.bean.BodyBean;
import com.health.exk.nim.bean.TeamBodyBean;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.List;

public class MsgViewHolderPatientSay extends IMsgViewHolderBase {
    /**
     * Last string received on the image event channel for this holder instance. Once it is
     * non-empty, it replaces the file URLs of every message bound here afterwards.
     */
    private String files;
    private String lastBoundFileUrls;
    /**
     * 追问图片展示
     */
    private GridImageOrVideoCornerAdapter mFollowUpGridImageCornerAdapter = new GridImageOrVideoCornerAdapter();


    // basic
    private TextView message_item_time;
    private HeadImageView message_item_portrait_left;
    private HeadImageView message_item_portrait_right;
    private LinearLayout message_item_body;

    private TextView tvPatientInfo;
    private TextView message_item_nickname;


    private LinearLayout llContentParent;
    private RecyclerView recFollowUpPic;

    private int rose;

    public void setRose(int rose) {
        this.rose = rose;
    }

    public MsgViewHolderPatientSay(View itemView) {
        super(itemView);

        mFollowUpGridImageCornerAdapter.setCanDel(false);
        // The viewer receives every image in the grid as JSON plus the tapped index, so it can
        // page across all of them.
        mFollowUpGridImageCornerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                String imagesJsonStr = GsonUtils.toJson(mFollowUpGridImageCornerAdapter.getData());

                Bundle bundle = new Bundle();
                bundle.putString("urlJson", imagesJsonStr);
                bundle.putInt("position", position);

                ARouterUtils.navigation("/nim/PicVideoViewerActivity", bundle);
            }
        });

        message_item_time = (TextView) itemView.findViewById(R.id.message_item_time);
        message_item_portrait_left = (HeadImageView) itemView.findViewById(R.id.message_item_portrait_left);
        message_item_portrait_right = (HeadImageView) itemView.findViewById(R.id.message_item_portrait_right);

        message_item_body = (LinearLayout) itemView.findViewById(R.id.message_item_body);
        tvPatientInfo = (TextView) itemView.findViewById(R.id.tvPatientInfo);
        message_item_nickname = (TextView) itemView.findViewById(R.id.message_item_nickname);
        llContentParent = (LinearLayout) itemView.findViewById(R.id.llContentParent);
        recFollowUpPic = (RecyclerView) itemView.findViewById(R.id.recFollowUpPic);

        // 内容区宽度为屏幕宽度的 2/3
        llContentParent.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = llContentParent.getLayoutParams();
                layoutParams.width = ScreenUtil.screenWidth / 3 * 2;
                llContentParent.setLayoutParams(layoutParams);
            }
        });


        recFollowUpPic.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));
        recFollowUpPic.setAdapter(mFollowUpGridImageCornerAdapter);
        // Four columns, with 12 spacing between items and none at the outer edges.
        recFollowUpPic.addItemDecoration(new GridSpacingItemDecoration(4, 12, false));


        // 通过事件总线传来的图片优先于消息体中的图片
        LiveEventBus
                .get()
                .with("MsgViewHolderPatientSay_images", String.class)
                .observeForever(new Observer<String>() {
                    @Override
                    public void onChanged(String s) {

                        files = s;

                    }
                });


    }

    public void bindHolder(BodyBean bodyBean, int direct, String time) {
        if (direct != rose) {
            //左边
            message_item_portrait_left.setVisibility(View.VISIBLE);
            message_item_portrait_right.setVisibility(View.INVISIBLE);
            if (rose == 1) {
                message_item_portrait_left.loadAvatar(bodyBean.getMemberIco());
            } else {
                message_item_portrait_left.loadAvatar(AppUtils.loadSmallUrl(bodyBean.getDoctorIco()));
            }
        } else {

            message_item_portrait_left.setVisibility(View.INVISIBLE);
            message_item_portrait_right.setVisibility(View.VISIBLE);
            if (rose == 1) {
                message_item_portrait_right.loadAvatar(AppUtils.loadSmallUrl(bodyBean.getDoctorIco()));
            } else {
                message_item_portrait_right.loadAvatar(bodyBean.getMemberIco());
            }

        }


        String json = "";
        // Example: when files is empty and fileUrls is empty, the grid is hidden. When files holds
        // a JSON list, that list is shown even if the message has its own fileUrls.
        if (TextUtils.isEmpty(files)) {
            json = bodyBean.getFileUrls();
        } else {
            json = files;
        }


        // When the grid is hidden, the adapter keeps its previous list; the list is replaced only
        // when json is non-empty.
        if (TextUtils.isEmpty(json)) {
            recFollowUpPic.setVisibility(View.GONE);
        } else {
            recFollowUpPic.setVisibility(View.VISIBLE);
            // json must be a JSON array of CaseImageBean objects.
            List<CaseImageBean> caseImageBeans = GsonUtils.fromJson(json, GsonUtils.getListType(CaseImageBean.class));
            mFollowUpGridImageCornerAdapter.setList(caseImageBeans);
        }

        message_item_time.setVisibility(View.VISIBLE);
        message_item_time.setText(FormatUtils.checkEmpty(time, TimeUtils.getDataNow2()));


        String msg = bodyBean.getMsg();
        LogUtils.d("MsgViewHolderPatientSay msg :  " + msg);
        // msg is parsed into the list-item bean that supplies the name, age, gender, main
        // complaint and inquiry type used by both the text and the click.
        ChatMsgListBean.ObjectBean.PageBean.ListBean listBean = GsonUtils.fromJson(msg, ChatMsgListBean.ObjectBean.PageBean.ListBean.class);

        message_item_body.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            //关联服务id  serviceId
            bundle.putLong("serviceId", bodyBean.getServiceId());
            bundle.putInt("serviceType", bodyBean.getServiceType());
            // clinicId is a nullable wrapper. When it is null, the key is left out of the bundle
            // and only a debug line is logged.
            if (bodyBean.getClinicId() != null)
                bundle.putLong("clinicId", bodyBean.getClinicId());
            else
                LogUtils.d("bodyBean.getClinicId() is null");
            bundle.putString("name", listBean.getName());
            // The bundle's gender comes from bodyBean, while the gender displayed below comes from
            // the parsed msg.
            bundle.putInt("gender", bodyBean.getGender());
            bundle.putInt("age", Integer.valueOf(listBean.getAge()));
            bundle.putBoolean("isMedShop", true);

            ARouterUtils.navigation("/home/ConsultInfoV2Activity", bundle);
        });
        // Only 1 maps to male; 0 and every other value show female.
        String gender = listBean.getGender() == 1 ? "男" : "女";

        message_item_nickname.setVisibility(View.GONE);

        // Example: name A, age 30 and gender 1 give the line 患者信息:A 30岁 男, followed by the
        // complaint and the inquiry type, each on its own line.
        String content = "患者信息:" //
                + listBean.getName() + " " //
                + listBean.getAge() + "岁 " //
                + gender + "\n" //
                + "病情描述:" + listBean.getMainSuit() //
                + "\n问诊类型:" + listBean.getInqType();

        tvPatientInfo.setText(content);
        // Runs last and sets only gravity; the background, colours and padding stay as the layout
        // defines them.
        layoutDirection(direct);

    }


    /**
     * Fills only the time label; the avatars, grid and text keep whatever the holder showed
     * before.
     */
    public void bindHolder(TeamBodyBean bodyBean, int direct, String time) {

        message_item_time.setVisibility(View.VISIBLE);
        message_item_time.setText(FormatUtils.checkEmpty(time, TimeUtils.getDataNow2()));

    }

    private void layoutDirection(int direct) {
        // Gravity depends on direct alone: 1 places the bubble right and any other value left,
        // with no comparison against rose as in the avatar logic.
        if (direct == 1) {
            setGravity(message_item_body, Gravity.RIGHT);
        } else {
            // 左边
            setGravity(message_item_body, Gravity.LEFT);
        }
    }

    /**
     * Requires FrameLayout.LayoutParams on the view or throws ClassCastException; the changed
     * gravity applies at the next layout pass.
     */
    protected final void setGravity(View view, int gravity) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.gravity = gravity;
    }

}
