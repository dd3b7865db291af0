package com.zalvator.domain.mock

import com.google.gson.Gson
import com.zalvator.data.data.remote.order.shipment.GetShipmentTimeLineResponse

/**
 * Builds a delivered shipment with two tracked parcels from fixed sample data, for use without a
 * network call. The first parcel has three tracking events and the second has two. Every call
 * parses the text again and returns a new, independent object.
 */
internal fun mockShipmentTimeLine(): GetShipmentTimeLineResponse{
    // Inside a raw string the sequence \n in the warehouse address is a literal backslash followed
    // by n. JSON then decodes it as a line break, so the parsed address holds six lines. If this
    // text is turned into an ordinary quoted Kotlin string, the backslash must be doubled, as
    // getShipment does, or the line breaks reach JSON as raw control characters.
    val json ="""
        {
          "shipmentId": "3921977",
          "orderNumber": "NN20803282023",
          "latestStatus": "DELIVERED",
          "shippingMethod": "standardDelivery",
          "zalvatorCustomerSupportPhoneNo": "+66123123123",
          "expectedMinDeliveryDate": "2023-03-11T15:00:00.000Z",
          "expectedMaxDeliveryDate": "2023-03-15T15:00:00.000Z",
          "actualDeliveryDate": "2023-03-16T15:00:00.000Z",
          "isReadyToShipDelayed": false,
          "isMadeToProduct": false,
          "productionLeadTime": 0,
          "shipmentStatusLabel": "จัดส่งเรียบร้อยแล้ว",
          "shipmentDescription": "อย่าลืมรีวิวเพื่อบอกต่อประสบการณ์แก่เพื่อนนักช้อป",
          "warehouse": {
            "googleMapLocation": "https://maps.example/sample-warehouse?share",
            "address": "1 Sample Road Sample Subdistrict Sample District Sample City\nSample District\nSample City\nSample Country\n10000\n+66000000000",
            "phoneNo": "+910000000000",
            "email": null
          },
          "seller": {
            "id": "1234",
            "name": "SampleShop2",
            "phoneNo": "+910000000000"
          },
          "carrier": {
            "name": "WrVr Min Inter Express",
            "logo": "https://qa.shop.example/assets-static/logistics/carrier/logo/scg_express_new_2023_Colour.png",
            "phoneNo": "+910000000000",
            "website": "https://scg.com/tracking"
          },
          "shippingAddress": "2 Sample Lane Sample Village Sample Subdistrict Sample District Sample Province 20000",
          "timeline": [
            {
              "dateTime": "2023-03-20T15:00:00.000Z",
              "statusCode": "DELIVERED"
            },
            {
              "dateTime": "2023-03-20T15:00:00.000Z",
              "statusCode": "IN-TRANSIT"
            },
            {
              "dateTime": "2023-03-20T15:00:00.000Z",
              "statusCode": "READYTOSHIP"
            },
            {
              "dateTime": "2023-03-20T15:00:00.000Z",
              "statusCode": "ACCEPTED"
            },
            {
              "dateTime": "2023-03-20T15:00:00.000Z",
              "statusCode": "PLACED"
            }
          ],
          "tracking": [
            {
              "trackingNumber": "XXX0000001",
              "timeline": [
                {
                  "dateTime": "2022-12-22T06:57:16.001Z",
                  "statusCode": "DELIVERED",
                  "statusLabel": "พัสดุจัดส่งสำเร็จ: ศูนย์อุดรธานี",
                  "description": "ที่อยู่: 2 Sample Lane Sample Village Sample Subdistrict Sample District Sample Province 20000",
                  "carrierTracking": {
                    "carrierStatusCode": "POD",
                    "carrierStatusDesc": "พัสดุจัดส่งสำเร็จ",
                    "carrierStatusLocation": "ศูนย์อุดรธานี"
                  }
                },
                {
                  "dateTime": "2022-12-29T16:59:59Z",
                  "statusCode": "IN-TRANSIT",
                  "statusLabel": "พัสดุอยู่ระหว่างการนำส่ง: ศูนย์อุดรธานี",
                  "description": null,
                  "carrierTracking": {
                    "carrierStatusCode": "DVL",
                    "carrierStatusDesc": "พัสดุอยู่ระหว่างการนำส่ง",
                    "carrierStatusLocation": "ศูนย์อุดรธานี"
                  }
                },
                {
                  "dateTime": "2022-12-22T06:57:16Z",
                  "statusCode": "IN-TRANSIT",
                  "statusLabel": "พัสดุออกจากศูนย์ต้นทาง: ศูนย์กระจาย คลังกิ่งแก้ว",
                  "description": null,
                  "carrierTracking": {
                    "carrierStatusCode": "TKL",
                    "carrierStatusDesc": "พัสดุออกจากศูนย์ต้นทาง",
                    "carrierStatusLocation": "ศูนย์กระจาย คลังกิ่งแก้ว"
                  }
                }
              ]
            },
            {
              "trackingNumber": "XXX0000002",
              "timeline": [
                {
                  "dateTime": "2022-12-22T06:57:16Z",
                  "statusCode": "DELIVERED",
                  "statusLabel": "พัสดุจัดส่งสำเร็จ: ศูนย์อุดรธานี",
                  "description": "ที่อยู่: 2 Sample Lane Sample Village Sample Subdistrict Sample District Sample Province 20000",
                  "carrierTracking": {
                    "carrierStatusCode": "POD",
                    "carrierStatusDesc": "พัสดุจัดส่งสำเร็จ",
                    "carrierStatusLocation": "ศูนย์อุดรธานี"
                  }
                },
                {
                  "dateTime": "2022-12-22T06:57:16Z",
                  "statusCode": "IN-TRANSIT",
                  "statusLabel": "พัสดุอยู่ระหว่างการนำส่ง: ศูนย์อุดรธานี",
                  "description": null,
                  "carrierTracking": {
                    "carrierStatusCode": "DVL",
                    "carrierStatusDesc": "พัสดุอยู่ระหว่างการนำส่ง",
                    "carrierStatusLocation": "ศูนย์อุดรธานี"
                  }
                }
              ]
            }
          ]
        }
    """.trimIndent()
    // Gson fills the response reflectively, and the instance is built fresh on every call. Keys
    // absent from the JSON stay null or at their JVM default, even where the Kotlin type is
    // non-null. Keys the class does not declare are dropped without error. Malformed text makes
    // fromJson throw instead of returning a partial object, so any edit to the literal above must
    // remain valid JSON.
    return Gson().fromJson(json, GetShipmentTimeLineResponse::class.java)
}

