// Stand-in for the parking backend the app calls: its in-memory records and their JSON shapes (the app's data/model classes).
package stub.backend

import com.google.gson.JsonObject
import java.time.Instant
import java.util.UUID
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class UserRec(
    val id: String, var countryCode: String, var phoneNumber: String, var firstName: String, var lastName: String,
    var userType: String = "NON_VERIFIED", var nationalId: String? = null, var imageId: String? = null,
    var deactivated: Boolean = false, val createdAt: Instant
)

class Otp(val code: String, val expiresAt: Instant)

class VehicleRec(
    val id: String, val ownerId: String, var name: String, var plateNumber: String, var vehicleType: String,
    var plateType: String, var isSaudi: Boolean, var imageId: String? = null
)

class TicketRec(
    val id: String, val number: String, val ownerId: String?, val deviceId: String?, val zoneId: String,
    val vehicle: Map<String, Any?>, var start: Instant, var end: Instant, var hours: Int, var totalCost: Double,
    val customer: Map<String, Any?>?, val createdAt: Instant
) {
    var status = "INITIATED"
    var paymentStatus = "UNPAID"
    var checkoutId: String? = null
    var pendingExtension: Pair<Int, Double>? = null
    var updatedAt: Instant = createdAt
    val paid get() = paymentStatus == "PAID"
}

class LicenseRec(
    val id: String, val number: String, val ownerId: String, val zoneId: String, val addressId: String,
    val vehicleIds: List<String>, val commercial: Boolean, val status: String, val rejection: Map<String, String>?,
    val expiresAt: Instant
) {
    /** A request with document uploads names its car by plate and carries the uploaded documents' media ids. */
    var plateNumber: String? = null
    var documentIds: List<String> = emptyList()
}

class VisitRec(
    val id: String, val permitNo: Int, val ownerId: String, val licenseId: String, val name: String,
    val start: Instant, val duration: Int, val createdAt: Instant
) {
    val end: Instant get() = start.plusSeconds(duration * 86_400L)
}

class InvitationRec(val id: String, val visitId: String, val countryCode: String, val phoneNumber: String) {
    var status = "INCOMPLETE"
    var vehicleId: String? = null
}

class Store(private val b: ParkingBackend) {
    val users = LinkedHashMap<String, UserRec>()
    val otps = HashMap<String, Otp>()
    val otpSends = HashMap<String, Int>()
    val refreshTokens = HashMap<String, String>()
    val nafath = HashMap<String, NafathRec>()
    val media = HashMap<String, Part>()
    val favourites = HashMap<String, LinkedHashSet<String>>()
    val vehicles = LinkedHashMap<String, VehicleRec>()
    val tickets = LinkedHashMap<String, TicketRec>()
    val checkouts = HashMap<String, String?>()
    val cards = HashMap<String, MutableList<Map<String, Any?>>>()
    val licenses = LinkedHashMap<String, LicenseRec>()
    val visits = LinkedHashMap<String, VisitRec>()
    val invitations = LinkedHashMap<String, InvitationRec>()
    val deviceTokens = HashMap<String, Map<String, Any?>>()
    private var sequence = 1000

    class NafathRec(val nationalId: String, val random: String, val transId: String, val verifyUserId: String?) {
        var polls = 0
    }

    fun nextId(prefix: String) = "$prefix-${UUID.randomUUID().toString().take(8)}"
    fun nextNumber() = ++sequence

    fun config(key: String): Int = b.seed.getAsJsonObject("configs").get(key).asInt
    val zones: List<JsonObject> get() = b.seed.getAsJsonArray("zones").map { it.asJsonObject }
    fun zone(id: String): JsonObject = zones.firstOrNull { it.get("id").asString == id } ?: throw ApiException(404, "Zone $id not found")
    fun lookups(typeId: String): List<JsonObject> =
        b.seed.getAsJsonObject("lookups").getAsJsonArray(typeId)?.mapIndexed { i, e ->
            val a = e.asJsonArray
            JsonObject().apply {
                addProperty("id", "$typeId-${a[0].asString}"); addProperty("typeId", typeId)
                addProperty("codeKey", a[0].asString); addProperty("sortOrder", i + 1)
                add("codeValue", JsonObject().apply { addProperty("en", a[1].asString); addProperty("ar", a[2].asString) })
                add("parameters", JsonObject().apply {
                    addProperty("imageKey", a[0].asString.lowercase()); add("color", a[3])
                })
            }
        } ?: throw ApiException(404, "Unknown lookup type $typeId")
    fun lookup(typeId: String, codeKey: String): JsonObject =
        lookups(typeId).firstOrNull { it.get("codeKey").asString == codeKey } ?: throw ApiException(400, "Unknown $typeId $codeKey")

    fun time(i: Instant?): String? = i?.let { ParkingBackend.ISO.format(it) }

