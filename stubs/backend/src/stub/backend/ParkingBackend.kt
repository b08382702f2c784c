// Stand-in for the parking backend the app calls (the paths of its data.remote *Api interfaces under /spsr-api/): in memory, zones seeded from stubs/backend/zones.json.
package stub.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** An error reply: HTTP [status], and `{code, message}` in the body. */
class ApiException(val status: Int, message: String, val code: Int = status) : RuntimeException(message)

/** Who may call a route: anyone, any valid token (guest or user), or a signed-in user only. */
enum class Access { OPEN, TOKEN, USER }

/** A reply sent as it is, without the `{code, message, data}` envelope. */
class Raw(val body: Any?, val contentType: String = "application/json; charset=utf-8")

class Part(val name: String, val fileName: String?, val contentType: String?, val bytes: ByteArray) {
    val text: String get() = String(bytes, Charsets.UTF_8)
}

/** One request as a handler sees it. */
class Call(val exchange: HttpExchange, val params: Map<String, String>, val backend: ParkingBackend) {
    val query: Map<String, List<String>> = parseQuery(exchange.requestURI.rawQuery)
    private val bytes: ByteArray = exchange.requestBody.readBytes()
    var user: UserRec? = null
    var tokenClaims: JsonObject? = null

    val json: JsonObject by lazy {
        if (bytes.isEmpty()) JsonObject() else try {
            JsonParser.parseString(String(bytes, Charsets.UTF_8)).asJsonObject
        } catch (e: Exception) {
            throw ApiException(400, "The request body is not a JSON object")
        }
    }
    val parts: Map<String, Part> by lazy { parseMultipart(exchange.requestHeaders.getFirst("Content-Type"), bytes) }

    /** The signed-in user (routes of [Access.USER] have one). */
    fun me(): UserRec = user ?: throw ApiException(401, "Sign in first")

    fun field(name: String): JsonElement? = json.get(name)?.takeUnless { it.isJsonNull }
    fun str(name: String): String = strOrNull(name) ?: throw missing(name)
    fun strOrNull(name: String): String? = field(name)?.let { if (it.isJsonPrimitive) it.asString else it.toString() }?.takeIf { it.isNotBlank() }
    fun num(name: String): Double = field(name)?.let {
        try { it.asDouble } catch (e: Exception) { throw ApiException(400, "$name must be a number") }
    } ?: throw missing(name)
    fun bool(name: String): Boolean = field(name)?.let {
        if (it.isJsonPrimitive && it.asJsonPrimitive.isBoolean) it.asBoolean else it.asString.toBoolean()
    } ?: throw missing(name)
    fun list(name: String): List<String> = field(name)?.let { e ->
        if (e.isJsonArray) e.asJsonArray.map { it.asString } else listOf(e.asString)
    } ?: throw missing(name)

    fun q(name: String): String = qOrNull(name) ?: throw missing(name)
    fun qOrNull(name: String): String? = query[name]?.firstOrNull()?.takeIf { it.isNotBlank() }
    fun qInt(name: String): Int = q(name).toIntOrNull() ?: throw ApiException(400, "$name must be a number")
    fun qDouble(name: String): Double = q(name).toDoubleOrNull() ?: throw ApiException(400, "$name must be a number")

    fun part(name: String): String = partOrNull(name) ?: throw missing(name)
    fun partOrNull(name: String): String? = parts[name]?.takeIf { it.fileName == null }?.text?.takeIf { it.isNotBlank() }

    fun language(): String = exchange.requestHeaders.getFirst("Accept-Language")?.take(2) ?: "en"

    companion object {
        fun missing(name: String) = ApiException(400, "$name is required")

        fun parseQuery(raw: String?): Map<String, List<String>> {
            if (raw.isNullOrEmpty()) return emptyMap()
            val out = LinkedHashMap<String, MutableList<String>>()
            raw.split('&').filter { it.isNotEmpty() }.forEach { pair ->
                val k = URLDecoder.decode(pair.substringBefore('='), "UTF-8")
                val v = URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
                out.getOrPut(k) { ArrayList() }.addAll(if (v.contains(',')) v.split(',') else listOf(v))
            }
            return out
        }

        /** multipart/form-data: each part's name, file name and bytes. */
        fun parseMultipart(contentType: String?, body: ByteArray): Map<String, Part> {
            val boundary = contentType?.split(';')?.map { it.trim() }?.firstOrNull { it.startsWith("boundary=") }
                ?.removePrefix("boundary=")?.trim('"') ?: throw ApiException(400, "Expected a multipart/form-data body")
            val delimiter = "--$boundary".toByteArray(Charsets.ISO_8859_1)
            val parts = LinkedHashMap<String, Part>()
            var pos = indexOf(body, delimiter, 0)
            while (pos >= 0) {
                val start = pos + delimiter.size
                if (start + 1 < body.size && body[start] == '-'.code.toByte() && body[start + 1] == '-'.code.toByte()) break
                val next = indexOf(body, delimiter, start)
                if (next < 0) break
                val chunk = body.copyOfRange(start + 2, next - 2) // drop CRLF after delimiter and before next
                val headerEnd = indexOf(chunk, "\r\n\r\n".toByteArray(), 0)
                if (headerEnd >= 0) {
                    val headers = String(chunk, 0, headerEnd, Charsets.UTF_8).split("\r\n")
                    val disposition = headers.firstOrNull { it.startsWith("Content-Disposition", true) }.orEmpty()
                    val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                    val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                    val type = headers.firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim()
                    if (name != null) parts[name] = Part(name, fileName, type, chunk.copyOfRange(headerEnd + 4, chunk.size))
                }
                pos = next
            }
            return parts
        }

        private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
            outer@ for (i in from..data.size - pattern.size) {
                for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
                return i
            }
            return -1
        }
    }
}