/**
 * Returns the same shipment as mockShipmentTimeLine, but as unparsed JSON text. This suits callers
 * that run their own deserialisation. The two literals are kept separately, so a change to one is
 * not reflected in the other.
 */
internal fun getShipment(): String {
    // Each line is built with escaped quotes and an explicit "\n", so the result is pretty-printed
    // JSON. The address uses "\\n" so that the emitted JSON carries the escape sequence rather
    // than a real line break inside the string value.
    return "{\n" +
            "  \"shipmentId\": \"3921977\",\n" +
            "  \"orderNumber\": \"NN20803282023\",\n" +
            "  \"latestStatus\": \"DELIVERED\",\n" +
            "  \"shippingMethod\": \"standardDelivery\",\n" +
            "  \"zalvatorCustomerSupportPhoneNo\": \"+66123123123\",\n" +
            "  \"expectedMinDeliveryDate\": \"2023-03-11T15:00:00.000Z\",\n" +
            "  \"expectedMaxDeliveryDate\": \"2023-03-15T15:00:00.000Z\",\n" +
            "  \"actualDeliveryDate\": \"2023-03-16T15:00:00.000Z\",\n" +
            "  \"isReadyToShipDelayed\": false,\n" +
            "  \"isMadeToProduct\": false,\n" +
            "  \"productionLeadTime\": 0,\n" +
            "  \"shipmentStatusLabel\": \"จัดส่งเรียบร้อยแล้ว\",\n" +
            "  \"shipmentDescription\": \"อย่าลืมรีวิวเพื่อบอกต่อประสบการณ์แก่เพื่อนนักช้อป\",\n" +
            "  \"warehouse\": {\n" +
            "    \"googleMapLocation\": \"https://maps.example/sample-warehouse?share\",\n" +
            "    \"address\": \"1 Sample Road Sample Subdistrict Sample District Sample City\\nSample District\\nSample City\\nSample Country\\n10000\\n+66000000000\",\n" +
            "    \"phoneNo\": \"+910000000000\",\n" +
            "    \"email\": null\n" +
            "  },\n" +
            "  \"seller\": {\n" +
            "    \"id\": \"1234\",\n" +
            "    \"name\": \"SampleShop2\",\n" +
            "    \"phoneNo\": \"+910000000000\"\n" +
            "  },\n" +
            "  \"carrier\": {\n" +
            "    \"name\": \"WrVr Min Inter Express\",\n" +
            "    \"logo\": \"https://qa.shop.example/assets-static/logistics/carrier/logo/scg_express_new_2023_Colour.png\",\n" +
            "    \"phoneNo\": \"+910000000000\",\n" +
            "    \"website\": \"https://scg.com/tracking\"\n" +
            "  },\n" +
            "  \"shippingAddress\": \"2 Sample Lane Sample Village Sample Subdistrict Sample District Sample Province 20000\",\n" +
            "  \"timeline\": [\n" +
            "    {\n" +
            "      \"dateTime\": \"2023-03-20T15:00:00.000Z\",\n" +
            "      \"statusCode\": \"DELIVERED\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dateTime\": \"2023-03-20T15:00:00.000Z\",\n" +
            "      \"statusCode\": \"IN-TRANSIT\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dateTime\": \"2023-03-20T15:00:00.000Z\",\n" +
            "      \"statusCode\": \"READYTOSHIP\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dateTime\": \"2023-03-20T15:00:00.000Z\",\n" +
            "      \"statusCode\": \"ACCEPTED\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dateTime\": \"2023-03-20T15:00:00.000Z\",\n" +
            "      \"statusCode\": \"PLACED\"\n" +
            "    }\n" +
            "  ],\n" +
            "  \"tracking\": [\n" +
            "    {\n" +
            "      \"trackingNumber\": \"XXX0000001\",\n" +
            "      \"timeline\": [\n" +
            "        {\n" +
            "          \"dateTime\": \"2022-12-22T06:57:16.001Z\",\n" +
            "          \"statusCode\": \"DELIVERED\",\n" +
            "          \"statusLabel\": \"พัสดุจัดส่งสำเร็จ: ศูนย์อุดรธานี\",\n" +
            "          \"description\": \"ที่อยู่: 2 Sample Lane Sample Village Sample Subdistrict Sample District Sample Province 20000\",\n" +
            "          \"carrierTracking\": {\n" +
            "            \"carrierStatusCode\": \"POD\",\n" +
            "            \"carrierStatusDesc\": \"พัสดุจัดส่งสำเร็จ\",\n" +
            "            \"carrierStatusLocation\": \"ศูนย์อุดรธานี\"\n" +
            "          }\n" +
            "        },\n" +
            "        {\n" +
            "          \"dateTime\": \"2022-12-29T16:59:59Z\",\n" +
            "          \"statusCode\": \"IN-TRANSIT\",\n" +
            "          \"statusLabel\": \"พัสดุอยู่ระหว่างการนำส่ง: ศูนย์อุดรธานี\",\n" +
            "          \"description\": null,\n" +
            "          \"carrierTracking\": {\n" +
            "            \"carrierStatusCode\": \"DVL\",\n" +
            "            \"carrierStatusDesc\": \"พัสดุอยู่ระหว่างการนำส่ง\",\n" +
            "            \"carrierStatusLocation\": \"ศูนย์อุดรธานี\"\n" +
            "          }\n" +
            "        },\n" +
            "        {\n" +
            "          \"dateTime\": \"2022-12-22T06:57:16Z\",\n" +
            "          \"statusCode\": \"IN-TRANSIT\",\n" +
            "          \"statusLabel\": \"พัสดุออกจากศูนย์ต้นทาง: ศูนย์กระจาย คลังกิ่งแก้ว\",\n" +
            "          \"description\": null,\n" +
            "          \"carrierTracking\": {\n" +
            "            \"carrierStatusCode\": \"TKL\",\n" +
            "            \"carrierStatusDesc\": \"พัสดุออกจากศูนย์ต้นทาง\",\n" +
            "            \"carrierStatusLocation\": \"ศูนย์กระจาย คลังกิ่งแก้ว\"\n" +
            "          }\n" +
            "        }\n" +
            "      ]\n" +
            "    },\n" +
            "    {\n" +
            "      \"trackingNumber\": \"XXX0000002\",\n" +
            "      \"timeline\": [\n" +
            "        {\n" +
            "          \"dateTime\": \"2022-12-22T06:57:16Z\",\n" +
            "          \"statusCode\": \"DELIVERED\",\n" +
            "          \"statusLabel\": \"พัสดุจัดส่งสำเร็จ: ศูนย์อุดรธานี\",\n" +
            "          \"description\": \"ที่อยู่: 2 Sample Lane Sample Village Sample Subdistrict Sample District Sample Province 20000\",\n" +
            "          \"carrierTracking\": {\n" +
            "            \"carrierStatusCode\": \"POD\",\n" +
            "            \"carrierStatusDesc\": \"พัสดุจัดส่งสำเร็จ\",\n" +
            "            \"carrierStatusLocation\": \"ศูนย์อุดรธานี\"\n" +
            "          }\n" +
            "        },\n" +
            "        {\n" +
            "          \"dateTime\": \"2022-12-22T06:57:16Z\",\n" +
            "          \"statusCode\": \"IN-TRANSIT\",\n" +
            "          \"statusLabel\": \"พัสดุอยู่ระหว่างการนำส่ง: ศูนย์อุดรธานี\",\n" +
            "          \"description\": null,\n" +
            "          \"carrierTracking\": {\n" +
            "            \"carrierStatusCode\": \"DVL\",\n" +
            "            \"carrierStatusDesc\": \"พัสดุอยู่ระหว่างการนำส่ง\",\n" +
            "            \"carrierStatusLocation\": \"ศูนย์อุดรธานี\"\n" +
            "          }\n" +
            "        }\n" +
            "      ]\n" +
            "    }\n" +
            "  ]\n" +
            "}"
}
