// Stand-in for the parking backend the app calls: vehicles, permits (licenses), visitor permits and invitations.
package stub.backend

import com.google.gson.JsonObject
import java.time.Duration

/**
 * Builds the routes for vehicles, residential and commercial permits, visitor permits and
 * invitations over the shared store. A permit request in JSON is decided at once by testing the
 * managed address's coordinates against the zone polygon, while a request with uploaded documents
 * is stored PENDING. A visitor permit hangs off the caller's approved permit and creates one
 * invitation per visitor phone, each announced by SMS. Invited users find their invitations by
 * their own country code and phone number, and complete one by attaching a verified vehicle of
 * theirs.
 */
fun permitRoutes(b: ParkingBackend): List<Route> {
    val s = b.store

    // Managed addresses are read from the seed on each call and never stored or changed.
    fun addresses(): List<JsonObject> = b.seed.getAsJsonArray("managedAddresses").map { it.asJsonObject }
    // Looks an address up by its internal id, unlike the requests below, which match
    // nationalAddressId.
    fun address(id: String) = addresses().firstOrNull { it.get("id").asString == id } ?: throw ApiException(404, "Address $id not found")
    fun names(en: String, ar: String) = mapOf("en" to en, "ar" to ar)
    fun zoneName(z: JsonObject) = names(z.get("name").asString, z.get("nameAr").asString)
    fun zoneAddress(z: JsonObject) = names(z.get("address").asString, z.get("addressAr").asString)

    /** Ray casting: whether the point lies inside the zone's polygon. */
    fun inside(z: JsonObject, lat: Double, lon: Double): Boolean {
        // Each vertex takes lat as y and lon as x.
        val pts = z.getAsJsonArray("zoneArea").map { it.asJsonObject.get("lat").asDouble to it.asJsonObject.get("lon").asDouble }
        var inside = false
        // j starts at the last vertex, so the first edge checked closes the polygon. With an empty
        // zoneArea the loop never runs and the point counts as outside.
        var j = pts.size - 1
        for (i in pts.indices) {
            val (yi, xi) = pts[i]; val (yj, xj) = pts[j]
            // The edge crosses the horizontal line through the point when exactly one of its ends
            // lies above lat. The crossing's x is then compared with lon, so the division never
            // hits yi == yj. Each crossing east of the point flips the flag, and an odd count
            // means inside. For the unit square and the point (0.5, 0.5), only the edge at lon 1
            // counts, so the point is inside.
            if ((yi > lat) != (yj > lat) && lon < (xj - xi) * (lat - yi) / (yj - yi) + xi) inside = !inside
            j = i
        }
        return inside
    }

    // id carries the zone's id rather than the address id. siteNumber is the zone's 1-based
    // position in s.zones.
    fun addressJson(a: JsonObject): Map<String, Any?> {
        val z = s.zone(a.get("zoneId").asString)
        return mapOf(
            "id" to a.get("zoneId").asString, "siteNumber" to s.zones.indexOf(z) + 1, "name" to zoneName(z), "address" to zoneAddress(z),
            "nationalAddressId" to a.get("nationalAddressId").asString, "streetName" to a.get("streetName").asString,
            "streetNameAr" to a.get("streetNameAr").asString, "district" to a.get("district").asString,
            "districtAr" to a.get("districtAr").asString, "city" to a.get("city").asString,
            "buildingNumber" to a.get("buildingNumber").asString, "area" to z.getAsJsonArray("zoneArea"),
            "longitude" to a.get("longitude").asDouble, "latitude" to a.get("latitude").asDouble,
            "isCommercial" to a.get("isCommercial").asBoolean
        )
    }

    // The stored status is left as it is: an approved permit past expiresAt is only reported as
    // EXPIRED. The first of its vehicles that still exists supplies plate, nationality and type.
    // The plate falls back to the permit's own plateNumber, set by the document request. The full
    // name is trimmed, so a blank last name leaves no trailing space.
    fun licenseJson(l: LicenseRec): Map<String, Any?> {
        val u = s.users.getValue(l.ownerId)
        val z = s.zone(l.zoneId)
        val a = address(l.addressId)
        val v = l.vehicleIds.mapNotNull { s.vehicles[it] }.firstOrNull()
        return mapOf(
            "id" to l.id, "uniqueNumber" to l.number, "fullName" to "${u.firstName} ${u.lastName}".trim(),
            "countryCode" to u.countryCode, "mobileNumber" to u.phoneNumber, "isSaudi" to (v?.isSaudi ?: false),
            "plateNumber" to (v?.plateNumber ?: l.plateNumber), "status" to if (l.status == "APPROVED" && !l.expiresAt.isAfter(b.now())) "EXPIRED" else l.status,
            "parentSiteDto" to mapOf("id" to l.zoneId, "name" to zoneName(z), "zoneArea" to z.getAsJsonArray("zoneArea")),
            "address" to zoneAddress(z), "expirationDate" to s.time(l.expiresAt),
            "rejectionReasons" to listOfNotNull(l.rejection),
            "customerLocation" to mapOf(
                "id" to l.addressId, "streetName" to a.get("streetName").asString, "streetNameAr" to a.get("streetNameAr").asString,
                "district" to a.get("district").asString, "districtAr" to a.get("districtAr").asString, "city" to a.get("city").asString,
                "buildingNumber" to a.get("buildingNumber").asString, "name" to zoneName(z),
                "longitude" to a.get("longitude").asDouble, "latitude" to a.get("latitude").asDouble,
                "shortAddress" to a.get("nationalAddressId").asString
            ),
            "vehicleType" to v?.let { s.lookup("CAR_TYPE", it.vehicleType) }, "isCommercial" to l.commercial
        )
    }

    /** A permit request: approved when the address lies in the zone (and, for commercial ones, is commercial). */
    fun request(c: Call, commercial: Boolean): Any? {
        val u = c.me()
        val z = s.zone(c.str("zoneId"))
        val a = addresses().firstOrNull { it.get("nationalAddressId").asString == c.str("customerLocationId") }
            ?: throw ApiException(404, "Address ${c.str("customerLocationId")} not found")
        // At least one vehicle id is required, and each one goes through s.ownVehicle before
        // anything is stored.
        val vehicleIds = c.list("vehicleIds").ifEmpty { throw Call.missing("vehicleIds") }
        vehicleIds.forEach { s.ownVehicle(u, it) }
        val zoneId = z.get("id").asString
        // Only an approved permit of the same kind, for the same owner, zone and address blocks
        // the request. After a rejection the request can be sent again.
        if (s.licenses.values.any { it.ownerId == u.id && it.zoneId == zoneId && it.addressId == a.get("id").asString && it.status == "APPROVED" && it.commercial == commercial }) {
            throw ApiException(409, "A permit for this address and zone exists already")
        }
        // The zone test comes first, so a commercial request for an address outside the zone gets
        // the "outside" reason.
        val rejection = when {
            !inside(z, a.get("latitude").asDouble, a.get("longitude").asDouble) ->
                mapOf("en" to "The address is outside the zone", "ar" to "العنوان خارج المنطقة")
            commercial && !a.get("isCommercial").asBoolean ->
                mapOf("en" to "The address is not a commercial address", "ar" to "العنوان ليس عنوانًا تجاريًا")
            else -> null
        }
        // Approved and rejected permits alike are stored with an expiry one year from now.
        val l = LicenseRec(
            s.nextId("L"), "P${s.nextNumber()}", u.id, zoneId, a.get("id").asString, vehicleIds, commercial,
            if (rejection == null) "APPROVED" else "REJECTED", rejection, b.now().plus(Duration.ofDays(365))
        )
        s.licenses[l.id] = l
        return null
    }

    /**
     * The older request with document uploads: the short address must be a managed address lying in
     * one of the chosen area's zones; the three documents are kept and the permit waits for review.
     */
    fun requestWithDocuments(c: Call): Any? {
        val u = c.me()
        // Each of the three parts needs a file name and non-empty bytes, or the request fails as
        // missing that name.
        val documents = listOf("nationalIdDocument", "nationalAddressDocument", "carDocument").map { name ->
            c.parts[name]?.takeIf { it.fileName != null && it.bytes.isNotEmpty() } ?: throw Call.missing(name)
        }
        listOf("fullName", "nationalId", "countryCode", "mobileNumber").forEach { c.part(it) }
        val area = c.part("zoneId")
        val a = addresses().firstOrNull { it.get("nationalAddressId").asString == c.part("nationalAddress") }
            ?: throw ApiException(404, "Address ${c.part("nationalAddress")} not found")
        // The permit goes to the first zone of the chosen area whose polygon contains the address.
        // If none does, the answer is 400.
        val z = s.zones.firstOrNull { it.get("parentId").asString == area && inside(it, a.get("latitude").asDouble, a.get("longitude").asDouble) }
            ?: throw ApiException(400, "The address is outside the area $area")
        val isSaudi = c.part("isSaudiPlate").toBooleanStrictOrNull() ?: throw ApiException(400, "isSaudiPlate must be true or false")
        // Only Saudi plates must name a known plate type.
        if (isSaudi) s.lookup("PLATE_TYPE", c.part("plateType"))
        // No vehicle ids are linked; the plate is kept on the permit itself instead.
        val l = LicenseRec(
            s.nextId("L"), "P${s.nextNumber()}", u.id, z.get("id").asString, a.get("id").asString, emptyList(), false,
            "PENDING", null, b.now().plus(Duration.ofDays(365))
        )
        // Whitespace is stripped and letters are upper-cased: "abc 123" becomes "ABC123".
        // vehicleFields treats plates the same way.
        l.plateNumber = c.part("plateNumber").filterNot { it.isWhitespace() }.uppercase()
        // Each document is stored in s.media under a new M id, and the ids are kept in the order
        // of the three names.
        l.documentIds = documents.map { d -> s.nextId("M").also { s.media[it] = d } }
        s.licenses[l.id] = l
        return null
    }

    fun visitJson(v: VisitRec): Map<String, Any?> {
        val l = s.licenses.getValue(v.licenseId)
        val z = s.zone(l.zoneId)
        val now = b.now()
        // Before the start the status is UPCOMING, before the end ACTIVE, and otherwise PAST.
        // Active is true for the first two.
        val status = when { now.isBefore(v.start) -> "UPCOMING"; now.isBefore(v.end) -> "ACTIVE"; else -> "PAST" }
        // An owner missing from users gives a null permitOwnerName.
        val owner = s.users[v.ownerId]
        return mapOf(
            "id" to v.id, "name" to v.name, "startDate" to s.time(v.start), "endDate" to s.time(v.end),
            "createdAt" to s.time(v.createdAt), "updatedAt" to s.time(v.createdAt), "deletedAt" to null, "status" to status,
            "permitNo" to v.permitNo, "duration" to v.duration, "siteId" to l.zoneId, "siteName" to zoneName(z),
            "siteAddress" to zoneAddress(z), "active" to (status != "PAST"), "deleted" to false,
            "invitationLink" to "riyadhparking://permit?permitId=${v.id}",
            "permitOwnerName" to owner?.let { "${it.firstName} ${it.lastName}".trim() }
        )
    }

    fun myInvitation(c: Call, inv: InvitationRec?): InvitationRec {
        val u = c.me()
        // An invitation belongs to the caller when its country code and phone number equal the
        // user's. A null invitation, or one for someone else, answers 404.
        return inv?.takeIf { it.countryCode == u.countryCode && it.phoneNumber == u.phoneNumber }
            ?: throw ApiException(404, "Invitation not found")
    }

    fun complete(c: Call, inv: InvitationRec): Any? {
        if (inv.status == "COMPLETE") throw ApiException(409, "The invitation is already complete")
        val vehicleIds = c.list("vehicleIds").ifEmpty { throw Call.missing("vehicleIds") }
        // Only the first vehicle id is used, and it must belong to the caller.
        val v = s.ownVehicle(c.me(), vehicleIds.first())
        // Invitations of a visitor permit that has ended can no longer be completed.
        if (!s.visits.getValue(inv.visitId).end.isAfter(b.now())) throw ApiException(409, "The visitor permit has ended")
        // An unverified vehicle fails with the separate error code 14 besides the 400.
        if (s.verification(v) != "VERIFIED") throw ApiException(400, "The vehicle is not verified", code = 14)
        inv.status = "COMPLETE"
        inv.vehicleId = v.id
        return null
    }

    // Writes every field straight into the given record before the plate clash check, so a failure
    // leaves that record half changed. The routes below therefore pass in a fresh record or a
    // copy.
    fun vehicleFields(c: Call, v: VehicleRec) {
        v.name = c.part("name")
        v.plateNumber = c.part("plateNumber").filterNot { it.isWhitespace() }.uppercase()
        v.vehicleType = s.lookup("CAR_TYPE", c.part("vehicleTypeId")).get("codeKey").asString
        v.isSaudi = c.part("isSaudi").toBooleanStrictOrNull() ?: throw ApiException(400, "isSaudi must be true or false")
        // Only Saudi plates have a plate type; other countries' plates come without one.
        v.plateType = if (v.isSaudi) s.lookup("PLATE_TYPE", c.part("plateType")).get("codeKey").asString else ""
        // Plates must be unique per owner, compared after normalising and excluding the record
        // itself, so saving a vehicle without changing its plate is allowed.
        if (s.vehicles.values.any { it.id != v.id && it.ownerId == v.ownerId && it.plateNumber == v.plateNumber }) {
            throw ApiException(409, "A vehicle with this plate is registered already")
        }
        // A new image replaces imageId only when a file part is sent. Otherwise the current image
        // stays.
        c.parts["image"]?.takeIf { it.fileName != null }?.let { img -> v.imageId = s.nextId("M").also { s.media[it] = img } }
    }

    return listOf(
        Route("GET", "vehicles", Access.USER) { c ->
            val filter = c.qOrNull("verification")
            s.page(s.vehicles.values.filter { it.ownerId == c.me().id && (filter == null || s.verification(it) == filter) }.map(s::vehicleJson))
        },
        Route("POST", "vehicles", Access.USER) { c ->
            val v = VehicleRec(s.nextId("V"), c.me().id, "", "", "", "", false)
            vehicleFields(c, v)
            s.vehicles[v.id] = v
            null
        },
        Route("PUT", "vehicles/{vehicleId}", Access.USER) { c ->
            val v = s.ownVehicle(c.me(), c.params.getValue("vehicleId"))
            // Edits a copy so that a failed update leaves the stored vehicle untouched. The copy
            // replaces it only once every check has passed.
            val copy = VehicleRec(v.id, v.ownerId, v.name, v.plateNumber, v.vehicleType, v.plateType, v.isSaudi, v.imageId)
            // Only a deleteImage part equal to "true", in any case, clears the image. A new image
            // part in the same request is then stored in its place.
            if (c.partOrNull("deleteImage").toBoolean()) copy.imageId = null
            vehicleFields(c, copy)
            s.vehicles[v.id] = copy
            null
        },
        Route("DELETE", "vehicles/{vehicleId}", Access.USER) { c ->
            s.vehicles.remove(s.ownVehicle(c.me(), c.params.getValue("vehicleId")).id)
            null
        },

        Route("GET", "licenses", Access.USER) { c -> s.licenses.values.filter { it.ownerId == c.me().id }.map(::licenseJson) },
        Route("GET", "licenses/managed-addresses", Access.USER) { _ -> addresses().map(::addressJson) },
        Route("POST", "licenses", Access.USER) { c -> request(c, commercial = false) },
        Route("POST", "licenses/requests", Access.USER) { c -> requestWithDocuments(c) },
        Route("POST", "licenses/commercial", Access.USER) { c -> request(c, commercial = true) },
        Route("GET", "licenses/visits", Access.USER) { c -> s.visits.values.filter { it.ownerId == c.me().id }.map(::visitJson) },
        Route("POST", "licenses/visits", Access.USER) { c ->
            val u = c.me()
            val licenseId = c.str("licenseId")
            val l = s.licenses[licenseId]?.takeIf { it.ownerId == u.id } ?: throw ApiException(404, "Permit $licenseId not found")
            // Visitor permits need an approved permit that has not yet expired.
            if (l.status != "APPROVED" || !l.expiresAt.isAfter(b.now())) throw ApiException(409, "The permit is not approved")
            val duration = c.num("duration").toInt()
            // Durations of 1 to 3 days are accepted.
            if (duration !in 1..3) throw ApiException(400, "duration must be 1 to 3 days")
            val start = s.parseTime(c.str("startDate")) ?: throw ApiException(400, "startDate is not a date")
            val visitors = c.field("visitorPhoneNumberSet")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }
                ?.takeIf { it.isNotEmpty() } ?: throw Call.missing("visitorPhoneNumberSet")
            // Without a name, the visitor permit is called "name".
            val v = VisitRec(s.nextId("VP"), s.nextNumber(), u.id, l.id, c.strOrNull("name") ?: "name", start, duration, b.now())
            s.visits[v.id] = v
            visitors.forEach { p ->
                val cc = p.get("countryCode")?.asString?.filter(Char::isDigit).orEmpty()
                val phone = p.get("phoneNumber")?.asString?.filter(Char::isDigit)?.trimStart('0').orEmpty()
                if (cc.isEmpty() || phone.isEmpty()) throw ApiException(400, "Each visitor needs countryCode and phoneNumber")
                val inv = InvitationRec(s.nextId("I"), v.id, cc, phone)
                s.invitations[inv.id] = inv
                b.sendSms("+$cc$phone", "Riyadh Parking: you are invited to park. Open riyadhparking://permit?permitId=${v.id}")
            }
            visitJson(v)
        },

        Route("GET", "invitations", Access.USER) { c ->
            val u = c.me()
            // Lists the invitations sent to the caller's country code and phone number, each with
            // its visitor permit and, once completed, the attached vehicle.
            s.invitations.values.filter { it.countryCode == u.countryCode && it.phoneNumber == u.phoneNumber }.map { inv ->
                mapOf(
                    "visitorPermitResponse" to visitJson(s.visits.getValue(inv.visitId)),
                    "vehicle" to inv.vehicleId?.let { s.vehicles[it] }?.let(s::vehicleJson),
                    "invitationStatus" to inv.status, "invitationId" to inv.id
                )
            }
        },
        Route("GET", "invitations/{visitorPermitId}", Access.TOKEN) { c ->
            visitJson(s.visits[c.params.getValue("visitorPermitId")] ?: throw ApiException(404, "Visitor permit not found"))
        },
        Route("POST", "invitations/{invitationId}/complete", Access.USER) { c ->
            complete(c, myInvitation(c, s.invitations[c.params.getValue("invitationId")]))
        },
        Route("POST", "invitations/complete", Access.USER) { c ->
            val visitId = c.str("visitorPermitId")
            // Finds the caller's invitation for this visitor permit. When there is none,
            // myInvitation gets null and answers 404.
            complete(c, myInvitation(c, s.invitations.values.firstOrNull {
                it.visitId == visitId && it.countryCode == c.me().countryCode && it.phoneNumber == c.me().phoneNumber
            }))
        }
    )
}
