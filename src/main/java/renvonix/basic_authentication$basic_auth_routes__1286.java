/*
 * Builds a single ring-style handler for the login and logout paths under a prefix, dispatching on
 * exact method and URI. GET login renders the login page through layout. POST login delegates to
 * the authenticate var with the request params. GET logout clears the session. The handler closes
 * over the prefix-derived paths, props, layout and userModel, so these are fixed when the handler
 * is built.
 */
package renvonix;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;

public final class basic_authentication$basic_auth_routes__1286 extends AFunction {
    public static final Object REQUEST_METHOD_KEY = Keyword.intern(Symbol.create(null, "request-method"));
    public static final Object URI_KEY = Keyword.intern(Symbol.create(null, "uri"));
    public static final Object PARAMS_KEY = Keyword.intern(Symbol.create(null, "params"));
    public static final Object BODY_KEY = Keyword.intern(Symbol.create(null, "body"));
    public static final Object GET = Keyword.intern(Symbol.create(null, "get"));
    public static final Object POST = Keyword.intern(Symbol.create(null, "post"));

    public Object invoke(Object layout, Object props, Object userModel) {
        // With no prefix, the handler serves exactly "/login" and "/logout".
        return invoke("", layout, props, userModel);
    }

    public Object invoke(Object pathPrefix, Object layout, Object props, Object userModel) {
        String login = pathPrefix + "/login";
        String logout = pathPrefix + "/logout";
        return new AFunction() {
            public Object invoke(Object request) {
                Object method = RT.get(request, REQUEST_METHOD_KEY);
                Object uri = RT.get(request, URI_KEY);
                // Keywords are interned, so identity comparison against GET and POST is enough.
                // The URI must match the full prefixed path exactly, with no trailing slash.
                if (method == GET && login.equals(uri)) {
                    Object page = ((IFn)basic_authentication__init.LOGIN_PAGE_VAR.get()).invoke(props, request);
                    // layout receives the page HTML string, and whatever it returns becomes the
                    // body unchanged.
                    return RT.map(basic_authentication__init.STATUS_KEY, 200L, basic_authentication__init.HEADERS_KEY, RT.map("Content-Type", "text/html"), BODY_KEY, ((IFn)layout).invoke(page));
                }
                if (method == POST && login.equals(uri)) {
                    return ((IFn)basic_authentication__init.AUTHENTICATE_VAR.get()).invoke(userModel, props, RT.get(request, PARAMS_KEY));
                }
                if (method == GET && logout.equals(uri)) {
                    // Associating a nil session drops it. The redirect always goes to "/",
                    // whatever the prefix.
                    return RT.assoc(basic_authentication__init.redirect("/"), basic_authentication__init.SESSION_KEY, null);
                }
                // Any other method or path yields nil. That includes "/login" when a prefix such
                // as "/admin" is set.
                return null;
            }
        };
    }
}
