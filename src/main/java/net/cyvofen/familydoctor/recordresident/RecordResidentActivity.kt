/*
 * Shows the signed-resident list with a search box, a letter side bar and sticky letter headers,
 * and opens a resident's record when a row is tapped. initView registers for EventBus, wires the
 * listeners, asks RecordResidentVM to refresh and then sets up the RecyclerView. The loaded list
 * arrives through onMessageEvent, which either swaps it into the adapter or shows the empty-state
 * image. The adapter is built on vm.dataList, and the sticky header names are read from
 * vm.dataList by position.
 */
package net.cyvofen.familydoctor.recordresident

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import com.base.bus.LiveEventBus
import com.google.gson.Gson
import com.health.commonlibrary.widget.LinearStickySectionDecoration
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.adapter.RecordResidentAdapter
import net.cyvofen.familydoctor.data.RecordResident
import net.cyvofen.familydoctor.databinding.ActivityRecordResidentBinding
import net.cyvofen.familydoctor.recordinfo.RecordInfoActivity
import net.cyvofen.sunbase.SunBaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Title: RecordResidentActivity
 * @Description: 签约居民列表
 */
class RecordResidentActivity : SunBaseActivity<ActivityRecordResidentBinding>() {
    /**
     * Holds the loaded residents; the adapter and the sticky header both read its dataList.
     */
    var vm: RecordResidentVM = RecordResidentVM()
    var list: ObservableArrayList<RecordResident> = ObservableArrayList()
    /**
     * Lazy, so it is first built inside setListener, which runs before takeRecyclerView attaches
     * it; stable ids are turned on before any attach.
     */
    val mAdapter: RecordResidentAdapter by lazy {
        RecordResidentAdapter(vm.dataList).apply {
            setHasStableIds(true)
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_record_resident
    }

    override fun initTitleName(): String {
        return "签约居民列表";
    }

    /**
     * Registering with EventBus before vm.refresh() lets onMessageEvent receive the list posted
     * from RecordResidentVM.getDataImpl.
     */
    override fun initView(db: ActivityRecordResidentBinding) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setListener()
        vm.refresh()
        takeRecyclerView()

        // Any String posted under this key closes the screen; the observer is bound to this
        // activity's lifecycle.
        val key = "RecordResidentActivityFinish"
        LiveEventBus.get().with(key, String::class.java).observe(this) {
            finish()
        }
    }

    private fun takeRecyclerView() {
        mDb?.recyclerView?.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter

            val decoration: LinearStickySectionDecoration = object : LinearStickySectionDecoration() {
                // Negative positions get an empty name; otherwise the row's letter is the header
                // text, so rows that share a letter share a header name.
                override fun getHeaderName(i: Int): String {
                    return if (i < 0) {
                        ""
                    } else {
                        vm.dataList[i].letter
                    }
                }
            }
            decoration.setTextSize(resources.getDimension(R.dimen.sp_12).toInt())
            decoration.setHeaderHeight(resources.getDimension(R.dimen.dp_30).toInt())
            decoration.setTextColor(-0x333334)
            decoration.setHeaderContentColor(-0xa0a0b)
            decoration.setTextPaddingLeft(64) //做偏移量
            addItemDecoration(decoration)
        }
    }

    private fun setListener() {
        mDb?.etSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            // Non-empty text narrows the list; clearing the box reloads the full list through
            // vm.refresh() and onMessageEvent.
            override fun afterTextChanged(Editable: Editable?) {
                val name: String = Editable.toString();
                if (!TextUtils.isEmpty(name)) {
                    // Case-sensitive substring match on userName; for example, typing "an" keeps
                    // every row whose userName contains "an".
                    val bool = vm.dataList.filter { item -> item.userName.contains(name) }
                    if (bool.isEmpty()) {
                        mDb?.ivNoData?.visibility = View.VISIBLE
                        mDb?.recyclerView?.visibility = View.GONE
                    } else {
                        mDb?.ivNoData?.visibility = View.GONE
                        mDb?.recyclerView?.visibility =
                            View.VISIBLE

                        // The filtered rows replace the adapter's contents in place, and the whole
                        // list is redrawn.
                        mAdapter.dataList?.clear()
                        mAdapter.dataList?.addAll(bool)
                        mAdapter.notifyDataSetChanged()
                    }
                } else {
                    vm.refresh()
                }
            }
        })

        // The touched letter is upper-cased and its first character code is looked up, so touching
        // "b" searches for code 66; -1 means no row has that section.
        mDb?.sideBar?.setOnTouchLetterChangeListener {
            val section = mAdapter.getPositionForSection(it.uppercase()[0].code)
            if (section != -1) {
                val layoutManager = mDb?.recyclerView?.layoutManager as LinearLayoutManager
                // An offset of 0 puts the first row of that letter at the top of the list.
                layoutManager.scrollToPositionWithOffset(section, 0)
            }
        }

        // The tapped row is serialized with Gson and passed as "info" together with its "ehrId" to
        // RecordInfoActivity.
        mAdapter.itemClickListener = { position: Int ->
            val name = mAdapter.dataList[position]
            val info = Gson().toJson(name)
            startActivity(
                Intent(mContext, RecordInfoActivity::class.java)
                    .putExtra("ehrId", vm.dataList[position].ehrId)
                    .putExtra("info", info)
            )
        }
    }

    /**
     * getDataImpl posts an ObservableArrayList, which is an ArrayList subclass, so EventBus's
     * default event inheritance delivers it here; MAIN mode moves the view changes onto the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(list: ArrayList<RecordResident>) {
        // An empty result hides the list and shows the no-data image; the adapter contents are
        // left as they were.
        if (list.isEmpty()) {
            mDb?.ivNoData?.visibility = View.VISIBLE
            mDb?.recyclerView?.visibility = View.GONE
        } else {
            mDb?.ivNoData?.visibility = View.GONE
            mDb?.recyclerView?.visibility =
                View.VISIBLE

            mAdapter.dataList?.clear()
            mAdapter.dataList?.addAll(list)
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here pairs with the registration in initView, so EventBus stops delivering
        // to this destroyed activity.
        EventBus.getDefault().unregister(this)
    }

}
