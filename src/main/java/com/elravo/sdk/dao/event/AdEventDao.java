/*
 * Single shared in-memory log of ad event records, oldest first.
 */
package com.elravo.sdk.dao.event;

import com.elravo.sdk.db.AdEventRecord;

import java.util.ArrayDeque;
import java.util.Deque;

/** The latest ad events, kept in memory (at most 100). */
public class AdEventDao {

    private static final AdEventDao INSTANCE = new AdEventDao();
    private final Deque<AdEventRecord> records = new ArrayDeque<>();

    public static AdEventDao getInstance() {
        return INSTANCE;
    }

    public synchronized void insert(AdEventRecord record) {
        // At 100 records the oldest is dropped before adding, so the deque never holds more than
        // 100, and the 101st insert evicts the first.
        if (records.size() == 100) {
            records.removeFirst();
        }
        records.addLast(record);
    }
}
