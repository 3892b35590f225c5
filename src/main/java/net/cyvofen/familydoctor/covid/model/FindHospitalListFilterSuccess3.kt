/*
 * No-argument callback with an empty body, so invoking it has no effect.
 */
package net.cyvofen.familydoctor.covid.model

object FindHospitalListFilterSuccess3 : Function0<Unit> {
    override fun invoke() {}
}
