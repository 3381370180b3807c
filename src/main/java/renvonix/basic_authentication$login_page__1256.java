/*
 * Renders the login form as one HTML string, preceded by a paragraph holding the flash message
 * when the request has one. The input labels come from props, falling back to "Username" and
 * "Password".
 */
package renvonix;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class basic_authentication$login_page__1256 extends AFunction {
    public Object invoke(Object props, Object request) {
        Object flash = RT.get(request, basic_authentication__init.FLASH_KEY);
        // RT.get on nil props returns the default, so a null props map still renders both labels.
        return (flash == null ? "" : "<p>" + flash + "</p>")
            + "<form method=\"post\"><label>" + RT.get(props, basic_authentication__init.USERNAME_KEY, "Username")
            + " <input type=\"text\" name=\"username\"></label><label>" + RT.get(props, basic_authentication__init.PASSWORD_KEY, "Password")
            + " <input type=\"password\" name=\"password\"></label><button type=\"submit\">Login</button></form>";
    }
}
