package com.daltaro.reka.module.home.model

/**
 * Has no fields or methods, and equals is not overridden, so distinct instances never compare
 * equal.
 */
class UpdateDataEvent {
}
