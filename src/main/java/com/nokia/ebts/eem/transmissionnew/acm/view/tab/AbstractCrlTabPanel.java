/*
 * Builds a settings panel for certificate revocation list (CRL) options: an enable checkbox, an
 * update interval spinner, a source combo box, a distribution-points label and shared error
 * labels. The constructor fills the top panel and then calls two abstract hooks, which subclasses
 * implement to add the distribution-points table and the trigger button. Initial widget values are
 * read from the model only when it is an ACMModel. Each widget listener reports a field change to
 * the ACMController, and getUpdatedField then copies that one widget's value back into the ACM.
 * updateView pushes ACM values back into the widgets.
 */
package com.nokia.ebts.eem.transmissionnew.acm.view.tab;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmissionnew.acm.controller.ACMController;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACM;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.CRLDistributionPointsTableModel;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.CRLSourceEnum;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.CrlSourceStateEnum;
import com.nokia.ebts.eem.transmissionnew.acm.model.service.ACMModel;
import com.nokia.ebts.eem.transmissionnew.acm.model.validator.ACMField;
import com.nokia.ebts.eem.transmissionnew.acm.view.listener.TableDataChangeEvent;
import com.nokia.ebts.eem.transmissionnew.acm.view.listener.TableDataChangeListener;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.nokia.em.poseidon.gui.common.edittable.PEditTable;
import com.jalsalor.widgets.buttons.PToolButton;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JScrollPane;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import net.miginfocom.swing.MigLayout;

/**
 * Subclasses supply the distribution-points table and trigger button; the rest of the CRL form is
 * built here.
 */
public abstract class AbstractCrlTabPanel extends EMPanel implements TableDataChangeListener {

	private static final long serialVersionUID = 8528436873597643831L;
	protected static final int DEFAULT_SCORBAR_WIDTH = 16;
	protected static final int MAX_VISIBLE_ROW = 8;
	protected JScrollPane myCrlDistriScroPane;
	protected PToolButton myTriggerUrlbutton;

	// GUI Components Declarations
	protected JCheckBox enableCrlCheckBox;

	protected EMLabel crlUpdateIntervalLabel;
	protected EMSpinner crlUpdateIntervalSpinner;

	protected EMComboBoxEDT crlSourceCombo;

	protected EMLabel crlDistributionPointsLabel;

	protected EMLabel crlSourceLabel;

	private EMPanel topPanel;

	protected EMPanel tablePanel;
	protected MigLayout tablePanelLayout;

	// ErrorMessage Icons
	protected EMLabel crlStateErrorIcon;
	protected EMLabel crlUpdateIntervalErrorIcon;
	protected EMLabel crlSourceErrorIcon;

	private EMLabel lblDays;
	protected EMLabel errorMessageLblCrlTab;
	protected EMLabel commonErrorIconLblCrlTab;

	protected PEditTable myCrlDisPointsGuiTable;
	protected CRLDistributionPointsTableModel myCrlDisPointsTableModel;
	/**
	 * Only an ACMModel instance supplies ACM data; with any other StateQuery the widgets keep
	 * their built-in defaults and no GUI value is written back.
	 */
	protected StateQuery<CMP> model;
	protected ACMController acmController;

	public AbstractCrlTabPanel(ACMController acmController, StateQuery<CMP> model) {
		this.acmController = acmController;
		this.model = model;
		setLayout(new MigLayout());

		// topPanel must exist before the create steps below, since each of them adds its widget to
		// it; its MigLayout has two columns, so labels and controls pair up row by row through the
		// "wrap" constraints.
		topPanel = EMPanel.getInstance(new MigLayout("", "0[][]", "0[][][]0"));
		topPanel.setBorder(BorderFactory.createEmptyBorder());
		createEnableCrlCheckBox();
		createCrlUpdateIntervalLabel();
		createIntervalSpinner();
		createDaysLabel();
		createCrlSourceLabel();
		createCrlSourceCombo();
		add(topPanel, "spanx,growx,wrap");
		// These steps run after topPanel is added, so their content is placed below it on this
		// panel. The two abstract calls run inside the superclass constructor, before any subclass
		// field initializer or constructor body has run.
		createCrlDistributionPointsLabel();
		createCrlDistributionPointsTable();
		createTriggerUpdateButton();
		createErrorMessageLabel();
	}

