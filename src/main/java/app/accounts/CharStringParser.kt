/*
 * Interprets Type 2 charstring bytes into one flat list of numeric operands and CharStringCommand
 * objects, and also holds a small recursive-descent evaluator for arithmetic text. execute sends
 * each byte to readNumber or readOperator and appends the result to the list in data, recursing
 * into subroutines with that same list. position and current are shared state: the expression
 * methods use them as cursor and character code, while readOperator uses them as two running stem
 * counts, so each charstring must start with a reset call.
 */
package app.accounts

import androidx.room.e0
import app.subscription.CharStringCommand
import app.subscription.CommandArgs
import java.io.EOFException
import java.io.Serializable

class CharStringParser {
    /**
     * Holds either the String being evaluated or the ArrayList of decoded entries; each method
     * casts it to the form it expects.
     */
    var data: Serializable? = null
    /**
     * For the expression parser these are the cursor index and its character code, where -1 means
     * past the end; readOperator reuses both as stem counters.
     */
    var position = 0
    var current = 0
    /**
     * Raised around each recursive execute call and kept below MAX_SUBR_DEPTH.
     */
    private var subrDepth = 0

    constructor() {
        data = arrayOfNulls<CharStringParser>(256)
        position = 0
        current = 0
    }

    /**
     * Past the end, current becomes -1, which matches no operator or digit, so every parsing loop
     * stops there.
     */
    fun advance() {
        position++
        val str = data as String
        current = if (position < str.length) str[position].code else -1
    }

    /**
     * Skips spaces (code 32) and consumes the next character only if it equals ch, so callers can
     * try alternatives in order. Precondition: current already holds the code at position.
     */
    fun expect(ch: Int): Boolean {
        while (current == 32) advance()
        val cc = current
        if (cc == ch) {
            advance()
            return true
        }
        return false
    }

    /**
     * A missing closing parenthesis is accepted because the result of expect(')') is ignored;
     * input that starts no number yields 0.0 without consuming anything.
     */
    fun parsePrimary(): Double {
        if (expect('+'.code)) return parsePrimary()
        if (expect('-'.code)) return -parsePrimary()

        val begin = position
        if (expect('('.code)) {
            val d = parseAddSub()
            expect(')'.code)
            return d
        }

        val cc = current
        if ((cc in 48..57) || cc == '.'.code) {
            while ((current in 48..57) || current == '.'.code) advance()
            val d = (data as String).substring(begin, position).toDoubleOrNull()
            return d ?: 0.0
        }
        return 0.0
    }

    /**
     * Folds *, / and % left to right, so "8/2*3" gives 12. A zero divisor returns 0.0 for the
     * whole term and leaves the rest of the input unconsumed.
     */
    fun parseMulDiv(): Double {
        var x = parsePrimary()
        while (true) {
            if (expect('*'.code)) x *= parsePrimary()
            else if (expect('/'.code)) {
                val y = parsePrimary()
                if (y == 0.0) return 0.0
                x /= y
            } else if (expect('%'.code)) x %= parsePrimary()
            else break
        }
        return x
    }

    /**
     * Top of the precedence chain, so "2+3*4" evaluates 3*4 first and gives 14.
     */
    fun parseAddSub(): Double {
        var x = parseMulDiv()
        while (true) {
            if (expect('+'.code)) x += parseMulDiv()
            else if (expect('-'.code)) x -= parseMulDiv()
            else break
        }
        return x
    }

    /**
     * Walks back from the end and gathers the trailing run of Number entries up to the first
     * non-number, such as a command; inserting at index 0 keeps their order.
     */
    fun collectNumbers(): ArrayList<*> {
        val dataList = data as ArrayList<*>
        val nums = ArrayList<Any?>()
        var idx = dataList.size - 1
        while (idx >= 0) {
            val value = dataList[idx]
            if (value !is Number) break
            nums.add(0, value)
            idx--
        }
        return nums
    }

    companion object {
        // Type 2 charstring subroutine nesting limit
        private const val MAX_SUBR_DEPTH = 10

        @Throws(EOFException::class)
        fun readNumber(code: Int, input: e0): Number {
            var result: Number
            if (code == 28) {
                result = input.p().toShort().toInt()
            } else if (code >= 32 && code <= 246) {
                result = code - 139
            } else if (code >= 247 && code <= 250) {
                result = (code - 247) * 256 + input.o() + 108
            } else if (code >= 251 && code <= 254) {
                result = -(code - 251) * 256 - input.o() - 108
            } else if (code == 255) {
                result = input.p().toShort().toDouble() + input.p() / 65535.0
            } else {
                throw IllegalArgumentException()
            }
            return result
        }
    }

