/*
 * Lets the user compose a post from text and up to nine local images, then publish it to the
 * server. Tapping the publish button checks that something was entered and shows a loading dialog.
 * With photos, it compresses and uploads them in one multipart request, and only a successful
 * upload chains into submitFabu. Without photos, it calls submitFabu directly. photoList is shared
 * with the grid adapter and grows through the image picker result; picUrlList carries the uploaded
 * image records into the final post body.
 */
package com.health.exk.dgroup.aty;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.commonlibrary.widget.RecycleViewForScroll;
import com.health.exk.dgroup.R;
import com.health.exk.dgroup.adapter.FaBuPhotoAdapter;
import com.health.exk.dgroup.bean.HeadPicBean;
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

import net.cyvofen.sunbase.util.UtilBox;

public class FaBuYiYouQuanActivity extends BaseStatusAty {

    private ImageView iv_back;
    private TextView tv_title, title_tv_fabu;
    private RecycleViewForScroll recyclerView;
    private TextView tv_content_xianzhi;
    private EditText et_content;
    private FaBuPhotoAdapter adapter;
    /**
     * Same list instance is handed to FaBuPhotoAdapter, so every add or remove here must be
     * followed by an adapter notify call to keep the grid in step.
     */
    private List<GLImage> photoList = new ArrayList<>();
    /**
     * Holds the records returned by the upload; stays empty for text-only posts, so the images
     * field is then serialized as an empty JSON array.
     */
    private List<HeadPicBean> picUrlList = new ArrayList<>();

    /**
     * Request code used to recognise the picker's result in onActivityResult.
     */
    private static final int PICK_AVATAR_REQUEST = 1;//选择图片

    @Override
    protected int bindLayout() {
        return R.layout.dg_activity_fa_bu_yi_you_quan;
    }

