// Stand-in for io.realm.RealmList (realm-android-library): the list type of to-many fields of
// stored models. A plain list here; Realm copies it element by element when storing.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
