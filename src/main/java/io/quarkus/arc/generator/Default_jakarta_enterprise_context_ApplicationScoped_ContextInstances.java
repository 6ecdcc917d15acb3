/*
 * Keeps up to seventeen context instance handles, one per known identifier string, each in its own
 * volatile field with its own reentrant lock. Every public method maps the identifier to a slot
 * number through a switch, and any string not listed raises IllegalArgumentException. Single-slot
 * operations take only that slot's lock: computeIfAbsent fills an empty slot at most once per
 * empty period using double-checked locking, remove clears the slot, and getIfPresent reads it
 * with no lock at all. The bulk operations getAllPresent and removeEach take all seventeen locks
 * through lockAll in one fixed order. They read or clear every slot, release the locks through
 * unlockAll, and only then build the set or call the consumer.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.ContextInstanceHandle;
import io.quarkus.arc.impl.ContextInstances;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Slot i is the pair instanceI and lockI, reached through computeIfAbsentI and removeI. The
 * identifier strings in the three switches must map to the same i, or one identifier would read
 * one slot and write another.
 */
public class Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances implements ContextInstances {

    /**
     * Volatile so that a handle written under lock0 is seen by the lock-free reads in getIfPresent
     * and in the fast path of computeIfAbsent0. Null means the slot is empty.
     */
    private volatile ContextInstanceHandle instance0;

    /**
     * Guards every write to instance0. It is final and set in the constructor, so it is never null
     * when a method runs.
     */
    private final Lock lock0;

    private volatile ContextInstanceHandle instance1;

    private final Lock lock1;

    private volatile ContextInstanceHandle instance2;

    private final Lock lock2;

    private volatile ContextInstanceHandle instance3;

    private final Lock lock3;

    private volatile ContextInstanceHandle instance4;

    private final Lock lock4;

    private volatile ContextInstanceHandle instance5;

    private final Lock lock5;

    private volatile ContextInstanceHandle instance6;

    private final Lock lock6;

    private volatile ContextInstanceHandle instance7;

    private final Lock lock7;

    private volatile ContextInstanceHandle instance8;

    private final Lock lock8;

    private volatile ContextInstanceHandle instance9;

    private final Lock lock9;

    private volatile ContextInstanceHandle instance10;

    private final Lock lock10;

    private volatile ContextInstanceHandle instance11;

    private final Lock lock11;

    private volatile ContextInstanceHandle instance12;

    private final Lock lock12;

    private volatile ContextInstanceHandle instance13;

    private final Lock lock13;

    private volatile ContextInstanceHandle instance14;

    private final Lock lock14;

    private volatile ContextInstanceHandle instance15;

    private final Lock lock15;

    /**
     * Slot 16 is also the last slot locked by lockAll, so a bulk call takes lock16 only after it
     * already holds the other sixteen.
     */
    private volatile ContextInstanceHandle instance16;

    private final Lock lock16;

    /**
     * Each lock is created once and assigned to a final field, so every thread sees the same lock
     * for a slot. The assignment order here has no effect.
     */
    public Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances() {
        this.lock15 = new ReentrantLock();
        this.lock9 = new ReentrantLock();
        this.lock13 = new ReentrantLock();
        this.lock6 = new ReentrantLock();
        this.lock14 = new ReentrantLock();
        this.lock5 = new ReentrantLock();
        this.lock8 = new ReentrantLock();
        this.lock4 = new ReentrantLock();
        this.lock12 = new ReentrantLock();
        this.lock3 = new ReentrantLock();
        this.lock2 = new ReentrantLock();
        this.lock1 = new ReentrantLock();
        this.lock10 = new ReentrantLock();
        this.lock7 = new ReentrantLock();
        this.lock11 = new ReentrantLock();
        this.lock0 = new ReentrantLock();
        this.lock16 = new ReentrantLock();
    }

