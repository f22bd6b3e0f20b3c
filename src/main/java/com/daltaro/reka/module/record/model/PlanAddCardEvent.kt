/*
 * Event object whose only state is one read-only integer value.
 */
package com.daltaro.reka.module.record.model

class PlanAddCardEvent(val value: Int)
