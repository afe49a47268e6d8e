// Stand-in for io.realm.Realm (realm-android-library, whose native library cannot load on a host
// JVM): an in-memory database with only the members the app calls. One store per process, shared
// by every Realm instance: per model class, its stored objects in insertion order, keyed by their
// @PrimaryKey value. A transaction works on a copy of the store that replaces it only when the
// transaction ends without an exception, so a failed transaction keeps nothing.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    private static final Object LOCK = new Object();
    /** Folder of the app the store belongs to (a new app data folder starts an empty store). */
    private static String storeFolder;
    private static Map<Class<?>, Map<Object, Object>> store;

    /** The working copy of the store while this instance runs a transaction. */
    private Map<Class<?>, Map<Object, Object>> transaction;

    private Realm() {
    }

    public static void init(Context context) {
        synchronized (LOCK) {
            String folder = context.getFilesDir().getAbsolutePath();
            if (!folder.equals(storeFolder)) {
                storeFolder = folder;
                store = new HashMap<>();
            }
        }
    }

    public static Realm getDefaultInstance() {
        synchronized (LOCK) {
            if (store == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before using Realm");
            }
        }
        return new Realm();
    }

    /**
     * Runs the transaction, then posts onSuccess, or onError with what it threw, once to the
     * calling thread's Looper, as Realm does after its background write.
     */
    public void executeTransactionAsync(Transaction transaction, final Transaction.OnSuccess onSuccess,
                                        final Transaction.OnError onError) {
        Looper looper = Looper.myLooper();
        if (looper == null && (onSuccess != null || onError != null)) {
            throw new IllegalStateException("Realm callbacks need a Looper thread to be posted to");
        }
        Throwable failure = null;
        synchronized (LOCK) {
            Map<Class<?>, Map<Object, Object>> work = new HashMap<>();
            for (Map.Entry<Class<?>, Map<Object, Object>> table : store.entrySet()) {
                work.put(table.getKey(), new LinkedHashMap<>(table.getValue()));
            }
            this.transaction = work;
            try {
                transaction.execute(this);
                store = work;
            } catch (Throwable e) {
                failure = e;
            } finally {
                this.transaction = null;
            }
        }
        final Throwable error = failure;
        if (looper != null) {
            new Handler(looper).post(new Runnable() {
                @Override
                public void run() {
                    if (error == null && onSuccess != null) {
                        onSuccess.onSuccess();
                    } else if (error != null && onError != null) {
                        onError.onError(error);
                    }
                }
            });
        }
    }

    /** Stores a copy of object, replacing the stored object with the same primary key. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: "
                    + object.getClass());
        }
        return copy(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyToRealmOrUpdate(object));
        }
        return stored;
    }

    /**
     * Creates one object of clazz per element of the JSON array, whose keys are the field names.
     * A primary key that is already stored fails the call.
     */
    public <E extends RealmModel> void createAllFromJson(Class<E> clazz, String json) {
        Gson gson = new Gson();
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for (JsonElement element : array) {
            JsonObject values = element.getAsJsonObject();
            E object = newInstance(clazz);
            for (Field field : storedFields(clazz)) {
                if (values.has(field.getName())) {
                    set(field, object, gson.fromJson(values.get(field.getName()), field.getGenericType()));
                }
            }
            copy(object, false);
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** The objects of clazz stored now, as seen by this instance (its transaction, if running). */
    List<Object> rows(Class<?> clazz) {
        synchronized (LOCK) {
            Map<Object, Object> table = (transaction != null ? transaction : store).get(clazz);
            return table == null ? Collections.emptyList() : new ArrayList<>(table.values());
        }
    }

    @SuppressWarnings("unchecked")
    private <E> E copy(E source, boolean update) {
        if (transaction == null) {
            throw new IllegalStateException("Cannot modify a Realm outside of a write transaction.");
        }
        Class<E> clazz = (Class<E>) source.getClass();
        E stored = newInstance(clazz);
        for (Field field : storedFields(clazz)) {
            Object value = get(field, source);
            if (value instanceof RealmModel) {
                value = copy(value, update);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add(item instanceof RealmModel ? copy(item, update) : item);
                }
                value = list;
            }
            set(field, stored, value);
        }
        Map<Object, Object> table = transaction.get(clazz);
        if (table == null) {
            table = new LinkedHashMap<>();
            transaction.put(clazz, table);
        }
        Field key = primaryKey(clazz);
        Object id = key != null ? get(key, stored) : new Object();
        if (!update && table.containsKey(id)) {
            throw new IllegalArgumentException("Primary key value already exists: " + id);
        }
        table.put(id, stored);
        return stored;
    }

    /** Every instance field Realm stores: not static, not transient, not @Ignore. */
    static List<Field> storedFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                        && !field.isAnnotationPresent(Ignore.class) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : storedFields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Realm models need a no-argument constructor: " + clazz, e);
        }
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
