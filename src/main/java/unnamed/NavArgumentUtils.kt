package unnamed

import android.os.Parcelable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * A null default leaves the argument without a default, so navigation must supply it; a non-null
 * value becomes the default.
 */
fun navBoolean(name: String, defaultValue: Boolean? = null): NamedNavArgument {
    return navArgument(name) { type = NavType.BoolType; defaultValue?.let { this.defaultValue = it } }
}

fun navFloat(name: String, defaultValue: Float? = null): NamedNavArgument {
    return navArgument(name) { type = NavType.FloatType; defaultValue?.let { this.defaultValue = it } }
}

fun navInt(name: String, defaultValue: Int? = null): NamedNavArgument {
    return navArgument(name) { type = NavType.IntType; defaultValue?.let { this.defaultValue = it } }
}

fun navLong(name: String, defaultValue: Long? = null): NamedNavArgument {
    return navArgument(name) { type = NavType.LongType; defaultValue?.let { this.defaultValue = it } }
}

fun navString(name: String, defaultValue: String? = null): NamedNavArgument {
    return navArgument(name) { type = NavType.StringType; defaultValue?.let { this.defaultValue = it } }
}

fun navBooleanArray(name: String, defaultValue: BooleanArray? = null): NamedNavArgument {
    return navArgument(name) { type = NavType.BoolArrayType; defaultValue?.let { this.defaultValue = it } }
}

fun navFloatArray(name: String, defaultValue: FloatArray? = null): NamedNavArgument {
    return navArgument(name) { type = NavType.FloatArrayType; defaultValue?.let { this.defaultValue = it } }
}

fun navIntArray(name: String, defaultValue: IntArray? = null): NamedNavArgument {
    return navArgument(name) { type = NavType.IntArrayType; defaultValue?.let { this.defaultValue = it } }
}

fun navLongArray(name: String, defaultValue: LongArray? = null): NamedNavArgument {
    return navArgument(name) { type = NavType.LongArrayType; defaultValue?.let { this.defaultValue = it } }
}

/**
 * Keys are not checked here, so each name must be unique within a destination's arguments.
 */
fun navStringArray(name: String, defaultValue: Array<String>? = null): NamedNavArgument {
    return navArgument(name) { type = NavType.StringArrayType; defaultValue?.let { this.defaultValue = it } }
}

/**
 * The class must match the runtime type that is passed, since the navigation type is built from
 * it.
 */
fun <T : Parcelable> navParcelable(name: String, clazz: Class<T>, defaultValue: T? = null): NamedNavArgument {
    // The app's ParcelableNavType (a route's JSON parsed into clazz); as with the other helpers,
    // the default is set only when non-null, which leaves the argument required otherwise.
    return navArgument(name) { ParcelableNavArgAction(0, clazz, defaultValue).invoke(this) }
}