    /**
     * Returns the handle for the identifier and calls supplier only when that slot is empty. A
     * null identifier makes the String switch throw NullPointerException before any case is
     * compared.
     */
    public ContextInstanceHandle computeIfAbsent(String identifier, Supplier supplier) {
        switch (identifier) {
            // Each case string selects exactly one slot. The same seventeen strings select the
            // same slot numbers in getIfPresent and remove.
            case "a0MNmZXixf5f-U9K3jQQru6P0iE" : {
                return computeIfAbsent0(supplier);
            }
            case "SJZuTwv0kwIi8AjM8aDtzG0D9b0" : {
                return computeIfAbsent1(supplier);
            }
            case "1oTGUdnInKlGca0H0-ElHs7mOU8" : {
                return computeIfAbsent2(supplier);
            }
            case "FxcfaCNacaHC0R_83gbh3SCvBuI" : {
                return computeIfAbsent3(supplier);
            }
            case "vp275ZZxGKm2mmG97dNkv007YMI" : {
                return computeIfAbsent4(supplier);
            }
            case "qBAsnYGLuJn8NIv42p2moh4AB5g" : {
                return computeIfAbsent5(supplier);
            }
            case "ZFoIyUFulvnVbwB1djJZJi4rCPs" : {
                return computeIfAbsent6(supplier);
            }
            case "wB-mBFkmm8TvyIoErckCMKzCyQ0" : {
                return computeIfAbsent7(supplier);
            }
            case "FZM-q613q0Hbv_YCSBSFPKdXarE" : {
                return computeIfAbsent8(supplier);
            }
            case "T5B7OTw_8qnCF6WbKcxXKIOSBJU" : {
                return computeIfAbsent9(supplier);
            }
            case "v_7SRpjq2OQAfQxAolpx3aY9qbM" : {
                return computeIfAbsent10(supplier);
            }
            case "6WFBEtNx_74UV-yvHQp40uqrlAQ" : {
                return computeIfAbsent11(supplier);
            }
            case "WqX8ZdZcScQrQ8rf0Hy9dRyK1Nk" : {
                return computeIfAbsent12(supplier);
            }
            case "d3OszmtYcfJEgu_EqbsiytgZg5I" : {
                return computeIfAbsent13(supplier);
            }
            case "j0hpinrovEeMMNPv1bQxlyTN4yg" : {
                return computeIfAbsent14(supplier);
            }
            case "iVP9FUdoRWOL1LTOFLsx8ApT-PY" : {
                return computeIfAbsent15(supplier);
            }
            case "N80A159oF8msb0BBZG1sW4wdTGk" : {
                return computeIfAbsent16(supplier);
            }
            // An unlisted identifier leaves every slot untouched. Adding a slot therefore needs a
            // field pair and a matching case here, in getIfPresent and in remove, plus entries in
            // lockAll, unlockAll and both bulk methods.
            default : {
                throw new IllegalArgumentException("Unknown bean identifier");
            }
        }
    }

    private ContextInstanceHandle computeIfAbsent0(Supplier supplier) {
        // Fast path: one volatile read. When the slot is already filled, the method returns
        // without touching the lock, even while a bulk call holds every lock.
        ContextInstanceHandle result = this.instance0;
        if (result == null) {
            Lock lock = this.lock0;
            // Only threads that saw null contend for lock0. The lock is held across
            // supplier.get(), so at most one supplier for this slot runs at a time.
            lock.lock();
            try {
                // Re-check under the lock. If threads A and B both saw null, A stores its handle;
                // B gets the lock afterwards, finds the slot set and never calls its own supplier.
                if (this.instance0 == null) {
                    // If supplier.get() throws, including a ClassCastException from this cast, the
                    // slot stays null and the exception propagates after the finally block. A
                    // supplier that returns null also leaves the slot empty, so a later call runs
                    // a supplier again.
                    this.instance0 = ((ContextInstanceHandle) (supplier.get()));
                }
            } finally {
                // Releasing in finally means a failing supplier does not leave lock0 held, which
                // would block every later slow path and every bulk call.
                lock.unlock();
            }
            // The field is re-read instead of keeping the earlier local, which was null. This
            // picks up the handle stored by this thread or by whichever thread won the race.
            result = this.instance0;
        }
        return result;
    }

    /**
     * Same double-checked pattern for instance1 and lock1. Lock1 is twelfth in lockAll's order, so
     * while a bulk call runs, a thread that saw null here waits until unlockAll reaches lock1.
     */
    private ContextInstanceHandle computeIfAbsent1(Supplier supplier) {
        ContextInstanceHandle result = this.instance1;
        if (result == null) {
            Lock lock = this.lock1;
            lock.lock();
            try {
                if (this.instance1 == null) {
                    this.instance1 = ((ContextInstanceHandle) (supplier.get()));
                }
            } finally {
                lock.unlock();
            }
            result = this.instance1;
        }
        return result;
    }

    /**
     * Slot 2 copy of the pattern, reached by the third case of the switch. Lock2 is eleventh in
     * lockAll's order.
     */
    private ContextInstanceHandle computeIfAbsent2(Supplier supplier) {
        ContextInstanceHandle result = this.instance2;
        if (result == null) {
            Lock lock = this.lock2;
            lock.lock();
            try {
                if (this.instance2 == null) {
                    this.instance2 = ((ContextInstanceHandle) (supplier.get()));
                }
            } finally {
                lock.unlock();
            }
            result = this.instance2;
        }
        return result;
    }

