/*
 * A ConfigUpdate that holds a non-null set of updated keys; equality compares key sets against any
 * ConfigUpdate, and the hash mixes the set's hash with a constant.
 */
package app.remoteconfig;

import androidx.annotation.NonNull;

import com.google.firebase.remoteconfig.ConfigUpdate;

import java.util.Set;

public final class ConfigUpdateEvent extends ConfigUpdate {
    public final Set<String> updatedKeys;

    public ConfigUpdateEvent(Set<String> updatedKeys) {
        // Null is rejected here, so the other methods can use the set without checks.
        if (updatedKeys == null) {
            throw new NullPointerException("Null updatedKeys");
        }
        this.updatedKeys = updatedKeys;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ConfigUpdate subtype can be equal to this one, compared through its getUpdatedKeys.
        if (o instanceof ConfigUpdate) {
            ConfigUpdate update = (ConfigUpdate) o;
            return updatedKeys.equals(update.getUpdatedKeys());
        }
        return false;
    }

    @Override
    @NonNull
    public final Set<String> getUpdatedKeys() {
        return updatedKeys;
    }

    @Override
    public final int hashCode() {
        // Equal sets have equal hashes and XOR with a fixed constant keeps them equal, so hashCode
        // stays consistent with equals.
        return updatedKeys.hashCode() ^ 0xf4243;
    }

    @Override
    public final String toString() {
        return "ConfigUpdate{updatedKeys=" + updatedKeys + "}";
    }
}
