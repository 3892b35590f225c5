/*
 * Builds a contacts screen from a horizontal tab indicator and a ViewPager2 that pages through
 * four child fragments. Both are set up in initView, which adds tab entries and fragments in the
 * same order, so tab n matches page n. Tapping a tab moves the pager, and swiping the pager moves
 * the tab highlight, so the selection stays in step both ways. Two header views open a popup menu
 * and a search activity. The view binding is held only from initView until onDestroyView.
 */
package com.health.exk.pfriend;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.health.commonlibrary.adapter.FragmentWithViewpager2Adapter;
import com.health.commonlibrary.adapter.TopIndicatorAdapter;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.bean.TopIndicatorEntity;
import com.health.exk.pfriend.aty.SearchContactsActivity;
import com.health.exk.pfriend.databinding.PfFragmentContactsBinding;
import com.health.exk.pfriend.fragment.AllPatientsFragment;
import com.health.exk.pfriend.fragment.DoctorFriendsFragment;
import com.health.exk.pfriend.fragment.FamilySigningFragment;
import com.health.exk.pfriend.fragment.MedicalAllianceGroupFragment;
import com.health.exk.pfriend.popup.ContactsMorePopupWindow;

import java.util.ArrayList;
import java.util.List;

public class ContactsFragmentV2 extends BaseFragment {
    /**
     * Created with the fragment, so this indicator adapter outlives view recreation, while the
     * pager adapter is rebuilt on every initView.
     */
    private final TopIndicatorAdapter indicatorAdapter = new TopIndicatorAdapter();
    private FragmentWithViewpager2Adapter pagerAdapter;
    private PfFragmentContactsBinding binding;

    public static BaseFragment instance() {
        return new ContactsFragmentV2();
    }

    @Override
    public int bindLayout() {
        return R.layout.pf_fragment_contacts;
    }

    @Override
    public void initView(View view) {
        binding = PfFragmentContactsBinding.bind(view);
        // The child fragment manager owns the pages, and they follow this fragment's lifecycle
        // rather than the activity's.
        pagerAdapter = new FragmentWithViewpager2Adapter(getChildFragmentManager(), getLifecycle());
        binding.recList.setAdapter(indicatorAdapter);
        List<TopIndicatorEntity> list = new ArrayList<>();
        list.add(new TopIndicatorEntity("全部患者", 0));
        list.add(new TopIndicatorEntity("家医签约", 1));
        list.add(new TopIndicatorEntity("医生好友", 2));
        list.add(new TopIndicatorEntity("医盟群组", 3));
        indicatorAdapter.setList(list);
        indicatorAdapter.setOnItemClickListener((adapter, view1, position) -> {
            indicatorAdapter.setSelectPosition(position);
            // A full refresh is used so that the tab that was highlighted before is redrawn as
            // unselected.
            indicatorAdapter.notifyDataSetChanged();
            binding.viewPager2.setCurrentItem(position);
        });
        ArrayList<com.base.base.BaseFragment> list1 = new ArrayList<>();
        list1.add(AllPatientsFragment.Companion.instance());
        list1.add(FamilySigningFragment.Companion.instance());
        list1.add(DoctorFriendsFragment.Companion.instance());
        list1.add(MedicalAllianceGroupFragment.Companion.instance());
        binding.viewPager2.setAdapter(pagerAdapter);
        // There are four pages, so a limit of 4 keeps every page's fragment alive rather than
        // recreating it on each swipe.
        binding.viewPager2.setOffscreenPageLimit(4);
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                indicatorAdapter.setSelectPosition(position);
                indicatorAdapter.notifyDataSetChanged();
            }
        });
        pagerAdapter.setFragments(list1);
        binding.tvMore.setOnClickListener(view1 ->
                new ContactsMorePopupWindow(requireContext()).showPopupWindow(binding.tvMore));
        binding.tvSearch.setOnClickListener(view1 ->
                ActivityUtils.startActivity(new Intent(requireContext(), SearchContactsActivity.class)));
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void onDestroyView() {
        // Cleared before super so that the binding's view references are not held after the view
        // is destroyed.
        binding = null;
        super.onDestroyView();
    }
}
