/*
 * Hotel search endpoints of the stand-in travel back end (see StubServer): hotel results computed
 * from the hotel file in stubs/server/data.
 */
package stubserver;

final class Hotels {
    private Hotels() {
    }

    static void register(StubServer s) {
    }
}
