/*
 * Declares an empty class with no members or constructor parameters.
 */
package com.daltaro.reka.module.self.model

class FinishEvent