    /**
     * Slot 3 copy. Once removeEach has cleared instance3 and released lock3, the next call here
     * takes the slow path and runs its supplier.
     */
    private ContextInstanceHandle computeIfAbsent3(Supplier supplier) {
        ContextInstanceHandle result = this.instance3;
        if (result == null) {
            Lock lock = this.lock3;
            lock.lock();
            try {
                if (this.instance3 == null) {
                    this.instance3 = ((ContextInstanceHandle) (supplier.get()));
                }
            } finally {
                lock.unlock();
            }
            result = this.instance3;
        }
        return result;
    }

    /**
     * Slot 4 copy, with lock4 eighth in lockAll's order. A handle already stored in instance4 is
     * still returned from the fast path during a bulk call.
     */
    private ContextInstanceHandle computeIfAbsent4(Supplier supplier) {
        ContextInstanceHandle result = this.instance4;
        if (result == null) {
            Lock lock = this.lock4;
            lock.lock();
            try {
                if (this.instance4 == null) {
                    this.instance4 = ((ContextInstanceHandle) (supplier.get()));
                }
            } finally {
                lock.unlock();
            }
            result = this.instance4;
        }
        return result;
    }

    /**
     * Slot 5 copy. Lock5 is sixth in lockAll's order, and getAllPresent reads this field into a
     * local that is also named instance5, the only slot besides 16 whose local and field names
     * match.
     */
    private ContextInstanceHandle computeIfAbsent5(Supplier supplier) {
        ContextInstanceHandle result = this.instance5;
        if (result == null) {
            Lock lock = this.lock5;
            lock.lock();
            try {
                if (this.instance5 == null) {
                    this.instance5 = ((ContextInstanceHandle) (supplier.get()));
                }
            } finally {
                lock.unlock();
            }
            result = this.instance5;
        }
        return result;
    }

    /**
     * Slot 6 copy. In the bulk methods this field is read into the local named instance3, because
     * the locals follow lockAll's order, where lock6 is fourth.
     */
    private ContextInstanceHandle computeIfAbsent6(Supplier supplier) {
        ContextInstanceHandle result = this.instance6;
        if (result == null) {
            Lock lock = this.lock6;
            lock.lock();
            try {
                if (this.instance6 == null) {
                    this.instance6 = ((ContextInstanceHandle) (supplier.get()));
                }
            } finally {
                lock.unlock();
            }
            result = this.instance6;
        }
        return result;
    }

    /**
     * Slot 7 copy. Lock7 is fourteenth in lockAll's order, so the bulk methods store this slot in
     * the local named instance13.
     */
    private ContextInstanceHandle computeIfAbsent7(Supplier supplier) {
        ContextInstanceHandle result = this.instance7;
        if (result == null) {
            Lock lock = this.lock7;
            lock.lock();
            try {
                if (this.instance7 == null) {
                    this.instance7 = ((ContextInstanceHandle) (supplier.get()));
                }
            } finally {
                lock.unlock();
            }
            result = this.instance7;
        }
        return result;
    }

    /**
     * Slot 8 copy. Lock8 is seventh in lockAll's order, and removeEach passes this slot's handle
     * to the consumer seventh.
     */
    private ContextInstanceHandle computeIfAbsent8(Supplier supplier) {
        ContextInstanceHandle result = this.instance8;
        if (result == null) {
            Lock lock = this.lock8;
            lock.lock();
            try {
                if (this.instance8 == null) {
                    this.instance8 = ((ContextInstanceHandle) (supplier.get()));
                }
            } finally {
                lock.unlock();
            }
            result = this.instance8;
        }
        return result;
    }

    /**
     * Slot 9 copy. Lock9 is second in lockAll's order, so a bulk call blocks this slot's slow path
     * almost as soon as it starts.
     */
    private ContextInstanceHandle computeIfAbsent9(Supplier supplier) {
        ContextInstanceHandle result = this.instance9;
        if (result == null) {
            Lock lock = this.lock9;
            lock.lock();
            try {
                if (this.instance9 == null) {
                    this.instance9 = ((ContextInstanceHandle) (supplier.get()));
                }
            } finally {
                lock.unlock();
            }
            result = this.instance9;
        }
        return result;
    }

