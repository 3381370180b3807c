/*
 * Builds a params validator bound to a user model and a props map of message overrides. It returns
 * nil when the params pass and a message string when they fail.
 */
package renvonix;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;

public final class basic_authentication$login_validator__1260 extends AFunction {
    public static final Object USERNAME_VALIDATION_ERROR_KEY = Keyword.intern(Symbol.create(null, "username-validation-error"));
    public static final Object PASSWORD_VALIDATION_ERROR_KEY = Keyword.intern(Symbol.create(null, "password-validation-error"));
    public static final Object LOGIN_FAILED_KEY = Keyword.intern(Symbol.create(null, "login-failed"));

    public Object invoke(Object userModel, Object props) {
        // Checks run in order and stop at the first failure, so a blank username hides any
        // password problem.
        return new AFunction() {
            public Object invoke(Object params) {
                Object username = RT.get(params, basic_authentication__init.USERNAME_KEY);
                Object password = RT.get(params, basic_authentication__init.PASSWORD_KEY);
                // The username is trimmed before the emptiness check, so " " fails. The password
                // is not trimmed, so a password of spaces passes this step.
                if (username == null || username.toString().trim().isEmpty()) {
                    return RT.get(props, USERNAME_VALIDATION_ERROR_KEY, "Enter a username");
                }
                if (password == null || password.toString().isEmpty()) {
                    return RT.get(props, PASSWORD_VALIDATION_ERROR_KEY, "Enter a password");
                }
                // userModel is called with the raw username and password and must return nil for
                // unknown credentials. Any non-nil result counts as success.
                if (((IFn)userModel).invoke(username, password) == null) {
                    return RT.get(props, LOGIN_FAILED_KEY, "Unknown username or wrong password");
                }
                return null;
            }
        };
    }
}
