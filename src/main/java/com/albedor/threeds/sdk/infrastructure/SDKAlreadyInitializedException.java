/*
 * Wires the SDK's beans: the constructor pairs each key type with a supplier through the inherited
 * get(Class, supplier), and most suppliers are wrapped by getSDKReferenceNumber.values. Suppliers
 * such as SchemeInfo and SDKInfo keep the ServiceHolder and call back into the public static
 * methods here, each of which forwards to one private builder. Builders read the Context from the
 * holder and fetch the beans they depend on with AuthenticationRequestParameters.valueOf(type).
 * They then either call a factory directly or reach a class resolved at runtime through
 * get3DSServerTransactionID.resolve or setEmptyView.resolve, using reflection.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * Registers the default bean suppliers, keyed by type, for a given {@link ServiceHolder}.
 * Several beans are created reflectively from classes resolved at runtime.
 */
public class SDKAlreadyInitializedException extends encryptionPublicKeyFromAssetCertificate {

    /**
     * Public entry for setTopEdgeEffectColor; through jcbConfiguration it constructs a new
     * instance from the holder's Context on each call.
     */
    public static setTopEdgeEffectColor createTopEdgeEffectColor(final ServiceHolder service) {
        return jcbConfiguration(service);
    }

    /**
     * Wraps the Context that every builder needs; the private constructor means instances come
     * only from valueOf, and builders read the Context through the static getContext.
     */
    public static final class ServiceHolder {
        private final Context context;

        private ServiceHolder(final Context context) {
            this.context = context;
        }

        public static ServiceHolder valueOf(final Context context) {
            return new ServiceHolder(context);
        }

        public static Context getContext(final ServiceHolder serviceHolder) {
            return serviceHolder.context;
        }
    }

    /**
     * Pairs each key type with a supplier; suppliers built with the service capture the holder,
     * while INSTANCE suppliers take no context. SchemeInfo and SDKInfo, for instance, call
     * getDiners and getSDKInfo from their create method. Three entries, for setTextFilterEnabled,
     * the first resolved class and setTopEdgeEffectColor, are passed without the
     * getSDKReferenceNumber.values wrapper.
     */
    public SDKAlreadyInitializedException(final ServiceHolder service) {
        get(setTextFilterEnabled.class, new InvalidInputException(service));
        get((Class) get3DSServerTransactionID.resolve(1262 - TextUtils.indexOf("", "", 0, 0),
                56 - TextUtils.indexOf("", '0', 0), (char) TextUtils.getOffsetAfter("", 0)),
                rootPublicKeyFromAssetCertificate.INSTANCE);
        get(setScrollingCacheEnabled.class, getSDKReferenceNumber.values(new SchemeInfo(service)));
        get(setFastScrollEnabled.class, getSDKReferenceNumber.values(getIds.INSTANCE));
        get(setTopEdgeEffectColor.class, new getEncryptionCertificateKid(service));
        get(setSelectionFromTop.class, getSDKReferenceNumber.values(getEncryptionCertificate.INSTANCE));
        get(setTextColor.class, getSDKReferenceNumber.values(new getMessage(service)));
        get(setAutoHandwritingEnabled.class, getSDKReferenceNumber.values(getSeverity.INSTANCE));
        get(getValue.class, getSDKReferenceNumber.values(new getId(service)));
        get(DeviceDataService.class, getSDKReferenceNumber.values(getDeviceData.INSTANCE));
        get(KeyStore.class, getSDKReferenceNumber.values(new CertificateInfo(service)));
        get(ToStringService.class, getSDKReferenceNumber.values(toString.INSTANCE));
        get(setTextFontName.class, getSDKReferenceNumber.values(SDKNotInitializedException.INSTANCE));
        get(setClipChildren.class, getSDKReferenceNumber.values(SDKRuntimeException.INSTANCE));
        get(setBaselineAlignedChildIndex.class, getSDKReferenceNumber.values(new getErrorCode(service)));
        get(setSelectionAfterHeaderView.class, getSDKReferenceNumber.values(new CertificateInfo$CertificateType(service)));
        get(setBottomEdgeEffectColor.class, getSDKReferenceNumber.values(new getType(service)));
        get(setSelection.class, getSDKReferenceNumber.values(getName.INSTANCE));
        get(ScrollingCacheService.class, getSDKReferenceNumber.values(getCertPrefix.INSTANCE));
        get(setFriction.class, getSDKReferenceNumber.values(getExpiryDate.INSTANCE));
        get(setDividerHeight.class, getSDKReferenceNumber.values(new getLicenseExpiryDate(service)));
        get(setProgress.class, getSDKReferenceNumber.values(new getRootCertificates(service)));
        get(setMin.class, getSDKReferenceNumber.values(new SDKInfo(service)));
        get(setProgressTintList.class, getSDKReferenceNumber.values(new getSchemeConfigurations(service)));
        get(setProgressTintBlendMode.class, getSDKReferenceNumber.values(new Warning(service)));
        // The key for the last registration is a class resolved at runtime; its resolve arguments
        // are computed from platform calls, so the key type cannot be read from this line.
        int i = 386 - Color.argb(0, 0, 0, 0);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        get((Class) get3DSServerTransactionID.resolve(i,
                61 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                (char) View.combineMeasuredStates(0, 0)), getSDKReferenceNumber.values(Severity.INSTANCE));
    }

