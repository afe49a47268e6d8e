/*
 * Trip and queue endpoints of the stand-in travel back end (see StubServer): a user's trips, the
 * booking and ticketing queues, booking details, ticketing and releasing held bookings.
 */
package stubserver;

final class Trips {
    private Trips() {
    }

    static void register(StubServer s) {
    }
}
