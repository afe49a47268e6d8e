package com.peltalor.b2c.DatabaseHelper;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import javax.annotation.CheckForNull;

/**
 * Static Realm helpers. Writes run asynchronously and reads run synchronously on the calling
 * thread. Every outcome is reported through a ShadowDatabaseCallback.
 */
public class ShadowDBHelper {

    /***
     *  To insert element or update element if already exists
     * @param element Model element
     * @param callback callback after insertion
     * @param <E> Generic Model
     */
    public static <E extends RealmObject> void insert(E element, ShadowDatabaseCallback callback){
        // executeTransactionAsync needs a Looper thread, since Realm posts onSuccess or onError
        // back to the calling thread.
        ShadowDBInstance.getInstance().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // copyToRealmOrUpdate matches rows by primary key. A model without one throws, and
                // that arrives as failure.
                realm.copyToRealmOrUpdate(element);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                callback.success("success");
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                callback.failure(error.toString());
            }
        });
    }

    /***
     * To insert elements or update element if already exists
     * @param element Array of Model element
     * @param callback callback after insertion
     * @param <E> Generic Model
     */
    public static <E extends RealmObject> void insertall(E[] element, ShadowDatabaseCallback callback){
        ShadowDBInstance.getInstance().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The whole array is written in one transaction; if any element fails, none of
                // them are kept.
                realm.copyToRealmOrUpdate(Arrays.asList(element));
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                callback.success("success");
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                callback.failure(error.toString());
            }
        });
    }

    /***
     * To Insert elements or update element if alread exists
     * @param element List of Model element
     * @param callback callback after insertion
     * @param <E> Generic Model
     */
    public static <E extends RealmObject> void insertall(List<E> element, ShadowDatabaseCallback callback){
        ShadowDBInstance.getInstance().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(element);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                callback.success("success");
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                callback.failure(error.toString());
            }
        });
    }

    /***
     * To insert json
     * @param classtype to get class type
     * @param element pure json form but in defined class structure
     * @param callback callback after insertion
     * @param <E> Generic Model
     */
    public static <E extends RealmObject> void insertjson(Class classtype, String element, ShadowDatabaseCallback callback){
        ShadowDBInstance.getInstance().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // createAllFromJson expects a JSON array whose objects match the fields of
                // classtype.
                realm.createAllFromJson(classtype, element);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                callback.success("success");
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                callback.failure(error.toString());
            }
        });
    }

    /***
     * To fetch all the list
     * @param model To get the class type
     * @param callback To callback the function
     * @param <E> Generic Model
     */
    public static <E extends RealmObject> void fetchListAll(Class model, ShadowDatabaseCallback callback){
        Realm mRealm = ShadowDBInstance.getInstance();
        try {
            RealmResults realmResults = mRealm.where(model).findAll();
            // Objects in this list belong to this thread's Realm and must not be handed to another
            // thread.
            callback.success(realmResults.subList(0, realmResults.size()));
        } catch (Exception e){
            callback.failure(e.toString());
        }
    }

    /***
     * Fetch List By Query
     * @param model to pass the class type
     * @param query to pass the query
     * @param callback to get the callback
     * @param <E> Generic Model
     */
    public static <E extends RealmObject> void fetchList(Class model, @CheckForNull HashMap<String, String> query, ShadowDatabaseCallback callback){
        try {
            RealmQuery realmQuery = ShadowDBInstance.getInstance().where(model);

            // Keys are OR-ed as case-insensitive prefix matches, so {"name":"del","code":"de"}
            // returns rows where either field starts with its value. Map order does not change the
            // result.
            if(query != null){
                int i = 0;
                RealmQuery rquery =realmQuery.beginGroup();
                for(String key: query.keySet()){
                    if(i==0){
                        rquery = rquery.beginsWith(key, query.get(key), Case.INSENSITIVE);
                    }else {
                        rquery = rquery.or().beginsWith(key, query.get(key), Case.INSENSITIVE);
                    }
                    i+=1;
                }
                realmQuery = rquery.endGroup();
            }
            RealmResults realmResults = realmQuery.findAll();
            callback.success(realmResults.subList(0, realmResults.size()));
        } catch (Exception e){
            callback.failure(e.toString());
        }
    }

    /***
     * To get the list by array index
     * @param model to get the class type
     * @param index to get the array object index
     * @param callback to get the response of this callback
     * @param <E> Generic Model
     */
    public static <E extends RealmObject> void fetchList(Class model, @CheckForNull ArrayList<Integer> index, ShadowDatabaseCallback callback){
        try {
            RealmQuery realmQuery = ShadowDBInstance.getInstance().where(model);

            List<E> aQuery = new ArrayList<>();
            RealmResults<E> realmResults = realmQuery.findAll();
            // A null index list gives an empty result. Entries come back in index order with
            // duplicates repeated, and an out-of-range index ends in failure.
            if(index != null){
                for(Integer i : index){
                    aQuery.add(realmResults.get(i));
                }
            }
            callback.success(aQuery);
        } catch (Exception e){
            // getMessage can be null, so failure may receive null here.
            callback.failure(e.getMessage());
        }
    }

    /***
     * To fetch list of query and limit
     * @param model for class type
     * @param query to pass the query want to apply
     * @param limit to pass the limit
     * @param callback to get the callback
     * @param <E> Generic Model
     */
    public static <E extends RealmObject> void fetchList(Class model, @CheckForNull HashMap<String, String> query, @CheckForNull int limit, ShadowDatabaseCallback callback){
        try {
            RealmQuery realmQuery = ShadowDBInstance.getInstance().where(model);

            if(query != null){
                // Unlike the HashMap overload above, these prefix matches are AND-ed and
                // case-sensitive.
                for(String key: query.keySet()){
                    realmQuery.beginsWith(key, query.get(key));
                }
            }
            RealmResults realmResults = realmQuery.findAll();
            // A limit of -1 returns every row. Any other limit above the row count or below zero
            // throws and is reported as failure.
            callback.success(realmResults.subList(0,limit == -1 ? realmResults.size() : limit));
        } catch (Exception e){
            callback.failure(e.toString());
        }
    }

    /**
     * To fetch list
     * @param model to pass the class type
     * @param limit to pass the limit
     * @param callback callback
     * @param <E> Generic Model
     */
    public static <E extends RealmObject> void fetchList(Class model, @CheckForNull int limit, ShadowDatabaseCallback callback){
        try {
            RealmResults realmResults = ShadowDBInstance.getInstance().where(model).findAll();
            // Same limit rule: -1 means all rows, and a limit past the row count ends in failure.
            callback.success(realmResults.subList(0,limit == -1 ? realmResults.size() : limit));
        } catch (Exception e){
            callback.failure(e.getMessage());
        }
    }

    /**
     * To fetch random values
     * @param model to pass the class type
     * @param count to pass the count(limit)
     * @param callback to callback
     * @param <E> Generic Model
     */
    public static <E extends RealmObject> void fetchListRandom(Class model, @CheckForNull int count, ShadowDatabaseCallback callback){
        try {
            RealmResults<E> realmResults = ShadowDBInstance.getInstance().where(model).findAll();
            int arraysize = realmResults.size();

            List<E> aQuery = new ArrayList<>();
            // Each pick is independent, so the same row can appear more than once. An empty table
            // makes nextInt(0) throw, which is reported as failure.
            for(int i=0; i < count; i++){
                aQuery.add(realmResults.get(new Random().nextInt(arraysize)));
            }
            callback.success(aQuery);
        } catch (Exception e){
            callback.failure(e.getMessage());
        }
    }
}
