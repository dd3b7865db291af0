/*
 * Holds one search history entry with a mutable timestamp. equals and hashCode both include the
 * timestamp, so the same code, group and name saved at different times compare unequal.
 */
package com.zalvator.order.model.search

data class SearchHistory(
        val code: String,
        val group: String,
        val name: String,
        var timestamp: Long = 0
) {
    fun isEmpty(): Boolean {
        // True only when code, group and name are all empty strings; the timestamp is not checked.
        return code == "" && group == "" && name == ""
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + group.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return "SearchHistory(code=$code, group=$group, name=$name, timestamp=$timestamp)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other is SearchHistory) {
            if (other.code != code) return false
            if (other.group != group) return false
            if (other.name != name) return false
            if (other.timestamp != timestamp) return false

            return true
        } else return false
    }
}
