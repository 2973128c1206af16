/*
 * Tests MEObjectModelAdapter by building it through its private constructor with an inner builder
 * stub, so the model dispatcher and view object creator are replaced by stubs defined here. Two
 * instance fields steer the stubs: globalflag decides whether the builder hands out a dispatcher
 * stub and whether the creator stub returns a ViewObject, and flag decides whether the dispatcher
 * stub's findBTSObject throws. Each test sets these fields before calling the adapter, because the
 * stubs read them at call time. setValueOfField writes private adapter fields by reflection.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplaycontrol;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.common.btsdata.Antenna;
import com.nokia.ebts.eem.common.btsdata.BBBusKeyAtt;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.CompositeCellStatusEnum;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;
import com.nokia.ebts.eem.tests.testsmain.TRXData;
import com.nokia.ebts.eem.tests.testsmain.TRXModuleData;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Vector;

public class MEObjectModelAdapterTest extends EMTest {

	    private MEObjectModelAdapter classUnderTest = null;
	    private MEObjectModelAdapterBuilderStub myBuilderStub =null;
	    /**
	     * Values read by the stubs: 1 or 3 make getBTSModelDispatcher return a
	     * BTSModelDispatcherStub, and any other value, including the initial 0, makes it throw
	     * EMException. Only 3 makes createViewObject return a ViewObject instead of null.
	     */
	    private  int globalflag=0;
	    /**
	     * When true, findBTSObject throws EMException instead of returning an ESMB unit.
	     */
	    boolean flag=false;
        
	    /**
	     * The stub is created first because it is passed into the constructor. Any reflection
	     * failure is only logged, which leaves classUnderTest null for the test that follows.
	     */
	    @Override
	    protected void setUp() {
	         myBuilderStub= new MEObjectModelAdapterBuilderStub();
	    	 final String className = "com.nokia.ebts.eem.application.btsdisplay.btsdisplaycontrol.MEObjectModelAdapter";
		        try {
		            Class cls = Class.forName(className);
		            // getDeclaredConstructor is used because the builder constructor is private,
		            // and setAccessible(true) lifts the access check so newInstance can call it.
		            Constructor constructor = cls
		                    .getDeclaredConstructor(MEObjectModelAdapter.MEObjectModelAdapterBuilderInterface.class);
		            constructor.setAccessible(true);
		            try {
		                // An exception thrown inside the constructor, for example by
		                // getBTSViewObjectCreatorRef, arrives wrapped in
		                // InvocationTargetException.
		                classUnderTest = (MEObjectModelAdapter) constructor
		                        .newInstance(myBuilderStub);
		            } catch (InvocationTargetException e) {
		                EMLogger.logError("InvocationTargetException", e);
		            }
		        } catch (ClassNotFoundException cnfe) {
		            EMLogger.logError("ClassNotFoundException", cnfe);
		        } catch (SecurityException se) {
		            EMLogger.logError("SecurityException", se);
		        } catch (NoSuchMethodException nsme) {
		            EMLogger.logError("NoSuchMethodException", nsme);
		        } catch (IllegalAccessException iae) {
		            EMLogger.logError("IllegalAccessException", iae);
		        } catch (IllegalArgumentException iae) {
		            EMLogger.logError("IllegalArgumentException", iae);
		        } catch (InstantiationException ie) {
		            EMLogger.logError("InstantiationException", ie);
		        }
		        try {
		            super.setUp();
		        } catch (Exception e) {
		            EMLogger.logError(e.getStackTrace().toString(), e);
		            fail("Error in setUp");
		        }
	    }
	    @Override
	    protected void tearDown() {
	    	
		        classUnderTest = null;
		        try {
		            super.tearDown();
		        } catch (Exception e) {
		            EMLogger.logError(e.getStackTrace().toString(), e);
		            fail("Error in tearDown");
		        }
	    }
		/**
		 * Uses the public constructor, which makes a real builder and a real BTSViewObjectCreator.
		 * The flag assertion holds whenever the constructor returns, so the test only fails if
		 * construction throws.
		 */
		public void testMEObjectModelAdapter() {
			boolean flag = false;
		    new MEObjectModelAdapter();
		    flag=true;
		    assertTrue(flag);
		    }
		    
		     /**
		      * With globalflag 1 the builder returns the dispatcher stub, and with flag false
		      * findBTSObject returns an ESMx of type ESMB whatever id is passed. The unit types
		      * therefore match.
		      */
		     public void testGetBTSObject() {
                BTSObject expectedObject= new ESMx();
		        expectedObject.setUnitType(UnitTypeTSC.ESMB);
				globalflag=1;
	        BTSObject returnObject = (BTSObject) classUnderTest.getExtObject("id");
	        assertEquals(expectedObject.getUnitType(), returnObject
	                .getUnitType());
	        globalflag=0;
		    }
		     /**
		      * Same path as the test above, so the returned unit is ESMB. It is compared against
		      * an ESMA expectation with assertNotSame, which compares references.
		      */
		     public void testGetBTSObjecttwo() {
	                BTSObject expectedObject= new ESMx();
			        expectedObject.setUnitType(UnitTypeTSC.ESMA);
					globalflag=1;
		        BTSObject returnObject = (BTSObject) classUnderTest.getExtObject("id");
		        assertNotSame(expectedObject.getUnitType(), returnObject
		                .getUnitType());
		        globalflag=0;
			    }
		     
		        /**
		         * The injected stub does not reach the lookup, because getExtObject reloads
		         * myBTSModelDispatcher from the builder first. With globalflag at 0 the builder
		         * throws and the outer catch logs it. If globalflag were 1 or 3, flag true would
		         * make findBTSObject throw instead. Both paths return null.
		         */
		        public void testGetBTSObjectForError() {
		                	BTSModelDispatcherStub myStub= new BTSModelDispatcherStub();
					 setValueOfField("myBTSModelDispatcher",myStub);
		                	flag=true;
		        	BTSObject returnObject = (BTSObject) classUnderTest.getExtObject("id");
		        	// Reset so that later findBTSObject calls on this instance return a unit
		        	// again.
		        	flag=false;
		        	assertNull(returnObject);
		        }
		        
		        /**
		         * The dispatcher stub supplies three objects. Every object the sorter passes on
		         * gets null from the creator stub, so the adapter adds nothing and the list is
		         * empty.
		         */
		        public void testFetchAllObjectsForNull() throws EMException {
		        	globalflag=1;
		            ArrayList<ViewObject> viewObjects = null;
		            viewObjects = classUnderTest.fetchAllObjects();
		            assertEquals(0, viewObjects.size());
		        }
                /**
                 * With globalflag 3 the creator stub returns a new ViewObject for each ordered
                 * object, so the list is expected to be non-empty. globalflag is left at 3
                 * afterwards.
                 */
                public void testFetchAllObjects() throws EMException {
		        	globalflag=3;
		            ArrayList<ViewObject> viewObjects = null;
		            viewObjects = classUnderTest.fetchAllObjects();
		            assertNotSame(0, viewObjects.size());
		        }
			
				/**
				 * getDeclaredField finds only fields declared on the runtime class itself, here
				 * MEObjectModelAdapter, and not inherited ones. Every failure is logged and then
				 * fails the running test with the exception message.
				 */
				private void setValueOfField(String field, Object value) {
			        Class ctrlClass = classUnderTest.getClass();
			        try {
			            Field fieldToSet = ctrlClass.getDeclaredField(field);
			            fieldToSet.setAccessible(true);
			            fieldToSet.set((MEObjectModelAdapter) classUnderTest, value);
			        } catch (SecurityException e) {
			            EMLogger.logError(e.getStackTrace().toString(), e);
			            fail("Security Exception thrown " + e.getMessage());
			        } catch (NoSuchFieldException e) {
			            EMLogger.logError(e.getStackTrace().toString(), e);
			            fail("Such field does not exist " + e.getMessage());
			        } catch (IllegalArgumentException e) {
			            EMLogger.logError(e.getStackTrace().toString(), e);
			            fail("Argument is Illegal " + e.getMessage());
			        } catch (IllegalAccessException e) {
			            EMLogger.logError(e.getStackTrace().toString(), e);
			            fail("Illegal Access Exception " + e.getMessage());
			        } catch (Exception e) {
			            EMLogger.logError(e.getStackTrace().toString(), e);
			            fail("Unknown Exception occured " + e.getMessage());
			        }
			    }
		    /**
		     * Replaces the adapter's private builder. Its answers depend on globalflag at the
		     * moment of each call, not at construction.
		     */
		    public class MEObjectModelAdapterBuilderStub implements
			        MEObjectModelAdapter.MEObjectModelAdapterBuilderInterface {
			    @Override
                public BTSModelInterface getBTSModelDispatcher()throws EMException {
				// 1 is used by the lookup tests and 3 by the fetch test. Any other value simulates
				// an unavailable dispatcher.
				if (globalflag==1 || globalflag==3)
					return new BTSModelDispatcherStub();
				else
					throw new EMException("");
			}
			
			@Override
			public String getMessage(ResourceBundleType key) {
			    	return EMResourceBundle.getMessage(key);
			    }
			
			@Override
			public BTSViewObjectCreator getBTSViewObjectCreatorRef() {
				// A new creator stub is returned on each call. The adapter's constructors ask for
				// it once and keep it, and the stub reads globalflag on every createViewObject
				// call.
				return new BTSViewObjectCreatorStub();
			}
		}
		/**
		 * Ignores its argument and answers from globalflag alone, so every object in a fetch gets
		 * the same treatment.
		 */
		public class BTSViewObjectCreatorStub extends BTSViewObjectCreator {
			@Override
			public ViewObject createViewObject(BTSObject btsObject){
				if(globalflag==3){
				return new ViewObject();}
				else
				return null;
			}
		}

		/**
		 * Builds from an existing FRM through the superclass constructor and replaces only
		 * getIPAddressStr with a fixed string.
		 */
		public class FRMStub extends FRM {
			public FRMStub(FRM obj) {
				super(obj);
			}

			@Override
			public String getIPAddressStr() {
				return "10.81.0.111";
			}

		}
		/**
		 * Only findBTSObject and getBTSObjects return data. Every other interface method returns
		 * null, 0 or false.
		 */
		public class BTSModelDispatcherStub implements BTSModelInterface {
			
			@Override
			public BTSObject findBTSObject(String sectorID) throws EMException {
				// The requested id is ignored, so any id yields the same ESMB unit while flag is
				// false.
				if(!flag){
				BTSObject myObject= new ESMx();
		        myObject.setUnitType(UnitTypeTSC.ESMB);
	                return myObject;
				}
				else
					throw new EMException("");
			}
			
			@Override
			public ArrayList get4UDActiveTrxList() {
				return null;
			}
			
			@Override
			public String getAbisSignalTimingType() {
				return null;
			}
			
			@Override
			public int getBCFCommissioningState() {
				return 0;
			}
			
			@Override
			public int getBCFId() {
				return 0;
			}
			
			@Override
			public BCF getBCFObject() {
				return null;
			}
			
			@Override
			public int getBCFstate() {
				return 0;
			}
			
			@Override
			public String getBSCID() {
				return null;
			}
			
			/**
			 * Returns a new vector on each call holding an ESMB unit, an ESMA unit and an antenna,
			 * added in that order. The adapter clones this vector before ordering it.
			 */
			@Override
			public Vector<BTSObject> getBTSObjects() {
					BTSObject myObject= new ESMx();
					myObject.setName("ESMB");
					myObject.setUnitType(UnitTypeTSC.ESMB);
					BTSObject myObject2= new ESMx();
					myObject2.setName("ESMA");
					myObject2.setUnitType(UnitTypeTSC.ESMA);
					BTSObject myObject4= new Antenna();
					myObject4.setName("Antenna");
					myObject4.setUnitType(UnitTypeTSC.ANTENNA);
					Vector<BTSObject> myBtsObject= new Vector<BTSObject>();
					myBtsObject.add(myObject);
					myBtsObject.add(myObject2);
					myBtsObject.add(myObject4);
					return myBtsObject;
			}
			
			@Override
			public TRX[] getChildrenTRXof(Sector btsObj) {
				return null;
			}
			
			@Override
			public ERxx[] getDDUConfigurationData() {
				return null;
			}
			
			@Override
			public ArrayList getDPActiveTrxList() {
				return null;
			}
			
			@Override
			public ArrayList getIDDActiveTrxList() {
				return null;
			}
			
			@Override
			public int getOMUSIGState() {
				return 0;
			}
			
			@Override
			public InformationElement[] getOscAndSyncIE() {
				return null;
			}
			
			@Override
			public BCF getParentBCFof(Sector sectorObj) {
				return null;
			}
			
			@Override
			public Sector getParentBTSof(TRX trxObj) {
				return null;
			}
			
			@Override
			public ECxx[] getRTCConfigurationData() {
				return null;
			}
			
			@Override
			public String getSiteName() {
				return null;
			}
			
			@Override
			public BTSObject getSystemModule() {
				return null;
			}
			
			@Override
			public String[] getTRSProperties() {
				return null;
			}
			
			@Override
			public int getTRSType() {
				return 0;
			}
			
			@Override
			public EXxx[] getTRXConfigurationData() {
				return null;
			}
			
			@Override
			public TRXModuleData[] getTRXModuleData() {
				return null;
			}
			
			@Override
			public TRXData[] getTRXObjectData() {
				return null;
			}
			
			@Override
			public ArrayList getTrxwhereAntennaHoppingEnabled() {
				return null;
			}
			
			@Override
			public HWUnit[] getUnitListForClimateCtrl() {
				return null;
			}
			
			
			@Override
			public boolean isAbisDisabled() {
				return false;
			}
			
			@Override
			public boolean isCompleteDeviceStatusRecvd() {
				return false;
			}
			
			@Override
			public boolean isDeviceStatusRecvd() {
				return false;
			}
			
			@Override
			public boolean isEACPresent() {
				return false;
			}
			
			@Override
			public boolean isHWReportRecvd() {
				return false;
			}
			
			@Override
			public boolean isValidExtensionModulePresent() {
				return false;
			}

			@Override
			public ArrayList<BTSObject> getUnitConfigurationData(
					UnitTypeTSC unitType) {
				return null;
			}

			@Override
			public ArrayList<BBBusKeyAtt> getBBBusKeyAttributes() {
				return null;
			}
			@Override
			public ArrayList getTrxData() {
				return null;
			}

			@Override
			public CompositeCellStatusEnum getCompositeCellStatus() {
				return null;
			}

			@Override
			public ArrayList<RRH> getRRHList() {
				return null;
			}
		}
}
