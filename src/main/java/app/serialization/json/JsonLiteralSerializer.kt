/*
 * Writes a JSON literal by trying typed encodings in a fixed order, quoted strings first and plain
 * text last. It reads one back by decoding a whole JSON element and checking that it is a literal.
 * The descriptor is declared as a string primitive, yet numbers and booleans are written unquoted.
 */
package app.serialization.json

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonLiteral
import kotlinx.serialization.json.asJsonDecoder
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.internal.JsonDecodingException
import kotlinx.serialization.json.verify

object JsonLiteralSerializer : KSerializer<JsonLiteral> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(
            "kotlinx.serialization.json.JsonLiteral",
            PrimitiveKind.STRING
        )

    override fun serialize(encoder: Encoder, value: JsonLiteral) {
        // Fails unless the encoder is a JSON encoder, so this serializer works only with Json
        // formats.
        verify(encoder)
        if (value.isString) {
            encoder.encodeString(value.content)
            return
        }
        // A literal tied to an inline descriptor is written as its raw content through an inline
        // encoder for that descriptor.
        value.coerceToInlineType?.let { inlineDescriptor ->
            encoder.encodeInline(inlineDescriptor)
                .encodeString(value.content)
            return
        }
        value.longOrNull?.let { longValue ->
            encoder.encodeLong(longValue)
            return
        }
        // Reached only when the content does not fit a Long; for example "18446744073709551615"
        // becomes -1 as a Long, and the ULong inline encoder writes it back unsigned.
        value.content.toULongOrNull()?.let { unsignedLongValue ->
            encoder.encodeInline(ULong.serializer().descriptor)
                .encodeLong(unsignedLongValue.toLong())
            return
        }
        // Order matters here: "42" already stopped at the Long branch, so only contents like "1.5"
        // reach this point.
        value.doubleOrNull?.let { doubleValue ->
            encoder.encodeDouble(doubleValue)
            return
        }
        value.booleanOrNull?.let { booleanValue ->
            encoder.encodeBoolean(booleanValue)
            return
        }
        // Content that matches no number or boolean, such as an unquoted word, falls back to a
        // quoted string.
        encoder.encodeString(value.content)
    }

    override fun deserialize(decoder: Decoder): JsonLiteral {
        val jsonElement =
            decoder.asJsonDecoder()
                .decodeJsonElement()
        // Objects, arrays and JsonNull are rejected here, and the -1 offset gives no position in
        // the input.
        return jsonElement as? JsonLiteral
            ?: throw JsonDecodingException(
                -1,
                "Unexpected JSON element, expected JsonLiteral, had ${jsonElement::class}",
                jsonElement.toString()
            )
    }
}
