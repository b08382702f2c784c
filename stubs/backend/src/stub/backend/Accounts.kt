// Stand-in for the parking backend the app calls: accounts (OTP, tokens, Nafath, profile), lookups, notification tokens, app configs.
package stub.backend

import java.security.SecureRandom
import java.util.Base64

private val random = SecureRandom()
private const val MAX_OTP_SENDS = 5

private fun digits(s: String) = s.filter { it.isDigit() }
private fun phoneOf(call: Call) = digits(call.str("phoneNumber")).trimStart('0').ifEmpty { throw ApiException(400, "phoneNumber is not valid") }
private fun countryOf(call: Call) = digits(call.str("countryCode")).ifEmpty { throw ApiException(400, "countryCode is not valid") }

fun accountRoutes(b: ParkingBackend): List<Route> {
    val s = b.store

    fun findUser(cc: String, phone: String) = s.users.values.firstOrNull { !it.deactivated && it.countryCode == cc && it.phoneNumber == phone }

    fun tokens(u: UserRec): Map<String, String> {
        val now = b.now().epochSecond
        val token = b.jwt(linkedMapOf(
            "typ" to "access", "sub" to u.id, "id" to u.id, "firstName" to u.firstName, "lastName" to u.lastName,
            "phoneNumber" to u.phoneNumber, "countryCode" to u.countryCode, "userType" to u.userType,
            "imageUrl" to s.mediaUrl(u.imageId).orEmpty(), "iat" to now, "exp" to now + 3600
        ))
        val refresh = Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(32).also { random.nextBytes(it) })
        s.refreshTokens[refresh] = u.id
        return mapOf("token" to token, "refreshToken" to refresh)
    }

    fun sendOtp(to: Pair<String, String>, purpose: String): Map<String, Int> {
        val key = "$purpose:${to.first}:${to.second}"
        val sent = s.otpSends[key] ?: 0
        if (sent >= MAX_OTP_SENDS) throw ApiException(429, "Too many OTP requests for this number")
        val code = String.format("%04d", random.nextInt(10_000))
        val seconds = s.config("otp_expire_time")
        s.otps[key] = Otp(code, b.now().plusSeconds(seconds.toLong()))
        s.otpSends[key] = sent + 1
        b.sendSms("+${to.first}${to.second}", "Riyadh Parking: $code is your $purpose code. It expires in $seconds seconds.", code)
        return mapOf("remainingOTPCount" to MAX_OTP_SENDS - sent - 1)
    }

    fun checkOtp(to: Pair<String, String>, purpose: String, given: String) {
        val key = "$purpose:${to.first}:${to.second}"
        val otp = s.otps[key] ?: throw ApiException(400, "Request an OTP first")
        if (b.now().isAfter(otp.expiresAt)) throw ApiException(400, "The OTP has expired")
        if (otp.code != given.trim()) throw ApiException(400, "The OTP is not correct")
        s.otps.remove(key)
        s.otpSends.remove(key)
    }

    return listOf(
        Route("POST", "auth/token", Access.OPEN) { c ->
            val id = c.strOrNull("X-Client-Id") ?: c.exchange.requestHeaders.getFirst("X-Client-Id") ?: throw Call.missing("X-Client-Id")
            val secret = c.strOrNull("X-Client-Secret") ?: c.exchange.requestHeaders.getFirst("X-Client-Secret") ?: throw Call.missing("X-Client-Secret")
            if (b.seed.getAsJsonObject("clients").get(id)?.asString != secret) throw ApiException(403, "Unknown client")
            val now = b.now().epochSecond
            b.jwt(linkedMapOf("typ" to "access", "sub" to "client:$id", "role" to "GUEST", "iat" to now, "exp" to now + 86_400))
        },
        Route("POST", "auth/refresh-token", Access.OPEN) { c ->
            val userId = s.refreshTokens[c.str("refreshToken")] ?: throw ApiException(401, "The refresh token is not valid")
            val u = s.users[userId]?.takeUnless { it.deactivated } ?: throw ApiException(401, "The account no longer exists")
            if (u.phoneNumber != digits(c.strOrNull("phoneNumber").orEmpty()).trimStart('0') || u.countryCode != digits(c.strOrNull("countryCode").orEmpty())) {
                throw ApiException(401, "The refresh token does not belong to this number")
            }
            s.refreshTokens.remove(c.str("refreshToken"))
            tokens(u)
        },
        Route("POST", "auth/send-otp", Access.TOKEN) { c ->
            val to = countryOf(c) to phoneOf(c)
            val signup = c.field("isSignup")?.let { c.bool("isSignup") } ?: false
            val existing = findUser(to.first, to.second)
            if (signup && existing != null) throw ApiException(409, "This number is already registered")
            if (!signup && existing == null) throw ApiException(404, "This number is not registered")
            sendOtp(to, if (signup) "signup" else "login")
        },
        Route("POST", "auth/login", Access.TOKEN) { c ->
            val to = countryOf(c) to phoneOf(c)
            val otp = c.str("otp")
            val u = findUser(to.first, to.second) ?: throw ApiException(404, "This number is not registered")
            checkOtp(to, "login", otp)
            tokens(u)
        },
        Route("POST", "auth/signup", Access.TOKEN) { c ->
            val to = countryOf(c) to phoneOf(c)
            val otp = c.str("otp")
            if (findUser(to.first, to.second) != null) throw ApiException(409, "This number is already registered")
            checkOtp(to, "signup", otp)
            val u = UserRec(s.nextId("U"), to.first, to.second, c.strOrNull("firstName").orEmpty(), c.strOrNull("lastName").orEmpty(), createdAt = b.now())
            s.users[u.id] = u
            tokens(u)
        },
        Route("POST", "auth/deactivate/send-otp", Access.USER) { c ->
            val u = c.me()
            sendOtp(u.countryCode to u.phoneNumber, "deactivate")
        },
        Route("POST", "auth/deactivate", Access.USER) { c ->
            val u = c.me()
            checkOtp(u.countryCode to u.phoneNumber, "deactivate", c.str("otp"))
            u.deactivated = true
            s.refreshTokens.values.removeAll { it == u.id }
            mapOf("remainingOTPCount" to 0)
        },
        Route("POST", "auth/nafath/request", Access.TOKEN) { c ->
            val nationalId = c.q("nationalId")
            if (!Regex("[12]\\d{9}").matches(nationalId)) throw ApiException(400, "The national ID must be 10 digits starting with 1 or 2")
            // The random number and transId are made up here; with the real Nafath service, its
            // request call issues both.
            val rec = Store.NafathRec(nationalId, (10 + random.nextInt(90)).toString(), java.util.UUID.randomUUID().toString(), c.user?.id)
            s.nafath[rec.transId] = rec
            println("[Nafath] request ${rec.transId} for $nationalId: choose ${rec.random} in the Nafath app")
            mapOf("random" to rec.random, "transId" to rec.transId, "nationalId" to nationalId)
        },
        Route("GET", "auth/nafath/status", Access.TOKEN) { c ->
            val rec = s.nafath[c.q("transId")] ?: throw ApiException(404, "No such Nafath request")
            if (rec.nationalId != c.q("nationalId") || rec.random != c.q("random")) throw ApiException(400, "The request does not match")
            // Completes on the second status poll with no approval at all; Nafath itself completes
            // only once the user picks the shown number in the Nafath app.
            rec.polls++
            if (rec.polls < 2) {
                mapOf("status" to "WAITING", "transId" to rec.transId, "token" to null, "refreshToken" to "")
            } else {
                s.nafath.remove(rec.transId)
                val u = rec.verifyUserId?.let { s.users[it] }
                    ?: s.users.values.firstOrNull { !it.deactivated && it.nationalId == rec.nationalId }
                    ?: return@Route mapOf("status" to "COMPLETED", "transId" to rec.transId, "token" to null, "refreshToken" to "")
                u.userType = "VERIFIED"
                u.nationalId = rec.nationalId
                mapOf("status" to "COMPLETED", "transId" to rec.transId) + tokens(u)
            }
        },
        Route("GET", "users/{customerId}", Access.USER) { c ->
            val u = c.me()
            if (c.params["customerId"] != u.id) throw ApiException(404, "User ${c.params["customerId"]} not found")
            s.userJson(u)
        },
        Route("PUT", "users/profile", Access.USER) { c ->
            val u = c.me()
            u.firstName = c.part("firstName")
            if (c.partOrNull("deleteImage").toBoolean()) u.imageId = null
            c.parts["image"]?.takeIf { it.fileName != null }?.let { img ->
                u.imageId = s.nextId("M").also { s.media[it] = img }
            }
            s.userJson(u)
        },
        Route("GET", "media/{mediaId}", Access.OPEN) { c ->
            val p = s.media[c.params["mediaId"]] ?: throw ApiException(404, "No such image")
            Raw(p.bytes, p.contentType ?: "application/octet-stream")
        },
        Route("GET", "lookups", Access.TOKEN) { c -> s.lookups(c.q("typeId")) },
        Route("GET", "configurations", Access.OPEN) { _ ->
            b.seed.getAsJsonObject("configs").entrySet().mapIndexed { i, e -> mapOf("id" to i + 1, "key" to e.key, "value" to e.value.asInt) }
        },
        Route("POST", "notifications/tokens", Access.TOKEN) { c ->
            val deviceId = c.str("deviceId")
            s.deviceTokens[deviceId] = mapOf(
                "deviceToken" to c.str("deviceToken"), "platform" to c.strOrNull("platform"),
                "channelId" to c.strOrNull("channelId"), "userId" to c.user?.id
            )
            null
        },
        Route("DELETE", "notifications/tokens/{deviceId}", Access.TOKEN) { c ->
            s.deviceTokens.remove(c.params["deviceId"]) ?: throw ApiException(404, "No token for this device")
            null
        }
    )
}
