// Stand-in for the shop's idea and community endpoints: the idea feed, posts, videos, blogs and
// hashtags (IdeaService, PostMobileService), the signed-in user's idea boards
// (IdeaBoardMobileService) and the community posts (UGCService), on the seed's ideaPosts,
// ideaVideos, ideaBlogs, ideaHashtags, ideaBoards, ugcUsers, ugcHashtags and ugcPosts.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class IdeaRoutes(private val backend: Backend) : Area {
    private val data = backend.data
    private val hashtags = data.getAsJsonArray("ideaHashtags").map { it.asJsonObject }.associateBy { it["id"].asString }
    private val posts = data.getAsJsonArray("ideaPosts").map { it.asJsonObject }.associateBy { it["id"].asString }
    private val videos = data.getAsJsonArray("ideaVideos").map { it.asJsonObject }.associateBy { it["id"].asString }
    private val blogs = data.getAsJsonArray("ideaBlogs").map { it.asJsonObject }

    /** User id to where in the videos the user's next recommended videos start. */
    private val videosGiven = HashMap<String?, Int>()

    /** Hashtag id to the ids of the users who follow it. */
    val followers = HashMap<String, MutableSet<String>>()

    /** Every user's boards, in the order made; each holds its user id, name, isDefault and items. */
    private val boards = data.getAsJsonArray("ideaBoards").map { it.deepCopy().asJsonObject }.toMutableList()
    private var boardCount = boards.size

    private val ugcUsers = data.getAsJsonArray("ugcUsers").map { it.deepCopy().asJsonObject }.toMutableList()
    private val ugcHashtags = data.getAsJsonArray("ugcHashtags").map { it.asJsonObject }

    /** Community posts, newest first; each holds authorId, content and the ids that like it. */
    private val ugcPosts = data.getAsJsonArray("ugcPosts").map { it.deepCopy().asJsonObject }
        .sortedByDescending { it["createdAt"].asString }.toMutableList()
    private var ugcPostCount = ugcPosts.size

    override fun answer(route: String, user: String?, request: RecordedRequest): MockResponse? {
        val url = request.requestUrl!!
        val parts = route.substringAfter(' ').split('/')
        val method = route.substringBefore(' ')
        if (parts.size < 3 || parts[0] != "api" || parts[1] != "v1") return null
        val path = parts.drop(2)
        return when {
            route == "GET api/v1/feed" -> feed(user, url.queryParameter("hashtagId"), url.queryParameter("styleId"),
                url.queryParameter("video") == "true", url.queryParameter("roomId"))
            method == "GET" && path.size == 3 && path[0] == "styles" && path[2] == "posts" ->
                feed(user, null, path[1], false, url.queryParameter("roomId"))
            route == "GET api/v1/posts/highlight" -> backend.json(200, JsonArray().apply {
                posts.values.forEachIndexed { index, post -> add(highlight(post, index)) }
            })
            route == "GET api/v1/posts/videos" -> recommendedVideos(user)
            method == "GET" && path.size == 3 && path[0] == "posts" && path[1] == "videos" ->
                videos[path[2]]?.let { backend.json(200, post(it, user)) } ?: notFound("post", path[2])
            route == "GET api/v1/posts" -> similarOrBySeller(user, url.queryParameter("similarPostId"), url.queryParameter("sellerId"))
            method == "GET" && path.size == 2 && path[0] == "posts" ->
                posts[path[1]]?.let { backend.json(200, post(it, user)) } ?: notFound("post", path[1])
            route == "GET api/v1/hashtags/blog-hashtags" -> backend.json(200, JsonArray().apply {
                hashtags.values.filter { it["blog"]?.asBoolean == true }
                    .forEach { add(backend.obj("hashtagId" to it["id"], "hashtagName" to it["name"])) }
            })
            route == "GET api/v1/blogs" -> blogs(url.queryParameter("hashtags"),
                url.queryParameter("limit")?.toInt() ?: 20, url.queryParameter("offset")?.toInt() ?: 0)
            path.size == 3 && path[0] == "hashtags" && path[2] == "follow" && (method == "POST" || method == "DELETE") ->
                follow(user, path[1], method == "POST")
            method == "GET" && path.size == 2 && path[0] == "hashtags" && path[1] in hashtags ->
                backend.json(200, hashtag(hashtags.getValue(path[1]), user))
            method == "GET" && path.size == 2 && path[0] == "ideas" ->
                boards.firstOrNull { it["id"].asString == path[1] }?.let { backend.json(200, board(it, user)) } ?: notFound("idea", path[1])
            path.firstOrNull() == "me" && path.getOrNull(1) == "ideas" -> user?.let { boardRoute(method, path.drop(2), it, request) }
                ?: backend.unauthorized()
            path.firstOrNull() == "inspiration" -> user?.let { ugcRoute(method, path.drop(1), it, request) } ?: backend.unauthorized()
            else -> null
        }
    }

    private fun notFound(kind: String, id: String) = backend.error(404, "NOT_FOUND", "No $kind $id")

    private fun postCount(hashtag: JsonObject) = posts.values.count { post -> hashtagIds(post).contains(hashtag["id"].asString) }

    private fun hashtagIds(post: JsonObject) = post.getAsJsonArray("hashtags")?.map { it.asString }.orEmpty()

    /** The seed's followers of [hashtag] and the users who follow it here, as every page that shows a hashtag counts them. */
    fun followerCount(hashtag: JsonObject) = hashtag["followerCount"].asInt + followers[hashtag["id"].asString].orEmpty().size

    private fun hashtag(hashtag: JsonObject, user: String?): JsonObject {
        val id = hashtag["id"].asString
        val following = followers[id].orEmpty()
        return backend.obj("id" to id, "name" to hashtag["name"], "imageUrl" to hashtag["imageUrl"],
            "postCount" to postCount(hashtag), "followerCount" to followerCount(hashtag),
            "hashtagViewerCount" to hashtag["hashtagViewerCount"], "isFollowing" to (user in following))
    }

    private fun isSaved(postId: String, user: String?) =
        boards.any { it["userId"].asString == user && it.getAsJsonArray("items").any { item -> item.asJsonObject["postId"].asString == postId } }

    /** A post or video as the app's PostResponse (and FeedContentResponse) reads it, for [user]. */
    private fun post(post: JsonObject, user: String?): JsonObject {
        val copy = post.deepCopy().asJsonObject
        val tags = JsonArray().apply { hashtagIds(post).forEach { add(hashtag(hashtags.getValue(it), user)) } }
        copy.add("hashtags", tags)
        copy.addProperty("isSavedInMyIdea", isSaved(post["id"].asString, user))
        copy.addProperty("savedToIdeaCount", (post["savedToIdeaCount"]?.asInt ?: 0) +
            boards.count { it.getAsJsonArray("items").any { item -> item.asJsonObject["postId"].asString == post["id"].asString } })
        return copy
    }

    private fun highlight(post: JsonObject, order: Int) = backend.obj(
        "id" to post["id"], "caption" to post["caption"],
        "imageUrl" to post.getAsJsonArray("postContents").firstOrNull()?.asJsonObject?.get("imageUrl"),
        "createdBy" to post["createdBy"], "style" to post["style"], "order" to order + 1)

    private fun page(items: List<JsonElement>) = backend.obj(
        "meta" to backend.obj("next" to null, "cursors" to backend.obj("nextToken" to null, "limit" to items.size)),
        "data" to JsonArray().apply { items.forEach { add(it) } })

    /** Posts newest first, of a hashtag, a style or a room when asked; the videos too when asked. */
    private fun feed(user: String?, hashtagId: String?, styleId: String?, withVideos: Boolean, roomId: String?): MockResponse {
        val all = posts.values + if (withVideos) videos.values else emptyList()
        val items = all.filter { hashtagId == null || hashtagId in hashtagIds(it) }
            .filter { styleId == null || it.getAsJsonArray("style")?.any { s -> s.asString == styleId } == true }
            .filter { roomId == null || it.getAsJsonArray("rooms")?.any { r -> r.asString == roomId } == true }
            .sortedByDescending { it["publishedAt"]?.asString.orEmpty() }
            .map { post(it, user) }
        return backend.json(200, page(items))
    }

    /**
     * The app asks for recommended videos with no page or cursor, each ask for the next page (the
     * video listing's load-more): [user] gets the next [VIDEO_PAGE] videos, after the last video
     * again from the first, so the recommendations never run out.
     */
    @Synchronized
    private fun recommendedVideos(user: String?): MockResponse {
        val given = videosGiven[user] ?: 0
        val page = if (videos.isEmpty()) emptyList() else List(VIDEO_PAGE) { videos.values.elementAt((given + it) % videos.size) }
        videosGiven[user] = if (videos.isEmpty()) 0 else (given + page.size) % videos.size
        return backend.json(200, backend.obj("items" to JsonArray().apply { page.forEach { add(post(it, user)) } }, "count" to videos.size))
    }

    /** Posts sharing a hashtag with [similarPostId], or a seller's posts. */
    private fun similarOrBySeller(user: String?, similarPostId: String?, sellerId: String?): MockResponse {
        val similarTo = similarPostId?.let { posts[it] ?: return notFound("post", it) }
        val items = posts.values.filter { post ->
            (similarTo == null || post !== similarTo && hashtagIds(post).any { it in hashtagIds(similarTo) }) &&
                (sellerId == null || post.getAsJsonObject("createdBy")["id"].asString == sellerId)
        }
        return backend.json(200, page(items.map { post(it, user) }))
    }

    private fun blogs(hashtagId: String?, limit: Int, offset: Int): MockResponse {
        val matching = blogs.filter { hashtagId == null || it.getAsJsonArray("hashtags").any { h -> h.asString == hashtagId } }
        val items = JsonArray().apply {
            matching.drop(offset).take(limit).forEach { blog ->
                add(blog.deepCopy().asJsonObject.apply { remove("hashtags") })
            }
        }
        return backend.json(200, backend.obj("data" to items, "total" to matching.size,
            "totalPages" to (matching.size + limit - 1) / limit))
    }

    private fun follow(user: String?, hashtagId: String, follow: Boolean): MockResponse {
        user ?: return backend.unauthorized()
        if (hashtagId !in hashtags) return notFound("hashtag", hashtagId)
        val set = followers.getOrPut(hashtagId) { HashSet() }
        if (follow) set.add(user) else set.remove(user)
        return MockResponse().setResponseCode(200)
    }

    /** A board as IdeaBoardResponse: each item with its post's pictures. */
    private fun board(board: JsonObject, user: String?): JsonObject {
        val items = JsonArray()
        for (item in board.getAsJsonArray("items").map { it.asJsonObject }) {
            val post = posts[item["postId"].asString] ?: videos[item["postId"].asString]
            val pictures = JsonArray()
            post?.getAsJsonArray("postContents")?.forEach { pictures.add(backend.obj("imageUrl" to it.asJsonObject["imageUrl"])) }
            post?.get("thumbnailUrl")?.let { pictures.add(backend.obj("imageUrl" to it)) }
            items.add(backend.obj("postId" to item["postId"], "caption" to item["caption"], "postContents" to pictures))
        }
        return backend.obj("id" to board["id"], "name" to board["name"], "items" to items,
            "isOwnerIdea" to (board["userId"].asString == user), "isDefault" to board["isDefault"])
    }

    private fun boardRoute(method: String, path: List<String>, user: String, request: RecordedRequest): MockResponse? {
        val mine = boards.filter { it["userId"].asString == user }
        fun find(id: String) = mine.firstOrNull { it["id"].asString == id }
        fun items(board: JsonObject) = board.getAsJsonArray("items")
        fun removePost(postId: String) = mine.firstOrNull { board ->
            items(board).removeAll { it.asJsonObject["postId"].asString == postId }
        }
        fun addPost(board: JsonObject, postId: String): MockResponse {
            val post = posts[postId] ?: videos[postId] ?: return notFound("post", postId)
            removePost(postId)
            items(board).add(backend.obj("postId" to postId, "caption" to (post["caption"] ?: post["name"])))
            return backend.json(200, backend.obj("ideaId" to board["id"], "postId" to postId))
        }
        return when {
            method == "GET" && path.isEmpty() -> backend.json(200, JsonArray().apply { mine.forEach { add(board(it, user)) } })
            // The default board is made once; asking for it again answers the same board.
            method == "POST" && path.isEmpty() -> {
                val body = backend.body(request).asJsonObject
                val isDefault = body["isDefault"]?.asBoolean == true
                val name = body["name"]?.takeUnless { it.isJsonNull }?.asString
                if (!isDefault && name.isNullOrBlank()) return backend.error(400, "INVALID_NAME", "A board needs a name")
                val board = mine.firstOrNull { isDefault && it["isDefault"].asBoolean }
                    ?: backend.obj("id" to "IB" + ++boardCount, "userId" to user, "name" to (name ?: "My ideas"),
                        "isDefault" to isDefault, "items" to JsonArray()).also { boards.add(it) }
                backend.json(200, backend.obj("ideaId" to board["id"]))
            }
            method == "PUT" && path.size == 1 -> {
                val board = find(path[0]) ?: return notFound("idea", path[0])
                val body = backend.body(request).asJsonObject
                body["name"]?.takeUnless { it.isJsonNull }?.let { board.add("name", it) }
                body["items"]?.takeUnless { it.isJsonNull }?.let { board.add("items", it.deepCopy()) }
                backend.json(200, board(board, user))
            }
            method == "DELETE" && path.size == 1 -> {
                val board = find(path[0]) ?: return notFound("idea", path[0])
                boards.remove(board)
                MockResponse().setResponseCode(200)
            }
            method == "DELETE" && path.size == 2 && path[0] == "posts" ->
                removePost(path[1])?.let { backend.json(200, board(it, user)) } ?: notFound("saved post", path[1])
            (method == "POST" || method == "PUT") && path.size == 2 && path[1] == "posts" -> {
                val board = find(path[0]) ?: return notFound("idea", path[0])
                addPost(board, backend.body(request).asJsonObject["postId"].asString)
            }
            else -> null
        }
    }

    private fun ugcUser(user: String) = ugcUsers.firstOrNull { it["userId"].asString == user }

    private fun ugcPost(post: JsonObject, viewer: JsonObject?): JsonObject {
        val author = ugcUsers.first { it["id"].asString == post["authorId"].asString }
        val likedBy = post.getAsJsonArray("likedBy").map { it.asString }
        return backend.obj("id" to post["id"], "createdAt" to post["createdAt"], "updatedAt" to post["createdAt"],
            "postView" to post["postView"], "content" to post["content"], "author" to author.deepCopy().asJsonObject,
            "reaction" to backend.obj("like" to backend.obj("count" to likedBy.size, "isReacted" to (viewer?.get("id")?.asString in likedBy))))
    }

    private fun ugcPage(items: List<JsonObject>, page: Int, limit: Int) = backend.obj(
        "count" to items.size,
        "pagination" to backend.obj("page" to page, "total" to items.size,
            "next" to if (page * limit < items.size) (page + 1).toString() else null),
        "items" to JsonArray().apply { items.drop((page - 1) * limit).take(limit).forEach { add(it) } })

    private fun ugcRoute(method: String, path: List<String>, user: String, request: RecordedRequest): MockResponse? {
        val url = request.requestUrl!!
        // The paged listing asks for its first page as 0, the other calls as 1.
        val page = (url.queryParameter("page")?.toInt() ?: 1).coerceAtLeast(1)
        val limit = url.queryParameter("limit")?.toInt() ?: 10
        val viewer = ugcUser(user)
        fun find(id: String) = ugcPosts.firstOrNull { it["id"].asString == id }
        return when {
            path == listOf("users") && method == "GET" -> viewer?.let { backend.json(200, it) } ?: notFound("user", user)
            // A signed-in user joins the community as a member; a guest can't.
            path == listOf("users") && method == "POST" -> {
                val profile = backend.users[user]?.asJsonObject ?: return backend.unauthorized()
                val body = backend.body(request).asJsonObject
                val joined = viewer ?: backend.obj("userId" to user, "id" to "UGC" + (ugcUsers.size + 1),
                    "displayName" to (body["displayName"] ?: profile["displayName"]), "avatarUrl" to body["avatarUrl"],
                    "role" to "MEMBER").also { ugcUsers.add(it) }
                backend.json(200, joined)
            }
            path == listOf("posts") && method == "GET" -> {
                val hashtag = url.queryParameter("hashtag")?.removePrefix("#")
                val userId = url.queryParameter("userId")
                val items = ugcPosts.filter { post ->
                    (hashtag == null || post.getAsJsonObject("content").getAsJsonArray("hashtags").any { it.asString == hashtag }) &&
                        (userId == null || ugcUsers.any { it["id"] == post["authorId"] && it["userId"].asString == userId })
                }.map { ugcPost(it, viewer) }
                backend.json(200, ugcPage(items, page, limit))
            }
            path == listOf("posts") && method == "POST" -> createUgcPost(viewer, backend.body(request).asJsonObject)
            path.size == 2 && path[0] == "posts" && method == "GET" ->
                find(path[1])?.let { backend.json(200, ugcPost(it.apply { addProperty("postView", it["postView"].asInt + 1) }, viewer)) }
                    ?: notFound("post", path[1])
            path.size == 2 && path[0] == "posts" && method == "DELETE" -> {
                val post = find(path[1]) ?: return notFound("post", path[1])
                if (post["authorId"].asString != viewer?.get("id")?.asString) return backend.error(403, "FORBIDDEN", "Not your post")
                ugcPosts.remove(post)
                MockResponse().setResponseCode(200)
            }
            path.size == 3 && path[0] == "posts" && path[2] == "similar" && method == "GET" -> {
                val post = find(path[1]) ?: return notFound("post", path[1])
                val tags = post.getAsJsonObject("content").getAsJsonArray("hashtags").map { it.asString }
                val items = ugcPosts.filter { other ->
                    other !== post && other.getAsJsonObject("content").getAsJsonArray("hashtags").any { it.asString in tags }
                }.map { ugcPost(it, viewer) }
                backend.json(200, ugcPage(items, page, limit))
            }
            path.size == 3 && path[0] == "posts" && path[2] == "react" && method == "POST" -> {
                val post = find(path[1]) ?: return notFound("post", path[1])
                viewer ?: return backend.error(403, "NOT_A_MEMBER", "Join the community first")
                val body = backend.body(request).asJsonObject
                val likedBy = post.getAsJsonArray("likedBy")
                likedBy.remove(viewer["id"])
                if (body["isReacted"]?.asBoolean == true) likedBy.add(viewer["id"])
                MockResponse().setResponseCode(200)
            }
            path == listOf("hashtags") && method == "GET" -> {
                val keyword = url.queryParameter("keyword")?.removePrefix("#")
                val items = ugcHashtags.filter { keyword == null || it["hashtag"].asString.contains(keyword, true) }.map {
                    backend.obj("id" to it["id"], "hashtag" to it["hashtag"], "postCount" to ugcPosts.count { post ->
                        post.getAsJsonObject("content").getAsJsonArray("hashtags").any { h -> h.asString == it["hashtag"].asString }
                    })
                }
                backend.json(200, ugcPage(items, page, limit))
            }
            path == listOf("recommendHashtags") && method == "GET" -> backend.json(200, JsonArray().apply {
                ugcHashtags.filter { it["recommended"]?.asBoolean == true }
                    .forEach { add(backend.obj("hashtagId" to it["id"], "hashtagName" to "#" + it["hashtag"].asString)) }
            })
            path == listOf("images", "upload") && method == "POST" -> {
                val bytes = backend.dataUriBytes(backend.body(request).asJsonObject["imageBase64"].asString)
                backend.json(200, backend.obj("imageUrl" to backend.upload(bytes)))
            }
            else -> null
        }
    }

    /** Only an admin or a creator posts (UGCUserModel.canCreatePost). */
    private fun createUgcPost(author: JsonObject?, request: JsonObject): MockResponse {
        val role = author?.get("role")?.asString
        if (role != "ADMIN" && role != "CREATOR") return backend.error(403, "FORBIDDEN", "Only creators can post")
        val attachments = request.getAsJsonArray("attachments") ?: JsonArray()
        val title = request["title"]?.takeUnless { it.isJsonNull }?.asString.orEmpty()
        val body = request["body"]?.takeUnless { it.isJsonNull }?.asString.orEmpty()
        val content = backend.obj("title" to title, "body" to body, "affiliateText" to request["affiliateText"],
            "hashtags" to JsonArray().apply { request.getAsJsonArray("hashtags")?.forEach { add(it.asString.removePrefix("#")) } },
            "attachments" to attachments)
        val post = backend.obj("id" to "UP" + ++ugcPostCount, "authorId" to author["id"],
            "createdAt" to java.time.Instant.now().toString(), "postView" to 0, "likedBy" to JsonArray(), "content" to content)
        ugcPosts.add(0, post)
        return backend.json(200, ugcPost(post, author))
    }

    private companion object {
        /** How many recommended videos one ask gives. */
        const val VIDEO_PAGE = 2
    }
}
