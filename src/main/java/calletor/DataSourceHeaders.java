/*
 * Supplies a response-header lookup that ignores the data source and returns Java's shared empty
 * map.
 */
package calletor;

import com.google.android.exoplayer2.upstream.DataSource;

import java.util.Collections;
import java.util.Map;

public final class DataSourceHeaders {

  /** Returns an empty response headers map. */
  @SuppressWarnings("unused")
  public static Map emptyResponseHeaders(DataSource dataSource) {
    // The returned map cannot be modified; any put throws UnsupportedOperationException.
    return Collections.emptyMap();
  }
}
