/*
 * Collects unrelated static helpers. They are a Firebase config continuation that resolves to
 * null, a Compose constraint-scope reset, a provider algorithm registration chaining string
 * builders, two PathBuilder shape helpers, and a Koin definition with options applied.
 */
package util.helpers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.dsl.OptionDSLKt;

public final class ConstraintHelper implements SuccessContinuation {
    @Override
    public Task then(Object configResult) {
        ConfigContainer container = (ConfigContainer) configResult;
        return Tasks.forResult(null);
    }

    /**
     * The helpers hash is read before reset so the caller gets the scope's value from before the
     * reset, while the replace group is keyed by the hash passed in.
     */
    public static int resetConstraintScope(ConstraintLayoutScope scope, Composer composer, int previousHelpersHash) {
        int helpersHashCode = scope.getHelpersHashCode();
        scope.reset();
        composer.startReplaceGroup(previousHelpersHash);
        return helpersHashCode;
    }

    /**
     * Appends prefix and registers the builder's whole accumulated text as the value for
     * algorithm, e.g. "a.b." plus "Impl" registers "a.b.Impl"; the returned new builder starts
     * with only parameter.
     */
    public static StringBuilder registerAlgorithm(String prefix, String algorithm, String parameter, StringBuilder builder, ConfigurableProvider provider) {
        builder.append(prefix);
        provider.addAlgorithm(algorithm, builder.toString());
        return new StringBuilder().append(parameter);
    }

    /**
     * Example from (0, 0): startY 10 reaches (0, 10), then (5, -10) reaches (5, 0) before closing;
     * the returned list is all of the builder's nodes, not just these three.
     */
    public static List appendVerticalLine(PathBuilder builder, float startY, float endX, float endY) {
        builder.verticalLineToRelative(startY);
        builder.lineToRelative(endX, endY);
        builder.close();
        return builder.getNodes();
    }

    /**
     * Wraps module and definition in a KoinDefinition, then applies optionsDef to it through
     * onOptions.
     */
    public static KoinDefinition defineOption(org.koin.core.module.Module module, SingleInstanceFactory definition, Function1 optionsDef) {
        KoinDefinition koinDefinition = new KoinDefinition(module, definition);
        return OptionDSLKt.onOptions(koinDefinition, optionsDef);
    }

    /**
     * Closes the first subpath after a horizontal line to endX, then starts a new subpath at
     * (moveX, moveY) and draws to x = endY2, leaving that second subpath open.
     */
    public static void appendHorizontalPath(PathBuilder builder, float endX, float moveX, float moveY, float endY2) {
        builder.horizontalLineTo(endX);
        builder.close();
        builder.moveTo(moveX, moveY);
        builder.horizontalLineTo(endY2);
    }
}
