/*
 * Exposes a prefixed log tag and two checks that call o on the given constraints with different
 * arguments.
 */
package app.work

import androidx.work.impl.utils.futures.c_2

import work.WorkLogger

private val TAG = WorkLogger.tagWithPrefix("ConstraintTrkngWrkr")
fun getTag() = TAG

fun isNetworkConstrained(constraints: c_2) =
    constraints.o(androidx.work.c_2.a_2.a())

fun isRoamingConstrained(constraints: c_2) =
    constraints.o(androidx.work.c_2.a_2.b())
