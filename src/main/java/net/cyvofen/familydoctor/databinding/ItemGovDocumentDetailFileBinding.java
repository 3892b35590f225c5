/*
 * Wraps the item_gov_document_detail_file layout, keeping its root LinearLayout and the file-name
 * text view. inflate creates the tree and passes it to bind, which finds tv_file_name and throws
 * NullPointerException naming the ID when it is missing.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import net.cyvofen.familydoctor.R;

/**
 * ItemGovDocumentDetailFileBinding 自动生成的binding类
 */
public final class ItemGovDocumentDetailFileBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final TextView tvFileName;

  private ItemGovDocumentDetailFileBinding(LinearLayout rootView, TextView tvFileName) {
    this.rootView = rootView;
    this.tvFileName = tvFileName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemGovDocumentDetailFileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGovDocumentDetailFileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching through addView instead of the inflater keeps the returned view as the item root;
    // a null parent with attachToParent true fails at addView.
    View view = inflater.inflate(R.layout.item_gov_document_detail_file, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ItemGovDocumentDetailFileBinding bind(View rootView) {

    int id;
// findViewById searches the whole subtree of rootView, so tv_file_name may sit at any depth inside
// the item.
missingId: {
      id = R.id.tv_file_name;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new ItemGovDocumentDetailFileBinding((LinearLayout) rootView, tvFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
