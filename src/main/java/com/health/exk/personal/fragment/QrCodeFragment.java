/*
 * Shows the user's card with avatar, name, title, department and hospital, staff code and a QR
 * code. doBusiness calls getData, which posts an encrypted request. On code 1, getData decrypts
 * the "object" part, takes redirectUrl as the QR content, maps the same object to a QrCode bean
 * and posts Success. The handler then fills the views. The qrCode and qrCodeString fields are
 * written in the network callback and read in the handler. Other codes and parsing errors show a
 * toast, and code 401 calls AppUtils.reLogin.
 */
package com.health.exk.personal.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.QRCodeUtils;
import com.health.exk.personal.R;
import com.health.exk.personal.bean.QrCode;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class QrCodeFragment extends BaseFragment {

    private ImageView iv_header, iv_qr_code;
    private TextView tv_name, tv_position, tv_dept, tv_hospital, tv_docNum;

    private static final int Success = 1;
    private static final int Fail = 2;

    /**
     * Set only when the response code is 1, and always before Success is posted, so the handler
     * can read it.
     */
    private QrCode qrCode;

    /**
     * Content encoded into the QR image. It stays empty when the response has no redirectUrl, and
     * then no QR image is drawn.
     */
    String qrCodeString = "";

    @Override
    public int bindLayout() {
        return R.layout.personal_fragment_qrcode;
    }

    @Override
    public void initView(View view) {
        iv_header = (ImageView) $(view, R.id.iv_header);
        iv_qr_code = (ImageView) $(view, R.id.iv_qr_code);
        tv_name = (TextView) $(view, R.id.tv_name);
        tv_position = (TextView) $(view, R.id.tv_position);
        tv_dept = (TextView) $(view, R.id.tv_dept);
        tv_hospital = (TextView) $(view, R.id.tv_hospital);
        tv_docNum = (TextView) $(view, R.id.tv_docNum);
    }

    @Override
    public void doBusiness(Context mContext) {
        getData();
    }

    /**
     * Turns the result of getData into view updates. Success fills the card and Fail shows a
     * toast. Returning true marks each message as consumed.
     */
    private Handler handlerForRefresh = new Handler(msg -> {
        switch (msg.what) {
            case Success:
                // The avatar uses the same drawable as placeholder and on error. centerCrop
                // followed by circleCrop gives a round image.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.ic_doc_h_d)
                        .error(R.drawable.ic_doc_h_d)
                        .centerCrop()
                        .circleCrop();
                // fitCenter keeps the whole QR bitmap inside the view without cropping its edges.
                RequestOptions optionQrCode = new RequestOptions()
                        .fitCenter();
                // the QR bitmap needs the view's measured size
                iv_qr_code.post(new Runnable() {
                    @Override
                    public void run() {
                        // With no QR content, the image view is left as it is.
                        if (TextUtils.isEmpty(qrCodeString)) {
                            return;
                        }
                        // The bitmap is built at the view's current width and height, which is why
                        // this runs inside the posted Runnable.
                        Bitmap qrcodeBitmap = QRCodeUtils.createQRCodeBitmap(qrCodeString, iv_qr_code.getWidth(), iv_qr_code.getHeight());
                        Glide.with(getActivity())
                                .load(qrcodeBitmap)
                                .apply(optionQrCode)
                                .into(iv_qr_code);
                    }
                });
                // The avatar address is built by AppUtils.loadUrl from the icon value in the bean.
                Glide.with(getActivity())
                        .load(AppUtils.loadUrl(qrCode.getDocIcon()))
                        .apply(options)
                        .into(iv_header);
                tv_name.setText(FormatUtils.checkEmpty(qrCode.getDoctorName()));
                tv_position.setText(FormatUtils.checkEmpty(qrCode.getTitleName()));
                // Each part goes through checkEmpty on its own, then the department and hospital
                // are joined with one space.
                tv_dept.setText(FormatUtils.checkEmpty(qrCode.getDeptName()) + " " + FormatUtils.checkEmpty(qrCode.getHospitalName()));
                // The staff code is added to the label directly, without checkEmpty.
                tv_docNum.setText("人员编码：" + qrCode.getCode());
                break;
            case Fail:
                Toast.makeText(getContext(), "获取数据失败", Toast.LENGTH_SHORT).show();
                break;
        }

        return true;
    });

    private void getData() {
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setUri(DConstants.docCheckInfo);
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
                                // EncryptUtils.deObject decrypts the "object" part. Both the QR
                                // content and the bean are read from the result.
                                JsonObject jsonObject = EncryptUtils.deObject(object, "object");
                                JsonElement jsonElement = GsonUtils.getKeyValue(jsonObject, "redirectUrl");
                                // If redirectUrl is missing, qrCodeString keeps its earlier value,
                                // which starts as an empty string.
                                if (jsonElement != null) {
                                    qrCodeString = jsonElement.getAsString();
                                    LogUtils.d("qrCodeString : " + qrCodeString);
                                }
                                qrCode = GsonUtils.JsonObjectToBean(jsonObject, QrCode.class);
                                handlerForRefresh.sendEmptyMessage(Success);
                            } else if (code == 401) {
                                // Code 401 sends no message to the handler, so no toast is shown
                                // and no view is filled.
                                AppUtils.reLogin();
                            } else {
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
                    }
                });
    }

}
