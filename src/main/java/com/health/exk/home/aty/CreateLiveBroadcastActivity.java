/*
 * Runs the screen for creating or editing a live broadcast record. In doBusiness the screen reads
 * an optional demandId extra and loads the column list. When demandId is non-zero it also loads
 * the existing record. Network callbacks store results in fields (columnList, demand, filePath,
 * listCommitPath) and post a message code to handler, which updates the views. Picking a cover or
 * list image uploads the file, and the server path that comes back is what submission later sends.
 * On submit, the fields are checked and insert posts a JSON body to the insert or update endpoint,
 * choosing by whether demandId is null.
 */
package com.health.exk.home.aty;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.SoftHideKeyBoardUtil;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.commonlibrary.widget.CommonPopWindow;
import com.health.commonlibrary.widget.datepicker.CustomDatePicker;
import com.health.commonlibrary.widget.datepicker.DateFormatUtils;
import com.health.exk.home.R;
import com.health.exk.home.bean.Column;
import com.health.exk.home.bean.Demand;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher;
import com.netease.nim.uikit.common.media.model.GLImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 创建直播
 */
public class CreateLiveBroadcastActivity extends BaseStatusAty implements View.OnClickListener {

    /**
     * Message codes for handler. Each network callback sends one of these, and handleMessage
     * switches on it to pick the view update that belongs to that result.
     */
    private static final int COLUMNSUCCESS=1;
    private static final int CREATCUCCESS=2;
    private static final int UPSUCCESS=3;
    private static final int GETSUCCESS=4;
    private ImageView iv_back;
    private TextView tv_title;
    private TextView tv_tip;
    private EditText et_title;
    private RelativeLayout rl_select_pic;
    private ImageView iv_pic, iv_pic_add;
    private TextView tv_reload;
    private EditText et_course_introduction;
    private TextView tv_size;
    private Button btn_submit;
    private EditText et_liveForm,et_liveType,et_column,et_aboutStartTime,et_aboutEndTime;
    private RadioGroup rg_cost;
    private EditText et_originalPrice,et_discountPrice;
    private LinearLayout ll_lbc_price,ll_lbc_zk_price;
    private CustomDatePicker mTimerPicker;
    /**
     * Server path of the cover image. It is set only by a successful upload with flag 0 or by a
     * loaded record. Submit refuses while it is null or empty, so a cover that was picked but not
     * yet uploaded does not count.
     */
    private String filePath;
    /**
     * Server path of the list image, sent as listImg. It may stay null, and nothing checks it
     * before submit.
     */
    private String listCommitPath;
    /**
     * Null until an extras bundle arrives. getLong returns 0 for a missing key, so a bundle
     * without the key gives 0 rather than null.
     */
    private Long demandId;
    private Demand demand;
    /**
     * Parallel to column: index i here and index i in column describe the same entry. The popup
     * and dialog rely on this to turn a clicked position into a column id.
     */
    private List<Column> columnList;
    /**
     * Request codes that onActivityResult switches on to tell the returned results apart.
     */
    private static final int CODE_HEADIMG = 16;
    private static final int CODE_FORM = 17;
    private static final int CODE_COLUMN = 18;
    /**
     * The Handler has no explicit looper, so it uses the looper of the thread that builds the
     * activity. Every view change that follows a network result goes through here.
     */
    private Handler handler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(final Message msg) {
            switch (msg.what){
                case COLUMNSUCCESS:
                    // Rebuilds the name list in the same order as columnList, so that popup
                    // positions still line up with columnList indices. The list is cleared first
                    // to avoid duplicates if the query runs again.
                    if(columnList!=null){
                        column.clear();
                        for (int i = 0; i < columnList.size(); i++) {
                            column.add(columnList.get(i).getName());
                        }
                    }
                    break;
                case CREATCUCCESS:
                    // Uses the edit wording when demandId is non-null and the create wording
                    // otherwise, then closes the screen.
                    Toast.makeText(CreateLiveBroadcastActivity.this, demandId!=null?"修改成功":"创建成功", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                case UPSUCCESS:
                    // Sent after either upload succeeds, including the list image upload with flag
                    // 1. It swaps the cover's add icon for the reload label.
                    iv_pic_add.setVisibility(View.GONE);
                    tv_reload.setVisibility(View.VISIBLE);
                    break;
                case GETSUCCESS:
                    // A failed parse can leave demand null, so the record fill is skipped rather
                    // than throwing.
                    if(demand==null){break;}
                    et_title.setText(FormatUtils.checkEmpty(demand.getTitle()));
                    // Shows the stored cover through AppUtils.loadUrl and copies its server path
                    // into filePath, so an edit can be submitted without uploading the cover
                    // again.
                    if(demand.getHeadImg()!=null){
                        iv_pic_add.setVisibility(View.GONE);
                        tv_reload.setVisibility(View.VISIBLE);
                        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(5))
                                .placeholder(R.mipmap.ic_group_header)
                                .error(R.mipmap.ic_group_header);
                        Glide.with(CreateLiveBroadcastActivity.this).load(AppUtils.loadUrl(demand.getHeadImg()))
                                .apply(options)
                                .into(iv_pic);
                        filePath=demand.getHeadImg();
                    }
                    // Pushes the stored list path into listImgPath. Because it is not a local
                    // file, the observer takes its remote-loading branch.
                    if(demand.getListImg()!=null){
                        listCommitPath = demand.getListImg();
                        listImgPath.setValue(demand.getListImg());
                    }
                    et_originalPrice.setText(FormatUtils.checkEmpty(demand.getOriginalPrice()));
                    et_discountPrice.setText(FormatUtils.checkEmpty(demand.getDiscountPrice()));
                    et_course_introduction.setText(FormatUtils.checkEmpty(demand.getIntroduce()));
                    et_aboutStartTime.setText(FormatUtils.checkEmpty(demand.getAboutStartTime()));
                    et_aboutEndTime.setText(FormatUtils.checkEmpty(demand.getAboutEndTime()));
                    // An icharge of 1 selects the charged option, and any other value selects
                    // free. The change listener from doBusiness then shows or hides the price rows
                    // to match.
                    if(demand.getIcharge()==1){
                        rg_cost.check(R.id.rb_charge);
                    }else{
                        rg_cost.check(R.id.rb_free);
                    }
                    // Linear search for the record's column id. The field is filled only if
                    // columnList had arrived before this message; otherwise the column stays at
                    // its default text and tag.
                    if(columnList!=null&&columnList.size()>0){
                        for (int i = 0; i < columnList.size(); i++) {
                            if(Objects.equals(columnList.get(i).getId(), demand.getColumnId())){
                                et_column.setText(columnList.get(i).getName());
                                et_column.setTag(demand.getColumnId());
                            }
                        }
                    }
                    // A liveForm of 0 shows the first label and any other value shows the second.
                    // On submit insert maps the first label back to 0 and anything else to 2, so a
                    // stored 1 is sent back as 2.
                    if(demand.getLiveForm()==0){
                        et_liveForm.setText("轻直播");
                    }else {
                        et_liveForm.setText("视频直播");
                    }
                    break;
            }
            return true;
        }
    });
    /**
     * The list the column popup's adapter displays. It is refilled in place by the COLUMNSUCCESS
     * branch.
     */
    private List<String> column=new ArrayList<>();

    @Override
    protected int bindLayout() {
        return R.layout.home_activity_create_live_broadcast;
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // Attaches the keyboard helper to this activity when setup begins.
        SoftHideKeyBoardUtil.assistActivity(this);
        // Bundle.getLong gives 0 when the key is absent. The check below treats both null and 0 as
        // create mode.
        if(getIntent().getExtras()!=null){
            demandId = getIntent().getExtras().getLong("demandId");
        }
        // Registered before the default check, so selecting rb_free right after it already hides
        // both price rows.
        rg_cost.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ll_lbc_price.setVisibility(checkedId==R.id.rb_charge?View.VISIBLE:View.GONE);
                ll_lbc_zk_price.setVisibility(checkedId==R.id.rb_charge?View.VISIBLE:View.GONE);
            }
        });
        rg_cost.check(R.id.rb_free);
        // Default form and type labels. An edited record's form overwrites the first of these once
        // it loads.
        et_liveForm.setText("视频直播");
        et_liveType.setText("医师讲堂");
        // The column list is requested in both modes. In edit mode it races queryInfo, and the two
        // replies can arrive in either order.
        queryColumn();
        //修改
        if(null != demandId && 0 != demandId){
            tv_title.setText("修改直播");
            queryInfo(demandId);
        }
        et_liveForm.setOnClickListener(clickView -> {
        });
        // Each tap builds a fresh bottom popup listing the current column names.
        et_column.setOnClickListener(clickView -> {
            CommonPopWindow.newBuilder()
                    .setView(R.layout.home_lb_popup)
                    .setAnimationStyle(R.style.popup_style)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setViewOnClickListener(new CommonPopWindow.ViewClickListener() {
                        @Override
                        public void getChildView(PopupWindow mPopupWindow, View mView, int mLayoutResId) {
                            ImageView ivClose=(ImageView) mView.findViewById(R.id.iv_close);
                            TextView textView=mView.findViewById(R.id.textview);
                            textView.setText("课堂类型");
                            ListView listView=(ListView)mView.findViewById(R.id.selectorView);
                            listView.setDivider(new ColorDrawable(getResources().getColor(R.color.main_color)));
                            listView.setDividerHeight(1);
                            // The adapter wraps the same column list, so it shows whatever the
                            // last COLUMNSUCCESS put there.
                            ArrayAdapter<String> adapter=new ArrayAdapter<String>(CreateLiveBroadcastActivity.this,R.layout.simple_list_itme,column);
                            listView.setAdapter(adapter);
                            listView.setOnItemClickListener((parents,view,position,id)->{
                                // The name goes into the text and the id from columnList at the
                                // same position goes into the tag. insert later parses that tag as
                                // the columnId.
                                et_column.setText(column.get(position));
                                et_column.setTag(columnList.get(position).getId());
                                mPopupWindow.dismiss();
                            });
                            ivClose.setOnClickListener(v -> {
                                mPopupWindow.dismiss();
                            });
                        }
                    })
                    .setBackgroundDarkEnable(true)
                    .setBackgroundAlpha(0.7f)
                    .setBackgroundDrawable(new ColorDrawable((int )999999))
                    .build(this)
                    //设置显示的位置
                    .showAsBottom(clickView);
        });
        // Each tap builds a new picker bound to this field. The start picker opens 20 minutes
        // after now and the end picker opens 60 minutes after now.
        et_aboutStartTime.setOnClickListener(clickView -> {
            initTimerPicker(et_aboutStartTime);
            mTimerPicker.show(TimeUtils.timeAfterMinute(DateFormatUtils.long2Str(System.currentTimeMillis(), true),20));
        });
        et_aboutEndTime.setOnClickListener(clickView -> {
            initTimerPicker(et_aboutEndTime);
            mTimerPicker.show(TimeUtils.timeAfterMinute(DateFormatUtils.long2Str(System.currentTimeMillis(), true) , 60));
        });
        et_course_introduction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates the counter for text of up to 200 characters; for example, 57 characters
                // shows "57/200". Longer text returns early and leaves the label as it was last
                // set.
                String editString = s.toString();
                if (editString.length() > 200) {
                    return;
                }
                tv_size.setText(editString.length() + "/200");
                tv_size.setTextColor(getResources().getColor(R.color.font_666));
                if(editString.length()>200){
                    tv_size.setTextColor(getResources().getColor(android.R.color.holo_red_light));
                }
            }
        });
    }

    @Override
    protected void initView() {
        // Binds every view field and its click target. doBusiness and handler read these fields,
        // so they must be bound before either runs.
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(view -> finish());
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("创建直播");
        tv_tip = findViewById(R.id.tv_tip);
        tv_tip.setOnClickListener(this);
        et_title = findViewById(R.id.et_title);
        rl_select_pic = findViewById(R.id.rl_select_pic);
        rl_select_pic.setOnClickListener(this);
        iv_pic = findViewById(R.id.iv_pic);
        iv_pic_add = findViewById(R.id.iv_pic_add);
        tv_reload = findViewById(R.id.tv_reload);
        et_course_introduction = findViewById(R.id.et_course_introduction);
        tv_size = findViewById(R.id.tv_size);
        btn_submit = findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(this);
        et_liveForm = findViewById(R.id.et_liveForm);
        et_liveType = findViewById(R.id.et_liveType);
        et_column = findViewById(R.id.et_column);
        // A default tag of -1 keeps Integer.valueOf in insert parseable even when no column was
        // chosen from the list.
        et_column.setTag(-1);
        et_aboutStartTime = findViewById(R.id.et_aboutStartTime);
        et_aboutEndTime = findViewById(R.id.et_aboutEndTime);
        rg_cost = findViewById(R.id.rg_cost);
        et_originalPrice = findViewById(R.id.et_originalPrice);
        et_discountPrice = findViewById(R.id.et_discountPrice);
        ll_lbc_price = findViewById(R.id.ll_lbc_price);
        ll_lbc_zk_price = findViewById(R.id.ll_lbc_zk_price);
        // Sets up the list image views and the observer that drives them.
        setListPic();
    }
    /**
     * Holds the list image path, either a local file or a server path. Its observer decides which
     * one it is and how to show it.
     */
    MutableLiveData<String> listImgPath = new MutableLiveData<>();
    ImageView listPicAddView;
    ImageView listImgView;
    TextView listReload;
    /**
     * Registers the observer before binding the three views. The first value is only set later,
     * after a pick or a record load, so the views are bound by the time the observer runs.
     */
    private void setListPic(){
        listImgPath.observe(this, path -> {
            // A path that is not an existing file is treated as a server image. In that case the
            // picture is loaded from demand.getListImg() rather than from the path value.
            if(!new File(path).exists()){
                listReload.setVisibility(View.VISIBLE);
                listPicAddView.setVisibility(View.GONE);
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(5))
                        .placeholder(R.mipmap.ic_group_header)
                        .error(R.mipmap.ic_group_header);
                Glide.with(this).load(AppUtils.loadUrl(demand.getListImg()))
                        .apply(options)
                        .into(listImgView);
            }else{
                // An existing local file is previewed directly. The empty-path branch brings back
                // the add icon and hides the reload label.
                if(!path.isEmpty()) {
                    Glide.with(listImgView).load(new File(path)).apply(RequestOptions.bitmapTransform(new RoundedCorners(5))).into(listImgView);
                    listReload.setVisibility(View.VISIBLE);
                    listPicAddView.setVisibility(View.GONE);
                }else{
                    listReload.setVisibility(View.GONE);
                    listPicAddView.setVisibility(View.VISIBLE);
                }
            }
        });
        // These are bound through the base class's $ lookup instead of findViewById.
        listPicAddView = (ImageView) $(R.id.iv_list_pic_add);
        listImgView = (ImageView) $(R.id.iv_list_pic);
        listReload = (TextView) $(R.id.tv_list_reload);
        $(R.id.rl_select_list_pic).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id, since the tip, both image areas and the submit button all share
        // this listener.
        int viewId = v.getId();
        if (viewId == R.id.tv_tip) {
            tv_tip.setVisibility(View.GONE);

        } else if (viewId == R.id.rl_select_pic) {
            ImagePickerLauncher.selectImageByPictureSelect( this ,R.string.home_lb_title,750,300,
                new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(List<LocalMedia> results) {
                    // Takes the compressed path of the first picked item. setCertificatesImage
                    // then previews it and uploads it with flag 0, which targets filePath.
                    String headPath = results.get(0).getCompressPath();
                    setCertificatesImage(headPath, iv_pic, "headImg");
                }

                @Override
                public void onCancel() {

                }
            });
        } else if(viewId == R.id.rl_select_list_pic){
            ImagePickerLauncher.selectImageByPictureSelect( this ,R.string.home_lb_title,1,1,
                new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(List<LocalMedia> results) {
                    String headPath = results.get(0).getCompressPath();
                    // Setting the LiveData shows the local preview at once. The upload uses flag
                    // 1, so its returned path goes into listCommitPath instead of filePath.
                    listImgPath.setValue(headPath);
                    getUpPic(new File(headPath),"headImg",1);
                }

                @Override
                public void onCancel() {

                }
            });

        } else if (viewId == R.id.btn_submit) {
            // Checks run in a fixed order: required texts, then the original price if charged,
            // then the uploaded cover, then time order. Each one stops at its own toast before
            // insert is reached.
            if (FormatUtils.isEmpty(et_title) || FormatUtils.isEmpty(et_liveForm) || FormatUtils.isEmpty(et_liveType)
                    || FormatUtils.isEmpty(et_column) || FormatUtils.isEmpty(et_aboutStartTime) || FormatUtils.isEmpty(et_aboutEndTime)
                    || FormatUtils.isEmpty(et_course_introduction)) {
                Toast.makeText(CreateLiveBroadcastActivity.this, "请填写完整", Toast.LENGTH_SHORT).show();
                return;
            }
            // The discount price is optional, because insert reuses the original price when it is
            // blank.
            if (rg_cost.getCheckedRadioButtonId() == R.id.rb_charge) {
                if (FormatUtils.isEmpty(et_originalPrice)) {
                    Toast.makeText(CreateLiveBroadcastActivity.this, "请填写完整", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            if (filePath==null||"".equals(filePath)) {
                Toast.makeText(this,"请上传封面",Toast.LENGTH_SHORT).show();
                return;
            }
            // Compares the two time texts as strings, so equal times pass and only a start that
            // sorts after the end is rejected.
            if(et_aboutStartTime.getText().toString().compareTo(et_aboutEndTime.getText().toString())>0){
                Toast.makeText(this,"开始时间不能晚于结束时间",Toast.LENGTH_SHORT).show();
                return;
            }
            insert();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //照片选择失败
        if (null == data || resultCode != RESULT_OK) return;
        switch (requestCode) {
            case CODE_HEADIMG:
                // Results from the GLImage picker arrive as a serializable list. Only the first
                // image is used.
                ArrayList<GLImage> headImages = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");  //获取选择图片
                if (headImages != null && !headImages.isEmpty()) {
                    String headPath = headImages.get(0).getPath();
                    setCertificatesImage(headPath, iv_pic, "headImg");
                }
                break;
            //课堂类型选择返回
            case CODE_COLUMN:{
                String select=data.getStringExtra("select");
                // The column id comes from the selectPos extra, defaulting to 0, and is stored in
                // the tag the same way the popup does.
                Long pos=data.getLongExtra("selectPos",0L);
                et_column.setText(select);
                et_column.setTag(pos);
                break;
            }
            case CODE_FORM:{
                String select=data.getStringExtra("select");
                et_liveForm.setText(select);
                break;}
        }

    }
    //封面上传
    private void setCertificatesImage(final String photoPath, ImageView imageView, String param) {
        // An empty path is ignored, so neither the preview nor the upload runs.
        if (TextUtils.isEmpty(photoPath)) {
            return;
        }
        File file=new File(photoPath);
        // Shows the local file right away. filePath changes only when the upload reply arrives.
        Glide.with(this).load(file).apply(RequestOptions.bitmapTransform(new RoundedCorners(5))).into(imageView);
        getUpPic(file,param,0);
    }
    /**
     * Builds the request from the current view state. Every field was checked by onClick, apart
     * from the optional discount and list image.
     */
    private void insert(){
        showLoadingDialog();
        final JsonObject obj=new JsonObject();
        // The id is added only for a non-null demandId, the same condition that selects the update
        // endpoint below.
        if(demandId != null){
            obj.addProperty("id",demandId);
        }
        obj.addProperty("headImg",filePath);
        obj.addProperty("listImg",listCommitPath);
        obj.addProperty("title",et_title.getText().toString().trim());
        obj.addProperty("doctorId", PrefUtils.getInstance().getDoctorId());
        // Form and type are sent as numbers matched by label: the first form label gives 0 and
        // anything else 2; the type label gives 0 and anything else 1.
        obj.addProperty("liveForm",et_liveForm.getText().toString().trim().equals("轻直播")?0:2);
        obj.addProperty("liveType",et_liveType.getText().toString().trim().equals("医师讲堂")?0:1);
        // Parses the tag's string form. That is -1 by default, or the Long id set from the popup,
        // the dialog, the result or the loaded record.
        obj.addProperty("columnId",Integer.valueOf(et_column.getTag().toString()));
        obj.addProperty("columnName",et_column.getText().toString());
        obj.addProperty("aboutStartTime",et_aboutStartTime.getText().toString().trim());
        obj.addProperty("aboutEndTime",et_aboutEndTime.getText().toString().trim());
        obj.addProperty("icharge",rg_cost.getCheckedRadioButtonId()==R.id.rb_charge?1:0);
        // When charged, a blank discount copies the original price; for example, an original of 99
        // and an empty discount send 99.0 for both. When free, both are sent as 0.
        if (rg_cost.getCheckedRadioButtonId() == R.id.rb_charge) {
            obj.addProperty("originalPrice", Double.valueOf(et_originalPrice.getText().toString().trim()));
            if (!et_discountPrice.getText().toString().trim().equals("")) {
                obj.addProperty("discountPrice", Double.valueOf(et_discountPrice.getText().toString().trim()));
            } else {
                obj.addProperty("discountPrice", Double.valueOf(et_originalPrice.getText().toString().trim()));
            }
        }else {
            obj.addProperty("originalPrice", 0);
            obj.addProperty("discountPrice",0);
        }
        obj.addProperty("classIntroduction",et_course_introduction.getText().toString().trim());
        ComJsonBean bean = ComJsonBean.getInstance()
                .setBody(obj)
                .setUri(demandId==null?"/doctorapi/xk/doctorLectureDemand/insertDhtboOperateLectureDemand":
                        "/doctorapi/xk/doctorLectureDemand/updateDhtboOperateLectureDemand");
        // Every request here posts to the same base URL with the stored token. The endpoint goes
        // inside the bean, whose string is passed through EncryptUtils.enData before posting.
        PostRequest<String> request = OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken());
        request.upJson((EncryptUtils.enData(bean.toString()))).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject jsonResult = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(jsonResult, "code").getAsInt();
                    // Code 1 hands off to the handler, 401 triggers AppUtils.reLogin, and any
                    // other code toasts the server message. Parse failures are printed and
                    // otherwise dropped.
                    if (code == 1){
                        handler.sendEmptyMessage(CREATCUCCESS);
                    } else if (code == 401){ //token过期
                        AppUtils.reLogin();
                    }else{
                        String message=GsonUtils.getKeyValue(jsonResult, "message").getAsString();
                        Toast.makeText(CreateLiveBroadcastActivity.this,message,Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success and after failure, so the loading dialog opened at the start
                // of insert is always closed.
                closeLoadingDialog();
            }
        });
    }

    /**
     * Sends only the list endpoint, with no body and no loading dialog.
     */
    private void queryColumn(){
        ComJsonBean bean = ComJsonBean.getInstance()
                .setUri("/doctorapi/xk/doctorLectureDemand/findDhtboOperateLectureColumnList");
        PostRequest<String> request = OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken());
        request.upJson((EncryptUtils.enData(bean.toString()))).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject jsonResult = GsonUtils.getRootJsonObject(response.body());
                    // The object field is run through EncryptUtils.deArray and put back before
                    // code is read, so toList works on the converted array.
                    JsonArray obj = EncryptUtils.deArray(jsonResult, "object");
                    jsonResult.add("object",obj);
                    int code = GsonUtils.getKeyValue(jsonResult, "code").getAsInt();
                    if (code == 1){
                        // Assigned on the callback, and then the handler copies the names into
                        // column.
                        columnList= GsonUtils.toList(jsonResult,"object",Column.class);
                        handler.sendEmptyMessage(COLUMNSUCCESS);
                    } else if (code == 401){ //token过期
                        AppUtils.reLogin();
                    }else{
                        String message=GsonUtils.getKeyValue(jsonResult, "message").getAsString();
                        Toast.makeText(CreateLiveBroadcastActivity.this,message,Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads one record by id in edit mode, with the loading dialog shown until onFinish.
     */
    private void queryInfo(final Long id){
        showLoadingDialog();
        JsonObject obj=new JsonObject();
        obj.addProperty("demandId",id);
        ComJsonBean bean = ComJsonBean.getInstance()
                .setUri("/doctorapi/xk/doctorLectureDemand/findDhtboOperateLectureDemandById")
                .setBody(obj);
        PostRequest<String> request = OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken());
        request.upJson(EncryptUtils.enData(bean.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject jsonResult = GsonUtils.getRootJsonObject(response.body());
                    // The object is converted with EncryptUtils.deObject and written back before
                    // toBean reads it.
                    JsonObject obj = EncryptUtils.deObject(jsonResult, "object");
                    jsonResult.add("object",obj);
                    int code = GsonUtils.getKeyValue(jsonResult, "code").getAsInt();
                    if (code == 1){
                        demand= GsonUtils.toBean(jsonResult,"object",Demand.class);
                        handler.sendEmptyMessage(GETSUCCESS);
                    } else if (code == 401){ //token过期
                        AppUtils.reLogin();
                    }else{
                        String message=GsonUtils.getKeyValue(jsonResult, "message").getAsString();
                        Toast.makeText(CreateLiveBroadcastActivity.this,message,Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

        });
    }

    //图片上传
    private void getUpPic(File file, String param,int flag) {
        // Multipart upload in which the file travels with the api bean, the param value and a
        // fixed pathCode. Non-1, non-401 codes and parse errors change nothing, so filePath or
        // listCommitPath keep their previous values.
        ComJsonBean bean = ComJsonBean.getInstance().setUri("/doctorapi/xk/doctor/uploadDoctorFiles");
        PostRequest<String> upLoadRequest = OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .headers("DOCTOR-USER-APP",null)
                .headers("FORM-ENCODE", "")
                .params("api", bean.toString())
                .params("file", file)
                .params("flag", param)
                .params("pathCode", 109)
                .isMultipart(true);

        upLoadRequest.execute(new  StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject jsonResult = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(jsonResult, "code").getAsInt();
                    if (code == 1) {
                        JsonObject object = GsonUtils.getKeyValue(jsonResult, "object").getAsJsonObject();
                        // A flag of 0 stores the returned path as the cover, and any other flag
                        // stores it as the list image.
                        if(flag==0){
                            filePath=GsonUtils.getKeyValue(object,"filePath").getAsString();
                        }else{
                            listCommitPath = GsonUtils.getKeyValue(object,"filePath").getAsString();
                        }
                        handler.sendEmptyMessage(UPSUCCESS);
                    } else if (code == 401) { //token过期
                        AppUtils.reLogin();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showSingleChoiceDialog(final String[] single_list) {
        // A single-choice dialog with item 0 preselected. A tap writes that item's name and the
        // columnList id at the same index into the column field.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("课堂类型");
        builder.setSingleChoiceItems(single_list, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String select = single_list[which];
                et_column.setText(select);
                et_column.setTag(columnList.get(which).getId());
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
    private void initTimerPicker(EditText et_time) {
        // The picker's range starts at the current time, and its upper bound is computed from it
        // by TimeUtils.monthAfterNum with 4. Each call replaces mTimerPicker with a new instance.
        String beginTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        String endTime = TimeUtils.monthAfterNum(beginTime, 4);
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {

            @Override
            public void onTimeSelected(long timestamp) {
                // Appends ":00" to the formatted timestamp before writing it into the field that
                // opened the picker.
                et_time.setText(DateFormatUtils.long2Str(timestamp, true)+":00");
            }
        }, beginTime, endTime);
        mTimerPicker.setCancelable(true);//点击空白区域可关闭
        mTimerPicker.setCanShowPreciseTime(true);//显示精确时间
        mTimerPicker.setScrollLoop(true);  //循环滚动
        mTimerPicker.setCanShowAnim(true);//显示动画
    }

    @Override
    public boolean fitSystem(){
        return false;
    }

    /**状态栏是否黑色字体*/
    @Override
    public boolean darkTheme() {
        return true;
    }

    /**是否设置状态栏*/
    @Override
    public boolean isSetStatusBar() {
        return true;
    }
}
