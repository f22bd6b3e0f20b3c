package com.daltaro.reka.module.self.model

/**
 * The one-key login SDK's result: the token exchanged at LOGIN for a session.
 */
data class TokenModel(
    val token: String? = null
)
