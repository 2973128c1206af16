package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

/**
 * Summary : This class creates the UI (TDM Module) Equipment View for Transmission Module.
 * Description : This class is derived from the EMPanel class, and creates the necessary GUI 
 * for the Transmission Module.
 */

public class TxFIYBTDMEquipmentViewUI extends EMPanel implements EquipmentViewUIInterface{
	
	/*
	 * Pointer To Base Controller
	 */
	private TransmissionBaseController myController = null;
	
    /*
     * FIYB Interfaces
     */
	private InterfaceUI myInterface1 = null;
    private InterfaceUI myInterface2 = null;
    private InterfaceUI myInterface3 = null;
    private InterfaceUI myInterface4 = null;    
    
    /*
     * Panel holding the interfaces
     */
    private EMPanel myPlatyInterfacePnl = null;
    
    private TransmissionPIUUI myTransmissionPIUUI = null;
    
    private TransmissionNavigationBarUI myNavigationBarUI = null;
    
    private InterfaceModeType interfaceMode = null;
    /*
	 * Constructor which takes in reference of UI controller and creates only TDM 
	 * equipment view. 
	 */
	public TxFIYBTDMEquipmentViewUI(TransmissionBaseController ref, InterfaceModeType interfaceMode) {
		// Both fields are set before initialize(), because the lazy getters it calls pass
		// myController to the parts they create.
		myController = ref; 
		this.interfaceMode = interfaceMode;
		initialize();
	}
	
	/*
	 * Constructor which takes in reference of UI controller and creates only TDM 
	 * equipment view, using the given navigation bar. 
	 */
	public TxFIYBTDMEquipmentViewUI(TransmissionBaseController ref, InterfaceModeType interfaceMode, TransmissionNavigationBarUI navigationBar) {
		myController = ref; 
		this.interfaceMode = interfaceMode;
		// This must be set before initialize(). getNavigationBar only builds a bar, sizes it and
		// switches it to TDM mode while this field is still null, so a supplied bar is used as it
		// is.
		myNavigationBarUI = navigationBar;
		initialize();
	}
	
	
	@Override
	public InterfaceUI[] getAllInterfaceUIs() {
		// A new array is built on each call, with index 0 to 3 holding interfaces 1 to 4. The
		// constructors always run initialize(), which builds all four, so the entries are non-null
		// after construction.
		InterfaceUI[] allInterfaces = new InterfaceUI[4];
        allInterfaces[0] = myInterface1;
        allInterfaces[1] = myInterface2;
        allInterfaces[2] = myInterface3;
        allInterfaces[3] = myInterface4;
        return allInterfaces;
    }
	/*
     * This initialize method is responsible for creating TransmissionPIUUI, InterfacesPnl
     * and NavigationBar and adding them to Equipment View.
     */
	private void initialize() {

		GridBagConstraints navigationConstraints = new GridBagConstraints();
		GridBagConstraints interfacesConstraints = new GridBagConstraints();
		GridBagConstraints piuConstraints = new GridBagConstraints();

		this.setBackground(EpsilonTheme.getNewSecondary3());
		this.setLayout(new GridBagLayout());
		// The 450 height matches the preferred and minimum height given to a navigation bar
		// created in getNavigationBar.
		this.setSize(393, 450);
		this.setMinimumSize(new Dimension(393, 450));

		piuConstraints.gridx = 0;
		piuConstraints.gridy = 0;
		piuConstraints.ipadx = 0;
		piuConstraints.ipady = 0;
		piuConstraints.insets = new Insets(42, 75, 14, 27);
		piuConstraints.anchor = GridBagConstraints.NORTH;

		interfacesConstraints.gridx = 0;
		interfacesConstraints.gridy = 1;
		interfacesConstraints.ipady = 0;
		interfacesConstraints.insets = new Insets(14, 43, 36, 44);
		interfacesConstraints.anchor = GridBagConstraints.NORTH;
		interfacesConstraints.weighty = 0;

		// Column 1 spans both rows. With weighty 1 and vertical fill the navigation bar takes all
		// spare height, while the PIU and interface cells keep weighty 0 and stay anchored at the
		// top.
		navigationConstraints.gridx = 1;
		navigationConstraints.gridy = 0;
		navigationConstraints.gridheight = 2;
		navigationConstraints.ipadx = 0;
		navigationConstraints.ipady = 0;
		navigationConstraints.insets = new Insets(0, 35, 0, 0);
		navigationConstraints.fill = GridBagConstraints.VERTICAL;
		navigationConstraints.anchor = GridBagConstraints.NORTH;
		navigationConstraints.weighty = 1;

		this.add(getTransmissionPIUUI(), piuConstraints);
		this.add(getInterfacesPnl(), interfacesConstraints);
		this.add(getNavigationBar(), navigationConstraints);
	}

