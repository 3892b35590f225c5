/*
 * Rating dialog for one service: when created, it loads the star-level tag sets from the server
 * and sends a separate request keyed by serviceId whose reply is ignored. Replies reach the views
 * through a Handler, which fills the tag layout and selects five stars. Each later rating change
 * turns the stars into an index into stars and shows that level's labels as tags. The OK button
 * posts the chosen level, the trimmed suggestion text and the ids of the selected tags for this
 * service and doctor. The rating listener and the submit method share the position field and the
 * stars list.
 */
package com.health.exk.nim.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.constants.NetConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.JsonObjectBuilder;
import com.health.exk.nim.R;
import com.health.exk.nim.bean.Star;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 对服务评价dialog
 */
public class GradeDialog extends Dialog {
    private Context context;
    /**
     * Message codes the handler switches on: SUCCESS after the star-level list is stored, Fail
     * when the request returns a bad code or throws while parsing.
     */
    private static final int SUCCESS = 1001;
    private static final int Fail = 1002;
    private ImageView iv_close;
    private TextView tv_dialog_title;
    private RatingBar ratingBar;
    private TextView tv_chengdu;
    private EditText et_suggestion;
    private Button btn_ok;
    private TagFlowLayout tag_flowLayout;
    private TagAdapter<Star.ListBean> adapter;
    private long serviceId;
    /**
     * One entry per star level, in the order the server returns them; stays null until the first
     * load succeeds, and both the rating listener and submit check for that.
     */
    private List<Star> stars;
    private long doctorId;
    /**
     * Created on the thread that builds the dialog, so view updates for network results run there.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case SUCCESS:
                    // The first level's tags are shown first; the rating listener replaces this
                    // adapter whenever a whole-star rating is chosen.
                    adapter = new TagAdapter<Star.ListBean>(stars.get(0).getList()) {
                        @Override
                        public View getView(FlowLayout parent, int position, Star.ListBean o) {
                            TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.nim_tag_item,
                                    parent, false);
                            tv.setText(o.getLabel());
                            return tv;
                        }
                    };

                    tag_flowLayout.setAdapter(adapter);
                    adapter.notifyDataChanged();
                    // If this changes the current rating, the rating listener runs, sets position
                    // to 4 and swaps the tags to those of stars.get(4).
                    ratingBar.setRating(5);

                    break;
                case Fail:
                    Toast.makeText(context, "获取数据失败", Toast.LENGTH_SHORT).show();
                    break;
            }
            return true;
        }
    });

    public GradeDialog(Context context, long serviceId, long doctorId) {
        super(context, R.style.suggestionDialog);
        this.context = context;
        this.serviceId = serviceId;
        this.doctorId = doctorId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_grade_dialog_layout);

        initView();
        tv_dialog_title.setText("发布评价");

        // Both requests are asynchronous, so the listeners below are in place before any reply is
        // handled.
        getStarLevel();

        updateIred(serviceId);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GradeDialog.this.dismiss();
            }
        });

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // A whole-star rating maps to index rating minus one, e.g. 3 stars gives position
                // 2 and the label "一般"; any other value, such as 0, leaves position and the label
                // unchanged.
                if (v == 1){
                    position = 0;
                    tv_chengdu.setText("非常不满意");
                }else if (v == 2){
                    position = 1;
                    tv_chengdu.setText("不满意");
                }else if (v == 3){
                    position = 2;
                    tv_chengdu.setText("一般");
                }else if (v == 4){
                    position = 3;
                    tv_chengdu.setText("满意");
                }else if (v == 5){
                    position = 4;
                    tv_chengdu.setText("非常满意");
                }

                // 星级标签尚未加载成功时不刷新标签
                if (stars == null){
                    return;
                }

                // A fresh adapter is built on each change from the tag list of the level at
                // position.
                adapter = new TagAdapter<Star.ListBean>(stars.get(position).getList()) {
                    @Override
                    public View getView(FlowLayout parent, int position, Star.ListBean o) {
                        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.nim_tag_item,
                                parent, false);
                        tv.setText(o.getLabel());
                        return tv;
                    }
                };
                tag_flowLayout.setAdapter(adapter);
            }
        });

        btn_ok.setOnClickListener(v -> {

            insertWxEvaluate(serviceId, doctorId);
        });
    }

    private void initView() {
        iv_close = findViewById(R.id.iv_close);
        tv_dialog_title = findViewById(R.id.tv_dialog_title);
        ratingBar = findViewById(R.id.ratingBar);
        tv_chengdu = findViewById(R.id.tv_chengdu);
        et_suggestion = findViewById(R.id.et_suggestion);
        btn_ok = findViewById(R.id.btn_ok);
        tag_flowLayout = findViewById(R.id.tag_flowLayout);
    }

    /**
     * Posts the evaluation-list request; code 1 stores the parsed levels and sends SUCCESS, code
     * 401 triggers a re-login with no message, and any other code or a parse error sends Fail.
     */
    private void getStarLevel(){
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setUri(NetConstants.evaluationFindList);

        // Every call goes to the one base URL, with the endpoint named by the uri inside the
        // encrypted JSON body and the stored token as the Authorization header.
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {

                            JsonObject result = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(result, "code").getAsInt();
                            String message = GsonUtils.getKeyValue(result, "message").getAsString();

                            if (code == 1){

                                // The "object" field arrives encrypted and is replaced by its
                                // decrypted array before being parsed into Star objects.
                                result.add("object", EncryptUtils.deArray(result, "object"));
                                stars = GsonUtils.toList(result, "object", Star.class);
                                handler.sendEmptyMessage(SUCCESS);
                            }else if (code == 401){
                                AppUtils.reLogin();
                            }else {
                                handler.sendEmptyMessage(Fail);
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                            handler.sendEmptyMessage(Fail);
                        }
                    }
                });
    }

    /**
     * Sends only the serviceId to the updateIred endpoint; the empty onSuccess means neither the
     * reply nor a failure changes the dialog.
     */
    private void updateIred(long serviceId){
        JsonObjectBuilder updateIred = new JsonObjectBuilder();
        updateIred.append("serviceId", serviceId);
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setUri(NetConstants.updateIred)
                .setBody(updateIred.get());

        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                    }
                });
    }

    /**
     * Index into stars of the current level, written by the rating listener and read by
     * insertWxEvaluate; it stays 0 until a whole-star rating arrives.
     */
    int position = 0;
    /**
     * Posts a body of the form {wxEvaluate: {serviceId, doctorId, evaluate, starLevel}, ids:
     * [...]}; while stars is null it returns without sending or showing anything.
     */
    private void insertWxEvaluate(long serviceId, long doctorId){
        // 星级标签尚未加载成功时无法提交
        if (stars == null){
            return;
        }
        List ids = new ArrayList<>();
        JsonObjectBuilder bodyBuilder = new JsonObjectBuilder();
        JsonObjectBuilder insertWxEvaluate = new JsonObjectBuilder();

        insertWxEvaluate.append("serviceId", serviceId);
        insertWxEvaluate.append("doctorId", doctorId);
        insertWxEvaluate.append("evaluate", et_suggestion.getText().toString().trim());
        insertWxEvaluate.append("starLevel", stars.get(position).getStarLevel());
        // Turns the built text back into a JsonObject so it can be nested under "wxEvaluate".
        JsonObject jsonObject = GsonUtils.getRootJsonObject(insertWxEvaluate.toString());

        bodyBuilder.append("wxEvaluate", jsonObject);

        // Selected positions index the current level's tag list, e.g. rating 3 with the first and
        // third tags selected sends the ids of items 0 and 2 of stars.get(2).getList().
        for (int pos : tag_flowLayout.getSelectedList()){
            ids.add(stars.get(position).getList().get(pos).getId());
        }

        JsonArray idsList = GsonUtils.ListToJsonArray(ids);

        bodyBuilder.append("ids", idsList);

        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setBody(bodyBuilder.get())
                .setUri(NetConstants.insertWxEvaluate);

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

                            // Code 1 confirms and closes the dialog; code 2 and every other code
                            // except 401 show the server's message and leave the dialog open for
                            // another attempt.
                            if(code == 1){
                                Toast.makeText(context, "评论成功", Toast.LENGTH_SHORT).show();
                                dismiss();
                            }else if (code == 2){
                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            }else if (code == 401){
                                AppUtils.reLogin();
                            }else {
                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            }

                        }catch (Exception e){
                            // Parse errors are only logged, so the user sees no message.
                            e.printStackTrace();
                        }
                    }
                });
    }


}