    /**
     * Slot 10 copy, with lock10 thirteenth in lockAll's order.
     */
    private ContextInstanceHandle computeIfAbsent10(Supplier supplier) {
        ContextInstanceHandle result = this.instance10;
        if (result == null) {
            Lock lock = this.lock10;
            lock.lock();
            try {
                if (this.instance10 == null) {
                    this.instance10 = ((ContextInstanceHandle) (supplier.get()));
                }
            } finally {
                lock.unlock();
            }
            result = this.instance10;
        }
        return result;
    }

    /**
     * Slot 11 copy, with lock11 fifteenth in lockAll's order, just before lock0 and lock16.
     */
    private ContextInstanceHandle computeIfAbsent11(Supplier supplier) {
        ContextInstanceHandle result = this.instance11;
        if (result == null) {
            Lock lock = this.lock11;
            lock.lock();
            try {
                if (this.instance11 == null) {
                    this.instance11 = ((ContextInstanceHandle) (supplier.get()));
                }
            } finally {
                lock.unlock();
            }
            result = this.instance11;
        }
        return result;
    }

    /**
     * Slot 12 copy, with lock12 ninth in lockAll's order, the middle of the seventeen.
     */
    private ContextInstanceHandle computeIfAbsent12(Supplier supplier) {
        ContextInstanceHandle result = this.instance12;
        if (result == null) {
            Lock lock = this.lock12;
            lock.lock();
            try {
                if (this.instance12 == null) {
                    this.instance12 = ((ContextInstanceHandle) (supplier.get()));
                }
            } finally {
                lock.unlock();
            }
            result = this.instance12;
        }
        return result;
    }

    /**
     * Slot 13 copy, with lock13 third in lockAll's order.
     */
    private ContextInstanceHandle computeIfAbsent13(Supplier supplier) {
        ContextInstanceHandle result = this.instance13;
        if (result == null) {
            Lock lock = this.lock13;
            lock.lock();
            try {
                if (this.instance13 == null) {
                    this.instance13 = ((ContextInstanceHandle) (supplier.get()));
                }
            } finally {
                lock.unlock();
            }
            result = this.instance13;
        }
        return result;
    }

    /**
     * Slot 14 copy, with lock14 fifth in lockAll's order.
     */
    private ContextInstanceHandle computeIfAbsent14(Supplier supplier) {
        ContextInstanceHandle result = this.instance14;
        if (result == null) {
            Lock lock = this.lock14;
            lock.lock();
            try {
                if (this.instance14 == null) {
                    this.instance14 = ((ContextInstanceHandle) (supplier.get()));
                }
            } finally {
                lock.unlock();
            }
            result = this.instance14;
        }
        return result;
    }

    /**
     * Slot 15 copy. Lock15 is the first lock lockAll takes, so this slot's slow path is the first
     * to block when a bulk call begins.
     */
    private ContextInstanceHandle computeIfAbsent15(Supplier supplier) {
        ContextInstanceHandle result = this.instance15;
        if (result == null) {
            Lock lock = this.lock15;
            lock.lock();
            try {
                if (this.instance15 == null) {
                    this.instance15 = ((ContextInstanceHandle) (supplier.get()));
                }
            } finally {
                lock.unlock();
            }
            result = this.instance15;
        }
        return result;
    }

    /**
     * Slot 16 copy, the last case of the switch. Lock16 is also the last lock lockAll takes.
     */
    private ContextInstanceHandle computeIfAbsent16(Supplier supplier) {
        ContextInstanceHandle result = this.instance16;
        if (result == null) {
            Lock lock = this.lock16;
            lock.lock();
            try {
                if (this.instance16 == null) {
                    this.instance16 = ((ContextInstanceHandle) (supplier.get()));
                }
            } finally {
                lock.unlock();
            }
            result = this.instance16;
        }
        return result;
    }

