package h20

/**
 * The shape of the action menu buttons on the top navigation bar.
 */
enum class ActionMenuStyle {
    RECTANGULAR,
    CIRCULAR
}
