/*
 * Shows a grid of home-screen menu tiles inside one row of a larger RecyclerView and sends each
 * tap to the screen or route chosen for that menu. MenuDelegate claims rows whose item is a Menu.
 * It inflates a row holding an inner RecyclerView, and every bind attaches a fresh inner Adapter,
 * which draws menu tiles followed by a trailing 全部 tile. A tap on a menu tile calls MenuClick,
 * which checks the stored auth status, then opens a web page, an activity or a router path, or
 * shows a tip dialog. The static jump and jumpToStatisticsList open consultancy or statistics
 * screens only for values listed in ALL_CASE_SERVICE_TYPES. Several click paths cast the stored
 * context to Activity, so the delegate must be built with an Activity.
 */
package com.health.exk.home.delegate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.widget.SpaceItemDecoration;
import com.health.exk.home.R;
import com.health.exk.home.aty.LiveBroadcastActivity;
import com.health.exk.home.aty.MultipleActivity;
import com.health.exk.home.aty.PerformanceExecutionAty;
import com.health.exk.home.aty.PerformancePlanAty;
import com.health.exk.home.aty.ReferralActivity;
import com.health.exk.home.aty.RemoteClinicsActivity;
import com.health.exk.home.aty.RemoteConsultationActivity;
import com.health.exk.home.aty.SigningServiceActivity;
import com.health.exk.home.aty.WebActivity;
import com.health.exk.home.bean.Menu;
import com.health.exk.home.referral.ReferralCommonActivity;
import com.health.exk.home.v2.activity.ConsultancyV2Activity;
import com.health.exk.home.v2.activity.DoctorStatisticsPrescriptionActivity;
import com.health.exk.home.v2.activity.HealthEducationActivityV2;
import com.health.exk.home.v2.activity.StatisticsListActivity;
import com.health.exk.home.v2.utils.PrescriptionConstants;
import com.makeramen.roundedimageview.RoundedImageView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.health.commonlibrary.config.ServerSettings;

public class MenuDelegate extends AdapterDelegate<IData> {
    /**
     * Reassigned on every onBindViewHolder, so it refers to the inner adapter of the most recently
     * bound row.
     */
    public Adapter adapter;
    /**
     * Overwritten by each onCreateViewHolder call, so it holds only the last inflated row.
     */
    private View view;
    /**
     * Used for inflating, Glide loads and starting activities; the 全部 tile and both dialogs in
     * MenuClick cast it to Activity.
     */
    private Context context;
    private List<Menu> list = new ArrayList<>();

    public MenuDelegate(Context activity) {
        this.context = activity;
    }

