/*
 * Hosts one of several settings-related fragments inside a single screen, choosing which one from
 * the integer "type" extra of the launching Intent. initView binds the shared header, whose back
 * arrow closes the activity. doBusiness then reads the extras, sets the header title to match the
 * chosen screen, and adds that fragment to fragment_container in one transaction. Missing extras,
 * a missing "type" key or an unlisted type value all end the activity instead. The three boolean
 * overrides at the end only answer status-bar questions from the base class.
 */
package com.health.exk.personal.aty;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.health.commonlibrary.base.BaseStatusAty;
import com.health.exk.personal.R;
import com.health.exk.personal.fragment.AccountSafeFragment;
import com.health.exk.personal.fragment.AuthCheckFragment;
import com.health.exk.personal.fragment.AuthExampleFragment;
import com.health.exk.personal.fragment.AuthSuccessFragment;
import com.health.exk.personal.fragment.ChangePwFragment;
import com.health.exk.personal.fragment.FeedbackFragment;
import com.health.exk.personal.fragment.JobTitFragment;
import com.health.exk.personal.fragment.MsgSetFragment;
import com.health.exk.personal.fragment.PTReceptionSetFragment;
import com.health.exk.personal.fragment.QrCodeFragment;
import com.health.exk.personal.fragment.ResetPhoneFragment;
import com.health.exk.personal.fragment.SysSetFragment;
import com.health.exk.personal.fragment.ZhuanYeFragment;

/**
 * Callers pick the screen by putting an int under "type". Types 4 and 18 also read an int under
 * "rose".
 */
public class SetActivity extends BaseStatusAty {
    private ImageView  iv_back;
    /**
     * Filled in by doBusiness for each type. It must already be bound by initView when doBusiness
     * runs, or setText throws a NullPointerException.
     */
    private TextView tv_title;

    @Override
    protected void initView() {
        // The layout from bindLayout must contain iv_back and tv_title. Otherwise findViewById
        // returns null and the setOnClickListener call below throws.
        iv_back =  findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        // The back arrow only closes the screen and sets no result.
        iv_back.setOnClickListener((view) -> {
            finish();
        });
    }

    @Override
    protected int bindLayout() {
        // Besides the header views, this layout must provide fragment_container, which is the
        // target of every add in doBusiness.
        return R.layout.personal_aty_set;
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // getExtras returns null when the Intent carries no extras at all, which is why the outer
        // else branch closes the screen.
        Bundle extras = getIntent().getExtras();

        if (null != extras) {
            // containsKey only proves the key exists. getInt below still yields 0 if the stored
            // value is not an int, and since 0 has no case, such an Intent also ends in finish().
            if (extras.containsKey("type")) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                // 开启事务
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // 创建一个Fragment
                switch (extras.getInt("type")) {



                    case 1:
                        tv_title.setText("系统设置");
                        SysSetFragment sysSetFragment =
                                new SysSetFragment();
                        transaction.add(R.id.fragment_container, sysSetFragment);
                        break;
                    case 2:
                        tv_title.setText("待审核");
                        AuthCheckFragment authCheckFragment =
                                new AuthCheckFragment();
                        transaction.add(R.id.fragment_container, authCheckFragment);
                        break;
                    case 3:
                        tv_title.setText("实名认证");
                        AuthSuccessFragment authSuccessFragment =
                                new AuthSuccessFragment();
                        transaction.add(R.id.fragment_container, authSuccessFragment);
                        break;
                    case 4:
                        tv_title.setText("选择职称");
                        JobTitFragment jobTitFragment =
                                new JobTitFragment();
                        // getInt("rose") returns 0 when the caller left "rose" out, so
                        // JobTitFragment then receives 0.
                        jobTitFragment.setRose(extras.getInt("rose"));
                        transaction.add(R.id.fragment_container, jobTitFragment);
                        break;
                    case 6:
                        tv_title.setText("身份证示例");
                        AuthExampleFragment authExampleFragment1 =
                                new AuthExampleFragment();
                        // Cases 6, 7 and 13 share AuthExampleFragment and differ only in the value
                        // given to setType (1, 2 and 3). Cases 7 and 13 show the same title, so
                        // the type is all that tells them apart.
                        authExampleFragment1.setType(1);
                        transaction.add(R.id.fragment_container, authExampleFragment1);
                        break;
                    case 7:
                        tv_title.setText("证书示例");
                        AuthExampleFragment authExampleFragment2 =
                                new AuthExampleFragment();
                        authExampleFragment2.setType(2);
                        transaction.add(R.id.fragment_container, authExampleFragment2);
                        break;
                    case 9:
                        tv_title.setText("二维码名片");
                        QrCodeFragment qrCodeFragment =
                                new QrCodeFragment();
                        transaction.add(R.id.fragment_container, qrCodeFragment);
                        break;
                    case 10:
                        tv_title.setText("意见反馈");
                        FeedbackFragment feedbackFragment =
                                new FeedbackFragment();
                        transaction.add(R.id.fragment_container, feedbackFragment);
                        break;
                    case 11:
                        tv_title.setText("接诊设置");
                        PTReceptionSetFragment ptReceptionSetFragment =
                                new PTReceptionSetFragment();
                        transaction.add(R.id.fragment_container, ptReceptionSetFragment);
                        break;
                    case 13:
                        tv_title.setText("证书示例");
                        AuthExampleFragment authExampleFragment =
                                new AuthExampleFragment();
                        authExampleFragment.setType(3);
                        transaction.add(R.id.fragment_container, authExampleFragment);
                        break;
                    case 14:
                        tv_title.setText("账户与安全");
                        AccountSafeFragment accountSafeFragment =
                                new AccountSafeFragment();
                        transaction.add(R.id.fragment_container, accountSafeFragment);
                        break;
                    case 15:
                        tv_title.setText("修改密码");
                        ChangePwFragment changePwFragment =
                                new ChangePwFragment();
                        transaction.add(R.id.fragment_container, changePwFragment);
                        break;
                    case 16:
                        tv_title.setText("消息设置");
                        MsgSetFragment msgSetFragment =
                                new MsgSetFragment();
                        transaction.add(R.id.fragment_container, msgSetFragment);
                        break;

                    case 17:
                        tv_title.setText("更新手机号");
                        ResetPhoneFragment resetPhoneFragment =
                                new ResetPhoneFragment();
                        transaction.add(R.id.fragment_container, resetPhoneFragment);
                        break;
                    case 18:
                        tv_title.setText("专业");
                        ZhuanYeFragment zhuanYeFragment =
                                new ZhuanYeFragment();
                        // Like case 4, this passes "rose" through, with 0 when it is absent.
                        zhuanYeFragment.setRose(extras.getInt("rose"));
                        transaction.add(R.id.fragment_container, zhuanYeFragment);
                        break;
                    default:
                        // finish() only schedules the close; execution continues to the commit
                        // below, which then commits a transaction with nothing added.
                        finish();
                        break;
                }
                // 提交事务
                transaction.commit();
            } else {
                finish();
            }

        } else {
            finish();
        }
    }

    @Override
    public boolean isSetStatusBar() {
        return true;
    }

    @Override
    public boolean darkTheme() {
        return true;
    }

    @Override
    public boolean fitSystem() {
        return false;
    }
}
