/*
 * Adapts a zzdf to the zzjz interface by pure pass-through. Each override hands its arguments to
 * the delegate method with the same name and parameter list, and returns that result untouched.
 * Nullability, exceptions and threading are therefore whatever zzdf does. The class keeps no state
 * besides the delegate and adds no checks of its own.
 */
package analytics;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.measurement.zzdf;
import com.google.android.gms.measurement.internal.zzil;
import com.google.android.gms.measurement.internal.zzim;
import com.google.android.gms.measurement.internal.zzjz;

import java.util.List;
import java.util.Map;

/** Implements {@link zzjz} by forwarding all calls to a {@link zzdf}. */
public final class MeasurementDelegate implements zzjz {

  /**
   * Assigned once in the constructor and never replaced. If it is null, every method throws
   * NullPointerException on its first use.
   */
  public final zzdf delegate;

  public MeasurementDelegate(zzdf delegate) {
    this.delegate = delegate;
  }

  @Override
  public final int zza(String str) {
    return delegate.zza(str);
  }

  @Override
  public final void zzb(String str) {
    delegate.zzb(str);
  }

  @Override
  public final void zzc(String str) {
    delegate.zzc(str);
  }

  @Nullable
  @Override
  public final String zzf() {
    return delegate.zzf();
  }

  @Nullable
  @Override
  public final String zzg() {
    return delegate.zzg();
  }

  @Nullable
  @Override
  public final String zzh() {
    return delegate.zzh();
  }

  @Nullable
  @Override
  public final String zzi() {
    return delegate.zzi();
  }

  @Override
  public final long zza() {
    return delegate.zza();
  }

  @Override
  public final void zzb(String first, String second, Bundle bundle) {
    // This three-argument overload carries no @Nullable marks, unlike the zza overload of the same
    // shape below, which marks the second string and the bundle as nullable.
    delegate.zzb(first, second, bundle);
  }

  @Nullable
  @Override
  public final Object zza(int i) {
    return delegate.zza(i);
  }

  @Override
  public final void zzb(zzil zzil) {
    delegate.zzb(zzil);
  }

  @Override
  public final List<Bundle> zza(@Nullable String first, @Nullable String second) {
    return delegate.zza(first, second);
  }

  @Override
  public final Map<String, Object> zza(
      @Nullable String first,
      @Nullable String second,
      boolean flag) {
    return delegate.zza(first, second, flag);
  }

  @Override
  public final void zza(String first,
      @Nullable String second,
      @Nullable Bundle bundle) {
    delegate.zza(first, second, bundle);
  }

  @Override
  public final void zza(String first,
      String second,
      Bundle bundle,
      long longValue) {
    // The long is forwarded as is; no range or unit is checked here.
    delegate.zza(first, second, bundle, longValue);
  }

  @Override
  public final void zza(zzil zzil) {
    delegate.zza(zzil);
  }

  @Override
  public final void zza(Bundle bundle) {
    delegate.zza(bundle);
  }

  @Override
  public final void zza(zzim zzim) {
    delegate.zza(zzim);
  }
}
