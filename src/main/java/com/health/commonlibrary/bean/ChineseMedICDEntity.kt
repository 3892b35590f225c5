/*
 * Serializable record of six @Expose String fields plus a selection flag.
 */
package com.health.commonlibrary.bean

import com.google.gson.annotations.Expose
import java.io.Serializable

data class ChineseMedICDEntity(
    @Expose val dictName: String? = "",
    @Expose val dictType: String? = "",
    @Expose val dictValue: String? = "",
    @Expose var del: String? = "",
    @Expose val id: String? = "",
    @Expose val parentType: String? = "",
    var isSelect: Boolean = false,
) : Serializable