    /**
     * Combines the Context with the setBaselineAlignedChildIndex bean, so this builder depends on
     * AuthenticationRequestParameters.valueOf being able to return that bean.
     */
    private static setDividerHeight removeParam(final ServiceHolder service) {
        return setHeaderDividersEnabled.valueOf(ServiceHolder.getContext(service), AuthenticationRequestParameters.valueOf(setBaselineAlignedChildIndex.class));
    }

    private static setBaselineAlignedChildIndex mastercardSchemeConfiguration(final ServiceHolder service) {
        return setGravity.get(ServiceHolder.getContext(service));
    }

    private static setSelectionAfterHeaderView SchemeConfiguration(final ServiceHolder service) {
        return setVerticalGravity.create(ServiceHolder.getContext(service));
    }

    private static setTopEdgeEffectColor jcbConfiguration(final ServiceHolder service) {
        return new setTopEdgeEffectColor(ServiceHolder.getContext(service));
    }

    /**
     * Looks up a static valueOf(Context, setBaselineAlignedChildIndex,
     * setSelectionAfterHeaderView, setAutoHandwritingEnabled) on a runtime-resolved class and
     * invokes it with a null receiver. The three dependencies are fetched before the reflective
     * call, so a failure to provide any of them surfaces here rather than inside the target
     * method.
     */
    private static setBottomEdgeEffectColor apiKey(final ServiceHolder service) {
        try {
            Context context = ServiceHolder.getContext(service);
            setBaselineAlignedChildIndex index = AuthenticationRequestParameters.valueOf(setBaselineAlignedChildIndex.class);
            setSelectionAfterHeaderView view = AuthenticationRequestParameters.valueOf(setSelectionAfterHeaderView.class);
            setAutoHandwritingEnabled enabled = AuthenticationRequestParameters.valueOf(setAutoHandwritingEnabled.class);
            try {
                // Array slots must match the parameter order given to getMethod; filling them from
                // the last index down has no effect on that.
                Object[] args = new Object[4];
                args[3] = enabled;
                args[2] = view;
                args[1] = index;
                args[0] = context;
                return (setBottomEdgeEffectColor) ((Class) get3DSServerTransactionID.resolve(View.MeasureSpec.getSize(0)
                        + 1450, (ViewConfiguration.getLongPressTimeout() >> 16) + 58,
                        (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())))
                        .getMethod("valueOf", Context.class, setBaselineAlignedChildIndex.class,
                        setSelectionAfterHeaderView.class, setAutoHandwritingEnabled.class).invoke(null, args);
            } catch (Throwable e) {
                // Unwrap the exception raised by the reflectively invoked method
                Throwable cause = e.getCause();
                // InvocationTargetException carries the target's exception as its cause, so that
                // exception is thrown; lookup failures such as NoSuchMethodException normally have
                // no cause and are rethrown unchanged on the next line.
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            // Checked exceptions from the reflective path leave this method through rethrow
            // without being declared.
            throw rethrow(t);
        }
    }

    /**
     * Creates the getValue bean from the Context and the setAutoHandwritingEnabled bean.
     */
    private static getValue build(final ServiceHolder service) {
        return getAcsSignedContent.create(ServiceHolder.getContext(service), AuthenticationRequestParameters.valueOf(setAutoHandwritingEnabled.class));
    }

    private static setProgressTintList ConfigurationBuilder(final ServiceHolder service) {
        return setIndeterminateTintBlendMode.values(ServiceHolder.getContext(service));
    }

    private static KeyStore configureScheme(final ServiceHolder service) {
        return new KeyStore(ServiceHolder.getContext(service));
    }

    private static setMin addParam(final ServiceHolder service) {
        return setFillViewport.create(ServiceHolder.getContext(service),
                AuthenticationRequestParameters.valueOf(setProgress.class),
                AuthenticationRequestParameters.valueOf(setSelectionAfterHeaderView.class));
    }

    /**
     * Calls a static method named ThreeDS2Service(Context) on a runtime-resolved class, with the
     * same unwrap-and-rethrow handling as apiKey.
     */
    private static setProgress getParamValue(final ServiceHolder service) {
        try {
            Context context = ServiceHolder.getContext(service);
            try {
                Object[] args = {context};
                return (setProgress) ((Class) get3DSServerTransactionID.resolve(2058
                        - TextUtils.lastIndexOf("", '0'), 73 - (byte) KeyEvent.getModifierMetaStateMask(),
                        (char) TextUtils.getOffsetAfter("", 0))).getMethod("ThreeDS2Service", Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Fetches setTextFilterEnabled and a bean keyed by a runtime-resolved class. It then resolves
     * the class to instantiate and the type of its third constructor parameter, and calls that
     * constructor with (context, enabled, dependency).
     */
    private static setScrollingCacheEnabled dinersSchemeConfiguration(final ServiceHolder service) {
        try {
            Context context = ServiceHolder.getContext(service);
            setTextFilterEnabled enabled = AuthenticationRequestParameters.valueOf(setTextFilterEnabled.class);
            Object dependency = AuthenticationRequestParameters.valueOf((Class) get3DSServerTransactionID.resolve(ImageFormat.getBitsPerPixel(0)
                    + 1263, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 57,
                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))));
            try {
                Object[] args = new Object[3];
                args[2] = dependency;
                args[1] = enabled;
                args[0] = context;
                // The class to build and its parameter type come from two further resolve calls
                // whose arguments are derived from platform values at call time.
                int i = 1204 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Class beanClass = (Class) get3DSServerTransactionID.resolve(i,
                        59 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (char) ((android.os.Process.myTid() >> 22) + 7753));
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class parameterType = (Class) get3DSServerTransactionID.resolve(1262
                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        57 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                // getDeclaredConstructor matches exact parameter types, so the resolved
                // parameterType must equal the declared one; on a mismatch it throws
                // NoSuchMethodException, which has no cause and is rethrown as is.
                return (setScrollingCacheEnabled) beanClass.getDeclaredConstructor(Context.class, setTextFilterEnabled.class,
                        parameterType).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The constructor registers a SchemeInfo supplier for setScrollingCacheEnabled, and its create
     * calls getDiners. Supplying that dependency therefore runs the reflective constructor path in
     * dinersSchemeConfiguration.
     */
    private static setTextColor restrictedParameters(final ServiceHolder service) {
        return setTextColor.values(ServiceHolder.getContext(service), AuthenticationRequestParameters.valueOf(setScrollingCacheEnabled.class), AuthenticationRequestParameters.valueOf(setFastScrollEnabled.class));
    }

    /**
     * The no-argument entry points take no ServiceHolder because their builders draw every input
     * from AuthenticationRequestParameters.
     */
    public static setSelectionFromTop valueOf() {
        return createSelectionFromTop();
    }

    public static ScrollingCacheService values() {
        return createScrollingCacheService();
    }

    /**
     * Invokes a static ThreeDS2Service(setTopEdgeEffectColor) on a class found through
     * setEmptyView.resolve rather than get3DSServerTransactionID.resolve, passing it the
     * setTopEdgeEffectColor bean.
     */
    private static setSelectionFromTop createSelectionFromTop() {
        try {
            setTopEdgeEffectColor error = AuthenticationRequestParameters.valueOf(setTopEdgeEffectColor.class);
            try {
                Object[] args = {error};
                return (setSelectionFromTop) ((Class) setEmptyView.resolve((char) TextUtils.indexOf("",
                        ""), 1068 - (ViewConfiguration.getWindowTouchSlop() >> 8), 58 - TextUtils.indexOf("", '0', 0)))
                        .getMethod("ThreeDS2Service", setTopEdgeEffectColor.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static ScrollingCacheService createScrollingCacheService() {
        return ScrollingCacheService.create(AuthenticationRequestParameters.valueOf(setScrollingCacheEnabled.class));
    }

    /**
     * Calls a static valueOf(Context) on a runtime-resolved class and returns the result as
     * setTextFilterEnabled.
     */
    private static setTextFilterEnabled visaSchemeConfiguration(final ServiceHolder service) {
        try {
            Context context = ServiceHolder.getContext(service);
            try {
                Object[] args = {context};
                return (setTextFilterEnabled) ((Class) get3DSServerTransactionID.resolve(1138
                        - (ViewConfiguration.getKeyRepeatDelay() >> 16), 114 - AndroidCharacter.getMirror('0'),
                        (char) Color.red(0))).getMethod("valueOf", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Overrides the inherited get() to return the fixed class getSDKTransactionID, independent of
     * any registered supplier.
     */
    @Override // com.albedor.threeds.sdk.infrastructure.encryptionPublicKeyFromAssetCertificate
    public Class<? extends getMessageVersion> get() {
        return getSDKTransactionID.class;
    }

    /**
     * Builds setProgressTintBlendMode from the Context and the setProgressTintList and
     * setSelectionAfterHeaderView beans.
     */
    private static setProgressTintBlendMode ConfigParameters(final ServiceHolder service) {
        return setProgressBackgroundTintBlendMode.values(ServiceHolder.getContext(service),
                AuthenticationRequestParameters.valueOf(setProgressTintList.class),
                AuthenticationRequestParameters.valueOf(setSelectionAfterHeaderView.class));
    }

    /**
     * Each public static method from here down forwards to exactly one private builder; suppliers
     * such as SDKInfo and SchemeInfo call these from create().
     */
    public static getValue createValue(final ServiceHolder service) {
        return build(service);
    }

    public static setTextColor valueOf(final ServiceHolder service) {
        return restrictedParameters(service);
    }

    public static setTextFilterEnabled values(final ServiceHolder service) {
        return visaSchemeConfiguration(service);
    }

    public static setDividerHeight createDividerHeight(final ServiceHolder service) {
        return removeParam(service);
    }

    public static setBaselineAlignedChildIndex cleanup(final ServiceHolder service) {
        return mastercardSchemeConfiguration(service);
    }

    public static setSelectionAfterHeaderView createTransaction(final ServiceHolder service) {
        return SchemeConfiguration(service);
    }

    public static setScrollingCacheEnabled getDiners(final ServiceHolder service) {
        return dinersSchemeConfiguration(service);
    }

    public static setMin getSDKInfo(final ServiceHolder service) {
        return addParam(service);
    }

    public static setProgressTintBlendMode getSDKVersion(final ServiceHolder service) {
        return ConfigParameters(service);
    }

    public static KeyStore getWarnings(final ServiceHolder service) {
        return configureScheme(service);
    }

    /**
     * initialize and onCompleted reach reflective builders, as getDiners and values do, so they
     * can throw checked exceptions that none of them declares.
     */
    public static setBottomEdgeEffectColor initialize(final ServiceHolder service) {
        return apiKey(service);
    }

    public static setProgress onCompleted(final ServiceHolder service) {
        return getParamValue(service);
    }

    public static setProgressTintList onError(final ServiceHolder service) {
        return ConfigurationBuilder(service);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, and the cast is erased, so the
        // original Throwable, checked or not, is thrown unchanged. The RuntimeException return
        // type only lets callers write throw rethrow(t); the method never returns normally.
        throw (T) thrown;
    }
}
