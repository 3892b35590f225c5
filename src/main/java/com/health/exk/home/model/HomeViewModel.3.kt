package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.model.BaseViewModel
import com.health.exk.home.bean.AppointmentCenterEntity
import com.health.exk.home.bean.AppointmentTimeEntity
import com.health.exk.home.bean.CreateOrderEntity
import com.health.exk.home.bean.DateDetailEntityItem
import com.health.exk.home.bean.DateEntityItem

/**
 * Each method builds a parameter map, posts it to one endpoint inside launchUI and passes the
 * result to its invoke callback.
 */
class HomeViewModel : BaseViewModel() {

    fun findAppointmentPage(
        status: String,
        itemType: String,
        searchKey: String,
        pageNo: Int,
        pageSize: Int,
        checkType: String,
        completeDateFrom: String,
        completeDateEnd: String,
        invoke: (AppointmentCenterEntity) -> Unit
    ) {
        val params = hashMapOf<String, Any>().apply {
            this["status"] = status
            this["itemType"] = itemType
            this["searchKey"] = searchKey
            // pageNo and pageSize go in as Int values, not strings.
            this["pageNo"] = pageNo
            this["pageSize"] = pageSize
            this["checkType"] = checkType
            // The date bounds are passed as given, with no parsing or range check here.
            this["completeDateFrom"] = completeDateFrom
            this["completeDateEnd"] = completeDateEnd
        }
        val data = BasePostData("/doctorapi/xk/appointment/findAppointmentPage", params)

        launchUI {
            // invoke gets only the result of request(data); both other handlers passed here are
            // empty, so this method adds no error or completion handling of its own.
            handleExceptionError(
                { invoke(request(data)) },
                { },
                { }
            )
        }
    }

    fun findAppointmentDetail(id: String, invoke: (AppointmentTimeEntity) -> Unit) {
        val params = hashMapOf<String, Any>().apply {
            this["id"] = id
        }
        val data = BasePostData("/doctorapi/xk/appointment/findAppointmentDetail", params)

        launchUI {
            handleExceptionError(
                { invoke(request(data)) },
                { },
                { }
            )
        }
    }

    fun findDate(itemId: String, invoke: (List<DateEntityItem>) -> Unit) {
        val params = hashMapOf<String, Any>().apply {
            this["itemId"] = itemId
        }
        val data = BasePostData("/doctorapi/xk/appointment/findDate", params)

        launchUI {
            handleExceptionError(
                { invoke(request(data)) },
                { },
                { }
            )
        }
    }

    fun findDateDetails(itemId: String, date: String, invoke: (List<DateDetailEntityItem>) -> Unit) {
        val params = hashMapOf<String, Any>().apply {
            this["itemId"] = itemId
            this["date"] = date
        }
        val data = BasePostData("/doctorapi/xk/appointment/findDateDetails", params)

        launchUI {
            handleExceptionError(
                { invoke(request(data)) },
                { },
                { }
            )
        }
    }

    fun updateReservation(id: String?, checkType: String?, invoke: (Any) -> Unit) {
        // The map takes nullable values, so a null id or checkType goes in as a key with a null
        // value rather than being left out.
        val params = hashMapOf<String, Any?>().apply {
            this["id"] = id
            this["checkType"] = checkType
        }
        val data = BasePostData("/doctorapi/xk/appointment/updateReservation", params)

        launchUI {
            handleExceptionError(
                { invoke(request(data)) },
                { },
                { }
            )
        }
    }

    fun createOrder(id: String?, itemId: String, itemResourceId: String, invoke: (CreateOrderEntity) -> Unit) {
        // A null id is kept as an explicit null entry here, while itemId and itemResourceId cannot
        // be null.
        val params = hashMapOf<String, Any?>().apply {
            this["id"] = id
            this["itemId"] = itemId
            this["itemResourceId"] = itemResourceId
        }
        val data = BasePostData("/doctorapi/xk/appointment/createOrder", params)
        launchUI {
            handleExceptionError(
                { invoke(request(data)) },
                { },
                { }
            )
        }
    }

    fun applyRefund(orderId: String, orderNumber: String, invoke: (Any) -> Unit) {
        val params = hashMapOf<String, Any>().apply {
            this["orderId"] = orderId
            this["orderNumber"] = orderNumber
        }
        // This path uses the /weixinapi prefix, unlike the /doctorapi paths used by every other
        // call in this class.
        val data = BasePostData("/weixinapi/applyRefund", params)
        launchUI {
            handleExceptionError(
                { invoke(request(data)) },
                { },
                { }
            )
        }
    }

}
