/*
 * Hotel booking endpoints of the stand-in travel back end (see StubServer): hotel details, rooms,
 * supplier price re-checks, booking transactions, payment info and final bookings.
 */
package stubserver;

final class HotelBooking {
    private HotelBooking() {
    }

    static void register(StubServer s) {
    }
}
