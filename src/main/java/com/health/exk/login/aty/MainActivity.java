/*
 * Builds its layout in code: a weighted fragment container above a 56dp tab bar. onCreate finds
 * IViewDelegate implementations under com.health and matches each TABS entry to the first delegate
 * whose class lies in that package. A tab is added only when the delegate returns a fragment, so
 * fragments and tabs stay aligned by index. show(index) adds the chosen fragment on first use,
 * hides the others and recolors the titles.
 */
package com.health.exk.login.aty;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.base.bus.LiveEventBus;
import com.health.commonlibrary.base.ClassUtils;
import com.health.commonlibrary.base.IViewDelegate;
import com.health.exk.login.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: one tab a module, each showing the fragment that the module's IViewDelegate
 * hands out; it opens on the workbench (home) tab. Reloads its tabs when an account switch posts
 * LOAD_TAB.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Order here is tab order; the first column is the package a delegate's class name must start
     * with, the second the tab label.
     */
    private static final String[][] TABS = {
            {"com.health.exk.home", "工作台"},
            {"com.health.exk.message", "消息"},
            {"com.health.exk.pfriend", "患者"},
            {"com.health.exk.dgroup", "医友"},
            {"com.health.exk.personal", "我的"}};

    /**
     * Entry i of fragments and of tabs belong to the same tab.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<TextView> tabs = new ArrayList<>();
    private int containerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout container = new FrameLayout(this);
        // A generated id lets transactions target the container without a layout file.
        containerId = View.generateViewId();
        container.setId(containerId);
        // Height 0 with weight 1 gives the container all space above the bar.
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout tabBar = new LinearLayout(this);
        tabBar.setBackgroundColor(Color.WHITE);
        // 56 is in dp, e.g. density 3.0 gives 168 pixels.
        root.addView(tabBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (56 * getResources().getDisplayMetrics().density)));
        setContentView(root);

        List<IViewDelegate> delegates = ClassUtils.getObjectsWithInterface(this, IViewDelegate.class, "com.health");
        for (String[] tab : TABS) {
            for (IViewDelegate delegate : delegates) {
                // The trailing dot stops a package such as com.health.exk.home from also matching
                // com.health.exk.homecare.
                if (delegate.getClass().getName().startsWith(tab[0] + ".")) {
                    Fragment fragment = delegate.getFragment(tab[0]);
                    // A null fragment drops this tab and stops the search for it.
                    if (fragment == null) {
                        break;
                    }
                    // Read before the add, so the click lambda captures this tab's position.
                    int index = fragments.size();
                    fragments.add(fragment);
                    TextView title = new TextView(this);
                    title.setText(tab[1]);
                    title.setGravity(Gravity.CENTER);
                    title.setOnClickListener(v -> show(index));
                    tabs.add(title);
                    tabBar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                    break;
                }
            }
        }
        // If no module gave a fragment, nothing is shown and the bar stays empty.
        if (!fragments.isEmpty()) {
            show(0);
        }
        // Tied to this activity's lifecycle; recreate rebuilds every tab from the start.
        LiveEventBus.get().with("LOAD_TAB").observe(this, o -> recreate());
    }

    private void show(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == index) {
                // Fragments are added on first selection and later only hidden or shown, so their
                // state survives tab switches.
                if (!fragment.isAdded()) {
                    transaction.add(containerId, fragment);
                }
                transaction.show(fragment);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
            tabs.get(i).setTextColor(ContextCompat.getColor(this, i == index ? R.color.main_color : R.color.font_999));
        }
        // Applied at once, so a quick second tap already sees isAdded as true.
        transaction.commitNow();
    }
}
