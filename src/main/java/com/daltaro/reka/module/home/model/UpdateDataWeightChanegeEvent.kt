/*
 * Empty class with no fields or behaviour; instances carry no data.
 */
package com.daltaro.reka.module.home.model

class UpdateDataWeightChanegeEvent() {

}
