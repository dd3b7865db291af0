/*
 * Uses two untyped captured values whose meaning depends on the variant. For variant 0 they are a
 * SKU and a one-argument callback; otherwise they are a UGC repository and a similar-posts
 * request. Invoke casts them to match, so the pair must fit the variant or a cast throws
 * ClassCastException.
 */
package app.lambdas;

import com.zalvator.data.data.remote.ugc.GetSimilarUGCPostsRequest;
import com.zalvator.domain.paging.ugc.UGCSimilarPostsPagingSource;
import com.zalvator.domain.repository.UGCRepositoryImpl;
import com.zalvator.model.model.product.comparison.ProductComparisonInfoModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// variant 0: SKU 번호를 콜백에 넘긴다, 그 외: 유사 UGC 게시물 페이징 소스를 만든다
public final class SimilarUGCPostsPagingSourceFactory implements Function0 {

   public final int variant;
   public final Object subject;
   public final Object argument;

   public SimilarUGCPostsPagingSourceFactory(int variant, Object subject, Object argument) {
      this.variant = variant;
      this.subject = subject;
      this.argument = argument;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      Object argument = this.argument;
      Object subject = this.subject;
      switch (this.variant) {
         case 0:
            String skuNumber = ((ProductComparisonInfoModel.Sku) subject).getSkuNumber();
            // A SKU without a number is skipped silently; Unit.INSTANCE is returned either way.
            if (skuNumber != null) {
               ((Function1) argument).invoke(skuNumber);
            }
            return Unit.INSTANCE;
         default:
            // A new paging source is built on every invoke, using the repository's service and the
            // stored request.
            return new UGCSimilarPostsPagingSource(((UGCRepositoryImpl) subject).getUgcService(), (GetSimilarUGCPostsRequest) argument);
      }
   }
}
