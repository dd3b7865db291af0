package calletor;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DummyDataSource;

public final class DummyDataSourceFactory implements DataSource.Factory {
    @Override
    public DataSource createDataSource() {
        // The library keeps DummyDataSource's constructor private: every call hands out its one
        // stateless instance.
        return DummyDataSource.INSTANCE;
    }
}
