// Stand-in for io.realm.Case (realm-android-library): letter-case rule of string conditions.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