    @Throws(EOFException::class)
    fun execute(bytes: ByteArray?, localSubrs: Array<ByteArray>?, globalSubrs: Array<ByteArray>?, reset: Boolean): List<*> {
        if (reset) {
            position = 0
            current = 0
            data = ArrayList<Any?>()
        }

        val input = e0(bytes!!, 7)
        val hasGlobalSubrs = globalSubrs != null && globalSubrs.size > 0
        val hasLocalSubrs = localSubrs != null && localSubrs.size > 0

        while (input.b < (input.c as ByteArray).size) {
            var code: Int = input.o()

            if (code == 29 && hasGlobalSubrs) {
                val dataList = data as ArrayList<*>
                // The subroutine number is popped before the call, so it never reaches the output;
                // a Double operand makes the Int cast throw.
                var index = dataList.removeAt(dataList.size - 1) as Int
                // Adds the bias chosen by subroutine count: with 100 subroutines, operand -107
                // becomes index 0.
                index += if (globalSubrs!!.size < 1240) {
                    107
                } else if (globalSubrs.size < 33900) {
                    1131
                } else {
                    32768
                }
                // Out-of-range indexes and calls past the depth limit are skipped, with the
                // operand already removed.
                if (index >= 0 && index < globalSubrs.size && subrDepth < MAX_SUBR_DEPTH) {
                    subrDepth++
                    try {
                        execute(globalSubrs[index], localSubrs, globalSubrs, false)
                    } finally {
                        subrDepth--
                    }
                    val commands = data as ArrayList<*>
                    val lastNode = commands[commands.size - 1]
                    // Drops a trailing command whose first value is 11, the return operator, so
                    // the subroutine body splices into the caller's output without it.
                    if (lastNode is CharStringCommand && (lastNode as CharStringCommand).a!!.a!![0] == 11) {
                        (data as ArrayList<*>).removeAt((data as ArrayList<*>).size - 1)
                    }
                }
            } else if (code == 10 && hasLocalSubrs) {
                val dataList = data as ArrayList<*>
                var index = dataList.removeAt(dataList.size - 1) as Int
                index += if (localSubrs!!.size < 1240) {
                    107
                } else if (localSubrs.size < 33900) {
                    1131
                } else {
                    32768
                }
                if (index >= 0 && index < localSubrs.size && subrDepth < MAX_SUBR_DEPTH) {
                    subrDepth++
                    try {
                        execute(localSubrs[index], localSubrs, globalSubrs, false)
                    } finally {
                        subrDepth--
                    }
                    val commands = data as ArrayList<*>
                    val lastNode = commands[commands.size - 1]
                    if (lastNode is CharStringCommand && (lastNode as CharStringCommand).a!!.a!![0] == 11) {
                        (data as ArrayList<*>).removeAt((data as ArrayList<*>).size - 1)
                    }
                }
            } else if (code in 0..27) {
                (data as ArrayList<Any?>).add(readOperator(code, input))
            } else if (code == 28) {
                (data as ArrayList<Any?>).add(readNumber(code, input))
            } else if (code in 29..31) {
                (data as ArrayList<Any?>).add(readOperator(code, input))
            } else if (code in 32..255) {
                (data as ArrayList<Any?>).add(readNumber(code, input))
            } else {
                throw IllegalArgumentException()
            }
        }
        return data as ArrayList<*>
    }

    /**
     * Stem opcodes first add half their trailing operand count to a counter, so five operands add
     * two.
     */
    @Throws(EOFException::class)
    fun readOperator(i: Int, input: e0): CharStringCommand {
        if (i == 1 || i == 18) {
            val nums = collectNumbers()
            val hintSize = nums.size / 2
            position += hintSize
        } else if (i == 3 || i == 19 || i == 20 || i == 23) {
            val nums = collectNumbers()
            val hintSize = nums.size / 2
            current += hintSize
        }

        if (i == 12) {
            val o = input.o()
            return CharStringCommand(i, o)
        }

        // Two stem counts totalling 10 need ceil(10/8) = 2 mask bytes, so the array holds the
        // opcode plus 2 values read from input.
        if (i == 19 || i == 20) {
            var iterations = position + current
            var bytes = iterations / 8
            if (iterations % 8 > 0) bytes++
            iterations = bytes + 1

            val data = IntArray(iterations)
            data[0] = i
            var b = 1
            while (b < iterations) {
                data[b] = input.o()
                b++
            }

            val cs = CharStringCommand()
            val args = CommandArgs()
            args.a = data
            cs.a = args
            return cs
        }

        return CharStringCommand(i)
    }

    // Leaves every field at its default value.
    constructor(marker: Int)
}
