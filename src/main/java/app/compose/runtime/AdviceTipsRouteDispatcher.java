/*
 * Rebuilds one of two composable calls, each from a stored target and payload, when Compose
 * recomposes. Branch 0 casts target to NavHostController and payload to AdviceTipsViewModel and
 * re-runs AdviceTipsRoute; any other branch casts target to the detail activity and payload to
 * Function0 and calls its RenderFeed method. Fields are copied into locals before the switch, and
 * both paths force bit 0 of the mask.
 */
package app.compose.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import com.zalvator.app.ui.maintenance.AdviceTipsScreenKt;
import com.zalvator.app.ui.maintenance.viewmodel.AdviceTipsViewModel;
import com.zalvator.app.ui.ugc.hashtag.SelsaTorDetailComposeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition callback; branch selects which composable is invoked again.
public final class AdviceTipsRouteDispatcher implements Function2 {
	public final int branch;
	/**
	 * Cast by branch: a NavHostController for 0, a SelsaTorDetailComposeActivity otherwise; a
	 * mismatch throws ClassCastException on recomposition.
	 */
	public final Object target;
	/**
	 * Cast alongside target: an AdviceTipsViewModel for branch 0, a Function0 for every other
	 * branch.
	 */
	public final Object payload;
	public final int flags;

	/**
	 * Parameter order is flags, target, branch, payload, which differs from the order the fields
	 * are declared in.
	 */
	public AdviceTipsRouteDispatcher(int flags, Object target, int branch, Object payload) {
		this.branch = branch;
		this.target = target;
		this.payload = payload;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composerObject, Object changed) {
		Object payload = this.payload;
		Object target = this.target;
		int flags = this.flags;
		Composer composer = (Composer) composerObject;
		// The branch fixed at construction must match the runtime types of target and payload,
		// since both casts happen only inside the chosen case.
		switch (this.branch) {
			case 0: {
				int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
				AdviceTipsScreenKt.AdviceTipsRoute((NavHostController) target, (AdviceTipsViewModel) payload, composer, updatedFlags);
				return Unit.INSTANCE;
			}
			default: {
				SelsaTorDetailComposeActivity.Companion companion = SelsaTorDetailComposeActivity.Companion;
				// RenderFeed is called on the target instance, with the stored Function0 as its
				// only argument besides the composer and mask.
				int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
				((SelsaTorDetailComposeActivity) target).RenderFeed((Function0) payload, composer, updatedFlags);
				return Unit.INSTANCE;
			}
		}
	}
}
