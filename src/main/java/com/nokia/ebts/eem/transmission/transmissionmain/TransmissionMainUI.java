/*
 * A BorderLayout panel that hosts one horizontal split pane and fills its left side with an
 * equipment view chosen by a caller for a given hardware, mode and interface combination. Each
 * initializer sizes the panel, builds a view, takes from it the PIU heading component, navigation
 * bar, interface panels and interface UI arrays, and keeps them in fields for the getters and
 * update methods below. getInterfaceUI maps a 1-based interface ID to an entry in one of two
 * arrays, chosen by global E1/T1 and mode flags read from TransmissionUtilities. Heading text
 * comes through the builder, and a failed lookup becomes an empty string. The split pane is
 * created once and shared by every initializer, so it is the same component each time one runs.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMSplitPane;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.lang.reflect.Field;

import javax.swing.ImageIcon;
import javax.swing.JSplitPane;

public class TransmissionMainUI extends EMPanel
{
	/**
	 * Controller handed to every equipment view constructor and to the view factory; set once by
	 * the constructors.
	 */
	private TransmissionBaseController	myController			= null;
	/**
	 * Created lazily by getMyJSplitPane. Each initializer calls that getter before touching this
	 * field directly, because the field stays null until the first call.
	 */
	private EMSplitPane					myJSplitPane			= null;
	/**
	 * Navigation bar taken from the last transmission view that offers one. Commissioning
	 * initializers do not assign it, so it keeps whatever an earlier call stored until
	 * disposeAllUIs clears it.
	 */
	private TransmissionNavigationBarUI	myNavigationBarUI		= null;
	/**
	 * PIU heading and type component of the current equipment view; initializers write heading,
	 * subheading and PIU type onto it right after fetching it.
	 */
	private TransmissionPIUUI			myTransmissionPIUUI		= null;
	/**
	 * Scroll pane whose viewport shows this panel, created on the first getScrollPane call.
	 */
	private EMScrollPane				myScrollPane			= null;
	/**
	 * Panel holding the interface widgets of the current view; getInterfacesPnl puts an empty
	 * panel here when it is still null.
	 */
	private EMPanel						myPlatyInterfacePnl		= null;
	/**
	 * E1 interfaces panel for PWE layouts; only initializeForTransmissionFIQAPWE and
	 * initializeForTransmissionFIYAPWE assign it.
	 */
	private EMPanel                     myPlatyE1InterfacePnlPWE = null;
	/**
	 * Interface UIs of the current view, indexed by interface ID minus one in getInterfaceUI.
	 */
	private InterfaceUI[]					myInterfaceUIsRef		= null;
	/**
	 * E1 interface UIs that getInterfaceUI uses instead of the general array when E1/T1 is active
	 * in PAoPSN relay or PWE relay mode.
	 */
	private InterfaceUI[] 				myE1InterfaceUIsRefPWEMode = null;
	/**
	 * Ethernet FE/SFP panel; updateEthernetInterfaceValue casts it to EthernetFEPanel before
	 * writing to it.
	 */
	private EMPanel						myEthernetInterfacePnl	= null;
	/**
	 * Source of resource-bundle text for headings; either the default inner builder or one passed
	 * to the second constructor.
	 */
	private TransmissionMainUIBuidler	myBuilder				= null;
	/**
	 * Factory kept after initializeForTransmission or updateUI creates it, so
	 * updateNavigationButtonAfterModeChange can reach the same instance later.
	 */
	private TransmissionViewFactory		mainViewFactory			= null;
	/**
	 * Assigned only by initializeForCommissioningFSMNOPIUPAoPSN. The other initializers declare a
	 * local variable of the same name, which hides this field.
	 */
	private CommFSMNOPIUPAoPSNEquipmentViewUI equipmentView =null;
	/**
	 * Class used for creating TransmissionMainUI
	 * 
	 * 
	 */
	protected class TransmissionMainUIBuidler
	{
		/**
		 * Return Message from Resource Bundle
		 * 
		 * @param resBndType
		 * @return
		 * @throws EMException
		 */
		public String getMessageFromResBundle(ResourceBundleType resBndType) throws EMException
		{
			String message = "";
			// An EMException from the utility lookup is not handled here; it propagates to
			// getMessageFromResourceBundle, which logs it and substitutes an empty string.
			message = TransmissionUtilities.getMessage(resBndType);
			return message;
		}
		
	}
	
	/**
	 * @param controller
	 */
	public TransmissionMainUI(TransmissionBaseController controller)
	{
		// Uses the default builder. initialize must run before any initializer, because each one
		// adds the split pane at BorderLayout.CENTER.
		this.myController = controller;
		myBuilder = new TransmissionMainUIBuidler();
		initialize();
	}
	
	/**
	 * @param controller
	 * @param builder
	 */
	public TransmissionMainUI(TransmissionBaseController controller, TransmissionMainUIBuidler builder)
	{
		// Lets a caller supply the builder, for example a subclass of the protected inner class
		// that overrides getMessageFromResBundle to change where heading text comes from.
		this.myController = controller;
		myBuilder = builder;
		initialize();
	}
	
	/**
	 * Empties the PIU component, navigation bar and interfaces panel and drops those references.
	 * The split pane, interface UI arrays, Ethernet panel and E1 panel are left as they are.
	 */
	public void disposeAllUIs()
	{
		if (null != myTransmissionPIUUI)
		{
			myTransmissionPIUUI.removeAll();
		}
		// Cleared outside the null check, so the field ends null either way; the navigation bar
		// below reaches the same end state by clearing inside its branch.
		myTransmissionPIUUI = null;
		
		if (myNavigationBarUI != null)
		{
			myNavigationBarUI.removeAll();
			myNavigationBarUI = null;
		}
		
		if (myPlatyInterfacePnl != null)
		{
			myPlatyInterfacePnl.removeAll();
		}
		myPlatyInterfacePnl = null;
	}
	
	/**
	 * Wraps the given panel in a new scroll pane on every call and places it on the right side.
	 * The getter creates the split pane if no initializer has run yet.
	 */
	public void setRightView(EMPanel panel)
	{
		this.getMyJSplitPane().setRightComponent(new EMScrollPane(panel));
	}
	
	public InterfaceUI[] getAllInterfaceUIs()
	{
		// A null array is logged but still returned, so callers have to handle null themselves.
		if (null == myInterfaceUIsRef)
		{
			EMLogger.logError("myInterfaceUIsRef is null ");
		}
		return myInterfaceUIsRef;
	}
	
	/**
	 * This method return Array of E1 Interfaces.
	 * 
	 * @return InterfaceUI[]
	 */
	public InterfaceUI[] getAllE1InterfaceUIsPWE()
	{
		// Stays null until an initializer for a PWE or PAoPSN layout, or the factory path, fills
		// it.
		return myE1InterfaceUIsRefPWEMode;
	}
	
	/**
	 * Following method returns instance of interface UI based on interfaceID
	 * received
	 * 
	 * @param ifId
	 *            interface ID
	 * @return InterfaceUI*/
	
	public InterfaceUI getInterfaceUI(InterfaceIDSuper ifId)
	{
		// Returns null when ifId is null, when the chosen array is null, or when the ID exceeds
		// the array length.
		InterfaceUI interfaceUI = null;
		int interfaceId = 0;
		
		if(null != ifId )
		{
			// IDs are 1-based: for ID 3 the lookup reads index 2 of the chosen array.
			interfaceId = ifId.getInt();
			
			// The E1 array is chosen only when the global E1/T1 flag is set and the mode is PAoPSN
			// relay or PWE relay. Every other combination, including E1/T1 in TDM mode, uses the
			// general array.
			if(TransmissionUtilities.getIsE1T1()  &&
					(TransmissionUtilities.getMyModeType() == ModeType.PAoPSN_relayMode || 
							TransmissionUtilities.getMyModeType() == ModeType.PWE_relayMode) )
			{
				// With length 8, ID 8 passes the check and reads index 7; ID 9 fails it and the
				// method returns null.
				if(null != myE1InterfaceUIsRefPWEMode && myE1InterfaceUIsRefPWEMode.length >= interfaceId )
				{
					interfaceUI = myE1InterfaceUIsRefPWEMode[interfaceId - 1];
				}
			}
			else
			{
				// Same upper bound rule as the E1 branch, applied to the general array.
				if (null != myInterfaceUIsRef && myInterfaceUIsRef.length >= interfaceId) 
				{
					interfaceUI = myInterfaceUIsRef[interfaceId-1];
				}
			}
		}
		
		return interfaceUI;
	}
	
	public EMScrollPane getScrollPane()
	{
		// The scroll pane is created only once, but the settings below run again on every call.
		if (myScrollPane == null)
		{
			myScrollPane = EMScrollPane.getInstance();
		}
		// Name, preferred size of 910x450, viewport and scroll policy are reapplied on every call,
		// so this pane always shows this panel.
		myScrollPane.setName("scrollPane");
		myScrollPane.setPreferredSize(new Dimension(910, 450));
		myScrollPane.setViewportView(this);
		// A horizontal scroll bar appears only when the panel is wider than the viewport.
		myScrollPane.setHorizontalScrollBarPolicy(myScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		return myScrollPane;
	}
	
	/**
	 * @param interfaceMode 
	 * @param piuType
	 */
	public void initializeForCommissioning(InterfaceModeType interfaceMode, PIUType piuType)
	{
		// Builds the commissioning view for the E1 and E1T1 PIU types named in the parameter. The
		// panel is sized 710x409, and the divider moves to 203 from the default 408 set by
		// getMyJSplitPane.
		setSize(710, 409);
		this.setPreferredSize(new Dimension(710, 409));
		// Must come before the next line, because getMyJSplitPane is what creates myJSplitPane on
		// the first use.
		this.add(getMyJSplitPane(), BorderLayout.CENTER);
		myJSplitPane.setDividerLocation(203);
		
		// Commission views are the same for E1 and E1T1.
		CommE1T1EquipmentViewUI equipmentView = new CommE1T1EquipmentViewUI(myController, interfaceMode);
		myJSplitPane.setLeftComponent(equipmentView);
		// The PIU component is fetched for the same interface mode that built the view.
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI(interfaceMode);

        // Heading and PIU type depend on piuType. TYPE_E1 gets the FIEA heading and a fixed
        // subheading, TYPE_E1T1 gets the FIPA heading and a subheading chosen by interface mode,
        // and any other type is only logged.
        if (piuType == PIUType.TYPE_E1)
        {
            myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIEA) + " "
                    + getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
            myTransmissionPIUUI.setTextForSubHeading("("+ getMessageFromResourceBundle(ResourceBundleType.EIGHT_X_E1_ASSYMMETRICAL) + ")");
            myTransmissionPIUUI.setPIUType(PIUType.TYPE_E1);
        }
        else if (piuType == PIUType.TYPE_E1T1)
        {
            myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIPA) + " "
                    + getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
            // Only MODE_E1_120 and MODE_T1_100 set a subheading; any other interface mode leaves
            // the subheading as the view built it.
            if( interfaceMode == InterfaceModeType.MODE_E1_120 )
            {
                myTransmissionPIUUI.setTextForSubHeading("("+ getMessageFromResourceBundle(ResourceBundleType.E1_INTERFACE_SYMM) + ")");
            }
            else if( interfaceMode == InterfaceModeType.MODE_T1_100 )
            {
                myTransmissionPIUUI.setTextForSubHeading("("+ getMessageFromResourceBundle(ResourceBundleType.T1_INTERFACE_SYMM) + ")");
            }
            myTransmissionPIUUI.setPIUType(PIUType.TYPE_E1T1);
        }
        else 
        {
            // In this case neither heading nor PIU type is written, but the interfaces panel and
            // interface array are still taken from the view below.
            EMLogger.logError("Unexpected PIU type");
        }
		
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
	}
	
	/**
	 * @param piuType
	 * @param piuModeType
	 * @param interfaceMode 
	 * @param mySVGAdapter
	 */
	public void initializeForTransmission(PIUType piuType, ModeType piuModeType, InterfaceModeType interfaceMode , EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		// Generic transmission path. The factory chooses the equipment view from PIU type, mode
		// and interface mode, and every reference is taken from the resulting
		// TransmissionMainView, including the E1 array.
		setSize(912, 500);
		this.setPreferredSize(new Dimension(912, 500));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);
		// Created at most once per panel and reused, so a second call reuses the same factory and
		// its state.
		if(mainViewFactory == null)
		{
			mainViewFactory   = new TransmissionViewFactory(myController);
		}
		// No heading is written in this path; heading and subheading are left as the factory's
		// view set them.
		TransmissionMainView mainView = mainViewFactory.createTransmissionMainView(piuType, piuModeType, interfaceMode, mySVGAdapter);
		myJSplitPane.setLeftComponent(mainView.getEquipmentView());
		myTransmissionPIUUI = mainView.getTransmissionPIUUI();
		myNavigationBarUI   = mainView.getNavigationBar();
		myPlatyInterfacePnl = mainView.getInterfacesPanel();
		myInterfaceUIsRef   = mainView.getInterfaceUIArray();
		// Replaced on every call, so the E1 array always belongs to the view just built, even when
		// that view returns null for it.
		myE1InterfaceUIsRefPWEMode   = mainView.getAllE1InterfaceUIArray();

	}
	
	/**
	 * Forwards a mode change to the factory so its navigation panel gets its buttons again; does
	 * nothing until initializeForTransmission or updateUI has created the factory.
	 */
	public void updateNavigationButtonAfterModeChange() 
	{
		if (mainViewFactory != null) 
		{
			mainViewFactory.AddButtonOnNavigationPanelAfterModeChange();
		}
	}
	
	/**
	 * @param mySVGAdapter
	 */
	public void initializeForTransmissionFIFA(EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		// Transmission view for the FIFA unit: heading from the FIFA and TRANSMISSION_PIU keys
		// with a flexbus subheading, and PIU type FLEXBUS.
		setSize(912, 500);
		this.setPreferredSize(new Dimension(912, 500));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);
		
		TxFIFAEquipmentViewUI equipmentView = new TxFIFAEquipmentViewUI(myController,mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);
		
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();
        myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIFA) + " "
                + getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
        myTransmissionPIUUI.setTextForSubHeading("("+ getMessageFromResourceBundle(ResourceBundleType.E1_INTERFACE_FLEXBUS) + ")");
        myTransmissionPIUUI.setPIUType(PIUType.TYPE_FLEXBUS);
	
		myNavigationBarUI = equipmentView.getNavigationBar();
		
		// This view offers a FIFA-specific getter for its interfaces panel instead of
		// getInterfacesPnl.
		myPlatyInterfacePnl = equipmentView.getFIFAInterfacesPnl();
		
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
	}
	
	/**
	 * Writes the same FIFA heading and flexbus subheading as the FIFA view but sets PIU type E1T1.
	 * myPlatyInterfacePnl is not assigned here, so getInterfacesPnl returns whatever was stored
	 * earlier or an empty placeholder.
	 */
	public void initializeForTransmissionFIPA(InterfaceModeType interfaceMode,EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(912, 500);
		this.setPreferredSize(new Dimension(912, 500));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);
		
		TxFIPAEquipmentViewUI equipmentView = new TxFIPAEquipmentViewUI(myController,interfaceMode,mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);
		
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();
        myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIFA) + " "
                + getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
        myTransmissionPIUUI.setTextForSubHeading("("+ getMessageFromResourceBundle(ResourceBundleType.E1_INTERFACE_FLEXBUS) + ")");
        myTransmissionPIUUI.setPIUType(PIUType.TYPE_E1T1);
		myNavigationBarUI = equipmentView.getNavigationBar();
		
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
	}

	/**
	 * Same steps as the FIPA transmission view but with the PAoTDM view class; this method also
	 * leaves myPlatyInterfacePnl untouched.
	 */
	public void initializeForTransmissionFIPAPAoTDM(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(912, 500);
		this.setPreferredSize(new Dimension(912, 500));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);
		
		TxFIPAPAoTDMEquipmentViewUI equipmentView = new TxFIPAPAoTDMEquipmentViewUI(myController,interfaceMode,mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);
		
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();
        myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIFA) + " "
                + getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
        myTransmissionPIUUI.setTextForSubHeading("("+ getMessageFromResourceBundle(ResourceBundleType.E1_INTERFACE_FLEXBUS) + ")");
        myTransmissionPIUUI.setPIUType(PIUType.TYPE_E1T1);                
		myNavigationBarUI = equipmentView.getNavigationBar();
		
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
	}
	
	/**
	 * FIQB TDM transmission view: heading from the FIQA key with no subheading, PIU type
	 * PWE_B_E1T1, and navigation bar, interfaces panel and interface array all taken from the
	 * view.
	 */
	public void initializeForTransmissionFIQBTDM(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(912, 500);
		this.setPreferredSize(new Dimension(912, 500));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);
		
		TxFIQBTDMEquipmentViewUI equipmentView = new  TxFIQBTDMEquipmentViewUI(myController,interfaceMode,mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);
		
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();		
        myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIQA) + " "
                + getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
        myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_B_E1T1);
		
		myNavigationBarUI = equipmentView.getNavigationBar();
		
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();
		
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
	}
	
	/**
	 * Transmission view built by TxFCTDMEquipmentViewUI, with heading from the FQxx key and PIU
	 * type NOPIU.
	 */
	public void initializeForTransmissionFQxxTDM(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)	{
		
		setSize(912, 500);
		this.setPreferredSize(new Dimension(912, 500));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);
		
		TxFCTDMEquipmentViewUI equipmentView = new  TxFCTDMEquipmentViewUI(myController,interfaceMode,mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);
		
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();		
        myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FQxx) + " "
                + getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
        myTransmissionPIUUI.setPIUType(PIUType.TYPE_NOPIU);
		
		myNavigationBarUI = equipmentView.getNavigationBar();
		
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();		
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
	}
	
	
	/**
	 * Same as the FQxx TDM view but built by the PAoTDM view class.
	 */
	public void initializeForTransmissionFQxxPAoTDM(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)	{
		
		setSize(912, 500);
		this.setPreferredSize(new Dimension(912, 500));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);
		
		TxFCPAoTDMEquipmentViewUI equipmentView = new  TxFCPAoTDMEquipmentViewUI(myController,interfaceMode,mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);
		
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();		
        myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FQxx) + " "
                + getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
        myTransmissionPIUUI.setPIUType(PIUType.TYPE_NOPIU);
		
		myNavigationBarUI = equipmentView.getNavigationBar();
		
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();		
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
	}
	
	/**
	 * FIQB PAoTDM transmission view: same heading key and PIU type as the FIQB TDM view, built by
	 * the PAoTDM class.
	 */
	public void initializeForTransmissionFIQBPAoTDM(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		
		setSize(912, 500);
		this.setPreferredSize(new Dimension(912, 500));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);
		
		TxFIQBPAoTDMEquipmentViewUI  equipmentView = new  TxFIQBPAoTDMEquipmentViewUI(myController,interfaceMode,mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);
		
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();		
        myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIQA) + " "
                + getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
        myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_B_E1T1);
		
		myNavigationBarUI = equipmentView.getNavigationBar();
		
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();
		
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
	}

	/**
	 * FIQB PAoPSN relay transmission view. Only the PIU type is written, so the heading stays as
	 * the view set it.
	 */
	public void initializeForTransmissionFIQBPAoPSNRelay(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		
		setSize(912, 500);
		this.setPreferredSize(new Dimension(912, 500));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);
		
		TxFIQBPAoPSNRelayEquipmentViewUI equipmentView = new  TxFIQBPAoPSNRelayEquipmentViewUI(myController,interfaceMode,mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);
		
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();		
		myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_B_E1T1);
		
		myNavigationBarUI = equipmentView.getNavigationBar();
		
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();
		
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
	}
	
	/**
	 * FIQB PAoPSN transmission view built by the SVG-based view class; like the relay variant it
	 * writes no heading.
	 */
	public void initializeForTransmissionFIQBPAoPSN(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		
		setSize(912, 500);
		this.setPreferredSize(new Dimension(912, 500));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);
		
		TxFIQBPAoPSNSVGEquipmentViewUI equipmentView = new  TxFIQBPAoPSNSVGEquipmentViewUI(myController,interfaceMode,mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);
		
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();		
		myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_B_E1T1);
		
		myNavigationBarUI = equipmentView.getNavigationBar();
		
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();
		
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
	}
	
	/**
	 * FIQB PWE relay transmission view; only the PIU type PWE_B_E1T1 is written.
	 */
	public void initializeForTransmissionFIQBPWERelay(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		
		setSize(912, 500);
		this.setPreferredSize(new Dimension(912, 500));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);
		
		TxFIQBPWERelayEquipmentViewUI equipmentView = new  TxFIQBPWERelayEquipmentViewUI(myController,interfaceMode,mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);
		
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();		
		myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_B_E1T1);
		
		myNavigationBarUI = equipmentView.getNavigationBar();
		
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();
		
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
	}
	
	/**
	 * FIQB PWE transmission view. Unlike the FIQA and FIYA PWE variants it keeps no Ethernet panel
	 * or E1 array, so those fields keep their earlier values.
	 */
	public void initializeForTransmissionFIQBPWE(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		
		setSize(912, 500);
		this.setPreferredSize(new Dimension(912, 500));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);
		
		TxFIQBPWEEquipmentViewUI equipmentView = new  TxFIQBPWEEquipmentViewUI(myController,interfaceMode,mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);
		
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();		
		myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_B_E1T1);
		
		myNavigationBarUI = equipmentView.getNavigationBar();
		
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();
		
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
	}
	

	/**
	 * FIPA TDM commissioning view sized 710x450 with the divider at 203; heading and flexbus
	 * subheading use the FIFA keys, with PIU type E1T1.
	 */
	public void initializeForCommissioningFIPATDM(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 450);
		this.setPreferredSize(new Dimension(710, 450));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);
		
		myJSplitPane.setDividerLocation(203);
		
		CommFIPATDMEquipmentViewUI equipmentView = new CommFIPATDMEquipmentViewUI(myController,interfaceMode,mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);
		
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();
        myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIFA) + " "
                + getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
        myTransmissionPIUUI.setTextForSubHeading("("+ getMessageFromResourceBundle(ResourceBundleType.E1_INTERFACE_FLEXBUS) + ")");
        myTransmissionPIUUI.setPIUType(PIUType.TYPE_E1T1);
		
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();
		
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
	}
	
	/**
	 * FIPA PAoTDM commissioning view; same texts and PIU type as the TDM variant but sized
	 * 710x409.
	 */
	public void initializeForCommissioningFIPAPAoTDM(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 409);
		this.setPreferredSize(new Dimension(710, 409));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);
		
		myJSplitPane.setDividerLocation(203);
		
		CommFIPAPAoTDMEquipmentViewUI equipmentView = new CommFIPAPAoTDMEquipmentViewUI(myController,interfaceMode,mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);
		
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();
        myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIFA) + " "
                + getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
        myTransmissionPIUUI.setTextForSubHeading("("+ getMessageFromResourceBundle(ResourceBundleType.E1_INTERFACE_FLEXBUS) + ")");
        myTransmissionPIUUI.setPIUType(PIUType.TYPE_E1T1);
		
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();
		
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
	}
	
	/**
	 * FIEA TDM commissioning view. The heading still uses the FIFA and flexbus keys, but the PIU
	 * type is E1.
	 */
	public void initializeForCommissioningFIEATDM(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 450);
		this.setPreferredSize(new Dimension(710, 450));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);
		
		myJSplitPane.setDividerLocation(203);
		
		CommFIEATDMEquipmentViewUI equipmentView = new CommFIEATDMEquipmentViewUI(myController,interfaceMode,mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);
		
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();
		myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIFA) + " "
		                + getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
		myTransmissionPIUUI.setTextForSubHeading("("+ getMessageFromResourceBundle(ResourceBundleType.E1_INTERFACE_FLEXBUS) + ")");
		myTransmissionPIUUI.setPIUType(PIUType.TYPE_E1);
		
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();
		
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
	}
	
	/**
	 * FIEA PAoTDM commissioning view, sized 710x409, with the same texts and PIU type E1 as the
	 * TDM variant.
	 */
	public void initializeForCommissioningFIEAPAoTDM(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 409);
		this.setPreferredSize(new Dimension(710, 409));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);
		
		myJSplitPane.setDividerLocation(203);
		
		CommFIEAPAoTDMEquipmentViewUI equipmentView = new CommFIEAPAoTDMEquipmentViewUI(myController,interfaceMode,mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);
		
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();
		myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIFA) + " "
		                + getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
		myTransmissionPIUUI.setTextForSubHeading("("+ getMessageFromResourceBundle(ResourceBundleType.E1_INTERFACE_FLEXBUS) + ")");
		myTransmissionPIUUI.setPIUType(PIUType.TYPE_E1);
		
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();
		
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
	}
	

	/**
	 * FIQA TDM transmission view; only the PIU type PWE_E1T1 is written.
	 */
	public void initializeForTransmissionFIQATDM(InterfaceModeType interfaceMode,EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(912, 500);
		this.setPreferredSize(new Dimension(912, 500));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);
		
		TxFIQATDMEquipmentViewUI equipmentView = new  TxFIQATDMEquipmentViewUI(myController,interfaceMode,mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);
		
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();		
		myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_E1T1);
		
		myNavigationBarUI = equipmentView.getNavigationBar();
		
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();
		
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
	}

	/**
	 * FIQA PAoTDM transmission view; same steps as the TDM variant with its own view class.
	 */
	public void initializeForTransmissionFIQAPAoTDM(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(912, 500);
		this.setPreferredSize(new Dimension(912, 500));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);
		
		TxFIQAPAoTDMEquipmentViewUI equipmentView = new  TxFIQAPAoTDMEquipmentViewUI(myController,interfaceMode,mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);
		
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();		
		myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_E1T1);
		
		myNavigationBarUI = equipmentView.getNavigationBar();
		
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();
		
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
	}

	/**
	 * FIQA PWE relay transmission view; keeps no Ethernet panel or E1 array, so getInterfaceUI in
	 * relay mode relies on an E1 array stored by an earlier path.
	 */
	public void initializeForTransmissionFIQAPWERelay(InterfaceModeType interfaceMode,EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(912, 500);
		this.setPreferredSize(new Dimension(912, 500));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);

		TxFIQAPWERelayEquipmentViewUI equipmentView = new  TxFIQAPWERelayEquipmentViewUI(myController,interfaceMode,mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);

		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();		
		myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_E1T1);

		myNavigationBarUI = equipmentView.getNavigationBar();

		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();

		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
	}
	
	/**
	 * FIQA PAoPSN relay transmission view; like the PWE relay variant it refreshes only the
	 * general interface array.
	 */
	public void initializeForTransmissionFIQAPAoPSNRelay(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(912, 500);
		this.setPreferredSize(new Dimension(912, 500));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);

		TxFIQAPAoPSNRelayEquipmentViewUI equipmentView = new TxFIQAPAoPSNRelayEquipmentViewUI(myController,interfaceMode,mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);

		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();		
		myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_E1T1);

		myNavigationBarUI = equipmentView.getNavigationBar();

		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();

		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
	}
	
	/**
	 * FIQA PAoPSN transmission view; only the PIU type is written, and references come from the
	 * view.
	 */
	public void initializeForTransmissionFIQAPAoPSN(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(912, 500);
		this.setPreferredSize(new Dimension(912, 500));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);

		TxFIQAPAoPSNEquipmentViewUI equipmentView = new TxFIQAPAoPSNEquipmentViewUI(myController,interfaceMode,mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);

		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();		
		myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_E1T1);

		myNavigationBarUI = equipmentView.getNavigationBar();

		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();

		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
	}
	
	/**
	 * FIYA TDM transmission view with heading from the FIYA key and PIU type PWE_E1.
	 */
	public void initializeForTransmissionFIYATDM(InterfaceModeType interfaceMode,EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(912, 500);
		this.setPreferredSize(new Dimension(912, 500));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);
		
		TxFIYATDMEquipmentViewUI equipmentView = new  TxFIYATDMEquipmentViewUI(myController,interfaceMode,mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);
		
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();		
        myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIYA) + " "
                + getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
		myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_E1);
		
		myNavigationBarUI = equipmentView.getNavigationBar();
		
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();
		
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
	}
	
	/**
	 * FIQA PWE transmission view, 10 pixels taller than most transmission views. Besides the usual
	 * references it stores the Ethernet panel, the E1 interface array and the E1 interfaces panel
	 * for the PWE-specific getters.
	 */
	public void initializeForTransmissionFIQAPWE(InterfaceModeType interfaceMode,EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(912, 510);
		this.setPreferredSize(new Dimension(912, 510));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);
		TxFIQAPWEEquipmentViewUI equipmentView = new  TxFIQAPWEEquipmentViewUI(myController,interfaceMode,mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);
		
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();
        myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIQA) + " "
                + getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
        myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_E1T1);
		
		myNavigationBarUI = equipmentView.getNavigationBar();
		
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();
		
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
		
		//panel which contains FE and SFP
		myEthernetInterfacePnl = equipmentView.getEthernetFEPanel();
		// Makes the E1 array available to getInterfaceUI when the global E1/T1 flag and relay mode
		// select it.
		myE1InterfaceUIsRefPWEMode = equipmentView.getAllE1InterfaceUIs();
		myPlatyE1InterfacePnlPWE = equipmentView.getE1InterfacesPnl();
	}
	
	/**
	 * Rebuilds the view through the factory like initializeForTransmission, but with a shorter
	 * size chosen by BTS type and without changing the divider.
	 */
	public void updateUI(PIUType piuType, ModeType piuModeType, InterfaceModeType interfaceMode , EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		if (mainViewFactory == null)
		{
			mainViewFactory = new TransmissionViewFactory(myController);
		}
		
		// GF and FC BTS types get 880x110; every other type gets 880x150.
		if (BTSName.isGF() || BTSName.isFC())
		{
			setSize(880, 110);
			this.setPreferredSize(new Dimension(880, 110));
			
		}
		else
		{
			setSize(880, 150);
			this.setPreferredSize(new Dimension(880, 150));
		}
		
		// Adding a component that is already in this container moves it rather than duplicating
		// it, so repeated calls keep a single split pane.
		this.add(getMyJSplitPane(), BorderLayout.CENTER);
		
		TransmissionMainView mainView = mainViewFactory.createTransmissionMainView(piuType, piuModeType, interfaceMode, mySVGAdapter);
		myJSplitPane.setLeftComponent(mainView.getEquipmentView());
		myTransmissionPIUUI = mainView.getTransmissionPIUUI();
		myNavigationBarUI = mainView.getNavigationBar();
		myPlatyInterfacePnl = mainView.getInterfacesPanel();
		myInterfaceUIsRef = mainView.getInterfaceUIArray();
		// Overwritten on every call, as in initializeForTransmission, so no stale E1 array from an
		// earlier view remains.
		myE1InterfaceUIsRefPWEMode = mainView.getAllE1InterfaceUIArray();
	}
	
	/**
	 * FIYA PWE transmission view; mirrors the FIQA PWE path but uses the FIYA heading key and PIU
	 * type PWE_E1.
	 */
	public void initializeForTransmissionFIYAPWE(InterfaceModeType interfaceMode,EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(912, 510);
		this.setPreferredSize(new Dimension(912, 510));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);
		TxFIYAPWEEquipmentViewUI equipmentView = new  TxFIYAPWEEquipmentViewUI(myController,interfaceMode,mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);
		
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();
        myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIYA) + " "
                + getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
        myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_E1);
		
		myNavigationBarUI = equipmentView.getNavigationBar();
		
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();
		
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
		
		//panel which contains FE and SFP
		myEthernetInterfacePnl = equipmentView.getEthernetFEPanel();
		myE1InterfaceUIsRefPWEMode = equipmentView.getAllE1InterfaceUIs();
		myPlatyE1InterfacePnlPWE = equipmentView.getE1InterfacesPnl();
	}
	
	/**
	 * FIFA commissioning view, 710x409 with the divider at 203, using the FIFA heading, flexbus
	 * subheading and PIU type FLEXBUS.
	 */
	public void initializeForCommissioningFIFA(EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 409);
		this.setPreferredSize(new Dimension(710, 409));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);
		
		myJSplitPane.setDividerLocation(203);
		
		CommFIFAEquipmentViewUI equipmentView = new CommFIFAEquipmentViewUI(myController,mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);
		
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();
		
		myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIFA) + " "
		                + getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));

		myTransmissionPIUUI.setTextForSubHeading("("+ getMessageFromResourceBundle(ResourceBundleType.E1_INTERFACE_FLEXBUS) + ")");
		myTransmissionPIUUI.setPIUType(PIUType.TYPE_FLEXBUS);
		
		// The FIFA view class offers its own getter for the interfaces panel.
		myPlatyInterfacePnl = equipmentView.getFIFAInterfacesPnl();
		
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
	}
	
	/**
	 * FIFA PAoTDM commissioning view; same texts, PIU type and getters as the FIFA commissioning
	 * view.
	 */
	public void initializeForCommissioningFIFAPAoTDM(EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 409);
		this.setPreferredSize(new Dimension(710, 409));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);
		
		myJSplitPane.setDividerLocation(203);
		
		CommFIFAPAoTDMEquipmentViewUI equipmentView = new CommFIFAPAoTDMEquipmentViewUI(myController,mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);
		
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();
		
		myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIFA) + " "
                + getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));

		myTransmissionPIUUI.setTextForSubHeading("("+ getMessageFromResourceBundle(ResourceBundleType.E1_INTERFACE_FLEXBUS) + ")");
		myTransmissionPIUUI.setPIUType(PIUType.TYPE_FLEXBUS);
		
		myPlatyInterfacePnl = equipmentView.getFIFAInterfacesPnl();
		
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
	}
	
	/**
	 * FIQA PWE commissioning view. setSize gives 710x700, but the layout sizes the panel from the
	 * preferred 912x700 once it runs.
	 */
	public void initializeForCommissioningFIQAPWE(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 700);
		this.setPreferredSize(new Dimension(912, 700));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);
		
		myJSplitPane.setDividerLocation(203);
		
		CommFIQAPWEEquipmentViewUI equipmentView = new CommFIQAPWEEquipmentViewUI(myController, interfaceMode, mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);
		
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();
		
		 myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIQA)
		 + " " +
		 getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));

		myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_E1T1);
		
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();
		
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
		
		// The Ethernet panel and E1 array are stored, but the E1 interfaces panel is not, so
		// getE1InterfacesPnlPWE keeps its earlier value.
		myEthernetInterfacePnl = equipmentView.getEthernetFEPanel();
		myE1InterfaceUIsRefPWEMode = equipmentView.getAllE1InterfaceUIs();		
	}
	

	/**
	 * FIQB PWE commissioning view with heading from the FIQB key and PIU type PWE_B_E1T1; also
	 * stores the Ethernet panel and E1 array.
	 */
	public void initializeForCommissioningFIQBPWE(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 700);
		this.setPreferredSize(new Dimension(912, 700));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);
		
		myJSplitPane.setDividerLocation(203);
		
		CommFIQBPWEEquipmentViewUI equipmentView = new CommFIQBPWEEquipmentViewUI(myController, interfaceMode, mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);
		
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();
        myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIQB) + " "
                + getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
        myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_B_E1T1);
		
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();
		
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
		
		myEthernetInterfacePnl = equipmentView.getEthernetFEPanel();
		myE1InterfaceUIsRefPWEMode = equipmentView.getAllE1InterfaceUIs();		
	}
	
	/**
	 * FIQA PAoPSN relay commissioning view at 912x700 preferred size, storing the Ethernet panel
	 * and E1 array. initializeForCommissioningFIQAPAoPSNRelay builds the same view class at
	 * 710x450 without them.
	 */
	public void initializeForCommissioningFIQAPAoPSN_relay(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 700);
		this.setPreferredSize(new Dimension(912, 700));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);

		myJSplitPane.setDividerLocation(203);

		CommFIQAPAoPSN_relayEquipmentViewUI equipmentView = new CommFIQAPAoPSN_relayEquipmentViewUI(myController, interfaceMode, mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);

		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();

		 myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIQA)
		 + " " +
		 getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));

		myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_E1T1);

		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();

		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();

		myEthernetInterfacePnl = equipmentView.getEthernetFEPanel();
		myE1InterfaceUIsRefPWEMode = equipmentView.getAllE1InterfaceUIs();		
	}
	
	/**
	 * FIQA PWE relay commissioning view; writes no heading, only PIU type PWE_E1T1, and stores the
	 * Ethernet panel and E1 array.
	 */
	public void initializeForCommissioningFIQAPWE_relay(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 700);
		this.setPreferredSize(new Dimension(912, 700));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);

		myJSplitPane.setDividerLocation(203);

		CommFIQAPWE_relayEquipmentViewUI equipmentView = new CommFIQAPWE_relayEquipmentViewUI(myController, interfaceMode, mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);

		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();

		myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_E1T1);

		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();

		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
		
		myEthernetInterfacePnl = equipmentView.getEthernetFEPanel();
		myE1InterfaceUIsRefPWEMode = equipmentView.getAllE1InterfaceUIs();		
	}
	
	/**
	 * FIYA PAoPSN relay commissioning view. The PIU type written is PWE_E1T1, not the PWE_E1 used
	 * by other FIYA paths.
	 */
	public void initializeForCommissioningFIYAPAoPSN_relay(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 700);
		this.setPreferredSize(new Dimension(912, 700));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);

		myJSplitPane.setDividerLocation(203);

		CommFIYAPAoPSN_relayEquipmentViewUI equipmentView = new CommFIYAPAoPSN_relayEquipmentViewUI(myController, interfaceMode, mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);

		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();

		 myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_E1T1);

		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();

		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
		
		myEthernetInterfacePnl = equipmentView.getEthernetFEPanel();
		myE1InterfaceUIsRefPWEMode = equipmentView.getAllE1InterfaceUIs();
	}
	
	/**
	 * FIYA PWE relay commissioning view with PIU type PWE_E1, storing the Ethernet panel and E1
	 * array.
	 */
	public void initializeForCommissioningFIYAPWE_relay(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 700);
		this.setPreferredSize(new Dimension(912, 700));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);

		myJSplitPane.setDividerLocation(203);

		CommFIYAPWE_relayEquipmentViewUI equipmentView = new CommFIYAPWE_relayEquipmentViewUI(myController, interfaceMode, mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);

		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();

		 myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_E1);

		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();

		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
		
		myEthernetInterfacePnl = equipmentView.getEthernetFEPanel();
		myE1InterfaceUIsRefPWEMode = equipmentView.getAllE1InterfaceUIs();		
	}
	
	/**
	 * FIYB PAoPSN relay commissioning view; the PIU type written is PWE_E1T1.
	 */
	public void initializeForCommissioningFIYBPAoPSN_relay(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 700);
		this.setPreferredSize(new Dimension(912, 700));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);

		myJSplitPane.setDividerLocation(203);

		CommFIYBPAoPSN_relayEquipmentViewUI equipmentView = new CommFIYBPAoPSN_relayEquipmentViewUI(myController, interfaceMode, mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);

		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();

		 myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_E1T1);

		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();

		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
		
		myEthernetInterfacePnl = equipmentView.getEthernetFEPanel();
		myE1InterfaceUIsRefPWEMode = equipmentView.getAllE1InterfaceUIs();		
	}
	
	/**
	 * FIYB PWE relay commissioning view with PIU type PWE_B_E1.
	 */
	public void initializeForCommissioningFIYBPWE_relay(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 700);
		this.setPreferredSize(new Dimension(912, 700));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);

		myJSplitPane.setDividerLocation(203);

		CommFIYBPWE_relayEquipmentViewUI equipmentView = new CommFIYBPWE_relayEquipmentViewUI(myController, interfaceMode, mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);

		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();

		 myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_B_E1);

		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();

		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
		
		myEthernetInterfacePnl = equipmentView.getEthernetFEPanel();
		myE1InterfaceUIsRefPWEMode = equipmentView.getAllE1InterfaceUIs();		
	}
	
	/**
	 * FIQB PAoPSN relay commissioning view; the PIU type written is PWE_E1T1, while the other FIQB
	 * paths here use PWE_B_E1T1.
	 */
	public void initializeForCommissioningFIQBPAoPSN_relay(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 700);
		this.setPreferredSize(new Dimension(912, 700));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);

		myJSplitPane.setDividerLocation(203);

		CommFIQBPAoPSN_relayEquipmentViewUI equipmentView = new CommFIQBPAoPSN_relayEquipmentViewUI(myController, interfaceMode, mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);

		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();

		myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_E1T1);

		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();

		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
		
		myEthernetInterfacePnl = equipmentView.getEthernetFEPanel();
		myE1InterfaceUIsRefPWEMode = equipmentView.getAllE1InterfaceUIs();		
	}
	
	/**
	 * FIQB PWE relay commissioning view with PIU type PWE_B_E1T1, storing the Ethernet panel and
	 * E1 array.
	 */
	public void initializeForCommissioningFIQBPWE_relay(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 700);
		this.setPreferredSize(new Dimension(912, 700));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);

		myJSplitPane.setDividerLocation(203);

		CommFIQBPWE_relayEquipmentViewUI equipmentView = new CommFIQBPWE_relayEquipmentViewUI(myController, interfaceMode, mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);

		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();

		 myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_B_E1T1);

		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();

		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
		
		myEthernetInterfacePnl = equipmentView.getEthernetFEPanel();
		myE1InterfaceUIsRefPWEMode = equipmentView.getAllE1InterfaceUIs();		
	}
	
	/**
	 * FIQA PAoPSN commissioning view with PIU type PWE_E1T1; no heading is written.
	 */
	public void initializeForCommissioningFIQAPAoPSN(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 700);
		this.setPreferredSize(new Dimension(912, 700));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);

		myJSplitPane.setDividerLocation(203);

		CommFIQAPAoPSNEquipmentViewUI equipmentView = new CommFIQAPAoPSNEquipmentViewUI(myController, interfaceMode, mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);

		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();

		myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_E1T1);

		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();

		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
		
		myEthernetInterfacePnl = equipmentView.getEthernetFEPanel();
		myE1InterfaceUIsRefPWEMode = equipmentView.getAllE1InterfaceUIs();		
	}
	
	/**
	 * FIQB PAoPSN commissioning view with PIU type PWE_B_E1T1, storing the Ethernet panel and E1
	 * array.
	 */
	public void initializeForCommissioningFIQBPAoPSN(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 700);
		this.setPreferredSize(new Dimension(912, 700));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);

		myJSplitPane.setDividerLocation(203);

		CommFIQBPAoPSNEquipmentViewUI equipmentView = new CommFIQBPAoPSNEquipmentViewUI(myController, interfaceMode, mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);

		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();

		myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_B_E1T1);

		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();

		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
		
		myEthernetInterfacePnl = equipmentView.getEthernetFEPanel();
		myE1InterfaceUIsRefPWEMode = equipmentView.getAllE1InterfaceUIs();		
	}
	
	/**
	 * FIQA TDM commissioning view at 710x450. It sets the shared PIU mode before building the
	 * view.
	 */
	public void initializeForCommissioningFIQATDM(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 450);
		this.setPreferredSize(new Dimension(710, 450));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);
		
		myJSplitPane.setDividerLocation(203);
		
		// Sets the static mode in PIURadioButtonUIHelper before the view is constructed, so
		// anything the view reads from the helper while building sees TDM mode.
		PIURadioButtonUIHelper.setPiuModetype(ModeType.TDMMode);
		
		CommFIQATDMEquipmentViewUI equipmentView = new CommFIQATDMEquipmentViewUI(myController, interfaceMode, mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);
		
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();
		
		myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_E1T1);
		
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();
		
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
		
	}
	
	/**
	 * Indoor ETH E1T1 TDM commissioning view. The same view class serves the FSM variant, which
	 * differs only in the hardware variant constant passed in.
	 */
	public void initializeForCommissioningFSI_ETH_E1T1_TDM(InterfaceModeType interfaceMode,
			EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 450);
		this.setPreferredSize(new Dimension(710, 450));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);
		
		myJSplitPane.setDividerLocation(203);
		
		PIURadioButtonUIHelper.setPiuModetype(ModeType.TDMMode);
		
		// INDOOR_HWVAR is what separates this from initializeForCommissioningFSM_ETH_E1T1_TDM,
		// which passes OUTDOOR_HWVAR.
		CommETH_E1T1_TDMquipmentViewUI equipmentView = new CommETH_E1T1_TDMquipmentViewUI(myController, interfaceMode, mySVGAdapter,TransmissionConstants.INDOOR_HWVAR);
		myJSplitPane.setLeftComponent(equipmentView);
		
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();
		
		myTransmissionPIUUI.setPIUType(PIUType.TYPE_ETH_E1T1);
		
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();
		
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
		
	}
	
	/**
	 * Indoor ETH E1T1 PAoTDM commissioning view; the helper mode is PAoTDM and the PIU type is
	 * ETH_E1T1.
	 */
	public void initializeForCommissioningFSI_ETH_E1T1_PAoTDM(InterfaceModeType interfaceMode,
			EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 450);
		this.setPreferredSize(new Dimension(710, 450));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);
		
		myJSplitPane.setDividerLocation(203);
		
		PIURadioButtonUIHelper.setPiuModetype(ModeType.PAoTDMMode);
		
		CommETH_E1T1_PAoTDMquipmentViewUI equipmentView = new CommETH_E1T1_PAoTDMquipmentViewUI(myController, interfaceMode, mySVGAdapter,TransmissionConstants.INDOOR_HWVAR);
		myJSplitPane.setLeftComponent(equipmentView);
		
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();
		
		myTransmissionPIUUI.setPIUType(PIUType.TYPE_ETH_E1T1);
		
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();
		
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
	}
	
	/**
	 * Outdoor counterpart of the FSI ETH E1T1 TDM commissioning view, built by the same view
	 * class.
	 */
	public void initializeForCommissioningFSM_ETH_E1T1_TDM(InterfaceModeType interfaceMode,
			EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 450);
		this.setPreferredSize(new Dimension(710, 450));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);
		
		myJSplitPane.setDividerLocation(203);
		
		PIURadioButtonUIHelper.setPiuModetype(ModeType.TDMMode);
		
		CommETH_E1T1_TDMquipmentViewUI equipmentView = new CommETH_E1T1_TDMquipmentViewUI(myController, interfaceMode, mySVGAdapter,TransmissionConstants.OUTDOOR_HWVAR);
		myJSplitPane.setLeftComponent(equipmentView);
		
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();
		
		myTransmissionPIUUI.setPIUType(PIUType.TYPE_ETH_E1T1);
		
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();
		
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
	}
	
	/**
	 * Outdoor counterpart of the FSI ETH E1T1 PAoTDM commissioning view.
	 */
	public void initializeForCommissioningFSM_ETH_E1T1_PAoTDM(InterfaceModeType interfaceMode,
			EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 450);
		this.setPreferredSize(new Dimension(710, 450));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);
		
		myJSplitPane.setDividerLocation(203);
		
		PIURadioButtonUIHelper.setPiuModetype(ModeType.PAoTDMMode);
		
		CommETH_E1T1_PAoTDMquipmentViewUI equipmentView = new CommETH_E1T1_PAoTDMquipmentViewUI(myController, interfaceMode, mySVGAdapter,TransmissionConstants.OUTDOOR_HWVAR);
		myJSplitPane.setLeftComponent(equipmentView);
		
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();
		
		myTransmissionPIUUI.setPIUType(PIUType.TYPE_ETH_E1T1);
		
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();
		
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
	}
	
	
	/**
	 * FSM ETH E1T1 PAoPSN commissioning view at 912x700 preferred size, storing the Ethernet panel
	 * and E1 array; it does not set the helper mode.
	 */
	public void initializeForCommissioningFSM_ETH_E1T1_PAOPSN(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 700);
		this.setPreferredSize(new Dimension(912, 700));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);
		
		myJSplitPane.setDividerLocation(203);
		
		CommFSM_ETHE1T1_PAoPSNEquipmentViewUI equipmentView = new CommFSM_ETHE1T1_PAoPSNEquipmentViewUI(myController, interfaceMode, mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);
		
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();
		
		myTransmissionPIUUI.setPIUType(PIUType.TYPE_ETH_E1T1);
		
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();
		
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
		
		myEthernetInterfacePnl = equipmentView.getEthernetFEPanel();
		myE1InterfaceUIsRefPWEMode = equipmentView.getAllE1InterfaceUIs();		
	}
	
	/**
	 * Builds the same view class as initializeForCommissioningFIQAPAoPSN_relay but at 710x450,
	 * sets the helper mode to PAoPSN relay first, and stores neither the Ethernet panel nor the E1
	 * array.
	 */
	public void initializeForCommissioningFIQAPAoPSNRelay(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 450);
		this.setPreferredSize(new Dimension(710, 450));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);
		
		myJSplitPane.setDividerLocation(203);
		
		// The mode is set before construction, as in the TDM commissioning paths.
		PIURadioButtonUIHelper.setPiuModetype(ModeType.PAoPSN_relayMode);
		
		CommFIQAPAoPSN_relayEquipmentViewUI equipmentView = new CommFIQAPAoPSN_relayEquipmentViewUI(myController, interfaceMode, mySVGAdapter);
		
		myJSplitPane.setLeftComponent(equipmentView);
		
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();
		
		myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_E1T1);
		
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();
		
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
		
	}

	/**
	 * Same view class as initializeForCommissioningFIQAPWE_relay, built at 710x450 after setting
	 * the helper mode to PWE relay; only the general references are stored.
	 */
	public void initializeForCommissioningFIQAPWERelay(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 450);
		this.setPreferredSize(new Dimension(710, 450));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);

		myJSplitPane.setDividerLocation(203);

		PIURadioButtonUIHelper.setPiuModetype(ModeType.PWE_relayMode);

		CommFIQAPWE_relayEquipmentViewUI equipmentView = new CommFIQAPWE_relayEquipmentViewUI(myController, interfaceMode, mySVGAdapter);

		myJSplitPane.setLeftComponent(equipmentView);

		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();

		myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_E1T1);

		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();

		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
	}
	
	/**
	 * FIQB TDM commissioning view at 710x450 with helper mode TDM and PIU type PWE_B_E1T1.
	 */
	public void initializeForCommissioningFIQBTDM(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 450);
		this.setPreferredSize(new Dimension(710, 450));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);
		
		myJSplitPane.setDividerLocation(203);
		
		PIURadioButtonUIHelper.setPiuModetype(ModeType.TDMMode);
		
		CommFIQBTDMEquipmentViewUI equipmentView = new CommFIQBTDMEquipmentViewUI(myController, interfaceMode, mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);
		
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();
		
		myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_B_E1T1);
		
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();
		
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
		
	}
	
	/**
	 * FIQA PAoTDM commissioning view with helper mode PAoTDM and PIU type PWE_E1T1.
	 */
	public void initializeForCommissioningFIQAPAoTDM(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 450);
		this.setPreferredSize(new Dimension(710, 450));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);
		
		myJSplitPane.setDividerLocation(203);
		
		PIURadioButtonUIHelper.setPiuModetype(ModeType.PAoTDMMode);
		
		CommFIQAPAoTDMEquipmentViewUI equipmentView = new CommFIQAPAoTDMEquipmentViewUI(myController, interfaceMode, mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);
		
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();
		
		myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_E1T1);
		
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();
		
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
		
	}
	
	/**
	 * FIQB PAoTDM commissioning view with helper mode PAoTDM and PIU type PWE_B_E1T1.
	 */
	public void initializeForCommissioningFIQBPAoTDM(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 450);
		this.setPreferredSize(new Dimension(710, 450));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);
		
		myJSplitPane.setDividerLocation(203);
		
		PIURadioButtonUIHelper.setPiuModetype(ModeType.PAoTDMMode);
		
		
		CommFIQBPAoTDMEquipmentViewUI equipmentView = new CommFIQBPAoTDMEquipmentViewUI(myController, interfaceMode, mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);
		
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();
		
		myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_B_E1T1);
		
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();
		
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
		
	}
	
	/**
	 * FIQB PAoPSN relay commissioning view at 710x450; the helper mode is set first and the PIU
	 * type is PWE_B_E1T1.
	 */
	public void initializeForCommissioningFIQBPAoPSNRelay(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 450);
		this.setPreferredSize(new Dimension(710, 450));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);
		
		myJSplitPane.setDividerLocation(203);
		
		PIURadioButtonUIHelper.setPiuModetype(ModeType.PAoPSN_relayMode);
		
		
		CommFIQBPAoPSN_relayEquipmentViewUI equipmentView = new CommFIQBPAoPSN_relayEquipmentViewUI(myController, interfaceMode, mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);
		
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();
		
		myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_B_E1T1);
		
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();
		
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
	}
	
	/**
	 * FIQB PWE relay commissioning view at 710x450, with helper mode PWE relay and no Ethernet
	 * panel or E1 array stored.
	 */
	public void initializeForCommissioningFIQBPWERelay(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 450);
		this.setPreferredSize(new Dimension(710, 450));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);
		
		myJSplitPane.setDividerLocation(203);
		
		PIURadioButtonUIHelper.setPiuModetype(ModeType.PWE_relayMode);
		
		CommFIQBPWE_relayEquipmentViewUI equipmentView = new CommFIQBPWE_relayEquipmentViewUI(myController, interfaceMode, mySVGAdapter);
		
		myJSplitPane.setLeftComponent(equipmentView);
		
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();
		
		myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_B_E1T1);
		
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();
		
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
		
	}
	
	/**
	 * FIYB PAoTDM commissioning view; the PIU type written is PWE_B_E1T1, while the FIYB TDM path
	 * uses PWE_B_E1.
	 */
	public void initializeForCommissioningFIYBPAoTDM(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 450);
		this.setPreferredSize(new Dimension(710, 450));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);

		myJSplitPane.setDividerLocation(203);

		PIURadioButtonUIHelper.setPiuModetype(ModeType.PAoTDMMode);

		CommFIYBPAoTDMEquipmentViewUI equipmentView = new CommFIYBPAoTDMEquipmentViewUI(myController, interfaceMode, mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);

		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();

		myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_B_E1T1);

		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();

		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();

	}
	
	/**
	 * FIYA PWE commissioning view at 912x700 preferred size with PIU type PWE_E1, storing the
	 * Ethernet panel and E1 array.
	 */
	public void initializeForCommissioningFIYAPWE(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 700);
		this.setPreferredSize(new Dimension(912, 700));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);

		myJSplitPane.setDividerLocation(203);

		CommFIYAPWEEquipmentViewUI equipmentView = new CommFIYAPWEEquipmentViewUI(myController, interfaceMode, mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);

		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();

		myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_E1);

		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();

		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
		
		myEthernetInterfacePnl = equipmentView.getEthernetFEPanel();
		myE1InterfaceUIsRefPWEMode = equipmentView.getAllE1InterfaceUIs();		
	}
	
	/**
	 * FIYB PWE commissioning view with PIU type PWE_B_E1, storing the Ethernet panel and E1 array.
	 */
	public void initializeForCommissioningFIYBPWE(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 700);
		this.setPreferredSize(new Dimension(912, 700));
	    this.add(getMyJSplitPane(), BorderLayout.CENTER);
	   myJSplitPane.setDividerLocation(203);

		CommFIYBPWEEquipmentViewUI equipmentView = new CommFIYBPWEEquipmentViewUI(myController, interfaceMode, mySVGAdapter);
	    myJSplitPane.setLeftComponent(equipmentView);

	    myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();
		
	    myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_B_E1);
		
	 	myPlatyInterfacePnl = equipmentView.getInterfacesPnl();	
	    myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
	    myEthernetInterfacePnl = equipmentView.getEthernetFEPanel();
	    myE1InterfaceUIsRefPWEMode = equipmentView.getAllE1InterfaceUIs();
	}
	
	/**
	 * FIYA TDM commissioning view at 710x450 with helper mode TDM and PIU type PWE_E1.
	 */
	public void initializeForCommissioningFIYATDM(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 450);
		this.setPreferredSize(new Dimension(710, 450));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);
		
		myJSplitPane.setDividerLocation(203);
		
		PIURadioButtonUIHelper.setPiuModetype(ModeType.TDMMode);
		
		CommFIYATDMEquipmentViewUI equipmentView = new CommFIYATDMEquipmentViewUI(myController, interfaceMode, mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);
		
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();
		
		myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_E1);
		
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();
		
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
		
	}
	
	/**
	 * FIYA PAoTDM commissioning view with helper mode PAoTDM and PIU type PWE_E1.
	 */
	public void initializeForCommissioningFIYAPAoTDM(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 450);
		this.setPreferredSize(new Dimension(710, 450));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);
		
		myJSplitPane.setDividerLocation(203);
		
		PIURadioButtonUIHelper.setPiuModetype(ModeType.PAoTDMMode);
		
		CommFIYAPAoTDMEquipmentViewUI equipmentView = new CommFIYAPAoTDMEquipmentViewUI(myController, interfaceMode, mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);
		
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();
		
		myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_E1);
		
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();
		
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
		
	}

	/**
	 * FIYB TDM commissioning view with helper mode TDM and PIU type PWE_B_E1.
	 */
	public void initializeForCommissioningFIYBTDM(InterfaceModeType interfaceMode, 
			                                      EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 450);
		this.setPreferredSize(new Dimension(710, 450));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);
		
		myJSplitPane.setDividerLocation(203);
		
		PIURadioButtonUIHelper.setPiuModetype(ModeType.TDMMode);
		
		CommFIYBTDMEquipmentViewUI equipmentView = new CommFIYBTDMEquipmentViewUI(myController, interfaceMode, mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);
		
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();
		
		myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_B_E1);
		
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();
		
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
		
	}
	
	/**
	 * FIYA PAoPSN commissioning view with PIU type PWE_E1, storing the Ethernet panel and E1
	 * array.
	 */
	public void initializeForCommissioningFIYAPAoPSN(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 700);
		this.setPreferredSize(new Dimension(912, 700));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);

		myJSplitPane.setDividerLocation(203);

		CommFIYAPAoPSNEquipmentViewUI equipmentView = new CommFIYAPAoPSNEquipmentViewUI(myController, interfaceMode, mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);

		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();

		 myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_E1);

		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();

		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
		
		myEthernetInterfacePnl = equipmentView.getEthernetFEPanel();
		myE1InterfaceUIsRefPWEMode = equipmentView.getAllE1InterfaceUIs();	
	}
	
	/**
	 * FIYB PAoPSN commissioning view with PIU type PWE_B_E1, storing the Ethernet panel and E1
	 * array.
	 */
	public void initializeForCommissioningFIYBPAoPSN(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 700);
		this.setPreferredSize(new Dimension(912, 700));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);

		myJSplitPane.setDividerLocation(203);

		CommFIYBPAoPSNEquipmentViewUI equipmentView = new CommFIYBPAoPSNEquipmentViewUI(myController, interfaceMode, mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);

		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();

		 myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_B_E1);

		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();

		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
		
		myEthernetInterfacePnl = equipmentView.getEthernetFEPanel();
		myE1InterfaceUIsRefPWEMode = equipmentView.getAllE1InterfaceUIs();	
	}
	
	/**
	 * FQxx PWE commissioning view: heading from the FQxx key, PIU type NOPIU, and the Ethernet
	 * panel and E1 array stored.
	 */
	public void initializeForCommissioningFQxxPWE(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)	{
		setSize(710, 700);
		this.setPreferredSize(new Dimension(912, 700));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);

		myJSplitPane.setDividerLocation(203);

		CommFQxxPWEEquipmentViewUI equipmentView = new CommFQxxPWEEquipmentViewUI(myController, interfaceMode, mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);

		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();

		myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FQxx)
		 + " " +
		 getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));

		 myTransmissionPIUUI.setPIUType(PIUType.TYPE_NOPIU);
		 
		 myPlatyInterfacePnl = equipmentView.getInterfacesPnl();	
		 myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
			
		 myEthernetInterfacePnl = equipmentView.getEthernetFEPanel();	
		 myE1InterfaceUIsRefPWEMode = equipmentView.getAllE1InterfaceUIs();
	}

	
	
	/**
	 * FQxx TDM commissioning view. Before the view is built it calls a static clearPanel on the
	 * view class and sets the helper mode to TDM.
	 */
	public void initializeForCommissioningFQxxTDM(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)	{

		setSize(710, 450);
		this.setPreferredSize(new Dimension(710, 450));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);

		myJSplitPane.setDividerLocation(203);

		PIURadioButtonUIHelper.setPiuModetype(ModeType.TDMMode);
		
		// Static call on the view class, made before the new instance is created so the new view
		// does not start from state left by a previous one.
		CommFQxxTDMEquipmentViewUI.clearPanel();
		
		CommFQxxTDMEquipmentViewUI equipmentView = new CommFQxxTDMEquipmentViewUI(myController,interfaceMode, mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);

		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();
		 myTransmissionPIUUI.setPIUType(PIUType.TYPE_NOPIU);
		 
		 myPlatyInterfacePnl = equipmentView.getInterfacesPnl();	
		 myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();	
	}
	
	/**
	 * FQxx PAoTDM commissioning view, clearing the class's static panel state first in the same
	 * way as the TDM variant.
	 */
	public void initializeForCommissioningFQxxPAoTDM(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)	{
		setSize(710, 450);
		this.setPreferredSize(new Dimension(710, 450));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);

		myJSplitPane.setDividerLocation(203);
		PIURadioButtonUIHelper.setPiuModetype(ModeType.PAoTDMMode);
		
		CommFQxxPAoTDMEquipmentViewUI.clearPanel();
		
		CommFQxxPAoTDMEquipmentViewUI equipmentView = new CommFQxxPAoTDMEquipmentViewUI(myController,interfaceMode, mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);

		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();
		 myTransmissionPIUUI.setPIUType(PIUType.TYPE_NOPIU);
		 
		 myPlatyInterfacePnl = equipmentView.getInterfacesPnl();	
		 myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
	}
	
	/**
	 * FQxx PAoPSN commissioning view with PIU type NOPIU, storing the Ethernet panel and E1 array;
	 * no heading is written.
	 */
	public void initializeForCommissioningFQxxPAoPSN(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 700);
		this.setPreferredSize(new Dimension(912, 700));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);

		myJSplitPane.setDividerLocation(203);

		CommFQxxPAoPSNEquipmentViewUI equipmentView = new CommFQxxPAoPSNEquipmentViewUI(myController, interfaceMode, mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);

		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();
		myTransmissionPIUUI.setPIUType(PIUType.TYPE_NOPIU);
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
		
		myEthernetInterfacePnl = equipmentView.getEthernetFEPanel();
		myE1InterfaceUIsRefPWEMode = equipmentView.getAllE1InterfaceUIs();
	}
	
	/**
	 * FQxx PAoPSN relay commissioning view; unlike the non-relay variant it writes the FQxx
	 * heading.
	 */
	public void initializeForCommissioningFQxxPAoPSN_relay(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 700);
		this.setPreferredSize(new Dimension(912, 700));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);

		myJSplitPane.setDividerLocation(203);

		CommFQxxPAoPSN_relayEquipmentViewUI equipmentView = new CommFQxxPAoPSN_relayEquipmentViewUI(myController, interfaceMode, mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);

		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();
		myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FQxx) + " "
				+ getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
		myTransmissionPIUUI.setPIUType(PIUType.TYPE_NOPIU);
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
		
		myEthernetInterfacePnl = equipmentView.getEthernetFEPanel();
		myE1InterfaceUIsRefPWEMode = equipmentView.getAllE1InterfaceUIs();
	}
	
	/**
	 * FQxx PWE relay commissioning view with PIU type NOPIU, storing the Ethernet panel and E1
	 * array.
	 */
	public void initializeForCommissioningFQxxPWE_relay(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 700);
		this.setPreferredSize(new Dimension(912, 700));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);

		myJSplitPane.setDividerLocation(203);

		CommFQxxPWE_relayEquipmentViewUI equipmentView = new CommFQxxPWE_relayEquipmentViewUI(myController, interfaceMode, mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);

		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();
		myTransmissionPIUUI.setPIUType(PIUType.TYPE_NOPIU);
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
		
		myEthernetInterfacePnl = equipmentView.getEthernetFEPanel();
		myE1InterfaceUIsRefPWEMode = equipmentView.getAllE1InterfaceUIs();
	}
	
	/**
	 * FSI no-PIU PAoPSN commissioning view. Only the PIU component and interfaces panel are
	 * stored, so getInterfaceUI keeps using an interface array from an earlier call.
	 */
	public void initializeForCommissioningFSINOPIUPAoPSN(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 700);
		this.setPreferredSize(new Dimension(912, 700));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);

		myJSplitPane.setDividerLocation(203);

		CommFSINOPIUPAoPSNEquipmentViewUI equipmentView = new CommFSINOPIUPAoPSNEquipmentViewUI(myController, interfaceMode, mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);

		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();
		myTransmissionPIUUI.setPIUType(PIUType.TYPE_NOPIU);
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();
	}
	
	/**
	 * FSI ETH E1T1 PAoPSN commissioning view with PIU type ETH_E1T1, storing the Ethernet panel
	 * and E1 array.
	 */
	public void initializeForCommissioningFSI_ETH_E1T1_PAOPSN(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 700);
		this.setPreferredSize(new Dimension(912, 700));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);
		
		myJSplitPane.setDividerLocation(203);
		
		CommFSI_ETHE1T1_PAoPSNEquipmentViewUI equipmentView = new CommFSI_ETHE1T1_PAoPSNEquipmentViewUI(myController, interfaceMode, mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);
		
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();			
		myTransmissionPIUUI.setPIUType(PIUType.TYPE_ETH_E1T1);
		
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();			
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
		
		myEthernetInterfacePnl = equipmentView.getEthernetFEPanel();
		myE1InterfaceUIsRefPWEMode = equipmentView.getAllE1InterfaceUIs();		
	}
	
	/**
	 * FSM no-PIU PAoPSN commissioning view. It is the one path that keeps its view in the
	 * equipmentView field instead of a local variable, and like the FSI variant it stores no
	 * interface array.
	 */
	public void initializeForCommissioningFSMNOPIUPAoPSN(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(710, 700);
		this.setPreferredSize(new Dimension(912, 700));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);

		myJSplitPane.setDividerLocation(203);

		 equipmentView = new CommFSMNOPIUPAoPSNEquipmentViewUI(myController, interfaceMode, mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);

		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();
		myTransmissionPIUUI.setPIUType(PIUType.TYPE_NOPIU);
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();
	}
	
	/**
	 * Builds the shared split pane on first use and returns the same instance afterwards;
	 * initializers that need a different divider position set it after this call.
	 */
	public EMSplitPane getMyJSplitPane()
	{
		if (myJSplitPane == null)
		{
			myJSplitPane = EMSplitPane.getInstance();
			myJSplitPane.setName("SplitPane");
			// Configured once: horizontal split, one-touch arrows, divider at 408 and 5 pixels
			// wide, and the pane disabled.
			myJSplitPane.setOneTouchExpandable(true);
			myJSplitPane.setOrientation(JSplitPane.HORIZONTAL_SPLIT);
			myJSplitPane.setDividerLocation(408);
			myJSplitPane.setEnabled(false);
			myJSplitPane.setDividerSize(5);
			// With resize weight 0.0 all extra width goes to the right component, so the left
			// equipment view keeps its width when the panel grows.
			myJSplitPane.setResizeWeight(0.0);
			
			// Reads the divider's grip icon field reflectively; a failure is only logged.
			try
			{
				Field verticalArea = myJSplitPane.getComponent(2).getClass().getDeclaredField("theGribAreaVerticalIcon");
				verticalArea.setAccessible(true);
				ImageIcon icon = (ImageIcon) verticalArea.get(myJSplitPane);
			}
			catch (Exception e)
			{
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
		return myJSplitPane;
	}
	
	/**
	 * Returns the PIU component of the last initializer that ran, or null before any ran or after
	 * disposeAllUIs.
	 */
	public TransmissionPIUUI getTransmissionPIUUI()
	{
		return myTransmissionPIUUI;
	}
	
	/**
	 * Several transmission initializers pass this getter's result into a view constructor before
	 * storing the view's own bar, so that constructor receives the bar left by an earlier call, or
	 * null.
	 */
	public TransmissionNavigationBarUI getNavigationBar()
	{
		return myNavigationBarUI;
	}
	
	public EMPanel getInterfacesPnl()
	{
		// The placeholder is stored, so later calls return the same empty panel until an
		// initializer assigns a real one.
		if (null == myPlatyInterfacePnl )
		{
			myPlatyInterfacePnl = EMPanel.getInstance();
		}
		return myPlatyInterfacePnl;
	}
	
	/**
	 * Non-null only after initializeForTransmissionFIQAPWE or initializeForTransmissionFIYAPWE.
	 */
	public EMPanel getE1InterfacesPnlPWE()
	{
		return myPlatyE1InterfacePnlPWE;
	}
	
	private void initialize()
	{
		// The initializers depend on this layout because they add the split pane with
		// BorderLayout.CENTER.
		this.setLayout(new BorderLayout());
	}

	/**
	 * This method returns the Ethernet interface panel.
	 * @return
	 */
	public EMPanel getEthernetInterfacePnl()
	{
		// Null until an initializer that stores an Ethernet FE panel has run.
		return myEthernetInterfacePnl;
	}
	
	/**
	 * This method sets the updated value of FE/SFP value.
	 * @param strFESFP
	 */
	public void updateEthernetInterfaceValue(String strFESFP)
	{
		if(null != myEthernetInterfacePnl)
		{
			// The cast throws ClassCastException if a view ever supplies a panel that is not an
			// EthernetFEPanel; a null panel skips the update.
			EthernetFEPanel ethernetPenel = (EthernetFEPanel) myEthernetInterfacePnl;
			ethernetPenel.setInterfaceType(strFESFP);
		}
	}
	
	/**
	 * Deprecated; performs no update.
	 * @param isInUse 
	 * @param ifType :: Interface ID 
	 */
	@Deprecated
	public void updateE1InUseIconForPWEMode(boolean isInUse, InterfaceIDType ifType)
	{
		if(null != myE1InterfaceUIsRefPWEMode)
		{

		}
	}
	
	/*
	 * This method calls the builder and returns the message; if an exception occurs it returns an empty string.
	 * @param resBndType :: resource bundle key.
	 * @return :: String :: It returns String as message and if exception occur then it returns blank String.
	 */
	private String getMessageFromResourceBundle(ResourceBundleType resBndType)
	{
		String returnValue = "";
		try
		{
			// Every heading and subheading in the initializers goes through here, so a failed
			// lookup leaves that part of the text empty while the separating space and brackets
			// are still added.
			returnValue = myBuilder.getMessageFromResBundle(resBndType);
		}
		catch (EMException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return returnValue;
	}

	/**
	 * Indoor ETH E1T1 PAoTDM transmission view. The current navigation bar goes into the
	 * constructor, then the view's own bar replaces the field.
	 */
	public void initializeForTransmissionFSI_ETH_E1T1_PAoTDM(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(912,500);
		this.setPreferredSize(new Dimension(912,500));
		this.add(getMyJSplitPane(),BorderLayout.CENTER);
		// getNavigationBar() is read before the field is updated below, so the view receives the
		// bar from an earlier call or null on the first run.
		TxETH_E1T1_PAoTDMEquipmentViewUI equipmentView = new TxETH_E1T1_PAoTDMEquipmentViewUI(myController,interfaceMode, getNavigationBar(), mySVGAdapter,TransmissionConstants.INDOOR_HWVAR);
		myJSplitPane.setLeftComponent(equipmentView);
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();
		myTransmissionPIUUI.setPIUType(PIUType.TYPE_ETH_E1T1);		
		myNavigationBarUI = equipmentView.getNavigationBar();
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();	
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
	}

	
	/**
	 * Indoor ETH E1T1 TDM transmission view, following the same order of navigation bar steps as
	 * the PAoTDM variant.
	 */
	public void initializeForTransmissionFSI_ETH_E1T1_TDM(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
			setSize(912,500);
			this.setPreferredSize(new Dimension(912,500));
			this.add(getMyJSplitPane(),BorderLayout.CENTER);
			TxETH_E1T1_TDMEquipmentViewUI equipmentView = new TxETH_E1T1_TDMEquipmentViewUI(myController,interfaceMode, getNavigationBar(), mySVGAdapter,TransmissionConstants.INDOOR_HWVAR);
			myJSplitPane.setLeftComponent(equipmentView);
			myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();
			myTransmissionPIUUI.setPIUType(PIUType.TYPE_ETH_E1T1);	
			myNavigationBarUI = equipmentView.getNavigationBar();
			myPlatyInterfacePnl = equipmentView.getInterfacesPnl();	
			myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
	}
	
	
	/**
	 * Outdoor ETH E1T1 PAoTDM transmission view; same view class as the indoor variant, with
	 * OUTDOOR_HWVAR.
	 */
	public void initializeForTransmissionFSM_ETH_E1T1_PAoTDM(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(912,500);
		this.setPreferredSize(new Dimension(912,500));
		this.add(getMyJSplitPane(),BorderLayout.CENTER);
		TxETH_E1T1_PAoTDMEquipmentViewUI equipmentView = new TxETH_E1T1_PAoTDMEquipmentViewUI(myController,interfaceMode, getNavigationBar(), mySVGAdapter,TransmissionConstants.OUTDOOR_HWVAR);
		myJSplitPane.setLeftComponent(equipmentView);
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();
		myTransmissionPIUUI.setPIUType(PIUType.TYPE_ETH_E1T1);		
		myNavigationBarUI = equipmentView.getNavigationBar();
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();	
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
	}
	
	
	/**
	 * FSM ETH E1T1 PAoPSN transmission view. The navigation bar is passed in but not read back, so
	 * myNavigationBarUI keeps its earlier value.
	 */
	public void initializeForTransmissionFSM_ETH_E1T1_PAoPSN(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(912,500);
		this.setPreferredSize(new Dimension(912,500));
		this.add(getMyJSplitPane(),BorderLayout.CENTER);
		TXETH_E1T1_PAoPSN_FSMEquipmentViewUI equipmentView = new TXETH_E1T1_PAoPSN_FSMEquipmentViewUI(myController,interfaceMode, getNavigationBar(), mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();
		myTransmissionPIUUI.setPIUType(PIUType.TYPE_ETH_E1T1);
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();	
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
	}
	
	/**
	 * FSI ETH E1T1 PAoPSN transmission view; like the FSM variant it does not replace the stored
	 * navigation bar.
	 */
	public void initializeForTransmissionFSI_ETH_E1T1_PAoPSN(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(912,500);
		this.setPreferredSize(new Dimension(912,500));
		this.add(getMyJSplitPane(),BorderLayout.CENTER);
		TxETH_E1T1_PAoPSN_FSIEquipmentViewUI equipmentView = new TxETH_E1T1_PAoPSN_FSIEquipmentViewUI(myController,interfaceMode, getNavigationBar(), mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();
		myTransmissionPIUUI.setPIUType(PIUType.TYPE_ETH_E1T1);
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();	
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
	}
	
	/**
	 * Outdoor ETH E1T1 TDM transmission view, built by the same view class as the indoor TDM path
	 * with OUTDOOR_HWVAR.
	 */
	public void initializeForTransmissionFSM_ETH_E1T1_TDM(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		setSize(912,500);
		this.setPreferredSize(new Dimension(912,500));
		this.add(getMyJSplitPane(),BorderLayout.CENTER);
		TxETH_E1T1_TDMEquipmentViewUI equipmentView = new TxETH_E1T1_TDMEquipmentViewUI(myController,interfaceMode, getNavigationBar(), mySVGAdapter,TransmissionConstants.OUTDOOR_HWVAR);
		myJSplitPane.setLeftComponent(equipmentView);
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();
		myTransmissionPIUUI.setPIUType(PIUType.TYPE_ETH_E1T1);	
		myNavigationBarUI = equipmentView.getNavigationBar();
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();	
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
	}
	
	/**
	 * FQxx PAoPSN transmission view: the current navigation bar goes into the constructor, the
	 * FQxx heading and PIU type NOPIU are written, and then the view's bar, interfaces panel and
	 * interface array are stored.
	 */
	public void initializeForTransmissionFQxxPAoPSN(InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)	{
		setSize(912, 500);
		this.setPreferredSize(new Dimension(912, 500));
		this.add(getMyJSplitPane(), BorderLayout.CENTER);
		
		TxFCPAoPSNEquipmentViewUI equipmentView = new  TxFCPAoPSNEquipmentViewUI(myController, interfaceMode,getNavigationBar(),mySVGAdapter);
		myJSplitPane.setLeftComponent(equipmentView);
		
		myTransmissionPIUUI = equipmentView.getTransmissionPIUUI();		
        myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FQxx) + " "
                + getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
        myTransmissionPIUUI.setPIUType(PIUType.TYPE_NOPIU);
		
		myNavigationBarUI = equipmentView.getNavigationBar();
		
		myPlatyInterfacePnl = equipmentView.getInterfacesPnl();		
		myInterfaceUIsRef = equipmentView.getAllInterfaceUIs();
		
	}
}
