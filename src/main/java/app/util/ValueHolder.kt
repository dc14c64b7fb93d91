package app.util

/** A holder of one value, read back through value (a saveable-state holder's weak reference, a lexer's source). */
class ValueHolder(val value: Any?)
