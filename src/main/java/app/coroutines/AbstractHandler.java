/*
 * Base for objects that process a message into a result; toString prints simpleName@hexAddress.
 */
package app.coroutines;

import coroutines.ObjectNames;

public abstract class AbstractHandler {
    public abstract Object process(Object message);

    @Override
    public String toString() {
        return ObjectNames.getClassSimpleName(this) + '@' + ObjectNames.getHexAddress(this);
    }
}
