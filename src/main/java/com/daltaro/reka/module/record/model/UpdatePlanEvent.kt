/*
 * Event class with no fields, so only its type carries meaning.
 */
package com.daltaro.reka.module.record.model

class UpdatePlanEvent
