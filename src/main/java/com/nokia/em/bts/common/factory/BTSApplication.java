/*
 * Lets callers reach the one shared session value through an instance method.
 */
package com.nokia.em.bts.common.factory;

public class BTSApplication {

	public CurrentSession getCurrentSession() {
		return CurrentSession.SESSION;
	}

}
