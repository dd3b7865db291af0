/*
 * Builds a ChallengeParameters value from strings recovered at runtime from a static character
 * table. The static initializer fills the table and key once. The public method then calls decode
 * several times, each with an offset, a char mask and a length taken from platform calls. It
 * passes the results, together with a set, a list and two helper-built objects, into
 * protocolError.valueOf. Decoding steps through a counter shared on ConfigParameters, so it runs
 * under that class's lock.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CompletionEvent extends ErrorMessage {
    private static int roundCounter = 1;
    private static int roundSeed;
    public static char[] get;
    public static long values;

    static {
        try {
            char[] cArr = new char[3660];
            // The bytes are read as big-endian UTF-16 pairs, two bytes per table char, to fill
            // exactly 3660 entries.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(cArr, 0, 3660);
            get = cArr;
            values = -5320741692833059448L;
        } catch (Throwable th) {
            // Any failure is rethrown unchecked, so class initialization fails instead of leaving
            // get null.
            throw rethrow(th);
        }
    }

    public ChallengeParameters ThreeDS2ServiceInstance(Context context) {
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] objArr2 = new Object[1];
        decode(-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), (char) (48111 - (ViewConfiguration.getLongPressTimeout() >> 16)), 10 - TextUtils.getOffsetBefore("", 0), objArr2);
        Set singleton = Collections.singleton(((String) objArr2[0]).intern());
        // The one-element immutable set is copied into a HashSet, so the returned value holds a
        // mutable set.
        HashSet hashSet = new HashSet(singleton);
        TextUtils.indexOf("", '0');
        View.MeasureSpec.getMode(0);
        TextUtils.indexOf("", "", 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getTapTimeout();
        Color.red(0);
        ViewConfiguration.getScrollDefaultDelay();
        Color.argb(0, 0, 0, 0);
        Object[] objArr3 = new Object[1];
        decode(3642 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) (TextUtils.getTrimmedLength("") + 1872), TextUtils.indexOf("", '0', 0, 0) + 14, objArr3);
        hideProgress threeDS2Service = ThreeDS2ServiceInstance(context, ((String) objArr3[0]).intern());
        Object[] objArr4 = new Object[1];
        decode(3655 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) (View.combineMeasuredStates(0, 0) + 35115), TextUtils.indexOf("", "", 0, 0) + 5, objArr4);
        String intern = ((String) objArr4[0]).intern();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        int i3 = complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Object[] objArr5 = new Object[1];
        decode(i3 + 10, (char) ((elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)) - 1), 1916 - Drawable.resolveOpacity(0, 0), objArr5);
        List singletonList = Collections.singletonList(((String) objArr5[0]).intern());
        Object[] objArr6 = new Object[1];
        decode((byte) KeyEvent.getModifierMetaStateMask() + 1927, (char) (39241 - (ViewConfiguration.getEdgeSlop() >> 16)), 1676 - (ViewConfiguration.getScrollBarSize() >> 8), objArr6);
        String intern2 = ((String) objArr6[0]).intern();
        Object[] objArr7 = new Object[1];
        decode(View.MeasureSpec.getMode(0) + 3602, (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 39 - android.os.Process.getGidForName(""), objArr7);
        // The strings from the fourth and fifth decode calls are combined by
        // showProgress.ThreeDS2ServiceInstance first, and the single hideProgress object fills
        // both of the last two argument slots.
        protocolError ThreeDS2Service2 = protocolError.valueOf(intern, hashSet, singletonList, showProgress.ThreeDS2ServiceInstance(intern2, ((String) objArr7[0]).intern()), threeDS2Service, threeDS2Service);
        roundCounter = (roundSeed + 95) % 128;
        return ThreeDS2Service2;
    }

    // Decodes a string from the encoded character table into objArr[0].
    private static void decode(int i, char c, int i2, Object[] objArr) {
        // The loop index is the static ConfigParameters.ThreeDS2Service, so without this lock
        // concurrent callers would overwrite each other's position.
        synchronized (ConfigParameters.valueOf) {
            char[] cArr = new char[i2];
            ConfigParameters.ThreeDS2Service = 0;
            while (ConfigParameters.ThreeDS2Service < i2) {
                // Each output char is table entry i+k XORed with k times values and with c,
                // computed in long and cut to the low 16 bits. For k = 0 the product is zero, so
                // the first char is simply get[i] ^ c.
                cArr[ConfigParameters.ThreeDS2Service] = (char) (get[i + ConfigParameters.ThreeDS2Service] ^ ConfigParameters.ThreeDS2Service * values ^ c);
                ConfigParameters.ThreeDS2Service++;
            }
            String str = new String(cArr);
            objArr[0] = str;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so a checked exception escapes
        // with no throws clause. The RuntimeException return type only lets callers write throw
        // rethrow(th) so the block is seen to end.
        throw (T) thrown;
    }
}