class Route(val method: String, val pattern: String, val access: Access, val handler: (Call) -> Any?) {
    private val segments = pattern.split('/')
    val paramCount = segments.count { it.startsWith("{") }

    fun match(path: String): Map<String, String>? {
        val parts = path.split('/')
        if (parts.size != segments.size) return null
        val params = HashMap<String, String>()
        for (i in parts.indices) {
            val s = segments[i]
            if (s.startsWith("{")) params[s.trim('{', '}')] = URLDecoder.decode(parts[i], "UTF-8")
            else if (s != parts[i]) return null
        }
        return params
    }
}

/** A text message as the SMS gateway would send it. */
data class Sms(val to: String, val text: String, val code: String?, val at: Instant)

/**
 * The backend: an HTTP server on loopback with a route table per area ([accountRoutes], [parkingRoutes],
 * [permitRoutes]) over the in-memory [store]. Tests start it with [start], point the app at it with
 * [useAsAppBackend], read the OTPs it "sends" with [lastOtp] and stop it with [stop].
 */
class ParkingBackend private constructor(private val server: HttpServer, seedFile: File) {
    val gson: Gson = GsonBuilder().serializeNulls().create()
    val seed: JsonObject = JsonParser.parseString(seedFile.readText(Charsets.UTF_8)).asJsonObject
    val store = Store(this)
    /** Every SMS sent, oldest first (the console shows each one too). */
    val outbox = CopyOnWriteArrayList<Sms>()
    /** The address of every request received, oldest first. */
    val requests = CopyOnWriteArrayList<java.net.URI>()
    /** The server's clock; tests may move it on. */
    @Volatile var clock: () -> Instant = { Instant.now() }
    /** Runs before each request is answered, off the store's lock; tests may hold an answer back with it. */
    @Volatile var beforeAnswer: (exchange: HttpExchange) -> Unit = {}
    private val secret = ByteArray(32).also { SecureRandom().nextBytes(it) }
    private val routes: List<Route> = accountRoutes(this) + parkingRoutes(this) + permitRoutes(this)

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port$BASE_PATH"

    fun now(): Instant = clock()

    /** The last OTP texted to this number, given with its country code ("+966500000001" or "966 500000001"). */
    fun lastOtp(phone: String): String? {
        val digits = phone.filter { it.isDigit() }.trimStart('0')
        return outbox.lastOrNull { it.code != null && it.to.endsWith(digits) }?.code
    }

    /** Points the app's base-URL setting (the system property RetrofitModule reads) at this server. */
    fun useAsAppBackend(): ParkingBackend = apply { System.setProperty(BASE_URL_PROPERTY, baseUrl) }

    fun stop() {
        if (System.getProperty(BASE_URL_PROPERTY) == baseUrl) System.clearProperty(BASE_URL_PROPERTY)
        server.stop(0)
    }

    /** Texts [to]; [code] is the OTP the text carries, if any. */
    fun sendSms(to: String, text: String, code: String? = null) {
        // Only records the text in outbox and prints it; the SMS gateway this imitates would
        // deliver it to the phone.
        outbox += Sms(to, text, code, now())
        println("[SMS to $to] $text")
    }

    // --- tokens (HS256 JWTs whose body maps to the app's domain.common.model.User) ---

    fun jwt(claims: Map<String, Any?>): String {
        val enc = Base64.getUrlEncoder().withoutPadding()
        val header = enc.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val body = enc.encodeToString(gson.toJson(claims).toByteArray(Charsets.UTF_8))
        return "$header.$body.${enc.encodeToString(sign("$header.$body"))}"
    }

