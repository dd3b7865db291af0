/*
 * A Json subclass that passes its configuration and serializers module unchanged to the
 * kotlinx.serialization Json base constructor.
 */
package app.serialization.json

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.modules.SerializersModule

class AppJson(
    builder: JsonConfiguration,
    serializersModule: SerializersModule
) : Json(builder, serializersModule)
