package com.mirelio.drarino.domain.model.rule

/**
 * What an action does to its field. BLOCK stops the transaction from being saved.
 */
enum class ActionType {
    BLOCK,
    SET,
    APPEND,
    PREPEND,
    CLEAR,
    ADD_TAG,
    REMOVE_TAG,
}
