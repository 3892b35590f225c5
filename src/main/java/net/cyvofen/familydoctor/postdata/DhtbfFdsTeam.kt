package net.cyvofen.familydoctor.postdata

/**
 * Team members of a contract, names joined by commas (sent as JSON in teamMemberInfo).
 */
class DhtbfFdsTeam {
    var incharge: String? = null
    var doctorName: String? = null
    var nurseName: String? = null
    var villageDoctor: String? = null
    var villagePhone: String? = null
    var teamPhone: String? = null
}
