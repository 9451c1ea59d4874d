/*
 * Hooks a callback onto a future: a private Runnable, added as a listener that runs on the given
 * executor, reads the future's result through the static getter and reports it to the callback's
 * onSuccess or onFailure.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import z3.h_2;

public abstract class b_2 extends c_2 {
    public static void a(d_2 future, com.google.common.util.concurrent.a_2 callback, Executor executor) {
        h_2.i(callback);
        future.addListener(new a_2(future, callback), executor);
    }

    public static Object b(Future future) throws ExecutionException {
        h_2.o(future.isDone(), "Future was expected to be done: %s", future);
        return e_2.a(future);
    }

    private static final class a_2 implements Runnable {
        final Future a;
        final com.google.common.util.concurrent.a_2 b;
        a_2(Future future, com.google.common.util.concurrent.a_2 callback) {
            this.a = future;
            this.b = callback;
        }

        /**
         * An ExecutionException is unwrapped so the callback receives the task's own cause, while
         * runtime exceptions and errors raised during the read pass through unchanged. Each
         * failure branch returns, so onSuccess runs only after a clean read.
         */
        public void run() {
            Object value;
            try {
                value = b_2.b(this.a);
            } catch (ExecutionException e) {
                this.b.onFailure(e.getCause());
                return;
            } catch (RuntimeException e2) {
                this.b.onFailure(e2);
                return;
            } catch (Error e3) {
                this.b.onFailure(e3);
                return;
            }
            this.b.onSuccess(value);
        }

        public String toString() {
            return z3.d_2.a(this).c(this.b).toString();
        }
    }

}
