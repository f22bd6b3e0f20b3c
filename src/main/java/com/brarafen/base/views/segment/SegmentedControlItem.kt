package com.brarafen.base.views.segment

/**
 * 分段控件的一项
 */
class SegmentedControlItem(val name: String)
