/*
 * Searches patients, doctor friends and doctor groups by the entered text and shows the results in
 * one list with sticky section headers. initView registers an observer on the model's
 * doctorAndGroupEntity before the base setup runs, and requestData forwards each query to the same
 * model. On a successful result, the observer merges the three lists into tagged entries, replaces
 * the adapter's data and, on the first result, attaches the header and spacing decorations.
 * NormalDecoration names each header by reading the adapter's items.
 */
package com.health.exk.pfriend.aty

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.UniqueOnly
import com.blankj.utilcode.util.ToastUtils
import com.health.commonlibrary.base.LoadMoreActivity
import com.health.commonlibrary.constants.DConstants
import com.health.commonlibrary.utils.MavericksViewModelUtils.Companion.filterSuccess
import com.health.commonlibrary.widget.ItemSpaceDecoration
import com.health.commonlibrary.widget.LinearStickySectionDecoration
import com.health.exk.pfriend.R
import com.health.exk.pfriend.adapter.SearchContactsAdapter
import com.health.exk.pfriend.bean.SearchContactsEntity
import com.health.exk.pfriend.model.PatientModel
import com.health.exk.pfriend.model.PatientState

class SearchContactsActivity:LoadMoreActivity() {
    /**
     * The same instance receives queries in requestData and drives the observer, so every result
     * reaches that one subscription.
     */
    private val patientModel = PatientModel(PatientState())

    /**
     * 设置间距
     */
    private val spaceDecoration = ItemSpaceDecoration(0, 0, 0, 2)

    /**
     * Internal so that the inner NormalDecoration can read its items. It starts with an empty
     * list, which the observer replaces.
     */
    internal val searchContactsAdapter: SearchContactsAdapter by lazy {
        SearchContactsAdapter(ArrayList())
    }
    /**
     * Lazy, so the resources are read on first use after the activity exists rather than while the
     * activity is being constructed.
     */
    private val normalDecoration: NormalDecoration by lazy {
        NormalDecoration().apply {
            setTextSize(resources.getDimension(R.dimen.dp_12).toInt())
//分类栏高度
            setHeaderHeight(resources.getDimension(R.dimen.dp_30).toInt())
            setTextColor(Color.BLACK)
            setHeaderContentColor(0xFFF5F5F5.toInt())
            setTextPaddingLeft(64)
        }
    }
    override fun initData() {

    }

    override fun initView() {
        // Registers the observer before super.initView, so the subscription exists before the base
        // setup runs.
        afterFindFriendAndGroupName()
        searchContactsAdapter.setEmptyView(emptyView)
        viewBinding.recConsult.setAdapter(searchContactsAdapter)

        viewBinding.etSearch.setHint("搜索患者、好友、群组")
        super.initView()
        setTitle("搜索")
    }

    override fun requestData(content: String) {
        patientModel.findFriendAndGroupName(
            content
        )
    }

    /**
     * 好友和群组
     */
    private fun afterFindFriendAndGroupName() {
        // UniqueOnly with this fixed id stops a state value that was already delivered from being
        // delivered again to this subscription.
        patientModel.onEach(
            PatientState::doctorAndGroupEntity,
            UniqueOnly(DConstants.FIND_FRIEND_AND_GROUP_NAME)
        ){
            // Called for every emission, before the success check, so it also runs when the
            // request failed.
            finishSmartWithNoMoreData()
            // The block below runs only when filterSuccess returns a non-null value. The first
            // callback shows the error message.
            it.filterSuccess({ToastUtils.showShort(it.message)}, {}, {})?.apply {
                if (isOriginSuccess()) {
                    `object`?.let {
                        // Entries are added group by group, so entries with the same section name
                        // stay together. For example, two patients and one doctor give [P, P, D],
                        // with headers at 0 and 2. The section name is written onto each
                        // searchEntity itself.
                        val searchContactsEntitys = arrayListOf<SearchContactsEntity>()

                        if (!it.personFriend.isNullOrEmpty()) {
                            for (searchEntity in it.personFriend) {
                                val searchContactsEntity = SearchContactsEntity()
                                searchContactsEntity.searchEntity = searchEntity
                                searchContactsEntity.searchEntity?.letter = "全部患者"
                                searchContactsEntity.type = 0
                                searchContactsEntitys.add(searchContactsEntity)
                            }
                        }
                        if (!it.doctorFriend.isNullOrEmpty()) {
                            for (searchEntity in it.doctorFriend) {
                                val searchContactsEntity = SearchContactsEntity()
                                searchContactsEntity.searchEntity = searchEntity
                                searchContactsEntity.searchEntity?.letter = "医生好友"
                                searchContactsEntity.type = 1
                                searchContactsEntitys.add(searchContactsEntity)
                            }
                        }
                        if (!it.doctorGroup.isNullOrEmpty()) {
                            for (searchEntity in it.doctorGroup) {
                                val searchContactsEntity = SearchContactsEntity()
                                searchContactsEntity.searchEntity = searchEntity
                                searchContactsEntity.searchEntity?.letter = "医盟群组"
                                searchContactsEntity.type = 2
                                searchContactsEntitys.add(searchContactsEntity)
                            }
                        }
                        // setList replaces the previous search's entries, and an empty result
                        // shows the empty view set in initView.
                        searchContactsAdapter.setList(searchContactsEntitys)
                        // Checks the count so the decorations are attached only once across
                        // repeated searches. Index 1 places spacing after the header decoration.
                        if (viewBinding.recConsult.itemDecorationCount == 0){
                            viewBinding.recConsult.addItemDecoration(normalDecoration)
                            viewBinding.recConsult.addItemDecoration(spaceDecoration,1)
                        }

                    }
                }
            }
        }
    }


    inner class NormalDecoration : LinearStickySectionDecoration() {

         /**
          * Returns the section name set in the observer. An empty adapter gives an empty string. A
          * pos outside the data is not checked here.
          */
         override fun getHeaderName(pos: Int): String? {
            // 根据position获取数据
            return if (searchContactsAdapter.data.size > 0) {
                val searchContactsEntity = searchContactsAdapter.getItem(pos)
                searchContactsEntity.searchEntity?.letter
            } else {
                ""
            }
        }
    }
}
