/*
 * Carries no fields, so its type alone identifies the event.
 */
package com.daltaro.reka.module.home.model

class GotoPartEvent
