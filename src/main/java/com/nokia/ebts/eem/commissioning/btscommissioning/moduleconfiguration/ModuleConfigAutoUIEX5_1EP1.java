/*
 * Extends the EX5_1 module configuration UI with a temporary sync master option and resizes
 * several inherited panels. When the SYNC_HUB_DIRECT_FORWARD feature is not supported, the
 * constructor adds two things to SysMasterPanel: a checkbox, and a small grid with acquire and
 * release spinners, their labels and their range texts. When the feature is supported, these
 * controls are never added. Each getter builds its component once and caches it in a field. The
 * overrides of inherited getters call the superclass first so the shared field is set up, then
 * change that field's size or layout and return it.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMFormattedTextField;
import com.nokia.ebts.eem.common.emcomponents.EMHorizontalLayout;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import java.awt.Dimension;

import javax.swing.SpinnerNumberModel;

import net.miginfocom.swing.MigLayout;

public class ModuleConfigAutoUIEX5_1EP1 extends ModuleConfigAutoUIEX5_1 {
	
	protected EMLabel acquireLabel = null;
	protected EMCheckBox tempSyncMasterCheckbox = null;
	protected EMLabel acquireTimeRangeLabel = null;
	protected EMSpinner acquireSpinner = null;
	protected EMPanel tempSyncMasterPanel = null;
	protected EMLabel releaseLabel = null;
	protected EMLabel releaseTimeRangeLabel = null;
	protected EMSpinner releaseSpinner = null;
	

	public ModuleConfigAutoUIEX5_1EP1() {
		super();
		// init adds to SysMasterPanel, so it runs only after super() has returned.
		if (!InstanceCreator.isFeatureSupported(FeatureTypeEnum.SYNC_HUB_DIRECT_FORWARD)) {
			init();
		}
	}

	protected void init() {	
		EMLogger.logMethodEntry();
		// The checkbox is added before the grid panel, so it comes ahead of the spinners within
		// SysMasterPanel.
		SysMasterPanel.add(getTempSyncMasterCheckBox());
		SysMasterPanel.add(getTempSyncMasterPanel());
		EMLogger.logMethodExit();
	}
	
	protected EMPanel getSysMasterPanel() {
		// The superclass call is made only for its effect on the SysMasterPanel field; its return
		// value is ignored. The field is then resized to 139 pixels high.
		super.getSysMasterPanel();
		SysMasterPanel.setPreferredSize(new Dimension(leftPanelWidth, 139));
		return SysMasterPanel;
	}
	
	protected EMPanel getTempSyncMasterPanel() {
		EMLogger.logMethodEntry();
		if (null == tempSyncMasterPanel) {
			tempSyncMasterPanel = EMPanel.getInstance();
			// MigLayout insets are given as top, left, bottom, right, so this indents the grid 12
			// pixels from the left. fillx lets the grid take the full width.
			tempSyncMasterPanel.setLayout(new MigLayout("fillx, insets 0 12 0 0"));
			
			// The grid has two rows of three cells: the label in column 0, the spinner in column 1
			// and the range text in column 2. Row 0 holds acquire and row 1 holds release. The "!"
			// in "width 70!" fixes the spinner width at 70 pixels.
			tempSyncMasterPanel.add(getAcquireLabel(), "cell 0 0");
			tempSyncMasterPanel.add(getAcquireSpinner(), "cell 1 0, width 70!");
			tempSyncMasterPanel.add(getAcquireTimeRangeLabel(), "cell 2 0");
			tempSyncMasterPanel.add(getReleaseLabel(), "cell 0 1");
			tempSyncMasterPanel.add(getReleaseSpinner(), "cell 1 1, width 70!");
			tempSyncMasterPanel.add(getReleaseTimeRangeLabel(), "cell 2 1");
		}
		EMLogger.logMethodExit();
		return tempSyncMasterPanel;
	}
	
	protected EMLabel getAcquireLabel() {
		EMLogger.logMethodEntry();
		if (null == acquireLabel) {
			acquireLabel = EMLabel.getInstance();
			acquireLabel.setForeground(EpsilonTheme.getSystemText());
			acquireLabel.setFont(EpsilonTheme.getFontA());
			acquireLabel.setText(EMResourceBundle.getMessage(ResourceBundleType.ACQUIRE_SPINNER_LABEL));
		}
		EMLogger.logMethodExit();
		return acquireLabel;
	}

	
	protected EMSpinner getAcquireSpinner() {
		EMLogger.logMethodEntry();
		if (null == acquireSpinner) {
			acquireSpinner = EMSpinner.getInstance();
			EMFormattedTextField textField = EMFormattedTextField.getInstance();
			acquireSpinner.setTextFieldToEditor(textField);
			acquireSpinner.setPreferredSize(new Dimension(70, 20));
			acquireSpinner.setName("acquireSpinnertext");
			// Value 5, minimum 5, maximum 60, step 1. Stepping up from 60 or down from 5 leaves
			// the value unchanged, because SpinnerNumberModel returns no next or previous value
			// past its bounds.
			acquireSpinner.setModel(new SpinnerNumberModel(5, 5, 60, 1));
		}
		EMLogger.logMethodExit();
		return acquireSpinner;
	}
	
	protected EMLabel getAcquireTimeRangeLabel() {
		EMLogger.logMethodEntry();
		if (null == acquireTimeRangeLabel) {
			acquireTimeRangeLabel = EMLabel.getInstance();
			acquireTimeRangeLabel.setForeground(EpsilonTheme.getSystemText());
			acquireTimeRangeLabel.setFont(EpsilonTheme.getFontA());
			acquireTimeRangeLabel.setText(EMResourceBundle.getMessage(ResourceBundleType.TEMP_SYNC_TIME_RANGE_LABEL));
		}
		EMLogger.logMethodExit();
		return acquireTimeRangeLabel;
	}
	
	protected EMCheckBox getTempSyncMasterCheckBox() {
		EMLogger.logMethodEntry();
		if (null == tempSyncMasterCheckbox) {
			tempSyncMasterCheckbox = EMCheckBox.getInstance();
			tempSyncMasterCheckbox.setForeground(EpsilonTheme.getSystemText());
			tempSyncMasterCheckbox.setFont(EpsilonTheme.getFontA());
			tempSyncMasterCheckbox.setText(EMResourceBundle.getMessage(ResourceBundleType.TEMP_SYNC_MASTER_LABEL));
			tempSyncMasterCheckbox.setName("tempSyncMasterCheckbox");
			// The checkbox starts unselected.
			tempSyncMasterCheckbox.setSelected(false);
		}
		EMLogger.logMethodExit();
		return tempSyncMasterCheckbox;
	}
	
	protected EMPanel getClimateControlConfigPanel() {
		EMLogger.logMethodEntry();
		EMPanel myClimateControlConfigPanel = super.getClimateControlConfigPanel();
		// Only the height is set here, to 110; the width comes from rightPanelWidth.
		myClimateControlConfigPanel.setPreferredSize(new Dimension(rightPanelWidth, 110));
		EMLogger.logMethodExit();
		return myClimateControlConfigPanel;
	}
	
	protected EMScrollPane getClimateControltableScrollPane() {
		EMLogger.logMethodEntry();
		super.getClimateControltableScrollPane();
		// Setting the preferred, maximum and minimum sizes to the same 330 by 110 stops the layout
		// from stretching or shrinking the table area.
		ClimateControlTableScrollPane.setPreferredSize(new Dimension(330, 110));
		ClimateControlTableScrollPane.setMaximumSize(new Dimension(330, 110));
		ClimateControlTableScrollPane.setMinimumSize(new Dimension(330, 110));
		EMLogger.logMethodExit();
		return ClimateControlTableScrollPane;
	}

	protected EMScrollPane getClimateControlRRHtableScrollPane() {
		EMLogger.logMethodEntry();
		super.getClimateControlRRHtableScrollPane();
		// Uses the same fixed 330 by 110 size as the climate control table scroll pane.
		ClimateControlRRHTableScrollPane.setPreferredSize(new Dimension(330, 110));
		ClimateControlRRHTableScrollPane.setMaximumSize(new Dimension(330, 110));
		ClimateControlRRHTableScrollPane.setMinimumSize(new Dimension(330, 110));
		EMLogger.logMethodExit();
		return ClimateControlRRHTableScrollPane;
	}
	
	protected  EMPanel getStartNodeCompositeCellPanel() {
		EMLogger.logMethodEntry();
		// The EX5_1 override runs first and sets a 32-pixel-high layout. This override then
		// replaces it with its own layout and a 33-pixel height, so these values are the ones that
		// stay. The panel is also named "CompositeCellPanel".
		super.getStartNodeCompositeCellPanel();
		EMHorizontalLayout emHorizontalLayout = new EMHorizontalLayout();
		emHorizontalLayout.setVMargin(5);
		emHorizontalLayout.setVerticalAlignment(0);
		emHorizontalLayout.setHGap(5);
		startNodeCompositeCellPanel.setLayout(emHorizontalLayout);
		startNodeCompositeCellPanel.setPreferredSize(new Dimension(leftPanelWidth, 33));
		startNodeCompositeCellPanel.setMaximumSize(new Dimension(leftPanelWidth, 33));
		startNodeCompositeCellPanel.setName("CompositeCellPanel");
		EMLogger.logMethodExit();
		return startNodeCompositeCellPanel;
	}
	
	protected EMLabel getReleaseLabel() {
		EMLogger.logMethodEntry();
		if (null == releaseLabel) {
			releaseLabel = EMLabel.getInstance();
			releaseLabel.setForeground(EpsilonTheme.getSystemText());
			releaseLabel.setFont(EpsilonTheme.getFontA());
			releaseLabel.setText(EMResourceBundle.getMessage(ResourceBundleType.RELEASE_SPINNER_LABEL));
		}
		EMLogger.logMethodExit();
		return releaseLabel;
	}
	
	protected EMSpinner getReleaseSpinner() {
		EMLogger.logMethodEntry();
		if (null == releaseSpinner) {
			releaseSpinner = EMSpinner.getInstance();
			releaseSpinner.setPreferredSize(new Dimension(70, 20));
			EMFormattedTextField textField = EMFormattedTextField.getInstance();
			releaseSpinner.setTextFieldToEditor(textField);
			releaseSpinner.setName("releaseSpinner");
			// Value 0, minimum 0, maximum 60, step 1. Unlike the acquire spinner, the release time
			// can be zero.
			releaseSpinner.setModel(new SpinnerNumberModel(0, 0, 60, 1));
		}
		EMLogger.logMethodExit();
		return releaseSpinner;
	}
	
	protected EMLabel getReleaseTimeRangeLabel() {
		EMLogger.logMethodEntry();
		if (null == releaseTimeRangeLabel) {
			releaseTimeRangeLabel = EMLabel.getInstance();
			releaseTimeRangeLabel.setForeground(EpsilonTheme.getSystemText());
			releaseTimeRangeLabel.setFont(EpsilonTheme.getFontA());
			releaseTimeRangeLabel.setText(EMResourceBundle
					.getMessage(ResourceBundleType.TEMP_SYNC_TIME_RECOV_RANGE_LABEL));
		}
		EMLogger.logMethodExit();
		return releaseTimeRangeLabel;
	}
}
