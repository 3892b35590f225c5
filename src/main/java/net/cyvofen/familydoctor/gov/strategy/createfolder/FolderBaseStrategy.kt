/*
 * Base for strategies that set up CreateFolderActivity's UI and respond to its right-hand action.
 */
package net.cyvofen.familydoctor.gov.strategy.createfolder

import net.cyvofen.familydoctor.gov.fragment.CreateFolderActivity

abstract class FolderBaseStrategy(activity: CreateFolderActivity) {
    abstract fun changeUi()
    abstract fun rightClick()
}
