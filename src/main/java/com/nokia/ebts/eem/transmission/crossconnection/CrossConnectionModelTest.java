/*
 * Tests CrossConnectionModel's check8KOr16KExists and checkForPB2CCData on a bank with an empty or
 * one-item cross-connection list, and every case expects false. setUp builds the model through its
 * non-public constructor that takes a CrossConnectionModelBuilder, passing a stub builder whose
 * banks are CrossConn8kmoStub objects holding empty lists. Each test then gives the model a real
 * CrossConn8kmo with setFirstBank or setSecondBank, makes that bank id active, and calls one
 * check.
 */
package com.nokia.ebts.eem.transmission.crossconnection;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.transmission.util.BankIDType;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

public class CrossConnectionModelTest extends EMTest {
	// Instance of the Class Under test.
	private CrossConnectionModel myModel = null;
	
	/**
	 * A real bank object, created new for each test; tests fill its item list before handing it to
	 * the model.
	 */
	private CrossConn8kmo myCrossConnManagedObject = null;
	
	private CrossConnectionModelBuilderStub myBuilderStub;
	
	/* (non-Javadoc)
	 * @see junit.framework.TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		myBuilderStub  = new CrossConnectionModelBuilderStub(); 
		
		
		try{
			// The constructor is looked up by parameter type, so it must keep exactly one
			// CrossConnectionModelBuilder argument; setAccessible lets it be called even when it
			// is not public.
			Constructor constructor = CrossConnectionModel.class.getDeclaredConstructor(CrossConnectionModel.CrossConnectionModelBuilder.class);
			constructor.setAccessible(true);
			// Passing the stub builder means any bank the model asks the builder for is a
			// CrossConn8kmoStub rather than a plain CrossConn8kmo.
			myModel = (CrossConnectionModel)constructor.newInstance(myBuilderStub);
		}catch(Exception exception){
			fail("Failed to instantiate class under test. Exception->" + exception.getMessage());
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
		
		myCrossConnManagedObject = new CrossConn8kmo();
	}

	/* (non-Javadoc)
	 * @see junit.framework.TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
		myModel = null;
		myCrossConnManagedObject = null;
	}

	/**
	 * The bank's item list is never filled here, so the check has no items to find and must report
	 * false.
	 */
	public void testcheck8KOr16KExistsforEmptyList() {
		myModel.setFirstBank( BankIDType.XC_BANK_ID_1, myCrossConnManagedObject );
		myModel.setActiveBankID(  BankIDType.XC_BANK_ID_1 );
		boolean retVal = myModel.check8KOr16KExists();
		assertFalse(retVal);
	}
	
	
	/**
	 * One protected bi-directional item at 16k granularity; the test expects this combination not
	 * to make check8KOr16KExists true.
	 */
	public void testcheck8KOr16KExistsforNoCCGranfor8K16K() {
		ArrayList arrList = new ArrayList() ;
		PDHGranularity pdhGranl = new PDHGranularity(PDHGranularityType.Granularity_16k);
		CrossConn8kItem crossConn= new CrossConn8kItem();
		crossConn.setCcGranularity(pdhGranl);
		crossConn.setCcType(CrossConnectionType.PROTECTED_BI_DIRECTIONAL);
		arrList.add(crossConn);
		myCrossConnManagedObject.setMyCrossConn8kItemList(arrList);
		myModel.setSecondBank( BankIDType.XC_BANK_ID_1, myCrossConnManagedObject );
		myModel.setActiveBankID(  BankIDType.XC_BANK_ID_1 );
		boolean retVal = myModel.check8KOr16KExists();
		assertFalse(retVal);
	}
	
