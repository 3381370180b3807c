/*
 * Guards a request: it returns the current user from the request's session. When there is none, it
 * returns a redirect to the login path under the request's context, so context "/app" gives
 * "/app/login".
 */
package renvonix;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;

public final class basic_authentication$basic_auth__1253 extends AFunction {
    public static final Object CONTEXT_KEY = Keyword.intern(Symbol.create(null, "context"));

    public Object invoke(Object request) {
        Object user = RT.get(RT.get(request, basic_authentication__init.SESSION_KEY), basic_authentication__init.CURRENT_USER_KEY);
        if (user != null) {
            return user;
        }
        Object context = RT.get(request, CONTEXT_KEY);
        // A missing context gives plain "/login".
        return basic_authentication__init.redirect((context == null ? "" : context) + "/login");
    }
}
