/*
 * Builds and shows the app's modal dialogs. These are bottom-sheet pickers that write the chosen
 * text into a caller's field, date pickers that fill text views with a yyyy-MM-dd date, a
 * version-update prompt that starts a download and shows its progress, a payment-method sheet, and
 * two read-only notice dialogs. Every method is static and creates a fresh dialog, wires its
 * listeners and shows it. Nothing is returned and no state is kept between calls, so results reach
 * the caller only through the views passed in. The bottom sheets share one pattern: inflate a
 * layout, set the window to full width at the screen bottom with a slide-in animation, then show.
 */
package com.health.commonlibrary.utils;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.akexorcist.roundcornerprogressbar.common.BaseRoundCornerProgressBar;
import com.health.commonlibrary.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class DialogUtils {


    /**
     * Lists data in a bottom sheet. Tapping row i writes data.get(i) into textView and closes the
     * sheet. The cancel label closes it without writing anything.
     */
    public static void showButtonSelectDialog(Context context, final List<String> data, final EditText textView) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        View view = View.inflate(context, R.layout.dialog_buttom, null);
        ListView listView = view.findViewById(R.id.list);
        TextView textClose = view.findViewById(R.id.tv_cancel);
        textClose.setOnClickListener(view1 -> dialog.cancel());

        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.dialog_buttom_select_item, data);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                textView.setText(data.get(i));
                dialog.cancel();
            }
        });

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Fewer than 9 rows let the sheet wrap its content. From 9 rows on, the height is fixed at
        // 900 pixels and the list scrolls inside it. For example, 8 items wrap, while 12 items get
        // a 900-pixel sheet.
        if (data.size() < 9) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 900);
        }
        window.setGravity(Gravity.BOTTOM);// 显示在底部
        window.setWindowAnimations(R.style.AnimBottom); // 设置动画
        dialog.show();// 显示
    }

    /**
     * Same sheet as the overload above, but it also shows title in the header and records the
     * chosen position on textView.
     */
    public static void showButtonSelectDialog(Context context, final List<String> data, final EditText textView, final String title) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        View view = View.inflate(context, R.layout.dialog_buttom, null);
        ListView listView = view.findViewById(R.id.list);
        TextView textClose = view.findViewById(R.id.tv_cancel);
        TextView textTitle = view.findViewById(R.id.tv_dialog_title);
        textTitle.setText(title);
        textClose.setOnClickListener(view1 -> dialog.cancel());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.dialog_buttom_select_item, data);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                textView.setText(data.get(i));
                // The tag holds the boxed Integer position, so a caller reading getTag after
                // picking the first entry gets 0. The tag is written only on a selection, so
                // cancelling leaves any earlier tag in place.
                textView.setTag(i);
                dialog.cancel();
            }
        });

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Uses the same 9-row height threshold as the first overload.
        if (data.size() < 9) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 900);
        }
        window.setGravity(Gravity.BOTTOM);// 显示在底部
        window.setWindowAnimations(R.style.AnimBottom); // 设置动画
        dialog.show();// 显示
    }


    /**
     * Opens a date picker preset to the current date. Confirming writes the chosen date into et as
     * yyyy-MM-dd; cancelling leaves et unchanged.
     */
    public static void showDateDialog(final TextView et, Context context) {
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                SimpleDateFormat sdf = new SimpleDateFormat(
                        "yyyy-MM-dd");
                // Calendar months are zero-based like DatePicker's monthOfYear, so the value
                // passes straight through. A monthOfYear of 0 is formatted as month "01".
                calendar.set(year, monthOfYear, dayOfMonth); // 设置好Calendar的年月日
                et.setText(sdf.format(calendar.getTime()));

            }
        };
        DatePickerDialog dpd = new DatePickerDialog(context, dateListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        Window win = dpd.getWindow();
        // Keeps the soft keyboard hidden when the picker opens. The alpha of 0.8 makes the picker
        // window partly transparent.
        win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.alpha = 0.8f;
        win.setAttributes(lp);
        dpd.show();

    }

    /**
     * Same picker as above, but a confirmed date also fills textView with a value derived from
     * that date and cycle.
     */
    public static void showDateDialog(final TextView et, Context context, TextView textView, int cycle) {
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                SimpleDateFormat sdf = new SimpleDateFormat(
                        "yyyy-MM-dd");
                calendar.set(year, monthOfYear, dayOfMonth); // 设置好Calendar的年月日
                et.setText(sdf.format(calendar.getTime()));
                // The picked date, formatted as yyyy-MM-dd, goes with cycle into
                // TimeUtils.getEndData. That result then goes with -1 into TimeUtils.dateAfterNum,
                // and textView shows what comes back.
                textView.setText(TimeUtils.dateAfterNum(TimeUtils.getEndData(sdf.format(calendar.getTime()), cycle), -1));
            }
        };
        DatePickerDialog dpd = new DatePickerDialog(context, dateListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        Window win = dpd.getWindow();
        win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.alpha = 0.8f;
        win.setAttributes(lp);
        dpd.show();
    }

    /**
     * strings must hold at least three entries. Index 0 goes with the wx row, 1 with the phone row
     * and 2 with the local row. A shorter array throws ArrayIndexOutOfBoundsException only when
     * the matching row is tapped.
     */
    public static void SelectPayDialog(Context context, String[] strings, EditText textView) {

        final Dialog dialog = new Dialog(context, R.style.dialog_pay);
        View view = View.inflate(context, R.layout.dialog_pay_buttom, null);
        ImageView imageClose = view.findViewById(R.id.iv_cancel);
        LinearLayout linearLocalPay = view.findViewById(R.id.ll_local);
        LinearLayout linearPhonePay = view.findViewById(R.id.ll_phone);
        LinearLayout linearWx = view.findViewById(R.id.ll_wx);


        linearLocalPay.setOnClickListener(v -> {
            textView.setText(strings[2]);
            dialog.cancel();
        });

        linearPhonePay.setOnClickListener(v -> {
            textView.setText(strings[1]);
            dialog.cancel();
        });

        // 微信
        linearWx.setOnClickListener(v -> {
            textView.setText(strings[0]);
            dialog.cancel();
        });
        imageClose.setOnClickListener(view1 -> dialog.cancel());
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);// 显示在底部
        window.setWindowAnimations(R.style.AnimBottom); // 设置动画
        dialog.show();// 显示
    }

    /**
     * 检查版本更新对话框
     */
    public static void checkVersionDialog(Context context, String versionName, String versionInfo, String apkUrl) {
        // Shows the update prompt with versionName and versionInfo. The download button swaps
        // itself for a progress bar and starts fetching apkUrl.
        final AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.dialog_version).create();
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_version_layout, null);
        // The dialog can't be closed with the back key or an outside tap. Only the close icon or
        // progress reaching 100 dismisses it.
        alertDialog.setCancelable(false);
        // show() comes before setContentView so the dialog first builds its default layout. The
        // inflated view then replaces that layout rather than being replaced by it.
        alertDialog.show();
        alertDialog.setContentView(view);

        TextView textVersion = view.findViewById(R.id.tv_version);
        final Button buttonDown = view.findViewById(R.id.btn_downLoad);
        ImageView imageClose = view.findViewById(R.id.iv_close);
        TextView textContent = view.findViewById(R.id.tv_content);
        final TextView tv_pro = view.findViewById(R.id.tv_pro);
        RoundCornerProgressBar pb = view.findViewById(R.id.pb);

        textContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        imageClose.setOnClickListener(view12 -> alertDialog.dismiss());
        // The progress text and bar stay hidden until the download button is tapped.
        tv_pro.setVisibility(View.GONE);
        pb.setVisibility(View.GONE);
        pb.setOnProgressChangedListener(new BaseRoundCornerProgressBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int id, float progress, boolean isPrimaryProgress, boolean isSecondaryProgress) {
                tv_pro.setText("已更新" + progress + "%");
                // Each progress change updates the label, e.g. "已更新42.0%" for 42. The isShowing
                // check means only the first callback at or above 100 dismisses the dialog.
                if (progress >= 100 && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        });

        textVersion.setText(versionName);
        textContent.setText(versionInfo);

        // Hiding the button stops a second tap from starting another download from the same
        // dialog. The file name comes from the current time in milliseconds plus ".apk", so each
        // download gets its own name.
        buttonDown.setOnClickListener(view13 -> {
            tv_pro.setVisibility(View.VISIBLE);
            pb.setVisibility(View.VISIBLE);
            buttonDown.setVisibility(View.GONE);
            // 下载apk
            DownloadApk downloadApk = new DownloadApk(alertDialog, pb,
                    System.currentTimeMillis() + ".apk", context);
            downloadApk.execute(apkUrl);
        });
    }

    /**
     * 确认文书对话框
     */
    public static void affirmDialog(Context context) {
        // Shows a bundled document page in a non-cancelable dialog. Both the close icon and the OK
        // button only dismiss it and report nothing back.
        final AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.dialog_version).create();
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_affirm_layout, null);
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.setContentView(view);

        ImageView imageClose = view.findViewById(R.id.iv_close);
        Button buttonOk = view.findViewById(R.id.btn_ok);
        WebView webView = view.findViewById(R.id.webView);

        imageClose.setOnClickListener(v -> alertDialog.dismiss());
        buttonOk.setOnClickListener(v -> alertDialog.dismiss());

        // 文书加载
        WebSettings webSettings = webView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        //支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        //缩放操作
        webSettings.setSupportZoom(false); //不支持缩放
        //设置内置的缩放控件
        webSettings.setBuiltInZoomControls(true);
        //调整到适合webview大小
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        //设置DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        //媒体播放无需用户手势
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        // Loads the page from the app's assets folder, so no network is needed for the first page.
        webView.loadUrl("file:///android_asset/affirming_xk.html");

        // 链接在当前WebView中打开
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * 说明对话框
     */
    public static void lbExplainDialog(Context context, String title, String content) {
        // Shows title and content in a non-cancelable dialog that only its button closes.
        final AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.dialog_version).create();
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_lb_layout, null);
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.setContentView(view);

        TextView textTitle = view.findViewById(R.id.tv_dialog_title);
        TextView textContent = view.findViewById(R.id.tv_dialog_content);
        Button button = view.findViewById(R.id.btn_know);

        // Lets long content scroll inside the TextView instead of growing the dialog.
        textContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        button.setOnClickListener(v -> alertDialog.dismiss());

        textTitle.setText(title);
        textContent.setText(content);
    }


}
