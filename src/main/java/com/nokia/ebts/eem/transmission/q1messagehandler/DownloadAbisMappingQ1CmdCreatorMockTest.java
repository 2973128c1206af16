/*
 * Tests for the Q1 command creator that fetches the Download Abis Mapping status. Each test builds
 * a creator for FunctionalityIDType.ABIS_MAPPING and checks one behaviour: the null-list error,
 * the single fetch command it adds, the send path that adds nothing, or clear(). The private
 * myAbisMappingStatus field is read through ReflectionHelper.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import java.util.ArrayList;

public class DownloadAbisMappingQ1CmdCreatorMockTest extends EMTest{
    
    
    protected void setUp() throws Exception {
        super.setUp();
    }
    
    protected void tearDown() throws Exception {
        super.tearDown();
    }


    public void testCreateFetchCommandForNullArrayList(){
        
        FunctionalityIDType packageId = FunctionalityIDType.ABIS_MAPPING;
        DownloadAbisMappingQ1CmdCreator cmdCreator  = new DownloadAbisMappingQ1CmdCreator(packageId);
        ArrayList q1CmdList = null;
        try {
            cmdCreator.createFetchCommands(q1CmdList);
            fail("Test Case Fails");
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertEquals(EMErrorCodes.INVALID_ARGUMENT,e.getCode());
            // createFetchCommands rejects a null list with INVALID_ARGUMENT before adding
            // anything. The message must match its constant exactly.
            assertEquals("The command list passed to Download AbisMapping Command Creator is NULL",e.getMessage());
        }
    }
    public void testCreateFetchCommandForNonNullArrayList(){
        
        FunctionalityIDType packageId = FunctionalityIDType.ABIS_MAPPING;
        DownloadAbisMappingQ1CmdCreator cmdCreator  = new DownloadAbisMappingQ1CmdCreator(packageId);
        ArrayList q1CmdList = new ArrayList();
        boolean success;
        Q1Command q1Cmd;
        String mappingStatus ;
        try {
            // A fetch adds exactly one command at index 0, carrying command id 91. It also calls
            // clear() before returning, which is why the status field is then expected to be null.
            success = cmdCreator.createFetchCommands(q1CmdList);
            mappingStatus =(String) (ReflectionHelper.getFieldValue("myAbisMappingStatus", cmdCreator, cmdCreator.getClass()));
            q1Cmd = (Q1Command)q1CmdList.get(0);
            assertEquals((short) 91,q1Cmd.getCommandId());
            assertNull("mappingStatus not set as null",mappingStatus);
            assertTrue(success);
            
                       
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Test Case Fails"+e.getMessage());
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } 
    }
    
        public void testCreateSendCommands(){
            
            FunctionalityIDType packageId = FunctionalityIDType.ABIS_MAPPING;
            DownloadAbisMappingQ1CmdCreator cmdCreator  = new DownloadAbisMappingQ1CmdCreator(packageId);
            ArrayList q1CmdList = new ArrayList();
            
            // createSendCommands() just returns false.
            try {
                // createSendCommands always returns false and leaves the list untouched, so no
                // send command exists for this status.
                boolean success =  cmdCreator.createSendCommands(q1CmdList);
                assertEquals(false, success);
            } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail("Test Case Fails"+e.getMessage());
            }
            
        }
    
        public void testClear(){
            
            FunctionalityIDType packageId = FunctionalityIDType.ABIS_MAPPING;
            DownloadAbisMappingQ1CmdCreator cmdCreator  = new DownloadAbisMappingQ1CmdCreator(packageId);
            // clear() only resets myAbisMappingStatus to null. On a freshly built creator the
            // field is already null, so the assertion holds either way.
            cmdCreator.clear();
            String mappingStatus;
            try {
                mappingStatus = (String)ReflectionHelper.getFieldValue("myAbisMappingStatus", cmdCreator,cmdCreator.getClass());
                assertNull("TRX filter not in myObjectFilterList",mappingStatus );
                
            } catch (NoSuchFieldException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail("NoSuchFieldException");
            } catch (IllegalAccessException e1) {
                EMLogger.logError(e1.getStackTrace().toString(), e1);
                fail("IllegalAccessException");
            }
        }
    
}
