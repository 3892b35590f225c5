/*
 * Shows one remote clinic order that is waiting for payment and lets the user choose how it is
 * paid. The order is loaded by the id passed in the launching intent. Choosing a mode in the
 * dialog writes its label into et_pay_type, and a text watcher reacts to that label. The first two
 * modes post the choice to the server and then reveal the matching panel. The third shows a local
 * panel where picked images are uploaded one by one into upFilePaths and sent with the save
 * button. Every network callback reports through the shared handler, which is the only code that
 * changes these views.
 */
package com.health.exk.home.aty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.DialogUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.LogUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.commonlibrary.widget.GridViewForScroll;
import com.health.exk.home.R;
import com.health.exk.home.adapter.GridViewAdapter2;
import com.health.exk.home.bean.CaseImageBean;
import com.health.exk.home.bean.ReceiptBean;
import com.health.exk.home.bean.RemoteMemberInfo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher;
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.netease.nim.uikit.common.media.model.GLImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RemoteClinicPayActivity extends BaseStatusAty {
    @Override
    protected int bindLayout() {
        return R.layout.home_activity_remote_clinic_pay;
    }

    /**
     * Message codes for the handler; each network callback sends one of these instead of touching
     * the views itself.
     */
    private static final int getSuccess = 0X01;

    private static final int saveSuccess = 0X02;

    private static final int Fail = 0X03;

    /**
     * Request code for the image picker, matched in onActivityResult.
     */
    private static final int CODE_AVATAR = 0X04;

    private ImageView iv_back;
    private TextView tv_title;

    /**
     * Order id read from the "id" extra; it stays 0 when the extra is missing, and every request
     * sends it as the order id.
     */
    private long id_2;

    private TextView tv_person;
    private TextView tv_doctor;
    private TextView tv_dept;
    private TextView tv_time;
    private TextView tv_price;


    private LinearLayout ll_select;
    private GridViewForScroll gv_pic;
    private GridViewAdapter2 adapter;

    private LinearLayout ll_pay_local;
    private LinearLayout ll_pay_phone;
    private LinearLayout ll_pay_wx;

    private ImageView iv_qrCode;

    private EditText et_pay_type;

    private Button btn_save;

    /**
     * Set by changePayInfo(1) just before PaySuccess_1 is sent, then passed to AppUtils.Base64Img
     * to fill iv_qrCode.
     */
    private String orderQrCode;

    /**
     * Filled by getData right before getSuccess is sent; the handler reads it only in that case.
     */
    private RemoteMemberInfo remoteMemberInfo;

    private final static int PaySuccess_0 = 0x05;
    private final static int PaySuccess_1 = 0x06;
    //最终上传的照片
    private List<CaseImageBean> upFilePaths = new ArrayList<>();
    private LinearLayout ll_photo;

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> finish());
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("等待支付");
        tv_person = findViewById(R.id.tv_person);
        tv_doctor = findViewById(R.id.tv_doctor);
        tv_dept = findViewById(R.id.tv_dept);
        tv_time = findViewById(R.id.tv_time);
        tv_price = findViewById(R.id.tv_price);
        ll_select = findViewById(R.id.ll_select);
        gv_pic = findViewById(R.id.gv_pic);
        ll_pay_local = findViewById(R.id.ll_pay_local);
        ll_pay_phone = findViewById(R.id.ll_pay_phone);
        ll_pay_wx = findViewById(R.id.ll_pay_wx);
        iv_qrCode = findViewById(R.id.iv_qrCode);
        et_pay_type = findViewById(R.id.et_pay_type);
        btn_save = findViewById(R.id.btn_save);
        btn_save.setOnClickListener(v -> {
            saveData();
        });
        ll_photo = findViewById(R.id.ll_photo);
        // Opens the picker with camera, multi-select up to 5 images and no cropping; results come
        // back in onActivityResult under CODE_AVATAR.
        ll_photo.setOnClickListener(v -> {
            //调用拍照功能
            ImagePickerOption option = DefaultImagePickerOption.getInstance();
            option.setPickType(ImagePickerOption.PickType.Image)
                    .setShowCamera(true)
                    .setMultiMode(true)
                    .setSelectMax(5)
                    .setCrop(false);
            ImagePickerLauncher.selectImage(RemoteClinicPayActivity.this, CODE_AVATAR, option);
        });

        // All payment panels and the save button start hidden, so nothing is shown until a mode
        // label appears in et_pay_type.
        ll_pay_local.setVisibility(View.GONE);
        ll_pay_phone.setVisibility(View.GONE);
        ll_pay_wx.setVisibility(View.GONE);
        btn_save.setVisibility(View.GONE);
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        if (getIntent().getExtras() != null) {
            if (getIntent().hasExtra("id")) {
                id_2 = getIntent().getLongExtra("id", 0);
            }
        }
        // The request is asynchronous, so the order fields are filled later by the handler's
        // getSuccess case.
        getData();
        ll_select.setOnClickListener(v -> {
            // The dialog lists the labels in data and writes the chosen one into et_pay_type,
            // which fires the watcher below.
            DialogUtils.SelectPayDialog(RemoteClinicPayActivity.this, data, et_pay_type);
        });
        adapter = new GridViewAdapter2(this);
        gv_pic.setAdapter(adapter);
        et_pay_type.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Matches the exact label text against data. Choosing data[1] calls
                // changePayInfo(1), and the panel changes only after the server answers. data[2]
                // switches panels locally with no request, and any other text hides everything.
                if (editable.toString().equals(data[0])) {
                    changePayInfo(0);
                } else if (editable.toString().equals(data[1])) {
                    changePayInfo(1);
                } else if (editable.toString().equals(data[2])) {
                    ll_pay_wx.setVisibility(View.GONE);
                    ll_pay_local.setVisibility(View.VISIBLE);
                    btn_save.setVisibility(View.VISIBLE);
                    ll_pay_phone.setVisibility(View.GONE);
                } else {
                    ll_pay_wx.setVisibility(View.GONE);
                    ll_pay_local.setVisibility(View.GONE);
                    btn_save.setVisibility(View.GONE);
                    ll_pay_phone.setVisibility(View.GONE);
                }
            }
        });
        gv_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle data1 = new Bundle();
                // position indexes upFilePaths directly, which lines up because the adapter is
                // always given that same list. The viewer gets the OSS base URL plus the stored
                // file name.
                data1.putString("path", DConstants.getOssUrl() + upFilePaths.get(position).getFileName());
                data1.putInt("type", 1);
                ARouterUtils.navigation("/nim/BigImageShowActivity",data1);
            }
        });
    }

    /**
     * The label index doubles as the orderPayment value sent by changePayInfo, so reordering these
     * strings changes what the server receives.
     */
    private String[] data = {"微信推送支付", "二维码扫描支付", "线下支付确认"};

    @Override
    public boolean fitSystem() {
        return false;
    }

    @Override
    public boolean darkTheme() {
        return true;
    }

    @Override
    public boolean isSetStatusBar() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_AVATAR:
                    // The picker returns its selection as a serializable list under
                    // "extra_result_items". A missing or empty list ends handling here.
                    ArrayList<GLImage> images = (ArrayList<GLImage>) intent.getSerializableExtra("extra_result_items");
                    if (images == null || images.isEmpty()) {
                        return;
                    }
                    // Both branches do the same thing: each picked path gets its own upload. The
                    // requests run independently, so images join upFilePaths in the order their
                    // responses arrive.
                    if (images.size() == 1) {
                        //原图
                        File file = new File(images.get(0).getPath());
                        getUpPic(file, images.get(0).getPath());
                    } else {
                        for (int i = 0; i < images.size(); i++) {
                            //原图
                            File file = new File(images.get(i).getPath());
                            getUpPic(file, images.get(i).getPath());
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void getUpPic(File file, String path) {
        // Builds a multipart form with the file, its local path as both flag and localPath,
        // pathCode 106, and the api URI as JSON text. Unlike the other requests, this body is not
        // passed through EncryptUtils.
        ComJsonBean com =
                ComJsonBean.getInstance().setUri("/doctorapi/xk/doctor/uploadDoctorFiles");
        PostRequest<String> request = OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .headers("DOCTOR-USER-APP", null)
                .headers("FORM-ENCODE", "")
                .params("flag", path, new boolean[0])
                .params("api", com.toString(), new boolean[0])
                .params("file", file)
                .params("localPath", path, new boolean[0])
                .params("pathCode", 106, new boolean[0])
                .isMultipart(true);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                    int codeValue = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                    // Only code 1 adds an image and 401 forces a new login. Any other code, and
                    // any parse exception, leaves upFilePaths unchanged with no message to the
                    // user.
                    if (codeValue == 1) {
                        JsonObject jsonObject = GsonUtils.getKeyValue(rootJsonObject, "object").getAsJsonObject();
                        // filePath holds a JSON object wrapped in quotes. Replacing "{ with { and
                        // }" with } strips those quotes, so "{"fileName":"a.jpg"}" parses as an
                        // object before it becomes a CaseImageBean.
                        JsonObject Object = GsonUtils.getRootJsonObject(GsonUtils.getKeyValue(jsonObject, "filePath").getAsString().replace("\"{", "{").replace("}\"", "}"));
                        CaseImageBean imageBean = GsonUtils.JsonObjectToBean(Object, CaseImageBean.class);
                        upFilePaths.add(imageBean);
                        // The whole list is handed to the adapter again after every upload so the
                        // grid shows all images so far.
                        adapter.setData(upFilePaths);
                    } else if (codeValue == 401) {
                        AppUtils.reLogin();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Created without an explicit Looper, so it uses the looper of the thread running the field
     * initializer, the activity's creating thread. All view updates therefore happen there.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case Fail:
                    ToastUtils.showShortToastSafe("获取数据失败");
                    break;
                case getSuccess:
                    tv_person.setText(FormatUtils.checkEmpty(remoteMemberInfo.getMemberName()));
                    tv_doctor.setText(FormatUtils.checkEmpty(remoteMemberInfo.getRemoteDoctorName()));
                    tv_dept.setText(FormatUtils.checkEmpty(remoteMemberInfo.getRemoteDepartmentName()));
                    tv_price.setText(FormatUtils.money_CN(remoteMemberInfo.getCost()));
                    // Only the literal "00:00:00" is removed from the date, and the space before
                    // it stays. A date of "X 00:00:00" with times "09:00" and "10:00" shows as "X
                    // 09:00-10:00".
                    tv_time.setText(remoteMemberInfo.getRemoteDate()
                            .replace("00:00:00", "")
                            + " " + remoteMemberInfo.getRemoteStartTime()
                            + "-" + remoteMemberInfo.getRemoteEndTime());
                    break;
                case saveSuccess:
                    ToastUtils.showShortToastSafe("保存成功");
                    // Closes the screen once the receipt images are saved.
                    finish();
                    break;
                case PaySuccess_0:
                    ll_pay_wx.setVisibility(View.VISIBLE);
                    ll_pay_local.setVisibility(View.GONE);
                    btn_save.setVisibility(View.GONE);
                    ll_pay_phone.setVisibility(View.GONE);
                    break;
                case PaySuccess_1:
                    ll_pay_wx.setVisibility(View.GONE);
                    ll_pay_local.setVisibility(View.GONE);
                    btn_save.setVisibility(View.GONE);
                    ll_pay_phone.setVisibility(View.VISIBLE);
                    // orderQrCode has already been set in changePayInfo before this message was
                    // sent.
                    AppUtils.Base64Img(iv_qrCode, orderQrCode);
                    break;
                default:
                    break;
            }
            return true;
        }
    });

    private void getData() {
        // The body {"id": id_2} is wrapped with the URI in ComJsonBean, encrypted with
        // EncryptUtils.enData and posted as JSON to the single base URL.
        JsonObject json = new JsonObject();
        json.addProperty("id", id_2);

        ComJsonBean com =
                ComJsonBean.getInstance().setUri("/doctorapi/xk/doctorRemoteClinic/findDoctorRemoteClinicDtoById")
                        .setBody(json);
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(com.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            LogUtils.printJson("-->", response.body(), "detail");
                            JsonObject jsonObject1 = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(jsonObject1, "code").getAsInt();
                            if (code == 1) {
                                // The "object" field arrives encrypted and is decrypted before it
                                // is mapped to RemoteMemberInfo.
                                JsonObject jsonObject = EncryptUtils.deObject(jsonObject1, "object");
                                remoteMemberInfo = GsonUtils.JsonObjectToBean(jsonObject, RemoteMemberInfo.class);
                                handler.sendEmptyMessage(getSuccess);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                handler.sendEmptyMessage(Fail);
                            }
                        } catch (Exception e) {
                            // A malformed response or a missing key lands here and shows the same
                            // failure toast as an unexpected code.
                            e.printStackTrace();
                            handler.sendEmptyMessage(Fail);
                        }
                    }
                });
    }

    private void saveData() {
        // The loading dialog is closed at the start of onSuccess, before the response is parsed.
        showLoadingDialog();
        ReceiptBean reBean = new ReceiptBean();
        reBean.setId(id_2);
        // Sends the order id with every image uploaded so far; an empty list is sent as it is.
        reBean.setReceiptListMap(upFilePaths);
        ComJsonBean com =
                ComJsonBean.getInstance().setBody(reBean)
                        .setUri("/doctorapi/xk/doctorRemoteClinic/updateXKRemoteReceipt");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(com.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        closeLoadingDialog();
                        try {
                            LogUtils.printJson("-->", response.body(), "detail");
                            JsonObject jsonObject1 = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(jsonObject1, "code").getAsInt();
                            if (code == 1) {
                                handler.sendEmptyMessage(saveSuccess);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                // Code 0 shows the server's own "message" text, while other codes
                                // besides 1 and 401 show the generic failure toast.
                                if (code == 0) {
                                    ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(jsonObject1, "message").getAsString());
                                } else {
                                    handler.sendEmptyMessage(Fail);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            handler.sendEmptyMessage(Fail);
                        }
                    }
                });
    }

    private void changePayInfo(int type) {
        // type is the index of the chosen label in data, 0 or 1, and is sent as orderPayment.
        showLoadingDialog();
        JsonObject json = new JsonObject();
        json.addProperty("id", id_2);
        json.addProperty("orderPayment", type);
        ComJsonBean com =
                ComJsonBean.getInstance().setUri("/doctorapi/xk/doctorRemoteClinic/updateXKRemoteClinicOrder")
                        .setBody(json);
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(com.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        closeLoadingDialog();
                        try {
                            LogUtils.printJson("-->", response.body(), "pay");
                            JsonObject jsonObject1 = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(jsonObject1, "code").getAsInt();
                            if (code == 1) {
                                // Type 0 needs nothing from the response. Type 1 needs the QR
                                // image from the decrypted object.
                                if (type == 0) {
                                    handler.sendEmptyMessage(PaySuccess_0);
                                } else if (type == 1) {
                                    // Puts the decrypted "object" back into the root in place of
                                    // the encrypted one so getJsonObject can read it as plain
                                    // JSON.
                                    jsonObject1.add("object", EncryptUtils.deObject(jsonObject1, "object"));
                                    JsonObject object = GsonUtils.getJsonObject(jsonObject1, "object");
                                    orderQrCode = GsonUtils.getKeyValue(object, "orderQrCode").getAsString();
                                    handler.sendEmptyMessage(PaySuccess_1);
                                }
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else if (code == 0) {
                                ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(jsonObject1, "message").getAsString());
                            } else {
                                handler.sendEmptyMessage(Fail);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            handler.sendEmptyMessage(Fail);
                        }
                    }
                });
    }

    /**
     * Starts this screen with the id stored as a long extra, which doBusiness reads back with
     * getLongExtra.
     */
    public static void goToActivity(Context context, long id) {
        Intent intent = new Intent(context, RemoteClinicPayActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
