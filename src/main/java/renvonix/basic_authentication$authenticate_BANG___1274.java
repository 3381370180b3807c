/*
 * Handles a login submission by running the validator built from userModel and props over the
 * params. Any message it returns becomes a redirect to "login" carrying that message under the
 * flash key. Otherwise the user is looked up again and stored as the current user in a fresh
 * session, with a redirect to "/".
 */
package renvonix;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;

public final class basic_authentication$authenticate_BANG___1274 extends AFunction {
    public Object invoke(Object userModel, Object props, Object params) {
        Object message = ((IFn)((IFn)basic_authentication__init.LOGIN_VALIDATOR_VAR.get()).invoke(userModel, props)).invoke(params);
        if (message != null) {
            return RT.assoc(basic_authentication__init.redirect("login"), basic_authentication__init.FLASH_KEY, message);
        }
        // Reached only when validation returned nil. With the shown validator, that means
        // userModel already accepted these credentials.
        Object user = ((IFn)userModel).invoke(RT.get(params, basic_authentication__init.USERNAME_KEY), RT.get(params, basic_authentication__init.PASSWORD_KEY));
        return RT.assoc(basic_authentication__init.redirect("/"), basic_authentication__init.SESSION_KEY, RT.map(basic_authentication__init.CURRENT_USER_KEY, user));
    }
}
