package com.mirelio.drarino.data.model

/** A currency the pickers offer: its ISO code and, where known, its name (kept in saved state). */
data class Currency(val code: String, val displayName: String?) : java.io.Serializable
