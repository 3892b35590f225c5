/*
 * Binds item_knowledge_list: a LinearLayout root holding two TextViews and a WebView, each exposed
 * as a public final field. inflate creates the tree and delegates to bind, which resolves each
 * child by ID. If a child is absent, bind throws NullPointerException, so a constructed instance
 * never holds a null view.
 */
package net.cyvofen.cdss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.cyvofen.cdss.R;

public final class ItemKnowledgeListBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as LinearLayout to match the layout's root element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvContent;

  private ItemKnowledgeListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTag,
      @NonNull TextView tvTitle, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowledgeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params, while
    // the returned view stays the inflated root that bind expects.
    View root = inflater.inflate(R.layout.item_knowledge_list, parent, false);
    // parent may be null only when attachToParent is false, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgeListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tvTag, tvTitle, then wvContent. The exception names the first one not found,
    // e.g. "net.cyvofen.cdss:id/tvTag".
    missingId: {
      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wvContent;
      WebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemKnowledgeListBinding((LinearLayout) rootView, tvTag, tvTitle, wvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
