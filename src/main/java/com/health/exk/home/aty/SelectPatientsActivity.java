/*
 * Loads the doctor's member list from the server and tags each patient with the uppercase first
 * pinyin letter of their name. It sorts the list by that letter and shows it with sticky letter
 * headers and a side bar for jumping between letters. Taps arrive through the adapter callback and
 * toggle patient ids and names in two sets; a group picker started with request code 1 can add
 * more. The confirm button shows a dialog naming up to three patients and the count, and on
 * confirmation posts the article id with the chosen ids, closing the page on success. Both
 * requests post to the same base URL with the saved token header and an encrypted JSON body that
 * names the endpoint path.
 */
package com.health.exk.home.aty;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.JsonObjectBuilder;
import com.health.commonlibrary.utils.LogUtils;
import com.health.commonlibrary.utils.PinYinUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.commonlibrary.widget.CommonDialog;
import com.health.commonlibrary.widget.ItemSpaceDecoration;
import com.health.commonlibrary.widget.LinearStickySectionDecoration;
import com.health.commonlibrary.widget.WaveSideBar;
import com.health.exk.home.R;
import com.health.exk.home.adapter.SelectPatientAdapter;
import com.health.exk.home.bean.Patient;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

//发链接页面选取会员页面
public class SelectPatientsActivity extends BaseStatusAty implements SelectPatientAdapter.SelectPatientInterface {

    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private TextView tv_sel_num;
    private Button btn_ok;
    private RelativeLayout my_grouping_layout;
    private SelectPatientAdapter adapter;
    /**
     * Last loaded and sorted patients; after a group selection its check flags are recomputed and
     * it is handed back to the adapter.
     */
    private List<Patient> mList;
    /**
     * Copy of the sorted patients that the sticky header decoration reads by adapter position, so
     * it must stay in the same order as the adapter data.
     */
    private List<Patient> list = new ArrayList<>();
    private FrameLayout waveSideBarLayout;
    private EditText et_search;
    private ImageView iv_back;
    /**
     * Read from the "articleId" extra (0 when absent) and sent as the article to share.
     */
    private long articleId;
    private String content;
    private TextView tv_title;
    private LinearLayout ll;
    /**
     * When true the bottom selection bar is hidden and the adapter shows no check boxes.
     */
    private boolean single;

