/*
 * Shows one patient-list fragment, chosen by the integer "type" extra of the launching intent,
 * inside R.id.fragment_container. doBusiness reads the extras, builds the fragment for that type
 * and commits one transaction. An intent with no extras or no "type" key closes the screen before
 * any transaction is begun.
 */
package com.health.exk.pfriend.aty;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.health.commonlibrary.base.BaseStatusAty;
import com.health.exk.pfriend.R;
import com.health.exk.pfriend.fragment.PatientClinicFragment;
import com.health.exk.pfriend.fragment.PatientGroupFragment;
import com.health.exk.pfriend.fragment.PatientReferralFragment;

@SuppressWarnings("ALL")
public class ChooseContactsAty extends BaseStatusAty {

    @Override
    protected int bindLayout() {
        return R.layout.pf_choose_contacts_aty;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null || !bundle.containsKey("type")) {
            finish();
            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        Fragment fragment;
        switch (bundle.getInt("type")) {
            // 分组
            case 1:
                // PatientGroupAty opens this screen with type 1 and no "groupId", so getLong falls
                // back to -1 and the fragment is built with -1.
                fragment = PatientGroupFragment.newInstance(bundle.getLong("groupId", -1));
                fragmentTransaction.add(R.id.fragment_container, fragment);
                break;
            // Type 2 builds the same referral fragment as type 4, keyed by "transferId" and given
            // -1 when that key is absent.
            case 2:
                fragment = PatientReferralFragment.newInstance(bundle.getLong("transferId", -1));
                fragmentTransaction.add(R.id.fragment_container, fragment);
                break;
            // 门诊
            case 3:
                fragment = PatientClinicFragment.newInstance();
                fragmentTransaction.add(R.id.fragment_container, fragment);
                break;
            // 转诊
            case 4:
                fragment = PatientReferralFragment.newInstance(bundle.getLong("transferId", -1));
                fragmentTransaction.add(R.id.fragment_container, fragment);
                break;
            // An unknown type finishes the activity, and the commit below still runs on a
            // transaction with nothing added.
            default:
                finish();
                break;
        }
        fragmentTransaction.commit();
    }

    @Override
    public boolean isSetStatusBar() {
        return false;
    }

    @Override
    public boolean fitSystem() {
        return false;
    }

    @Override
    public boolean darkTheme() {
        return true;
    }

}
