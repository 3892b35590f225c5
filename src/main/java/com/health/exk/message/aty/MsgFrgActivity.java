/*
 * Shows one message fragment chosen by the integer "type" extra of the launching intent, and sets
 * the screen title to match. initView binds the title and back button, bindLayout supplies the
 * layout, and doBusiness reads the extras, builds the fragment and commits it into
 * fragment_container. doBusiness writes to tv_title, so it depends on initView having run first.
 * Missing extras, a missing "type" key, or an unlisted type value all end in finish().
 */
package com.health.exk.message.aty;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.exk.message.R;
import com.health.exk.message.familydoctor.FamilyDoctorMessageFragment;
import com.health.exk.message.fragment.DocFriendMsgFragment;
import com.health.exk.message.fragment.MsgCenterFragment;
import com.health.exk.message.fragment.NoticeMsgFragment;
import com.health.exk.message.fragment.YYMsgFragment;

public class MsgFrgActivity extends BaseStatusAty {

    private ImageView iv_back;
    private TextView tv_title;

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        // The back arrow only closes this activity; it does not touch the fragment stack.
        iv_back.setOnClickListener(view -> finish());
    }

    @Override
    protected int bindLayout() {
        return R.layout.msg_aty_msgfrg;
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        // With no extras at all there is nothing to show; the return stops the code below from
        // reading a null bundle.
        if (bundle == null) {
            finish();
            return;
        }

        // An absent key is caught here rather than through getInt, which would silently yield 0.
        if (!bundle.containsKey("type")) {
            finish();
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Values 1 to 11 and 14 pick a fragment; 12, 13 and any other number fall through to
        // default.
        int type = bundle.getInt("type");

        switch (type) {
            // Types 1 to 7 all add NoticeMsgFragment and pass the same number to newInstance.
            // Types 1 to 4 share one title, while 5, 6 and 7 each get their own.
            case 1:
                tv_title.setText("消息");
                NoticeMsgFragment noticeMsgFragment1 = NoticeMsgFragment.newInstance(1);
                fragmentTransaction.add(R.id.fragment_container, noticeMsgFragment1);
                break;
            case 2:
                tv_title.setText("消息");
                NoticeMsgFragment noticeMsgFragment2 = NoticeMsgFragment.newInstance(2);
                fragmentTransaction.add(R.id.fragment_container, noticeMsgFragment2);
                break;
            case 3:
                tv_title.setText("消息");
                NoticeMsgFragment noticeMsgFragment3 = NoticeMsgFragment.newInstance(3);
                fragmentTransaction.add(R.id.fragment_container, noticeMsgFragment3);
                break;
            case 4:
                tv_title.setText("消息");
                NoticeMsgFragment noticeMsgFragment4 = NoticeMsgFragment.newInstance(4);
                fragmentTransaction.add(R.id.fragment_container, noticeMsgFragment4);
                break;
            case 5:
                tv_title.setText("转诊通知");
                NoticeMsgFragment noticeMsgFragment5 = NoticeMsgFragment.newInstance(5);
                fragmentTransaction.add(R.id.fragment_container, noticeMsgFragment5);
                break;
            case 6:
                tv_title.setText("远程门诊通知");
                NoticeMsgFragment noticeMsgFragment6 = NoticeMsgFragment.newInstance(6);
                fragmentTransaction.add(R.id.fragment_container, noticeMsgFragment6);
                break;
            case 7:
                tv_title.setText("远程会诊通知");
                NoticeMsgFragment noticeMsgFragment7 = NoticeMsgFragment.newInstance(7);
                fragmentTransaction.add(R.id.fragment_container, noticeMsgFragment7);
                break;
            case 8:
                tv_title.setText("消息中心");
                MsgCenterFragment fragment8 = MsgCenterFragment.newInstance();
                fragmentTransaction.add(R.id.fragment_container, fragment8);
                break;
            case 9:
                tv_title.setText("申请消息");
                DocFriendMsgFragment docFriendMsgFragment = new DocFriendMsgFragment();
                fragmentTransaction.add(R.id.fragment_container, docFriendMsgFragment);
                break;
            case 10:
                tv_title.setText("医友消息");
                YYMsgFragment yyMsgFragment10 = YYMsgFragment.newInstance();
                fragmentTransaction.add(R.id.fragment_container, yyMsgFragment10);
                break;
            case 11:
                // serviceType is read only for this case, and getInt gives 0 if the key is absent.
                int serviceType = bundle.getInt("serviceType");
                tv_title.setText("接诊消息");
                // A fresh bundle is built for the routed fragment: it forwards serviceType, fixes
                // type to 0 and sets "from" to "box".
                Bundle bundle11 = new Bundle();
                bundle11.putInt("serviceType", serviceType);
                bundle11.putInt("type", 0);
                bundle11.putString("from", "box");
                // ARouter resolves the path and returns the target instance; the cast assumes that
                // target is an androidx Fragment.
                Fragment fragment = (Fragment) ARouter.getInstance().build("/home/ConsultFragment").with(bundle11).navigation();
                fragmentTransaction.add(R.id.fragment_container, fragment);
                break;
            case 14:
                tv_title.setText("家医咨询");
                FamilyDoctorMessageFragment familyDoctorMessageFragment = new FamilyDoctorMessageFragment();
                fragmentTransaction.add(R.id.fragment_container, familyDoctorMessageFragment);
                break;
            // For an unknown type the activity finishes, and the commit below still runs with
            // nothing added.
            default:
                finish();
                break;
        }
        // Commits the single fragment, if any, that the switch added.
        fragmentTransaction.commit();
    }

    /**
     * These three are constant answers to hooks declared by BaseStatusAty.
     */
    @Override
    public boolean darkTheme() {
        return true;
    }

    @Override
    public boolean fitSystem() {
        return false;
    }

    @Override
    public boolean isSetStatusBar() {
        return true;
    }
}
