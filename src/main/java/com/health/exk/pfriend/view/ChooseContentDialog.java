/*
 * Builds a picker dialog anchored to the bottom of the screen. onCreate inflates the binding and
 * gives the entries' names to a wheel that does not wrap around. It then selects the row that
 * matches selectedName and wires cancel to dismiss and confirm to the listener stored by
 * setOnClickListener. The wheel's names and the confirm lookup both index the one list kept by the
 * constructor, so wheel positions and list positions line up.
 */
package com.health.exk.pfriend.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.health.commonlibrary.bean.DictionaryObject;
import com.health.exk.pfriend.databinding.PfHealthDocumentChooseContentDialogLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog with one wheel of dictionary entries (insurance type, profession). It opens on the
 * entry named selectedName, and confirm hands the entry under the wheel to the listener.
 */
public class ChooseContentDialog extends Dialog {

    public interface OnClickListener {
        void onClick(DictionaryObject jsonBean);
    }

    private final List<DictionaryObject> list;
    private final String selectedName;
    private final int type;
    private OnClickListener clickListener;

    public ChooseContentDialog(Context context, List<DictionaryObject> list, String selectedName, int type) {
        super(context);
        // A null list becomes an empty one, so the loop in onCreate and the confirm bounds check
        // both work on zero entries; a non-null list is stored by reference, not copied.
        this.list = list == null ? new ArrayList<>() : list;
        this.selectedName = selectedName;
        this.type = type;
    }

    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PfHealthDocumentChooseContentDialogLayoutBinding binding =
                PfHealthDocumentChooseContentDialogLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        List<String> names = new ArrayList<>();
        // The wheel starts on the first row when selectedName is null or matches no name. With
        // duplicate names the last match wins: names [A, B, A] and selectedName A give 2.
        int selected = 0;
        for (int i = 0; i < list.size(); i++) {
            names.add(list.get(i).getName());
            if (list.get(i).getName() != null && list.get(i).getName().equals(selectedName)) {
                selected = i;
            }
        }
        binding.wheelPickerContent.setData(names);
        binding.wheelPickerContent.setCyclic(false);
        binding.wheelPickerContent.setSelectedItemPosition(selected);
        binding.cancelDialog.setOnClickListener(v -> dismiss());
        binding.confirmTextView.setOnClickListener(v -> {
            int position = binding.wheelPickerContent.getCurrentItemPosition();
            // The bounds check keeps an empty list or an out-of-range wheel position from reaching
            // list.get. With no listener set, confirm does nothing, and this handler never
            // dismisses the dialog itself.
            if (clickListener != null && position >= 0 && position < list.size()) {
                clickListener.onClick(list.get(position));
            }
        });
        // The window setup runs after setContentView. It pins the dialog to the bottom, makes it
        // full width and only as tall as its content.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
