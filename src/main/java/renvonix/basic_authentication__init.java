/*
 * Loads the Clojure namespace renvonix.basic-authentication. Class initialisation resolves the
 * vars, keywords and metadata values the namespace needs, then runs load() inside a thread binding
 * of the current namespace. load() switches into the namespace and runs the loading helper. Then,
 * for each of five vars, it binds the var's root to a new function object and attaches file, line
 * and arglists metadata. A static helper builds a 302 redirect map from the status and headers
 * keywords.
 */
package renvonix;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

public class basic_authentication__init {
    /**
     * RT.var interns each var in the named namespace when the class initialises, creating the
     * namespace if needed, so these fields already hold Var objects before load() runs.
     */
    public static final Var NS_VAR = ((Var)RT.var("clojure.core", "ns"));
    public static final Var IN_NS_VAR = ((Var)RT.var("clojure.core", "in-ns"));
    /**
     * The namespace symbol carries a doc string in its metadata, keyed by the :doc keyword. in-ns
     * receives this symbol in load().
     */
    public static final AFn NS_SYMBOL = ((AFn)Symbol.create(null, "renvonix.basic-authentication").withMeta(RT.map(new Object[] {Keyword.intern(Symbol.create(null, "doc")), "Provide support for form based authentication."})));
    public static final Var WITH_LOADING_CONTEXT_VAR = ((Var)RT.var("clojure.core", "with-loading-context"));
    public static final Var FN_VAR = ((Var)RT.var("clojure.core", "fn"));
    public static final Var DEFN_VAR = ((Var)RT.var("clojure.core", "defn"));
    public static final Var BASIC_AUTH_VAR = ((Var)RT.var("renvonix.basic-authentication", "basic-auth"));
    /**
     * Keyword.intern returns one shared instance per symbol, so map lookups with these keys match
     * keywords created elsewhere, such as :file or :status.
     */
    public static final Object FILE_KEY = Keyword.intern(Symbol.create(null, "file"));
    public static final Object STATUS_KEY = Keyword.intern(Symbol.create(null, "status"));
    public static final Object HEADERS_KEY = Keyword.intern(Symbol.create(null, "headers"));
    public static final Object SESSION_KEY = Keyword.intern(Symbol.create(null, "session"));
    public static final Object CURRENT_USER_KEY = Keyword.intern(Symbol.create(null, "current-user"));
    public static final Object FLASH_KEY = Keyword.intern(Symbol.create(null, "flash"));
    public static final Object USERNAME_KEY = Keyword.intern(Symbol.create(null, "username"));
    public static final Object PASSWORD_KEY = Keyword.intern(Symbol.create(null, "password"));
    public static final Object LINE_KEY = Keyword.intern(Symbol.create(null, "line"));
    /**
     * Source line of each definition in renvonix/basic_authentication.clj, stored under the line
     * key beside the file path.
     */
    public static final Object BASIC_AUTH_LINE = 29;
    public static final Object ARGLISTS_KEY = Keyword.intern(Symbol.create(null, "arglists"));
    /**
     * The arglists value is a list of argument vectors, one per arity. Here it is ([request]), a
     * single arity taking one argument.
     */
    public static final Object BASIC_AUTH_ARGLISTS = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.create(null, "request")})));
    public static final Var LOGIN_PAGE_VAR = ((Var)RT.var("renvonix.basic-authentication", "login-page"));
    public static final Object LOGIN_PAGE_LINE = 34;
    public static final Object LOGIN_PAGE_ARGLISTS = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.create(null, "props"), Symbol.create(null, "request")})));
    public static final Var LOGIN_VALIDATOR_VAR = ((Var)RT.var("renvonix.basic-authentication", "login-validator"));
    public static final Object LOGIN_VALIDATOR_LINE = 45;
    public static final Object LOGIN_VALIDATOR_ARGLISTS = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.create(null, "user-model"), Symbol.create(null, "props")})));
    public static final Var AUTHENTICATE_VAR = ((Var)RT.var("renvonix.basic-authentication", "authenticate!"));
    public static final Object AUTHENTICATE_LINE = 51;
    public static final Object AUTHENTICATE_ARGLISTS = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.create(null, "user-model"), Symbol.create(null, "props"), Symbol.create(null, "params")})));
    public static final Var BASIC_AUTH_ROUTES_VAR = ((Var)RT.var("renvonix.basic-authentication", "basic-auth-routes"));
    public static final Object BASIC_AUTH_ROUTES_LINE = 72;
    /**
     * Two arities are listed: ([layout props user-model] [path-prefix layout props user-model]).
     * The four-argument form adds path-prefix in front of the three-argument form.
     */
    public static final Object BASIC_AUTH_ROUTES_ARGLISTS = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.create(null, "layout"), Symbol.create(null, "props"), Symbol.create(null, "user-model")}), RT.vector(new Object[] {Symbol.create(null, "path-prefix"), Symbol.create(null, "layout"), Symbol.create(null, "props"), Symbol.create(null, "user-model")})));
     
    /**
     * Each of the five blocks below follows the same order: look up the var, bind its root, then
     * set its metadata. The var stays unbound until its bindRoot call runs.
     */
    public static void load() {
        ((IFn)(basic_authentication__init.IN_NS_VAR.get())).invoke(basic_authentication__init.NS_SYMBOL);
        new basic_authentication$loading__6309__auto____12().invoke();
        {
            Var x;
            
            x = basic_authentication__init.BASIC_AUTH_VAR;
            
            // bindRoot sets the value seen by any thread that has no binding of its own for this
            // var.
            x.bindRoot(new basic_authentication$basic_auth__1253());
            
            // The metadata map holds the file path, the source line and the arglists. Tools that
            // read var metadata take a function's location and argument names from here.
            x.setMeta(RT.map(new Object[] {basic_authentication__init.FILE_KEY, "renvonix/basic_authentication.clj", basic_authentication__init.LINE_KEY, basic_authentication__init.BASIC_AUTH_LINE, basic_authentication__init.ARGLISTS_KEY, basic_authentication__init.BASIC_AUTH_ARGLISTS}));
        }
        {
            Var x;
            
            x = basic_authentication__init.LOGIN_PAGE_VAR;
            
            x.bindRoot(new basic_authentication$login_page__1256());
            
            x.setMeta(RT.map(new Object[] {basic_authentication__init.FILE_KEY, "renvonix/basic_authentication.clj", basic_authentication__init.LINE_KEY, basic_authentication__init.LOGIN_PAGE_LINE, basic_authentication__init.ARGLISTS_KEY, basic_authentication__init.LOGIN_PAGE_ARGLISTS}));
        }
        {
            Var x;
            
            x = basic_authentication__init.LOGIN_VALIDATOR_VAR;
            
            x.bindRoot(new basic_authentication$login_validator__1260());
            
            x.setMeta(RT.map(new Object[] {basic_authentication__init.FILE_KEY, "renvonix/basic_authentication.clj", basic_authentication__init.LINE_KEY, basic_authentication__init.LOGIN_VALIDATOR_LINE, basic_authentication__init.ARGLISTS_KEY, basic_authentication__init.LOGIN_VALIDATOR_ARGLISTS}));
        }
        {
            Var x;
            
            x = basic_authentication__init.AUTHENTICATE_VAR;
            
            x.bindRoot(new basic_authentication$authenticate_BANG___1274());
            
            x.setMeta(RT.map(new Object[] {basic_authentication__init.FILE_KEY, "renvonix/basic_authentication.clj", basic_authentication__init.LINE_KEY, basic_authentication__init.AUTHENTICATE_LINE, basic_authentication__init.ARGLISTS_KEY, basic_authentication__init.AUTHENTICATE_ARGLISTS}));
        }
        {
            Var x;
            
            x = basic_authentication__init.BASIC_AUTH_ROUTES_VAR;
            
            // The value bound here is the one that callers of basic-auth-routes invoke under both
            // arities listed in BASIC_AUTH_ROUTES_ARGLISTS.
            x.bindRoot(new basic_authentication$basic_auth_routes__1286());
            
            x.setMeta(RT.map(new Object[] {basic_authentication__init.FILE_KEY, "renvonix/basic_authentication.clj", basic_authentication__init.LINE_KEY, basic_authentication__init.BASIC_AUTH_ROUTES_LINE, basic_authentication__init.ARGLISTS_KEY, basic_authentication__init.BASIC_AUTH_ROUTES_ARGLISTS}));
        }
    }
    
    /** The redirect response that each function builds on. */
    static Object redirect(Object location) {
        // Clojure integer literals are longs, so the status is boxed as a Long. For example,
        // redirect("/login") returns {:status 302, :headers {"Location" "/login"}}, with the
        // header name as a string key.
        return RT.map(STATUS_KEY, 302L, HEADERS_KEY, RT.map("Location", location));
    }
    
    static {
        // pushNS binds the current-namespace var for this thread only. This is what lets in-ns in
        // load() change it without touching its root value.
        clojure.lang.Compiler.pushNS();
        try
        {
            load();
        }
        finally
        {
            // The pop sits in finally, so the binding pushed by pushNS is removed even when load()
            // throws. The thread's current namespace then returns to what it was before.
            Var.popThreadBindings();
        }
    }
}
