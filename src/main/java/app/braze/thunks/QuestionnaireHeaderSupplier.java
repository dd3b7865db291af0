/*
 * Returns one of eight results when invoke is called, chosen by the selector set at construction:
 * a Braze-library call, a badge style object, or a new QuestionnaireHeaderAdapter. Because invoke
 * returns Object, each caller must cast to the type its selector produces.
 */
package app.braze.thunks;

import androidx.compose.runtime.ProvidableCompositionLocal;

import com.braze.Braze;
import com.braze.push.BrazeHuaweiPushHandler;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.contentcards.BrazeContentCardUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.zalvator.app.ui.questionnaire.common.adapter.QuestionnaireHeaderAdapter;
import com.zalvator.app.ui.questionnaire.room.SelectRoomFragment;
import com.zalvator.designsystem.compose.theme.BadgeKt;
import com.zalvator.designsystem.compose.theme.InformativeBadges;
import com.zalvator.designsystem.compose.theme.StatusBadges;

import kotlin.jvm.functions.Function0;

// Returns the result of one of several no-argument factories, chosen by selector.
public final class QuestionnaireHeaderSupplier implements Function0 {

   public final int selector;

   public QuestionnaireHeaderSupplier(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke() {
      switch (this.selector) {
         case 0:
            return Braze.W0();
         // Selector 1 returns the InformativeBadges singleton itself. Reading BadgeKt.statusBadges
         // beforehand initializes BadgeKt if it has not been initialized yet.
         case 1: {
            ProvidableCompositionLocal<StatusBadges> statusBadgesLocal = BadgeKt.statusBadges;
            return InformativeBadges.INSTANCE;
         }
         case 2:
            return com.braze.managers.n_2.d();
         case 3:
            return BrazeHuaweiPushHandler.d();
         case 4:
            return BrazeNotificationUtils.i0();
         case 5:
            return BrazeInAppMessageManager.E();
         case 6:
            return BrazeContentCardUtils.g();
         // Selectors above 6 or below 0 each get a newly built header adapter, after
         // SelectRoomFragment's companion is touched.
         default: {
            SelectRoomFragment.Companion companion = SelectRoomFragment.Companion;
            return new QuestionnaireHeaderAdapter();
         }
      }
   }
}
