/*
 * Read-only dialog that shows the illness description and attached pictures for one service.
 * onCreate installs the grid adapter first and then requests the record by serviceId. On code 1
 * the decrypted object is parsed into mainSuit, and a SUCCESS message makes the handler fill the
 * text and the picture list. fileUrls is handed to the adapter and also read by the grid's click
 * handler, which opens the tapped picture in a full-screen viewer.
 */
package com.health.exk.nim.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.constants.NetConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.JsonObjectBuilder;
import com.health.exk.nim.R;
import com.health.exk.nim.adapter.GridViewAdapter;
import com.health.exk.nim.bean.MainSuit;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示问诊病情描述及图片的dialog
 */
public class InqConDialog extends Dialog {
    private Context context;
    private static final int SUCCESS = 1001;
    private ImageView iv_close;
    private TextView tv_dialog_title;
    private GridView gv_pic;
    private GridViewAdapter adapter;
    private TextView tv_dialog_zs;
    private long serviceId;
    private MainSuit mainSuit;

    public InqConDialog(Context context, long serviceId) {
        super(context, R.style.suggestionDialog);
        this.context = context;
        this.serviceId = serviceId;
    }

    /**
     * Runs on the thread that created the dialog; adapter is already set by then, because the
     * request is sent only after onCreate assigns it.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case SUCCESS:
                    // Clearing first makes a repeated SUCCESS replace the pictures instead of
                    // appending to them; with a null mainSuit the list is left empty.
                    fileUrls.clear();
                    if (mainSuit != null){
                        tv_dialog_zs.setText(mainSuit.getDiseaseDescription());

                        if (mainSuit.getFileUrls() != null){
                            // The file URLs arrive as a JSON array held in a string, which is
                            // parsed here and walked element by element.
                            JsonArray rootJsonArray = GsonUtils.getRootJsonArray(mainSuit.getFileUrls());

                            for (int i = 0; i < rootJsonArray.size(); i++) {
                                JsonElement jsonElement = rootJsonArray.get(i);
                                // Each element is added as its Gson toString text, which for a
                                // JSON string keeps its surrounding quotes.
                                fileUrls.add(jsonElement + "");
                            }
                        }
                    }
                    adapter.setData(fileUrls);
                    break;
            }
            return true;
        }
    });


    private int rose = 1;
    private List<String> fileUrls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_inq_con_dialog_layout);

        initView();

        adapter = new GridViewAdapter(context);
        gv_pic.setAdapter(adapter);

        tv_dialog_title.setText("病情描述");

        getInqCon(serviceId);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InqConDialog.this.dismiss();
            }
        });

        // The grid position indexes fileUrls; the stored text goes through AppUtils.loadUrl before
        // being routed to the big-image page with type 1.
        gv_pic.setOnItemClickListener((parent, view, position, id) -> {
            Bundle bundle = new Bundle();
            bundle.putString("path", AppUtils.loadUrl(fileUrls.get(position)));
            bundle.putInt("type", 1);
            ARouterUtils.navigation("/nim/BigImageShowActivity", bundle);
        });
    }

    private void initView() {
        iv_close = findViewById(R.id.iv_close);
        tv_dialog_title = findViewById(R.id.tv_dialog_title);
        tv_dialog_zs = findViewById(R.id.tv_dialog_zs);
        gv_pic = findViewById(R.id.gv_pic);
    }

    /**
     * Code 401 triggers a re-login, and any other code except 1 is ignored with no message. Parse
     * errors are only logged. In both cases the description and the grid are left unfilled.
     */
    private void getInqCon(long serviceId){
        JsonObjectBuilder getInqCon = new JsonObjectBuilder();
        getInqCon.append("id", serviceId);

        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setBody(getInqCon.get()).setUri(NetConstants.findWxInqCon);

        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());

                            int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                            String message = GsonUtils.getKeyValue(rootJsonObject, "message").getAsString();

                            if(code == 1){
                                // The "object" field is decrypted in place before being turned
                                // into a MainSuit.
                                rootJsonObject.add("object", EncryptUtils.deObject(rootJsonObject, "object"));
                                mainSuit = GsonUtils.toBean(rootJsonObject, "object", MainSuit.class);

                                handler.sendEmptyMessage(SUCCESS);
                            }else if(code == 401){
                                AppUtils.reLogin();
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }
}
