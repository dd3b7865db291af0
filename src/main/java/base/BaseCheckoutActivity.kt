package base

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the order flow's activities (com.zalvator.order.ui). Written from MainActivity, which needs
 * only the AppCompatActivity it stands on; the other order activities also override initView() or
 * setupViews(), which this class does not declare yet.
 */
abstract class BaseCheckoutActivity : AppCompatActivity()
