package com.nokia.em.poseidon.services.userauthentication;

import com.nokia.em.poseidon.services.userauthentication.event.EventInterceptor;

/**
 * A part of the application that follows the user authentication state; the events it sends
 * go to the mediators.
 */
public interface UserAuthenticationListener extends EventInterceptor {
}
