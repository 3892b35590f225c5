/*
 * The same binding adapter pattern over a plain List: rows are inflated from viewId into a binding
 * held by BaseVH2, and initBindVm gets the binding and the position read at bind time. The list is
 * not observed, so after changing it the caller must call the adapter's notify methods itself.
 */
package com.gitee.valtelin.skbase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBindAdapter2<DB : ViewDataBinding, T> constructor(
    dataList: List<T>,
    private val viewId: Int
) : RecyclerView.Adapter<BaseBindAdapter2.BaseVH2<DB>>(){

    /**
     * Keeps the caller's list reference, so changes to a mutable list passed in show up in
     * getItemCount.
     */
    private val dataList: List<T> = dataList

    /** bind the item's data to its view at the given index */
    abstract fun initBindVm(db: DB, index: Int)

    /** item view click */
    var itemViewClickListener: ((viewId:Int, index: Int) -> Unit)? = null
    /** item click */
    var itemClickListener: ((Int) -> Unit)? = null

    override fun onBindViewHolder(holder: BaseVH2<DB>, position: Int) {
        holder.itemView.setOnClickListener {
            itemClickListener?.invoke(holder.absoluteAdapterPosition)
        }
        // The index is fixed at bind time; a handler that keeps it can see a stale position after
        // later inserts or removes.
        initBindVm(holder.bindingView,holder.absoluteAdapterPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH2<DB> {
        val db = DataBindingUtil.inflate<DB>(
            LayoutInflater.from(parent.context),
            viewId, parent, false
        )
        return BaseVH2<DB>(db).also {holder->
            holder.bindingView = db
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Ids are positions, so they shift when earlier items are inserted or removed.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    class BaseVH2<DB : ViewDataBinding>(bindingView: DB) :
        RecyclerView.ViewHolder(bindingView.root){
            var bindingView = bindingView
        }

}
