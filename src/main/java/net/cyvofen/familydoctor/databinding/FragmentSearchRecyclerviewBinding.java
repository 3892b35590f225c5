/*
 * Binds a search-and-list layout: a LinearLayout root holding a search EditText, a RecyclerView
 * and a SmartRefreshLayout. Callers either inflate the layout through one of the two inflate
 * overloads or call bind on a view they already have. Both paths end in bind, which fetches the
 * three children once. It then fixes them in final fields or throws, naming the first child it
 * could not find.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.cyvofen.familydoctor.R;

public final class FragmentSearchRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final SmartRefreshLayout smart;

  private FragmentSearchRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull RecyclerView rec,
      @NonNull SmartRefreshLayout smart) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rec = rec;
    this.smart = smart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no parent layout
    // parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning this layout's root; a supplied parent only provides layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_search_recyclerview, parent, false);
    if (attachToParent) {
      // Adding the view is deferred to here; requesting attach with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchRecyclerviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Order is et_search, rec, smart. If rec and smart are both absent, the break at the second
    // check means only rec appears in the message.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rec;
      RecyclerView rec = rootView.findViewById(id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = rootView.findViewById(id);
      if (smart == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is anything other than a LinearLayout.
      return new FragmentSearchRecyclerviewBinding((LinearLayout) rootView, etSearch, rec, smart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