    /**
     * Lock-free lookup that never creates a handle. It returns whatever the volatile field holds
     * at the moment of the read, so it gives null while another thread's supplier for that slot is
     * still running.
     */
    public ContextInstanceHandle getIfPresent(String identifier) {
        switch (identifier) {
            case "a0MNmZXixf5f-U9K3jQQru6P0iE" : {
                return this.instance0;
            }
            case "SJZuTwv0kwIi8AjM8aDtzG0D9b0" : {
                return this.instance1;
            }
            case "1oTGUdnInKlGca0H0-ElHs7mOU8" : {
                return this.instance2;
            }
            case "FxcfaCNacaHC0R_83gbh3SCvBuI" : {
                return this.instance3;
            }
            case "vp275ZZxGKm2mmG97dNkv007YMI" : {
                return this.instance4;
            }
            case "qBAsnYGLuJn8NIv42p2moh4AB5g" : {
                return this.instance5;
            }
            case "ZFoIyUFulvnVbwB1djJZJi4rCPs" : {
                return this.instance6;
            }
            case "wB-mBFkmm8TvyIoErckCMKzCyQ0" : {
                return this.instance7;
            }
            case "FZM-q613q0Hbv_YCSBSFPKdXarE" : {
                return this.instance8;
            }
            case "T5B7OTw_8qnCF6WbKcxXKIOSBJU" : {
                return this.instance9;
            }
            case "v_7SRpjq2OQAfQxAolpx3aY9qbM" : {
                return this.instance10;
            }
            case "6WFBEtNx_74UV-yvHQp40uqrlAQ" : {
                return this.instance11;
            }
            case "WqX8ZdZcScQrQ8rf0Hy9dRyK1Nk" : {
                return this.instance12;
            }
            case "d3OszmtYcfJEgu_EqbsiytgZg5I" : {
                return this.instance13;
            }
            case "j0hpinrovEeMMNPv1bQxlyTN4yg" : {
                return this.instance14;
            }
            case "iVP9FUdoRWOL1LTOFLsx8ApT-PY" : {
                return this.instance15;
            }
            case "N80A159oF8msb0BBZG1sW4wdTGk" : {
                return this.instance16;
            }
            // Unlike a missing handle, which returns null, an unlisted identifier is an error.
            default : {
                throw new IllegalArgumentException("Unknown bean identifier");
            }
        }
    }

    /**
     * Hands off to the slot's removeN. An unlisted or null identifier throws before any lock is
     * taken.
     */
    public ContextInstanceHandle remove(String identifier) {
        switch (identifier) {
            case "a0MNmZXixf5f-U9K3jQQru6P0iE" : {
                return remove0();
            }
            case "SJZuTwv0kwIi8AjM8aDtzG0D9b0" : {
                return remove1();
            }
            case "1oTGUdnInKlGca0H0-ElHs7mOU8" : {
                return remove2();
            }
            case "FxcfaCNacaHC0R_83gbh3SCvBuI" : {
                return remove3();
            }
            case "vp275ZZxGKm2mmG97dNkv007YMI" : {
                return remove4();
            }
            case "qBAsnYGLuJn8NIv42p2moh4AB5g" : {
                return remove5();
            }
            case "ZFoIyUFulvnVbwB1djJZJi4rCPs" : {
                return remove6();
            }
            case "wB-mBFkmm8TvyIoErckCMKzCyQ0" : {
                return remove7();
            }
            case "FZM-q613q0Hbv_YCSBSFPKdXarE" : {
                return remove8();
            }
            case "T5B7OTw_8qnCF6WbKcxXKIOSBJU" : {
                return remove9();
            }
            case "v_7SRpjq2OQAfQxAolpx3aY9qbM" : {
                return remove10();
            }
            case "6WFBEtNx_74UV-yvHQp40uqrlAQ" : {
                return remove11();
            }
            case "WqX8ZdZcScQrQ8rf0Hy9dRyK1Nk" : {
                return remove12();
            }
            case "d3OszmtYcfJEgu_EqbsiytgZg5I" : {
                return remove13();
            }
            case "j0hpinrovEeMMNPv1bQxlyTN4yg" : {
                return remove14();
            }
            case "iVP9FUdoRWOL1LTOFLsx8ApT-PY" : {
                return remove15();
            }
            case "N80A159oF8msb0BBZG1sW4wdTGk" : {
                return remove16();
            }
            default : {
                throw new IllegalArgumentException("Unknown bean identifier");
            }
        }
    }

    /**
     * Clears slot 0 and returns the handle it held, or null if it was empty. Two calls in a row
     * return the handle and then null.
     */
    private ContextInstanceHandle remove0() {
        Lock lock = this.lock0;
        lock.lock();
        // Reading and clearing under lock0 means this cannot interleave with the locked
        // check-and-store in computeIfAbsent0 or with a bulk call.
        ContextInstanceHandle result = this.instance0;
        // The write is skipped when the slot is already empty. Either way the slot is null when
        // the lock is released.
        if (result != null) {
            this.instance0 = null;
        }
        lock.unlock();
        return result;
    }

    /**
     * Slot 1 version. After it clears instance1, the next computeIfAbsent1 call takes the slow
     * path and calls its supplier.
     */
    private ContextInstanceHandle remove1() {
        Lock lock = this.lock1;
        lock.lock();
        ContextInstanceHandle result = this.instance1;
        if (result != null) {
            this.instance1 = null;
        }
        lock.unlock();
        return result;
    }

