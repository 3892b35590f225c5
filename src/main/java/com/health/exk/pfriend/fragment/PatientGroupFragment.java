/*
 * Lets the user pick patients and either create a new named group from them or add them to an
 * existing group. The patient list comes from a search request that runs once when setup finishes
 * and again after every edit of the search box. The Handler then tags each patient with a pinyin
 * initial and sorts the list, which drives the sticky letter headers. As rows are checked, the
 * adapter callback mirrors the selection into a horizontal strip and into checkMaps, and updates
 * the "完成" button. Pressing that button sends checkMaps either to update (when a groupId was
 * supplied) or, after a naming dialog, to createGroup. Every request shows the host activity's
 * loading dialog, so the host must be a BaseStatusAty.
 */
package com.health.exk.pfriend.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.health.commonlibrary.PinyinComparator;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.bean.PatientBean;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.JsonObjectBuilder;
import com.health.commonlibrary.utils.PinYinUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.commonlibrary.widget.CommonDialog;
import com.health.commonlibrary.widget.ItemSpaceDecoration;
import com.health.commonlibrary.widget.LinearStickySectionDecoration;
import com.health.commonlibrary.widget.WaveSideBar;
import com.health.exk.pfriend.R;
import com.health.exk.pfriend.adapter.ChooseContactRcyAdapter;
import com.health.exk.pfriend.adapter.PatientContactRcyAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PatientGroupFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Message codes that getData, and the error path of createGroup, send to handlerForRefresh.
     */
    private static final int Success = 1;
    private static final int Fail = 2;

    private ImageView iv_back;
    private TextView tv_title, tv_right;
    private EditText et_search;
    private RecyclerView rcy_choose, mRecyclerView;
    private LinearLayoutManager linearLayoutManager;
    private LinearLayoutManager linearLayoutManager2;
    private WaveSideBar waveSideBar;
    private ChooseContactRcyAdapter adapter_choose;
    private PatientContactRcyAdapter adapter;
    private ImageView iv_no_data;
    /**
     * Rebuilds the contact list after a search response. Each patient first gets the uppercase
     * pinyin initial of its name; the list is then sorted so patients sharing a letter are
     * adjacent, which the sticky headers rely on. After either message, it toggles the empty-state
     * image by the adapter's count.
     */
    private Handler handlerForRefresh=new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case Success:
                    for (PatientBean bean : mList) {
                        String upperLetter = PinYinUtils.INSTANCE.getPinYinFirstUpperLetter(bean.getName());
                        bean.setLetters(upperLetter);
                    }
                    PinyinComparator comparator = new PinyinComparator();
                    Collections.sort(mList, comparator);
                    adapter.setData(mList);
                    break;
                case Fail:
                    ToastUtils.showShortToastSafe("获取数据失败");
                    break;
            }
            if (adapter.getItemCount() == 0) {
                iv_no_data.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                iv_no_data.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
            return true;
        }
    });
    /**
     * Replaced wholesale by each successful search. getHeaderName reads this field, so it must
     * stay the same list that was last given to the adapter.
     */
    private List<PatientBean> mList = new ArrayList<PatientBean>();
    /**
     * Ids of currently checked patients, as reported by the adapter's setCheckPatient callback;
     * this list is sent as memberIdList.
     */
    private List<Long> checkMaps = new ArrayList<>();
    /**
     * -1 means no existing group, so the finish button creates a new group; any other value means
     * adding members to that group.
     */
    private Long groupId = -1L;
    /**
     * Baseline selection count. The finish button does nothing while the selection size equals it,
     * and its label counts only selections above it.
     */
    private int hasNum = 0;


    public PatientGroupFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment PatientGroupFragment.
     */
    public static PatientGroupFragment newInstance(Long param1) {
        PatientGroupFragment fragment = new PatientGroupFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getLong returns a primitive, so groupId becomes 0 rather than -1 if arguments exist
            // without this key.
            groupId = getArguments().getLong(ARG_PARAM1);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.pf_fragment_patient_group;
    }

    @Override
    public void initView(View view) {
        iv_back = view.findViewById(R.id.iv_back);
        // Back closes the whole host activity, not just this fragment.
        iv_back.setOnClickListener(v -> getHoldingActivity().finish());
        tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("选择患者");
        et_search = (EditText) $(view, R.id.et_search);
        iv_no_data = (ImageView) $(view, R.id.iv_no_data);
        tv_right = (TextView) $(view, R.id.tv_right);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("完成");
        // Starts in the grey "nothing selected" colour; setCheckPatient switches it to the main
        // colour once the selection exceeds hasNum.
        tv_right.setTextColor(getResources().getColor(R.color.font_999));

        rcy_choose = (RecyclerView) $(view, R.id.rcy_choose);
        mRecyclerView = (RecyclerView) $(view, R.id.recyclerView);
        waveSideBar = (WaveSideBar) $(view, R.id.sideBar);

        adapter_choose = new ChooseContactRcyAdapter(getContext());
        linearLayoutManager2 = new LinearLayoutManager(getContext());
        // The selected-patient strip scrolls horizontally, above the vertical contact list.
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcy_choose.setLayoutManager(linearLayoutManager2);
        rcy_choose.setAdapter(adapter_choose);

        initRecyclerView();
        initWaveSideBar();
    }

    @Override
    public void doBusiness(Context mContext) {
        // The first load uses the empty search text. The watcher registered next reloads after
        // every edit, one request per change.
        getData();
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getData();
            }
        });
        tv_right.setOnClickListener(v -> {
            // With hasNum at 0, an empty selection makes the button a no-op.
            if (checkMaps.size() == hasNum) {
                return;
            }
            // Long is unboxed, so this compares the numeric value against -1.
            if (groupId != -1) {
                update(checkMaps);
            } else {
                // The dialog's input is capped at 15 characters; doConfirm still checks the length
                // before accepting it.
                final CommonDialog dialog = new CommonDialog(getContext(), "命名分组名称", "保 存", "取 消", 9, "输入分组名称")
                        .setEditTextMaxLength(15);
                dialog.show();
                dialog.setOnClickListener(new CommonDialog.ClickListenerInterface2() {

                    @Override
                    public void doConfirm(EditText editText) {
                        if (editText.getText().toString().length() > 15) {
                            ToastUtils.showShortToastSafe("分组名称过长");
                            return;
                        }
                        dialog.cancel();
                        if (editText == null) {
                            ToastUtils.showShortToastSafe("请填写名称");
                        } else {
                            // The name is trimmed before the emptiness check and before sending,
                            // so "  A " is saved as "A" and all-space names are rejected.
                            if (!editText.getText().toString().trim().equals("")) {
                                createGroup(editText.getText().toString().trim());
                            } else {
                                ToastUtils.showShortToastSafe("请填写名称");
                            }
                        }
                    }

                    @Override
                    public void doCancel() {
                        dialog.cancel();
                    }
                });
            }
        });
    }

    private void initRecyclerView() {
        // The anonymous subclass receives every selection change. It keeps the strip, checkMaps
        // and the button label in step: with hasNum at 0, checking 3 patients shows "完成(3)" in the
        // main colour.
        adapter = new PatientContactRcyAdapter(getContext(), mList) {
            @Override
            public void setCheckPatient(List<Long> checkMap) {
                adapter_choose.setData(checkMap);
                // Keeps the adapter's list object rather than a copy, so later changes made to it
                // by the adapter are also seen by createGroup and update.
                checkMaps = checkMap;

                if (checkMap.size() > hasNum) {
                    tv_right.setText("完成(" + (checkMap.size() - hasNum) + ")");
                    tv_right.setTextColor(getResources().getColor(R.color.main_color));
                } else {
                    tv_right.setText("完成");
                    tv_right.setTextColor(getResources().getColor(R.color.font_999));
                }
            }
        };
        adapter.setType(1);
        linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);//一定要设置布局管理器，要不什么都不显示
        LinearStickySectionDecoration stickySectionDecoration = new LinearStickySectionDecoration() {
            @Override
            public String getHeaderName(int pos) {
                // Header text is the letter set in handlerForRefresh. Because mList is sorted by
                // those letters, a header appears where the letter changes.
                return mList.get(pos).getLetters();
            }
        };
        stickySectionDecoration.setTextSize((int) getResources().getDimension(R.dimen.sp_13));
        stickySectionDecoration.setHeaderHeight((int) getResources().getDimension(R.dimen.dp_22));
        stickySectionDecoration.setTextColor(0xFF555555);
        stickySectionDecoration.setHeaderContentColor(0xFFF5F5F5);
        stickySectionDecoration.setTextPaddingLeft((int) getResources().getDimension(R.dimen.dp_12));
        mRecyclerView.addItemDecoration(stickySectionDecoration);
        // Index 1 places the spacing decoration after the sticky-header decoration at index 0.
        mRecyclerView.addItemDecoration(new ItemSpaceDecoration(0, 0, 0, 2), 1);
        mRecyclerView.setAdapter(adapter);
    }

    private void initWaveSideBar() {
        waveSideBar.setOnTouchLetterChangeListener(letter -> {
            // Maps the touched letter to the first adapter position in that section; -1 means no
            // patient starts with that letter, so the list does not scroll.
            int pos = adapter.getPositionForSection(letter.charAt(0));
            if (pos != -1) {
                // An offset of 0 puts the section's first row at the top of the list.
                linearLayoutManager.scrollToPositionWithOffset(pos, 0);
            }
        });
        // The side bar is wired up but starts hidden.
        waveSideBar.setVisibility(View.GONE);
    }

    private void getData() {
        ((BaseStatusAty) getActivity()).showLoadingDialog();
        JsonObject jsonObject = new JsonObject();
        // groupId is sent only for an existing group, so the search then covers that group's
        // context; otherwise only the name filter is sent.
        if (groupId != -1) {
            jsonObject.addProperty("groupId", groupId);
        }
        jsonObject.addProperty("memberName", et_search.getText().toString().trim());

        ComJsonBean comJsonBean = ComJsonBean.getInstance().setBody(jsonObject).setUri("/doctorapi/xk/doctor/group/getDhtbdMemberAddressList");

        PostRequest<String> request = OkGo.post(DConstants.getBaseUrl());
        request.headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject rootObject = GsonUtils.getRootJsonObject(response.body());
                            JsonElement jsonElement = GsonUtils.getKeyValue(rootObject, "code");
                            int code = jsonElement.getAsInt();
                            switch (code) {
                                case 1:
                                    JsonArray array = EncryptUtils.deArray(rootObject, "object");
                                    // Only the field is reassigned here; the adapter sees the new
                                    // list when the Handler calls setData.
                                    mList = GsonUtils.JsonArrayToListBean(array, PatientBean.class);
                                    handlerForRefresh.sendEmptyMessage(Success);
                                    break;
                                case 401:
                                    AppUtils.reLogin();
                                    break;
                                default:
                                    // Any non-1, non-401 code is treated as a failed load, without
                                    // showing the server message.
                                    handlerForRefresh.sendEmptyMessage(Fail);
                                    break;
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            handlerForRefresh.sendEmptyMessage(Fail);
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        ((BaseStatusAty) getActivity()).closeLoadingDialog();
                    }
                });
    }

    private void createGroup(String groupName) {
        ((BaseStatusAty) getActivity()).showLoadingDialog();
        JsonObjectBuilder object = new JsonObjectBuilder();
        object.append("groupName", groupName);
        // Sends every checked id from checkMaps together with the new group's name.
        object.append("memberIdList", GsonUtils.ListToJsonArray(checkMaps));
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setBody(object.get()).setUri("/doctorapi/xk/doctor/group/insertDhtbdDoctorGroup");

        PostRequest<String> request = OkGo.post(DConstants.getBaseUrl());
        request.headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject rootObject = GsonUtils.getRootJsonObject(response.body());
                            JsonElement jsonElement = GsonUtils.getKeyValue(rootObject, "code");
                            int code = jsonElement.getAsInt();
                            switch (code) {
                                case 1:
                                    ToastUtils.showShortToastSafe("保存成功");
                                    // On success the host activity finishes, returning the user to
                                    // the previous screen.
                                    getActivity().finish();
                                    break;
                                case 401:
                                    AppUtils.reLogin();
                                    break;
                                default:
                                    JsonElement element = GsonUtils.getKeyValue(rootObject, "message");
                                    ToastUtils.showShortToastSafe(element.getAsString());
                                    break;
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            // A parse failure here goes through the list Handler's Fail branch,
                            // which shows the load-failure toast and re-evaluates the empty state.
                            handlerForRefresh.sendEmptyMessage(Fail);
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        ((BaseStatusAty) getActivity()).closeLoadingDialog();
                    }
                });
    }

    private void update(List<Long> checkMap) {
        ((BaseStatusAty) getActivity()).showLoadingDialog();

        //提交数据
        JsonObjectBuilder object = new JsonObjectBuilder();
        object.append("groupId", groupId);
        // Sends the checked ids with the existing groupId; the request body includes all of
        // checkMap.
        object.append("memberIdList", GsonUtils.ListToJsonArray(checkMap));

        ComJsonBean comJsonBean = ComJsonBean.getInstance().setBody(object.get()).setUri("/doctorapi/xk/doctor/group/insertDhtbdDoctorGroupDetail");
        PostRequest<String> request = OkGo.post(DConstants.getBaseUrl());
        request.headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject rootObject = GsonUtils.getRootJsonObject(response.body());
                            JsonElement jsonElement = GsonUtils.getKeyValue(rootObject, "code");
                            int code = jsonElement.getAsInt();
                            switch (code) {
                                case 1:
                                    ToastUtils.showShortToastSafe("保存成功");
                                    getActivity().finish();
                                    break;
                                case 401:
                                    AppUtils.reLogin();
                                    break;
                                default:
                                    JsonElement element = GsonUtils.getKeyValue(rootObject, "message");
                                    ToastUtils.showShortToastSafe(element.getAsString());
                                    break;
                            }
                        }catch (Exception e){
                            // Unlike getData and createGroup, a parse failure here only logs the
                            // exception; the loading dialog is still closed in onFinish.
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        ((BaseStatusAty) getActivity()).closeLoadingDialog();
                    }
                });
    }

}
