// Stand-in for the parking backend the app calls: zones, favourites, cost, tickets (user and guest), bookings.
package stub.backend

import com.google.gson.JsonObject
import java.time.Duration
import java.time.ZoneId
import java.util.UUID

/**
 * Builds the parking routes over the shared store: zone listings with live occupancy, favourites,
 * cost quotes, user and guest tickets, extensions, invoices and booking lists. Local helpers price
 * hours from a zone's pricePerHour and discountPercentage, create tickets, confirm payments and
 * filter bookings, and each route lambda reads its Call and hands off to them. A paid ticket goes
 * through initiate, then checkout (which records the checkout id against the ticket in
 * s.checkouts), then confirm. A fully discounted ticket is paid the moment it is created. Users
 * own tickets by ownerId, and guests by deviceId.
 */
fun parkingRoutes(b: ParkingBackend): List<Route> {
    val s = b.store
    val riyadh = ZoneId.of("Asia/Riyadh")

    // Rounds half up to two decimals: 2.333 becomes 233.3, which Math.round makes 233, which gives
    // 2.33.
    fun round2(v: Double) = Math.round(v * 100) / 100.0
    // A zone without discountPercentage counts as 0 % off.
    fun discount(z: JsonObject) = z.get("discountPercentage")?.asInt ?: 0
    fun price(z: JsonObject, hours: Int) = round2(z.get("pricePerHour").asDouble * hours)
    // The result is rounded twice, once by price and once here. For pricePerHour 5, 3 hours and 20
    // % off, price gives 15.0 and 15.0 * 80 / 100 gives 12.0.
    fun afterDiscount(z: JsonObject, hours: Int) = round2(price(z, hours) * (100 - discount(z)) / 100.0)
    // The range is inclusive, 1..max_time_selection, and the limit is read from the store's config
    // on every call. Quotes, new tickets and extensions all pass through this check.
    fun checkHours(hours: Int) {
        val max = s.config("max_time_selection")
        if (hours < 1 || hours > max) throw ApiException(400, "The number of hours must be between 1 and $max")
    }

    // A ticket that exists but has another ownerId answers the same 404 as a missing one.
    fun userTicket(c: Call, id: String) = s.tickets[id]?.takeIf { it.ownerId == c.me().id } ?: throw ApiException(404, "Ticket $id not found")
    // A guest ticket is found by its id alone, as long as it has a deviceId. User tickets have a
    // null deviceId, so they never match here.
    fun guestTicket(id: String) = s.tickets[id]?.takeIf { it.deviceId != null } ?: throw ApiException(404, "Ticket $id not found")

    /** A new ticket from an initiate body: priced from the zone's price per hour and the hours. */
    fun newTicket(c: Call, guest: Boolean, discounted: Boolean): TicketRec {
        val z = s.zone(c.str("siteId"))
        val hours = c.num("numberOfHours").toInt().also(::checkHours)
        // The discounted path is only open to zones with a 100 % discount. Any lower discount
        // gives 409, and the ticket must go through the paid flow.
        if (discounted && discount(z) < 100) throw ApiException(409, "This zone has no full discount: pay for the ticket")
        val deviceId = if (guest) c.str("deviceId") else null
        // Guest vehicles are built from body fields rather than a stored record, so id, name and
        // image are null. The plate type is looked up only when one is sent.
        val vehicle: Map<String, Any?> = if (guest) mapOf(
            "id" to null, "name" to null, "isSaudi" to c.bool("isSaudiPlate"), "plateNumber" to c.str("plateNumber"),
            "imageId" to null, "imageURL" to null, "verificationStatus" to "NON_VERIFIED", "vehicleType" to null,
            "plateType" to c.strOrNull("plateType")?.let { s.lookup("PLATE_TYPE", it) }
        ) else s.vehicleJson(s.ownVehicle(c.me(), c.str("vehicleId")))
        // The start is the sent startTime, or now when parseTime gives null. It is never earlier
        // than five minutes ago: a 10:00 start sent at 10:20 becomes max(10:00, 10:15) = 10:15.
        val start = maxOf(s.parseTime(c.strOrNull("startTime")) ?: b.now(), b.now().minusSeconds(300))
        val end = start.plus(Duration.ofHours(hours.toLong()))
        val plate = vehicle["plateNumber"]
        // Only paid tickets block a booking, and they block one for the same plate whoever owns
        // them. Intervals overlap when the old start is before the new end and the old end is
        // after the new start. A booking that ends exactly when the new one starts does not clash.
        if (s.tickets.values.any { it.paid && it.vehicle["plateNumber"] == plate && it.start.isBefore(end) && it.end.isAfter(start) }) {
            throw ApiException(409, "This vehicle already has a booking at that time")
        }
        // The zone counts as full once s.occupied reaches its capacity.
        if (s.occupied(z.get("id").asString) >= z.get("capacity").asInt) throw ApiException(409, "The zone is full")
        val customer = if (guest) mapOf(
            "firstName" to "", "lastName" to "", "createdAt" to s.time(b.now()), "phoneNumber" to c.strOrNull("phoneNumber"),
            "deleted" to false, "countryCode" to c.strOrNull("countryCode"), "dateOfBirth" to null, "updatedAt" to s.time(b.now())
        ) else s.customerJson(c.me())
        // For guests, ownerId is null through takeUnless, while users get a null deviceId.
        // totalCost is the discounted price for all hours.
        val t = TicketRec(
            s.nextId("T"), "RP${s.nextNumber()}", c.user?.id.takeUnless { guest }, deviceId, z.get("id").asString,
            vehicle, start, end, hours, afterDiscount(z, hours), customer, b.now()
        )
        // A free ticket is stored already confirmed and paid. Other tickets stay unconfirmed until
        // confirm runs after checkout.
        if (discounted) { t.status = "CONFIRMED"; t.paymentStatus = "PAID" }
        s.tickets[t.id] = t
        return t
    }

    // Marks the ticket confirmed and paid under the given checkoutId. A ticket that is already
    // paid answers 409. owner is the key its card is saved under: the user id, or
    // "device:<deviceId>" for guests.
    fun confirm(c: Call, t: TicketRec, owner: String): Any {
        val checkoutId = c.str("checkoutId")
        if (t.paid) throw ApiException(409, "The ticket is already confirmed")
        t.checkoutId = checkoutId; t.status = "CONFIRMED"; t.paymentStatus = "PAID"; t.updatedAt = b.now()
        // A card is saved only when cardNumber is sent, and only its last four digits are kept:
        // "4111111111111111" becomes "**** 1111". Each confirm appends a card, so paying twice
        // with the same card lists it twice.
        c.strOrNull("cardNumber")?.let { number ->
            s.cards.getOrPut(owner) { ArrayList() }.add(mapOf(
                "pin" to null, "month" to c.strOrNull("month"), "cardNumber" to "**** " + number.takeLast(4),
                "lastFourDigits" to number.takeLast(4), "year" to c.strOrNull("year"), "registrationId" to checkoutId,
                "customerId" to owner, "paymentBrand" to c.strOrNull("paymentBrand")
            ))
        }
        return s.ticketJson(t)
    }

    // Extends only a paid ticket whose end is still in the future. A discounted extension is
    // applied at once. A paid extension is parked in pendingExtension until confirmExtension runs.
    fun initiateExtension(c: Call, t: TicketRec, discounted: Boolean): Any {
        if (!t.paid) throw ApiException(409, "The ticket is not confirmed")
        if (!t.end.isAfter(b.now())) throw ApiException(409, "The booking has ended")
        val hours = c.num("extensionHours").toInt().also(::checkHours)
        val z = s.zone(t.zoneId)
        if (discounted) {
            if (discount(z) < 100) throw ApiException(409, "This zone has no full discount: pay for the extension")
            // For example, an end of 12:00 with 2 extension hours becomes 14:00, and hours goes
            // from 3 to 5.
            t.end = t.end.plus(Duration.ofHours(hours.toLong())); t.hours += hours; t.updatedAt = b.now()
            return s.ticketJson(t)
        }
        // Stores the hours with their discounted cost. A second initiate before the confirm
        // replaces the first one.
        t.pendingExtension = hours to afterDiscount(z, hours)
        return mapOf("ticketId" to t.id)
    }

    // The pending extension is cleared before it is applied, so a repeated confirm answers 409.
    // Cost is added to the total and rounded again: 12.0 plus 8.0 gives 20.0.
    fun confirmExtension(c: Call, t: TicketRec): Any {
        val checkoutId = c.str("checkoutId")
        val (hours, cost) = t.pendingExtension ?: throw ApiException(409, "No extension is waiting for payment")
        t.pendingExtension = null
        t.end = t.end.plus(Duration.ofHours(hours.toLong())); t.hours += hours
        t.totalCost = round2(t.totalCost + cost); t.checkoutId = checkoutId; t.updatedAt = b.now()
        return s.ticketJson(t)
    }

    // A checkout is allowed for an unpaid ticket, or for a paid one with an extension waiting. The
    // id is a random UUID with its dashes removed and its letters in upper case, which gives 32
    // hex characters. s.checkouts maps it back to the ticket.
    fun checkout(t: TicketRec): Any {
        if (t.paid && t.pendingExtension == null) throw ApiException(409, "The ticket is already paid")
        val id = UUID.randomUUID().toString().replace("-", "").uppercase()
        s.checkouts[id] = t.id
        return mapOf(
            "result" to mapOf("code" to "000.200.100", "description" to "successfully created checkout"),
            "id" to id, "ndc" to "$id.stand-in", "buildNumber" to "stand-in", "ticketId" to t.id, "timestamp" to s.time(b.now())
        )
    }

    // Only paid tickets are listed. Active ones end after now and are sorted soonest start first;
    // past ones use the negated epoch second, so the newest comes first.
    fun bookings(list: List<TicketRec>, active: Boolean): Map<String, Any?> {
        val now = b.now()
        val chosen = list.filter { it.paid && it.end.isAfter(now) == active }
            .sortedBy { if (active) it.start.epochSecond else -it.start.epochSecond }
        return s.page(chosen.map(s::ticketJson))
    }

    // Escapes &, < and > because every value lands in element text. & goes first so the entities
    // it creates are not escaped again. A null value prints as "null".
    fun invoiceHtml(t: TicketRec): String {
        fun esc(v: Any?) = v.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        val z = s.zone(t.zoneId)
        val rows = listOf(
            "Ticket" to t.number, "Zone" to z.get("name")?.asString,
            "Plate" to t.vehicle["plateNumber"], "From" to s.time(t.start), "To" to s.time(t.end),
            "Hours" to t.hours, "Payment reference" to t.checkoutId, "Total (SAR)" to t.totalCost
        ).joinToString("") { (k, v) -> "<tr><th>${esc(k)}</th><td>${esc(v)}</td></tr>" }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Invoice ${esc(t.number)}</title></head>" +
            "<body><h1>Invoice</h1><table>$rows</table></body></html>"
    }

    // The period is case-insensitive. TODAY compares calendar dates in Asia/Riyadh, while WEEK,
    // MONTH and THREE_MONTHS are rolling windows of 7, 30 and 90 days measured back from now
    // against the ticket start.
    fun inPeriod(t: TicketRec, period: String): Boolean {
        val now = b.now()
        return when (period.uppercase()) {
            "ALL" -> true
            "TODAY" -> t.start.atZone(riyadh).toLocalDate() == now.atZone(riyadh).toLocalDate()
            "WEEK" -> t.start.isAfter(now.minus(Duration.ofDays(7)))
            "MONTH" -> t.start.isAfter(now.minus(Duration.ofDays(30)))
            "THREE_MONTHS" -> t.start.isAfter(now.minus(Duration.ofDays(90)))
            else -> throw ApiException(400, "Unknown period $period")
        }
    }

    // Only "true" or "false" in exact lower case pass. "TRUE", "1" and a missing value all give
    // 400.
    fun bool(c: Call, name: String) = c.q(name).toBooleanStrictOrNull() ?: throw ApiException(400, "$name must be true or false")

    return listOf(
        Route("GET", "zones/parents", Access.TOKEN) { _ ->
            b.seed.getAsJsonArray("parents").map { it.asJsonObject }.map { p ->
                val children = s.zones.filter { it.get("parentId").asString == p.get("id").asString }
                // Works on a copy so the seed's parent objects are left unchanged between
                // requests.
                p.deepCopy().apply {
                    // The totals cover the parent's child zones, found through parentId. Available
                    // slots subtract each child's current occupancy.
                    addProperty("numberOfSlots", children.sumOf { it.get("capacity").asInt })
                    addProperty("availableSlots", children.sumOf { it.get("capacity").asInt - s.occupied(it.get("id").asString) })
                    // The longest daily span among the children: a child open from 8 to 22 counts
                    // 14. It is 0 when the parent has no children.
                    addProperty("workingHours", children.maxOfOrNull { it.get("closingHour").asInt - it.get("openingHour").asInt } ?: 0)
                }
            }
        },
        Route("GET", "zones", Access.TOKEN) { c -> s.page(s.zones.map { s.zoneJson(it, c.user) }) },
        Route("GET", "zones/nearest", Access.TOKEN) { c ->
            val at = c.qDouble("lat") to c.qDouble("lng")
            // Keeps the zones whose distance, as computed by zoneJson from the query point, is
            // within zone_radius, closest first.
            val radius = s.config("zone_radius").toDouble()
            s.page(s.zones.map { s.zoneJson(it, c.user, at) }.filter { (it["distance"] as Double) <= radius }
                .sortedBy { it["distance"] as Double })
        },
        Route("GET", "zones/{zoneId}", Access.TOKEN) { c -> s.zoneJson(s.zone(c.params.getValue("zoneId")), c.user) },
        Route("GET", "zones/cost-time", Access.TOKEN) { c ->
            val z = s.zone(c.q("siteId"))
            // A ticketId turns the quote into an extension quote. Its time starts at the ticket's
            // end while that is still in the future, and at now otherwise.
            val hours = c.qInt("numberOfHours").also(::checkHours)
            val ticket = c.qOrNull("ticketId")?.let { s.tickets[it] ?: throw ApiException(404, "Ticket $it not found") }
            // remainingTicketTime below is in hours, and never negative: 90 minutes left gives
            // 5400 / 3600 = 1.5.
            val start = ticket?.end?.takeIf { it.isAfter(b.now()) } ?: b.now()
            mapOf(
                "cost" to price(z, hours), "startTime" to s.time(start), "endTime" to s.time(start.plus(Duration.ofHours(hours.toLong()))),
                "hasFreeHours" to (discount(z) == 100), "ticketDiscountPercentage" to discount(z),
                "costAfterDiscount" to afterDiscount(z, hours),
                "remainingTicketTime" to ticket?.let { Duration.between(b.now(), it.end).seconds.coerceAtLeast(0) / 3600.0 }
            )
        },
        Route("GET", "favourites", Access.USER) { c ->
            s.page(s.favourites[c.me().id].orEmpty().map { s.zoneJson(s.zone(it), c.user) })
        },
        Route("POST", "favourites", Access.USER) { c ->
            val id = s.zone(c.str("siteId")).get("id").asString
            // add returns false for a zone that is already in the set, which gives 409.
            // LinkedHashSet keeps favourites in the order they were added.
            if (!s.favourites.getOrPut(c.me().id) { LinkedHashSet() }.add(id)) throw ApiException(409, "The zone is already a favourite")
            null
        },
        Route("DELETE", "favourites", Access.USER) { c ->
            if (s.favourites[c.me().id]?.remove(c.str("siteId")) != true) throw ApiException(404, "The zone is not a favourite")
            null
        },

        Route("POST", "tickets", Access.USER) { c -> s.ticketJson(newTicket(c, guest = false, discounted = false)) },
        Route("POST", "tickets/initiate", Access.USER) { c -> mapOf("ticketId" to newTicket(c, guest = false, discounted = false).id) },
        Route("POST", "tickets/discounted", Access.USER) { c ->
            c.strOrNull("ticketId")?.let { initiateExtension(c, userTicket(c, it), discounted = true) }
                ?: s.ticketJson(newTicket(c, guest = false, discounted = true))
        },
        Route("POST", "tickets/confirm", Access.USER) { c -> confirm(c, userTicket(c, c.str("ticketId")), c.me().id) },
        Route("POST", "tickets/extend/initiate", Access.USER) { c -> initiateExtension(c, userTicket(c, c.str("ticketId")), false) },
        Route("POST", "tickets/extend/confirm", Access.USER) { c -> confirmExtension(c, userTicket(c, c.str("ticketId"))) },
        Route("POST", "tickets/checkout", Access.USER) { c -> checkout(userTicket(c, c.str("ticketId"))) },
        Route("POST", "tickets/checkout-id", Access.TOKEN) { c ->
            val id = UUID.randomUUID().toString().replace("-", "").uppercase()
            // The ticketId may be absent, in which case the checkout id maps to null.
            s.checkouts[id] = c.strOrNull("ticketId")
            Raw(mapOf("id" to id, "ndc" to "$id.stand-in", "buildNumber" to "stand-in", "timestamp" to s.time(b.now())))
        },
        Route("GET", "tickets/cards", Access.USER) { c -> mapOf("cards" to s.cards[c.me().id].orEmpty()) },
        Route("GET", "tickets/{ticketId}", Access.USER) { c -> s.ticketJson(userTicket(c, c.params.getValue("ticketId"))) },

        Route("POST", "guest/tickets/initiate", Access.TOKEN) { c -> mapOf("ticketId" to newTicket(c, guest = true, discounted = false).id) },
        Route("POST", "guest/tickets/discounted", Access.TOKEN) { c ->
            c.strOrNull("ticketId")?.let { initiateExtension(c, guestTicket(it), discounted = true) }
                ?: s.ticketJson(newTicket(c, guest = true, discounted = true))
        },
        Route("POST", "guest/tickets/confirm", Access.TOKEN) { c ->
            val t = guestTicket(c.str("ticketId"))
            // Guest cards are saved under "device:<deviceId>", the same key guest/tickets/cards
            // reads.
            confirm(c, t, "device:${t.deviceId}")
        },
        Route("POST", "guest/tickets/extend/initiate", Access.TOKEN) { c -> initiateExtension(c, guestTicket(c.str("ticketId")), false) },
        Route("POST", "guest/tickets/extend/confirm", Access.TOKEN) { c -> confirmExtension(c, guestTicket(c.str("ticketId"))) },
        Route("POST", "guest/tickets/checkout", Access.TOKEN) { c -> checkout(guestTicket(c.str("ticketId"))) },
        Route("GET", "guest/tickets/cards", Access.TOKEN) { c -> mapOf("cards" to s.cards["device:${c.q("deviceId")}"].orEmpty()) },
        Route("GET", "guest/tickets/{ticketId}", Access.TOKEN) { c -> s.ticketJson(guestTicket(c.params.getValue("ticketId"))) },

        // The invoice page InvoiceActivity loads in its WebView (no token there): a paid ticket's invoice.
        Route("GET", "invoice/id", Access.OPEN) { c ->
            val t = s.tickets[c.q("id")]?.takeIf { it.paid } ?: throw ApiException(404, "Invoice ${c.q("id")} not found")
            // Only paid tickets have an invoice. An unpaid or unknown id answers 404.
            Raw(invoiceHtml(t).toByteArray(Charsets.UTF_8), "text/html; charset=utf-8")
        },

        Route("GET", "bookings", Access.USER) { c ->
            if (c.q("userId") != c.me().id) throw ApiException(404, "User ${c.q("userId")} not found")
            // The userId query must be the caller's own id. Any other id answers 404 as if that
            // user did not exist.
            bookings(s.tickets.values.filter { it.ownerId == c.me().id }, bool(c, "active"))
        },
        Route("GET", "guest/bookings", Access.TOKEN) { c ->
            val deviceId = c.q("deviceId")
            // Lists the guest tickets whose deviceId equals the query value.
            bookings(s.tickets.values.filter { it.deviceId == deviceId }, bool(c, "active"))
        },
        Route("GET", "bookings/filter", Access.USER) { c ->
            val period = c.qOrNull("period") ?: "ALL"
            // vehicleIds may repeat in the query, and blank entries are dropped. An empty set
            // means no vehicle filter. Otherwise only tickets whose vehicle id is in the set
            // match, which guest vehicles never are, since their id is null.
            val vehicleIds = c.query["vehicleIds"].orEmpty().filter { it.isNotBlank() }.toSet()
            bookings(s.tickets.values.filter {
                it.ownerId == c.me().id && inPeriod(it, period) && (vehicleIds.isEmpty() || it.vehicle["id"] in vehicleIds)
            }, bool(c, "active"))
        }
    )
}
