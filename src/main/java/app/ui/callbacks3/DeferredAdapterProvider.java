/*
 * Kotlin Function0 whose invoke builds a list adapter, or reads a value, for one of six kinds
 * fixed at construction, casting the stored target to the type that kind expects. The adapter
 * branches compose other adapters: a horizontal wrapper around the listing's type filter, a
 * ConcatAdapter that stacks the hashtag header, spacers and feed, and an idea-board header whose
 * callback is a DeferredActionProvider of kind 8. Kinds 0 to 4 are explicit; any other value reads
 * the current reading of a Kotlin time source through reflection.
 */
package app.ui.callbacks3;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.braze.BrazeUser;
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter;
import com.zalvator.app.ui.common.adapter.HorizontalWrapperAdapter;
import com.zalvator.app.ui.home.foryou.ForYouFragment;
import com.zalvator.app.ui.idea.adapter.FeedAdapter;
import com.zalvator.app.ui.idea.hashtag.IdeaHashtagDetailActivity;
import com.zalvator.app.ui.idea.hashtag.adapter.HashtagInfoAdapter;
import com.zalvator.app.ui.product.listing.adapter.ProductTypeFilterAdapter;
import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment;
import com.zalvator.app.ui.profile.adapter.ProfileIdeaBoardHeaderAdapter;
import com.zalvator.app.ui.profile.idea.IdeaBoardFragment;

import app.compose.skeleton.ScopeParameterHelpers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.time.AbstractLongTimeSource;

public final class DeferredAdapterProvider implements Function0 {
  public final int kind;
  public final Object target;

  public DeferredAdapterProvider(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    Object obj = this.target;
    switch (this.kind) {
      case 0:
        ForYouFragment.Companion companion = ForYouFragment.Companion;
        // The spacer size comes from the space_1 dimension resource.
        return ((ForYouFragment) obj).createSpaceAdapter(com.zalvator.di.R.dimen.space_1);
      case 1:
        // Passes the String target to a static helper and returns its result.
        return BrazeUser.C((String) obj);
      case 2:
        ProductListingFragment.Companion companion2 = ProductListingFragment.Companion;
        ProductListingFragment fragment = (ProductListingFragment) obj;
        ProductTypeFilterAdapter filterAdapter = (ProductTypeFilterAdapter) fragment.productTypeFilterAdapter.getValue();
        // getDimension returns pixels as a float, and the int cast truncates it, so 12.75 becomes
        // 12.
        Integer spaceSize = (int) fragment.getResources().getDimension(com.zalvator.di.R.dimen.space_1);
        return new HorizontalWrapperAdapter(filterAdapter, spaceSize, null, null, false, null, null, 124, null);
      case 3:
        IdeaHashtagDetailActivity.Companion companion3 = IdeaHashtagDetailActivity.Companion;
        // The ConcatAdapter shows its children in array order: hashtag header, space_1 spacer,
        // feed, then a space_0 spacer.
        ConcatAdapter.Config config = ScopeParameterHelpers.PlayerErrorEvent.buildIsolatedConfig("build(...)", false);
        IdeaHashtagDetailActivity activity = (IdeaHashtagDetailActivity) obj;
        HashtagInfoAdapter hashtagAdapter = (HashtagInfoAdapter) activity.hashtagInfoAdapter.getValue();
        int spaceSize2 = (int) activity.getResources().getDimension(com.zalvator.di.R.dimen.space_1);
        EmptySpaceAdapter emptySpaceAdapter = new EmptySpaceAdapter(activity, spaceSize2, null, 4, null);
        FeedAdapter feedAdapter = activity.getFeedAdapter();
        int otherSpaceSize = (int) activity.getResources().getDimension(com.zalvator.di.R.dimen.space_0);
        RecyclerView.Adapter<?>[] adapters = new RecyclerView.Adapter[]{hashtagAdapter, emptySpaceAdapter, feedAdapter, new EmptySpaceAdapter(activity, otherSpaceSize, null, 4, null)};
        return new ConcatAdapter(config, adapters);
      case 4:
        IdeaBoardFragment.Companion companion4 = IdeaBoardFragment.Companion;
        IdeaBoardFragment fragment2 = (IdeaBoardFragment) obj;
        DeferredActionProvider headerCallback = new DeferredActionProvider(fragment2, 8);
        ProfileIdeaBoardHeaderAdapter adapter = new ProfileIdeaBoardHeaderAdapter(headerCallback);
        // The header adapter starts hidden, so it shows nothing until a later setShow call.
        adapter.setShow(false);
        return adapter;
      default:
        // Every kind outside 0 to 4, negatives included, lands here and needs an
        // AbstractLongTimeSource target.
        return readTimeSource((AbstractLongTimeSource) obj);
    }
  }

  /**
   * Calls the protected read method of AbstractLongTimeSource reflectively; setAccessible lifts
   * the access check that would otherwise make invoke throw IllegalAccessException.
   */
  private static Object readTimeSource(AbstractLongTimeSource source) {
    try {
      Method read = AbstractLongTimeSource.class.getDeclaredMethod("read");
      read.setAccessible(true);
      return read.invoke(source);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getCause();
      // Unwrapping lets callers see the original unchecked exception or error thrown by read.
      // Checked causes and lookup failures are wrapped in IllegalStateException instead.
      if (cause instanceof RuntimeException) throw (RuntimeException) cause;
      if (cause instanceof Error) throw (Error) cause;
      throw new IllegalStateException(cause);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
