/*
 * Shows a paged list of family doctor messages with pull-to-refresh and load-more. Once the view
 * exists, it looks up the list and refresh container, sets up the adapter and refresh widgets,
 * registers listeners and loads page one; every resume loads page one again. Refresh and load-more
 * both go through getDataList. Its repository callback feeds requestDeal, where the shared
 * dataList is cleared or appended, handed to the adapter, and pageIndex advanced. setView must run
 * before any response arrives, since requestDeal uses the adapter.
 */
package com.health.exk.message.familydoctor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.health.commonlibrary.bean.FamilyDoctorMessage;
import com.health.commonlibrary.repository.MessageRepository;
import com.health.exk.message.R;
import com.health.exk.message.adapter.MsgFamilyDoctor;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class FamilyDoctorMessageFragment extends Fragment {
    MsgFamilyDoctor adapter;
    RecyclerView rec;
    SmartRefreshLayout refresh;
    /**
     * The last page loaded with data. loadMore asks for the page after it, and it moves only when
     * a response carries a list.
     */
    int pageIndex = 1;
    int pageSize = 10;
    /**
     * Rows from every page loaded since the last page-one load. The same list instance is handed
     * to the adapter on each response.
     */
    List<FamilyDoctorMessage> dataList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No container is passed, so the root is inflated without parent layout params.
        return inflater.inflate(R.layout.msg_fragment_family_doctor, (ViewGroup)null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.refresh = (SmartRefreshLayout)this.$(view, R.id.fd_msg_refresh);
        this.rec = (RecyclerView)this.$(view, R.id.fd_msg);
        this.setView();
        this.initListener();
        // The first display loads page one here and again in onResume.
        this.refreshList();
    }

    private void refreshList() {
        this.getDataList(1);
    }

    private void loadMore() {
        this.getDataList(this.pageIndex + 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.refreshList();
    }

    private void getDataList(int index) {
        // The index is captured in the callback, so each response is applied to the page it asked
        // for. The callback's list and message may each be null, as requestDeal checks.
        MessageRepository.getSecondMessageList(index, this.pageSize, 14, (noticeBeans, messages) -> {
            this.requestDeal(noticeBeans, messages, index);
        });
    }

    private void requestDeal(List<FamilyDoctorMessage> noticeBeans, String messages, int index) {
        // Both indicators are stopped whatever kind of load triggered this, so one handler serves
        // refresh and load-more.
        this.refresh.finishRefresh();
        this.refresh.finishLoadMore();
        if (noticeBeans != null) {
            if (index == 1) {
                this.dataList.clear();
            }

            this.dataList.addAll(noticeBeans);
            // Example: with pageSize 10, a page of 4 rows marks the end, and the footer stops
            // offering load-more; a full page of 10 leaves it enabled.
            if (noticeBeans.size() < this.pageSize) {
                this.refresh.setNoMoreData(true);
            }

            this.adapter.setDataList(this.dataList);
            this.adapter.notifyDataSetChanged();
            // Set only after data arrives. If pageIndex is 2 and loadMore fails, the next loadMore
            // asks for page 3 again.
            this.pageIndex = index;
        }

        if (messages != null) {
            // Duration 0 is Toast.LENGTH_SHORT. The message is shown even when a list arrived in
            // the same response.
            Toast.makeText(this.requireContext(), messages, 0).show();
        }

    }

    private void setView() {
        this.adapter = new MsgFamilyDoctor(this.requireContext());
        this.rec.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        this.rec.setAdapter(this.adapter);
        // Spacing of 1dp is converted to pixels for the current screen density.
        this.rec.addItemDecoration(new SpacingDecoration(ScreenUtil.dip2px(1.0F), ScreenUtil.dip2px(1.0F), true));
        this.refresh.setRefreshHeader(new MaterialHeader(this.getContext()).setShowBezierWave(false));
        this.refresh.setRefreshFooter(new BallPulseFooter(this.getContext()).setAnimatingColor(this.getResources().getColor(R.color.main_blue)));
        // Load-more stays off while the rows do not fill the screen.
        this.refresh.setEnableLoadMoreWhenContentNotFull(false);
    }

    private void initListener() {
        this.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                FamilyDoctorMessageFragment.this.loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                FamilyDoctorMessageFragment.this.refreshList();
            }
        });
    }

    /**
     * The generic return lets the caller's type decide the result. It returns null when no view in
     * v's tree has the id.
     */
    private <T extends View> T $(View v, int id) {
        return v.findViewById(id);
    }
}
