// Stand-in for io.realm.RealmQuery (realm-android-library): conditions on a model's fields, read
// by reflection, evaluated over the in-memory store of Realm. Conditions are AND-ed; or() starts
// an alternative; beginGroup()/endGroup() bracket conditions like parentheses.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Builds nested AND/OR conditions and, in findAll, filters by reflection the rows that Realm.rows
 * returns at that moment, so the result is a list fixed at that call, unlike Realm, whose
 * RealmResults are live and follow later changes to the data.
 */
public class RealmQuery<E> {

    private interface Condition {
        boolean matches(Object row);
    }

    private final Realm realm;
    private final Class<E> clazz;
    /** Open groups, innermost first; each is a list of OR-ed alternatives of AND-ed conditions. */
    private final Deque<List<List<Condition>>> groups = new ArrayDeque<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.push(newGroup());
    }

    public RealmQuery<E> beginGroup() {
        groups.push(newGroup());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new IllegalStateException("endGroup() without a matching beginGroup()");
        }
        return add(matcher(groups.pop()));
    }

    public RealmQuery<E> or() {
        groups.peek().add(new ArrayList<Condition>());
        return this;
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return beginsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> beginsWith(String fieldName, final String value, Case casing) {
        final Field field = stringField(fieldName);
        final boolean ignoreCase = casing == Case.INSENSITIVE;
        return add(new Condition() {
            @Override
            public boolean matches(Object row) {
                String text = (String) Realm.get(field, row);
                return text != null && value != null
                        && text.regionMatches(ignoreCase, 0, value, 0, value.length());
            }
        });
    }

    public RealmResults<E> findAll() {
        if (groups.size() != 1) {
            throw new IllegalStateException("beginGroup() without a matching endGroup()");
        }
        Condition condition = matcher(groups.peek());
        List<E> found = new ArrayList<>();
        for (Object row : realm.rows(clazz)) {
            if (condition.matches(row)) {
                found.add(clazz.cast(row));
            }
        }
        return new RealmResults<>(found);
    }

    private static List<List<Condition>> newGroup() {
        List<List<Condition>> group = new ArrayList<>();
        group.add(new ArrayList<Condition>());
        return group;
    }

    private RealmQuery<E> add(Condition condition) {
        List<List<Condition>> group = groups.peek();
        group.get(group.size() - 1).add(condition);
        return this;
    }

    private static Condition matcher(final List<List<Condition>> group) {
        return new Condition() {
            @Override
            public boolean matches(Object row) {
                for (List<Condition> alternative : group) {
                    boolean all = true;
                    for (Condition condition : alternative) {
                        if (!condition.matches(row)) {
                            all = false;
                            break;
                        }
                    }
                    if (all) {
                        return true;
                    }
                }
                return false;
            }
        };
    }

    private Field stringField(String name) {
        for (Field field : Realm.storedFields(clazz)) {
            if (field.getName().equals(name)) {
                if (field.getType() != String.class) {
                    throw new IllegalArgumentException("Field '" + name + "' is not a String field.");
                }
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }
}
