/*
 * Shows a read-only preliminary diagnosis: patient details and notes from a Clinic, a list of ICD
 * entries and a list of drugs. The three setters only store their arguments, so the caller must
 * call them before doBusiness runs. doBusiness reads the fields once, fills the text views, then
 * attaches two vertical lists whose adapters get canDel(false), and the ICD adapter also
 * canClick(false). ICD records arrive as ClinicIcd and are copied into Icd objects for
 * IcdRcyAdapter, while the drug list is handed over as it is.
 */
package com.health.exk.home.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.bean.InquiryServiceInsideDto;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.commonlibrary.widget.RecycleViewForScroll;
import com.health.exk.home.R;
import com.health.exk.home.adapter.DrugListAdapter;
import com.health.exk.home.adapter.IcdRcyAdapter;
import com.health.exk.home.bean.Clinic;
import com.health.exk.home.bean.ClinicIcd;
import com.health.exk.home.bean.Icd;

import java.util.ArrayList;
import java.util.List;

/**
 * 初步诊断
 */
public class CaseDiagnosisFragment extends BaseFragment {

    private TextView tv_name;
    private TextView tv_sex;
    private TextView tv_age;
    private TextView tv_mainSuit;
    private TextView tv_kgjc;
    private TextView tv_zdms;
    private TextView tv_clyj;
    private RecycleViewForScroll rcy_icd,rcy_drug;
    /**
     * Starts empty, but setIcds may replace it with null, which doBusiness checks before use.
     */
    private List<ClinicIcd> clinicIcds=new ArrayList<>();
    private Clinic clinic;
    /**
     * Rebuilt from clinicIcds inside doBusiness and cleared first, so a second run does not double
     * the entries.
     */
    private List<Icd> icdList=new ArrayList<>();
    private List<InquiryServiceInsideDto> drugs=new ArrayList<>();
    private DrugListAdapter adapter_drug;
    private IcdRcyAdapter adapter_icd;
    @Override
    public int bindLayout() {
        return R.layout.home_fragment_case_diagnosis;
    }

    @Override
    public void initView(View rootView) {
        tv_name=(TextView) $(rootView,R.id.tv_name);
        tv_sex=(TextView) $(rootView,R.id.tv_sex);
        tv_age=(TextView) $(rootView,R.id.tv_age);
        tv_mainSuit=(TextView) $(rootView,R.id.tv_mainSuit);
        tv_kgjc=(TextView) $(rootView,R.id.tv_kgjc);
        tv_zdms=(TextView) $(rootView,R.id.tv_zdms);
        tv_clyj=(TextView) $(rootView,R.id.tv_clyj);
        rcy_icd=(RecycleViewForScroll) $(rootView,R.id.rcy_icd);
        rcy_drug=(RecycleViewForScroll) $(rootView,R.id.rcy_drug);
    }

    @Override
    public void doBusiness(Context mContext) {
        // Without a clinic the text views keep their layout text, but the two lists are still set
        // up below.
        if(clinic!=null) {
            tv_name.setText(FormatUtils.checkEmpty(clinic.getMemberName()));
            tv_sex.setText(FormatUtils.checkEmpty(AppUtils.getGender(clinic.getGender())));
            // Parsing the birth date can throw; catching here leaves tv_age as it was and still
            // fills the fields below. Only this call passes "0" to checkEmpty.
            try {
                tv_age.setText(FormatUtils.checkEmpty(TimeUtils.getAge(TimeUtils.parse(clinic.getBirth())), "0")+"岁");
            }catch (Exception e){
                e.printStackTrace();
            }
            tv_mainSuit.setText(FormatUtils.checkEmpty(clinic.getMainsuit()));
            tv_kgjc.setText(FormatUtils.checkEmpty(clinic.getObjectivehistorydesc()));
            tv_zdms.setText(FormatUtils.checkEmpty(clinic.getAssessmentcontent()));
            tv_clyj.setText(FormatUtils.checkEmpty(clinic.getHandlingOpinions()));
        }
        LinearLayoutManager manager=new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // A LayoutManager can belong to only one RecyclerView, so each list gets its own instance.
        LinearLayoutManager manager2=new LinearLayoutManager(getContext());
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        rcy_icd.setLayoutManager(manager);
        rcy_drug.setLayoutManager(manager2);
        // The anonymous subclass exists to supply delDoc, which is left empty here alongside
        // canDel(false) and canClick(false).
        adapter_icd=new IcdRcyAdapter(getContext()) {
            @Override
            public void delDoc(int position) {

            }
        };
        adapter_icd.canDel(false);
        adapter_icd.canClick(false);
        rcy_icd.setAdapter(adapter_icd);
        adapter_drug=new DrugListAdapter(getActivity());
        adapter_drug.canDel(false);
        rcy_drug.setAdapter(adapter_drug);
       // With a null or empty list setData is never called, so the adapter keeps whatever data it
       // already had.
       if(clinicIcds!=null&&clinicIcds.size()>0){
           icdList.clear();
           // Copies only the name and the code, keeping order: two ClinicIcd records give two Icd
           // rows in the same sequence.
           for(int i=0;i<clinicIcds.size();i++){
               Icd icd=new Icd();
               icd.setDiseaseName(clinicIcds.get(i).getIcdName());
               icd.setIcdCode(clinicIcds.get(i).getIcdCode());
               icdList.add(icd);
           }
           adapter_icd.setData(icdList);
       }
       if(drugs!=null&&drugs.size()>0){
           // The list given to setData is the same object the caller passed to setDrugs.
           adapter_drug.setData(drugs);
       }
    }

    /**
     * Stores only; the value takes effect when doBusiness next runs.
     */
    public void setClinic(Clinic clinic) {
        this.clinic = clinic;
    }

    public void setIcds(List<ClinicIcd> icds) {
        this.clinicIcds = icds;
    }

    public void setDrugs(List<InquiryServiceInsideDto> drugs) {
        this.drugs = drugs;
    }
}
