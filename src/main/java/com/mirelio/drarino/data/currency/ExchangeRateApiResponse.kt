/*
 * Kotlinx serialization decodes an exchange-rate API reply into this class, using the snake_case
 * property names directly as JSON keys; rates maps string keys to Double values.
 */
package com.mirelio.drarino.data.currency

import kotlinx.serialization.Serializable

@Serializable
data class ExchangeRateApiResponse(
    val result: String,
    val provider: String,
    val documentation: String,
    val terms_of_use: String,
    val time_last_update_unix: Long,
    val time_last_update_utc: String,
    val time_next_update_unix: Long,
    val time_next_update_utc: String,
    val time_eol_unix: Long,
    val base_code: String,
    val rates: Map<String, Double>
)
