/*
 * Declares an empty LoginSuccessEvent type with no fields or methods.
 */
package com.daltaro.reka.module.self.model

class LoginSuccessEvent {


}
