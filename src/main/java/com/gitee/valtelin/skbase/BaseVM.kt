/*
 * A base view model that publishes a loading status through loadingState, so a screen can observe
 * it to show or close a loading dialog or an error. Each helper sets one value with setValue, so
 * it must be called on the main thread.
 */
package com.gitee.valtelin.skbase

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

public open class BaseVM : ViewModel(){

    public val loadingState = MutableLiveData<LoadingState>()
    public enum class LoadingState{
        Loading,Error,Empty,Cancel,Completed
    }

    /** 正在获取数据加载中 */
    public fun loadingData(){
        loadingState.value = LoadingState.Loading
    }
    /** 数据错误，需要提示 activity可以监听这个loadingState的变化 显示错误dialog */
    public fun loadingError(){
        loadingState.value = LoadingState.Error
    }
    /** 数据加载完成 ,可以关闭 loading弹跳窗 */
    public fun loadingCompleted(){
        loadingState.value = LoadingState.Completed
    }
    /** 取消数据加载，关闭loading */
    public fun loadingCancel(){
        loadingState.value = LoadingState.Cancel
    }

    public fun showToast(context: Context, msg: String){
        // The context is passed in because the view model holds none.
        Toast.makeText(context,msg,Toast.LENGTH_SHORT).show()
    }

}