    @Override
    protected boolean isForViewType(List<IData> items, int position) {
        // Only the item's type is checked here; onBindViewHolder never reads the Menu at this
        // position, and the tiles come from the inner adapter's own list.
        return items.get(position) instanceof Menu;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflating with the parent but attachToRoot false applies the parent's layout params
        // while leaving attachment to RecyclerView.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_menu, parent, false);
        RecyclerView.ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(List<IData> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A new adapter built with the empty-list constructor shows only the 全部 tile until setData
        // is called on it through the adapter field.
        adapter = new Adapter();
        viewHolder.recyclerView.setAdapter(adapter);
    }

    /**
     * The layout manager and spacing decoration are set once per holder here rather than per bind,
     * so a recycled holder does not stack more decorations.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recycler_view);
            // A font multiple above 1.1 gives 4 columns with 10dp spacing, and anything else gives
            // 5 columns with 2dp; e.g. 1.15 takes the first branch, and exactly 1.1 takes the
            // second.
            if (AppUtils.getFontMultiple() > 1.1F) {
                recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                recyclerView.addItemDecoration(new SpaceItemDecoration(4, AppUtils.dip2px(context, 10)));
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
                recyclerView.addItemDecoration(new SpaceItemDecoration(5, AppUtils.dip2px(context, 2)));
            }
        }
    }

    /**
     * 数据
     */
    public class Adapter extends RecyclerView.Adapter {
        /**
         * This is the inner adapter's own list, separate from the outer class's list. The list
         * constructor may replace it, even with null, and getItemCount and onBindViewHolder both
         * allow for that.
         */
        private List<Menu> list = new ArrayList<>();

        public Adapter() {
        }

        /**
         * The caller's list is stored by reference, not copied, so a later setData clears and
         * refills that same list object.
         */
        public Adapter(List<Menu> list) {
            this.list = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.home_menu_item_layout, parent, false);
            return new AdapterViewHolder(view);
        }

        /**
         * The list is cleared and refilled in the given order, with duplicates kept.
         * notifyDataSetChanged then rebinds every tile, the trailing 全部 tile included.
         */
        public void setData(List<Menu> datas) {
            this.list.clear();
            this.list.addAll(datas);
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AdapterViewHolder viewHolder = (AdapterViewHolder) holder;
            // The position one past the last menu is the 全部 tile; e.g. with 3 menus, positions 0
            // to 2 are menus and 3 is 全部. A null list also lands here, because getItemCount then
            // reports only position 0.
            if (list == null || position == list.size()) {
                viewHolder.nameTextView.setText("全部");
                viewHolder.picImageView.setImageResource(R.mipmap.ic_home_menu);
                // Holders are recycled, so a badge left visible by an earlier menu tile must be
                // hidden explicitly.
                viewHolder.showBadgeTextView.setVisibility(View.GONE);
                viewHolder.itemLayout.setOnClickListener(view -> {
                    // Request code 1 is delivered to the hosting activity's onActivityResult, and
                    // startActivityForResult needs the Activity cast.
                    Intent intent = new Intent(context, MultipleActivity.class);
                    ((Activity) context).startActivityForResult(intent, 1);
                });
                return;
            }
            Menu menu = list.get(position);
            try {
                // The icon path is appended to the settings image host. A malformed result is only logged,
                // and the name, badge and click are still bound.
                URL iconUrl = new URL(ServerSettings.get("image.url") + menu.getMenuicon());
                Glide.with(context).load(iconUrl).into(viewHolder.picImageView);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            viewHolder.nameTextView.setText(menu.getMenuName());
            // A read count above 99 shows an ellipsis, so 150 shows ··· while 42 shows 42. Zero or
            // less hides the badge, which also clears it on recycled holders.
            if (menu.getReadNum() > 0) {
                viewHolder.showBadgeTextView.setVisibility(View.VISIBLE);
                if (menu.getReadNum() > 99) {
                    viewHolder.showBadgeTextView.setText("···");
                } else {
                    viewHolder.showBadgeTextView.setText(FormatUtils.checkEmpty(menu.getReadNum(), "1"));
                }
            } else {
                viewHolder.showBadgeTextView.setVisibility(View.GONE);
            }
            // The lambda captures this menu's id, open flag, path and name at bind time; MenuClick
            // decides where the tap goes.
            viewHolder.itemLayout.setOnClickListener(view -> MenuClick(menu.getId(), menu.getIopen(), menu.getPathUrl(), menu.getMenuName()));
        }

        @Override
        public int getItemCount() {
            // One more than the menu count makes room for the trailing 全部 tile; e.g. 5 menus give
            // 6 items, and an empty or null list gives 1, that tile alone.
            if (list != null && list.size() > 0) {
                return list.size() + 1;
            }
            return 1;
        }

        private class AdapterViewHolder extends RecyclerView.ViewHolder {
            private RelativeLayout itemLayout;
            private TextView nameTextView;
            private RoundedImageView picImageView;
            private TextView showBadgeTextView;

            public AdapterViewHolder(View itemView) {
                super(itemView);
                // The root view of the tile layout is cast directly, so it must be a
                // RelativeLayout or the holder constructor throws.
                itemLayout = (RelativeLayout) itemView;
                nameTextView = (TextView) itemView.findViewById(R.id.name_text_view);
                picImageView = (RoundedImageView) itemView.findViewById(R.id.pic_image_view);
                showBadgeTextView = (TextView) itemView.findViewById(R.id.show_badge_text_view);
            }
        }
    }

    /**
     * menu 点击事件
     *
     * @param id       menu唯一标识
     * @param iopen    1：开通  0：未开通
     * @param pathUrl  地址
     * @param menuName 标题
     */
    public void MenuClick(int id, Integer iopen, String pathUrl, String menuName) {
        // Any auth status other than the string 2 blocks every menu, including web links, and
        // shows the no-auth dialog. Calling equals on the literal makes a null status take this
        // branch without throwing.
        if (!"2".equals(PrefUtils.getInstance().getAuthStatus())) {
            final Dialog dialog = new Dialog(context, R.style.dialog);
            dialog.show();
            dialog.setCancelable(true);
            View view = LayoutInflater.from(context).inflate(R.layout.home_service_no_auth_layout, null);

            Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
            int width = d.getWidth();
            int height = d.getHeight();
            // The content is full display width and two thirds of its height; e.g. 1080×2340 gives
            // 1080×1560.
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(width, height * 2 / 3);
            dialog.setContentView(view, lp);

            // Tapping anywhere on the content cancels the dialog, and setCancelable(true) also
            // lets the back key dismiss it.
            view.setOnClickListener(v -> dialog.cancel());
            return;
        }
        // A non-empty pathUrl wins over the id and over iopen, so a menu that is not opened still
        // loads its web page.
        if (!TextUtils.isEmpty(pathUrl)) {
            Intent intent = new Intent(context, WebActivity.class);
            if (pathUrl.contains("xk://")) {
                intent.putExtra("url", pathUrl.split("xk://")[1]);
            } else {
                intent.putExtra("url", pathUrl);
                LogUtils.d("pathUrl : " + pathUrl);
            }
            intent.putExtra("title", menuName);
            context.startActivity(intent);
        } else if (iopen == 1) {
            Intent intent = new Intent();
            // 记录处方入口：处方审核服务单独标记，其余为 0
            if (id == PRESCRIPTION_CHECK_SERVICE) {
                PrescriptionConstants.Companion.setEPrescriptionEnter(PRESCRIPTION_CHECK_SERVICE);
            } else {
                PrescriptionConstants.Companion.setEPrescriptionEnter(0);
            }
            // Each case either fills in the shared intent and breaks to the startActivity at the
            // end, or navigates on its own and returns, or returns doing nothing. The last group
            // is ids 7, 8, 11, 14, 19, 21 and IntelligentDiagnosis. Unmatched ids reach default
            // and its tip dialog.
            switch (id) {
                case 6:
                    // Menu ids and serviceType values are separate numberings; here menu 6 is sent
                    // as serviceType 2, while cases such as 9, 106 and 151 pass the menu id itself
                    // as the serviceType.
                    intent.putExtra("serviceType", SUBSEQUENT_VISIT_SERVICE_TYPE);
                    intent.setClass(context, ConsultancyV2Activity.class);
                    break;
                case 7:
                    intent.putExtra("serviceType", CONTINUE_PRESCRIPTION_VISIT_SERVICE_TYPE);
                    return;
                case 8:
                    return;
                case 9:
                    //打开处方签名列表
                    intent.putExtra("serviceType", PRESCRIPTION_CHECK_SERVICE);
                    intent.putExtra("menuName", menuName);
                    intent.setClass(context, ConsultancyV2Activity.class);
                    break;
                // This id goes through the router path with a Bundle instead of the shared Intent,
                // and it returns so the final startActivity is skipped.
                case MED_SHOP_RECEIVE_PATIENT_FOR_TREATMENT: {
                    //接受患者就诊
                    Bundle bundle = new Bundle();
                    bundle.putInt("serviceType", MED_SHOP_RECEIVE_PATIENT_FOR_TREATMENT);
                    bundle.putString("menuName", menuName);
                    ARouterUtils.navigation("/consultancy/v2/activity", bundle);
                    return;
                }
                case MED_DIA_REVIEWER:
                    //电子处方审核列表
                    intent.putExtra("serviceType", MED_DIA_REVIEWER);
                    intent.putExtra("menuName", menuName);
                    intent.setClass(context, ConsultancyV2Activity.class);
                    break;
                case MED_SHOP_EXTENDED_PRESCRIPTION_REVIEW:
                    //电子处方加签审核
                    intent.putExtra("serviceType", MED_SHOP_EXTENDED_PRESCRIPTION_REVIEW);
                    intent.setClass(context, ConsultancyV2Activity.class);
                    break;
                case APPOINTMENT_CENTER:
                    intent.putExtra("serviceType", APPOINTMENT_CENTER);
                    intent.setClass(context, ConsultancyV2Activity.class);
                    break;
                case APPLY_SHEET:
                    intent.putExtra("serviceType", APPLY_SHEET);
                    intent.putExtra("menuName", menuName);
                    intent.setClass(context, ConsultancyV2Activity.class);
                    break;
                case MED_SHOP_FOLLOW_UP_RX: {
                    //审方列表
                    Bundle bundle = new Bundle();
                    bundle.putInt("serviceType", MED_SHOP_FOLLOW_UP_RX);
                    bundle.putString("menuName", menuName);
                    ARouterUtils.navigation("/consultancy/v2/activity", bundle);
                    return;
                }
                case MED_SHOP_FOLLOW_UP_RX_REVIEW: {
                    //审方审核列表
                    Bundle bundle = new Bundle();
                    bundle.putInt("serviceType", MED_SHOP_FOLLOW_UP_RX_REVIEW);
                    bundle.putString("menuName", menuName);
                    ARouterUtils.navigation("/consultancy/v2/activity", bundle);
                    return;
                }
                case 4:
                    // Menu 4 becomes serviceType 0, menu 5 below becomes 1, and menu 10 becomes 4.
                    intent.putExtra("serviceType", CONSULT_SERVICE_TYPE);
                    intent.setClass(context, ConsultancyV2Activity.class);
                    break;
                case 5:
                    intent.putExtra("serviceType", INQUIRY_SERVICE_TYPE);
                    intent.setClass(context, ConsultancyV2Activity.class);
                    break;
                case 10:
                    intent.putExtra("serviceType", USE_DRUG_SERVICE_TYPE);
                    intent.setClass(context, ConsultancyV2Activity.class);
                    break;
                case 14:
                    // 健康档案服务
                    return;
                case 12://直播
                    intent.setClass(context, LiveBroadcastActivity.class);
                    break;
                case 13:// 签约服务
                    intent.setClass(context, SigningServiceActivity.class);
                    break;
                case 16:// 健康宣教
                    intent.setClass(context, HealthEducationActivityV2.class);
                    break;
                case 17://绩效计划
                    intent.setClass(context, PerformancePlanAty.class);
                    break;
                case 18://绩效执行
                    intent.setClass(context, PerformanceExecutionAty.class);
                    break;
                case 11:// 预约管理 【暂不开通】
                    return;
                case 21:
                    return;
                case 19:
                    //医患互动服务
                    return;
                case REMOTE_CLINIC_SERVICE:
                    //远程教育
                    intent.setClass(context, RemoteClinicsActivity.class);
                    break;
                case REMOTE_CONSULTATION:
                    intent.setClass(context, RemoteConsultationActivity.class);
                    break;
                case OUT_HOSPITAL:
                    intent.putExtra("serviceType", OUT_HOSPITAL);
                    intent.setClass(context, ConsultancyV2Activity.class);
                    break;
                case HOME_CARE:
                    intent.putExtra("serviceType", HOME_CARE);
                    intent.setClass(context, ConsultancyV2Activity.class);
                    break;
                case PHARMACEUTICAL_REVISIT:
                    //复诊/处方审核
                    intent.putExtra("serviceType", PHARMACEUTICAL_REVISIT);
                    intent.setClass(context, ConsultancyV2Activity.class);
                    break;
                case FOLLOWUP_DIAGNOSIS: {
                    intent.putExtra("serviceType", FOLLOWUP_DIAGNOSIS);
                    intent.setClass(context, ConsultancyV2Activity.class);
                    break;
                }
                case TWO_WAY_REFERRAL: {
                    //双向转诊
                    intent.setClass(context, ReferralActivity.class);
                    break;
                }
                case RX: {
                    //门诊病历
                    intent.putExtra("serviceType", RX);
                    intent.setClass(context, ConsultancyV2Activity.class);
                    break;
                }
                case IntelligentDiagnosis:
                    return;
                // 数据分析
                case 36:
                case 37:
                case 38: {
                    // Ids 36, 37 and 38 share one router path and differ only in the title taken
                    // from the menu name.
                    ARouter.getInstance().build("/familydoctor/src/main/java/net/cyvofen/familydoctor/hospitaldatamanage/EmptyActivity.kt").withString("title", menuName).navigation();
                    return;
                }
                case DATA_ANALYSIS: {
                    ARouter.getInstance().build("/familydoctor/hospitaldatamanage/HospitalDataBoardActivity.kt").navigation();
                    return;
                }
                case GOV_WORK: {
                    ARouter.getInstance().build("/familydoctor/src/main/java/net/cyvofen/familydoctor/gov/activity/HospitalWorkActivity.kt").navigation();
                    return;
                }
                case COVID_CHECK: {
                    ARouter.getInstance().build("/familydoctor/covid/CovidMainActivity").navigation();
                    return;
                }
                case REFERRAL_APPLY: {
                    //转诊申请
                    Intent intentApply = new Intent(context, ReferralCommonActivity.class);
                    // The four referral ids open the same activity and differ only in the
                    // referralType string, from 0 for id 85 up to 3 for id 88. Each starts its own
                    // intent and returns.
                    intentApply.putExtra("referralType", "0");
                    context.startActivity(intentApply);
                    return;
                }
                case REFERRAL_EXAMINE: {
                    //转诊审核
                    Intent intentAudit = new Intent(context, ReferralCommonActivity.class);
                    intentAudit.putExtra("referralType", "1");
                    context.startActivity(intentAudit);
                    return;
                }
                case REFERRAL_RECEIVE: {
                    //转诊接收
                    Intent intentRecevier = new Intent(context, ReferralCommonActivity.class);
                    intentRecevier.putExtra("referralType", "2");
                    context.startActivity(intentRecevier);
                    return;
                }
                case REFERRAL_COMPLETE: {
                    //闭环上报
                    Intent intentRecevier = new Intent(context, ReferralCommonActivity.class);
                    intentRecevier.putExtra("referralType", "3");
                    context.startActivity(intentRecevier);
                    return;
                }
                default: {
                    final Dialog dialog = new Dialog(context, R.style.home_menu_dialog);
                    dialog.show();
                    dialog.setCancelable(true);
                    View view = LayoutInflater.from(context).inflate(R.layout.home_menu_open_tip_layout, null);
                    Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
                    int width = d.getWidth();
                    int height = d.getHeight();
                    // The tip dialog takes two thirds of both display width and height, e.g.
                    // 1080×2340 gives 720×1560, narrower than the full-width no-auth dialog.
                    ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(width * 2 / 3, height * 2 / 3);
                    dialog.setContentView(view, lp);

                    view.setOnClickListener(v -> dialog.cancel());
                    return;
                }
            }
            // Only cases that break reach this line, and each of them has set a target class on
            // the intent.
            context.startActivity(intent);
        }
    }

    /**
     * 路由
     */
    public static final int CONSULT_SERVICE_TYPE = 0;           //	咨询服务
    /**
     * These are serviceType values sent as an Intent extra, numbered 0 to 5. They overlap
     * numerically with the menu ids below, which both contain 4 and 5, so a number's meaning
     * depends on where it is read.
     */
    public static final int INQUIRY_SERVICE_TYPE = 1;           //	问诊服务
    public static final int SUBSEQUENT_VISIT_SERVICE_TYPE = 2;  //	复诊服务
    public static final int CONTINUE_PRESCRIPTION_VISIT_SERVICE_TYPE = 3;  //	续方复诊服务
    public static final int USE_DRUG_SERVICE_TYPE = 4;  //	用药服务
    public static final int PRESCRIPTION_CHECK_TYPE = 5;  //处方审核服务

    /**
     * These are menu ids as returned by the menu's getId. MenuClick matches several of them by
     * literal number rather than by these names, e.g. 6 for REVISIT_SERVICE.
     */
    public static final int CONSULT_SERVICE = 4;          //   字典（咨询）
    public static final int INQUIRY_SERVICE = 5;          //   字典（问诊）
    public static final int REVISIT_SERVICE = 6;          //   字典（复诊）
    public static final int CONTINUE_SERVICE = 7;         //  拓展 (续方)
    public static final int USE_DRUG_CONSULT_SERVICE = 10; //	字典（用药咨询）
    public static final int PRESCRIPTION_CHECK_SERVICE = 9;//处方审核服务
    public static final int APPOINTMENT_MANAGER_SERVICE = 11;//预约管理
    public static final int LIVE_BROADCAST = 12;            //直播
    public static final int HEALTH_EDUCATION = 16;          //健康宣教
    public static final int PERFORMANCE_PLAN = 17;          //绩效计划
    public static final int DOCTOR_PATIENT_INTERACTIVE_SERVICE = 19; //医患互动服务(循证参考指南)
    public static final int PERFORMANCE_EXECUTION = 18;     //绩效执行
    public static final int USE_DRUG = 21;                 //用药指导

    public static final int DOCTOR_GROUP = 8;               // 医生组团
    public static final int SIGN_CONTRACT_SERVICE = 13;     //签约服务
    public static final int HEALTH_FILES_SERVICE = 14;      // 健康档案服务
    public static final int REMOTE_CLINIC_SERVICE = 23;     //远程教育
    public static final int REMOTE_CONSULTATION = 24;       //远程咨询
    public static final int MED_SHOP_EXTENDED_PRESCRIPTION_REVIEW = 145; //电子处方加签审核
    public static final int OUT_HOSPITAL = 26;              //出院／出社区管理

    public static final int APPOINTMENT_CENTER = 70;        // 预约就诊
    /**
     * MenuClick has no case for these two ids; they appear only in ALL_CASE_SERVICE_TYPES, so jump
     * and jumpToStatisticsList accept them.
     */
    public static final int MEDICAL_RECORD_DETAILS = 10010;//门诊病历
    public static final int MEDICAL_RECORD_DETAIL = 10011;  //病历详情

    public static final int FOLLOWUP_DIAGNOSIS = 31;        //挂号/就诊

    public static final int PHARMACEUTICAL_REVISIT = 30;    //复诊/处方审核

    public static final int TWO_WAY_REFERRAL = 25;          //双向转诊
    public static final int RX = 27;                         //门诊病历
    public static final int IntelligentDiagnosis = 28;

    public static final int COVID_CHECK = 32;               // 核酸检测
    public static final int DATA_ANALYSIS = 34;             // 数据分析
    public static final int GOV_WORK = 39;                  // 工作台
    public static final int APPLY_SHEET = 151;              // 开单服务，用于开检验检查单
    public static final int REFERRAL_APPLY = 85;          //转诊申请
    public static final int REFERRAL_EXAMINE = 86;              //转诊审核
    public static final int REFERRAL_RECEIVE = 87;              // 转诊接收
    public static final int REFERRAL_COMPLETE = 88;              // 闭环上报
    public static final int MED_SHOP_RECEIVE_PATIENT_FOR_TREATMENT = 89;               //  接受患者就诊
    public static final int MED_DIA_REVIEWER = 106;           //   电子处方审核
    public static final int MED_SHOP_FOLLOW_UP_RX = 148;             //   审方
    public static final int MED_SHOP_FOLLOW_UP_RX_REVIEW = 149;       //审方审核
    public static final int  HOME_CARE = 138;           //  药店续方


    /**
     * The given value is passed unchanged as serviceType to ConsultancyV2Activity, with none of
     * MenuClick's id-to-type mapping; values not in the list are only logged. The context here
     * only supplies the intent's target component.
     */
    public static void jump(int menuId, Context context) {
        // Membership is by int value across mixed numberings; e.g. 4 passes because
        // USE_DRUG_SERVICE_TYPE is 4, while 3 is rejected because
        // CONTINUE_PRESCRIPTION_VISIT_SERVICE_TYPE is not listed.
        if (ALL_CASE_SERVICE_TYPES.contains(menuId)) {
            Intent intent = new Intent();
            intent.putExtra("serviceType", menuId);
            intent.setClass(context, ConsultancyV2Activity.class);
            ActivityUtils.startActivity(intent);
        } else {
            LogUtils.d("不包含此 serviceType：" + menuId);
        }
    }

    /**
     * Arrays.asList returns a fixed-size list, and contains scans it with Integer equals, so
     * autoboxed ints match by value.
     */
    public static final List<Integer> ALL_CASE_SERVICE_TYPES = Arrays.asList(
            INQUIRY_SERVICE_TYPE,//问诊服务
            SUBSEQUENT_VISIT_SERVICE_TYPE,//复诊服务
            USE_DRUG_SERVICE_TYPE,//用药服务
            MED_SHOP_RECEIVE_PATIENT_FOR_TREATMENT,    // 接受患者就诊
            MED_SHOP_FOLLOW_UP_RX,                  //审方
            CONSULT_SERVICE_TYPE,   //  咨询服务
            RX,  //门诊病历
            PRESCRIPTION_CHECK_SERVICE,   //处方审核服务
            MED_SHOP_FOLLOW_UP_RX_REVIEW ,       //审方审核
            MED_DIA_REVIEWER,            //   电子处方审核
            MED_SHOP_EXTENDED_PRESCRIPTION_REVIEW,  //电子处方加签审核
            APPOINTMENT_CENTER,     // 预约就诊
            MEDICAL_RECORD_DETAILS,//门诊病历
            MEDICAL_RECORD_DETAIL,  //病历详情
            PHARMACEUTICAL_REVISIT, //复诊/处方审核
            OUT_HOSPITAL, //出院／出社区管理
            FOLLOWUP_DIAGNOSIS, //挂号/就诊
            REFERRAL_APPLY,           //转诊申请
            REFERRAL_EXAMINE,              //转诊审核
            REFERRAL_RECEIVE,              // 转诊接收
            REFERRAL_COMPLETE,              // 闭环上报
           HOME_CARE             //  药店续方
    );

    /**
     * jumpToStatisticsList 统计列表，进行跳转，
     *
     * @param statisticsMenuId 统计菜单 id，可为空
     */
    public static void jumpToStatisticsList(int statisticsType, Context context,
                                            String statisticsTitle, String statisticsValue,
                                            Long statisticsMenuId,
                                            boolean clinicBrowseMode, boolean prescriptionBrowseMode) {
        LogUtils.d("jumpToStatisticsList " + " statisticsMenuId : " + statisticsMenuId);

        // The same list gates statistics as gates jump, so an unlisted type returns after logging
        // and opens nothing.
        if (!ALL_CASE_SERVICE_TYPES.contains(statisticsType)) {
            LogUtils.d("不包含此 statistics serviceType：" + statisticsType);
            return;
        }

        // 处方审核类列表使用单独的统计页面
        boolean showDoctorSupplementalPrescription = statisticsType == PRESCRIPTION_CHECK_SERVICE
                || statisticsType == MED_DIA_REVIEWER
                || statisticsType == MED_SHOP_FOLLOW_UP_RX_REVIEW;

        // Types 9, 106 and 149 open DoctorStatisticsPrescriptionActivity, while other listed types
        // such as 0 or 148 open StatisticsListActivity.
        Class activityClass = showDoctorSupplementalPrescription ?
                DoctorStatisticsPrescriptionActivity.class : StatisticsListActivity.class;

        Intent intent = new Intent(context, activityClass);
        intent.putExtra(EXTRA_STATISTICS_TYPE, statisticsType);
        intent.putExtra(EXTRA_STATISTICS_TITLE, statisticsTitle);
        intent.putExtra(EXTRA_STATISTICS_VALUE, statisticsValue);
        // A null menu id leaves that extra absent instead of storing a null value under the key.
        if (statisticsMenuId != null) {
            intent.putExtra(EXTRA_STATISTICS_MENU_ID, statisticsMenuId);
        }

        // Both browse-mode flags are always stored, under literal keys rather than the constants
        // below.
        intent.putExtra("clinicBrowseMode", clinicBrowseMode);
        intent.putExtra("prescriptionBrowseMode", prescriptionBrowseMode);

        ActivityUtils.startActivity(intent);
    }

    /**
     * These are the extra keys under which jumpToStatisticsList stores its type, title, value and
     * optional menu id.
     */
    public static final String EXTRA_STATISTICS_TYPE = "statisticsType";
    public static final String EXTRA_STATISTICS_TITLE = "statisticsTitle";
    public static final String EXTRA_STATISTICS_VALUE = "statisticsValue";
    public static final String EXTRA_STATISTICS_MENU_ID = "statisticsMenuId";
}
