/*
 * Tests AbisProtectionDataHandler.checkIfAbisProtectionDataExists against an empty map, a null
 * map, and maps of two keys that share one EasyMock class mock. The mock is given isTopologyLoop
 * results in order, replayed, run through the check and verified, so each of those tests also
 * proves how many times the loop asked the entry. The model handler mock is only passed to the
 * constructor and is never replayed.
 */
package com.nokia.ebts.eem.transmission.abisprotection;

import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;

import java.util.Hashtable;

import junit.framework.TestCase;

import org.easymock.classextension.EasyMock;

public class AbisProtectionDataHandlerEasyMockTest extends TestCase {

    private AbisProtectionDataHandler myAbisProtectionDataHandler;
    /**
     * JUnit 3 makes a new test instance for each test method, so each test starts with its own
     * empty table.
     */
    private Hashtable myProtectionDataMap = new Hashtable(0);

    /**
     * @throws java.lang.Exception
     *             Exception
     */
    @Override
    protected void setUp() throws Exception {
        super.setUp();
    }

    /**
     * @throws java.lang.Exception
     *             Exception
     */
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
    }

    /**
     * Test method for
     * {@link AbisProtectionDataHandler#checkIfAbisProtectionDataExists()}
     * .
     */
    public void testcheckIfAbisProtectionDataExistsFalse() {
        SCFModelInstanceHandler scfDataHandler = EasyMock.createMock(SCFModelInstanceHandler.class);
        myAbisProtectionDataHandler = new AbisProtectionDataHandler(myProtectionDataMap, scfDataHandler);
        boolean retVal = myAbisProtectionDataHandler.checkIfAbisProtectionDataExists();
        // The map is empty, so the check returns false before looking at any entry.
        assertFalse(retVal);
    }     
    
    public void testcheckIfAbisProtectionDataExistsTrue() {
    	AbisProtectionData data = EasyMock.createMock(AbisProtectionData.class);
    	myProtectionDataMap.put("Test", data);
    	myProtectionDataMap.put("Test1", data);
    	SCFModelInstanceHandler scfDataHandler = EasyMock.createMock(SCFModelInstanceHandler.class);
        myAbisProtectionDataHandler = new AbisProtectionDataHandler(myProtectionDataMap, scfDataHandler);
        
        // Both keys map to the same mock, so the two calls get false and then true in whichever
        // order the table yields its keys; the second call returns true.
        EasyMock.expect(data.isTopologyLoop()).andReturn(false);
        EasyMock.expect(data.isTopologyLoop()).andReturn(true);
        
        EasyMock.replay(data);
        boolean retVal = myAbisProtectionDataHandler.checkIfAbisProtectionDataExists();
        // Verify fails unless both expected calls happened, so the check must not stop after the
        // first false.
        EasyMock.verify(data);
        assertTrue(retVal);
    }
    
    public void testcheckIfAbisProtectionDataExistsFalseInWhileLoop() {
    	SCFModelInstanceHandler scfDataHandler = EasyMock.createMock(SCFModelInstanceHandler.class);
    	AbisProtectionData data = EasyMock.createMock(AbisProtectionData.class);
    	myProtectionDataMap.put("Test", data);
    	myProtectionDataMap.put("Test1", data);
        myAbisProtectionDataHandler = new AbisProtectionDataHandler(myProtectionDataMap, scfDataHandler);

        EasyMock.expect(data.isTopologyLoop()).andReturn(false);
        EasyMock.expect(data.isTopologyLoop()).andReturn(false);
        
        EasyMock.replay(data);
        boolean retVal = myAbisProtectionDataHandler.checkIfAbisProtectionDataExists();
        EasyMock.verify(data);
        assertFalse(retVal);
    }

    public void testcheckIfAbisProtectionDataExistsNULL() {
        SCFModelInstanceHandler scfDataHandler = EasyMock.createMock(SCFModelInstanceHandler.class);
        // The constructor then stores null, and the check must return false rather than throw.
        myProtectionDataMap = null;
        myAbisProtectionDataHandler = new AbisProtectionDataHandler(myProtectionDataMap, scfDataHandler);
        boolean retVal = myAbisProtectionDataHandler.checkIfAbisProtectionDataExists();
        assertFalse(retVal);
    }
    
}