    @Override
    protected void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        iv_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("发布医友圈");
        title_tv_fabu = findViewById(R.id.tv_right);
        title_tv_fabu.setTextColor(getResources().getColor(R.color.main_color));
        title_tv_fabu.setText("发布");
        tv_content_xianzhi = findViewById(R.id.tv_content_xianzhi);
        et_content = findViewById(R.id.et_content);


    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        iv_back.setOnClickListener(view -> onBackPressed());
        title_tv_fabu.setOnClickListener(view -> {

            // Rejects only when both are missing; TextUtils.isEmpty checks length alone, so text
            // made only of spaces passes.
            if (photoList.size() == 0 && TextUtils.isEmpty(et_content.getText().toString())) {
                Toast.makeText(this, "发布医友圈不能为空", Toast.LENGTH_SHORT).show();

                return;
            }
            showLoadingDialog();
            // With photos the post is sent later, from the upload callback; the dialog shown above
            // stays open until submitFabu finishes.
            if (photoList != null && photoList.size() != 0) {
                uploadPic();
            } else {
                submitFabu();
            }


        });

        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only displays the count, for example 12 typed characters show "12/1000"; nothing
                // in this code cuts the text at that limit.
                tv_content_xianzhi.setText(et_content.getText().toString().length() + "/1000");

            }
        });


        setAdapter();

    }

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

    private void uploadPic() {
        // Replaced on each attempt so a retry never mixes in records from an earlier upload.
        picUrlList = new ArrayList<>();
        List<File> fileList = new ArrayList<>();
        for (GLImage g : photoList) {
            fileList.add(new File(g.getPath()));
        }
        //压缩图片
        ArrayList<File> listFile = UtilBox.INSTANCE.compressMultiImage(fileList);

        ComJsonBean comJsonBean = ComJsonBean
                .getInstance()
                .setUri("/doctorapi/xk/doctor/uploadBatch/10003");

        // The upload request is not encrypted: the api descriptor travels as a plain form
        // parameter, unlike the JSON body in submitFabu.
        PostRequest<String> listPostRequest = OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .headers("DOCTOR-USER-APP", null)
                .headers("FORM-ENCODE", "")
                .params("api", comJsonBean.toString());
        // All compressed files are sent in one request under the same part name "file".
        listPostRequest.addFileParams("file", listFile);
        listPostRequest.isMultipart(true).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject j = GsonUtils.getRootJsonObject(response.body());

                    // Server convention used in both callbacks: 1 is success, 401 forces a new
                    // login, and any other code shows the server's message; parse errors are only
                    // printed.
                    int code = GsonUtils.getKeyValue(j, "code").getAsInt();
                    if (code == 1) {
                        JsonArray jsonElements = GsonUtils.getJsonArray(j, "object");
                        List<HeadPicBean> headPicBeans = GsonUtils.JsonArrayToListBean(jsonElements, HeadPicBean.class);
                        // Cleared and refilled from the response, then the post is submitted only
                        // after the image records are in place.
                        picUrlList.clear();
                        picUrlList.addAll(headPicBeans);
                        submitFabu();

                    } else if (code == 401) {
                        AppUtils.reLogin();
                    } else {
                        String message = GsonUtils.getKeyValue(j, "message").getAsString();
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                //删除压缩后的图片
                UtilBox.INSTANCE.deleteMultiImage(listFile);


            }
        });

    }

    /**
     * 提交发布医友圈
     */
    private void submitFabu() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("content", et_content.getText().toString());
        // The list is turned into a JSON string and stored as a string property, so the server
        // receives images as a string containing an array, not as a nested array.
        jsonObject.addProperty("images", new Gson().toJson(picUrlList));
        ComJsonBean jsonBean = ComJsonBean.getInstance()
                .setUri("/doctorapi/xk/doctor/circle/sendDocFriendCircleMsg")
                .setBody(jsonObject);
        PostRequest<String> stringPostRequest = OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken());
        // The whole request descriptor, including the body, is encrypted with EncryptUtils.enData
        // before being sent as JSON.
        stringPostRequest.upJson(EncryptUtils.enData(jsonBean.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject j = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(j, "code").getAsInt();
                    if (code == 1) {
                        ToastUtils.showShortToastSafe("发布成功");
                        // Closing the screen on success drops the draft; on any other code the
                        // screen stays open so the user can retry.
                        finish();
                    } else if (code == 401) {
                        AppUtils.reLogin();
                    } else {
                        String message = GsonUtils.getKeyValue(j, "message").getAsString();
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The loading dialog shown by the publish button is closed here, after the post
                // request ends.
                closeLoadingDialog();
            }
        });


    }

    private void setAdapter() {
        adapter = new FaBuPhotoAdapter(this, photoList);
        // Three columns, so nine photos fill three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        // type 2 marks a delete tap; any other type either opens the picker or previews a photo,
        // decided by position.
        adapter.seItemClick((position, type) -> {

            if (type == 2) {
                photoList.remove(position);
                adapter.notifyItemRemoved(position);
            } else {
                // A position equal to the photo count is the slot after the last photo, treated as
                // the add cell; for example, with 4 photos, tapping position 4 opens the picker.
                if (position == photoList.size()) {
                    selectImages(position);
                } else {
                    // Existing photos are previewed by their local path in a separate screen
                    // reached through ARouter.
                    String imagePath = photoList.get(position).getPath();
                    Bundle b = new Bundle();
                    b.putString("path", imagePath);
                    b.putInt("type", 0);//本地还是网络的
                    ARouterUtils.navigation("/nim/BigImageShowActivity", b);
                }
            }


        });
    }


    /**
     * The argument is the number of photos already chosen, so the picker allows only the
     * remainder; with 4 chosen, setSelectMax gets 5 and the total stays at nine.
     */
    private void selectImages(int maxSize) {
        ImagePickerOption option = DefaultImagePickerOption.getInstance();
        option.setPickType(ImagePickerOption.PickType.Image)
                .setShowCamera(true)
                .setMultiMode(true)
                .setSelectMax(9 - maxSize)
                .setCrop(false);
        ImagePickerLauncher.selectImage(this, PICK_AVATAR_REQUEST, option, R.string.msg_select);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (resultCode == RESULT_OK) {
            if (requestCode == PICK_AVATAR_REQUEST) {
                // The picker returns its selection under "extra_result_items"; a cancelled or
                // empty pick returns early and leaves the list unchanged.
                ArrayList<GLImage> result = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
                if (result == null || result.isEmpty()) {
                    return;
                }

                // New picks are appended, so earlier selections are kept, and the whole grid is
                // refreshed because several items may arrive at once.
                photoList.addAll(result);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