	/**
	 * Goes through the lazy getters, so the labels are created here unless a subclass or earlier
	 * call already built them.
	 */
	private void createErrorMessageLabel() {
		errorMessageLblCrlTab = getErrorMessageLblCrlTab();
		commonErrorIconLblCrlTab= getCommonErrorIconCrlTab();		
		add(errorMessageLblCrlTab);
		add(commonErrorIconLblCrlTab);
	}

	/**
	 * Lazily creates the shared, initially hidden and empty error message label; later calls
	 * return the same instance, so all fields that map to it share one message.
	 */
	public EMLabel getErrorMessageLblCrlTab() {
		if (errorMessageLblCrlTab == null) {
			errorMessageLblCrlTab = EMLabel.getInstance();
			errorMessageLblCrlTab.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			errorMessageLblCrlTab.setLocation(new Point(31, 178));
			errorMessageLblCrlTab.setBackground(EpsilonTheme.getNewUserBackground());
			errorMessageLblCrlTab.setFont(EpsilonTheme.getFontA());
			errorMessageLblCrlTab.setForeground(EpsilonTheme.getErrorField());
			errorMessageLblCrlTab.setSize(new Dimension(450, 25));
			errorMessageLblCrlTab.setText("");
			errorMessageLblCrlTab.setVisible(false);

		}
		return errorMessageLblCrlTab;
	}

	/**
	 * Each error icon getter follows the same lazy pattern: built once, hidden until a caller
	 * shows it.
	 */
	public EMLabel getCommonErrorIconCrlTab() {
		if (commonErrorIconLblCrlTab == null) {
			commonErrorIconLblCrlTab = EMLabel.getInstance();
			commonErrorIconLblCrlTab.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			commonErrorIconLblCrlTab.setBounds(new Rectangle(12, 382, 17, 20));
			commonErrorIconLblCrlTab.setVisible(false);
		}
		return commonErrorIconLblCrlTab;
	}

	public EMLabel getcrlSourceErrorIcon() {
		if (crlSourceErrorIcon == null) {
			crlSourceErrorIcon = EMLabel.getInstance();
			crlSourceErrorIcon.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			crlSourceErrorIcon.setBounds(new Rectangle(12, 382, 17, 20));
			crlSourceErrorIcon.setVisible(false);
		}
		return crlSourceErrorIcon;
	}

	public EMLabel getcrlUpdateIntervalErrorIcon() {
		if (crlUpdateIntervalErrorIcon == null) {
			crlUpdateIntervalErrorIcon = EMLabel.getInstance();
			crlUpdateIntervalErrorIcon.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			crlUpdateIntervalErrorIcon.setBounds(new Rectangle(12, 382, 17, 20));
			crlUpdateIntervalErrorIcon.setVisible(false);
		}
		return crlUpdateIntervalErrorIcon;
	}

	public EMLabel getcrlStateErrorIcon() {
		if (crlStateErrorIcon == null) {
			crlStateErrorIcon = EMLabel.getInstance();
			crlStateErrorIcon.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			crlStateErrorIcon.setBounds(new Rectangle(12, 382, 17, 20));
			crlStateErrorIcon.setVisible(false);
		}
		return crlStateErrorIcon;
	}

