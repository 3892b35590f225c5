/*
 * Groups two lists, idcardtypeList and nationalityList, of DictBean entries in one object.
 */
package net.cyvofen.familydoctor.covid.entity

data class DictDetail(
    var idcardtypeList: List<DictBean>,
    var nationalityList: List<DictBean>
)
