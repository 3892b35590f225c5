/*
 * Binds the hospital mail-list layout: a LinearLayout root with a search field, its enclosing row,
 * a content list and a title bar. Callers inflate it or bind an existing view, and either way bind
 * resolves the four children once into final fields. Any missing child aborts construction with a
 * NullPointerException that names its resource, so code holding an instance can use every field
 * without checks.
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

import com.hjq.bar.TitleBar;

import net.cyvofen.familydoctor.R;

public final class FragmentHospitalMailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recContent;

  @NonNull
  public final TitleBar titleBar;

  private FragmentHospitalMailListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView recContent, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.recContent = recContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHospitalMailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the root then has no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHospitalMailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new root rather than the parent because false is passed, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_hospital_mail_list, parent, false);
    if (attachToParent) {
      // Attaching is done here so the same root goes to bind in both cases; a null parent with
      // true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHospitalMailListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Lookup order is et_search, ll_search, rec_content, titleBar. For example, if rec_content and
    // titleBar are both missing, the third check breaks first and only rec_content is named.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rec_content;
      RecyclerView recContent = rootView.findViewById(id);
      if (recContent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast fails.
      return new FragmentHospitalMailListBinding((LinearLayout) rootView, etSearch, llSearch,
          recContent, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
