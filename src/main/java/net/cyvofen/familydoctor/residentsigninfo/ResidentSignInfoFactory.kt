/*
 * Caches fragments in a static map keyed "id-time", so getInstance returns the same fragment for a
 * repeated id and date pair until clear empties the map; the activity clears it on destroy.
 */
package net.cyvofen.familydoctor.residentsigninfo

class ResidentSignInfoFactory {


    companion object {

        /**
         * key 为 id-时间, value 为实例
         */
        val hashMap = HashMap<String, ResidentSignInfoFragment>()

        fun getInstance(id: String, time: String): ResidentSignInfoFragment {
            val key = "$id-$time"
            var fragment = hashMap[key]
            if (fragment == null) {
                fragment = ResidentSignInfoFragment(id, time)
                hashMap[key] = fragment
            }
            return fragment
        }

        /**
         * 清空
         */
        fun clear() {
            hashMap.clear()
        }

    }
}