	/**
	 * A single protected bi-directional item, and checkForPB2CCData is still expected to return
	 * false.
	 */
	public void testcheckForPB2CCData() {
		ArrayList arrList = new ArrayList() ;
		PDHGranularity pdhGranl = new PDHGranularity(PDHGranularityType.Granularity_16k);
		CrossConn8kItem crossConn= new CrossConn8kItem();
		crossConn.setCcType(CrossConnectionType.PROTECTED_BI_DIRECTIONAL);
		arrList.add(crossConn);
		myCrossConnManagedObject.setMyCrossConn8kItemList(arrList);
		myModel.setSecondBank( BankIDType.XC_BANK_ID_1, myCrossConnManagedObject );
		myModel.setActiveBankID(  BankIDType.XC_BANK_ID_1 );
		boolean retVal = myModel.checkForPB2CCData();
		assertFalse(retVal);
	}
	
	public void testcheckForPB2CCDataforEmptyList() {
		myModel.setFirstBank( BankIDType.XC_BANK_ID_1, myCrossConnManagedObject );
		myModel.setActiveBankID(  BankIDType.XC_BANK_ID_1 );
		boolean retVal = myModel.checkForPB2CCData();
		assertFalse(retVal);
	}
	
	/**
	 * A plain bi-directional item at 16k granularity; check8KOr16KExists is expected to return
	 * false here too.
	 */
	public void testcheck8KOr16KExistsfor8K16K() {
		ArrayList arrList = new ArrayList() ;
		PDHGranularity pdhGranl = new PDHGranularity(PDHGranularityType.Granularity_16k);
		CrossConn8kItem crossConn= new CrossConn8kItem();
		crossConn.setCcGranularity(pdhGranl);
		crossConn.setCcType(CrossConnectionType.BI_DIRECTIONAL);
		arrList.add(crossConn);
		myCrossConnManagedObject.setMyCrossConn8kItemList(arrList);
		myModel.setSecondBank( BankIDType.XC_BANK_ID_1, myCrossConnManagedObject );
		myModel.setActiveBankID(  BankIDType.XC_BANK_ID_1 );
		boolean retVal = myModel.check8KOr16KExists();
		assertFalse(retVal);
	}
	
	/**
	 * The same plain bi-directional 16k item, now run through checkForPB2CCData, which is expected
	 * to return false.
	 */
	public void testcheckForPB2CCDataforNoPB2() {
		ArrayList arrList = new ArrayList() ;
		PDHGranularity pdhGranl = new PDHGranularity(PDHGranularityType.Granularity_16k);
		CrossConn8kItem crossConn= new CrossConn8kItem();
		crossConn.setCcGranularity(pdhGranl);
		crossConn.setCcType(CrossConnectionType.BI_DIRECTIONAL);
		arrList.add(crossConn);
		myCrossConnManagedObject.setMyCrossConn8kItemList(arrList);
		myModel.setSecondBank( BankIDType.XC_BANK_ID_1, myCrossConnManagedObject );
		myModel.setActiveBankID(  BankIDType.XC_BANK_ID_1 );
		boolean retVal = myModel.checkForPB2CCData();
		assertFalse(retVal);
	}
	
	/**
	 * Overrides the list getter to return its own list, created empty, so banks made by the stub
	 * builder never return a null list.
	 */
	private class CrossConn8kmoStub extends CrossConn8kmo{
		private ArrayList getMyCrossConn8kItemListReturn = new ArrayList();
		
		public ArrayList getMyCrossConn8kItemList() {
			return getMyCrossConn8kItemListReturn;
		}
	}
	
	/**
	 * Overrides the builder's protected factory method; each call makes a new stub bank and
	 * appends it to arrCrossConnmo in creation order.
	 */
	private class CrossConnectionModelBuilderStub extends CrossConnectionModel.CrossConnectionModelBuilder{
		ArrayList arrCrossConnmo = new ArrayList();
		
		protected CrossConn8kmo createCrossConn8kmo(){
			CrossConn8kmo crossConnmo = new CrossConn8kmoStub();
			arrCrossConnmo.add(crossConnmo);
			return crossConnmo ;
		}
	}
}
