/*
 * No-argument callback whose invoke does nothing when called.
 */
package net.cyvofen.familydoctor.covid.model

object FindHospitalListFilterSuccess2 : Function0<Unit> {
    override fun invoke() {}
}
