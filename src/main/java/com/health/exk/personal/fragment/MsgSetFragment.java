/*
 * Shows the message-notification settings: a sound-reminder switch, a no-disturbing switch that
 * only changes a label, and, for users whose stored type is 2, three per-category message switches
 * that are loaded from and saved through PersonalViewModel. initView must run before doBusiness,
 * because doBusiness uses the views and the view binding that initView sets up. A tap on a
 * category switch sends only that category's flag as "1" or "0", with empty strings for the other
 * two. When the result comes back, the switch either keeps the requested state or goes back to the
 * old one, and the final state is saved in PrefUtils.
 */
package com.health.exk.personal.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.base.http.utils.HomeNetUtils;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.bean.MsgSwitchEntity;
import com.health.commonlibrary.config.PrefUtils;
import com.health.exk.personal.R;
import com.health.exk.personal.databinding.PersonalSetFragmentLayoutBinding;
import com.health.exk.personal.model.PersonalViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 消息设置
 */
public class MsgSetFragment extends BaseFragment {

    /**
     * Sound-reminder switch. Its first state comes from PrefUtils, and each later change is sent
     * through the view model and stored locally.
     */
    private SwitchCompat scSwitch;

    private PersonalViewModel viewModel;

    private PersonalSetFragmentLayoutBinding bind;

    private SwitchCompat noDisturbingSwitch;
    private TextView switchTextView;

    @Override
    public int bindLayout() {
        return R.layout.personal_set_fragment_layout;
    }

    @Override
    public void initView(View view) {

        // The view model comes from HomeNetUtils and is scoped to this fragment. Both the category
        // loading and every update request go through it.
        viewModel = HomeNetUtils.Companion.getViewModel(MsgSetFragment.this, PersonalViewModel.class);
        switchTextView = (TextView) $(view, R.id.switch_text_view);
        noDisturbingSwitch = (SwitchCompat) $(view, R.id.no_disturbing_switch);
        scSwitch = (SwitchCompat) $(view, R.id.sc_switch);

        // The binding wraps the same root view that the $ lookups above use, so the layout is
        // reached in both ways: some views through the binding fields and some through the
        // lookups.
        bind = PersonalSetFragmentLayoutBinding.bind(view);


    }

    @Override
    public void doBusiness(Context mContext) {
        // The stored state is applied before the checked-change listener is attached below.
        // Because of this order, setting the first state does not send an update request.
        Boolean soundRemindStatus = PrefUtils.getInstance().getSoundRemindStatus();
        scSwitch.setChecked(soundRemindStatus);

        // Only type 2 shows the pharmacist block and fetches the category states. The click
        // listeners below are attached for every type, even when the block is hidden.
        if (PrefUtils.getInstance().getType() == 2){
            bind.llPharmacistMsg.setVisibility(View.VISIBLE);
            viewModel.findMsgSwitch(new Function1<MsgSwitchEntity, Unit>() {
                @Override
                public Unit invoke(MsgSwitchEntity msgSwitchEntity) {
                    // If the entity is null, the switches keep their layout defaults. A field
                    // counts as on only when it equals "1", so null or any other value means off.
                    if (msgSwitchEntity != null){
                        boolean inqSwitch = "1".equals(msgSwitchEntity.getInqSwitch());
                        boolean medSwitch = "1".equals(msgSwitchEntity.getMedSwitch());
                        boolean netSwitch = "1".equals(msgSwitchEntity.getNetSwitch());

                        // These setChecked calls send no update, because the category switches
                        // react only to click listeners and not to checked-change listeners.
                        bind.scOnlineMsg.setChecked(inqSwitch);
                        bind.scMedShopMsg.setChecked(medSwitch);
                        bind.scExtensionMsg.setChecked(netSwitch);
                    }
                    return null;
                }
            });
        }else {
            bind.llPharmacistMsg.setVisibility(View.GONE);
        }

        bind.scExtensionMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SwitchCompat toggles itself before onClick runs, so isChecked already holds the
                // new state the user asked for.
                boolean checked = bind.scExtensionMsg.isChecked();
                String netSwitch = checked ? "1" : "0";
                // The arguments are in the order inquiry, medicine shop, extension. Empty strings
                // mark the categories this request leaves alone.
                viewModel.updateMsgSwitch("","",netSwitch,new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean aBoolean) {
                        boolean status = checked;
                        // A false result reverts the switch. For example, if the user turns it on
                        // (checked true) and the call returns false, status becomes false, the
                        // switch goes back off, and false is stored.
                        if (aBoolean == false){
                            //修改失败
                            status = !checked;
                        }
                        bind.scExtensionMsg.setChecked(status);
                        // The preference stores the state that was finally shown, not the state
                        // that was requested.
                        PrefUtils.getInstance().setExtendReviewSoundRemindStatus(status);
                        return null;
                    }
                });
            }
        });

        bind.scMedShopMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = bind.scMedShopMsg.isChecked();
                String med_switch = checked ? "1" : "0";
                viewModel.updateMsgSwitch("",med_switch,"",new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean status) {
                        // Same keep-or-revert rule as the extension switch. The callback parameter
                        // is reused to hold the final state.
                        if(status == false){
                            status = !checked;
                        } else {
                            status = checked;
                        }
                        bind.scMedShopMsg.setChecked(status);
                        PrefUtils.getInstance().setMedShopReviewSoundRemindStatus(status);
                        return null;
                    }
                });
            }
        });

        bind.scOnlineMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = bind.scOnlineMsg.isChecked();
                String inq_switch = checked ? "1" : "0";
                viewModel.updateMsgSwitch(inq_switch,"","",new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean status) {
                        // Inquiry switch: if the call returns true, the requested state is kept;
                        // otherwise it is reverted, and the result is stored under the
                        // online-review preference.
                        if(status == false){
                            status = !checked;
                        } else {
                            status = checked;
                        }
                        bind.scOnlineMsg.setChecked(status);
                        PrefUtils.getInstance().setOnlineReviewSoundRemindStatus(status);
                        return null;
                    }
                });
            }
        });
        // The stored sound-reminder status is updated as soon as the callback runs, whatever
        // Boolean the server call returns, and the switch itself is never reverted.
        scSwitch.setOnCheckedChangeListener((thumbView, isChecked) ->
            viewModel.updateSoundRemind(isChecked ? 1 : 0, boo -> {
                PrefUtils.getInstance().setSoundRemindStatus(isChecked);
                return null;
            })
        );
        // This switch sends no request and saves nothing. It only changes the text of
        // switchTextView.
        noDisturbingSwitch.setOnCheckedChangeListener((thumbView, isChecked) -> {
            if (isChecked) {
                switchTextView.setText("已关闭");
            } else {
                switchTextView.setText("已开启");
            }
        });
    }
}
