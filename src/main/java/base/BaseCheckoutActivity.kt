package base

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the order flow's activities (com.zalvator.order.ui). The activities call setupViews()
 * or initView() after their content is set, and override them to wire their views; the base
 * itself has nothing to set up.
 */
abstract class BaseCheckoutActivity : AppCompatActivity() {

    open fun setupViews() {}

    open fun initView() {}
}
