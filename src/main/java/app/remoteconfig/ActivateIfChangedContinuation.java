/*
 * Decides after a fetch whether the fetched ConfigContainer is passed on. A failed or null fetch
 * gives an already completed false task, as does a fetch time equal to that of a successfully
 * loaded non-null cached container. Otherwise the container goes to remoteConfig.e.put, and the
 * returned task continues on remoteConfig.c with an ActivatedConfigContinuation.
 */
package app.remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

/**
 * Puts the fetched config into the cache only if its fetch time differs from the cached config's.
 * Resolves to "false" when nothing is put.
 */
public final class ActivateIfChangedContinuation implements Continuation<ConfigContainer, Task<Boolean>> {
    public final FirebaseRemoteConfig remoteConfig;
    public final Task<ConfigContainer> fetchTask;
    public final Task<ConfigContainer> cacheTask;

    public ActivateIfChangedContinuation(FirebaseRemoteConfig remoteConfig, Task<ConfigContainer> fetchTask, Task<ConfigContainer> cacheTask) {
        this.remoteConfig = remoteConfig;
        this.fetchTask = fetchTask;
        this.cacheTask = cacheTask;
    }

    @Override
    public final Task<Boolean> then(Task<ConfigContainer> task) {
        if (!fetchTask.isSuccessful() || fetchTask.getResult() == null) {
            return Tasks.forResult(/*result=*/ false);
        }

        ConfigContainer fetchedConfigs = fetchTask.getResult();

        // A failed or unfinished cache read does not stop the put; control falls through as though
        // nothing were cached.
        if (cacheTask.isSuccessful()) {
            ConfigContainer cachedConfigs = cacheTask.getResult();
            // Example: fetched and cached containers with the same fetch time give false; any
            // other fetch time, or a null cached result, leads to the put.
            if (cachedConfigs != null && fetchedConfigs.getFetchTime()
                    .equals(cachedConfigs.getFetchTime())) {
                return Tasks.forResult(/*result=*/ false);
            }
        }

        return remoteConfig.e.put(fetchedConfigs)
                .continueWith(remoteConfig.c, new ActivatedConfigContinuation(remoteConfig));
    }
}
