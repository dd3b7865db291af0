/*
 * Produces a UGCPostsPagingSource on each invoke from the repository's a service, the posts
 * request, and a new UGCPostsFetcher wrapping the state flow.
 */
package app.data.callbacks;

import com.zalvator.data.data.remote.ugc.GetUGCPostsRequest;
import com.zalvator.data.data.remote.ugc.UGCService;
import com.zalvator.domain.paging.ugc.UGCPostsPagingSource;
import com.zalvator.domain.repository.UGCRepositoryImpl;
import com.zalvator.domain.repository.UGCRepositoryImpl.UGCPostsFetcher;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class UGCPostsPagingFactory implements Function0 {
    public final UGCRepositoryImpl repository;
    public final GetUGCPostsRequest request;
    /**
     * One flow shared by every fetcher this factory creates.
     */
    public final MutableStateFlow stateFlow;

    public UGCPostsPagingFactory(UGCRepositoryImpl repository, GetUGCPostsRequest request, MutableStateFlow stateFlow) {
        this.repository = repository;
        this.request = request;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object invoke() {
        UGCRepositoryImpl.Companion companion = UGCRepositoryImpl.Companion;
        UGCService ugcService = this.repository.a;
        // A fresh fetcher with a null second argument is made per call, but all of them wrap the
        // same stateFlow instance.
        UGCPostsFetcher ugcPostsFetcher = new UGCPostsFetcher(this.stateFlow, null);
        GetUGCPostsRequest request = this.request;
        return new UGCPostsPagingSource(ugcService, request, ugcPostsFetcher);
    }
}
