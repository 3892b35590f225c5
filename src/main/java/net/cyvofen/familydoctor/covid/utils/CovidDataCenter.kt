/*
 * Process-wide selection state is held in a companion object, so every caller shares one copy for
 * the life of the process. Eight nullable SelectEntity slots record the current choices, alongside
 * two strings and a nation list. selectTask, onClear, clearSelectEntity and onSupportInput reset
 * either all of the slots or a fixed subset. filterCommit then checks that the address,
 * organisation and person slots are filled before a commit may proceed.
 */
package net.cyvofen.familydoctor.covid.utils

import net.cyvofen.familydoctor.covid.entity.DictBean
import net.cyvofen.familydoctor.covid.select.SelectEntity

class CovidDataCenter {


    companion object {
        /**
         * The JvmName on the accessors renames the generated getter and setter to the bare
         * property name. Without it they would clash on the JVM with the explicit
         * getSelect…/setSelect… functions below, which have the same signatures.
         */
        @get:JvmName("selectTaskEntity") @set:JvmName("selectTaskEntity") var selectTaskEntity: SelectEntity? = null
        @get:JvmName("selectOrgEntity") @set:JvmName("selectOrgEntity") var selectOrgEntity: SelectEntity? = null
        @get:JvmName("selectCheckPersonEntity") @set:JvmName("selectCheckPersonEntity") var selectCheckPersonEntity: SelectEntity? = null
        @get:JvmName("selectCheckAddressEntity") @set:JvmName("selectCheckAddressEntity") var selectCheckAddressEntity: SelectEntity? = null
        @get:JvmName("selectSimpleBoxEntity") @set:JvmName("selectSimpleBoxEntity") var selectSimpleBoxEntity: SelectEntity? = null
        @get:JvmName("selectCheckModelEntity") @set:JvmName("selectCheckModelEntity") var selectCheckModelEntity: SelectEntity? = null
        @get:JvmName("selectPersonEntity") @set:JvmName("selectPersonEntity") var selectPersonEntity: SelectEntity? = null
        @get:JvmName("selectSimpleEntity") @set:JvmName("selectSimpleEntity") var selectSimpleEntity: SelectEntity? = null

        /**
         * Both strings default to empty rather than null. Reads therefore never need a null check,
         * and onClear leaves them untouched.
         */
        @get:JvmName("boxContainMaxNum") @set:JvmName("boxContainMaxNum") var boxContainMaxNum: String = ""
        @get:JvmName("locationNameStr") @set:JvmName("locationNameStr") var locationNameStr: String = ""

        /**
         * This single list instance is kept for the whole process. setNations refills it in place
         * instead of replacing it.
         */
        @JvmStatic
        private var nationList = ArrayList<DictBean>()


        fun getSelectTaskEntity(): SelectEntity? {
            return selectTaskEntity;
        }

        fun setSelectTaskEntity(selectTaskEntity: SelectEntity?) {
            this.selectTaskEntity = selectTaskEntity
        }

        fun getSelectOrgEntity(): SelectEntity? {
            return selectOrgEntity;
        }

        fun setSelectOrgEntity(selectOrgEntity: SelectEntity?) {
            this.selectOrgEntity = selectOrgEntity
        }

        fun getSelectCheckPersonEntity(): SelectEntity? {
            return selectCheckPersonEntity;
        }

        fun setSelectCheckPersonEntity(selectCheckPersonEntity: SelectEntity?) {
            this.selectCheckPersonEntity = selectCheckPersonEntity
        }

        @JvmStatic
        fun getSelectCheckAddressEntity(): SelectEntity? {
            return selectCheckAddressEntity;
        }

        @JvmStatic
        fun setSelectCheckAddressEntity(selectCheckAddressEntity: SelectEntity?) {
            this.selectCheckAddressEntity = selectCheckAddressEntity
        }


        fun getSelectSimpleBoxEntity(): SelectEntity? {
            return selectSimpleBoxEntity;
        }

        fun setSelectSimpleBoxEntity(selectSimpleBoxEntity: SelectEntity?) {
            this.selectSimpleBoxEntity = selectSimpleBoxEntity
        }


        fun getSelectSimpleEntity(): SelectEntity? {
            return selectSimpleEntity;
        }

        fun setSelectSimpleEntity(selectSimpleEntity: SelectEntity?) {
            this.selectSimpleEntity = selectSimpleEntity
        }


        fun getSelectCheckModelEntity(): SelectEntity? {
            return selectCheckModelEntity;
        }


        fun setSelectCheckModelEntity(selectCheckModelEntity: SelectEntity?) {
            this.selectCheckModelEntity = selectCheckModelEntity
        }


        fun getSelectPersonEntity(): SelectEntity? {
            return selectPersonEntity;
        }


        fun setSelectPersonEntity(selectPersonEntity: SelectEntity?) {
            this.selectPersonEntity = selectPersonEntity
        }


        fun getBoxContainMaxNum(): String {
            return boxContainMaxNum
        }

        fun setBoxContainMaxNum(num: String) {
            this.boxContainMaxNum = num
        }


        fun getLocationNameStr(): String {
            return locationNameStr
        }

        fun setLocationNameStr(num: String) {
            this.locationNameStr = num
        }

        fun setNations(list: List<DictBean>) {
            nationList.clear()
            nationList.addAll(list)
        }

        /**
         * This returns the stored list itself rather than a copy, so a caller's changes to it
         * alter the shared state.
         */
        fun getNations(): ArrayList<DictBean> {
            return nationList
        }

        /**
         * All eight selection slots are reset here. boxContainMaxNum, locationNameStr and the
         * nation list are kept.
         */
        fun onClear() {
            selectTaskEntity = null
            selectOrgEntity = null
            selectCheckPersonEntity = null
            selectCheckAddressEntity = null
            selectSimpleBoxEntity = null
            selectCheckModelEntity = null
            selectSimpleEntity = null
            selectPersonEntity = null
        }

        /**
         * 清除采集机构、采集人员和采集点的选值
         */
        fun clearSelectEntity() {
            selectOrgEntity = null
            selectCheckPersonEntity = null
            selectCheckAddressEntity = null
        }


        /**
         * Clearing has to run before the assignment; in the reverse order onClear would also wipe
         * the newly chosen task.
         */
        fun selectTask(entity: SelectEntity) {
            this.onClear()
            selectTaskEntity = entity
        }

        /**
         * The organisation, person and sample-box slots are cleared, while the address, task,
         * model and simple selections stay.
         */
        fun onSupportInput() {
            selectOrgEntity = null
            selectCheckPersonEntity = null
            selectSimpleBoxEntity = null
        }

        /**
         * The checks run in the order address, organisation, person, and the first empty slot
         * returns false with its prompt. For example, with an address set and no organisation, the
         * result is (false, organisation prompt) and the person slot is never checked. When all
         * three are set, the result is (true, "").
         */
        fun filterCommit(): Pair<Boolean,String>{
            if (selectCheckAddressEntity==null) return Pair(false,"请选择采集点")
            if (selectOrgEntity==null) return Pair(false,"请选择采集机构")
            if (selectCheckPersonEntity==null) return Pair(false,"请选择采集人员")
            return Pair(true,"")
        }


    }
}
