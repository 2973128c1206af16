/*
 * Tests that populateView on HWUnitsPropertiesSubLevelController builds the expected number of
 * sub-level controllers in the ME and EP launching modes. Each controller gets a test builder
 * whose factory methods hand out stub controllers, and those stubs replace launchUI and
 * populateView with trivial versions. The EP test uses ReflectionHelper to put hardware-unit stubs
 * into the inherited myObjectData field and a UI stub into myUnitPropertiesSubLevelUI. It then
 * sets the launching mode and calls populateView, and only in that order. Both tests read the
 * private mySubLevelCtrls list back through reflection and compare its size with a fixed count.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.main.EMMain;
import com.nokia.ebts.eem.application.main.LaunchingMode;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.xmlgenerationframework.BeanTypeEnum;
import com.nokia.ebts.eem.common.xmlgenerationframework.XMLGeneratorHandler;

import java.awt.Component;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * This class is HWUnitsPropertiesSubLevelController  level test
 * 
 */
public class HWUnitsPropertiesSubLevelControllerTest extends EMTest {
	/**
	 * Built twice in setUp: first with the empty constructor, so the builders have an enclosing
	 * instance, then with the "ME" label and a test builder.
	 */
	private HWUnitsPropertiesSubLevelController classUnderTestME;
	/**
	 * Built like the ME controller but with the "EP" label; only this instance receives planted
	 * BTS objects and a planted UI.
	 */
	private HWUnitsPropertiesSubLevelController classUnderTestEP;
	/**
	 * Holds the most recently built builder; each controller is given the builder created just
	 * before it.
	 */
	private HWUnitsPropertiestestbuilder hwUnitsTestBuilder;
	/**
	 * Overrides the controller's factory methods so populateView gets stub sub-level controllers
	 * instead of real ones; the radio, active MHA and RET factories return null instead.
	 */
	private class HWUnitsPropertiestestbuilder extends ObjectDataSubLevelController.ObjectDataSubLevelControllerBuilder {

		// The builder is an inner class of the controller, so it needs an enclosing controller instance.
		public HWUnitsPropertiestestbuilder() {
			// A qualified superclass constructor call; it throws NullPointerException if
			// classUnderTestME is still null, which is why setUp creates a throwaway controller
			// first.
			classUnderTestME.super();
		}
		@Override
		public XMLGeneratorHandlerStub getXMLGeneratorHandlerInst() {
			// Returns a handler whose init does nothing.
			return new XMLGeneratorHandlerStub();
		}
		@Override
		public SystemModulePropertiesSublevelControllerStub getSystemModulePropertiesSublevelControllerInst(
				String myBtsType) {
			return new SystemModulePropertiesSublevelControllerStub();
		}
		@Override
		public RadioModulePropertiesSublevelController getRadioModulePropertiesSublevelControllerInst(

		) {
			// Null, not a stub, so the controller receives no radio module controller from this
			// builder.
			return null;
		}
		@Override
		public ActiveMHAPropertiesSublevelController getActiveMHAPropertiesSublevelControllerInst() {
			return null;
		}
		@Override
		public RETPropertiesSublevelController getRETPropertiesSublevelControllerInst() {
			return null;
		}
		@Override
		public TransmissionModulePropertiesSublevelControllerStub	getTransmissionModulePropertiesSublevelControllerInst() {
			return new TransmissionModulePropertiesSublevelControllerStub();
		}
		@Override
		public TRXModulePropertiesSublevelControllerStub getTRXModulePropertiesSublevelControllerInst(
				final int myTrxModId) {
			// The module id goes straight through to the stub, which passes it to the real
			// controller's constructor.
			return new TRXModulePropertiesSublevelControllerStub(myTrxModId);
		}
		@Override
		public DuplexerModulePropertiesSublevelControllerStub getDuplexerModulePropertiesSublevelControllerInst(
				final int myDupModId) {
			return new DuplexerModulePropertiesSublevelControllerStub(myDupModId);
		}
		@Override
		public RTCModulePropertiesSublevelControllerStub getRTCModulePropertiesSublevelControllerInst(int myRTCId) {
			return new RTCModulePropertiesSublevelControllerStub(myRTCId);
		}
		@Override
		public ExtenderModulePropertiesSublevelControllerStub getExtenderModulePropertiesSublevelControllerInst() {
			return new ExtenderModulePropertiesSublevelControllerStub();
		}
		@Override
		public LEOCAPropertiesSublevelControllerStub getLEOCAPropertiesSublevelControllerInst(int myExtenderId) {
			// The extender id is ignored; every call returns a new stub with no id.
			return new LEOCAPropertiesSublevelControllerStub();
		}
		@Override
		public REOCAPropertiesSublevelControllerStub getREOCAPropertiesSublevelControllerInst(int myExtenderId) {
			return new REOCAPropertiesSublevelControllerStub();
		}
		
	}
	 /**
     * This function initializes all objects to be needed during test
     * 
     * @throws Exception
     *             if there is any error
     */
    
