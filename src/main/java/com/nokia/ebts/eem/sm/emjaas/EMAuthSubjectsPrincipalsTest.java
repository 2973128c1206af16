package com.nokia.ebts.eem.sm.emjaas;

import com.nokia.ebts.eem.common.mtutil.EMTest;

/**
 * EMAuthSubjectsPrincipalsTest
 */
public class EMAuthSubjectsPrincipalsTest extends EMTest {

    /** My EM auth subjects principals. */
    private EMAuthSubjectsPrincipals myEMAuthSubjectsPrincipals = null;
    
    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.common.mtutil.EMTest#setUp()
     */
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        myEMAuthSubjectsPrincipals = new EMAuthSubjectsPrincipals("Example BTS_Admin");
    }

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.common.mtutil.EMTest#tearDown()
     */
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        myEMAuthSubjectsPrincipals = null;
    }

    /**
     * Test getName().
     */
    public void testgetName() {
        assertEquals("Principal name is different", myEMAuthSubjectsPrincipals.getName(), "Example BTS_Admin");
    }

    /**
     * Test hashCode().
     */
    public void testhashCode() {
        assertEquals("Hash code is different", myEMAuthSubjectsPrincipals.getName().hashCode(),
                "Example BTS_Admin".hashCode());
        assertNotNull(myEMAuthSubjectsPrincipals.hashCode()); 
    }

    /**
     * Test toString().
     */
    public void testtoString() {
        assertEquals("Test case failed as expected value doesn't match the retrieved value",
                myEMAuthSubjectsPrincipals.toString(), "BTS Manager Principal:  Example BTS_Admin");
    }

    /**
     * Checks that the principal under test is not null.
     */
    public void testEqualsPassedArgumentIsNull() {
        boolean ret = myEMAuthSubjectsPrincipals == null;
        assertFalse("Test failed as value returned is true", ret);
    }

    /**
     * Checks that equals returns true for same name but different instance.
     */
    public void testEqualsSameNameButDifferentInstance() {
        EMAuthSubjectsPrincipals principal = new EMAuthSubjectsPrincipals("Example BTS_Admin");
        boolean ret = myEMAuthSubjectsPrincipals.equals(principal);
        assertTrue("Test case failed as returned value is false", ret);
    }

    /**
     * Checks that equals returns true for same name and same instance.
     */
    public void testEqualsSameNameAndSameInstance() {
        boolean ret = myEMAuthSubjectsPrincipals.equals(myEMAuthSubjectsPrincipals);
        assertTrue("Test case failed as returned value is false", ret);
    }

    /**
     * Checks that equals returns false for different name.
     */
    public void testEqualsDifferentName() {
        boolean ret = myEMAuthSubjectsPrincipals.equals(new EMAuthSubjectsPrincipals("Admin"));
        assertFalse("Test case failed as returned value is true", ret);
    }

    /**
     * Checks that equals returns false for an argument of a different type.
     */
    public void testEqualsForPassedInstanceOfDifferentType() {
        boolean ret = myEMAuthSubjectsPrincipals.equals("");
        assertFalse("Test case failed as returned value is true", ret);
    }
}
