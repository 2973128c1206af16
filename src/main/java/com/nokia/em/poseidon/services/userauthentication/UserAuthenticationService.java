package com.nokia.em.poseidon.services.userauthentication;

import com.nokia.em.poseidon.services.userauthentication.event.EventInterceptor;

/**
 * User authentication service: relays the events of the user authentication listeners to the
 * mediators, and those of the mediators back to the listeners.
 */
public interface UserAuthenticationService extends EventInterceptor {
}
