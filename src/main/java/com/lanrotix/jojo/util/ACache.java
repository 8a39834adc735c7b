/*
 * Stores each Serializable value in its own file under the app's cache directory, named from the
 * key's hash code, with an expiry time written before the value. Reads check that time, delete
 * expired files and return null. Write failures are printed and dropped, and read failures give
 * null. Every instance from get uses the same directory, so values outlive the instance that wrote
 * them.
 */
package com.lanrotix.jojo.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Serializable values kept in files under the cache folder, each with an optional lifetime in seconds.
 */
public class ACache {
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }

    public void put(String key, Serializable value) {
        put(key, value, -1);
    }

    public void put(String key, Serializable value, int saveTime) {
        // A negative saveTime never expires; otherwise seconds become an absolute millisecond
        // deadline, e.g. 60 at 1,000,000 ms gives 1,060,000. A saveTime of 0 expires on the next
        // read a millisecond or more later.
        long deadline = saveTime < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + saveTime * 1000L;
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeLong(deadline);
            out.writeObject(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True while a value is stored under key and its lifetime has not run out.
     */
    public boolean isDue(String key) {
        return getAsObject(key) != null;
    }

    public Object getAsObject(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            // The deadline is read back in the order put wrote it. A stale entry is deleted before
            // returning null, while a file that fails to read is left in place.
            if (in.readLong() < System.currentTimeMillis()) {
                file.delete();
                return null;
            }
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    public boolean remove(String key) {
        return file(key).delete();
    }

    private File file(String key) {
        return new File(dir, String.valueOf(key.hashCode()));
    }
}
