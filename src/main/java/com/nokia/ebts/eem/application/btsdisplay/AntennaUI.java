package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.Antenna;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAType;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.SwingConstants;

/**
 * This class represents the container for the antenna/MHA panel along with an
 * image of the antenna tower.
 * 
 */
public class AntennaUI extends EMPanel {

	// CONSTANTS
	private final static int MAX_ANTENNAS = 25;

	/**
	 * The getMainPanel loop indexes the MHA array by antenna position, so this must be at least
	 * MAX_ANTENNAS.
	 */
	private final static int MAX_MHAS = 25;

	// Panel which houses the Antenna image, antennas and MHA
	private EMPanel myPlatyMainPnl = null;

	// Array of panels representing individual Antenna icons/labels
	private EMPanel myPlatyAntPnl[] = null;

	// Array of panels representing individual MHA icons/labels
	private MHAPanel myPlatyMHAPnl[] = null;

	// Array of labels representing individual Antenna icons/labels
	private AntennaLabel myPlatyAntLbl[] = null;

	// Object model reference
	private ObjectModel myObjectModel;

	// BaseStation controller reference
	private BaseStationUIController myBaseStationUIController;

	// Image of the antenna tower
	private EMImageIcon myAntennaTowerIcon = new EMImageIcon(ImagesPath.ANTENNA_IMG);

	/**
	 * Constructor creating the antenna panel.
	 */
	public AntennaUI(BaseStationUIController newBaseStationUIController) {
		myObjectModel = ObjectModel.getReference();
		myBaseStationUIController = newBaseStationUIController;
		initialize();
	}

	/**
	 * Method responsible for displaying the antennas placing them within the
	 * tower panel
	 */
	private void initialize() {
		// initialize the panel
		setLayout(null);
		// With a null layout, every child is placed by setSize and setLocation. The 140 by 800
		// area holds two 70-pixel columns: MHAs at x 0, and antennas and tower at x 70.
		setSize(140, 800);
		setBackground(EpsilonTheme.getNewSecondary3());

		// create the antenna and MHA panels
		getMainPanel();

		// create the tower panel
		myPlatyMainPnl = new EMPanel() {
			@Override
			protected void paintComponent(Graphics g) {
				Dimension d = getSize();

				// The tower image is stretched to the panel's current size on every paint.
				g.drawImage(myAntennaTowerIcon.getImage(), 0, 0, d.width, d.height, null);

				// Made non-opaque before the superclass paint, so the background fill does not
				// cover the image just drawn.
				setOpaque(false);
				super.paintComponent(g);
			}
		};

		myPlatyMainPnl.setSize(70, 800);
		myPlatyMainPnl.setLocation(70, 0);
		// Added after the antenna and MHA panels. With a null layout, earlier-added children paint
		// on top, so the antenna labels at x 70 stay above the tower image.
		add(myPlatyMainPnl, null);
		setOpaque(true);
	}

