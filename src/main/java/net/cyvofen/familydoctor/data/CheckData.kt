/*
 * Open base class that gives each subclass a mutable check flag, false by default.
 */
package net.cyvofen.familydoctor.data

open class CheckData(){
    var check: Boolean = false
}
