package com.nokia.em.poseidon.services.userauthentication;

import com.nokia.em.poseidon.services.userauthentication.event.EventInterceptor;

/**
 * An object that knows the user authentication state (an authenticator) and answers the
 * requests relayed to it; the events it sends go to the listeners.
 */
public interface UserAuthenticationMediator extends EventInterceptor {
}
