/*
 * Adapter for a list widget that shows each string of dataList in a row inflated from
 * adapter_state_dialog. Every getView call builds a new row and sets its status_text to the string
 * at that position.
 */
package com.health.exk.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.health.exk.home.R

class FollowUpHistoryStateAdapter(var context: Context, var dataList: Array<String>) : BaseAdapter() {


    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): Any {
        return dataList[position]
    }

    override fun getItemId(position: Int): Long {
        // The id comes from the string's hashCode, so equal strings share an id.
        return dataList[position].hashCode().toLong()
    }

    override fun getView(position: Int, contentView: View?, parent: ViewGroup?): View {
        val viewHolder = ViewHolder()
        val convertView = LayoutInflater.from(context).inflate(R.layout.adapter_state_dialog, null)
        viewHolder.text = convertView.findViewById(R.id.status_text) as TextView
        viewHolder.text?.text = dataList[position]
        return convertView

    }


    class ViewHolder() {
        var text: TextView? = null
    }

}
