package app.async

class FloatAccumulator constructor(private val id: Int, private val mapper: FloatSuspendMapper) {
  /**
   * Starts at zero and is never reset here, so it sums across every call.
   */
  var total: Float = 0f

  // Adds the mapped value to the running total.
  suspend fun accumulate(value: Float) {
    this.total += this.mapper.invoke(value)
  }

}