	@Override
	protected void setUp() throws Exception {
		classUnderTestME = new HWUnitsPropertiesSubLevelController();
		hwUnitsTestBuilder = new HWUnitsPropertiestestbuilder();
		// The controller under test for ME, built with the builder that was just created.
		classUnderTestME = new HWUnitsPropertiesSubLevelController("ME",hwUnitsTestBuilder);
		classUnderTestEP = new HWUnitsPropertiesSubLevelController();
		// A second, separate builder; its enclosing instance is still the ME controller, because
		// the builder constructor always uses classUnderTestME.
		hwUnitsTestBuilder = new HWUnitsPropertiestestbuilder();
		classUnderTestEP = new HWUnitsPropertiesSubLevelController("EP",hwUnitsTestBuilder);
		// The parent setup runs only after both controllers exist.
		super.setUp();
	}

	 /**
     * This function calls the parent tear down.
     * 
     * @throws Exception
     *             : if there is any error.
     */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
	}
	 /**
     * This function  test case which tests the 
     * populateView method for ME.
     * Expected: 
     *    The sub level controller list holds 6 controllers.
     * @throws InterruptedException 
     */
	public void testPopulateViewForME() throws InterruptedException {
		
		// The launching mode is set through a static call on EMMain, so each test sets it again
		// instead of relying on what an earlier test left behind.
		EMMain.setTheLaunchingMode(new LaunchingMode(LaunchingModeBTSType.ME));
        
		// Runs with no planted objects or UI, so the stubbed builder alone must produce the six
		// controllers.
		classUnderTestME.populateView();
		int expected = 6;
		// The field is looked up on the runtime class of the controller, which is
		// HWUnitsPropertiesSubLevelController itself.
		ArrayList myHwUnitPropertiesSubLevelCtrls = (ArrayList) getFieldValue(
                "mySubLevelCtrls", classUnderTestME, classUnderTestME.getClass());
		int listSize = myHwUnitPropertiesSubLevelCtrls.size();
		
		
		assertEquals("controller list sizes are not equal",expected,listSize);
		
		

}
	 /**
     * This function  test case which tests the 
     * populateView method for EP.
     * Expected: 
     *    The sub level controller list holds 9 controllers.
     * @throws InterruptedException 
     */
	public void testPopulateViewForEP() throws InterruptedException {
			
		// The objects and the UI must be in place before populateView runs; the ME test skips both
		// steps.
		setBTSObjects();
		setlaunchUI();
		EMMain.setTheLaunchingMode(new LaunchingMode(LaunchingModeBTSType.EP));
        
		classUnderTestEP.populateView();
		// Nine matches the nine stub objects planted by setBTSObjects.
		int expected = 9;
		ArrayList myHwUnitPropertiesSubLevelCtrls = (ArrayList) getFieldValue(
                "mySubLevelCtrls", classUnderTestEP, classUnderTestEP.getClass());
		int listSize = myHwUnitPropertiesSubLevelCtrls.size();
		
		
		assertEquals("controller list sizes are not equal",expected,listSize);
		
		

}

	 /**
     * This function will returns the value of the requested field name
     * 
     * @param strFieldName
     *            : field name
     * @param objectName
     *            : object
     * @param claseName
     *            : Class
     * @return : requested field value
     */
	private Object getFieldValue(String strFieldName, Object objectName,
			Class claseName) {
		// Stays null only on a failure path, and fail throws before this value is returned.
		Object myObject = null;
		try {
			// Each reflection exception caught below is logged with its stack trace and then fails
			// the test with a short label.
			myObject = ReflectionHelper.getFieldValue(strFieldName, objectName,
					claseName);
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchFieldException");
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException");
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException");
		}
		return myObject;
	}
	private class XMLGeneratorHandlerStub extends XMLGeneratorHandler{

		/**
		 * A no-op, so the handler's init does no bean-type setup in these tests.
		 */
		@Override
		public void init(BeanTypeEnum beanType) {
			
		}
		
	}
	
	private void setlaunchUI() {
	    // Passed to ReflectionHelper as the class that declares the field, because the field
	    // belongs to the controller class and not its parent.
	    Class myClass = HWUnitsPropertiesSubLevelController.class;
	    // Loading text is switched on and the icon is null; this stub's addChild ignores anything
	    // added to it.
	    SiteInfoContentUI myUI = new SiteInfoContentUIStub("EP", true, null);
		String fieldName = "myUnitPropertiesSubLevelUI";
	   
	    ReflectionHelper.setValueOfField(fieldName, myUI, myClass , classUnderTestEP);
	}
	/**
     * This function  is used to set the collection of BTS objects into the controller under test
     */
	
	private void setBTSObjects() {
       
       // Nine entries, one instance of each hardware stub class defined below, in this order.
       BTSObject[] myObjects = new BTSObject[9];
       myObjects[0] = new ESMAStub();
       myObjects[1] = new EXxAStub();
       myObjects[2] = new ERxAStub();
       myObjects[3] = new ECxAStub();
       myObjects[4] = new ESEAStub();
       myObjects[5] = new TRSStub();
       myObjects[6] = new LEOCAStub();
       myObjects[7] = new REOCAStub();
       myObjects[8] = new FXXAStub();
       // The field is declared on the parent controller class, so that class is given to
       // ReflectionHelper to find it.
       Class myClass = ObjectDataSubLevelController.class;
		String fieldName = "myObjectData";
	   
		ReflectionHelper.setValueOfField(fieldName, myObjects, myClass , classUnderTestEP);
       
		
   }
	 /**
	  * Overrides only getProperties, so its unit type and display flags come from HWUnit.
	  */
	 public class FXXAStub extends HWUnit {

			@Override
			public LinkedHashMap getProperties() {

				return null;
			}

		}
		 /**
		  * Reports the ESMA unit type and has no properties map.
		  */
		 public class ESMAStub extends HWUnit {
		        @Override
		        public UnitTypeTSC getUnitType() {
		            return UnitTypeTSC.ESMA;
		        }
		        @Override
				public LinkedHashMap getProperties() {

					return null;
				}
		     	
		    }
		 /**
		  * Reports EXxA and forces isBeingDisplayed to true; the ERxA and ECxA stubs below do the
		  * same for their types.
		  */
		 public class EXxAStub extends HWUnit 
		    {
		        @Override
		        public UnitTypeTSC getUnitType() {
		            return UnitTypeTSC.EXxA ;
		        }
		        @Override
		        public boolean isBeingDisplayed() {
		        	return true;
		        }
		        @Override
				public LinkedHashMap getProperties() {

					return null;
				}
		    }
         public class ERxAStub extends HWUnit 
		    {
		        @Override
		        public UnitTypeTSC getUnitType() {
		            return UnitTypeTSC.ERxA ;
		        }
		        @Override
		        public boolean isBeingDisplayed() {
		        	return true;
		        }

		        @Override
				public LinkedHashMap getProperties() {

					return null;
				}
		    }
		 public class ECxAStub extends HWUnit 
		    {
		        @Override
		        public UnitTypeTSC getUnitType() {
		            return UnitTypeTSC.ECxA;
		        }
		        @Override
		        public boolean isBeingDisplayed() {
		        	return true;
		        }

		        @Override
				public LinkedHashMap getProperties() {

					return null;
				}
		    }
		 /**
		  * Reports ESEA, a device existence of zero and a valid flag; the LEOCA and REOCA stubs
		  * repeat this pair.
		  */
		 public class ESEAStub extends HWUnit 
		    {
		        @Override
		        public UnitTypeTSC getUnitType() {
		            return UnitTypeTSC.ESEA ;
		        }
		        @Override
				public int getDeviceExistence() {
					// Zero is the same device existence value the LEOCA and REOCA stubs return.
					return 0x00;
				}
		     	public boolean isValid() {
		     		return true;
		     	}
		        @Override
				public LinkedHashMap getProperties() {

					return null;
				}
		    }
		 /**
		  * Reports only the TRS unit type; every display-related flag is inherited.
		  */
		 public class TRSStub extends HWUnit 
		  {
		      @Override
		      public UnitTypeTSC getUnitType() {
		          return UnitTypeTSC.TRS ;
		      }
		      

		      @Override
				public LinkedHashMap getProperties() {

					return null;
				}
		      
		  }
		 
		 /**
		  * Reports LEOCA; it is valid with a device existence of zero.
		  */
		 public class LEOCAStub extends HWUnit 
		  {
		      @Override
		      public UnitTypeTSC getUnitType() {
		          return UnitTypeTSC.LEOCA ;
		      }
		      @Override
			  public boolean isValid() {
			     		return true;
			  	}
		      public int getDeviceExistence() {
					return 0x00;
				}
		      @Override
				public LinkedHashMap getProperties() {

					return null;
				}
		    	
		  }
		 /**
		  * Reports REOCA; it is valid with a device existence of zero.
		  */
		 public class REOCAStub extends HWUnit 
		  {
		      @Override
		      public UnitTypeTSC getUnitType() {
		          return UnitTypeTSC.REOCA ;
		      }
		      @Override
			  public boolean isValid() {
			     		return true;
			  	}
		      public int getDeviceExistence() {
					return 0x00;
				}
		      @Override
				public LinkedHashMap getProperties() {

					return null;
				}
		    	
		  }
		 /**
		  * Every controller stub follows this pattern: launchUI returns a new UI stub on each call
		  * and populateView does nothing, so no real data is fetched.
		  */
		 public class SystemModulePropertiesSublevelControllerStub extends SystemModulePropertiesSublevelController {

			@Override
			public JComponent launchUI() {
				return new SiteInfoContentUIStub("EP", true, null);
			}
			@Override
			public void populateView() {
				
			}
			
		}
		 /**
		  * The module id goes to the TRX parent constructor unchanged.
		  */
		 public class TRXModulePropertiesSublevelControllerStub extends TRXModulePropertiesSublevelController {
			 public TRXModulePropertiesSublevelControllerStub(final int myTrxModId) {
				super(myTrxModId);
				
			}
			@Override
			public JComponent launchUI() {
				return new SiteInfoContentUIStub("EP", true, null);
			}
			@Override
			public void populateView() {
				
			}
		}
		 /**
		  * The duplexer id goes to the parent constructor unchanged.
		  */
		 public class DuplexerModulePropertiesSublevelControllerStub extends DuplexerModulePropertiesSublevelController {
			 public DuplexerModulePropertiesSublevelControllerStub(int duplexerModID) {
				super(duplexerModID);
			}

			@Override
			public JComponent launchUI() {

				return new SiteInfoContentUIStub("EP", true, null);
			}
			@Override
			public void populateView() {
				
			}
		}
		 /**
		  * The RTC id goes to the parent constructor unchanged.
		  */
		 public class RTCModulePropertiesSublevelControllerStub extends RTCModulePropertiesSublevelController {
			 public RTCModulePropertiesSublevelControllerStub(int rtcModID) {
					super(rtcModID);
				}
			@Override
			public JComponent launchUI() {
				return new SiteInfoContentUIStub("EP", true, null);
			}
			@Override
			public void populateView() {
				
			}
		}
		 /**
		  * Has no id; the builder's extender factory takes no argument.
		  */
		 public class ExtenderModulePropertiesSublevelControllerStub extends ExtenderModulePropertiesSublevelController {

			@Override
			public JComponent launchUI() {
				return new SiteInfoContentUIStub("EP", true, null);
			}

			@Override
			public void populateView() {

			}
		}
		 /**
		  * Built with the default constructor, because the factory drops its extender id.
		  */
		 public class LEOCAPropertiesSublevelControllerStub extends LEOCAPropertiesSublevelController {

			@Override
			public JComponent launchUI() {
				return new SiteInfoContentUIStub("EP", true, null);
			}

			@Override
			public void populateView() {

			}
		}
		 /**
		  * Built with the default constructor, because the factory drops its extender id.
		  */
		 public class REOCAPropertiesSublevelControllerStub extends REOCAPropertiesSublevelController {

			@Override
			public JComponent launchUI() {
				return new SiteInfoContentUIStub("EP", true, null);
			}

			@Override
			public void populateView() {

			}
		}
		 /**
		  * Returned by the transmission factory; it behaves exactly like the other controller
		  * stubs.
		  */
		 public class TransmissionModulePropertiesSublevelControllerStub extends TransmissionModulePropertiesSublevelController {
			 @Override
				public JComponent launchUI() {
					return new SiteInfoContentUIStub("EP", true, null);
				}
				@Override
				public void populateView() {
					
				}
			
		}
		/**
		 * The UI stub used by both the planted controller UI and every stub controller's launchUI.
		 */
		public class SiteInfoContentUIStub extends SiteInfoContentUI {
			/**
			 * Declared because the class is a serializable Swing component.
			 */
			private static final long serialVersionUID = 1L;
			/**
			 * This is the constructor of the class.
			 * 
			 * @param aTitle
			 *            : String value
			 * @param showLoadingImgAndText
			 *            : boolean value
			 * @param aLeafIcon
			 *            : Icon instance
			 */
			public SiteInfoContentUIStub(String aTitle,
					boolean showLoadingImgAndText, Icon aLeafIcon) {
				// Every argument goes straight to the real UI's constructor.
				super(aTitle, showLoadingImgAndText, aLeafIcon);
			}

			/**
			 * A no-op, so any child component added to this UI stub is dropped.
			 */
			@Override
			public void addChild(final Component cmp) {

			}
		}
	
}
