/*
 * Shows the verified doctor's name, ID number and avatar from PrefUtils. When CaConstants holds a
 * prescription signature, it also shows a signature section and a CA certificate section. To
 * redraw the signature, CaUtils.drawSign returns a base64 stamp picture, which UtilBox decodes to
 * a bitmap and turns into a File. The view model uploads that File, and the returned string
 * replaces the stored signature before loadSign refreshes both image views. Tapping the thumbnail
 * opens a preview overlay and tapping the preview hides it, while the CA section previews the
 * device certificate or reports that none exists.
 */
package com.health.exk.personal.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.base.http.utils.HomeNetUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.CaConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.exk.personal.R;
import com.health.exk.personal.aty.RealNameAuthAty;
import com.health.exk.personal.model.PersonalViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xk.calib.entity.CaResult;
import com.xk.calib.utils.CaUtils;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.cyvofen.sunbase.util.UtilBox;

public class AuthSuccessFragment extends BaseFragment {

    private RoundedImageView riv_header;
    private TextView tv_real_name, tv_idCard;
    private PersonalViewModel personalViewModel;

    private XUIAlphaTextView tvModify;
    private ImageView ivDocSign, ivDocSignPreview;
    private ConstraintLayout clSignLayout, clCaLayout;
    private FrameLayout flPreviewLayout;

    @Override
    public int bindLayout() {
        return R.layout.personal_fragment_auth_succcess;
    }

    @Override
    public void initView(View view) {
        riv_header = (RoundedImageView) $(view, R.id.riv_header);
        tv_real_name = (TextView) $(view, R.id.tv_real_name);
        tv_idCard = (TextView) $(view, R.id.tv_idCard);
        personalViewModel = HomeNetUtils.Companion.getViewModel(this, PersonalViewModel.class);

        ivDocSign = (ImageView) $(view, R.id.ivDocSign);
        tvModify = (XUIAlphaTextView) $(view, R.id.tvModify);
        clSignLayout = (ConstraintLayout) $(view, R.id.clSignLayout);
        clCaLayout = (ConstraintLayout) $(view, R.id.clCaLayout);
        ivDocSignPreview = (ImageView) $(view, R.id.ivDocSignPreview);
        flPreviewLayout = (FrameLayout) $(view, R.id.flPreviewLayout);
    }

    @Override
    public void doBusiness(Context mContext) {
        tv_real_name.setText(PrefUtils.getInstance().getDoctorName());
        tv_idCard.setText(PrefUtils.getInstance().getIdCard());

        // Placeholder and error both use ic_doc_h_d, so a missing or failing avatar still shows
        // the default image.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_doc_h_d).error(R.drawable.ic_doc_h_d);
        Glide.with(getActivity()).load(AppUtils.loadUrl(PrefUtils.getInstance().getDoctorIcon())).apply(options).into(riv_header);

        // A long press on the avatar opens RealNameAuthAty; returning true consumes the event so
        // no normal click follows.
        riv_header.setOnLongClickListener(view -> {
            Intent intent = new Intent(getContext(), RealNameAuthAty.class);
            startActivity(intent);
            return true;
        });

        // Visibility is decided once here. With an empty signature both sections stay hidden and
        // none of their listeners are set, and onResume only reloads images without re-checking
        // this.
        if (TextUtils.isEmpty(CaConstants.INSTANCE.getPrescriptionSignature())) {
            clSignLayout.setVisibility(View.GONE);
            clCaLayout.setVisibility(View.GONE);
        } else {
            clSignLayout.setVisibility(View.VISIBLE);
            clCaLayout.setVisibility(View.VISIBLE);
            tvModify.setOnClickListener(view -> {
                CaUtils.INSTANCE.drawSign(requireActivity(), entity -> {
                    // A null entity or an empty stampPic ends the chain with no upload and no
                    // message.
                    if (entity != null) {
                        String stampPic = entity.getStampPic();
                        if (!TextUtils.isEmpty(stampPic)) {
                            System.out.println("stampPic \n" + stampPic);
                            Bitmap bitmap = UtilBox.INSTANCE.base642Bitmap(stampPic, 0);
                            // modifyPrescriptionSignature produces a File from the bitmap and
                            // hands it to this callback, which uploads it.
                            UtilBox.INSTANCE.modifyPrescriptionSignature(getContext(), bitmap, new Function1<File, Unit>() {
                                @Override
                                public Unit invoke(File file) {
                                    personalViewModel.updateSignatureImg(file, new Function1<String, Unit>() {
                                        @Override
                                        public Unit invoke(String it) {
                                            // Only a non-empty returned string is stored; an empty
                                            // result leaves the old signature and both images as
                                            // they were.
                                            if (!TextUtils.isEmpty(it)) {
                                                // 更新成功
                                                CaConstants.INSTANCE.setPrescriptionSignature(it);
                                                loadSign();
                                            }
                                            return null;
                                        }
                                    });
                                    return null;
                                }
                            });
                        }
                    }
                    return null;
                });
            });

            // The overlay is switched by visibility alone; loadSign has already put the same image
            // into both views.
            ivDocSign.setOnClickListener(v -> {
                flPreviewLayout.setVisibility(View.VISIBLE);
            });
            ivDocSignPreview.setOnClickListener(v -> {
                flPreviewLayout.setVisibility(View.GONE);
            });

            clCaLayout.setOnClickListener(view -> {
                CaUtils.INSTANCE.cossGetCert(mContext, new Function1<CaResult, Unit>() {
                    @Override
                    public Unit invoke(CaResult caResult) {
                        // A null result or an empty cert means no certificate on this device,
                        // which gets a toast; otherwise the certificate is previewed.
                        if (caResult == null || TextUtils.isEmpty(caResult.getCert())) {
                            // 未下载证书
                            ToastUtils.showShort("当前设备暂无 CA 证书!");
                        } else {
                            // 显示证书
                            CaUtils.INSTANCE.showCertPreview(mContext, caResult);
                        }
                        return null;
                    }
                });
            });

            loadSign();
        }
    }

    /**
     * Loads the current CaConstants signature into both the preview and the thumbnail. It runs at
     * startup, after a successful upload and on resume.
     */
    private void loadSign() {
        Glide.with(getActivity()).load(AppUtils.loadUrl(CaConstants.INSTANCE.getPrescriptionSignature())).into(ivDocSignPreview);
        Glide.with(getActivity()).load(AppUtils.loadUrl(CaConstants.INSTANCE.getPrescriptionSignature())).into(ivDocSign);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only once BaseFragment reports that data has been loaded, so the current
        // CaConstants value is shown again when the screen returns.
        if (getHasLoadData()) {
            loadSign();
        }
    }

}
