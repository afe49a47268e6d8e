// Stand-in for io.realm.RealmModel (realm-android-library, whose native library cannot load on a
// host JVM): marker for classes Realm stores.
package io.realm;

public interface RealmModel {
}
