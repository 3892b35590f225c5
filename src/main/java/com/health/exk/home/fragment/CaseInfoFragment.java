/*
 * Shows case material as read-only text plus two picture grids. The setters store raw values, and
 * doBusiness later parses each picture string as a JSON array into its own URL list, hands that
 * list to a GridViewAdapter, and fills the three text fields with "无" as the fallback. Tapping a
 * picture opens the big-image screen through ARouter with the tapped URL, so each grid's click
 * handler must index the same list its adapter shows.
 */
package com.health.exk.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.widget.GridViewForScroll;
import com.health.exk.home.R;
import com.health.exk.home.adapter.GridViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 病例资料
 */
public class CaseInfoFragment extends BaseFragment {

    private EditText et_hzzs;
    private EditText et_cbzd;
    private EditText et_hzmd;
    private GridViewForScroll gv_pic,gv_pic2;
    private GridViewAdapter adapter,adapter2;
    /**
     * Backs gv_pic and is indexed by grid position on click; picUrls2 does the same for gv_pic2.
     */
    private List<String> picUrls=new ArrayList<>();
    private List<String> picUrls2=new ArrayList<>();
    /**
     * Raw text that may hold a JSON array, possibly wrapped in quotes; it is parsed only in
     * doBusiness.
     */
    private String pics;
    private String pics2;
    private String mainSuit;
    private String assessmentContent;
    private String conGoal;
    @Override
    public int bindLayout() {
        return R.layout.home_fragment_case_info;
    }

    @Override
    public void initView(View rootView) {
        et_hzzs=rootView.findViewById(R.id.et_hzzs);
        et_cbzd=rootView.findViewById(R.id.et_cbzd);
        et_hzmd=rootView.findViewById(R.id.et_hzmd);
        gv_pic=rootView.findViewById(R.id.gv_pic);
        gv_pic2=rootView.findViewById(R.id.gv_pic2);
    }

    @Override
    public void doBusiness(Context mContext) {
        adapter=new GridViewAdapter(getActivity());
        gv_pic.setAdapter(adapter);
        adapter2=new GridViewAdapter(getActivity());
        gv_pic2.setAdapter(adapter2);
        // Text without "[" is skipped and the list keeps its current contents. The two replace
        // calls strip quotes around the array, so a value like "["x"]" enclosed in quotes becomes
        // ["x"], which Gson can read as an array.
        if(pics!=null&&pics.contains("[")){
            JsonArray jsonArray= GsonUtils.getRootJsonArray(pics.replace("\"[","[").replace("]\"","]"));
            // Cleared before refilling, so a repeated doBusiness does not duplicate pictures.
            picUrls.clear();
            for(int i=0;i<jsonArray.size();i++){
                // Concatenation with "" takes each element's JSON text form.
                picUrls.add(jsonArray.get(i)+"");
            }
        }
        // Called even when nothing was parsed, so the grid shows the list as it stands, which is
        // empty at first.
        adapter.setData(picUrls);
        if(pics2!=null&&pics2.contains("[")){
            JsonArray jsonArray= GsonUtils.getRootJsonArray(pics2.replace("\"[","[").replace("]\"","]"));
            picUrls2.clear();
            for(int i=0;i<jsonArray.size();i++){
                picUrls2.add(jsonArray.get(i)+"");
            }
        }
        adapter2.setData(picUrls2);
        // "无" is passed as the fallback for all three fields.
        et_hzzs.setText(FormatUtils.checkEmpty(mainSuit,"无"));
        et_cbzd.setText(FormatUtils.checkEmpty(assessmentContent,"无"));
        et_hzmd.setText(FormatUtils.checkEmpty(conGoal,"无"));
        gv_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes picUrls, the list given to adapter, so the tapped cell and
                // the opened URL match.
                Bundle bundle=new Bundle();
                bundle.putString("path",AppUtils.loadUrl(picUrls.get(i)));
                bundle.putInt("type",1);
                ARouterUtils.navigation("/nim/BigImageShowActivity",bundle);
            }
        });
        gv_pic2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle=new Bundle();
                bundle.putString("path",AppUtils.loadUrl(picUrls2.get(i)));
                bundle.putInt("type",1);
                ARouterUtils.navigation("/nim/BigImageShowActivity",bundle);
            }
        });
    }

    /**
     * Stored only; parsed when doBusiness next runs.
     */
    public void setPics(String pics) {
        this.pics = pics;
    }
    public void setPics2(String pics2) {
        this.pics2 = pics2;
    }

    public void setMainSuit(String mainSuit) {
        this.mainSuit = mainSuit;
    }


    public void setAssessmentContent(String assessmentContent) {
        this.assessmentContent = assessmentContent;
    }

    public void setConGoal(String conGoal) {
        this.conGoal = conGoal;
    }
}