	protected void createEnableCrlCheckBox() {
		enableCrlCheckBox = new JCheckBox();
		enableCrlCheckBox.setText("Enable CRL");
		enableCrlCheckBox.setForeground(EpsilonTheme.getSystemText());
		enableCrlCheckBox.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
		enableCrlCheckBox.setBorder(BorderFactory.createEmptyBorder());
		
		// The checkbox stays unselected unless the ACM exists and has a usage state.
		if (model instanceof ACMModel) {

			ACMModel acmModel = (ACMModel) model;
			ACM acm = (ACM) acmModel.get();
			
			if (acm!=null && acm.isCrlUsageEnabled() != null) {
				enableCrlCheckBox.setSelected(acm.isCrlUsageEnabled().getBoolSate());
			}
		}
		topPanel.add(enableCrlCheckBox, "wrap");

		// Added after the initial setSelected, so loading the stored state does not report a
		// change; later selection changes, including those made by updateView, do.
		enableCrlCheckBox.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				acmController.fireStateChange(ACMField.CRL_ENABLE_STATE_FIELD);

			}
		});
	}

	private void createCrlUpdateIntervalLabel() {
		crlUpdateIntervalLabel = EMLabel.getInstance();
		crlUpdateIntervalLabel.setHorizontalAlignment(SwingConstants.LEFT);
		crlUpdateIntervalLabel.setText("CRL update interval:");
		crlUpdateIntervalLabel.setForeground(EpsilonTheme.getSystemText());
		crlUpdateIntervalLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
		topPanel.add(crlUpdateIntervalLabel, "align label");

	}

	private void createIntervalSpinner() {
		// 15 days is the starting value used only when the model is not an ACMModel.
		int crlUpdatePeriod=15;
		if (model instanceof ACMModel) {
			ACMModel acmModel = (ACMModel) model;
			ACM acm = (ACM) acmModel.get();
			crlUpdatePeriod = acm.getCrlUpdatePeriod();
		}
		crlUpdateIntervalSpinner = EMSpinner.getInstance();
		// Bounds 1 to 60 match the "days [1...60]" hint label created next; the listener is added
		// after setValue, so the initial value does not fire a change.
		SpinnerNumberModel spinnerNumberModel = new SpinnerNumberModel();
		spinnerNumberModel.setMinimum(1);
		spinnerNumberModel.setMaximum(60);
		crlUpdateIntervalSpinner.setModel(spinnerNumberModel);
		crlUpdateIntervalSpinner.setValue(crlUpdatePeriod);
		crlUpdateIntervalSpinner.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e) {
				acmController.fireStateChange(ACMField.CRL_UPDATE_INTERVAL_FIELD);
			}
		});
		topPanel.add(crlUpdateIntervalSpinner, "split 2 , align left");

	}

	private void createDaysLabel() {
		lblDays = EMLabel.getInstance();
		lblDays.setForeground(EpsilonTheme.getSystemText());
		lblDays.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
		lblDays.setText("days [1...60]");
		topPanel.add(lblDays);
		topPanel.add(getcrlUpdateIntervalErrorIcon(), "wrap");
		
	}

	private void createCrlSourceLabel() {
		crlSourceLabel = EMLabel.getInstance();
		crlSourceLabel.setHorizontalAlignment(SwingConstants.LEFT);
		crlSourceLabel.setText("CRL source:");
		crlSourceLabel.setForeground(EpsilonTheme.getSystemText());
		crlSourceLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
		topPanel.add(crlSourceLabel, "align label");

	}

	private void createCrlSourceCombo() {
		// The combo items come from CRLSourceEnum.getEnumAsArray, and selection is matched by enum
		// ordinal, so that array must list the constants in declaration order.
		crlSourceCombo = EMComboBoxEDT.getInstance(CRLSourceEnum.getEnumAsArray());
		
		if(model instanceof ACMModel){
			ACMModel acmModel = (ACMModel) model;
			ACM acm = (ACM) acmModel.get();
			if (acm.getCrlSource() != null) {

				CRLSourceEnum crlSourceEnum = CRLSourceEnum.getCrlSource(acm.getCrlSource());
				crlSourceCombo.setSelectedIndex(crlSourceEnum.ordinal());
			}

			// The change listener is registered only for an ACMModel, so with other models source
			// changes are never reported to the controller.
			crlSourceCombo.addItemListener(new ItemListener() {

				@Override
				public void itemStateChanged(ItemEvent e) {
					acmController.fireStateChange(ACMField.CRL_SOURCE_FIELD);
				}
			});

		}
		topPanel.add(crlSourceCombo, "align left");
		topPanel.add(getcrlSourceErrorIcon(), "wrap");
		
	}

	protected void createCrlDistributionPointsLabel() {
		// tablePanel and its layout are set up here, so createCrlDistributionPointsTable, called
		// next by the constructor, finds them ready.
		tablePanelLayout = new MigLayout("", "0[][]", "0[][]");
		tablePanel = EMPanel.getInstance(tablePanelLayout);

		crlDistributionPointsLabel = EMLabel.getInstance();
		crlDistributionPointsLabel.setText("Additional CRL Distribution Points:");
		crlDistributionPointsLabel.setForeground(EpsilonTheme.getSystemText());
		crlDistributionPointsLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
		tablePanel.add(crlDistributionPointsLabel, "span, wrap");

	}

	protected abstract void createCrlDistributionPointsTable();

	protected abstract void createTriggerUpdateButton();

	/**
	 * Empty here; subclasses may override it to reflect validation results.
	 */
	public void updateGuiFromModel(ValidationResults validationResults) {
	}

	/**
	 * Copies one GUI value into the ACM according to the field id; any other id, a null ACM or a
	 * model that is not an ACMModel changes nothing. The current model object is returned in every
	 * case.
	 */
	public ACM getUpdatedField(Field field) {
		if (model instanceof ACMModel) {
			ACMModel acmModel = (ACMModel) model;
			ACM acm = (ACM) acmModel.get();
			if (acm != null)
				switch (field.getId()) {

				// CRL source field
				case 44:
					setCrlSoureFromGuiToModel(acm);
					break;

				// CRL update period field
				case 45:
					setCrlUpdatePeriodFromGuiToModel(acm);
					break;
				// CRL enable state field
				case 47:
					setCrlUsageEnabledFromGuiToModel(acm);
					break;
				}
		}
		return (ACM) model.get();

	}

	private void setCrlUsageEnabledFromGuiToModel(ACM acm) {
		// The checkbox's two states map onto ENABLED and DISABLED.
		if (enableCrlCheckBox.isSelected()) {
			acm.setCrlUsageEnabled(CrlSourceStateEnum.ENABLED);
		} else {
			acm.setCrlUsageEnabled(CrlSourceStateEnum.DISABLED);
		}

	}

	private void setCrlUpdatePeriodFromGuiToModel(ACM acm) {
		// The spinner's SpinnerNumberModel holds an Integer, so the cast matches the value set
		// from the model.
		acm.setCrlUpdatePeriod((Integer) crlUpdateIntervalSpinner.getValue());

	}

	private void setCrlSoureFromGuiToModel(ACM acm) {

		// Maps the selected index back to the constant with that ordinal, for example index 0
		// gives values()[0]; this needs an item selected and the combo order to match values().
		String crlSourceString = CRLSourceEnum.values()[crlSourceCombo.getSelectedIndex()].toString();
		acm.setCrlSource(crlSourceString);
	}

	/**
	 * Each widget is updated only when it exists and the ACM value is present, except the spinner,
	 * whose period is always applied. Changing the checkbox or spinner value fires its listener,
	 * which reports the field change to the controller again.
	 */
	public void updateView(ACM acm) {
		if (enableCrlCheckBox!= null && null!=acm.getCrlUsageEnabled()) {
			enableCrlCheckBox.setSelected(acm.getCrlUsageEnabled().getBoolSate());
		}
		if (crlUpdateIntervalSpinner != null) {
			crlUpdateIntervalSpinner.setValue(acm.getCrlUpdatePeriod());

		}
		if (crlSourceCombo != null && null != acm.getCrlSource()) {
			CRLSourceEnum crlSourceEnum = CRLSourceEnum.getCrlSource(acm.getCrlSource());
			// The index is compared first, so the combo is set only when it shows a different
			// source.
			if (crlSourceCombo.getSelectedIndex() != crlSourceEnum.ordinal())
				crlSourceCombo.setSelectedIndex(crlSourceEnum.ordinal());

		}

	}

	/**
	 * No reaction to table data changes at this level.
	 */
	@Override
	public void tableDataChanged(TableDataChangeEvent dataChangeEvent) {
	}

	/**
	 * Returns null for every field here.
	 */
	public Component getComponentFromField(Field field) {

		return null;
	}

	/**
	 * The source and update period fields share the single tab-wide error label; every other field
	 * gets null.
	 */
	public EMLabel getErrorMessageLabelFromField(Field field) {
		EMLabel errormessageLabel = null;

		switch (field.getId()) {
		// CRL source field
		case 44:
			errormessageLabel = getErrorMessageLblCrlTab();
			break;
		// CRL update period field
		case 45:
			errormessageLabel = getErrorMessageLblCrlTab();
			break;

		}
		return errormessageLabel;
	}
	
	/**
	 * Returns null when the model is not an ACMModel, otherwise whatever ACM it currently holds,
	 * which may itself be null.
	 */
	public ACM getACM(){
		if (model instanceof ACMModel) {

			ACMModel acmModel = (ACMModel) model;
			return (ACM) acmModel.get();
		}
		return null;
	}
	
}
