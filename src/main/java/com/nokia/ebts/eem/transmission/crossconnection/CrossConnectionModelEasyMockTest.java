/*
 * Unit tests for CrossConnectionModel's bank lookups and its addCCToBank2 method, with an EasyMock
 * class-extension mock standing in for a CrossConn8kmo bank. Each test builds a new model and sets
 * one of its private fields (myActiveBankId or myBank2) through setValueOfField using reflection.
 * It then calls the model and checks the return value, the calls made on the mock, or an ERROR
 * line captured by VectorAppender. The mock tests follow EasyMock's order: record expectations,
 * replay, run the model call, then verify.
 */
package com.nokia.ebts.eem.transmission.crossconnection;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.transmission.util.BankIDType;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.apache.logging.log4j.Level;
import org.easymock.classextension.EasyMock;

public class CrossConnectionModelEasyMockTest extends EMTest{

	private CrossConnectionModel myModel;
	/**
	 * Starts in EasyMock record state, so it answers calls only after replay.
	 */
	private CrossConn8kmo myBank;
	
	public void setUp() throws Exception {
		super.setUp();
		myModel = new CrossConnectionModel();
		myBank = EasyMock.createMock(CrossConn8kmo.class);
	}

	public void tearDown() throws Exception {
		super.tearDown();
		myModel = null;
		myBank = null;
	}
	
	/*
	 * Test method for 'com.nokia.ebts.eem.transmission.crossconnection.CrossConnectionModel.getActiveBank()'
	 */
	public void testgetActiveBank_WhenBank1IDIsSameAsActiveBankID() {
		// Sets the active id to bank 1; a freshly built model is expected to hold a bank for it,
		// so the lookup must not return null.
		setValueOfField("myActiveBankId", BankIDType.XC_BANK_ID_1 );
		assertNotNull(myModel.getActiveBank());
	}
	
	public void testgetActiveBank_WhenBank2IDIsSameAsActiveBankID() {
		setValueOfField("myActiveBankId", BankIDType.XC_BANK_ID_2 );
		assertNotNull(myModel.getActiveBank());
	}
	
	public void testgetActiveBank_WhenActiveBanckIsUnknown() {
		// A null id matches neither known bank, so the lookup returns null and logs the error
		// checked below.
		setValueOfField("myActiveBankId", null );
		assertNull(myModel.getActiveBank());
		// The message must match the full logged text, including the class and method prefix, at
		// ERROR level; rewording the model's message breaks this test.
		assertEquals("getActiveBank()logged error",true,VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.crossconnection.CrossConnectionModel.getActiveBank Active Bank Not Known", Level.ERROR.toString()));		
	}
	
	/*
	 * Test method for 'com.nokia.ebts.eem.transmission.crossconnection.CrossConnectionModel.getInactiveBank()'
	 */
	public void testgetInactiveBank_WhenBank1IDIsSameAsActiveBankID() {
		setValueOfField("myActiveBankId", BankIDType.XC_BANK_ID_1  );
		assertNotNull(myModel.getInactiveBank());
	}
	
	public void testgetInactiveBank_WhenBank2IDIsSameAsActiveBankID() {
		setValueOfField("myActiveBankId", BankIDType.XC_BANK_ID_2  );
		assertNotNull(myModel.getInactiveBank());
	}
	
	public void testgetInactiveBank_WhenInActiveBanckIsUnknown() {
		setValueOfField("myActiveBankId", null);
		assertNull(myModel.getInactiveBank());
		assertEquals("getInactiveBank()logged error",true,VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.crossconnection.CrossConnectionModel.getInactiveBank Inactive Bank Not Known", Level.ERROR.toString()));
	}
	
	/*
	 * Test method for 'com.nokia.ebts.eem.transmission.crossconnection.CrossConnectionModel.addCCToBank2()'
	 */
	public void testaddCCToBank2_WhenBank2ReferenceIsNull() {
		// With bank 2 removed, the test passes as long as addCCToBank2 returns without throwing,
		// even when given a null item.
		setValueOfField("myBank2", null);
		myModel.addCCToBank2(null);
	}
	
	public void testaddCCToBank2_WhenBank2ReferenceIsNotNull_CrossConn8kItemListIsNotNull() {
		ArrayList list = new ArrayList();
		CrossConn8kItem item = new CrossConn8kItem();
		setValueOfField("myBank2", myBank);
		
		// The mock returns this real list, so whatever addCCToBank2 appends can be read back from
		// it afterwards.
		EasyMock.expect(myBank.getMyCrossConn8kItemList()).andReturn(list);
		Object[] obj = new Object[1];
		obj[0] = myBank;
		EasyMock.replay(obj);
		
		myModel.addCCToBank2(item);
		// Fails unless getMyCrossConn8kItemList was called exactly once, the default count for a
		// recorded expectation.
		EasyMock.verify(obj);
		assertEquals((CrossConn8kItem)list.get(0), item);
	}
	
	public void testaddCCToBank2_WhenBank2ReferenceIsNotNull_CrossConn8kItemListIsNull() {
		CrossConn8kItem item = new CrossConn8kItem();
		setValueOfField("myBank2", myBank);
		
		// A null list is the case the model must skip: nothing is added and an ERROR line is
		// logged.
		EasyMock.expect(myBank.getMyCrossConn8kItemList()).andReturn(null);
		Object[] obj = new Object[1];
		obj[0] = myBank;
		EasyMock.replay(obj);
		
		myModel.addCCToBank2(item);
		EasyMock.verify(obj);
		assertEquals("addCCToBank2()logged error",true, VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.crossconnection.CrossConnectionModel.addCCToBank2 List null. Skipping to add Cross Connection.", Level.ERROR.toString()));
	}
	
	/**This method uses Java reflection API to initialize a private member.
	 * @param field
	 * @param value
	 */
	private void setValueOfField(String field, Object value){
		Class ctrlClass = myModel.getClass();
		Field fieldToSet;
		try {
			// getDeclaredField finds only fields declared on the model class itself, not inherited
			// ones; a misspelt name raises NoSuchFieldException and the test fails.
			fieldToSet = ctrlClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			fieldToSet.set(myModel, value);
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Security Exception thrown " + e.getMessage());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Such field does not exist "+ e.getMessage());
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Argument is Illegal " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Illegal Access Exception " + e.getMessage());
		}catch(Exception e){
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Unknown Exception occured " + e.getMessage());
		}
	}
}
