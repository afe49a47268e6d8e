/*
 * Flight booking endpoints of the stand-in travel back end (see StubServer): price check, fees,
 * fare rules, traveller lookups, booking transactions and ticketing details.
 */
package stubserver;

final class FlightBooking {
    private FlightBooking() {
    }

    static void register(StubServer s) {
    }
}