    /** The verified, unexpired claims of a token, or null. */
    fun verify(token: String): JsonObject? {
        val parts = token.split('.')
        if (parts.size != 3) return null
        val expected = Base64.getUrlEncoder().withoutPadding().encodeToString(sign("${parts[0]}.${parts[1]}"))
        if (!java.security.MessageDigest.isEqual(expected.toByteArray(), parts[2].toByteArray())) return null
        val claims = try {
            JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]), Charsets.UTF_8)).asJsonObject
        } catch (e: Exception) { return null }
        val exp = claims.get("exp")?.asLong ?: return null
        return if (now().epochSecond < exp) claims else null
    }

    private fun sign(data: String): ByteArray =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }.doFinal(data.toByteArray())

    // --- HTTP ---

    private fun handle(exchange: HttpExchange) {
        val started = System.nanoTime()
        requests += exchange.requestURI
        beforeAnswer(exchange)
        val status = try {
            val path = exchange.requestURI.path.removePrefix(BASE_PATH).trimEnd('/')
            val matches = routes.mapNotNull { r -> r.match(path)?.let { r to it } }
            if (matches.isEmpty()) throw ApiException(404, "No such endpoint: $path")
            val (route, params) = matches.filter { it.first.method == exchange.requestMethod }.minByOrNull { it.first.paramCount }
                ?: throw ApiException(405, "${exchange.requestMethod} is not allowed on $path")
            val call = Call(exchange, params, this)
            authenticate(call, route.access)
            val result = synchronized(store) { route.handler(call) }
            if (result is Raw) reply(exchange, 200, result.body, result.contentType)
            else reply(exchange, 200, mapOf("code" to 200, "message" to okMessage(call.language()), "data" to result))
            200
        } catch (e: ApiException) {
            reply(exchange, e.status, mapOf("code" to e.code, "message" to e.message))
            e.status
        } catch (e: Exception) {
            e.printStackTrace()
            reply(exchange, 500, mapOf("code" to 500, "message" to "Internal error: ${e.message}"))
            500
        }
        if (System.getProperty("stub.backend.quiet") == null) {
            println("${exchange.requestMethod} ${exchange.requestURI} -> $status (${(System.nanoTime() - started) / 1_000_000} ms)")
        }
    }

    private fun okMessage(lang: String) = if (lang == "ar") "تمت العملية بنجاح" else "Success"

    private fun authenticate(call: Call, access: Access) {
        if (access == Access.OPEN) return
        val header = call.exchange.requestHeaders.getFirst("Authorization").orEmpty()
        val claims = header.removePrefix("Bearer ").trim().takeIf { header.startsWith("Bearer ") }?.let(::verify)
            ?: throw ApiException(401, "A valid token is required")
        if (claims.get("typ")?.asString != "access") throw ApiException(401, "A valid token is required")
        call.tokenClaims = claims
        val userId = claims.get("id")?.takeUnless { it.isJsonNull }?.asString
        if (userId != null) {
            call.user = store.users[userId]?.takeUnless { it.deactivated } ?: throw ApiException(401, "The account no longer exists")
        }
        if (access == Access.USER && call.user == null) throw ApiException(401, "Sign in to use this service")
    }

    private fun reply(exchange: HttpExchange, status: Int, body: Any?, contentType: String = "application/json; charset=utf-8") {
        val bytes = if (body is ByteArray) body else gson.toJson(body).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", contentType)
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        const val BASE_PATH = "/spsr-api/"
        /** The app's base-URL setting (RetrofitModule.BASE_URL_PROPERTY). */
        const val BASE_URL_PROPERTY = "riyadhparking.baseUrl"
        const val DEFAULT_PORT = 8080
        val ISO: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)

        /** Starts on 127.0.0.1 ([port] 0 = a free port), the seed read from stubs/backend/zones.json. */
        fun start(port: Int = 0, seedFile: File = findSeed()): ParkingBackend {
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val backend = ParkingBackend(server, seedFile)
            server.createContext(BASE_PATH) { backend.handle(it) }
            server.executor = java.util.concurrent.Executors.newFixedThreadPool(4) { r -> Thread(r, "parking-backend").apply { isDaemon = true } }
            server.start()
            return backend
        }

        private fun findSeed(): File {
            var dir: File? = File("").absoluteFile
            while (dir != null) {
                val f = File(dir, "stubs/backend/zones.json")
                if (f.isFile) return f
                dir = dir.parentFile
            }
            throw IllegalStateException("stubs/backend/zones.json not found above ${File("").absolutePath}")
        }
    }
}

/** Own process: `ParkingBackendKt [port]` serves http://127.0.0.1:8080/spsr-api/ until stopped. */
fun main(args: Array<String>) {
    val backend = ParkingBackend.start(args.firstOrNull()?.toInt() ?: ParkingBackend.DEFAULT_PORT)
    println("Parking backend stand-in at ${backend.baseUrl} (Ctrl-C to stop)")
    Thread.currentThread().join()
}
