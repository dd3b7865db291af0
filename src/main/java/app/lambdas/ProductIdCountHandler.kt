package app.lambdas

import com.zalvator.extension.toDefaultValue

// Reports a product id together with the next quantity (current quantity, or 0, plus one).
class ProductIdCountHandler(val onAdd: (String, Int) -> Unit, val quantity: Int?) : Function1<Any?, Unit> {

    override fun invoke(productIdArg: Any?) {
        val productId = productIdArg as String
        // A null quantity counts as 0, so the first add reports 1; a quantity of 4 reports 5.
        val nextQuantity = quantity.toDefaultValue() + 1
        onAdd.invoke(productId, nextQuantity)
    }
}
