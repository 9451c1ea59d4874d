/*
 * Lets threads share a queue without locks by holding a reference to the current QueueSegment,
 * which starts with room for 8. Each operation retries on the current segment. When the segment
 * reports that it is full, closed or drained, the operation swings the reference with
 * compare-and-set to the segment's nextSegment.
 */
package app.coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue {
    private static final AtomicReferenceFieldUpdater updater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");
    private volatile Object _cur;

    public LockFreeQueue(boolean singleConsumer) {
        this._cur = new QueueSegment(8, singleConsumer);
    }

    public final boolean addLast(Object element) {
        while (true) {
            QueueSegment cur = (QueueSegment) updater.get(this);
            int result = cur.tryAddLast((Object) element);
            if (result == 0) {
                return true;
            }
            // 1 means the segment is full and has to be replaced, 2 means the queue is closed
            if (result == 1) {
                // A failed compare-and-set means another thread already moved to a newer segment;
                // the loop rereads the reference either way.
                updater.compareAndSet(this, cur, cur.nextSegment());
            } else if (result == 2) {
                return false;
            }
        }
    }

    public final void close() {
        while (true) {
            QueueSegment cur = (QueueSegment) updater.get(this);
            // Keeps advancing until the current segment reports that it is closed.
            if (!cur.isClosed()) {
                updater.compareAndSet(this, cur, cur.nextSegment());
            } else {
                return;
            }
        }
    }

    public final int size() {
        // Counts only the current segment.
        return ((QueueSegment) updater.get(this)).size();
    }

    public final Object removeFirstOrNull() {
        while (true) {
            QueueSegment cur = (QueueSegment) updater.get(this);
            Object result = cur.tryRemoveFirst();
            if (result != QueueSegment.EMPTY) {
                return result;
            }
            // The segment returned EMPTY, so the operation moves past it and tries again on
            // whatever segment is current.
            updater.compareAndSet(this, cur, cur.nextSegment());
        }
    }
}