    /**
     * Slot 2 version. It waits while a bulk call holds lock2, so it never returns a handle that
     * removeEach has already handed to its consumer.
     */
    private ContextInstanceHandle remove2() {
        Lock lock = this.lock2;
        lock.lock();
        ContextInstanceHandle result = this.instance2;
        if (result != null) {
            this.instance2 = null;
        }
        lock.unlock();
        return result;
    }

    /**
     * Slot 3 version, guarded by lock3.
     */
    private ContextInstanceHandle remove3() {
        Lock lock = this.lock3;
        lock.lock();
        ContextInstanceHandle result = this.instance3;
        if (result != null) {
            this.instance3 = null;
        }
        lock.unlock();
        return result;
    }

    /**
     * Slot 4 version, guarded by lock4.
     */
    private ContextInstanceHandle remove4() {
        Lock lock = this.lock4;
        lock.lock();
        ContextInstanceHandle result = this.instance4;
        if (result != null) {
            this.instance4 = null;
        }
        lock.unlock();
        return result;
    }

    /**
     * Slot 5 version, guarded by lock5.
     */
    private ContextInstanceHandle remove5() {
        Lock lock = this.lock5;
        lock.lock();
        ContextInstanceHandle result = this.instance5;
        if (result != null) {
            this.instance5 = null;
        }
        lock.unlock();
        return result;
    }

    /**
     * Slot 6 version, guarded by lock6.
     */
    private ContextInstanceHandle remove6() {
        Lock lock = this.lock6;
        lock.lock();
        ContextInstanceHandle result = this.instance6;
        if (result != null) {
            this.instance6 = null;
        }
        lock.unlock();
        return result;
    }

    /**
     * Slot 7 version, guarded by lock7.
     */
    private ContextInstanceHandle remove7() {
        Lock lock = this.lock7;
        lock.lock();
        ContextInstanceHandle result = this.instance7;
        if (result != null) {
            this.instance7 = null;
        }
        lock.unlock();
        return result;
    }

    /**
     * Slot 8 version, guarded by lock8.
     */
    private ContextInstanceHandle remove8() {
        Lock lock = this.lock8;
        lock.lock();
        ContextInstanceHandle result = this.instance8;
        if (result != null) {
            this.instance8 = null;
        }
        lock.unlock();
        return result;
    }

    /**
     * Slot 9 version, guarded by lock9.
     */
    private ContextInstanceHandle remove9() {
        Lock lock = this.lock9;
        lock.lock();
        ContextInstanceHandle result = this.instance9;
        if (result != null) {
            this.instance9 = null;
        }
        lock.unlock();
        return result;
    }

    /**
     * Slot 10 version, guarded by lock10.
     */
    private ContextInstanceHandle remove10() {
        Lock lock = this.lock10;
        lock.lock();
        ContextInstanceHandle result = this.instance10;
        if (result != null) {
            this.instance10 = null;
        }
        lock.unlock();
        return result;
    }

    /**
     * Slot 11 version, guarded by lock11.
     */
    private ContextInstanceHandle remove11() {
        Lock lock = this.lock11;
        lock.lock();
        ContextInstanceHandle result = this.instance11;
        if (result != null) {
            this.instance11 = null;
        }
        lock.unlock();
        return result;
    }

    /**
     * Slot 12 version, guarded by lock12.
     */
    private ContextInstanceHandle remove12() {
        Lock lock = this.lock12;
        lock.lock();
        ContextInstanceHandle result = this.instance12;
        if (result != null) {
            this.instance12 = null;
        }
        lock.unlock();
        return result;
    }

    /**
     * Slot 13 version, guarded by lock13.
     */
    private ContextInstanceHandle remove13() {
        Lock lock = this.lock13;
        lock.lock();
        ContextInstanceHandle result = this.instance13;
        if (result != null) {
            this.instance13 = null;
        }
        lock.unlock();
        return result;
    }

    /**
     * Slot 14 version, guarded by lock14.
     */
    private ContextInstanceHandle remove14() {
        Lock lock = this.lock14;
        lock.lock();
        ContextInstanceHandle result = this.instance14;
        if (result != null) {
            this.instance14 = null;
        }
        lock.unlock();
        return result;
    }

