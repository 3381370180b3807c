/*
 * Runs during namespace loading. It binds the compiler's loader to this class's class loader for
 * the current thread and refers clojure.core into the current namespace. The finally block pops
 * that binding even when refer throws, so the binding never outlives the call.
 */
package renvonix;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class basic_authentication$loading__6309__auto____12 extends AFunction {
    public static final Var REFER_VAR = ((Var)RT.var("clojure.core", "refer"));
    public static final Object CLOJURE_CORE = Symbol.create(null, "clojure.core");

    public Object invoke() {
        Var.pushThreadBindings(RT.map(Compiler.LOADER, getClass().getClassLoader()));
        try {
            return ((IFn)REFER_VAR.get()).invoke(CLOJURE_CORE);
        } finally {
            Var.popThreadBindings();
        }
    }
}
