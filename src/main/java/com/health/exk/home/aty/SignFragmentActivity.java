/*
 * Hosts one fragment chosen by the int "type" extra, setting the page title and handing the
 * fragment the matching extras. Type 1 shows service packs from "pkgs", type 3 shows evidence
 * pictures from "pics", and type 6 shows group members for "contractId" and "liveType". Types 2, 4
 * and 5 leave the container empty, and any other type or a missing "type" closes the page.
 */
package com.health.exk.home.aty;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.health.commonlibrary.base.BaseStatusAty;
import com.health.exk.home.R;
import com.health.exk.home.fragment.ElectronicForensicsFragment;
import com.health.exk.home.fragment.FPMemberFragment;
import com.health.exk.home.fragment.ServicePackFragment;

//跳转到签约的详细页面
public class SignFragmentActivity extends BaseStatusAty {

    private ImageView iv_back;
    private TextView tv_title;
    private TextView tv_right;
    /**
     * Extras copied from the bundle before being passed to the created fragment; they keep their
     * defaults when a key is absent.
     */
    private String pkgs;
    private String pics;
    private int checkId;
    private long contractId;
    private int liveType;

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        iv_back.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected int bindLayout() {
        return R.layout.home_aty_service_pack;
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("type")) {
            // One transaction is opened before the switch so whichever case runs adds into it, and
            // it is committed once after the switch.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            switch (bundle.getInt("type")) {
                case 1:
                    if (bundle.containsKey("pkgs")) {
                        pkgs = bundle.getString("pkgs");
                    }
                    tv_title.setText("签约服务包");
                    ServicePackFragment fragment = new ServicePackFragment();
                    fragment.setPkgs(pkgs);
                    transaction.add(R.id.fragment_container, fragment);
                    break;
                case 2:
                // These types add no fragment, so the page shows only its title bar over an empty
                // container.
                case 4:
                case 5:
                    break;
                case 3:
                    if (bundle.containsKey("pics")) {
                        // Falls back to an empty string when the stored value is null.
                        pics = bundle.getString("pics","");
                    }
                    tv_title.setText("电子取证");
                    ElectronicForensicsFragment fragment1 = new ElectronicForensicsFragment();
                    fragment1.setPics(pics);
                    transaction.add(R.id.fragment_container, fragment1);
                    break;
                case 6:
                    if (bundle.containsKey("contractId")) {
                        // Both values default to 0 when missing and are set on the fragment before
                        // it is added.
                        contractId = bundle.getLong("contractId", 0);
                    }
                    if (bundle.containsKey("liveType")) {
                        liveType = bundle.getInt("liveType", 0);
                    }
                    tv_title.setText("群组成员");
                    FPMemberFragment fragment2 = new FPMemberFragment();
                    fragment2.setContractId(contractId);
                    fragment2.setLiveType(liveType);
                    transaction.add(R.id.fragment_container, fragment2);
                    break;
                default:
                    // Unknown types finish the page; the empty transaction is still committed
                    // after the switch.
                    finish();
                    break;
            }
            transaction.commit();
        } else{
            // A missing bundle or "type" key closes the page without adding anything.
            finish();
        }
    }

    @Override
    public boolean isSetStatusBar() {
        return true;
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
