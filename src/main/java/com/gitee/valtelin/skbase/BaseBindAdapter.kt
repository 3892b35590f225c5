/*
 * A RecyclerView adapter base that inflates one data-binding layout per row and keeps itself in
 * step with an observable list. The constructor registers a list-change callback, so each kind of
 * change to dataList (change, insert, remove, move) is forwarded to the matching notify call
 * without the subclass doing anything. onCreateViewHolder inflates viewId into a binding held by
 * BaseVH. onBindViewHolder attaches the row click and hands the binding to initBindVm with a
 * lambda that reads the holder's position when called. Subclasses only supply initBindVm.
 */
package com.gitee.valtelin.skbase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * DB is the binding class generated for the layout viewId; T is the item type, which this class
 * never reads, only counts.
 */
public abstract class BaseBindAdapter<DB : ViewDataBinding, T> constructor(
    private val dataList: ObservableList<T>,
    private val viewId: Int
) : RecyclerView.Adapter<BaseBindAdapter.BaseVH<DB>>(){

    init {
        // Registered once at construction; from then on the list holds a reference to this
        // callback and so to the adapter.
        dataList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<T>>(){
            override fun onChanged(sender: ObservableList<T>?) {
                sender?.also {
                    // A whole-list change is reported as a change of the first size items, e.g. a
                    // list of 5 gives notifyItemRangeChanged(0, 5).
                    notifyItemRangeChanged(0, it.size)
                }
            }

            override fun onItemRangeChanged(sender: ObservableList<T>?, positionStart: Int, itemCount: Int) {
                sender?.also {
                    notifyItemRangeChanged(positionStart, itemCount)
                }
            }

            override fun onItemRangeInserted(sender: ObservableList<T>?, positionStart: Int, itemCount: Int) {
                sender?.also {
                    notifyItemRangeInserted(positionStart, itemCount)
                }
            }

            override fun onItemRangeMoved(sender: ObservableList<T>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                sender?.also {
                    notifyItemMoved(fromPosition, toPosition)
                }
            }

            override fun onItemRangeRemoved(sender: ObservableList<T>?, positionStart: Int, itemCount: Int) {
                sender?.also {
                    notifyItemRangeRemoved(positionStart, itemCount)
                }
            }
        })
    }

    /** bind the item's data to its view; index returns the current adapter position */
    abstract fun initBindVm(db: DB, index: () -> Int)

    /** item view click */
    public var itemViewClickListener: ((viewId:Int, index: Int) -> Unit)? = null
    /** item click */
    public var itemClickListener: ((Int) -> Unit)? = null

    /**
     * The click listener is set again on each bind and reads absoluteAdapterPosition at click
     * time, not at bind time; for a row already removed that can be RecyclerView.NO_POSITION.
     */
    override fun onBindViewHolder(holder: BaseVH<DB>, position: Int) {
        holder.itemView.setOnClickListener {
            itemClickListener?.invoke(holder.absoluteAdapterPosition)
        }
        // A lambda instead of a fixed position lets initBindVm read the position later, e.g.
        // inside its own click handler after items above were inserted.
        initBindVm(holder.bindingView){
            holder.absoluteAdapterPosition
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH<DB> {
        val db = DataBindingUtil.inflate<DB>(
            LayoutInflater.from(parent.context),
            viewId, parent, false
        )
        return BaseVH<DB>(db).also {holder->
            holder.bindingView = db
        }
    }

    /**
     * The count is read from dataList on every call, and the callback above tells the RecyclerView
     * when it changes.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Ids are just positions, so an item's id changes when items before it are inserted or
     * removed.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Holds the inflated binding; its root view becomes the row's itemView.
     */
    public class BaseVH<DB : ViewDataBinding>(var bindingView: DB) :
        RecyclerView.ViewHolder(bindingView.root)
}
