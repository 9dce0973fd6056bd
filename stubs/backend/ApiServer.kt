// Stand-in for the product's backend API, which can't be had here: a small HTTP server on loopback
// that answers the paths ApiService names. Its data lives in memory, seeded from api-data.json in
// stubs/. Every call but the token, the pages list and the tag search needs the AmsMasterToken
// header of a token it issued.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

class ApiServer(port: Int = 0) {
    private val data = javaClass.getResourceAsStream("/api-data.json")!!.reader().use { JsonParser.parseReader(it).asJsonObject }
    private val tokens = HashSet<String>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val baseUrl get() = "http://localhost:${server.address.port}/api/"

    init {
        server.createContext("/api/") { exchange -> exchange.use { answer(it) } }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val (status, body) = route(exchange)
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun route(exchange: HttpExchange): Pair<Int, JsonElement> {
        val path = exchange.requestURI.path.removePrefix("/api/").split("/")
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }
            .associate { pair -> pair.split("=", limit = 2).map { URLDecoder.decode(it, "UTF-8") }.let { it[0] to it[1] } }
        val call = exchange.requestMethod + " " + path[0] + (if (path.size > 1) "/" else "")
        when (call) {
            "POST token" -> return 200 to JsonObject().apply { addProperty("token", UUID.randomUUID().toString().also(tokens::add)) }
            "GET pages" -> {
                val parent = query["post_id"].orEmpty()
                return 200 to list("pages") { parent.isEmpty() || it["parent"]?.asString == parent }
            }
            "GET tags/" -> {
                val text = query["query"].orEmpty()
                return 200 to list("tags") { tag ->
                    tag["name"].asString.contains(text, ignoreCase = true) &&
                        query.all { (key, value) -> key == "query" || tag[key]?.asString == value }
                }
            }
        }
        val token = exchange.requestHeaders.getFirst("AmsMasterToken")
        if (token !in tokens) return error(401, "Invalid or missing token")
        val user = data["user"].asJsonObject
        return when (call) {
            "GET init", "GET settings" -> 200 to data[path[0]]
            "GET categories" -> 200 to data["categories"]
            "GET pages/", "GET posts/" -> list(path[0]) { it["id"].asString == path[1] }.firstOrNull()?.let { 200 to it }
                ?: error(404, "No such ${path[0].dropLast(1)}")
            "POST logout" -> {
                tokens.remove(token)
                200 to JsonObject().apply { addProperty("message", "Logged out") }
            }
            "POST users/" -> if (user["id"].asString != path[1]) error(404, "No such user") else {
                val fields = exchange.requestBody.reader().use { JsonParser.parseReader(it).asJsonObject }
                fields.entrySet().forEach { (key, value) -> user.add(key, value) }
                200 to user
            }
            else -> error(404, "No such call")
        }
    }

    private fun list(name: String, keep: (JsonObject) -> Boolean) =
        JsonArray().apply { data[name].asJsonArray.map { it.asJsonObject }.filter(keep).forEach(::add) }

    private fun error(status: Int, message: String) = status to JsonObject().apply { addProperty("message", message) }
}

fun main(args: Array<String>) {
    val server = ApiServer(args.firstOrNull()?.toInt() ?: 8089).start()
    println("Serving ${server.baseUrl}")
}
