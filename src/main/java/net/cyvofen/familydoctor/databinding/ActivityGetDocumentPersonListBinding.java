/*
 * Binds the activity_get_document_person_list layout's RecyclerView and TitleBar to final fields
 * under a LinearLayout root. inflate builds the tree detached, adds it to the parent only on
 * request, and hands the root to bind. bind finds both views by id in order and throws with the
 * missing id's resource name if either one is absent.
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

import net.cyvofen.familydoctor.R;

/**
 * Holders exist only through bind, since the constructor is private.
 */
public final class ActivityGetDocumentPersonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recPerson;

  @NonNull
  public final TitleBar titleBar;

  private ActivityGetDocumentPersonListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recPerson, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.recPerson = recPerson;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetDocumentPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form returns a detached root with no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetDocumentPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root itself is returned because attach is false here; parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.activity_get_document_person_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetDocumentPersonListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // If rec_person is absent, the block exits at once with id equal to R.id.rec_person and
    // titleBar is never looked up.
    missingId: {
      id = R.id.rec_person;
      RecyclerView recPerson = (RecyclerView) rootView.findViewById(id);
      if (recPerson == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout root is some other
      // type.
      return new ActivityGetDocumentPersonListBinding((LinearLayout) rootView, recPerson, titleBar);
    }
    // Builds the exception text from the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
