/*
 * JUnit 3 tests for UserData. setUp builds a fresh instance before each test method, so the
 * changes made in testSetters never carry over into testGetters.
 */
package com.nokia.em.launcher.model;

import junit.framework.TestCase;

public class TestUserData extends TestCase {

    private UserData myUserData;

    protected void setUp() throws Exception {
        myUserData = new UserData("userName", new char[]{'p','a','s','s','w','o','r','d'}, "255.255.255.255", false); //$NON-NLS-1$ //$NON-NLS-2$
    }

    public void testGetters() {
        assertEquals("Wrong user name returned", "userName", myUserData.getUserName()); //$NON-NLS-1$ //$NON-NLS-2$
        assertEquals("Wrong ip returned", "255.255.255.255", myUserData.getIpAddress()); //$NON-NLS-1$ //$NON-NLS-2$
        assertEquals("Wrong read only flag state returned", false, myUserData.getReadOnlyAccess()); //$NON-NLS-1$
        // getPassword returns a char[], and arrays compare by identity with equals, so the array
        // is turned into a String to compare its contents.
        assertEquals("Wrong password returned", "password", new String(myUserData.getPassword())); //$NON-NLS-1$ //$NON-NLS-2$
    }

    public void testSetters() {
        myUserData.setUserName("another user"); //$NON-NLS-1$
        assertEquals("Wrong user name returned", "another user", myUserData.getUserName()); //$NON-NLS-1$ //$NON-NLS-2$
        myUserData.setIpAddress("0.0.0.0"); //$NON-NLS-1$
        assertEquals("Wrong ip returned", "0.0.0.0", myUserData.getIpAddress()); //$NON-NLS-1$ //$NON-NLS-2$
        myUserData.setReadOnlyAccess(true);
        assertEquals("Wrong read only flag state returned", true, myUserData.getReadOnlyAccess()); //$NON-NLS-1$
        // The new password is one character shorter than the old one, so the assertion would give
        // "changedd" if the characters were written into the old array in place.
        myUserData.setPassword(new char[]{'c', 'h', 'a', 'n', 'g', 'e', 'd'});
        assertEquals("Wrong password returned", "changed", new String(myUserData.getPassword())); //$NON-NLS-1$ //$NON-NLS-2$
    }
}
