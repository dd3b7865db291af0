/*
 * Supplies a fixed questionnaire without any network call by parsing an embedded JSON text into
 * the same QuestionnaireResponse type used for remote data. The JSON lives in a file-private
 * constant, and the single public function is the only way to reach it. Each call parses the text
 * again, so nothing is cached or shared between calls. The JSON holds five steps in order: STYLE,
 * ROOM, CONTENT, LOGIN and OTP.
 */
package com.zalvator.data.data.mock

import com.google.gson.Gson
import com.zalvator.data.data.remote.questionnaire.QuestionnaireResponse

/**
 * Raw string, so backslashes and quotes are taken literally, but a "$" followed by a name would
 * still be read as a Kotlin template, which would also stop this from being a const. The leading
 * newline and indentation stay in the value, and Gson skips whitespace before the JSON starts. The
 * STYLE step has 40 images with minAnswers 3 and maxAnswers 7. Every image's scores add up to 100,
 * as one style at 100 or a pair such as 60 and 40. ROOM and CONTENT set minAnswers 0 and have no
 * maxAnswers key.
 */
private const val questionnaireResponse = """
  {
  "data": [
    {
      "type": "STYLE",
      "title": "แต่งบ้านแบบภาพไหนตรงใจคุณที่สุด",
      "description": "เลือกอย่างน้อย 3 ภาพ เพื่อให้คุณเพลิดเพลินกับสไตล์และไอเท็มที่ใช่บนฟีดของคุณ",
      "minAnswers": 3,
      "maxAnswers": 7,
      "data": [
        {
          "id": "0zuk3ut2kga48ndp",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/quizs/shutterstock_569028376.jpg",
          "imageName": "glamorous_0",
          "scores": [
            {
              "id": "glamorous",
              "score": 60
            },
            {
              "id": "transitional",
              "score": 40
            }
          ]
        },
        {
          "id": "22upkh2jphtnysbw",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/quizs/shutterstock_712261618.jpg",
          "imageName": "transitional_0",
          "scores": [
            {
              "id": "transitional",
              "score": 70
            },
            {
              "id": "glamorous",
              "score": 30
            }
          ]
        },
        {
          "id": "3na22udsfh0y9xas",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/quizs/shutterstock_254811946.jpg",
          "imageName": "shabby_chic_0",
          "scores": [
            {
              "id": "shabby_chic",
              "score": 100
            }
          ]
        },
        {
          "id": "49qu1u95v9qnus5n",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/quizs/shutterstock_1310390437.jpg",
          "imageName": "midcentury_modern_0",
          "scores": [
            {
              "id": "midcentury_modern",
              "score": 70
            },
            {
              "id": "industrial",
              "score": 30
            }
          ]
        },
        {
          "id": "5cyvcc2h5q2vs9g3",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/quizs/shutterstock_524226130.jpg",
          "imageName": "shabby_chic_1",
          "scores": [
            {
              "id": "shabby_chic",
              "score": 100
            }
          ]
        },
        {
          "id": "5s702dg8ynjhpyay",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/quizs/shutterstock_564983497.jpg",
          "imageName": "glamorous_1",
          "scores": [
            {
              "id": "glamorous",
              "score": 80
            },
            {
              "id": "transitional",
              "score": 20
            }
          ]
        },
        {
          "id": "6sq5pphjfnxp0j15",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/quizs/shutterstock_1082276186.jpg",
          "imageName": "shabby_chic_2",
          "scores": [
            {
              "id": "shabby_chic",
              "score": 90
            },
            {
              "id": "industrial",
              "score": 10
            }
          ]
        },
        {
          "id": "74nmhs7y8fn634qw",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/quizs/shutterstock_1930292162.jpg",
          "imageName": "glamorous_2",
          "scores": [
            {
              "id": "glamorous",
              "score": 80
            },
            {
              "id": "transitional",
              "score": 20
            }
          ]
        },
        {
          "id": "7smum73d3bhfyxfg",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/quizs/shutterstock_1812887200.jpg",
          "imageName": "industrial_0",
          "scores": [
            {
              "id": "industrial",
              "score": 90
            },
            {
              "id": "midcentury_modern",
              "score": 10
            }
          ]
        },
        {
          "id": "9akr6ca2bvtsqh66",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/quizs/shutterstock_1963984624.jpg",
          "imageName": "japandi_0",
          "scores": [
            {
              "id": "japandi",
              "score": 90
            },
            {
              "id": "scandinavian",
              "score": 10
            }
          ]
        },
        {
          "id": "bj4s1x3m6s3ghwkg",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/quizs/shutterstock_271333949.jpg",
          "imageName": "glamorous_3",
          "scores": [
            {
              "id": "glamorous",
              "score": 60
            },
            {
              "id": "transitional",
              "score": 40
            }
          ]
        },
        {
          "id": "dwk2rux8m1hb8wwb",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/quizs/shutterstock_1929872735.jpg",
          "imageName": "midcentury_modern_1",
          "scores": [
            {
              "id": "scandinavian",
              "score": 100
            }
          ]
        },
        {
          "id": "g1mn0bacg8trqtgr",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/quizs/shutterstock_769943932.jpg",
          "imageName": "shabby_chic_3",
          "scores": [
            {
              "id": "shabby_chic",
              "score": 100
            }
          ]
        },
        {
          "id": "g35ecmxrctpmmv1k",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/quizs/shutterstock_1276888387.jpg",
          "imageName": "scandinavian_0",
          "scores": [
            {
              "id": "scandinavian",
              "score": 80
            },
            {
              "id": "japandi",
              "score": 20
            }
          ]
        },
        {
          "id": "gny6d89hkdenjr1v",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/quizs/shutterstock_1908026620.jpg",
          "imageName": "transitional_1",
          "scores": [
            {
              "id": "transitional",
              "score": 90
            },
            {
              "id": "glamorous",
              "score": 10
            }
          ]
        },
        {
          "id": "hfxtzmbbt2mb02zn",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/quizs/shutterstock_600733118.jpg",
          "imageName": "industrial_1",
          "scores": [
            {
              "id": "industrial",
              "score": 100
            }
          ]
        },
        {
          "id": "hq5s7nc32x8rqhe4",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/quizs/shutterstock_1609323700.jpg",
          "imageName": "japandi_1",
          "scores": [
            {
              "id": "japandi",
              "score": 70
            },
            {
              "id": "scandinavian",
              "score": 30
            }
          ]
        },
        {
          "id": "huyqpj4v0txvt9v8",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/quizs/shutterstock_794252914.jpg",
          "imageName": "industrial_2",
          "scores": [
            {
              "id": "industrial",
              "score": 100
            }
          ]
        },
        {
          "id": "hv06dnqy1dqu56rk",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/quizs/shutterstock_695973172.jpg",
          "imageName": "industrial_3",
          "scores": [
            {
              "id": "industrial",
              "score": 90
            },
            {
              "id": "scandinavian",
              "score": 10
            }
          ]
        },
        {
          "id": "hwvhw3gnj9dxn33w",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/quizs/shutterstock_1157346772-2.jpg",
          "imageName": "midcentury_modern_2",
          "scores": [
            {
              "id": "midcentury_modern",
              "score": 80
            },
            {
              "id": "scandinavian",
              "score": 20
            }
          ]
        },
        {
          "id": "jj29s6zqmk97x0k5",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/quizs/shutterstock_1779127019.jpg",
          "imageName": "glamorous_4",
          "scores": [
            {
              "id": "glamorous",
              "score": 60
            },
            {
              "id": "transitional",
              "score": 40
            }
          ]
        },
        {
          "id": "kh1jk754pxes8h29",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/quizs/shutterstock_1364038343.jpg",
          "imageName": "shabby_chic_4",
          "scores": [
            {
              "id": "shabby_chic",
              "score": 100
            }
          ]
        },
        {
          "id": "khjwdabah51fhnc2",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/quizs/shutterstock_159028481.jpg",
          "imageName": "transitional_2",
          "scores": [
            {
              "id": "transitional",
              "score": 80
            },
            {
              "id": "shabby_chic",
              "score": 20
            }
          ]
        },
        {
          "id": "myyztydq0jvq416k",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/quizs/shutterstock_680854861.jpg",
          "imageName": "scandinavian_1",
          "scores": [
            {
              "id": "scandinavian",
              "score": 90
            },
            {
              "id": "industrial",
              "score": 10
            }
          ]
        },
        {
          "id": "n4es7j2svrcvsezt",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/quizs/shutterstock_1603874011.jpg",
          "imageName": "midcentury_modern_3",
          "scores": [
            {
              "id": "midcentury_modern",
              "score": 80
            },
            {
              "id": "scandinavian",
              "score": 20
            }
          ]
        },
        {
          "id": "nrvchbctv83v9nrt",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/quizs/shutterstock_1839227305.jpg",
          "imageName": "industrial_4",
          "scores": [
            {
              "id": "industrial",
              "score": 70
            },
            {
              "id": "glamorous",
              "score": 30
            }
          ]
        },
        {
          "id": "nw2v2ckyq3yq1cu7",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/quizs/shutterstock_1451023706.jpg",
          "imageName": "scandinavian_2",
          "scores": [
            {
              "id": "scandinavian",
              "score": 80
            },
            {
              "id": "midcentury_modern",
              "score": 20
            }
          ]
        },
        {
          "id": "p3cfp4z34ym2bsfk",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/quizs/shutterstock_1567371268.jpg",
          "imageName": "glamorous_5",
          "scores": [
            {
              "id": "industrial",
              "score": 70
            },
            {
              "id": "glamorous",
              "score": 30
            }
          ]
        },
        {
          "id": "phudwjv1r78ggcgv",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/quizs/shutterstock_730925404.jpg",
          "imageName": "transitional_3",
          "scores": [
            {
              "id": "transitional",
              "score": 90
            },
            {
              "id": "glamorous",
              "score": 10
            }
          ]
        },
        {
          "id": "qjc15rhbuxnps1q9",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/quizs/shutterstock_1963390150.jpg",
          "imageName": "midcentury_modern_4",
          "scores": [
            {
              "id": "midcentury_modern",
              "score": 60
            },
            {
              "id": "scandinavian",
              "score": 40
            }
          ]
        },
        {
          "id": "r6vv4eqw2dtdm4qm",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/quizs/shutterstock_1182182920.jpg",
          "imageName": "scandinavian_3",
          "scores": [
            {
              "id": "scandinavian",
              "score": 60
            },
            {
              "id": "japandi",
              "score": 40
            }
          ]
        },
        {
          "id": "rpt7v9hgyvv3r2hm",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/quizs/shutterstock_1724144089.jpg",
          "imageName": "shabby_chic_5",
          "scores": [
            {
              "id": "shabby_chic",
              "score": 90
            },
            {
              "id": "industrial",
              "score": 10
            }
          ]
        },
        {
          "id": "segbs8ey8n07p2r4",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/quizs/shutterstock_1894377529.jpg",
          "imageName": "japandi_2",
          "scores": [
            {
              "id": "japandi",
              "score": 70
            },
            {
              "id": "scandinavian",
              "score": 30
            }
          ]
        },
        {
          "id": "tnbcj3rn36yt6ey9",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/quizs/shutterstock_2028772064.jpg",
          "imageName": "japandi_3",
          "scores": [
            {
              "id": "japandi",
              "score": 90
            },
            {
              "id": "scandinavian",
              "score": 10
            }
          ]
        },
        {
          "id": "v37np8mducf6jr52",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/quizs/shutterstock_706186432.jpg",
          "imageName": "transitional_4",
          "scores": [
            {
              "id": "transitional",
              "score": 70
            },
            {
              "id": "glamorous",
              "score": 30
            }
          ]
        },
        {
          "id": "vbghuh1nb727nvu7",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/quizs/shutterstock_1009463821.jpg",
          "imageName": "industrial_5",
          "scores": [
            {
              "id": "industrial",
              "score": 50
            },
            {
              "id": "midcentury_modern",
              "score": 50
            }
          ]
        },
        {
          "id": "x2exg22mpbur31hv",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/quizs/shutterstock_1950159412.jpg",
          "imageName": "japandi_4",
          "scores": [
            {
              "id": "japandi",
              "score": 90
            },
            {
              "id": "scandinavian",
              "score": 10
            }
          ]
        },
        {
          "id": "xdq5z6dhxs6aeehe",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/quizs/shutterstock_1944474898.jpg",
          "imageName": "scandinavian_4",
          "scores": [
            {
              "id": "japandi",
              "score": 50
            },
            {
              "id": "scandinavian",
              "score": 50
            }
          ]
        },
        {
          "id": "y30z44zrs5enwd3j",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/quizs/shutterstock_663724864.jpg",
          "imageName": "industrial_6",
          "scores": [
            {
              "id": "industrial",
              "score": 100
            }
          ]
        },
        {
          "id": "znx883z2tf5b7xy0",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/quizs/shutterstock_1210419055.jpg",
          "imageName": "glamorous_6",
          "scores": [
            {
              "id": "glamorous",
              "score": 80
            },
            {
              "id": "transitional",
              "score": 20
            }
          ]
        }
      ]
    },
    {
      "type": "ROOM",
      "title": "คุณมีแผนแต่งห้องไหนบ้าง",
      "description": "เลือกหลายห้องได้ตามต้องการ ให้จินตนาการพาไปให้สุด",
      "minAnswers": 0,
      "data": [
        {
          "id": "2jc8cvrjrm26tcq8",
          "name": "ห้องนั่งเล่น",
          "analyticName": "Living Room",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/icons/LivingRoom.svg"
        },
        {
          "id": "d9fnjjjnz7qa3h6h",
          "name": "ห้องกินข้าว",
          "analyticName": "Dining Room",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/icons/DiningRoom.svg"
        },
        {
          "id": "5bm1s717s4y1x7gm",
          "name": "ห้องทำงาน",
          "analyticName": "Home Office",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/icons/Appliance.svg"
        },
        {
          "id": "q66mczevps2mjgt6",
          "name": "ห้องนอน",
          "analyticName": "Bedroom",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/icons/Bedroom.svg"
        },
        {
          "id": "gzxsmfnr455qr6ft",
          "name": "ห้องน้ำ",
          "analyticName": "Bathroom",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/icons/Bathroom.svg"
        },
        {
          "id": "59hykng49k176ab4",
          "name": "ห้องครัว",
          "analyticName": "Kitchen",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/icons/Kitchen.svg"
        },
        {
          "id": "y1sspc9can4mhntq",
          "name": "สวนและนอกบ้าน",
          "analyticName": "Outdoor",
          "imageUrl": "https://cdn.decorshop.example/mobile-cms/icons/Outdoor.svg"
        }
      ]
    },
    {
      "type": "CONTENT",
      "title": "คำไหนบ่งบอกความเป็นคุณ",
      "description": "เลือกหัวข้อที่คุณสนใจ เพื่อให้เรารู้จักกันมากขึ้นและนำเสนอฟีดได้ตรงใจคุณ",
      "minAnswers": 0,
      "data": [
        {
          "id": "0hyt23yksaqg2k0h",
          "name": "โฮมคาเฟ่",
          "analyticName": "Home café",
          "icon": "☕️"
        },
        {
          "id": "1g73yqagjw9pneww",
          "name": "เเม่เเละเด็ก",
          "analyticName": "Mom & Child",
          "icon": "👶🏻"
        },
        {
          "id": "1m51xe0sueeecy68",
          "name": "Gadget",
          "analyticName": "Gadget",
          "icon": "🎧"
        },
        {
          "id": "2e6a1tym7cfd4bsh",
          "name": "จัดบ้าน",
          "analyticName": "Home Decor",
          "icon": "🏠"
        },
        {
          "id": "2mj3xfc3rjgcdpty",
          "name": "เเคมป์ปิ้ง",
          "analyticName": "Camping",
          "icon": "⛺️"
        },
        {
          "id": "6tx6gqxgzz98qw8n",
          "name": "อบขนม",
          "analyticName": "Baking",
          "icon": "🍞"
        },
        {
          "id": "eat4ucq1utcqkheg",
          "name": "มูเตลู",
          "analyticName": "Horoscope ",
          "icon": "🔮"
        },
        {
          "id": "ge59pvsgzmqgfegw",
          "name": "ภาพยนตร์",
          "analyticName": "Movie",
          "icon": "🍿"
        },
        {
          "id": "hjujrda2q429t7sx",
          "name": "ดูเเลผู้สูงอายุ",
          "analyticName": "Senior",
          "icon": "👵🏻"
        },
        {
          "id": "jfdp857a7bz66qy1",
          "name": "เกมเมอร์",
          "analyticName": "Gamer",
          "icon": "🎮"
        },
        {
          "id": "p0vkqx3wp4ehzr7a",
          "name": "ทำอาหาร",
          "analyticName": "Cooking",
          "icon": "🍳"
        },
        {
          "id": "p1s72kwqvwf0p34c",
          "name": "จัดสวน",
          "analyticName": "Gardening",
          "icon": "🌳"
        },
        {
          "id": "r0x6s0aq2q9rmc53",
          "name": "ทาสสัตว์เลี้ยง",
          "analyticName": "Pets",
          "icon": "🐱"
        },
        {
          "id": "r7b46qsk7e89pcsf",
          "name": "เย็บปักถักร้อย",
          "analyticName": "Knitting",
          "icon": "🧶"
        },
        {
          "id": "u78abr5tkrfk0xur",
          "name": "นักสะสม",
          "analyticName": "Collector",
          "icon": "🔖"
        },
        {
          "id": "ussrw37ryqw3u6m8",
          "name": "Tips&Tricks",
          "analyticName": "Tips&Tricks",
          "icon": "💡"
        },
        {
          "id": "vtqfzrhjej13409m",
          "name": "ชอบฟังเพลง",
          "analyticName": "Music",
          "icon": "🎵"
        },
        {
          "id": "zdmtnm5sr1wu298e",
          "name": "วิธีดูเเลรักษาบ้าน",
          "analyticName": "Home",
          "icon": "🏚"
        }
      ]
    },
    {
      "type": "LOGIN",
      "title": "เข้าสู่ระบบด้วยเบอร์มือถือ",
      "description": "เพื่อให้เราทราบว่าคุณเป็นสมาชิก DecorShop แล้วหรือยัง"
    },
    {
      "type": "OTP",
      "title": "ยืนยันว่าเบอร์มือถือถูกต้อง",
      "description": "กรอกรหัส OTP 6 หลัก ที่ส่งไปยัง {{mobileNo}} หากยังไม่ได้รับ กดขอรหัสใหม่ได้เมื่อครบกำหนดเวลา"
    }
  ]
}
"""

/**
 * Returns a newly built QuestionnaireResponse on every call, so callers may change the result
 * without affecting later calls. The returned object holds whatever the JSON maps to. Steps or
 * keys that are missing from the text, such as data on LOGIN and OTP or maxAnswers on ROOM, get no
 * value from the JSON. Those fields keep whatever value Gson gives to fields that have no matching
 * key.
 */
fun getMockQuestionnaireResponse(): QuestionnaireResponse {
    // Gson maps JSON keys to fields of QuestionnaireResponse by reflection, and it skips any key
    // with no matching field. The nested "data" arrays therefore fill only the members that
    // QuestionnaireResponse and its nested types declare. If the text is not valid JSON, or a
    // value does not fit a field's type, Gson throws here rather than returning a partial result.
    // The "{{mobileNo}}" token in the OTP description is kept as literal text, because this parse
    // does not replace it.
    return Gson().fromJson(questionnaireResponse, QuestionnaireResponse::class.java)
}