	/**
	 * Method responsible for initializing the EMPanel and adding the labels and
	 * the panel on to the tower image
	 */
	private void getMainPanel() {
		// Initialize
		EMPanel mhaPanel = null;

		// This guard builds the arrays and child panels only once.
		if (myPlatyAntPnl == null) {
			myPlatyAntLbl = new AntennaLabel[MAX_ANTENNAS];

			myPlatyAntPnl = new EMPanel[MAX_ANTENNAS];

			myPlatyMHAPnl = new MHAPanel[MAX_MHAS];

			for (int i = 0; i < MAX_ANTENNAS; i++) {
				// create a label for the antenna
				myPlatyAntLbl[i] = new AntennaLabel();

				// create a panel for the antenna
				myPlatyAntPnl[i] = EMPanel.getInstance();
				myPlatyAntPnl[i].setLayout(null);

				// the 0th position is supposed to hold the label for the MAST,
				// no image
				if (i == 0) {
					// Index 0 is the mast, shown as text with no icon. Indices 1 to 24 are
					// antennas named by the bundle text plus the index.
					myPlatyAntLbl[i].setText("MAST");
					myPlatyAntLbl[i].setAntennaIndex(i);
				}
				// all other positions are for antennas
				else {
					myPlatyAntLbl[i].setText(EMResourceBundle.getMessage(ResourceBundleType.ANTENNA_NAME) + i);
					myPlatyAntLbl[i].setAntennaIndex(i);
					myPlatyAntLbl[i].setIcon(new EMImageIcon(ImagesPath.ANT_PORT_IMG));
				}

				// create an MHA
				mhaPanel = getMHAPanel(myBaseStationUIController, i);
				// Rows are 30 pixels apart starting at y 5. For example, index 24 sits at 24 * 30
				// + 5 = 725, inside the 800-pixel height.
				mhaPanel.setLocation(0, (i * 30) + 5);
				myPlatyMHAPnl[i] = (MHAPanel) mhaPanel;

				// add the antenna label
				myPlatyAntPnl[i].setSize(70, 20);
				myPlatyAntPnl[i].setLocation(70, (i * 30) + 5);
				myPlatyAntPnl[i].setBorder(BorderFactory.createLineBorder(Color.black, 1));
				myPlatyAntPnl[i].setBackground(EpsilonTheme.getNewUserBackground());
				myPlatyAntLbl[i].setSize(70, 20);
				myPlatyAntLbl[i].setIconTextGap(12);
				myPlatyAntLbl[i].setLocation(0, 0);
				myPlatyAntLbl[i].setHorizontalAlignment(SwingConstants.CENTER);
				myPlatyAntLbl[i].setFont(EpsilonTheme.getFontC());
				myPlatyAntLbl[i].setForeground(EpsilonTheme.getSystemText());
				myPlatyAntPnl[i].setOpaque(true);
				myPlatyAntPnl[i].add(myPlatyAntLbl[i], null);

				// hide the ant. panel
				myPlatyAntPnl[i].setVisible(false);

				// The controller receives mouse events from every label, including the mast.
				myPlatyAntLbl[i].addMouseListener(myBaseStationUIController);

				// add the antenna panel to the main panel
				add(myPlatyAntPnl[i], null);

				// add the MHAPanel to the main panel
				add(mhaPanel, null);
			}
		}
	}

	/**
	 * Gets the MHA panel and returns it
	 * 
	 * @param baseStationCtrlRef
	 *        bts controller reference
	 * @param index
	 *        mha index
	 * @return mhaPanel object
	 */
	private MHAPanel getMHAPanel(BaseStationUIController baseStationCtrlRef, int index) {
		MHAPanel p = new MHAPanel(baseStationCtrlRef);
		p.setMHAIndex(index);
		// The name is the MHA bundle text followed by the index, matching the antenna label
		// numbering.
		p.setName(EMResourceBundle.getMessage(ResourceBundleType.MHA_NAME) + index);

		return p;
	}

	/**
	 * Gets the antenna labels.
	 * 
	 * @return myPlatyAntLbl as AntennaLabel[]
	 */
	public AntennaLabel[] getAntennaRef() {
		// Returns the live array rather than a copy, so callers act on the panel's own labels.
		return myPlatyAntLbl;
	}

	/**
	 * Gets reference to the antenna panels
	 * 
	 * @return array of antenna panels
	 */
	public EMPanel[] getAntennaPanelRef() {
		return myPlatyAntPnl;
	}

	/**
	 * Gets reference to the MHA panels
	 * 
	 * @return array of MHA panels
	 */
	public EMPanel[] getMHAPanelRef() {
		return myPlatyMHAPnl;
	}

	/**
	 * Sets the visibility of the antenna panels based on the array passed in
	 * argument
	 * 
	 * @param arr
	 *        - visible ant indices array
	 */
	public void setVisibility(int[] arr) {
		BTSObject obj = null;
		MHAType tempMHAType = null;
		int index = -1;

		// make the zero'th antenna panel visible by default - this is for the
		// mast
		myPlatyAntPnl[0].setVisible(true);

		// iterate for all the antenna indices in the input array and make each
		// visible
		for (int i = 0; i < arr.length; i++) {
			// Each entry must lie in 0 to 24, or the array access throws
			// ArrayIndexOutOfBoundsException.
			index = arr[i];

			// make the appropriate panel at this index visible
			myPlatyAntPnl[index].setVisible(true);

			// retrieve the antenna at this index
			obj = myObjectModel.findObject(UnitTypeTSC.ANTENNA, index, 0);
			// The instanceof test also skips a null result when no antenna is found at this index.
			if (obj instanceof Antenna) {
				tempMHAType = ((Antenna) obj).getMHAType();

				// if this antenna has an mha, then make it visible
				if (tempMHAType == MHAType.LOW || tempMHAType == MHAType.HIGH) {
					myPlatyMHAPnl[index].setVisible(true);
					myPlatyMHAPnl[index].setVisibleStatus(true);
				}
			}
		}
	}
}
