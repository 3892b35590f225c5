/*
 * Substitutes a fallback text for null or empty strings.
 */
package com.base.util

object TextFillUtils {

    fun emptyFillText(str: String?,text: String = ""): String{
        // Whitespace-only strings are not empty and come back unchanged.
        if(str == null || str.isEmpty()){
            return text
        }else{
            return str
        }
    }
}
