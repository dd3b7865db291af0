package h20

/**
 * The shape of the top navigation bar's search bar, in the order of the searchBarStyle attribute's
 * values.
 */
enum class SearchBarStyle {
    RECTANGULAR,
    CIRCULAR
}