    @Override
    protected int bindLayout() {
        return R.layout.home_aty_select_patients;
    }

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> finish());
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("选择患者");

        tv_sel_num = findViewById(R.id.tv_sel_num);
        btn_ok = findViewById(R.id.btn_ok);
        ll = findViewById(R.id.ll);
        waveSideBarLayout = findViewById(R.id.wave_side_bar_layout);
        et_search = findViewById(R.id.et_search);
        recyclerView = findViewById(R.id.recycler_view);
        my_grouping_layout = findViewById(R.id.my_grouping_layout);
        // The picked group members come back through onActivityResult under request code 1.
        my_grouping_layout.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(SelectPatientsActivity.this, SelectGroupAty.class);
            startActivityForResult(intent, 1);
        });
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // Extras are read only when present; otherwise articleId stays 0, content null and single
        // false.
        if (getIntent().getExtras() != null) {
            articleId = getIntent().getLongExtra("articleId", 0);
            content = getIntent().getStringExtra("content");
            single = getIntent().getBooleanExtra("single", false);
        }
        // The adapter is created here, so this must run before setHasCheck below and before
        // getData's callback fills it.
        initRecyclerView();
        initWaveSideBar();
        if (single) {
            ll.setVisibility(View.GONE);
            adapter.setHasCheck(false);
        } else {
            ll.setVisibility(View.VISIBLE);
            adapter.setHasCheck(true);
        }
        getData();
        btn_ok.setOnClickListener(v -> {
            if (selectSetId == null || selectSetId.size() == 0) {
                Toast.makeText(SelectPatientsActivity.this, "请先选择患者", Toast.LENGTH_SHORT).show();
                return;
            }

            ArrayList<Long> memberIds = new ArrayList<>();
            ArrayList<String> nameList = new ArrayList<>();
            for (Long id : selectSetId) {
                memberIds.add(id);
            }

            for (String name : selectSetName) {
                nameList.add(name);
            }

            String str = "";
            // Caps the preview at three names, e.g. five selected gives three names each followed
            // by "、" and then "等5位患者"; which three appear follows HashSet iteration order.
            int l = nameList.size() > 3 ? 3 : nameList.size();
            for (int i = 0; i < l; i++) {
                str = str + nameList.get(i).toString() + "、";
            }

            CommonDialog commonDialog = new CommonDialog(SelectPatientsActivity.this, str + "等"
                    + memberIds.size() + "位患者", "【链接】 " + content, 6);

            commonDialog.show();
            commonDialog.setOnClickListener(new CommonDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    commonDialog.cancel();
                    // The dialog is closed before the send request starts; the page closes only
                    // when the server reports success.
                    sendData(memberIds);
                }

                @Override
                public void doCancel() {
                    commonDialog.cancel();
                }
            });

        });
    }

    private void initRecyclerView() {
        adapter = new SelectPatientAdapter(this, this);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // 添加分组吸顶
        LinearStickySectionDecoration decoration = new LinearStickySectionDecoration() {
            @Override
            public String getHeaderName(int pos) {
                // Header text for a row is the letter stored on the matching entry of list, so
                // rows sharing a letter share a header.
                return list.get(pos).getLetters();
            }
        };
        decoration.setTextSize((int) getResources().getDimension(R.dimen.dp_12));
        decoration.setHeaderHeight((int) getResources().getDimension(R.dimen.dp_30));
        decoration.setTextColor(Color.LTGRAY);
        decoration.setHeaderContentColor(0xfff5f5f5);
        decoration.setTextPaddingLeft(64);
        recyclerView.addItemDecoration(decoration);
        // 添加分割线
        recyclerView.addItemDecoration(new ItemSpaceDecoration(0, 0, 0, 2), 1);

        recyclerView.setAdapter(adapter);
    }

    private void initWaveSideBar() {
        WaveSideBar waveSideBar = findViewById(R.id.sideBar);
        // 设置右侧触摸监听
        waveSideBar.setOnTouchLetterChangeListener(letter -> {
            // 该字母首次出现的位置
            int position = adapter.getPositionForSection(letter.charAt(0));
            if (position != -1) {
                linearLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        });
    }

    private void getData() {
        // The endpoint path travels inside the encrypted body while the HTTP request always goes
        // to the base URL.
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setUri("/doctorapi/xk/doctor/findMemberAddressList");

        OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken()).upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            LogUtils.printJson("-->", response.body(), "queryMemberList");
                            JsonObject object = GsonUtils.getRootJsonObject(response.body());
                            // Code 1 means success and 401 forces a new login; any other code, and
                            // any parse error caught below, leaves the list unchanged.
                            int code = GsonUtils.getKeyValue(object, "code").getAsInt();
                            if (code == 1) {
                                // The "object" field is decrypted into the array of patient
                                // records.
                                JsonArray jsonArray = EncryptUtils.deArray(object, "object");
                                //jsonArray中的数据，变成 List<Patient> 类型
                                mList = GsonUtils.JsonArrayToListBean(jsonArray, Patient.class);
                                // A null or empty result clears the adapter and hides the letter
                                // side bar.
                                if (mList != null && mList.size() > 0) {
                                    waveSideBarLayout.setVisibility(View.VISIBLE);

                                    for (Patient patient : mList) {
                                        patient.setLetters(PinYinUtils.INSTANCE.getPinYinFirstUpperLetter(patient.getName()));
                                    }
                                    // 根据拼音排序
                                    Collections.sort(mList, new PinyinComparator());
                                    // The sorted patients are copied into list, which the header
                                    // decoration reads, before the adapter is refreshed with the
                                    // same order.
                                    list.clear();
                                    list.addAll(mList);
                                    adapter.setDataAndRefresh(list);
                                } else {
                                    adapter.clearAllData();
                                    waveSideBarLayout.setVisibility(View.GONE);
                                }
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Chosen patient ids; names are kept separately only for the confirm dialog text.
     */
    private HashSet<Long> selectSetId = new HashSet<>();//选中的id
    private HashSet<String> selectSetName = new HashSet<>();//选中的名字

    //适配器点击调用的接口
    @Override
    public void getChoosePatientObject(Patient patient) {
        // add returns false when the id is already present, so a second tap on the same patient
        // removes it: tap once gives 1人, tap again gives 0人.
        if (!selectSetId.add(patient.getPid())) {
            selectSetId.remove(patient.getPid());
        }
        // Names toggle by value independently of the ids.
        if (!selectSetName.add(patient.getName())) {
            selectSetName.remove(patient.getName());
        }

        tv_sel_num.setText(selectSetId.size() + "人");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // The group picker returns its choice as a HashSet of patients in the "select"
                // extra; entries here are only added, never removed.
                HashSet<Patient> set = (HashSet<Patient>) data.getSerializableExtra("select");
                for (Patient patient : set) {
                    // A pid of 0 falls back to the patient's id as the key.
                    if (patient.getPid() == 0) {
                        selectSetId.add(patient.getId());
                    } else {
                        selectSetId.add(patient.getPid());
                    }

                    selectSetName.add(patient.getName());
                }

                tv_sel_num.setText(selectSetId.size() + "人");
                // Every loaded patient's check flag is set from whether its pid is in the
                // selection, then the adapter is redrawn from mList, which holds the same order as
                // list.
                for (int i = 0; i < mList.size(); i++) {
                    if (selectSetId.contains(mList.get(i).getPid())) {
                        mList.get(i).setCheck(true);
                    } else {
                        mList.get(i).setCheck(false);
                    }
                }
                adapter.setDataAndRefresh(mList);
            }
        }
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

    private void sendData(ArrayList<Long> memberIds) {
        // The request body holds the article id and the chosen ids as a JSON array under
        // "pidList".
        JsonObjectBuilder builder = new JsonObjectBuilder();
        builder.append("articleId", articleId);
        builder.append("pidList", GsonUtils.ListToJsonArray(memberIds));

        ComJsonBean data = ComJsonBean.getInstance().setUri("/doctorapi/xk/eduArticle/insertArticleSend")
                .setBody(builder.get());
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(data.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject object = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(object, "code").getAsInt();
                            String message = GsonUtils.getKeyValue(object, "message").getAsString();
                            // On code 1 a success toast is shown and the page closes; for codes
                            // other than 1 and 401 the server's message is shown instead.
                            if (code == 1) {
                                ToastUtils.showShortToastSafe("发送成功");
                                finish();
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                ToastUtils.showShortToastSafe(message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 自定义比较器
     */
    public class PinyinComparator implements Comparator<Patient> {
        /**
         * Orders by the stored letter with "@" placed first and "#" last, e.g. "@" before "A"
         * gives -1 and "#" before "A" gives 1; other letters use plain string order, so "A" before
         * "B" is negative.
         */
        @Override
        public int compare(Patient o1, Patient o2) {
            if (o1 instanceof Patient) {
                if (o1.getLetters().equals("@") || o2.getLetters().equals("#")) {
                    return -1;
                } else if (o1.getLetters().equals("#") || o2.getLetters().equals("@")) {
                    return 1;
                }
                return o1.getLetters().compareTo(o2.getLetters());
            } else if (o1 instanceof Patient) {
                if (o1.getLetters().equals("@") || o2.getLetters().equals("#")) {
                    return -1;
                } else if (o1.getLetters().equals("#") || o2.getLetters().equals("@")) {
                    return 1;
                }
                return o1.getLetters().compareTo(o2.getLetters());
            }
            return 0;
        }
    }

}
