/*
 * Shows a grid of picked images in which an empty string marks the add tile. Glide loads either
 * the add icon or the image path, and the delete button reports the item's position through a
 * callback the owner sets.
 */
package net.cyvofen.familydoctor.adapter

import android.view.View
import android.widget.ImageView
import androidx.databinding.ObservableArrayList
import com.bumptech.glide.Glide
import com.gitee.valtelin.skbase.BaseBindAdapter
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.databinding.AdapterImgSelectBinding

class ImgSelectAdapter(
    var dataList: ObservableArrayList<String>
) : BaseBindAdapter<AdapterImgSelectBinding, String>(dataList, R.layout.adapter_img_select) {
    /**
     * When true, delete buttons stay hidden even on real images.
     */
    var hidDelete = false
    var deleteCallBack: ((Int) -> Unit)? = null


    override fun initBindVm(db: AdapterImgSelectBinding, index: () -> Int) {
        val s = dataList[index()]
        // An empty entry is the add placeholder and never offers delete.
        if (s.isEmpty()) {
            Glide.with(db.selectImg)
                .load(R.drawable.uikit_icon_member_add)
                .into(db.selectImg)
            db.delete.visibility = View.GONE
        } else {
            db.selectImg.scaleType = ImageView.ScaleType.CENTER_CROP
            Glide.with(db.selectImg)
                .load(s)
                .into(db.selectImg)
            if (!hidDelete) {
                db.delete.visibility = View.VISIBLE
            } else {
                db.delete.visibility = View.GONE
            }
        }
        // The position is read when the button is clicked, not when the row is bound, so the
        // callback receives the item's position at click time.
        db.delete.setOnClickListener {
            deleteCallBack?.invoke(index())
        }
    }


}
