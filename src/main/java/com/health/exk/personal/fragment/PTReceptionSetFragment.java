/*
 * Lets the user turn three kinds of reception on or off. Each kind is identified by a key that
 * serves both as the request property and as the response field. On start, queryStatus posts an
 * encrypted request; the handler then sets each switch from the decrypted value in the returned
 * object and updates the tip texts. Tapping a row calls changeStatus with the opposite of that
 * switch's state: code 1 sets the switch to the requested value, code 401 opens the login screen,
 * and any other code or exception posts the key's failure message. Each request shows and closes
 * the loading dialog of the host activity, which is cast to BaseStatusAty.
 */
package com.health.exk.personal.fragment;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.base.http.utils.HomeNetUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.LogUtils;
import com.health.exk.personal.R;
import com.health.exk.personal.model.PersonalViewModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.Objects;

public class PTReceptionSetFragment extends BaseFragment {
    /**
     * The keys are the property names sent in update requests and also the field names read from
     * the query result.
     */
    private static final String KEY_ICLINICAL = "iclinical";
    private static final String KEY_MEDCLINICAL = "medclinical";
    private static final String KEY_ZY_MEDCLINICAL = "zyMedclinical";
    private TextView tv_tip;
    private SwitchCompat no_disturbing_switch;
    private RelativeLayout rl_no_disturbing_switch;

    private RelativeLayout rlMedSwitch;
    private TextView tvMedTip;
    private SwitchCompat scMedSwitch;

    private RelativeLayout rlZyMedSwitch;
    private TextView tvZyMedTip;
    private SwitchCompat zyMedSwitch;

    /**
     * Holds the "object" part of the last successful query. If it is null, the handler turns all
     * three switches off.
     */
    private JsonObject object;
    /**
     * Message codes for handlerForRefresh. Each failure code belongs to one key, and querySuccess
     * marks a finished query.
     */
    private static final int Success = 1;
    private static final int Fail = 2;
    private static final int FAIL_MED=5;
    private static final int FAIL_ZY_MED=6;
    private static final int querySuccess = 3;
    private PersonalViewModel mPersonalViewModel;
    private boolean isFail;
    private boolean isZyMedFail;
    private boolean isMedFail;

    @Override
    public int bindLayout() {
        return R.layout.personal_fragment_pt_reception_set;
    }

    @Override
    public void initView(View view) {
        mPersonalViewModel = HomeNetUtils.Companion.getViewModel(PTReceptionSetFragment.this, PersonalViewModel.class);
        tv_tip = (TextView) $(view, R.id.tv_tip);
        no_disturbing_switch = (SwitchCompat) $(view, R.id.no_disturbing_switch);
        rl_no_disturbing_switch = (RelativeLayout) $(view, R.id.rl_no_disturbing_switch);

        rlMedSwitch = (RelativeLayout) $(view, R.id.rlMedSwitch);
        tvMedTip = (TextView) $(view, R.id.tvMedTip);
        scMedSwitch = (SwitchCompat) $(view, R.id.scMedSwitch);

        rlZyMedSwitch = (RelativeLayout) $(view, R.id.rlZyMedSwitch);
        tvZyMedTip = (TextView) $(view, R.id.tvZyMedTip);
        zyMedSwitch = (SwitchCompat) $(view, R.id.zyMedSwitch);
    }

