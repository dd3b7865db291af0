/*
 * Provides fixed style payloads, parsed with Gson from inline JSON, using the same pairing of a
 * string function and a parsing function as the idea mocks. mockMyStyle yields a result with two
 * score lists, one nested under mainPage and one at the top level, while mockStyle yields a single
 * style record. Colors travel as hex strings such as #000000 or #FFFFFF and scores as whole
 * numbers, so the response classes decide how these are read. Every call builds a new Gson and
 * returns a newly parsed object.
 */
package com.zalvator.domain.mock

import com.google.gson.Gson
import com.zalvator.data.data.remote.mystyle.MyStyleResponse
import com.zalvator.data.data.remote.style.GetStyleResponse

/**
 * Parses getMyStyle into MyStyleResponse. Gson skips any key the class does not declare rather
 * than failing the parse.
 */
fun mockMyStyle(): MyStyleResponse {
    return Gson().fromJson(getMyStyle(), MyStyleResponse::class.java)
}

/**
 * mainPage carries its own imageUrl and textColor, plus three scored styles with ids 1, 2 and 3
 * and scores 65, 25 and 15, which add up to 105. The top-level scores list holds only style id 1
 * with score 65, but with a different imageUrl, so code reading one list cannot assume the other
 * matches it. All three descriptions share the same text, and only the Japandi entry uses white
 * for textColor and styleColor.
 */
fun getMyStyle(): String {
    return """
            {
              "data": {
                "mainPage": {
                  "imageUrl": "https://hips.hearstapps.com/hmg-prod.s3.amazonaws.com/images/ghk040121homefeature-007-1621516143.jpg?resize=280:*",
                  "textColor": "#000000",
                  "scores": [
                    {
                      "style": {
                        "id": "1",
                        "name": "Modern",
                        "description": "Modern architecture, or modernist architecture, was an architectural movement or architectural style based upon new and innovative technologies of construction, particularly the use of glass, steel, and reinforced concrete; the idea that form should follow function (functionalism); an embrace of minimalism; and a rejection of ornament.[1] It emerged in the first half of the 20th century and became dominant after World War II until the 1980s, when it was gradually replaced as the principal style for institutional and corporate buildings by postmodern architecture.",
                        "imageUrl": "https://hips.hearstapps.com/hmg-prod.s3.amazonaws.com/images/ghk040121homefeature-007-1621516143.jpg?resize=280:*",
                        "textColor": "#000000",
                        "styleColor": "#000000"
                      },
                      "score": 65
                    },
                    {
                      "style": {
                        "id": "2",
                        "name": "Scandinavian",
                        "description": "Modern architecture, or modernist architecture, was an architectural movement or architectural style based upon new and innovative technologies of construction, particularly the use of glass, steel, and reinforced concrete; the idea that form should follow function (functionalism); an embrace of minimalism; and a rejection of ornament.[1] It emerged in the first half of the 20th century and became dominant after World War II until the 1980s, when it was gradually replaced as the principal style for institutional and corporate buildings by postmodern architecture.",
                        "imageUrl": "https://hips.hearstapps.com/hmg-prod.s3.amazonaws.com/images/ghk040121homefeature-008-1621520938.jpg?resize=230:*",
                        "textColor": "#000000",
                        "styleColor": "#000000"
                      },
                      "score": 25
                    },
                    {
                      "style": {
                        "id": "3",
                        "name": "Japandi",
                        "description": "Modern architecture, or modernist architecture, was an architectural movement or architectural style based upon new and innovative technologies of construction, particularly the use of glass, steel, and reinforced concrete; the idea that form should follow function (functionalism); an embrace of minimalism; and a rejection of ornament.[1] It emerged in the first half of the 20th century and became dominant after World War II until the 1980s, when it was gradually replaced as the principal style for institutional and corporate buildings by postmodern architecture.",
                        "imageUrl": "https://hips.hearstapps.com/hmg-prod.s3.amazonaws.com/images/ghk040121homefeature-018-1621461323.jpg?resize=280:*",
                        "textColor": "#FFFFFF",
                        "styleColor": "#FFFFFF"
                      },
                      "score": 15
                    }
                  ]
                },
                "scores": [
                  {
                    "style": {
                      "id": "1",
                      "name": "Modern",
                      "description": "Modern architecture, or modernist architecture, was an architectural movement or architectural style based upon new and innovative technologies of construction, particularly the use of glass, steel, and reinforced concrete; the idea that form should follow function (functionalism); an embrace of minimalism; and a rejection of ornament.[1] It emerged in the first half of the 20th century and became dominant after World War II until the 1980s, when it was gradually replaced as the principal style for institutional and corporate buildings by postmodern architecture.",
                      "imageUrl": "https://domain/image.png",
                      "textColor": "#000000",
                      "styleColor": "#000000"
                    },
                    "score": 65
                  }
                ]
              }
            }
        """.trimIndent()
}

/**
 * Parses getStyle into GetStyleResponse, whose data is a single style object rather than the score
 * wrappers used in getMyStyle.
 */
fun mockStyle(): GetStyleResponse {
    return Gson().fromJson(getStyle(), GetStyleResponse::class.java)
}

/**
 * Describes style id 1, named Modern, and is the only payload here with a mainPageUrl key. Its
 * imageUrl and mainPageUrl hold the same value, which differs from the image that id 1 has in
 * getMyStyle.
 */
fun getStyle(): String {
    return """
            {
              "data": {
                "id": "1",
                "name": "Modern",
                "description": "Modern architecture, or modernist architecture, was an architectural movement or architectural style based upon new and innovative technologies of construction, particularly the use of glass, steel, and reinforced concrete; the idea that form should follow function (functionalism); an embrace of minimalism; and a rejection of ornament.[1] It emerged in the first half of the 20th century and became dominant after World War II until the 1980s, when it was gradually replaced as the principal style for institutional and corporate buildings by postmodern architecture.",
                "imageUrl": "https://hips.hearstapps.com/hmg-prod.s3.amazonaws.com/images/ghk040121homefeature-008-1621520938.jpg?resize=230:*",
                "mainPageUrl": "https://hips.hearstapps.com/hmg-prod.s3.amazonaws.com/images/ghk040121homefeature-008-1621520938.jpg?resize=230:*",
                "textColor": "#000000",
                "styleColor": "#000000"
              }
            }
        """.trimIndent()
}
