package com.zalvator.designsystem.compose.textfield.quantity

/** Sealed class representing different states of a QuantityInput */
sealed class QuantityInputState(open val focused: Boolean = false) {

  /**
   * Creates a copy of the current state with an updated focus state.
   *
   * @param active The new focus state to apply
   * @return A new instance of the sealed class with the updated focus state
   */
  fun clone(active: Boolean): QuantityInputState {
    // The when needs no else branch because the class is sealed, so adding a subclass breaks
    // compilation here until it gets a branch. Each branch keeps its other fields, such as the
    // error message.
    return when (this) {
      is Default -> copy(focused = active)
      is Error -> copy(focused = active)
    }
  }

  /** Default state when no validation has been performed or the input is valid */
  data class Default(
      override val focused: Boolean = false,
  ) : QuantityInputState(focused)

  /** Error state returned when input validation fails */
  data class Error(
      val message: String,
      override val focused: Boolean = false,
  ) : QuantityInputState(focused)
}
