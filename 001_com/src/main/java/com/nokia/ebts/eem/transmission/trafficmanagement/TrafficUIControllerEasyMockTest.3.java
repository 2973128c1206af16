package com.nokia.ebts.eem.transmission.trafficmanagement;

import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMList;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.transmission.abistermination.AbisTerminationUIController;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.AbisProtectionConfigurationType;
import com.nokia.ebts.eem.transmission.util.ContextType;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;

import junit.framework.TestCase;

import org.easymock.classextension.EasyMock;

/**
 * Tests of the traffic UI controller, using EasyMock mocks and reflection
 * to set its state.
 */
public class  TrafficUIControllerEasyMockTest extends TestCase {

    private TrafficUIController myTrafficUIController = null;
    TrafficUIController.TrafficUIControllerBuilder myBuilderInstance = null;
    TrafficModel myTrafModel = null;
    TransmissionBaseController myTrsMainController = null;
    CommonPDHAllocationController commonPDHCtrl = null;
    TrafficUI myTrafUI = null;
    SCFModelInstanceHandler mySCFModelInstHandler = null;
    LineInterfaceAssociations myLIFAssoc;
    AbisTerminationUIController abistermCtrl = null;
    TrafficAssociations myTrAssoc = null;
    TRSCommonData myTRSCommonData = null;
    BTSParamInfoInterface myBtsParamInfoInterface = null;
    
    /**
     * Test handleRadioButtons() with no alloction allowed.
     */
    public void  testhandleRadioButtonsOnlyReferenceSignalAllowedNoSignal() {
         
        SignalType[][] signals = null;
        
        // 32 rows by 4 columns, the same shape the UI table loops read; every cell is set to FREE
        // below.
        signals = new SignalType[32][4];
        
        myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);
        
        Class tempClass = myTrafficUIController.getClass();
        
        TrafficUIController trafficUIctrl = myTrafficUIController;
        
        try {
        	// Partial mock: only getRowCount is mocked. Every other method, handleRadioButtons
        	// included, runs the real controller code on this instance.
        	trafficUIctrl = EasyMock.createMock(TrafficUIController.class,
					new Method[]{TrafficUIController.class.
							getMethod("getRowCount")});
        	
        	// 32 matches the 32 rows of the signals array and of the table loops below.
        	EasyMock.expect(trafficUIctrl.getRowCount()).andReturn(32).anyTimes();
	
		}	catch (SecurityException e1) {
			fail("Security Exception raised.");
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		}	catch (NoSuchMethodException e1) {
			fail("No such method.");
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		}
        
            for (int i = 0; i < 32; i++) {
                for (int j = 0; j < 4; j++) {
                    
                    signals[i][j] = SignalType.FREE;
                }
            }   
            
            LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem>  myList = new LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem>();
            SignalTrxIDType trxID = SignalTrxIDType.ONE;
            SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
            ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
            // Called before the setters so that it cannot clear the values they set.
            myReferenceTimeslotsItem.invalidateData();
            myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
            myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
            myReferenceTimeslotsItem.setRefSigId(trxID);
            // IF_1 is the only key, and mySelectedInterfaceID is also set to IF_1 below, so a
            // lookup by the selected interface finds this item.
            myList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem);
           
            try {
            	// Fields are looked up on the real class (tempClass), not on
            	// trafficUIctrl.getClass(). The mock is a subclass, and getDeclaredField does not
            	// return fields inherited from a superclass.
            	Field myTModel = tempClass.getDeclaredField("myTrafficModel");
                myTModel.setAccessible(true);
                myTModel.set(trafficUIctrl, myTrafModel);
              
                Field myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
                myTAsoc.setAccessible(true);
                myTAsoc.set(trafficUIctrl, myTrAssoc);
                
                Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
                myRefSigList.setAccessible(true);
                myRefSigList.set(trafficUIctrl,myList);
  
                Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
                Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");
                mySelectedIfID.setAccessible(true);
                myTraficUI.setAccessible(true);
                mySelectedIfID.set(trafficUIctrl,InterfaceIDType.IF_1);
                myTraficUI.set(trafficUIctrl, myTrafUI);
                
                
                Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
                myTrsMainCtr.setAccessible(true);
                myTrsMainCtr.set(trafficUIctrl, myTrsMainController);
                
                Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
                 Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
                  mySCFMdlInstHndlr.setAccessible(true);
                  myLIFAsoc.setAccessible(true);
                 
                  mySCFMdlInstHndlr.set(trafficUIctrl,mySCFModelInstHandler);
                  myLIFAsoc.set(trafficUIctrl,myLIFAssoc);
                
			}	catch (SecurityException e) {
				fail("Not Implemented.SecurityException raised");
				EMLogger.logError(e.getStackTrace().toString(),e);
			}  catch (NoSuchFieldException e) {
				fail("Not Implemented.NoSuchFieldException raised");
				EMLogger.logError(e.getStackTrace().toString(),e);
			}  catch (IllegalArgumentException e) {
				fail("Not Implemented.IllegalArgumentException raised");
				EMLogger.logError(e.getStackTrace().toString(),e);
			}  catch (IllegalAccessException e) {
				fail("Not Implemented.IllegalAccessException raised");
				EMLogger.logError(e.getStackTrace().toString(),e);
			}    
            
            // myModel is not used again; the cell values reach the stubbed UI only through the
            // static getValueAtTable call below.
            PDHFrameTableUIModel myModel = new PDHFrameTableUIModel();
            
            for(int i = 0; i < 32; i++) {
                 
                    for(int j = 0; j < 4 ; j++) {
                         myModel.setValueAt("Free", i, j);
                    }
            }
    
            CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
    
            try {
    
                // Replaces the whole controller table of the shared repository instance, so only
                // the ABIS termination mock can be looked up. Any controllers registered before
                // are gone for the rest of the JVM run.
                Field field = controllerInterface.getClass().getDeclaredField("theControllers");
                field.setAccessible(true);
    
                Hashtable<ControllerId, ControllerInterface> table = new Hashtable<>();
                table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
                field.set(controllerInterface,table);
            }  catch (SecurityException e) {
                fail("Unexpected Exception Thrown" + e);
                EMLogger.logError(e.getStackTrace().toString(), e);
            }catch (NoSuchFieldException e) {
                fail("Unexpected Exception Thrown" + e);
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            catch (IllegalArgumentException e) {
                fail("Unexpected Exception Thrown" + e);
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            catch (IllegalAccessException e) {
                fail("Unexpected Exception Thrown" + e);
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            
            SCFDataModel scfdata = new SCFDataModel();
            // Expectations without anyTimes() must happen exactly once, or verify() fails at the
            // end.
            EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHCtrl).anyTimes();
            // Expected exactly once; a second call from handleRadioButtons makes the mock throw.
            EasyMock.expect(commonPDHCtrl.getActiveAllocations(InterfaceIDType.IF_1)).andReturn(signals);
            EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(scfdata).anyTimes();
            
                // The traffic associations must be updated once; the line-interface associations
                // may be updated any number of times.
                myTrAssoc.updateSCFInstance(scfdata);
                 EasyMock.expectLastCall();
            
                 myLIFAssoc.updateSCFInstance(scfdata);   
                  EasyMock.expectLastCall().anyTimes();
                  
            EasyMock.expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120).anyTimes();
            
            AbisMappingmo myMo = new AbisMappingmo();
            AbisTerminationmo myTMo = new AbisTerminationmo();
            
            EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(myMo).anyTimes();
            EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(myTMo).anyTimes();
           // The argument is matched with equals against myMo, the same object returned by
           // getDisplayAbisMappingMo.
           EasyMock.expect(myTrAssoc.getAllocatedSignalTrxID(myMo)).andReturn(new ArrayList<>()).anyTimes();          
           EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
           // false here and true in the allocations-allowed test; this flag is the difference
           // between the two scenarios.
           EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(false).anyTimes();

                for(int i = 0; i < 32; i++) {
                     
                        for(int j = 0; j < 4 ; j++) {

                            // Stubs every cell of the 32 x 4 grid, so any cell the controller
                            // reads returns a value.
                            EasyMock.expect(myTrafUI.getValueATCell(i, j)).andReturn(PDHFrameTableUIModel.getValueAtTable(i, j)).anyTimes();
                        }

                }

                 // These are recorded on a default (not strict) mock, so call order is not
                 // checked. setEnableTRXList(true) is recorded twice, so two calls are expected.
                 myTrafUI.setEnableTRXList(true);
                  EasyMock.expectLastCall();
                 myTrafUI.setEnableEDAP(false);
                  EasyMock.expectLastCall();
                 myTrafUI.setEnableTCH(false);
                  EasyMock.expectLastCall();
                 myTrafUI.setEnableTRXSIG(true);
                  EasyMock.expectLastCall();
                 myTrafUI.setVisibleSignalSizePnl(true);
                  EasyMock.expectLastCall();
                 myTrafUI.setVisibleN64Pnl(false);
                  EasyMock.expectLastCall();
                 myTrafUI.setSelected16RadBtn(true);
                  EasyMock.expectLastCall();
                 myTrafUI.setEnable16RadBtn(true);
                  EasyMock.expectLastCall();
                  myTrafUI.setEnable32RadBtn(true);
                   EasyMock.expectLastCall();
                  myTrafUI.setEnable64RadBtn(true);
                   EasyMock.expectLastCall();
                  myTrafUI.setEnable128RadBtn(false);
                  EasyMock.expectLastCall();
                  myTrafUI.setEnableTRXList(true);
                   EasyMock.expectLastCall();
                  EasyMock.expect(myTrafUI.getTRXList()).andReturn(new EMList());
                   EasyMock.expectLastCall();
                  myTrafUI.setTRXSelectionType(0);
                   EasyMock.expectLastCall();
                  myTrafUI.paintTRXList();
                  EasyMock.expectLastCall();
                  EasyMock.expect(myTrafUI.ismyViewInActiveAbistBtnEnabled()).andReturn(false);
                  myTrafUI.setVisibleTRXLimitInfoIconLbl(false);
                  EasyMock.expectLastCall().anyTimes();
                  // Injected before the expectations are recorded; the mock only has to be in the
                  // field when handleRadioButtons runs after replay.
                  setValueOfField("myTRSCommonData",myTRSCommonData, trafficUIctrl);  
                  // 24 allocated TRXs with Abis protection configured is the case in which the
                  // limit info label is expected to be shown.
                  EasyMock.expect(myTRSCommonData.getAllocatedTRXCount()).andReturn(24).anyTimes();
                  EasyMock.expect(myTRSCommonData.getAbisProtectionConfiguration()).andReturn(AbisProtectionConfigurationType.ABIS_PROTECTION_CONFIGURED).anyTimes();
                  // The list contents are not checked; any ArrayList argument matches.
                  myTrafUI.setDisabledList((ArrayList)EasyMock.anyObject());
                  myTrafUI.setMydisabledTRXForAPLimit((ArrayList)EasyMock.anyObject());
                  myTrafUI.setVisibleAbisProtLimitInfoLabel(true);
                  EasyMock.expect(myTrafUI.isTRXSIGRadBtnSelected()).andReturn(true);
                  myTrafUI.setSelectedTRXSIGRadBtn(true);
                  setValueOfField("myBtsParamInfoInterface",myBtsParamInfoInterface, trafficUIctrl);
                  EasyMock.expect(myBtsParamInfoInterface.getLaunchingModeBTSType()).andReturn(LaunchingModeBTSType.ME).anyTimes();    
                  EasyMock.expect(commonPDHCtrl.isTCHandTRXAllocationValid()).andReturn(true);
                 
                 myTRSCommonData.setAllocatedTRXCount(0);
                 EasyMock.expectLastCall().anyTimes();
   
            // Every mock used by the controller must be in this array. A mock left in record state
            // returns defaults instead of its expectations, and verify skips it.
            Object[] obj ={myTrsMainController,commonPDHCtrl,trafficUIctrl,myTrafUI,abistermCtrl,mySCFModelInstHandler,
                    myLIFAssoc,myTrafModel,myTRSCommonData,myTrAssoc,myBtsParamInfoInterface};
            EasyMock.replay(obj);
           
            Method m = null;
            try {
               // Looked up on the real class because handleRadioButtons is not in the mocked
               // method list; invoked on the partial mock so that getRowCount returns 32.
               m = ReflectionHelper.
                       getMethod("handleRadioButtons",new Class[] {}, myTrafficUIController.getClass());
               
               ReflectionHelper.invokeMethod(m,new Object[] {},trafficUIctrl);
            } catch (NoSuchMethodException e) {
               fail("No such method."); 
               EMLogger.logError(e.getStackTrace().toString(),e);
         	} catch (InvocationTargetException e) {
         		fail("Method not Invoked." + e);
         		EMLogger.logError(e.getStackTrace().toString(),e);
         	} catch (IllegalAccessException e) {
         		fail("Not Implemented.IllegalAccessException raised");
         		EMLogger.logError(e.getStackTrace().toString(),e);
         	}
          
              // Fails if any once-only expectation above was not met.
              EasyMock.verify(obj);
        }
    
    /**
     * Test handleRadioButtons() with allocation allowed.
     */
    public void  testhandleRadioButtonsAllocationsAllowed() {
         
        // Unlike the first test, this is the real controller rather than a partial mock, so
        // getRowCount runs its real code.
        myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance); 
            Class tempClass = myTrafficUIController.getClass();
            LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem>  myList = new LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem>();
            
            SignalTrxIDType trxID = SignalTrxIDType.ONE;
            SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
            ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
            myReferenceTimeslotsItem.invalidateData();
            myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
            myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
            myReferenceTimeslotsItem.setRefSigId(trxID);
            myList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem);
           
            try {
             
                Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
                myRefSigList.setAccessible(true);
                myRefSigList.set(myTrafficUIController,myList);
                
                
                Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
                Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");
                mySelectedIfID.setAccessible(true);
                myTraficUI.setAccessible(true);
                mySelectedIfID.set(myTrafficUIController,InterfaceIDType.IF_1);
                myTraficUI.set(myTrafficUIController, myTrafUI);
                
                
                Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
                myTrsMainCtr.setAccessible(true);
                myTrsMainCtr.set(myTrafficUIController, myTrsMainController);
                
                Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
                 Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
                  mySCFMdlInstHndlr.setAccessible(true);
                  myLIFAsoc.setAccessible(true);
                 
                  mySCFMdlInstHndlr.set(myTrafficUIController,mySCFModelInstHandler);
                  myLIFAsoc.set(myTrafficUIController,myLIFAssoc);
                 
                   
            }	catch (SecurityException e) {
				fail("Not Implemented.SecurityException raised");
				EMLogger.logError(e.getStackTrace().toString(),e);
			}  catch (NoSuchFieldException e) {
				fail("Not Implemented.NoSuchFieldException raised");
				EMLogger.logError(e.getStackTrace().toString(),e);
			}  catch (IllegalArgumentException e) {
				fail("Not Implemented.IllegalArgumentException raised");
				EMLogger.logError(e.getStackTrace().toString(),e);
			}  catch (IllegalAccessException e) {
				fail("Not Implemented.IllegalAccessException raised");
				EMLogger.logError(e.getStackTrace().toString(),e);
			}    
    
            CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
    
            try {
    
                Field field = controllerInterface.getClass().getDeclaredField("theControllers");
                field.setAccessible(true);
    
                Hashtable<ControllerId, ControllerInterface> table = new Hashtable<>();
                table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
                field.set(controllerInterface,table);
            }  catch (SecurityException e) {
                fail("Unexpected Exception Thrown" + e);
                EMLogger.logError(e.getStackTrace().toString(), e);
            }catch (NoSuchFieldException e) {
                fail("Unexpected Exception Thrown" + e);
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            catch (IllegalArgumentException e) {
                fail("Unexpected Exception Thrown" + e);
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            catch (IllegalAccessException e) {
                fail("Unexpected Exception Thrown" + e);
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            
            
            
         
           // Only these two calls are allowed. A replayed default mock throws on any call that was
           // not recorded, so with allocations from the BTS manager enabled, handleRadioButtons
           // must not touch the other mocks.
           EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
           EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(true).anyTimes();

                
            // The traffic model, common data, traffic associations and BTS parameter mocks are
            // neither injected nor replayed in this test.
            Object[] obj ={myTrsMainController,commonPDHCtrl,myTrafUI,abistermCtrl,mySCFModelInstHandler,myLIFAssoc};
            EasyMock.replay(obj);
            Method m = null;
            try {
               m = ReflectionHelper.
                       getMethod("handleRadioButtons",new Class[] {}, myTrafficUIController.getClass());
               ReflectionHelper.invokeMethod(m,new Object[] {},myTrafficUIController);
            } catch (NoSuchMethodException e) {
               fail("No such method."); 
               EMLogger.logError(e.getStackTrace().toString(),e);
         	} catch (InvocationTargetException e) {
         		fail("Method not Invoked.");
         		EMLogger.logError(e.getStackTrace().toString(),e);
         	} catch (IllegalAccessException e) {
         		fail("Not Implemented.IllegalAccessException raised");
         		EMLogger.logError(e.getStackTrace().toString(),e);
         	}
            // Passes with zero calls, because both expectations allow any number of calls.
            EasyMock.verify(obj);
        }
}
