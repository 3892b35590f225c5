/*
 * View binding for activity_covid: a LinearLayout root holding a RecyclerView, a
 * SmartRefreshLayout and a TitleBar. inflate creates the tree from the layout and passes it to
 * bind. bind finds each view by id and either returns the holder or throws, naming the first id
 * not found.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.cyvofen.familydoctor.R;

/**
 * Instances come only from bind, so every field is non-null once constructed.
 */
public final class ActivityCovidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recCovid;

  /**
   * Stored as found; the binding adds no refresh or load listeners.
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TitleBar titleBar;

  private ActivityCovidBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recCovid,
      @NonNull SmartRefreshLayout smartLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.recCovid = recCovid;
    this.smartLayout = smartLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCovidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCovidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives the new root itself. With attachToParent
    // true the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_covid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCovidBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.recCovid;
      RecyclerView recCovid = rootView.findViewById(id);
      if (recCovid == null) {
        break missingId;
      }

      id = R.id.smartLayout;
      SmartRefreshLayout smartLayout = rootView.findViewById(id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityCovidBinding((LinearLayout) rootView, recCovid, smartLayout, titleBar);
    }
    // Reached only by a break, with id holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