    /**
     * Slot 15 version, guarded by lock15, the first lock lockAll takes.
     */
    private ContextInstanceHandle remove15() {
        Lock lock = this.lock15;
        lock.lock();
        ContextInstanceHandle result = this.instance15;
        if (result != null) {
            this.instance15 = null;
        }
        lock.unlock();
        return result;
    }

    /**
     * Slot 16 version, guarded by lock16, the last lock lockAll takes.
     */
    private ContextInstanceHandle remove16() {
        Lock lock = this.lock16;
        lock.lock();
        ContextInstanceHandle result = this.instance16;
        if (result != null) {
            this.instance16 = null;
        }
        lock.unlock();
        return result;
    }

    /**
     * Returns the non-null handles from all slots as seen at a single moment, because every slot
     * is read while all seventeen locks are held.
     */
    public Set getAllPresent() {
        lockAll();
        // Local names do not match field names. Local instanceK holds the field whose lock is
        // (K+1)-th in lockAll's order: local instance0 reads this.instance15 and local instance15
        // reads this.instance0. The returned set is the same either way.
        ContextInstanceHandle instance0 = this.instance15;
        ContextInstanceHandle instance1 = this.instance9;
        ContextInstanceHandle instance2 = this.instance13;
        ContextInstanceHandle instance3 = this.instance6;
        ContextInstanceHandle instance4 = this.instance14;
        ContextInstanceHandle instance5 = this.instance5;
        ContextInstanceHandle instance6 = this.instance8;
        ContextInstanceHandle instance7 = this.instance4;
        ContextInstanceHandle instance8 = this.instance12;
        ContextInstanceHandle instance9 = this.instance3;
        ContextInstanceHandle instance10 = this.instance2;
        ContextInstanceHandle instance11 = this.instance1;
        ContextInstanceHandle instance12 = this.instance10;
        ContextInstanceHandle instance13 = this.instance7;
        ContextInstanceHandle instance14 = this.instance11;
        ContextInstanceHandle instance15 = this.instance0;
        ContextInstanceHandle instance16 = this.instance16;
        // Locks are released before the set is built, so other threads are blocked only during the
        // seventeen reads.
        unlockAll();
        // A new set on each call. With every slot empty it is empty, not null, and two slots
        // holding equal handles yield one element.
        Set result = new HashSet<>();
        if (instance0 != null) {
            result.add(instance0);
        }
        if (instance1 != null) {
            result.add(instance1);
        }
        if (instance2 != null) {
            result.add(instance2);
        }
        if (instance3 != null) {
            result.add(instance3);
        }
        if (instance4 != null) {
            result.add(instance4);
        }
        if (instance5 != null) {
            result.add(instance5);
        }
        if (instance6 != null) {
            result.add(instance6);
        }
        if (instance7 != null) {
            result.add(instance7);
        }
        if (instance8 != null) {
            result.add(instance8);
        }
        if (instance9 != null) {
            result.add(instance9);
        }
        if (instance10 != null) {
            result.add(instance10);
        }
        if (instance11 != null) {
            result.add(instance11);
        }
        if (instance12 != null) {
            result.add(instance12);
        }
        if (instance13 != null) {
            result.add(instance13);
        }
        if (instance14 != null) {
            result.add(instance14);
        }
        if (instance15 != null) {
            result.add(instance15);
        }
        if (instance16 != null) {
            result.add(instance16);
        }
        return result;
    }

