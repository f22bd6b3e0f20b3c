package com.daltaro.reka.module.home.model

/**
 * Typed ArrayList of SportRecordParamItem whose overrides only forward to the ArrayList versions,
 * so it behaves exactly like a plain list.
 */
class SportRecordParam : ArrayList<SportRecordParamItem>() {
    /**
     * Because the item is a data class, contains, indexOf and remove match any item whose fields
     * all hold equal values.
     */
    override fun contains(element: SportRecordParamItem): Boolean = super.contains(element)

    override val size: Int get() = super.size

    override fun indexOf(element: SportRecordParamItem): Int = super.indexOf(element)

    override fun lastIndexOf(element: SportRecordParamItem): Int = super.lastIndexOf(element)

    override fun removeAt(index: Int): SportRecordParamItem = super.removeAt(index)

    override fun remove(element: SportRecordParamItem): Boolean = super.remove(element)
}
