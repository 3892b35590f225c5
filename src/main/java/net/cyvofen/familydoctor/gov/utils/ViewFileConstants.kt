/*
 * Shares the file being viewed, its title and a type code; clear() restores all three defaults.
 */
package net.cyvofen.familydoctor.gov.utils

import net.cyvofen.familydoctor.gov.entity.FileEntity

class ViewFileConstants {
    companion object {
        var currentFileEntity: FileEntity? = null
        var title = ""
        var type = 0

        fun clear() {
            currentFileEntity = null
            title = ""
            type = 0
        }
    }
}
