// Stand-in for io.realm.RealmObject (realm-android-library): base class of the stored models.
// The in-memory Realm (see Realm) needs nothing from it but the type.
package io.realm;

public abstract class RealmObject implements RealmModel {
}
