/*
 * Flight search endpoints of the stand-in travel back end (see StubServer): searchflights/ for
 * one-way, round-trip and multi-city searches, computed from the schedule in stubs/server/data.
 */
package stubserver;

final class Flights {
    private Flights() {
    }

    static void register(StubServer s) {
    }
}