    /** Parses the app's dates (ISO-8601, or its DATE_API_FORMAT); null when unreadable. */
    fun parseTime(s: String?): Instant? {
        if (s.isNullOrBlank()) return null
        return try { java.time.OffsetDateTime.parse(s).toInstant() } catch (e: Exception) {
            try { Instant.parse(s) } catch (e: Exception) {
                try { java.time.OffsetDateTime.parse(s, java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSSSZ")).toInstant() }
                catch (e: Exception) { null }
            }
        }
    }

    // --- zones ---

    fun occupied(zoneId: String): Int {
        val now = b.now()
        return tickets.values.count { it.zoneId == zoneId && it.paid && !it.start.isAfter(now) && it.end.isAfter(now) }
    }

    fun zoneJson(z: JsonObject, user: UserRec?, from: Pair<Double, Double>? = null): Map<String, Any?> {
        val id = z.get("id").asString
        val capacity = z.get("capacity").asInt
        val available = (capacity - occupied(id)).coerceAtLeast(0)
        val ratio = available.toDouble() / capacity
        val (status, label, color) = when {
            ratio > 0.5 -> Triple("AVAILABLE", "Available", "#2E7D32")
            ratio > 0.2 -> Triple("BUSY", "Busy", "#F9A825")
            else -> Triple("VERY_BUSY", "Very busy", "#C62828")
        }
        val center = z.getAsJsonObject("centerLocation")
        return linkedMapOf(
            "id" to id, "name" to z.get("name").asString, "nameAr" to z.get("nameAr").asString,
            "address" to z.get("address").asString, "addressAr" to z.get("addressAr").asString,
            "numberOfSlots" to capacity, "availableSlots" to available, "price" to z.get("pricePerHour").asDouble,
            "workingHours" to z.get("closingHour").asInt - z.get("openingHour").asInt,
            "supportNumber" to z.get("supportNumber").asString, "centerLocation" to center, "images" to emptyList<Any>(),
            "isFavourite" to (user != null && favourites[user.id]?.contains(id) == true),
            "distance" to (from?.let { Math.round(distanceKm(it.first, it.second, center) * 100) / 100.0 } ?: 0.0),
            "zoneArea" to z.getAsJsonArray("zoneArea"),
            "siteColor" to mapOf("label" to label, "status" to status, "colorHexCode" to color)
        )
    }

    fun distanceKm(lat: Double, lng: Double, to: JsonObject): Double {
        val dLat = Math.toRadians(to.get("lat").asDouble - lat)
        val dLng = Math.toRadians(to.get("lon").asDouble - lng)
        val a = sin(dLat / 2) * sin(dLat / 2) +
            cos(Math.toRadians(lat)) * cos(Math.toRadians(to.get("lat").asDouble)) * sin(dLng / 2) * sin(dLng / 2)
        return 6371.0 * 2 * atan2(sqrt(a), sqrt(1 - a))
    }

    fun page(content: List<Any?>) = mapOf("numberOfPages" to 1, "totalElements" to content.size, "content" to content)

    // --- users, vehicles, tickets ---

    fun mediaUrl(id: String?) = id?.let { "media/$it" }

    fun userJson(u: UserRec) = mapOf(
        "firstName" to u.firstName, "lastName" to u.lastName, "image" to mediaUrl(u.imageId), "mediaUrl" to mediaUrl(u.imageId),
        "phoneNumber" to u.phoneNumber, "countryCode" to u.countryCode, "userType" to u.userType,
        "dateOfBirth" to null, "mediaId" to u.imageId
    )

    fun verification(v: VehicleRec): String =
        if (v.isSaudi && users[v.ownerId]?.userType == "VERIFIED") "VERIFIED" else "NON_VERIFIED"

    fun vehicleJson(v: VehicleRec): Map<String, Any?> = mapOf(
        "id" to v.id, "name" to v.name, "isSaudi" to v.isSaudi, "plateNumber" to v.plateNumber,
        "imageId" to v.imageId, "imageURL" to mediaUrl(v.imageId), "verificationStatus" to verification(v),
        "vehicleType" to lookup("CAR_TYPE", v.vehicleType), "plateType" to v.plateType.ifEmpty { null }?.let { lookup("PLATE_TYPE", it) }
    )

    fun ownVehicle(user: UserRec, id: String): VehicleRec =
        vehicles[id]?.takeIf { it.ownerId == user.id } ?: throw ApiException(404, "Vehicle $id not found")

    fun customerJson(u: UserRec) = mapOf(
        "firstName" to u.firstName, "lastName" to u.lastName, "createdAt" to time(u.createdAt), "phoneNumber" to u.phoneNumber,
        "deleted" to u.deactivated, "countryCode" to u.countryCode, "dateOfBirth" to null, "updatedAt" to time(u.createdAt)
    )

    fun ticketJson(t: TicketRec): Map<String, Any?> = mapOf(
        "ticketNumber" to t.number, "entryGateId" to null, "passId" to null, "paymentStatusId" to t.paymentStatus,
        "entryImage" to null, "vehicle" to t.vehicle, "ticketStatusId" to t.status, "paymentMethod" to "CARD",
        "createdAt" to time(t.createdAt), "site" to zoneJson(zone(t.zoneId), t.ownerId?.let { users[it] }),
        "isDeleted" to false, "exitGateId" to null, "exitImage" to null, "startTime" to time(t.start),
        "currentTime" to time(b.now()), "id" to t.id, "endTime" to time(t.end), "checkoutId" to t.checkoutId,
        "bookedTime" to time(t.createdAt), "idValid" to (t.paid && t.end.isAfter(b.now())),
        "totalCost" to t.totalCost, "customer" to t.customer, "updatedAt" to time(t.updatedAt)
    )
}
