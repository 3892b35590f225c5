package com.health.commonlibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;


import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.health.commonlibrary.R;
import com.health.commonlibrary.arouter.ARouterConstant;
import com.health.commonlibrary.config.PrefUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;


import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * App-wide helpers: session end (reLogin/gotoLogin), image addresses of stored files, gender text,
 * the tab indicator of the pager screens, keyboard, bitmaps.
 */
public class AppUtils {

    private static long lastClickTime;

    /** The session ended (401 or token expired): clears it and opens the login screen on a new task. */
    public static void reLogin() {
        PrefUtils.getInstance().setLogin(false);
        PrefUtils.getInstance().setToken("");
        Constants.logoutNim();
        ToastUtils.showShortToastSafe("登录已失效，请重新登录");
        openLogin(true);
    }

    /** Opens the login screen over the current one (adding an account). */
    public static void gotoLogin() {
        openLogin(false);
    }

    static void openLogin(boolean clearTask) {
        ARouter.getInstance().build(ARouterConstant.login_loginAty)
                .withFlags(clearTask ? Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK : Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    /** True when called again within a second of the last call (a double tap to ignore). */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < 1000;
        lastClickTime = now;
        return fast;
    }

    /**
     * Address of a stored file. The value is a file name or path, a full http(s) address, or a JSON
     * object {fileName, smallFileName, ossUrl}; paths are joined to the file server of the login
     * channel (PrefUtils oss).
     */
    public static String loadUrl(String url) {
        return fileUrl(url, false);
    }

    /** As loadUrl, with the thumbnail (smallFileName) when the value carries one. */
    public static String loadSmallUrl(String url) {
        return fileUrl(url, true);
    }

    public static String getImageUrl(String fileName) {
        return fileUrl(fileName, false);
    }

    public static String getAllUrl(String path) {
        return fileUrl(path, false);
    }

    public static String appendImageUrl(String path) {
        return fileUrl(path, false);
    }

    public static String getAdaptUrl(String path, boolean small) {
        return fileUrl(path, small);
    }

    private static String fileUrl(String value, boolean small) {
        if (TextUtils.isEmpty(value) || "null".equals(value)) {
            return "";
        }
        String name = value.trim();
        String oss = null;
        if (name.startsWith("{")) {
            try {
                JsonObject json = JsonParser.parseString(name).getAsJsonObject();
                String smallName = string(json, "smallFileName");
                name = small && !TextUtils.isEmpty(smallName) ? smallName : string(json, "fileName");
                oss = string(json, "ossUrl");
            } catch (Exception e) {
                return "";
            }
        }
        if (TextUtils.isEmpty(name) || name.startsWith("http://") || name.startsWith("https://")
                || name.startsWith("file:") || name.startsWith("content:") || name.startsWith("/")) {
            return name == null ? "" : name;
        }
        if (TextUtils.isEmpty(oss)) {
            oss = PrefUtils.getInstance().getOss();
        }
        if (TextUtils.isEmpty(oss)) {
            return name;
        }
        return oss.endsWith("/") || name.startsWith("/") ? oss + name : oss + "/" + name;
    }

    private static String string(JsonObject json, String key) {
        JsonElement e = json.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The string value under key of a JSON object text, or "" when there is none. */
    public static String getValueByKey(String json, String key) {
        try {
            String v = string(JsonParser.parseString(json).getAsJsonObject(), key);
            return v == null ? "" : v;
        } catch (Exception e) {
            return "";
        }
    }

    /** A JSON array text of files (sometimes sent quoted); "" when it holds no array. */
    public static String UrlArrayCheck(String filePath) {
        String s = normalizeArray(filePath);
        try {
            return JsonParser.parseString(s).getAsJsonArray().size() > 0 ? s : "";
        } catch (Exception e) {
            return "";
        }
    }

    /** The images of a record as a JSON array text ("[]" for none). */
    public static String getListImageJson(String images) {
        String s = normalizeArray(images);
        try {
            return JsonParser.parseString(s).getAsJsonArray().toString();
        } catch (Exception e) {
            return "[]";
        }
    }

    private static String normalizeArray(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        return s.trim().replace("\"[", "[").replace("]\"", "]").replace("\\\"", "\"");
    }

    /** 1 男, 2 女, anything else "". */
    public static String getGender(Integer gender) {
        if (gender == null) {
            return "";
        }
        return gender == 1 ? "男" : gender == 2 ? "女" : "";
    }

    public static String getGender(String gender) {
        if (gender == null) {
            return "";
        }
        switch (gender.trim()) {
            case "1":
            case "男":
                return "男";
            case "2":
            case "女":
                return "女";
            default:
                return "";
        }
    }

    /** The gender of an id number: the 17th digit (15-digit: the last) odd is 男, even 女. */
    public static String getGenderByIdCard(String idCard) {
        if (idCard == null || (idCard.length() != 18 && idCard.length() != 15)) {
            return "";
        }
        char c = idCard.length() == 18 ? idCard.charAt(16) : idCard.charAt(14);
        if (!Character.isDigit(c)) {
            return "";
        }
        return (c - '0') % 2 == 1 ? "男" : "女";
    }

    public static boolean isMobileNumber(String mobile) {
        return mobile != null && Pattern.matches("^1[3-9]\\d{9}$", mobile);
    }

    /** Tabs of the pager screens: one title per page, the selected tab on a filled pill. */
    public static void initMagicIndicator(final Context context, MagicIndicator magicIndicator, final List<String> titles, final ViewPager viewPager) {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(titles.get(index));
                titleView.setNormalColor(context.getResources().getColor(R.color.font_555));
                titleView.setSelectedColor(Color.WHITE);
                titleView.setTextSize(15);
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(context.getResources().getColor(R.color.main_color));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /** Hides the keyboard when a touch lands outside the focused text field. */
    public static void hideKeyboard(MotionEvent event, View view, Activity activity) {
        if (view instanceof EditText) {
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int right = left + view.getWidth();
            int bottom = top + view.getHeight();
            if (event.getX() < left || event.getX() > right || event.getY() < top || event.getY() > bottom) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
    }

    /** Wraps article html so long words break and images fit the screen width. */
    public static String webViewBreak(String html) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>body{word-wrap:break-word;word-break:break-all;} img{max-width:100%;height:auto;}</style>"
                + "</head><body>" + (html == null ? "" : html) + "</body></html>";
    }

    public static Bitmap base64ToBitmap(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        String data = base64.contains(",") ? base64.substring(base64.indexOf(',') + 1) : base64;
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static void Base64Img(ImageView imageView, String base64) {
        Bitmap bitmap = base64ToBitmap(base64);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The text of an assets file, "" when it cannot be read. */
    public static String getJson(String fileName, Context context) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            LogUtils.e("getJson " + fileName + ": " + e);
            return "";
        }
    }

    /** Folder of downloaded chat voice messages (created when missing), ending with "/". */
    public static String getAppChatAudioDir() {
        File dir = new File(Utils.getContext().getExternalFilesDir(null) == null
                ? Utils.getContext().getFilesDir() : Utils.getContext().getExternalFilesDir(null), "chat_audio");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + "/";
    }

    public static float getFontMultiple() {
        return Utils.getContext().getResources().getConfiguration().fontScale;
    }

    /** Draws the whole view (a ScrollView: its content) into a bitmap. */
    public static Bitmap convertViewToBitmap(View view) {
        View content = view instanceof android.view.ViewGroup && ((android.view.ViewGroup) view).getChildCount() == 1
                && view instanceof android.widget.ScrollView ? ((android.view.ViewGroup) view).getChildAt(0) : view;
        int w = Math.max(1, content.getWidth());
        int h = Math.max(1, content.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        content.draw(canvas);
        return bitmap;
    }

    /** Saves the bitmap as a PNG in the app's pictures folder and returns its path ("" on failure). */
    public static String saveMyBitmapPath(Bitmap bitmap) {
        File dir = Utils.getContext().getExternalFilesDir("Pictures");
        if (dir == null) {
            dir = Utils.getContext().getFilesDir();
        }
        dir.mkdirs();
        File file = new File(dir, String.format(Locale.ROOT, "share_%d.png", System.currentTimeMillis()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            LogUtils.e("saveMyBitmapPath: " + e);
            return "";
        }
    }
}
