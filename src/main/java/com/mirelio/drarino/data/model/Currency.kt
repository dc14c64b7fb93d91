package com.mirelio.drarino.data.model

/** A currency the pickers offer: its ISO code and, where known, its name. */
data class Currency(val code: String, val displayName: String?)
