package app.sms2

import java.util.regex.Pattern

/**
 * kotlin.text.Regex under its short name: [pattern] compiled with java.util.regex [flags] (0 for
 * none).
 */
class l_2 @JvmOverloads constructor(pattern: String, flags: Int = 0) {
    @JvmField
    val regex: Regex = Pattern.compile(pattern, flags).toRegex()
}