    @Override
    public void doBusiness(Context mContext) {
        // Loads the current reception states from the server. The switches are then set when the
        // querySuccess message is handled.
        queryStatus();
        // each row requests the opposite of its switch's current state
        rl_no_disturbing_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.d("no_disturbing_switch click");
                // A checked switch sends 0 and an unchecked one sends 1, all under the key of that
                // row.
                changeStatus((no_disturbing_switch.isChecked())?0:1,KEY_ICLINICAL);
            }
        });

        rlMedSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.d("scMedSwitch click");
                changeStatus((scMedSwitch.isChecked())?0:1,KEY_MEDCLINICAL);
            }
        });

        rlZyMedSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.d("zyMedSwitch click");
                changeStatus((zyMedSwitch.isChecked())?0:1,KEY_ZY_MEDCLINICAL);
            }
        });
    }

    /**
     * All network results reach the views through this handler, by message code. It returns true
     * to mark each message as consumed.
     */
    private Handler handlerForRefresh = new Handler(msg -> {
        switch (msg.what) {
            // This case has no break, so it falls through into Success and the tip texts are
            // refreshed to match the switch states just set.
            case querySuccess:
                if (Objects.isNull(object)){
                    no_disturbing_switch.setChecked(false);
                    scMedSwitch.setChecked(false);
                    zyMedSwitch.setChecked(false);
                }else {
                    updateSwitchFromObject(no_disturbing_switch, KEY_ICLINICAL);
                    updateSwitchFromObject(scMedSwitch, KEY_MEDCLINICAL);
                    updateSwitchFromObject(zyMedSwitch, KEY_ZY_MEDCLINICAL);//中医
                }
            // Each tip text follows its switch: checked means reception is open, unchecked means
            // it is closed.
            case Success:
                tv_tip.setText(no_disturbing_switch.isChecked() ? "已开启，患者可以向您发起问诊" : "已关闭，暂不接诊");
                tvMedTip.setText(scMedSwitch.isChecked() ? "已开启，患者可以向您发起问诊" : "已关闭，暂不接诊");
                tvZyMedTip.setText(!zyMedSwitch.isChecked() ? "已关闭，暂不接诊" : "已开启，患者可以向您发起问诊");
                break;
            // Sets isFail, flips the general reception switch and shows a toast. Query failures
            // also post this code.
            case Fail:
                isFail = true;
                no_disturbing_switch.setChecked(!no_disturbing_switch.isChecked());
                Toast.makeText(getContext(), "更改失败", Toast.LENGTH_SHORT).show();
                break;
            // Sets isMedFail, flips the medicine switch and shows the same toast. changeStatus
            // posts this code for the medclinical key.
            case FAIL_MED:
                isMedFail=true;
                scMedSwitch.setChecked(!scMedSwitch.isChecked());
                Toast.makeText(getContext(), "更改失败", Toast.LENGTH_SHORT).show();
                break;
            // Sets isZyMedFail, flips the traditional-medicine switch and shows the same toast.
            // changeStatus posts this code for the zyMedclinical key.
            case FAIL_ZY_MED:
                isZyMedFail=true;
                zyMedSwitch.setChecked(!zyMedSwitch.isChecked());
                Toast.makeText(getContext(), "更改失败", Toast.LENGTH_SHORT).show();
                break;

        }

        return true;
    });

    /**
     * Reads one key from the stored object and decrypts its string with EncryptUtils.de. Only a
     * decrypted "1" turns the switch on, so "0" or any other value turns it off. A missing key
     * also turns the switch off.
     */
    private void updateSwitchFromObject(SwitchCompat switchCompat,String key) {
        JsonElement keyValue = GsonUtils.getKeyValue(object, key);
        if (Objects.isNull(keyValue)){
            switchCompat.setChecked(false);
        }else {
            switchCompat.setChecked("1".equals(EncryptUtils.de(keyValue.getAsString())));
        }
    }

    /**
     * The iclinical argument is the 0 or 1 value to send, whichever key is given.
     */
    private void changeStatus( int iclinical,String key) {
        ((BaseStatusAty) getActivity()).showLoadingDialog();

        JsonObject param = new JsonObject();
        param.addProperty(key,iclinical);
        // The failure code and the target switch are worked out from the key before the request
        // starts, so the callback acts on the same switch that was tapped.
        final int failStatus = getFailStatus(key);
        final SwitchCompat current = getSwitchByKey(key);
        // Any nonzero value means on, so 1 becomes true and 0 becomes false.
        final boolean isSelect = iclinical == 0 ? false : true;

        // The URI and a body holding one property are set on the bean. The whole bean is
        // serialized, encrypted and posted to the base URL, with the stored token as the
        // Authorization header.
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setUri("/doctorapi/xk/doctorset/updateIclinical")
                .setBody(param);
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // This local object hides the field of the same name, so the update
                            // response never replaces the stored query result.
                            JsonObject object = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(object, "code").getAsInt();
                            // On code 1 the switch is set to the requested state here, and Success
                            // then rewrites the tip texts from the switch states.
                            if (code == 1) {
                                current.setChecked(isSelect);
                                handlerForRefresh.sendEmptyMessage(Success);
                            } else if (code == 401) {
                                ARouterUtils.navigation("/login/LoginActivity");
                            } else {
                                // Any code other than 1 or 401, or any exception while parsing,
                                // posts the failure code of this key.
                                handlerForRefresh.sendEmptyMessage(failStatus);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            handlerForRefresh.sendEmptyMessage(failStatus);
                        }

                    }

                    @Override
                    public void onFinish() {
                        // onFinish closes the loading dialog that was opened before the request.
                        super.onFinish();
                        ((BaseStatusAty) getActivity()).closeLoadingDialog();
                    }
                });

    }

    /**
     * medclinical maps to FAIL_MED and zyMedclinical maps to FAIL_ZY_MED. Any other key, including
     * iclinical, maps to Fail.
     */
    private int getFailStatus(String key) {
        if (KEY_MEDCLINICAL.equals(key)) {
            return FAIL_MED;
        } else if (KEY_ZY_MEDCLINICAL.equals(key)) {
            return FAIL_ZY_MED;
        }

        return Fail;
    }

    /**
     * Uses the same key mapping as getFailStatus. Any key that is not a medicine key falls back to
     * the general reception switch.
     */
    private SwitchCompat getSwitchByKey(String key) {
        if (KEY_MEDCLINICAL.equals(key)) {
            return scMedSwitch;
        } else if (KEY_ZY_MEDCLINICAL.equals(key)) {
            return zyMedSwitch;
        }

        return no_disturbing_switch;
    }

    /**
     * The query sends only the URI, with no body, and uses the same encryption and token header as
     * an update.
     */
    private void queryStatus() {
        ((BaseStatusAty) getActivity()).showLoadingDialog();
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setUri("/doctorapi/xk/doctorset/queryIclinical");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject object = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(object, "code").getAsInt();
                            if (code == 1) {
                                // The "object" part is stored in the field before querySuccess is
                                // posted, because the handler reads the field when it sets the
                                // switches.
                                PTReceptionSetFragment.this.object = GsonUtils.getJsonObject(object, "object");
                                handlerForRefresh.sendEmptyMessage(querySuccess);
                            } else if (code == 401) {
                                ARouterUtils.navigation("/login/LoginActivity");
                            } else {
                                // A failed query posts the general failure code.
                                handlerForRefresh.sendEmptyMessage(Fail);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            handlerForRefresh.sendEmptyMessage(Fail);
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        ((BaseStatusAty) getActivity()).closeLoadingDialog();
                    }
                });
    }
}
