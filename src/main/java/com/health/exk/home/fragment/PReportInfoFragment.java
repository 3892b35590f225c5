/*
 * Shows the detail of a consultation report: a list of report entries plus a status line. Callers
 * hand in data through the setters before the view is built. doBusiness then creates the adapter
 * over the reports list and picks the status text from reportStatus: 2 shows the report as under
 * review, and 4 shows it as rejected with the reason.
 */
package com.health.exk.home.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.exk.home.R;
import com.health.exk.home.adapter.PReportRcyAdapter;
import com.health.exk.home.bean.ConsultReport;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息报告-详细内容
 */
public class PReportInfoFragment extends BaseFragment {
    private List<ConsultReport> reports = new ArrayList<>();
    private RecyclerView recyclerView;
    private PReportRcyAdapter adapter;
    private TextView tv_status;

    private Long consultId;
    /**
     * Only 2 and 4 show tv_status; any other value, including the default 0, hides it.
     */
    private int reportStatus;
    private String reason;

    @Override
    public int bindLayout() {
        return R.layout.home_fragment_preport_info;
    }

    @Override
    public void initView(View view) {
        tv_status = view.findViewById(R.id.tv_status);
        recyclerView = view.findViewById(R.id.recyclerView);
    }

    @Override
    public void doBusiness(Context mContext) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new PReportRcyAdapter(getActivity(), reports);
        recyclerView.setAdapter(adapter);
        if (reportStatus == 2) {
            tv_status.setVisibility(View.VISIBLE);
            tv_status.setText("当前状态：报告审核中");
        } else if (reportStatus == 4) {
            tv_status.setVisibility(View.VISIBLE);
            // FormatUtils.checkEmpty is applied to the reason, which is null when setReason was
            // not called.
            tv_status.setText("当前状态：被驳回 " + FormatUtils.checkEmpty(reason));
        } else {
            tv_status.setVisibility(View.GONE);
        }
    }

    public void setConsultId(Long consultId) {
        this.consultId = consultId;
    }

    /**
     * Refills the same list object that is handed to the adapter rather than replacing it; null or
     * empty input leaves the list empty. No adapter is notified here.
     */
    public void setReports(List<ConsultReport> data) {
        this.reports.clear();
        if (data != null && data.size() > 0) {
            this.reports.addAll(data);
        }
    }

    public void setReportStatus(int reportStatus) {
        this.reportStatus = reportStatus;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
