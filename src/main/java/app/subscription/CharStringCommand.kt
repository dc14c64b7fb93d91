package app.subscription

// Written from their calls in app/accounts/CharStringParser.kt: a charstring operator and its
// values, value 0 being the operator (12 takes a second byte, hint masks take their mask bytes).

/** The values of a command: the operator first. */
class CommandArgs {
    var a: IntArray? = null
}

/** One operator of a Type 2 charstring. */
class CharStringCommand() {
    var a: CommandArgs? = null

    constructor(operator: Int) : this() {
        a = CommandArgs().also { it.a = intArrayOf(operator) }
    }

    constructor(operator: Int, second: Int) : this() {
        a = CommandArgs().also { it.a = intArrayOf(operator, second) }
    }
}
