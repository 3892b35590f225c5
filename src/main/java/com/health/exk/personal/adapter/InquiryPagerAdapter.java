package com.health.exk.personal.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.health.commonlibrary.adapter.ComPagerAdapter;

/**
 * Pager of the remote-clinic pages, one fragment a channel, in the order they are added.
 */
public class InquiryPagerAdapter extends ComPagerAdapter {

    public InquiryPagerAdapter(@NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }
}