    /**
     * Empties every slot as one step under all locks, then gives each removed handle to the
     * consumer. Once lockAll has returned, no thread can fill a slot until the clearing is done.
     */
    public void removeEach(Consumer consumer) {
        lockAll();
        // Each slot is read and then cleared in lockAll's order, and the local names differ from
        // the fields in the same way as in getAllPresent. For example, local instance3 takes
        // this.instance6.
        ContextInstanceHandle instance0 = this.instance15;
        if (instance0 != null) {
            this.instance15 = null;
        }
        ContextInstanceHandle instance1 = this.instance9;
        if (instance1 != null) {
            this.instance9 = null;
        }
        ContextInstanceHandle instance2 = this.instance13;
        if (instance2 != null) {
            this.instance13 = null;
        }
        ContextInstanceHandle instance3 = this.instance6;
        if (instance3 != null) {
            this.instance6 = null;
        }
        ContextInstanceHandle instance4 = this.instance14;
        if (instance4 != null) {
            this.instance14 = null;
        }
        ContextInstanceHandle instance5 = this.instance5;
        if (instance5 != null) {
            this.instance5 = null;
        }
        ContextInstanceHandle instance6 = this.instance8;
        if (instance6 != null) {
            this.instance8 = null;
        }
        ContextInstanceHandle instance7 = this.instance4;
        if (instance7 != null) {
            this.instance4 = null;
        }
        ContextInstanceHandle instance8 = this.instance12;
        if (instance8 != null) {
            this.instance12 = null;
        }
        ContextInstanceHandle instance9 = this.instance3;
        if (instance9 != null) {
            this.instance3 = null;
        }
        ContextInstanceHandle instance10 = this.instance2;
        if (instance10 != null) {
            this.instance2 = null;
        }
        ContextInstanceHandle instance11 = this.instance1;
        if (instance11 != null) {
            this.instance1 = null;
        }
        ContextInstanceHandle instance12 = this.instance10;
        if (instance12 != null) {
            this.instance10 = null;
        }
        ContextInstanceHandle instance13 = this.instance7;
        if (instance13 != null) {
            this.instance7 = null;
        }
        ContextInstanceHandle instance14 = this.instance11;
        if (instance14 != null) {
            this.instance11 = null;
        }
        ContextInstanceHandle instance15 = this.instance0;
        if (instance15 != null) {
            this.instance0 = null;
        }
        ContextInstanceHandle instance16 = this.instance16;
        if (instance16 != null) {
            this.instance16 = null;
        }
        // The consumer runs after unlockAll, with no slot lock held. Other threads may already be
        // filling slots again while it runs.
        unlockAll();
        // With a null consumer the slots are still cleared and the removed handles are dropped.
        if (consumer != null) {
            // Handles reach the consumer in lockAll's order: field 15 first, then 9, 13, 6 and
            // onward, ending with field 16. For example, if only slots 0 and 16 are filled, the
            // consumer sees slot 0's handle first and then slot 16's.
            if (instance0 != null) {
                consumer.accept(instance0);
            }
            if (instance1 != null) {
                consumer.accept(instance1);
            }
            if (instance2 != null) {
                consumer.accept(instance2);
            }
            if (instance3 != null) {
                consumer.accept(instance3);
            }
            if (instance4 != null) {
                consumer.accept(instance4);
            }
            if (instance5 != null) {
                consumer.accept(instance5);
            }
            if (instance6 != null) {
                consumer.accept(instance6);
            }
            if (instance7 != null) {
                consumer.accept(instance7);
            }
            if (instance8 != null) {
                consumer.accept(instance8);
            }
            if (instance9 != null) {
                consumer.accept(instance9);
            }
            if (instance10 != null) {
                consumer.accept(instance10);
            }
            if (instance11 != null) {
                consumer.accept(instance11);
            }
            if (instance12 != null) {
                consumer.accept(instance12);
            }
            if (instance13 != null) {
                consumer.accept(instance13);
            }
            if (instance14 != null) {
                consumer.accept(instance14);
            }
            if (instance15 != null) {
                consumer.accept(instance15);
            }
            if (instance16 != null) {
                consumer.accept(instance16);
            }
        }
    }

    /**
     * Takes all seventeen locks in the fixed order 15, 9, 13, 6, 14, 5, 8, 4, 12, 3, 2, 1, 10, 7,
     * 11, 0, 16. Both bulk methods use this one order, so two concurrent bulk calls never each
     * hold a lock the other is waiting for. Any new multi-lock path should use the same order.
     */
    private void lockAll() {
        this.lock15.lock();
        this.lock9.lock();
        this.lock13.lock();
        this.lock6.lock();
        this.lock14.lock();
        this.lock5.lock();
        this.lock8.lock();
        this.lock4.lock();
        this.lock12.lock();
        this.lock3.lock();
        this.lock2.lock();
        this.lock1.lock();
        this.lock10.lock();
        this.lock7.lock();
        this.lock11.lock();
        this.lock0.lock();
        this.lock16.lock();
    }

    /**
     * Releases in the same order lockAll used. Only the fact that each lock taken is released once
     * matters, not the order. It must run on the thread that called lockAll, because
     * ReentrantLock.unlock throws IllegalMonitorStateException for a thread that does not hold the
     * lock.
     */
    private void unlockAll() {
        this.lock15.unlock();
        this.lock9.unlock();
        this.lock13.unlock();
        this.lock6.unlock();
        this.lock14.unlock();
        this.lock5.unlock();
        this.lock8.unlock();
        this.lock4.unlock();
        this.lock12.unlock();
        this.lock3.unlock();
        this.lock2.unlock();
        this.lock1.unlock();
        this.lock10.unlock();
        this.lock7.unlock();
        this.lock11.unlock();
        this.lock0.unlock();
        this.lock16.unlock();
    }

}
