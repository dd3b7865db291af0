package calletor;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DummyDataSource;

public final class DummyDataSourceFactory implements DataSource.Factory {
    @Override
    public DataSource createDataSource() {
        // Each call returns a new DummyDataSource instead of sharing one instance.
        return new DummyDataSource();
    }
}
