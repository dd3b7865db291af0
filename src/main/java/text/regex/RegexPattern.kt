package text.regex

import app.compose.skeleton.RegexUtils

/**
 * Holds a regex and the capture group index to read from its matches.
 */
class RegexPattern {

    val pattern: String
    val groupIndex: Int

    constructor(regexRaw: String, index: Int = 0) {
        pattern = regexRaw
        groupIndex = index
    }

    /**
     * Creates a group pattern.
     *
     * @param regexRaw raw regex pattern
     * @param index group index
     * @param isSkipRegexGroup when true, the raw pattern is combined with '(' and ')'
     * and the group index is shifted by one
     */
    constructor(regexRaw: String, index: Int, isSkipRegexGroup: Boolean) {
        // Wrapping adds one group in front, so a group that was at index 1 is read at 2.
        pattern = if (isSkipRegexGroup) {
            RegexUtils.concatWithChar(')', "(", regexRaw)
        } else {
            regexRaw
        }
        groupIndex = if (isSkipRegexGroup) {
            index + 1
        } else {
            index
        }
    }
}
