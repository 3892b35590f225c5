/*
 * Holds a RecyclerView, a RelativeLayout, a SmartRefreshLayout and an XUIAlphaTextView from a
 * LinearLayout-rooted layout. inflate creates the tree detached, adds it to the parent on request,
 * and passes the root to bind. bind looks up the four views by ID in order and either returns the
 * holder or throws, naming the first view that is absent.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

import net.cyvofen.familydoctor.R;

public final class FragmentExecCreateBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final RelativeLayout rlCreateBox;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final XUIAlphaTextView tvCreateBox;

  /**
   * Private, so every instance comes from bind with all four views already found.
   */
  private FragmentExecCreateBoxBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rec,
      @NonNull RelativeLayout rlCreateBox, @NonNull SmartRefreshLayout smart,
      @NonNull XUIAlphaTextView tvCreateBox) {
    this.rootView = rootView;
    this.rec = rec;
    this.rlCreateBox = rlCreateBox;
    this.smart = smart;
    this.tvCreateBox = tvCreateBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExecCreateBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExecCreateBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns this layout's root, and the parent is used only for layout
    // params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_exec_create_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExecCreateBoxBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rec;
      RecyclerView rec = rootView.findViewById(id);
      if (rec == null) {
        break missingId;
      }

      // These two IDs are camelCase while rec and smart are not. The names here must match the
      // layout exactly, or bind throws.
      id = R.id.rlCreateBox;
      RelativeLayout rlCreateBox = rootView.findViewById(id);
      if (rlCreateBox == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = rootView.findViewById(id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.tvCreateBox;
      XUIAlphaTextView tvCreateBox = rootView.findViewById(id);
      if (tvCreateBox == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new FragmentExecCreateBoxBinding((LinearLayout) rootView, rec, rlCreateBox, smart,
          tvCreateBox);
    }
    // id holds the ID whose lookup failed. For example, if rec and rlCreateBox exist but smart
    // does not, the message names smart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
