package net.cyvofen.cdss.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import net.cyvofen.cdss.R
import net.cyvofen.cdss.databinding.PopupFragmentBinding

/**
 * The pad form of a CDSS screen (CDSSConfig.isPhone false): a dialog showing the given fragment in
 * popup_fragment's popContent.
 */
class FragmentDialog(private val fragment: Fragment) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PopupFragmentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childFragmentManager.beginTransaction().replace(R.id.popContent, fragment).commit()
    }
}
