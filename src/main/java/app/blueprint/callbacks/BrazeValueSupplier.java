/*
 * Returns a value picked by a fixed integer kind: a Braze SDK call for kinds 1, 2, 4 and 5, the
 * Typography instance for kind 3, and Unit for 0 or any other value. Each invoke runs the selected
 * call again, because no result is cached.
 */
package app.blueprint.callbacks;

import androidx.compose.ui.text.font.FontFamily;

import com.braze.Braze;
import com.braze.push.BrazePushReceiver;
import com.zalvator.designsystem.compose.theme.Typography;
import com.zalvator.designsystem.compose.theme.TypographyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeValueSupplier implements Function0 {

    public final int kind;

    public BrazeValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0:
                result = Unit.INSTANCE;
                break;
            case 1:
                result = Braze.Q0();
                break;
            case 2:
                result = Braze.Companion.F();
                break;
            case 3:
                // Reading the font family makes sure TypographyKt is initialized first
                FontFamily fontFamily = TypographyKt.ibmFontFamily;
                // Kind 3 hands out the same Typography.INSTANCE reference on every call.
                result = Typography.INSTANCE;
                break;
            case 4:
                result = com.braze.models.response.m_2.g();
                break;
            case 5:
                result = BrazePushReceiver.Companion.c();
                break;
            default:
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
