/*
 * Static wrapper that asks an HTTP data source factory for a new data source and returns it
 * unchanged.
 */
package calletor;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

public final class HttpDataSourceHelper {

  @SuppressWarnings("unused")
  public static DataSource createDataSource(HttpDataSource.Factory factory) {
    return factory.createDataSource();
  }
}
