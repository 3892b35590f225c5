/*
 * Shows referral details read-only: a picture grid parsed from a JSON-array string, three text
 * fields from setters and ten more from a Referral object. doBusiness reads everything once, so
 * all setters, above all setReferral, must be called before it runs. Each text falls back to "无"
 * through checkEmpty. Tapping a picture opens the big-image screen through ARouter with that
 * picture's URL.
 */
package com.health.exk.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.widget.GridViewForScroll;
import com.health.exk.home.R;
import com.health.exk.home.adapter.GridViewAdapter;
import com.health.exk.home.bean.Referral;

import java.util.ArrayList;
import java.util.List;

/**
 * 医转信息
 */
public class CaseInfoFragment2 extends BaseFragment {

    /**
     * Ten text fields; et_hzzs takes mainSuit, and the other nine are filled from referral.
     */
    private EditText et_hzzs,et_hzbs,et_xbs,et_jws,et_gms,et_jzs,et_ryyy,et_zljg,et_tgjc,et_bcsm;
    private EditText et_cbzd;
    private EditText et_hzmd;
    private GridViewForScroll gv_pic;
    private GridViewAdapter adapter;
    private List<String> picUrls=new ArrayList<>();
    /**
     * Raw text that may hold a JSON array of picture paths, possibly quoted; it is parsed only in
     * doBusiness.
     */
    private String pics;
    private String mainSuit;
    private String assessmentContent;
    private String tranGoal;
    private TextView tv_icd;
    /**
     * Source for ten displayed fields; it must be non-null when doBusiness runs.
     */
    private Referral referral;
    @Override
    public int bindLayout() {
        return R.layout.home_fragment_case_info_2;
    }

    @Override
    public void initView(View rootView) {
        et_hzzs=rootView.findViewById(R.id.et_hzzs);
        et_cbzd=rootView.findViewById(R.id.et_cbzd);
        et_hzmd=rootView.findViewById(R.id.et_hzmd);
        gv_pic=rootView.findViewById(R.id.gv_pic);
        et_hzbs=rootView.findViewById(R.id.et_hzbs);
        et_xbs=rootView.findViewById(R.id.et_xbs);
        et_jws=rootView.findViewById(R.id.et_jws);
        et_gms=rootView.findViewById(R.id.et_gms);
        et_jzs=rootView.findViewById(R.id.et_jzs);
        et_ryyy=rootView.findViewById(R.id.et_ryyy);
        et_zljg=rootView.findViewById(R.id.et_zljg);
        et_tgjc=rootView.findViewById(R.id.et_tgjc);
        et_bcsm=rootView.findViewById(R.id.et_bcsm);
        tv_icd=rootView.findViewById(R.id.tv_icd);
    }

    @Override
    public void doBusiness(Context mContext) {
        adapter=new GridViewAdapter(getActivity());
        gv_pic.setAdapter(adapter);
        // Skipped unless the text contains "["; the replace calls strip quotes around the array
        // before Gson parses it, and clearing first keeps a repeated run from duplicating entries.
        if(pics!=null&&pics.contains("[")){
            JsonArray jsonArray= GsonUtils.getRootJsonArray(pics.replace("\"[","[").replace("]\"","]"));
            picUrls.clear();
            for(int i=0;i<jsonArray.size();i++){
                picUrls.add(jsonArray.get(i)+"");
            }
        }
        // Called even when nothing was parsed, so an empty grid is still backed by picUrls.
        adapter.setData(picUrls);
        et_hzzs.setText(FormatUtils.checkEmpty(mainSuit,"无"));
        et_cbzd.setText(FormatUtils.checkEmpty(assessmentContent,"无"));
        et_hzmd.setText(FormatUtils.checkEmpty(tranGoal,"无"));
        // referral is dereferenced without a null check, so setReferral must have been given an
        // object before this point.
        et_hzbs.setText(FormatUtils.checkEmpty(referral.getPatientHistory(),"无"));
        et_xbs.setText(FormatUtils.checkEmpty(referral.getNowHistory(),"无"));
        et_jws.setText(FormatUtils.checkEmpty(referral.getPastHistory(),"无"));
        et_gms.setText(FormatUtils.checkEmpty(referral.getAllergyHistory(),"无"));
        et_jzs.setText(FormatUtils.checkEmpty(referral.getFamilyHistory(),"无"));
        et_ryyy.setText(FormatUtils.checkEmpty(referral.getHospitalDrug(),"无"));
        et_zljg.setText(FormatUtils.checkEmpty(referral.getTreatmentHistory(),"无"));
        et_tgjc.setText(FormatUtils.checkEmpty(referral.getHealthCheck(),"无"));
        et_bcsm.setText(FormatUtils.checkEmpty(referral.getSupplementaryInstruction(),"无"));
        // The ICD diagnosis is a single text value here, not a list.
        tv_icd.setText(FormatUtils.checkEmpty(referral.getIcdDisease(),"无"));
        gv_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes picUrls, the same list the adapter shows, so the opened URL
                // matches the tapped cell.
                Bundle bundle=new Bundle();
                bundle.putString("path",AppUtils.loadUrl(picUrls.get(i)));
                bundle.putInt("type",1);
                ARouterUtils.navigation("/nim/BigImageShowActivity",bundle);
            }
        });
    }

    /**
     * Stored only; read when doBusiness next runs, as with the other setters.
     */
    public void setPics(String pics) {
        this.pics = pics;
    }

    public void setMainSuit(String mainSuit) {
        this.mainSuit = mainSuit;
    }


    public void setAssessmentContent(String assessmentContent) {
        this.assessmentContent = assessmentContent;
    }

    public void setTranGoal(String tranGoal) {
        this.tranGoal = tranGoal;
    }

    public void setReferral(Referral referral) {
        this.referral = referral;
    }
}
