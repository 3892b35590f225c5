/*
 * Pairs one contract with its list of service packages for a cache save.
 */
package net.cyvofen.familydoctor.postdata

data class SignOrderCacheSaveData(
    val dhtbfFdsContract: DhtbfFdsContract,
    val servicePackages: List<ServicePackage>
    )
