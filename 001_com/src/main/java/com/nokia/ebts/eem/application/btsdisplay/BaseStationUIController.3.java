package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.ObjHandlerInterface;
import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.GPS;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.LEOCA;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.REOCA;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRE;
import com.nokia.ebts.eem.common.btsdata.TRS;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ImagesUtilType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.observers.ApplicationObservable;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.RFCablingSourceType;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class BaseStationUIController extends MouseAdapter implements ControllerInterface,
		BSUIControllerToEMUIControllerInterface, ObjectNotificationInterface, ObjHandlerInterface,
		UpdatePropertiesInterface, BSUIControllerToAlarmUIControllerInterface, ActionListener,
		GenericNotificationInterface, ApplicationObservable, BaseStationControllerInterface

{

	private static BaseStationUI theBaseStationUI;
	private ObjectModel myObjectModel;
	private BaseStationUIControllerBuilder myBuilder;

	private int myDisplayPositionY;
	private int myDisplayPositionX;

	// Refs. for getting RF Cabling info
	private RFCablingHandler myRFhandlerRef = null;

	private BTSObject myCurrentClickedObj;

	private ArrayList mySelectedButtons = new ArrayList();
	private ArrayList myAllCablingList = null;

	private HashMap myEocaAtESEAPorts = new HashMap();

	private HashMap myEocaAtESMAPorts = new HashMap();

	private boolean isRTCCountNonZeroNotificationReceived = false;

	private boolean isRTCCountZeroNotificationReceived = false;

    @Override
	public void showCablingInformation(int commState) {
    	EMLogger.logMethodEntry();
    	String rfCablingSource = null;
    	// State 0 hides the cabling-source labels, and states 1 and 2 try to show them. With no UI
    	// yet, state 0 falls through to the final log branch.
    	if(commState == 0 && theBaseStationUI != null)
    	{
    		theBaseStationUI.getCablingSrcLbl().setVisible(false);
    		theBaseStationUI.getCablingSrcValueLbl().setVisible(false);
    	}	
    	else if(commState == 1 || commState == 2)
    	{
    		SCFModelDispatcherInterface scfModelDispatchRef = null;
    		SCFDataModel tempSCFModel = null;
    		// A failed dispatcher lookup is logged and treated like a missing dispatcher, so no
    		// label is changed.
    		try
    		{
    			scfModelDispatchRef = (SCFModelDispatcherInterface)myBuilder.getModelDispatcherInstance();
    		}
    		catch (EMException ex) 
    		{
    			EMLogger.logError("Error in fetching BaseStationModelDispatcher " +
    					" reference from Controller Repository", ex); 		
    		}
    		
    		if(scfModelDispatchRef != null)
    		{
    			tempSCFModel = scfModelDispatchRef.getSCFModel();
    			EMLogger.logError(" Get scf model from BaseStationUIController");
    			if(tempSCFModel == null)
    			{
    				EMLogger.logError("SCF DATA Model is null");
    			}
    			else
    			{
    				try
    				{
    					// Each step of the chain is null-checked, so a partly filled SCF model is
    					// logged and skipped rather than thrown.
    					if((tempSCFModel.getMyBTScmData() != null)
    							&& (tempSCFModel.getMyBTScmData().getMyBTSNEmo() != null)
    							&&(tempSCFModel.getMyBTScmData().getMyBTSNEmo().getRfCablingSource() != null))
    					{
    						rfCablingSource = tempSCFModel.getMyBTScmData().getMyBTSNEmo().getRfCablingSource().getRFCablingSourceTypeStr();
    						// Only the SCF and AUTODETECTED sources update the labels. Any other
    						// value leaves both labels as they were and is only logged.
    						if(rfCablingSource == RFCablingSourceType.SCF.getRFCablingSourceTypeStr())
    						{
    							theBaseStationUI.getCablingSrcValueLbl().setText(myBuilder.getMessage(ResourceBundleType.RF_CAB_MANUAL));
    							theBaseStationUI.getCablingSrcValueLbl().setVisible(true);
    							String cablingSrc = myBuilder.getMessage(ResourceBundleType.CABLING_SOURCE);
    							theBaseStationUI.getCablingSrcLbl().setText(cablingSrc);
    							theBaseStationUI.getCablingSrcLbl().setVisible(true);
    						}
    						else if(rfCablingSource == RFCablingSourceType.AUTODETECTED.getRFCablingSourceTypeStr())
    						{
    							theBaseStationUI.getCablingSrcValueLbl().setText(myBuilder.getMessage(ResourceBundleType.RF_CAB_AUTO));
    							theBaseStationUI.getCablingSrcValueLbl().setVisible(true);
    							String cablingSrc = myBuilder.getMessage(ResourceBundleType.CABLING_SOURCE);
    							theBaseStationUI.getCablingSrcLbl().setText(cablingSrc);
    							theBaseStationUI.getCablingSrcLbl().setVisible(true);
    						}
    						else
    						{
    							EMLogger.logInfo("RF Cabling source is other than SCF and autodetected");							
    						}
    					
    					}
    					else
    					{
    						EMLogger.logInfo("SCFModel does not contain RFCabling Source info");
    					}
    				}
    				catch(Exception e)
    				{
    					EMLogger.logError("Error occured while getting value of RFCablingSource" + e.getMessage(), e);
    				}
    			}
    		}
    	}
    	else
    	{
    		EMLogger.logInfo("Commisioning state is other than uncommissioned or commissioned");
    	}
    	EMLogger.logMethodExit();
	}
	/**
	 * This method gets the Selected radio buttons from Component panel
	 * and calls method in RFCablingHandler to get the appropriate cables
	 * between components as per selected radiobuttons
	 */
	private void ShowCabling() {
        EMLogger.logMethodEntry();

        // Entry i of the array is the status of the button with cabling-button id i. A null array
        // leaves the display untouched.
        int[] list = theBaseStationUI.getCablingBtnSelectedStatus(); // value 1 means selected
        if (list != null) {
            int len = list.length;

            // The selection is rebuilt from scratch on every call, so buttons deselected since the
            // last call drop out.
            mySelectedButtons = new ArrayList();
            for (int i = 0; i < len; i++) {

                if (list[i] == 1) {
                    mySelectedButtons.add(CablingButtonTSC.getCablingButtonFromId(i));
                }
            }

            // With nothing selected, the drawn cables are replaced by an empty list, which clears
            // them.
            if (mySelectedButtons.isEmpty()) {
                theBaseStationUI.setCables(new ArrayList());
                theBaseStationUI.revalidate();
                theBaseStationUI.repaint();
            } else {
                myAllCablingList = myRFhandlerRef.getCablingInfo(mySelectedButtons,
                        myCurrentClickedObj);

                if (myAllCablingList != null) {
                    // pass all the selection list to BS UI
                    theBaseStationUI.setCables(myAllCablingList);
                    theBaseStationUI.revalidate();
                    theBaseStationUI.repaint();
                } else {
                    EMLogger.logInfo("No cabling presents for selected objects.");

                    displayCablingForClickedUnit(myCurrentClickedObj);
                    if(myCurrentClickedObj instanceof BCF)
                	{
                		showErrorPopup(myBuilder.getMessage(ResourceBundleType.BS_VIEW_CABLING_MISSNG_TITLE), 
                						myBuilder.getMessage(ResourceBundleType.BS_VIEW_CABLING_MISSNG), 
                						myBuilder.getMessage(ResourceBundleType.BS_VIEW_CABLING_MISSNG_TITLE_BAR));
                	}
                }
            }
        }
        EMLogger.logMethodExit();
    }


    public void setVisibilityOfRTCBtn(boolean rTCCablingButtonVisibility) {
        theBaseStationUI.setVisibilityOfRTCBtn(rTCCablingButtonVisibility);

    }

    public void disableCablingButtons() {
        theBaseStationUI.disableCablingButtons();
    }

    public boolean checkRTCCablingButtonVisibility() {
        EMLogger.logMethodEntry();

        boolean rTCButtonVisibility = false;
        ObjectModel objectModel = myBuilder.getObjModelReference();
        if (objectModel == null) {
            EMLogger.logInfo("objectModel is null");
        }

        ECxx[] rTCObjects = null;
        // A null object model counts as no ECxA units, so the button then depends only on an
        // external BTS.
        Object[] rtcList = objectModel == null ? new Object[0]
                : objectModel.getUnitConfigurationData(UnitTypeTSC.ECxA);
        rTCObjects = new ECxx[rtcList.length];

        int index = 0;

        for (Object ecxx : rtcList) {
            rTCObjects[index] = (ECxx) ecxx;
        }

        // The array is created with one slot per configured ECxA unit, so this test is really "any
        // ECxA configured or an external BTS exists".
        if (null != rTCObjects && 0 != rTCObjects.length || isExternalBTSExists()) {
            rTCButtonVisibility = true;
        } else {
            rTCButtonVisibility = false;
        }

        EMLogger.logMethodExit();

        return rTCButtonVisibility;
    }

    /**
     * Disables the cabling buttons and resets their selected status.
     */
    public void disableCablingBtn() {
        theBaseStationUI.disableCablingButtons();
        theBaseStationUI.setCablingButtonsSelectedStatus();
    }

    public void makeCablingBtnsRefNull() {
        theBaseStationUI.makeCablingBtnsRefNull();
    }
    
    @Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
    	EMLogger.logMethodEntry();
    	
		EMLogger.logMethodExit();
		// This controller builds no components for menu launches and always returns null.
		return null;
	}

    private BTSObject getParentObject(BTSObject clickedObj) {
    	EMLogger.logMethodEntry();
    	
        BTSObject parentObject = null;
    	// BCF, TRS, TRE and Sector clicks resolve to the ESMA unit with index 1. A TRX resolves to
    	// the EXxA module that Mapping derives from its index. Anything else is its own parent.
    	if((clickedObj instanceof BCF) ||
    	   (clickedObj instanceof TRS) ||
    	   (clickedObj instanceof TRE) ||
    	   (clickedObj instanceof Sector))
    	{
    		parentObject = myObjectModel.findObject(UnitTypeTSC.ESMA, 1, 0);
    	} 
    	else 
    	{
    		if(clickedObj instanceof TRX) {
    			int index = clickedObj.getIndex();
    			int modNum = Mapping.getTRXModNum(index);
    			parentObject = myObjectModel.findObject(UnitTypeTSC.EXxA, modNum, 0);		
    		} else {
    			parentObject = clickedObj;
    		}
    	}
    	
    	EMLogger.logMethodExit();
    	return parentObject;
	}


	private void addComponentsToUI(Hashtable unitList) {
    	EMLogger.logMethodEntry();
    	
        EMPanel unitDisplayed = null;
        EMLabel platyLEOCA2REOCAOpticalLbl = null;
        EMLabel platyREOCA2DTRXConnectorLbl = null;
        EMLabel platyDTRX2DDUConnectorLbl = null;
        EMLabel platyGPS2ESMxConnectorLbl = null;

        // Obtain the base station UI from the builder, on the event dispatch thread.
        if (theBaseStationUI == null) {
            if (SwingUtilities.isEventDispatchThread()) {
                theBaseStationUI = myBuilder.getBaseStnUIInstance();

            } else {
                // Thread is not Event dispatch thread
                Runnable doRun = new Runnable() {
                    @Override
                    public void run() {
                        theBaseStationUI = myBuilder.getBaseStnUIInstance();

                    }
                };
                try {
                    SwingUtilities.invokeAndWait(doRun);
                } catch (InterruptedException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);

                } catch (InvocationTargetException e) {
                 EMLogger.logError(e.getStackTrace().toString(), e);
                }
            }

            /*
             * Apply the pending RTC count notifications to the RTC cabling
             * button: a non-zero count makes it visible, a zero count
             * deselects and hides it.
             */
            if (isRTCCountNonZeroNotificationReceived) {
                theBaseStationUI.setVisibilityOfRTCBtn(true);
            } else if (isRTCCountZeroNotificationReceived) {
                theBaseStationUI.setSelectionOfRTCBtn(false);
                theBaseStationUI.setVisibilityOfRTCBtn(false);
            }

            // Both flags are cleared so that a later UI fetch does not replay them.
            isRTCCountNonZeroNotificationReceived = false;
            isRTCCountZeroNotificationReceived = false;

        }

        Integer key;
        int portnumber;
        int index;
        // List type 1 checks ESEA ports for an EOCA, and list type 0 checks ESMA ports. For any
        // other type, no port counts as having an EOCA.
        int listType = getListType(unitList);
        Component connecterLabel = null;
        Enumeration enumeration1 = unitList.keys();
        boolean isEOCAPresentAtPort = false;
        // Keys are port numbers. A value is either a list of panels stacked on that port or a
        // single panel. Hashtable enumeration order is unspecified, so the add order does not
        // follow port order.
        while (enumeration1.hasMoreElements()) {
            key = (Integer) enumeration1.nextElement();
            ArrayList list = null;
            if (unitList.get(key) instanceof ArrayList) {
                connecterLabel = null;
                isEOCAPresentAtPort = false;
                if (1 == listType) {
                    if (myEocaAtESEAPorts.keySet().contains(key)) {
                        isEOCAPresentAtPort = true;
                    }
                }
                if (0 == listType) {
                    if (myEocaAtESMAPorts.keySet().contains(key)) {
                        isEOCAPresentAtPort = true;
                    }
                }

                list = (ArrayList) unitList.get(key);

                // A panel of none of the checked types keeps the position computed for the
                // previous unit.
                for (int i = 0; i < list.size(); i++) {
                    unitDisplayed = (EMPanel)list.get(i);
                    portnumber = key;
                    if(list.get(i) instanceof ExxaUI) {
                        ExxaUI ui = (ExxaUI)list.get(i);
                        String name = ui.getName();
                        index = extractIndexFromModulename(name);
                        myDisplayPositionX = getXLocationForUnit(UnitTypeTSC.EXxA, portnumber, listType, isEOCAPresentAtPort);
                        myDisplayPositionY = getYLocationForUnit(UnitTypeTSC.EXxA, portnumber, listType);
                	setStatusBeingDisplayed(UnitTypeTSC.EXxA, index);
                    }
                    if(list.get(i) instanceof ERxxUI) {
                        ERxxUI ui = (ERxxUI)list.get(i);
                        String name = ui.getName();
                        index = extractIndexFromModulename(name);
                        myDisplayPositionX = getXLocationForUnit(UnitTypeTSC.ERxA, portnumber, listType, isEOCAPresentAtPort);
                        myDisplayPositionY = getYLocationForUnit(UnitTypeTSC.ERxA, portnumber, listType);
                	setStatusBeingDisplayed(UnitTypeTSC.ERxA, index);
                        platyDTRX2DDUConnectorLbl = theBaseStationUI.getDTRX2DDUConnectorInstance();
                        platyDTRX2DDUConnectorLbl.setName("DTRX_TO_DDU_CONNECTOR_"+portnumber);
                        // The DTRX-to-DDU connector sits 23 px left of and 23 px below the unit.
                        // For a unit at (200, 100), that is (177, 123).
                        platyDTRX2DDUConnectorLbl.setLocation(myDisplayPositionX - 23, myDisplayPositionY + 23);
                        // The name lookup decides whether the connector label is added below. It
                        // is added only when no component with the looked-up name exists.
                        connecterLabel = theBaseStationUI.getComponentWithName("DTRX_TO_DDU_CONNECTOR_"+portnumber);
                    }
                    
                    if(list.get(i) instanceof LocalEOCAUI) {
                        LocalEOCAUI ui = (LocalEOCAUI)list.get(i);
                        String name = ui.getName();
                        index = extractIndexFromModulename(name); 
                        myDisplayPositionX = getXLocationForUnit(UnitTypeTSC.LEOCA, portnumber, listType, isEOCAPresentAtPort);
                        myDisplayPositionY = getYLocationForUnit(UnitTypeTSC.LEOCA, portnumber, listType);
                        platyLEOCA2REOCAOpticalLbl = EMLabel.getInstance();
                        // The optical cable label sits 85 px right of and 12 px below the local
                        // EOCA, with a size of 38 by 25.
                        platyLEOCA2REOCAOpticalLbl.setLocation(myDisplayPositionX + 85, myDisplayPositionY + 12);
                        platyLEOCA2REOCAOpticalLbl.setName("OpticalCable_" + ui.getName());
                        platyLEOCA2REOCAOpticalLbl.setSize(38, 25);
                        platyLEOCA2REOCAOpticalLbl.setIcon(new EMImageIcon(
                                                        ImagesUtilType.getImagesPath(ImagesUtilType.OPTICALCABLE)));
                	setStatusBeingDisplayed(UnitTypeTSC.LEOCA, index);
                        connecterLabel = theBaseStationUI.getComponentWithName("OpticalCable_"+portnumber);
                    }
                    if(list.get(i) instanceof RemoteEOCAUI) {
                        RemoteEOCAUI ui = (RemoteEOCAUI)list.get(i);
                        String name = ui.getName();
                        index = extractIndexFromModulename(name);
                        myDisplayPositionX = getXLocationForUnit(UnitTypeTSC.REOCA, portnumber, listType, isEOCAPresentAtPort);
                        myDisplayPositionY = getYLocationForUnit(UnitTypeTSC.REOCA, portnumber, listType);
                        setStatusBeingDisplayed(UnitTypeTSC.REOCA, index);
                        platyREOCA2DTRXConnectorLbl  = EMLabel.getInstance();
                        platyREOCA2DTRXConnectorLbl.setName("REOCA2DTRXConnector_" + unitDisplayed.getName());
                        platyREOCA2DTRXConnectorLbl.setSize(23, 20);
                        platyREOCA2DTRXConnectorLbl.setIcon(new EMImageIcon(
                                                ImagesUtilType.getImagesPath(ImagesUtilType.REOCA2DTRXCONNECTOR)));
                        // The REOCA-to-DTRX connector sits 85 px right of and 23 px below the
                        // remote EOCA.
                        platyREOCA2DTRXConnectorLbl.setLocation(myDisplayPositionX + 85, myDisplayPositionY + 23);
                        connecterLabel = theBaseStationUI.getComponentWithName("REOCA2DTRXConnector_"+portnumber);
                    }
                        
                    if(list.get(i) instanceof ECxxUI) {
                        ECxxUI ui = (ECxxUI)list.get(i);
                        String name = ui.getName();
                        index = extractIndexFromModulename(name);
                        myDisplayPositionX = getXLocationForUnit(UnitTypeTSC.ECxA, portnumber, listType, isEOCAPresentAtPort);
                        myDisplayPositionY = getYLocationForUnit(UnitTypeTSC.ECxA, portnumber, listType);
                        setStatusBeingDisplayed(UnitTypeTSC.ECxA, index);
                    }
                    
                    unitDisplayed.setLocation(myDisplayPositionX, myDisplayPositionY);
                    theBaseStationUI.add(unitDisplayed);
                    // Only the connector label created or fetched for this unit's type is added,
                    // and only when the name lookup found nothing.
                    if (unitDisplayed instanceof LocalEOCAUI && connecterLabel == null) {
                        theBaseStationUI.add(platyLEOCA2REOCAOpticalLbl);
                    } else if (unitDisplayed instanceof RemoteEOCAUI && connecterLabel == null) {
                        theBaseStationUI.add(platyREOCA2DTRXConnectorLbl);
                    } else if (unitDisplayed instanceof ERxxUI && connecterLabel == null) {
                        theBaseStationUI.add(platyDTRX2DDUConnectorLbl);
                    }
                }
            }
            else {
                isEOCAPresentAtPort = false;
                if (1 == listType) {

                    if (myEocaAtESEAPorts.keySet().contains(key)) {
                        isEOCAPresentAtPort = true;
                    }
                }
                if (0 == listType) {

                    if (myEocaAtESMAPorts.keySet().contains(key)) {
                        isEOCAPresentAtPort = true;
                    }
                }
                unitDisplayed = (EMPanel) unitList.get(key);

                portnumber = key;
                
                if(unitList.get(key) instanceof EsmaUI) {
                    myDisplayPositionX = getXLocationForUnit(UnitTypeTSC.ESMA, portnumber, listType, isEOCAPresentAtPort);                    
                    myDisplayPositionY = getYLocationForUnit(UnitTypeTSC.ESMA, portnumber, listType);
                }

                if( unitList.get(key) instanceof GpsUI) {
                    platyGPS2ESMxConnectorLbl = theBaseStationUI.getGPS2ESMxConnectorInstance();
                    // This call sets the shared X/Y fields, which the setLocation call below then
                    // uses for the GPS panel itself.
                    setGPSComponentsLocation(portnumber, listType, isEOCAPresentAtPort, platyGPS2ESMxConnectorLbl);
                }
                                
                if(unitList.get(key) instanceof ESExUI) {
                    myDisplayPositionX = getXLocationForUnit(UnitTypeTSC.ESEA, portnumber, listType, isEOCAPresentAtPort);                    
                    myDisplayPositionY = getYLocationForUnit(UnitTypeTSC.ESEA, portnumber, listType);
                }
                
                if(unitList.get(key) instanceof ECxxUI) {
                    ECxxUI ui = (ECxxUI)unitList.get(key);
                    String name = ui.getName();
                    index = extractIndexFromModulename(name); 
                    myDisplayPositionX = getXLocationForUnit(UnitTypeTSC.ECxA, portnumber, listType, isEOCAPresentAtPort);                    
                    myDisplayPositionY = getYLocationForUnit(UnitTypeTSC.ECxA, portnumber, listType);
                    setStatusBeingDisplayed(UnitTypeTSC.ECxA, index);
                }

                unitDisplayed.setLocation(myDisplayPositionX, myDisplayPositionY);
                theBaseStationUI.add(unitDisplayed);
                // The GPS connector is added every time a GPS panel is placed. No name lookup
                // guards it.
                if(unitDisplayed instanceof GpsUI)
                    theBaseStationUI.add(platyGPS2ESMxConnectorLbl);
            }
        }
        
        EMLogger.logMethodExit();
    }

	private void setGPSComponentsLocation(int portnumber, int listType, boolean isEOCAPresentAtPort,
			 EMLabel platyGPS2ESMxConnectorLbl) {
		// GPS always sits at Y = 19. Its connector goes 20 px left of it and 13 px lower, so a GPS
		// at X = 300 gets a connector at (280, 32).
		myDisplayPositionX = getXLocationForUnit(UnitTypeTSC.GPS, portnumber, listType,
                isEOCAPresentAtPort);
		myDisplayPositionY = 19;
		platyGPS2ESMxConnectorLbl.setName("GPS_TO_ESMX_CONNECTOR");
		platyGPS2ESMxConnectorLbl.setLocation(myDisplayPositionX - 20, myDisplayPositionY + 13);
	}

    private void setStatusBeingDisplayed(UnitTypeTSC unitType, int index) {
        EMLogger.logMethodEntry();

        // The lookup uses sub-index 0. Only HWUnit results are flagged, and a null or non-hardware
        // result is ignored.
        BTSObject obj = myObjectModel.findObject(unitType, index, 0);
        if(obj instanceof HWUnit) {
            ((HWUnit)obj).setBeingDisplayed(true);
        }

        EMLogger.logMethodExit();
    }

    private void setStatusNotBeingDisplayed(UnitTypeTSC unitType, int index) {
        EMLogger.logMethodEntry();

        BTSObject obj = myObjectModel.findObject(unitType, index, 0);
        if(obj instanceof HWUnit) {
            ((HWUnit)obj).setBeingDisplayed(false);
        }

        EMLogger.logMethodExit();
    }

    /**
     * A null name gives index 0. A non-numeric index makes parseInt throw NumberFormatException,
     * which is not caught here.
     */
    private int extractIndexFromModulename(String name) {
        EMLogger.logMethodEntry();

        int indexPos = 4;
        int trxModIndex = 0;

        if(name != null) {
            // EOCA names take the digits from position 5 up to the first '.'. For example,
            // "LEOCA2.1" gives 2. A name containing EOCA but no '.' makes substring throw.
            if(name.indexOf("EOCA") != -1) {
                indexPos = 5;
                trxModIndex = Integer.parseInt(name.substring(indexPos, name.indexOf('.')));
            }
            else {
                // Other names take everything from position 4 to the end. For example, "EXxA12"
                // gives 12.
                trxModIndex = Integer.parseInt(name.substring(indexPos));
            }
        }

        EMLogger.logMethodExit();

        return trxModIndex;
    }

}
