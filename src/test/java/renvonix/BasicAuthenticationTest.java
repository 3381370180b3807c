/*
 * Exercises the namespace through the Clojure Java API after requiring it once. A stub user model
 * accepts only admin/pw. Each test calls the namespace's vars and compares the results with maps
 * read from EDN.
 */
package renvonix;

import static org.junit.Assert.*;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;
import org.junit.BeforeClass;
import org.junit.Test;

public class BasicAuthenticationTest {
    static final String NS = "renvonix.basic-authentication";

    static Object read(String s) { return Clojure.read(s); }
    static IFn fn(String name) { return Clojure.var(NS, name); }
    /**
     * Evaluates a two-argument fn that returns {:name u} only for the pair "admin"/"pw", and nil
     * otherwise.
     */
    static Object users() { return Clojure.var("clojure.core", "eval").invoke(read("(fn [u p] (when (= [u p] [\"admin\" \"pw\"]) {:name u}))")); }

    @BeforeClass public static void require() {
        Object ns = RT.CURRENT_NS.deref();
        Clojure.var("clojure.core", "require").invoke(read(NS));
        // Requiring must leave the caller's current namespace unchanged.
        assertSame(ns, RT.CURRENT_NS.deref());
    }

    @Test public void loading() {
        // Passes only if clojure.core was referred into the namespace while it loaded.
        assertEquals(Clojure.var("clojure.core", "map"), Clojure.var("clojure.core", "ns-resolve").invoke(read(NS), read("map")));
        assertEquals(72, RT.get(RT.meta(fn("basic-auth-routes")), read(":line")));
    }

    @Test public void basicAuth() {
        assertEquals(read(":admin"), fn("basic-auth").invoke(read("{:session {:current-user :admin}}")));
        // A request without a session or context redirects to the bare "/login".
        assertEquals(read("{:status 302 :headers {\"Location\" \"/login\"}}"), fn("basic-auth").invoke(read("{:uri \"/secret\"}")));
        assertEquals(read("{:status 302 :headers {\"Location\" \"/app/login\"}}"), fn("basic-auth").invoke(read("{:context \"/app\"}")));
    }

    @Test public void loginPage() {
        String page = (String)fn("login-page").invoke(read("{:username \"Name\"}"), read("{:flash \"Try again\"}"));
        // Props override only the username label, so the password label falls back to "Password".
        assertTrue(page.matches("<p>Try again</p><form method=\"post\">.*Name .*name=\"username\".*Password .*type=\"password\" name=\"password\".*"));
        assertTrue(((String)fn("login-page").invoke(null, read("{}"))).matches("<form.*Username.*"));
    }

    @Test public void loginValidator() {
        IFn validate = (IFn)fn("login-validator").invoke(users(), read("{:login-failed \"No\"}"));
        assertNull(validate.invoke(read("{:username \"admin\" :password \"pw\"}")));
        assertEquals("Enter a username", validate.invoke(read("{:username \" \" :password \"pw\"}")));
        assertEquals("Enter a password", validate.invoke(read("{:username \"admin\" :password \"\"}")));
        assertEquals("No", validate.invoke(read("{:username \"admin\" :password \"x\"}")));
    }

    @Test public void authenticate() {
        assertEquals(read("{:status 302 :headers {\"Location\" \"/\"} :session {:current-user {:name \"admin\"}}}"),
            fn("authenticate!").invoke(users(), null, read("{:username \"admin\" :password \"pw\"}")));
        // With nil props, the validator's default failure text is flashed, and Location stays the
        // relative "login".
        assertEquals(read("{:status 302 :headers {\"Location\" \"login\"} :flash \"Unknown username or wrong password\"}"),
            fn("authenticate!").invoke(users(), null, read("{:username \"admin\" :password \"x\"}")));
    }

    @Test public void routes() {
        // vector as layout wraps the page string in a one-element vector, which makes the body
        // easy to inspect.
        IFn layout = Clojure.var("clojure.core", "vector");
        IFn routes = (IFn)fn("basic-auth-routes").invoke("/admin", layout, null, users());
        Object page = routes.invoke(read("{:request-method :get :uri \"/admin/login\"}"));
        assertEquals(read("{:status 200 :headers {\"Content-Type\" \"text/html\"}}"), RT.dissoc(page, read(":body")));
        assertTrue(((String)RT.first(RT.get(page, read(":body")))).startsWith("<form"));
        // A correct POST to the prefixed login path yields a session holding the stub's user map.
        assertEquals(read("{:current-user {:name \"admin\"}}"), RT.get(routes.invoke(read("{:request-method :post :uri \"/admin/login\" :params {:username \"admin\" :password \"pw\"}}")), read(":session")));
        assertEquals(read("{:status 302 :headers {\"Location\" \"/\"} :session nil}"), routes.invoke(read("{:request-method :get :uri \"/admin/logout\"}")));
        Object login = read("{:request-method :get :uri \"/login\"}");
        // Under the "/admin" prefix, "/login" falls through to nil. The three-argument form uses
        // an empty prefix and serves it.
        assertNull(routes.invoke(login));
        assertNotNull(((IFn)fn("basic-auth-routes").invoke(layout, null, users())).invoke(login));
    }
}
