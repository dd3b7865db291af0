/*
 * Inflates every generated view-binding class of the app and design-system packages under
 * Theme_ZalvaTor. Each failure is collected rather than stopping the run, so one assertion reports
 * them all. Binding classes are found by listing the package directories on the test class path.
 */
package com.zalvator.app.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import com.zalvator.app.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Every layout of the build inflates through its own view-binding class, under the app's theme. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BindingInflationTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_ZalvaTor)
        val inflater = LayoutInflater.from(context)
        val failures = mutableListOf<String>()
        var count = 0
        for (pkg in listOf("com.zalvator.app.databinding", "com.zalvator.designsystem.databinding")) {
            // getResource gives null when the package isn't on the class path, and the URI-to-File
            // conversion needs a directory, not a jar.
            val dir = File(javaClass.classLoader!!.getResource(pkg.replace('.', '/'))!!.toURI())
            val names = dir.list()!!.filter { it.endsWith("Binding.class") }.sorted()
            for (name in names) {
                val type = Class.forName("$pkg.${name.removeSuffix(".class")}")
                try {
                    val binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
                    assertTrue(binding.root.javaClass.name, type.isInstance(binding))
                    count++
                } catch (e: Throwable) {
                    // Reflection wraps the layout's exception, so it is unwrapped, and the deepest
                    // cause in its chain is appended.
                    val cause = (e as? java.lang.reflect.InvocationTargetException)?.targetException ?: e
                    failures += "${type.simpleName}: $cause, caused by ${generateSequence(cause) { it.cause }.last()}"
                }
            }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
        // Without this, finding no binding classes would pass with nothing inflated.
        assertTrue(count > 0)
    }
}
