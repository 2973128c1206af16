/*
 * Builds a Swing side panel of navigation buttons: the node-operations button first, then one
 * button from each controller that the main controller lists, all restyled to a fixed 40x55 size
 * with no border and blank text. getNavigationPanel creates, fills and restyles the panel inside a
 * Runnable handed to TransmissionUtilities.invokeAndWait, and the controller constructor reaches
 * it through initialize, so the controller must be set first. setSelection and clearSelection act
 * only on the node-operations button. The mode-specific update methods read the current mode and
 * forward it to updateNavigationBar, which does nothing here.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.transmissionmain.jaxb.navigation.Transmission;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.navigation.AnimatedScrollPanel;
import com.jalsalor.widgets.navigation.NavigationButton;
import com.jalsalor.widgets.navigation.NavigationPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;

/**
 * <pre>
 * Class Name: TransmissionNavigationBarUI
 * Description: This class builds and updates the navigation bar panel of the transmission view.
 *
 * </pre>
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class TransmissionNavigationBarUI extends EMPanel {


    // Applied as minimum, preferred and maximum size, so every button is held at exactly 40 wide
    // and 55 high.
    private Dimension                  myBtnDimension                  = new Dimension(40, 55);
    // Created lazily inside getNavigationPanel and reused on later calls.
    private NavigationPanel            myNaviPanel                     = null;
    // Must be a TransmissionMainUIController at runtime, because addActionsToNavigationPanel casts
    // it to that type; it is also added as the node button's action listener.
    private TransmissionBaseController myController                    = null;
    // Passed unchanged to updateNavigationBar by each mode-specific update method.
    private PIUType                    piuType                         = null;
    // Built once by getPlatyNodeOperationBtn and always the first button added to the panel.
    private NavigationButton           myPlatyNodeOperationBtn         = null;
    private Transmission               myTransmissionXMLRoot           = null;


    // Sets the controller before initialize, because building the panel asks the controller for
    // its list of navigation controllers.
    public TransmissionNavigationBarUI(TransmissionBaseController controllerRef) {
        myController = controllerRef;
        initialize();
    }

    // Sets no controller and builds no panel, because initialize is not run.
    public TransmissionNavigationBarUI() {
    }

    // Scrolls so the button is visible: a button in the top half of the panel scrolls up by its y
    // position, and a button in the lower half scrolls down by its y minus the panel height plus
    // 110. A button exactly at the middle causes no scroll. For example, with height 400, y 100
    // gives scrollUp(100) and y 300 gives scrollDown(10).
    public void scrollToItem(NavigationButton navButton) {

        int scrollbarHeight = getNavigationPanel().getHeight();
        int pos = (int) getNavigationPanel().getButton(navButton.getName()).getLocation().getY();
        // Assumes the panel's first child is the animated scroll panel; this cast sits outside the
        // try block.
        AnimatedScrollPanel asp = (AnimatedScrollPanel) getNavigationPanel().getComponent(0);

        Method scrollMethod;
        try {
            if (pos < scrollbarHeight / 2) {
                scrollMethod = asp.getClass().getDeclaredMethod("scrollUp", Integer.TYPE);
                // The scroll methods are looked up with getDeclaredMethod, so they can be
                // non-public and need to be made accessible before they are invoked.
                scrollMethod.setAccessible(true);
                scrollMethod.invoke(asp, pos);
            } else if (pos > scrollbarHeight / 2) {
                scrollMethod = asp.getClass().getDeclaredMethod("scrollDown", Integer.TYPE);
                scrollMethod.setAccessible(true);
                scrollMethod.invoke(asp, pos - scrollbarHeight + 110);
            }
        } catch (Exception e) {
            // A missing method, an access failure or an exception thrown by the scroll call is
            // only logged, and nothing scrolls.
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }


    // Ignores null and every id except NODELEVELOPS. The node button must already exist, which the
    // controller constructor ensures.
    public void setSelection(MenuItemIdTSC functionality){

    	if(null != functionality && functionality.equals(MenuItemIdTSC.NODELEVELOPS)) {

    		// Selecting happens before scrolling, and scrolling calls getNavigationPanel again,
    		// which restyles every button.
    		myPlatyNodeOperationBtn.setSelected(true);
    		scrollToItem(myPlatyNodeOperationBtn);
    	}

	}

	// Only removes the node button's border and leaves its selected state as it is.
	public void clearSelection(MenuItemIdTSC functionality){

		if(null != functionality && functionality.equals(MenuItemIdTSC.NODELEVELOPS)) {

			myPlatyNodeOperationBtn.setBorder(null);
		}

	}



    /**
     * Method to Get NavigationPanel for Navigation bar
     *
     * @return NavigationPanel : NavigationPanel
     */
    public NavigationPanel getNavigationPanel() {

        // Only the panel creation is guarded by the null check; buttons are added only while the
        // panel holds none, and restyling runs on every call.
        Runnable run = new Runnable() {
            public void run() {
                if (null == myNaviPanel) {
                    myNaviPanel = new NavigationPanel();
                    myNaviPanel.setName("NavigationBarBtnPnl");
                    myNaviPanel.setBackground(EpsilonTheme.getWhite());
                    myNaviPanel.setPreferredWidth(120);
                    myNaviPanel.setAutoscrolls(true);
                }
                if (null == myNaviPanel.getButtons() || myNaviPanel.getButtons().isEmpty()) {
                    addActionsToNavigationPanel();
                }
                updateNavigationPanelButtons();
            }
        };

        // myNaviPanel is read right after this call, so the Runnable must have finished by then;
        // that is why a waiting call is used.
        TransmissionUtilities.invokeAndWait(run);
        return myNaviPanel;
    }

    // Adds buttons in order: the node button, then one per controller in list order. Each
    // controller must implement TRSControllerNotify. Controllers that return no button are
    // skipped, and a null list leaves only the node button.
    private void addActionsToNavigationPanel() {

	    myNaviPanel.addButton(getPlatyNodeOperationBtn());

	    List<ControllerInterface> myTRSControllerlist = ((TransmissionMainUIController)myController).getTRSControllerListForNavigationButton();
	    if (null != myTRSControllerlist) {
            Iterator itr = myTRSControllerlist.iterator();
            while (itr.hasNext()) {
                ControllerInterface myCntl = (ControllerInterface) itr.next();
                NavigationButton myBTn = ((TRSControllerNotify) myCntl).createNavigationButton();
                if (null != myBTn) {
                    myNaviPanel.addButton(myBTn);
                }
            }
		}


    }

    // Once the panel is emptied, the next getNavigationPanel call rebuilds it, re-adding the same
    // node button instance because that field is kept.
    public void removeAllNavigationButtons() {
		if(null != myNaviPanel){
			myNaviPanel.removeAllButtons();
		}
	}

    // Runs on every getNavigationPanel call, so any border set on a button is cleared again each
    // time.
    private void updateNavigationPanelButtons() {
        List buttonList;
        buttonList = myNaviPanel.getButtons();
        // Build the map of buttons keyed by icon
        createNavigationButtonMap(buttonList);
        // Update each button in Navigation panel
        for (int i = 0; buttonList != null && i < buttonList.size(); i++) {
            NavigationButton navButton = myNaviPanel.getButton(i);
            navButton.setPreferredSize(myBtnDimension);
            navButton.setMinimumSize(myBtnDimension);
            navButton.setMaximumSize(myBtnDimension);
            navButton.setBorder(null);
            navButton.setText(" ");

        }
    }

    /**
     * Method to create the action of a navigation button.
     *
     * @param String
     *            :name
     *
     * @param String
     *            :Image Path
     *
     * @return Action : action
     */
    private Action createAction(String text, String imageName) {
        Action action = new AbstractAction(text) {
            public void actionPerformed(ActionEvent e) {
                EMLogger.logInfo(e.getActionCommand());
            }
        };
        action.putValue(AbstractAction.SMALL_ICON, new EMImageIcon(imageName));
        return action;
    }
    // Keys buttons by the toString of their icon, so each button needs an icon. A later button
    // whose key equals an earlier one replaces it and keeps the earlier insertion position.
    private LinkedHashMap<String, NavigationButton> createNavigationButtonMap(List buttonList) {
        LinkedHashMap<String, NavigationButton> navigationButtonMap = new LinkedHashMap<String, NavigationButton>();
        Icon icon;
        for (int i = 0; buttonList != null && i < buttonList.size(); i++) {
            NavigationButton navButton = myNaviPanel.getButton(i);
            icon = navButton.getIcon();
            navigationButtonMap.put(icon.toString(), navButton);
        }
        return navigationButtonMap;
    }

    /**
     * Adds components to UI panel and sets layout
     */
    private void initialize() {

        setLayout(new BorderLayout());
        setName("NavigationBar");
        setBackground(EpsilonTheme.getWhite());

        setMinimumSize(new Dimension(145, 450));
        setPreferredSize(new Dimension(145, 450));

        NavigationPanel navigationPanel = getNavigationPanel();

        setFocusable(true);
        add(navigationPanel);
    }

    /**
     * Hook to update navigation bar components for the given mode and PIU type; does nothing here.
     * @param piuModeType
     * @param piuType
     *
     */
    public void updateNavigationBar(ModeType piuModeType, PIUType piuType) {
    }

    public void updateNavigationBarForFC(ModeType piuModeType) {

    }


    // Skips the update when no current mode is known; the PAoPSN and TDM methods below follow the
    // same steps.
    public void updateNavigationBarForPWEMode() {
    	ModeType currentMode = TransmissionUtilities.getMyModeType();
		if (null != currentMode) {
			updateNavigationBar(currentMode,piuType);
		}

    }

    public void updateNavigationBarForPAoPSNMode(){
    	ModeType currentMode = TransmissionUtilities.getMyModeType();
		if (null != currentMode) {
			updateNavigationBar(currentMode,piuType);
		}

    }


    public void updateNavigationBarForTDMMode() {

		ModeType currentMode = TransmissionUtilities.getMyModeType();
		if (null != currentMode) {
			updateNavigationBar(currentMode,piuType);
		}

    }


	// Created lazily with normal, pressed and disabled icons. A click goes both to the controller
	// listener and to the action, which only logs the command. The name "NodeOperations" is what
	// updateNavigationBarForNoModelState compares against.
	private NavigationButton getPlatyNodeOperationBtn() {

        if (null == myPlatyNodeOperationBtn) {
        	myPlatyNodeOperationBtn = new NavigationButton(createAction("NodeOperations", ImagesPath.NODE_LEVEL_IMG));
        	myPlatyNodeOperationBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.NODE_TITLE_TIP));
        	myPlatyNodeOperationBtn.setIcon(new EMImageIcon(ImagesPath.NODE_LEVEL_IMG));
        	myPlatyNodeOperationBtn.setPressedIcon(new EMImageIcon(ImagesPath.NODE_LEVEL_IMG_PRESSED));
        	myPlatyNodeOperationBtn.setDisabledIcon(new EMImageIcon(ImagesPath.NODE_LEVEL_IMG_DISAB));
        	myPlatyNodeOperationBtn.setBackground(Color.white);
        	myPlatyNodeOperationBtn.setName("NodeOperations");
        	myPlatyNodeOperationBtn.addActionListener(myController);
        }
		return myPlatyNodeOperationBtn;
	}



	// Requires the panel to exist. It enables a button only when its name is the same reference as
	// the "NodeOperations" literal and disables every other button.
	public void updateNavigationBarForNoModelState() {
		List buttonList;
        buttonList = myNaviPanel.getButtons();
        // Update each button in Navigation panel
        for (int i = 0; buttonList != null && i < buttonList.size(); i++) {
            NavigationButton navButton = myNaviPanel.getButton(i);
            if("NodeOperations" == navButton.getName())
            	navButton.setEnabled(true);
            else
            	navButton.setEnabled(false);
        }
	}
}
