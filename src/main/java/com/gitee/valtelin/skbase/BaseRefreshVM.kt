/*
 * A view model that loads paged data: refresh fetches page pageIndexStart, loadMore fetches the
 * page after pageIndex, and both go through getData. getData marks refreshState loading, runs
 * getDataImpl on the IO dispatcher, then switches to Main to mark completion, clear dataList on a
 * first-page load, append the result and move pageIndex. noMoreData turns true once a page comes
 * back shorter than pageSize and is reset only by refresh. Subclasses provide getDataImpl and may
 * override addOnlyRefreshCall to start extra work on a first-page load.
 */
package com.gitee.valtelin.skbase

import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * pageIndexStart is whatever number the first page has, such as 0 or 1; loadMore counts up from
 * it.
 */
public abstract class BaseRefreshVM<T>(@JvmField val pageSize:Int, @JvmField val pageIndexStart: Int) : BaseVM() {

    /**
     * Must be called on the main thread, because it sets refreshState.value, which LiveData allows
     * only there.
     */
    private fun getData(index: Int){
        Log.e("BaseRefreshVm", "addOnlyRefreshCall:MainUI " + Thread.currentThread().name)
        refreshState.value = RefreshState.loading
        viewModelScope.launch(Dispatchers.IO) {
            Log.e("BaseRefreshVm", "addOnlyRefreshCall: viewModelScope " + Thread.currentThread().name)
            // a failed load is logged and treated as no data
            val cacheList = runCatching {
                getDataImpl(index, pageSize)
            }.getOrElse {
                LogUtils.e("error throw : " + it.printStackTrace())
                // With null, the Main block below leaves dataList, noMoreData and pageIndex
                // unchanged, except that a first-page load still clears dataList.
                null
            }
            LogUtils.d("cacheList $cacheList")
            try {
                // addOnlyRefreshCall gets this IO coroutine as its scope, so what it launches is a
                // child of this load; a throw from it is caught so the page below is still
                // applied.
                if (index == pageIndexStart){
                    addOnlyRefreshCall(this)
                }
            } catch (e: Throwable) {

            }
            // LiveData values and the ObservableArrayList, whose callbacks drive the adapter, are
            // changed only here on the main thread.
            launch(Dispatchers.Main){
                Log.e("BaseRefreshVm", "addOnlyRefreshCall:index " + Thread.currentThread().name)
                refreshState.value = RefreshState.complete
                if (index == pageIndexStart){
                    // Clearing waits until the new page has arrived, so the old rows stay visible
                    // while a refresh loads.
                    dataList.clear()
                }
                cacheList?.also {
                    dataList.addAll(it)
                    // E.g. pageSize 20 and 13 items back sets noMoreData; exactly 20 leaves it, so
                    // a later loadMore may get an empty page before it flips.
                    if (it.size < pageSize){
                        noMoreData.value = true
                    }
                    // pageIndex moves only on a non-null result, so after a failed loadMore the
                    // next call asks for the same page again.
                    pageIndex = index
                }
            }
        }
    }

    /** 标签 第几页 */
    public var pageIndex = pageIndexStart
    /** 刷新的数据 */
    public var dataList = ObservableArrayList<T>()
    /** 没有更多数据了 */
    public var noMoreData = MutableLiveData<Boolean>()
    /** 刷新的状态 */
    public var refreshState = MutableLiveData<RefreshState>()
    public enum class RefreshState{
        loading,complete
    }

    /**
     * @param index int 第几页
     * @param pageSize int 每页的数量
     * @return 第index页的数据结果列表 ObservableArrayList<T>
     */
    abstract suspend fun getDataImpl(index: Int, pageSize: Int): ObservableArrayList<T>?

    /**
     * 添加 单独的刷新重载方法 viewModelScope
     */
    open fun addOnlyRefreshCall(cs:CoroutineScope):Job?{
        // The default starts no extra work.
        return null
    }

    /**
     * 下拉刷新 ,通常是加载第一页
     */
    public open fun refresh() {
        // Reset before loading so a list that had reached its end can page again.
        noMoreData.value = false
        getData(pageIndexStart)
    }

    /** 上拉加载更多 */
    public fun loadMore() {
        // E.g. with pageIndex 1 this requests page 2.
        getData(pageIndex+1)
    }

}
