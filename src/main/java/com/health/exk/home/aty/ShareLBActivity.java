/*
 * Builds a shareable poster from a Demand passed in the "demand" extra, filling title, doctor,
 * department, hospital, start time and introduction, loading a round doctor avatar and drawing a
 * QR code of the share address with the launcher icon in the middle. Long-pressing the QR code
 * renders the whole scroll view to a bitmap, saves it and opens the system share chooser with that
 * image. On API 24 and above the file is shared as a FileProvider content URI with read
 * permission; older versions share a plain file URI.
 */
package com.health.exk.home.aty;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.QRCodeUtils;
import com.health.exk.home.R;
import com.health.exk.home.bean.Demand;

import java.io.File;

//分享时生成的页面
public class ShareLBActivity extends BaseStatusAty {

    private TextView tv_share_title;
    private TextView tv_share_doc_name;
    private TextView tv_share_dept;
    private TextView tv_share_zhicheng;
    private ImageView iv_share_doc_header;
    private TextView tv_share_hospital;
    private TextView tv_share_des;
    private TextView tv_share_time;
    private Demand demand;
    private ImageView iv_share_qrCode;
    private ScrollView scrollview;

    @Override
    protected int bindLayout() {
        return R.layout.home_activity_share_lb;
    }

    @Override
    protected void initView() {
        tv_share_title = findViewById(R.id.tv_share_title);
        tv_share_doc_name = findViewById(R.id.tv_share_doc_name);
        tv_share_dept = findViewById(R.id.tv_share_dept);
        tv_share_zhicheng = findViewById(R.id.tv_share_zhicheng);
        iv_share_doc_header = findViewById(R.id.iv_share_doc_header);
        tv_share_hospital = findViewById(R.id.tv_share_hospital);
        tv_share_des = findViewById(R.id.tv_share_des);
        tv_share_time = findViewById(R.id.tv_share_time);
        iv_share_qrCode = findViewById(R.id.iv_share_qrCode);
        scrollview = findViewById(R.id.scrollview);
        // iv_share_qrCode is looked up a second time here, giving the same view as above.
        iv_share_qrCode = findViewById(R.id.iv_share_qrCode);
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {

        // Without the extra, demand stays null, so the views keep their layout contents and no QR
        // code is drawn, but the long-press share still works.
        if (getIntent().getExtras() != null && getIntent().hasExtra("demand")) {
            demand = (Demand) getIntent().getSerializableExtra("demand");
        }
        if (demand != null) {
            tv_share_title.setText(FormatUtils.checkEmpty(demand.getTitle()));
            tv_share_doc_name.setText(FormatUtils.checkEmpty(demand.getDoctorName()));
            tv_share_dept.setText(FormatUtils.checkEmpty(demand.getDeptName()));
            // The title text is always cleared, since Demand supplies no value for it here.
            tv_share_zhicheng.setText("");
            tv_share_hospital.setText(FormatUtils.checkEmpty(demand.getHospitalName()));
            tv_share_time.setText(FormatUtils.checkEmpty(demand.getStartTime()));
            tv_share_des.setText(FormatUtils.checkEmpty(demand.getIntroduce()));
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.ic_doc_h_d)
                    .error(R.drawable.ic_doc_h_d)
                    .centerCrop()
                    .circleCrop();
            // The placeholder image shows while loading and the same image replaces a failed load;
            // both crops make the avatar a circle.
            Glide.with(this)
                    .load(AppUtils.loadUrl(demand.getDocIcon()))
                    .apply(requestOptions).into(iv_share_doc_header);
            Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            // The QR code is 200 by 200 with the launcher icon drawn on it at 0.3 scale; an empty
            // share address is passed through checkEmpty first.
            iv_share_qrCode.setImageBitmap(QRCodeUtils.createQRCodeBitmap(FormatUtils.checkEmpty(demand.getShareAddress()), 200, 200,
                    "UTF-8", "H", "1", Color.BLACK, Color.WHITE, logo, 0.3F, null));

        }


        iv_share_qrCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The whole scroll view is captured, so the shared image is the full poster, not
                // only the QR code; a null path skips sharing.
                String path = AppUtils.saveMyBitmapPath(AppUtils.convertViewToBitmap(scrollview));
                if (path != null) {
                    Intent mIntent = new Intent(Intent.ACTION_SEND);// 创建分享的Intent
                    File f = new File(path);
                    // From API 24, file URIs passed to other apps raise FileUriExposedException,
                    // so a content URI from the app's FileProvider authority is used.
                    if (Build.VERSION.SDK_INT >= 24) {
                        Uri imageUri = FileProvider.getUriForFile(
                                getApplication(),
                                "com.health.exk.fileProvider", f);
                        ShareLBActivity.this.grantUriPermission(getPackageName(), imageUri,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // The read grant on the intent lets the receiving app open the content
                        // URI.
                        mIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        mIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    } else {
                        mIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
                    }
                    mIntent.setType("image/*");
                    Intent chooser = Intent.createChooser(mIntent, "分享");
                    // The chooser is started only if some activity can handle the image send
                    // intent.
                    if (mIntent.resolveActivity(getPackageManager()) != null) {
                        startActivity(chooser);
                    }
                }
                // Returning true consumes the long press so no normal click follows it.
                return true;
            }
        });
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
