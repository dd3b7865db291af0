/*
 * Holds a JSONObject and, when invoked as a Function0, hands it to one of two static functions
 * selected by the construction-time mode.
 */
package app.deferred3;

import com.braze.managers.n0_2;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class JsonArgThunk implements Function0 {
    public final int mode;
    public final JSONObject json;

    public JsonArgThunk(JSONObject json, int mode) {
        this.mode = mode;
        this.json = json;
    }

    @Override
    public final Object invoke() {
        // Only mode 0 reaches n0_2.a. Every other value uses the g_2.a under
        // com.braze.models.response, with the same stored object.
        switch (mode) {
            case 0: return (Object) n0_2.a(this.json);
            default: return (Object) com.braze.models.response.g_2.a(this.json);
        }
    }
}
