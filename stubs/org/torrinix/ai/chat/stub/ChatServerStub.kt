// Stand-in for the app's AI chat server (the hosts that ServerApi, DataStreamer, RefStatSender and
// SplashInitJob call), which cannot be had here: a small HTTP server on this machine serving
// /api?f=create, /api?f=get_chat (stream=1: server-sent events; stream=0: one JSON reply),
// /api?f=upload_file, /api/stats and /api/referrer in the wire format the app parses. The answer is
// worked out from the question; it is no model. Point the app at it with the JVM system property
// chat.server.url = start()'s result.
package org.torrinix.ai.chat.stub

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

class ChatServerStub {
    private var server: HttpServer? = null
    private val gson = Gson()
    private val devids = ConcurrentHashMap.newKeySet<String>()
    private val files = ConcurrentHashMap<String, Pair<String, Int>>() // id -> (name, size)

    /** Starts on 127.0.0.1 at [port] (0: any free port) and returns its base URL, e.g. http://127.0.0.1:41234/ */
    @JvmOverloads
    fun start(port: Int = 0): String {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.executor = Executors.newCachedThreadPool()
        s.createContext("/api") { ex -> try { handle(ex) } finally { ex.close() } }
        s.start()
        server = s
        return "http://127.0.0.1:${s.address.port}/"
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(ex: HttpExchange) {
        val q = query(ex.requestURI.rawQuery)
        when (ex.requestURI.path.trimEnd('/') + "?" + (q["f"] ?: "")) {
            "/api?create" -> json(ex, 200, create(q))
            "/api?get_chat" -> chat(ex, q)
            "/api?upload_file" -> json(ex, 200, upload(ex, q))
            "/api/stats?", "/api/referrer?" -> json(ex, 200,
                if (q["uuid"].isNullOrBlank()) mapOf("status" to "error", "error" to "uuid missing")
                else mapOf("status" to "ok", "uuid" to q["uuid"]))
            else -> json(ex, 404, mapOf("success" to false, "error" to "no such call: ${ex.requestURI}"))
        }
    }

    private fun create(q: Map<String, String>): Map<String, Any> {
        val uuid = q["uuid"]
        if (uuid.isNullOrBlank()) return mapOf("success" to false, "devid" to "")
        val devid = UUID.nameUUIDFromBytes("$uuid/${q["fb"]}/${q["lang_device"]}".toByteArray()).toString()
        devids += devid
        return mapOf("success" to true, "devid" to devid)
    }

    private fun chat(ex: HttpExchange, q: Map<String, String>) {
        if (q["devid"] !in devids) return json(ex, 403, mapOf("success" to false, "error" to "unknown devid"))
        val answer = answer(q["content"] ?: "")
        if (q["stream"] != "1") {
            val words = answer.split(' ').size
            return json(ex, 200, mapOf("id" to "chat-${q["dialog"]}", "object" to "chat.completion",
                "created" to System.currentTimeMillis() / 1000, "model" to "stub-${q["usertype"]}",
                "usage" to mapOf("prompt_tokens" to (q["content"] ?: "").length, "completion_tokens" to words,
                    "total_tokens" to (q["content"] ?: "").length + words),
                "choices" to listOf(mapOf("message" to mapOf("role" to "assistant", "content" to answer),
                    "finish_reason" to "stop", "index" to 0))))
        }
        ex.responseHeaders.add("Content-Type", "text/event-stream")
        ex.sendResponseHeaders(200, 0)
        val out = ex.responseBody
        fun event(data: String) = out.run { write("data: $data\n\n".toByteArray()); flush() }
        // One event per word, the way a model streams its tokens, then the finishing chunk.
        Regex("\\S+\\s*").findAll(answer).forEach {
            event(gson.toJson(mapOf("token" to it.value, "done" to false, "timeout" to -1)))
        }
        event(gson.toJson(mapOf("token" to "", "finish" to "stop", "done" to true, "timeout" to -1)))
        event("[DONE]")
    }

    /** Quotes the question, counts its words and names an attached {file:<id>}. */
    private fun answer(content: String): String {
        val m = Regex("^\\{file:([^}]*)\\}").find(content)
        val question = content.removePrefix(m?.value ?: "").trim()
        val words = question.split(Regex("\\s+")).count { it.isNotEmpty() }
        val file = m?.groupValues?.get(1)?.let { id ->
            files[id]?.let { " Attached file $id: ${it.first}, ${it.second} bytes." } ?: " Attached file $id is unknown."
        } ?: ""
        return "You asked: \"$question\" ($words words).$file"
    }

    private fun upload(ex: HttpExchange, q: Map<String, String>): Map<String, Any> {
        // The body is read before any refusal: answering first would reset the connection while
        // the client is still sending.
        // ISO-8859-1 maps each byte to one char, so the part's bytes come back unchanged.
        val body = String(ex.requestBody.readBytes(), Charsets.ISO_8859_1)
        if (q["devid"] !in devids) return mapOf("success" to false, "error" to "unknown devid")
        val boundary = ex.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "")
            ?.trim('"') ?: ""
        if (boundary.isEmpty()) return mapOf("success" to false, "error" to "not multipart")
        val part = body.split("--$boundary").firstOrNull { it.contains("name=\"file\"") }
            ?: return mapOf("success" to false, "error" to "no file part")
        val head = part.substringBefore("\r\n\r\n")
        val data = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        if (data.isEmpty()) return mapOf("success" to false, "error" to "empty file")
        val id = MessageDigest.getInstance("SHA-256").digest(data).take(8)
            .joinToString("") { "%02x".format(it) }
        files[id] = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1).orEmpty() to data.size
        return mapOf("success" to "true", "id" to id)
    }

    private fun query(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

    private fun json(ex: HttpExchange, code: Int, body: Any) {
        val bytes = gson.toJson(body).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }
}
