/*
 * Supplies canned idea-board responses by parsing fixed JSON text with Gson into the remote
 * response types. Each string function returns the raw JSON, and its paired mock function parses
 * it. Every call creates a new Gson and a freshly parsed object, so changes made to one result
 * never show up in the next. The single-board and updated-board payloads share one board id, so a
 * caller can treat the second as an edited version of the first.
 */
package com.zalvator.domain.mock

import com.google.gson.Gson
import com.zalvator.data.data.remote.idea.GetIdeaBoardResponse
import com.zalvator.data.data.remote.idea.GetIdeaResponse

/**
 * Parses the three-item board from getIdeaBoard. Gson fills the fields whose names match the JSON
 * keys and leaves any field with no matching key at its default.
 */
fun mockIdeaBoard(): GetIdeaResponse {
    return Gson().fromJson(getIdeaBoard(), GetIdeaResponse::class.java)
}

/**
 * Holds one board whose items have one, one and two image entries in postContents, each with an
 * empty caption.
 */
fun getIdeaBoard(): String {
    return """
        {
          "data": {
            "id": "e87e2635-2428-4b31-afed-f85c66d5008e",
            "name": "My favorite living room",
            "items": [
              {
                "postId": "e87e2635-2428-4b31-afed-f85c66d5008e",
                "postContents": [
                  {
                    "imageUrl": "https://picsum.photos/300/201"
                  }
                ],
                "caption": ""
              },
               {
                "postId": "e97e2635-2428-4b31-afed-f85c66d5007e",
                "postContents": [
                  {
                    "imageUrl": "https://picsum.photos/300/201"
                  }
                ],
                "caption": ""
              },
               {
                "postId": "e07e2635-2428-4b31-afed-f85c66d5006e",
                "postContents": [
                  {
                    "imageUrl": "https://picsum.photos/300/201"
                  },
                  {
                    "imageUrl": "https://picsum.photos/300/201"
                  }
                ],
                "caption": ""
              }
            ]
          }
        }
    """.trimIndent()
}

/**
 * Unlike the single-board mocks, data here is a JSON array, so GetIdeaBoardResponse has to model a
 * list. The array holds one board with an empty items array.
 */
fun mockIdeasBoard(): GetIdeaBoardResponse {
    return Gson().fromJson(getIdeasBoard(), GetIdeaBoardResponse::class.java)
}

fun getIdeasBoard(): String {
    return """
        {
          "data": [
            {
              "id": "e87e2635-2428-4b31-afed-f85c66d5008e",
              "name": "My favorite living room",
              "items": []
            }
          ]
        }
    """.trimIndent()
}

fun mockUpdateIdeaBoard(): GetIdeaResponse {
    return Gson().fromJson(getUpdateIdeaBoard(), GetIdeaResponse::class.java)
}

/**
 * Uses the same board id as getIdeaBoard, with a new name and four items. The fourth item repeats
 * the third item's postId and contents.
 */
fun getUpdateIdeaBoard(): String {
    return """
        {
          "data": {
            "id": "e87e2635-2428-4b31-afed-f85c66d5008e",
            "name": "Living room and design",
            "items": [
              {
                "postId": "e87e2635-2428-4b31-afed-f85c66d5008e",
                "postContents": [
                  {
                    "imageUrl": "https://picsum.photos/300/201"
                  }
                ],
                "caption": ""
              },
               {
                "postId": "e97e2635-2428-4b31-afed-f85c66d5007e",
                "postContents": [
                  {
                    "imageUrl": "https://picsum.photos/300/201"
                  }
                ],
                "caption": ""
              },
               {
                "postId": "e07e2635-2428-4b31-afed-f85c66d5006e",
                "postContents": [
                  {
                    "imageUrl": "https://picsum.photos/300/201"
                  },
                  {
                    "imageUrl": "https://picsum.photos/300/201"
                  }
                ],
                "caption": ""
              },
              {
                "postId": "e07e2635-2428-4b31-afed-f85c66d5006e",
                "postContents": [
                  {
                    "imageUrl": "https://picsum.photos/300/201"
                  },
                  {
                    "imageUrl": "https://picsum.photos/300/201"
                  }
                ],
                "caption": ""
              }
            ]
          }
        }
    """.trimIndent()
}
