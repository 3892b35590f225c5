/*
 * Binds item_knowledge_content: a RelativeLayout root holding a LinearLayout, two TextViews and a
 * WebView, each exposed as a public final field. inflate creates the view tree and passes it to
 * bind, and bind can also wrap a tree inflated elsewhere. The private constructor runs only after
 * every lookup has succeeded.
 */
package net.cyvofen.cdss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.cyvofen.cdss.R;

public final class ItemKnowledgeContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvContent;

  private ItemKnowledgeContentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llDefault, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.llDefault = llDefault;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowledgeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledgeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets its layout params. Attaching is done below so that
    // the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_knowledge_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgeContentBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; a failed lookup breaks out of the block with id
    // still naming that view.
    int id;
    // Lookups run llDefault, tvSubTitle, tvTitle, then wvContent; a missing tvTitle gives "Missing
    // required view with ID: net.cyvofen.cdss:id/tvTitle".
    missingId: {
      id = R.id.llDefault;
      LinearLayout llDefault = rootView.findViewById(id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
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

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemKnowledgeContentBinding((RelativeLayout) rootView, llDefault, tvSubTitle,
          tvTitle, wvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
