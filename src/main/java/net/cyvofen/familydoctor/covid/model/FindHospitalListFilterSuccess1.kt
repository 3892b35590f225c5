/*
 * Throwable callback that ignores the error passed to it and does nothing.
 */
package net.cyvofen.familydoctor.covid.model

object FindHospitalListFilterSuccess1 : Function1<Throwable, Unit> {
    override fun invoke(t: Throwable) {}
}