    /**
     * This method is responsible for creating the PIUUI panel for Transmission Module.
     */
	@Override
	public TransmissionPIUUI getTransmissionPIUUI() {
        // The panel is built once, so the settings and listener registration below run only on the
        // first call.
        if (myTransmissionPIUUI == null) {
            // For TYPE_PWE_E1 the factory has to return a PIURadioButtonUI, or the cast used when
            // registering listeners throws ClassCastException.
            myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1);
            myTransmissionPIUUI.setName("TransmissionPIUUI");
            myTransmissionPIUUI.setAlignmentX((float) 0.5);
            myTransmissionPIUUI.setAlignmentY(0);
            myTransmissionPIUUI.setMaximumSize(new Dimension(188, 77));
            myTransmissionPIUUI.setPreferredSize(new Dimension(191, 70));
            myTransmissionPIUUI.setMinimumSize(new Dimension(182, 79));
            // If a lookup fails, that part is an empty string, so the heading can be a single word
            // with a space.
            myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIYB) + " " + getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
            myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_E1);
            ((PIURadioButtonUI)myTransmissionPIUUI).registerListeners(myController);
        }
        return myTransmissionPIUUI;
    }

    /**
     * This method retrieves content of strings in the selected language
     * @param type Type of string that you want to include from the resource bundle file
     * @return String Value of the string
     */
    private String getMessageFromResourceBundle(ResourceBundleType type) {
        // Any exception from the lookup is logged and not rethrown, and the caller then gets an
        // empty string.
        String returnValue = "";
        try {
            returnValue = TransmissionUtilities.getMessage(type);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        return returnValue;
    }
    
    /**
     * This method is responsible for creating the Navigation bar panel for Transmission Module.
     */
    public TransmissionNavigationBarUI getNavigationBar() {
        // Only a bar created here gets the fixed 78 x 450 size and the TDM-mode update.
        if (myNavigationBarUI == null) {
            myNavigationBarUI = new TransmissionNavigationBarUI(myController);
            myNavigationBarUI.setPreferredSize(new Dimension(78, 450));
            myNavigationBarUI.setMinimumSize(new Dimension(78, 450));
            myNavigationBarUI.updateNavigationBarForTDMMode();
        }
        return myNavigationBarUI;
    }	

    /**
     * This method is responsible for creating InterfacesPnl for TDM Module.
     */
    @Override
    public EMPanel getInterfacesPnl() {
        if (myPlatyInterfacePnl == null) {
            GridBagConstraints interface4Constraints = new GridBagConstraints();
            GridBagConstraints interface3Constraints = new GridBagConstraints();
            GridBagConstraints interface2Constraints = new GridBagConstraints();
            GridBagConstraints interface1Constraints = new GridBagConstraints();

            myPlatyInterfacePnl = EMPanel.getInstance();
            myPlatyInterfacePnl.setName("InterfacesPanel");
            myPlatyInterfacePnl.setLayout(new GridBagLayout());
            myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            myPlatyInterfacePnl.setPreferredSize(new Dimension(200, 250));
            interface1Constraints.gridx = 0;
            interface1Constraints.gridy = 0;
            interface1Constraints.ipadx = 0;
            interface1Constraints.ipady = 0;
            // The first row gets a top inset of 11 and the other rows get 3, so only the top of
            // the column is pushed down.
            interface1Constraints.insets = new Insets(11, 8, 3, 2);
            interface2Constraints.gridx = 0;
            interface2Constraints.gridy = 1;
            interface2Constraints.ipadx = 0;
            interface2Constraints.ipady = 0;
            interface2Constraints.insets = new Insets(3, 8, 2, 2);
            interface3Constraints.gridx = 0;
            interface3Constraints.gridy = 2;
            interface3Constraints.ipadx = 0;
            interface3Constraints.ipady = 0;
            interface3Constraints.insets = new Insets(3, 8, 2, 2);
            interface4Constraints.gridx = 0;
            interface4Constraints.gridy = 3;
            interface4Constraints.ipadx = 0;
            interface4Constraints.ipady = 0;
            interface4Constraints.insets = new Insets(3, 8, 2, 2);
            // The add order follows gridy 0 to 3, so interface 1 sits at the top.
            myPlatyInterfacePnl.add(getInterface1(), interface1Constraints);
            myPlatyInterfacePnl.add(getInterface2(), interface2Constraints);
            myPlatyInterfacePnl.add(getInterface3(), interface3Constraints);
            myPlatyInterfacePnl.add(getInterface4(), interface4Constraints);
        }
        return myPlatyInterfacePnl;
    }
    
    /**
     * This method is responsible for creating Interface1 panel for TDM interface.
     */    
    private EMPanel getInterface1() {
        if (myInterface1 == null) {
            myInterface1 = new InterfaceUI(myController,"Interface1");
            myInterface1.initialize();
            myInterface1.setInterfaceId("1");
            myInterface1.setName("Interface1");
            // The controller is registered as a mouse listener once, because the null check stops
            // a second registration.
            myInterface1.addMouseListener(myController);
        }
        return myInterface1;
    }

    /**
     * This method is responsible for creating Interface2 panel for TDM interface.
     */    
    private EMPanel getInterface2() {

        if (myInterface2 == null) {
            myInterface2 = new InterfaceUI(myController,"Interface2");
            myInterface2.initialize();
            myInterface2.setInterfaceId("2");
            myInterface2.setName("Interface2");
            myInterface2.addMouseListener(myController);
        }
        return myInterface2;
    }

    /**
     * This method is responsible for creating Interface3 panel for TDM interface.
     */    
    private EMPanel getInterface3() {

        if (myInterface3 == null) {
            myInterface3 = new InterfaceUI(myController,"Interface3");
            myInterface3.initialize();
            myInterface3.setInterfaceId("3");
            myInterface3.setName("Interface3");
            myInterface3.addMouseListener(myController);
        }
        return myInterface3;
    }

    /**
     * This method is responsible for creating Interface4 panel for TDM interface.
     */    
    private EMPanel getInterface4() {

        if (myInterface4 == null) {
            myInterface4 = new InterfaceUI(myController,"Interface4");
            myInterface4.initialize();
            myInterface4.setInterfaceId("4");
            myInterface4.setName("Interface4");
            myInterface4.addMouseListener(myController);
        }
        return myInterface4;
    }

	/**
	 * This view returns null here, so callers must check the result before using it.
	 */
	@Override
	public EMPanel getEthernetFEPanel() {
		return null;
	}

	/**
	 * This view returns null here, so callers must check the result before using it.
	 */
	@Override
	public EMPanel getE1InterfacesPnl() {
		return null;
	}

	@Override
	public InterfaceUI[] getAllE1InterfaceUIs() {
		// Not applicable for this view
		return null;
	}
}
