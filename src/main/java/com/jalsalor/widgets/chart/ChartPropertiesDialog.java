/*
 * Builds and shows a modeless dialog that edits one Chart's properties, then writes the edited
 * values back to that chart when Apply is pressed. The constructors call init, and buildUI lays
 * out a common-settings panel beside a graph-settings panel. Graph-type-specific rows are added
 * according to the chart's "GraphType" property. It then fills the combo boxes and spinner models,
 * loads the chart's current values, attaches listeners, and sets enabled states before showing
 * itself. Colors are edited only in a private map and reach the chart in commitModifications
 * together with every other control value.
 */
package com.jalsalor.widgets.chart;

import com.jalsalor.widgets.PButtonPane;
import com.jalsalor.widgets.PComboBox;
import com.jalsalor.widgets.buttons.PButton;
import com.jalsalor.widgets.labels.PLabel;
import com.jalsalor.widgets.layout.ExtendedGridBagConstraints;
import com.jalsalor.widgets.spinner.PSpinner;
import com.jalsalor.widgets.text.PTextField;
import com.jalsalor.widgets.util.WidgetResources;

import java.awt.Color;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SpinnerNumberModel;

/**
 * Gives a Chart properties dialog that includes all common and graph type
 * -specific chart characteristics. It is possible to change the properties of
 * the chart via this dialog.
 * 
 */
public class ChartPropertiesDialog extends JDialog
{

	/**
	 * Text fields for the two axis titles, loaded from and written to axes 2 and 0 respectively.
	 */
	private PTextField myXAxisLabelField;
	private PTextField myYAxisLabelField;

	private PComboBox myXValueOrientation;
	private PComboBox myYValueOrientation;

	/**
	 * The check box decides whether the color button and tooltip field below it are enabled.
	 */
	private JCheckBox myShowHighLightedArea;
	private PButton myHighLightedAreaColor;
	private PTextField myHighLightedAreaToolTip;

	private PSpinner myTickMarkLenght;

	/**
	 * The check box decides whether the three legend controls below it are enabled.
	 */
	private JCheckBox myShowLegendArea;
	private PComboBox myLegendAreaLocation;
	private PSpinner myLegendAreaColumns;
	private PComboBox myFirstLegendAreaItemAlign;

	/**
	 * myGradientPaint and myShowToolTips are shared by several graph types, and only some types
	 * add them to the layout.
	 */
	private PButton myGridColor;
	private PComboBox myPaintGrid;
	private PButton myBackGroundColors;
	private JCheckBox myGradientPaint;
	private JCheckBox myShowToolTips;

	/**
	 * Shown only for line graphs, but their values are written to the chart for every graph type.
	 */
	private PSpinner myValueMarkerSize;
	private PSpinner myLineWidth;

	private PButton myAxisColor;

	/**
	 * The chart being edited; it is read when the dialog is built and written each time Apply is
	 * pressed.
	 */
	private Chart myChart;

	/**
	 * Working copies of the four colors edited here, keyed by the same strings later passed to
	 * Chart.setProperty. loadInitialValues fills it, CustomActionListener replaces entries and
	 * commitModifications reads it.
	 */
	private HashMap<String, Object> myChartPropertiesMap;

	/**
	 * Constructor of the chart properties dialog.
	 * 
	 * @param chart
	 *            Chart object that we do modifications for.
	 * @param frame
	 *            Parent frame of the dialog.
	 */
	public ChartPropertiesDialog(Chart chart, Frame frame)
	{
		// The title comes from the resource bundle, and the false argument makes the dialog
		// modeless, so the parent stays usable while it is open.
		super(frame, WidgetResources
				.getString("ChartPropertiesDialog.DialogTitleText"), false);

		// Building ends with setVisible(true), so constructing the dialog also displays it.
		init(chart);
	}

	/**
	 * Constructor of the chart properties dialog. This constructor gets the
	 * parent dialog as a parameter instead of a frame object given to the
	 * constructor above.
	 * 
	 * @param chart
	 *            Chart object that we do modifications for.
	 * @param otherDialog
	 *            Parent dialog of the dialog.
	 */
	public ChartPropertiesDialog(Chart chart, JDialog otherDialog)
	{
		// Same as the frame constructor, but owned by another dialog.
		super(otherDialog, WidgetResources
				.getString("ChartPropertiesDialog.DialogTitleText"), false);

		init(chart);
	}

	/**
	 * Initializes the dialog and builds its user interface.
	 * 
	 * @param chart
	 *            Chart object that we do modifications for.
	 */

	private void init(Chart chart)
	{
		// The map must exist before buildUI, because loadInitialValues, called from buildUI, puts
		// the colors into it.
		myChartPropertiesMap = new HashMap<String, Object>();
		myChart = chart;

		buildUI();
	}

	/**
	 * To change the states of some control objects according to the rules
	 * defined.
	 */
	private void restrictControllers()
	{
		// Enabling rules: the highlight color and tooltip follow the highlight check box, and the
		// three legend controls follow the legend check box.
		myHighLightedAreaColor.setEnabled(myShowHighLightedArea.isSelected());
		myHighLightedAreaToolTip.setEnabled(myShowHighLightedArea.isSelected());

		myLegendAreaLocation.setEnabled(myShowLegendArea.isSelected());
		myLegendAreaColumns.setEnabled(myShowLegendArea.isSelected());
		myFirstLegendAreaItemAlign.setEnabled(myShowLegendArea.isSelected());

		// The grid color button is enabled for every grid choice except None. The match is against
		// the localized string, so it depends on prepareComponents adding the item from the same
		// resource key.
		myGridColor.setEnabled(!(myPaintGrid.getSelectedItem())
				.equals(WidgetResources
						.getString("ChartPropertiesDialog.SelectionNone")));
	}

	/**
	 * To build the user interface of the chart properties dialog. This dialog
	 * consists of two main parts. The first part is responsible of chart common
	 * characteristics which is same for each charts. The second part is
	 * dedicated for graph type specific parts.
	 */
	private void buildUI()
	{
		myXAxisLabelField = new PTextField();
		myYAxisLabelField = new PTextField();

		myXValueOrientation = new PComboBox();
		myYValueOrientation = new PComboBox();

		myShowHighLightedArea = new JCheckBox();
		myHighLightedAreaColor = new PButton("Choose..");
		myHighLightedAreaToolTip = new PTextField();

		myTickMarkLenght = new PSpinner();

		myShowLegendArea = new JCheckBox();
		myLegendAreaLocation = new PComboBox();
		myLegendAreaColumns = new PSpinner();
		myFirstLegendAreaItemAlign = new PComboBox();

		myGridColor = new PButton("Choose..");
		myPaintGrid = new PComboBox();
		myBackGroundColors = new PButton("Choose..");
		myGradientPaint = new JCheckBox();
		myShowToolTips = new JCheckBox();

		myValueMarkerSize = new PSpinner();
		myLineWidth = new PSpinner();

		myAxisColor = new PButton("Choose..");

		// The content pane is a grid of two panels side by side, with a button row spanning both.
		getContentPane().setLayout(new GridBagLayout());

		/*
		 * Common setting panel is constructed.
		 */
		JPanel pnlComSet = new JPanel();
		pnlComSet.setLayout(new GridBagLayout());

		// One constraints object is reused for every row of the common panel, and each call below
		// moves its position before the next add.
		ExtendedGridBagConstraints constraints = new ExtendedGridBagConstraints();
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;

		// Section titles use header insets and field rows use normal insets, so each title must be
		// followed by useNormalInsets.
		constraints.useHeaderInsets();
		pnlComSet.add(
				PLabel.createTitle(WidgetResources
						.getString("ChartPropertiesDialog.CommonSettingsTitle")),
				constraints);

		constraints.nextRowSameColumn();

		constraints.useNormalInsets();
		// Each setting is a label in one column followed by nextColumn and the control; nextRow
		// then starts the next pair.
		pnlComSet
				.add(
						PLabel
								.createSystemText(WidgetResources
										.getString("ChartPropertiesDialog.XAxisLabelTitle")),
						constraints);

		constraints.nextColumn();
		pnlComSet.add(myXAxisLabelField, constraints);

		constraints.nextRow();
		pnlComSet
				.add(
						PLabel
								.createSystemText(WidgetResources
										.getString("ChartPropertiesDialog.YAxisLabelTitle")),
						constraints);

		constraints.nextColumn();
		pnlComSet.add(myYAxisLabelField, constraints);

		constraints.nextRow();
		pnlComSet
				.add(
						PLabel
								.createSystemText(WidgetResources
										.getString("ChartPropertiesDialog.XValueLabelOrientationTitle")),
						constraints);

		constraints.nextColumn();
		pnlComSet.add(myXValueOrientation, constraints);

		constraints.nextRow();
		pnlComSet
				.add(
						PLabel
								.createSystemText(WidgetResources
										.getString("ChartPropertiesDialog.YValueLabelOrientationTitle")),
						constraints);

		constraints.nextColumn();
		pnlComSet.add(myYValueOrientation, constraints);

		constraints.nextRow();
		pnlComSet
				.add(
						PLabel
								.createSystemText(WidgetResources
										.getString("ChartPropertiesDialog.ShowHighLightedAreaTitle")),
						constraints);

		constraints.nextColumn();
		pnlComSet.add(myShowHighLightedArea, constraints);

		constraints.nextRow();
		pnlComSet
				.add(
						PLabel
								.createSystemText(WidgetResources
										.getString("ChartPropertiesDialog.HighlightedAreaColorTitle")),
						constraints);

		constraints.nextColumn();
		pnlComSet.add(myHighLightedAreaColor, constraints);

		constraints.nextRow();
		pnlComSet
				.add(
						PLabel
								.createSystemText(WidgetResources
										.getString("ChartPropertiesDialog.HighlightedAreaTooltipTitle")),
						constraints);

		constraints.nextColumn();
		pnlComSet.add(myHighLightedAreaToolTip, constraints);

		constraints.nextRow();
		pnlComSet
				.add(
						PLabel
								.createSystemText(WidgetResources
										.getString("ChartPropertiesDialog.AxisTicMarkLengthTitle")),
						constraints);

		constraints.nextColumn();
		pnlComSet.add(myTickMarkLenght, constraints);

		// The legend section continues in the same panel and grid, under its own title row.
		constraints.nextRow();

		constraints.useHeaderInsets();
		pnlComSet.add(PLabel.createTitle(WidgetResources
				.getString("ChartPropertiesDialog.LegendAreaSettingsTitle")),
				constraints);

		constraints.useNormalInsets();

		constraints.nextRow();
		pnlComSet
				.add(
						PLabel
								.createSystemText(WidgetResources
										.getString("ChartPropertiesDialog.ShowLegendAreaTitle")),
						constraints);

		constraints.nextColumn();
		pnlComSet.add(myShowLegendArea, constraints);

		constraints.nextRow();
		pnlComSet
				.add(
						PLabel
								.createSystemText(WidgetResources
										.getString("ChartPropertiesDialog.LegendAreaColumnsTitle")),
						constraints);

		constraints.nextColumn();
		pnlComSet.add(myLegendAreaColumns, constraints);

		constraints.nextRow();
		pnlComSet
				.add(
						PLabel
								.createSystemText(WidgetResources
										.getString("ChartPropertiesDialog.LegendBoxLocationTitle")),
						constraints);

		constraints.nextColumn();
		pnlComSet.add(myLegendAreaLocation, constraints);

		constraints.nextRow();
		pnlComSet
				.add(
						PLabel
								.createSystemText(WidgetResources
										.getString("ChartPropertiesDialog.FirstLegendItemAlignTitle")),
						constraints);

		constraints.nextColumn();
		pnlComSet.add(myFirstLegendAreaItemAlign, constraints);

		/*
		 * Graph settings panel is constructed.
		 */
		ExtendedGridBagConstraints constraintsGraphSettings = new ExtendedGridBagConstraints();
		constraintsGraphSettings.fillHorizontal();

		JPanel pnlGraphSet = new JPanel(new GridBagLayout());

		constraintsGraphSettings.useHeaderInsets();
		pnlGraphSet.add(
				PLabel.createTitle(WidgetResources
						.getString("ChartPropertiesDialog.GraphSettingsTitle")),
				constraintsGraphSettings);

		constraintsGraphSettings.nextRow();
		constraintsGraphSettings.useNormalInsets();
		pnlGraphSet
				.add(
						PLabel
								.createSystemText(WidgetResources
										.getString("ChartPropertiesDialog.PaintGridLinesTitle")),
						constraintsGraphSettings);

		constraintsGraphSettings.nextColumn();
		pnlGraphSet.add(myPaintGrid, constraintsGraphSettings);

		constraintsGraphSettings.nextRow();
		pnlGraphSet
				.add(
						PLabel
								.createSystemText(WidgetResources
										.getString("ChartPropertiesDialog.GridColorTitle")),
						constraintsGraphSettings);

		constraintsGraphSettings.nextColumn();

		pnlGraphSet.add(myGridColor, constraintsGraphSettings);

		constraintsGraphSettings.nextRow();
		pnlGraphSet
				.add(
						PLabel
								.createSystemText(WidgetResources
										.getString("ChartPropertiesDialog.AxisColorTitle")),
						constraintsGraphSettings);

		constraintsGraphSettings.nextColumn();

		pnlGraphSet.add(myAxisColor, constraintsGraphSettings);

		constraintsGraphSettings.nextRow();
		pnlGraphSet
				.add(
						PLabel
								.createSystemText(WidgetResources
										.getString("ChartPropertiesDialog.ChartBackgroundColorTitle")),
						constraintsGraphSettings);

		constraintsGraphSettings.nextColumn();
		pnlGraphSet.add(myBackGroundColors, constraintsGraphSettings);

		constraintsGraphSettings.nextRow();
		constraintsGraphSettings.useHeaderInsets();
		pnlGraphSet
				.add(
						PLabel
								.createTitle(WidgetResources
										.getString("ChartPropertiesDialog.GraphTypeSpecificSettingsTitle")),
						constraintsGraphSettings);

		/*
		 * Adds graph type specific settings part.
		 */
		constraintsGraphSettings.nextRow();
		constraintsGraphSettings.useNormalInsets();

		// The chart must hold a non-null GraphType here; calling equals on it decides which extra
		// rows are added.
		Object objGraphType = myChart.getProperty("GraphType");

		// Line graphs add tooltips, value marker size and line width. Column graphs add gradient
		// paint and tooltips. The other listed area and column types add only gradient paint.
		if (objGraphType.equals("LineGraph"))
		{
			pnlGraphSet
					.add(
							PLabel
									.createSystemText(WidgetResources
											.getString("ChartPropertiesDialog.ShowTooltipsTitle")),
							constraintsGraphSettings);

			constraintsGraphSettings.nextColumn();
			pnlGraphSet.add(myShowToolTips, constraintsGraphSettings);

			constraintsGraphSettings.nextRow();
			pnlGraphSet
					.add(
							PLabel
									.createSystemText(WidgetResources
											.getString("ChartPropertiesDialog.ValueMarkerSizetitle")),
							constraintsGraphSettings);

			constraintsGraphSettings.nextColumn();
			pnlGraphSet.add(myValueMarkerSize, constraintsGraphSettings);

			// Adjusts the grid fields directly instead of calling nextRow: the label goes one
			// column left of the marker spinner just placed, and one row down.
			constraintsGraphSettings.gridx--;
			constraintsGraphSettings.gridy++;
			pnlGraphSet
					.add(
							PLabel
									.createSystemText(WidgetResources
											.getString("ChartPropertiesDialog.LineWidthTitle")),
							constraintsGraphSettings);

			constraintsGraphSettings.nextColumn();
			pnlGraphSet.add(myLineWidth, constraintsGraphSettings);

			constraintsGraphSettings.nextRow();
		}
		else if (objGraphType.equals("ColumnGraph"))
		{
			pnlGraphSet
					.add(
							PLabel
									.createSystemText(WidgetResources
											.getString("ChartPropertiesDialog.GradientPaintTitle")),
							constraintsGraphSettings);

			constraintsGraphSettings.nextColumn();
			pnlGraphSet.add(myGradientPaint, constraintsGraphSettings);

			constraintsGraphSettings.nextRow();
			pnlGraphSet
					.add(
							PLabel
									.createSystemText(WidgetResources
											.getString("ChartPropertiesDialog.ShowToolTipsTitle")),
							constraintsGraphSettings);

			constraintsGraphSettings.nextColumn();
			pnlGraphSet.add(myShowToolTips, constraintsGraphSettings);

			constraintsGraphSettings.nextRow();
		}
		else if (objGraphType.equals("StackedAreaGraph"))
		{
			pnlGraphSet
					.add(
							PLabel
									.createSystemText(WidgetResources
											.getString("ChartPropertiesDialog.GradientPaintTitle")),
							constraintsGraphSettings);

			constraintsGraphSettings.nextColumn();
			pnlGraphSet.add(myGradientPaint, constraintsGraphSettings);

			constraintsGraphSettings.nextRow();
		}
		else if (objGraphType
				.equals("ClusteredColumnGraph"))
		{
			pnlGraphSet
					.add(
							PLabel
									.createSystemText(WidgetResources
											.getString("ChartPropertiesDialog.GradientPaintTitle")),
							constraintsGraphSettings);

			constraintsGraphSettings.nextColumn();
			pnlGraphSet.add(myGradientPaint, constraintsGraphSettings);

			constraintsGraphSettings.nextColumn();
		}
		else if (objGraphType.equals("CascadedAreaGraph"))
		{
			pnlGraphSet
					.add(
							PLabel
									.createSystemText(WidgetResources
											.getString("ChartPropertiesDialog.GradientPaintTitle")),
							constraintsGraphSettings);

			constraintsGraphSettings.nextColumn();
			pnlGraphSet.add(myGradientPaint, constraintsGraphSettings);

			constraintsGraphSettings.nextRow();
		}
		else if (objGraphType
				.equals("CascadedColumnGraph"))
		{
			pnlGraphSet
					.add(
							PLabel
									.createSystemText(WidgetResources
											.getString("ChartPropertiesDialog.GradientPaintTitle")),
							constraintsGraphSettings);

			constraintsGraphSettings.nextColumn();
			pnlGraphSet.add(myGradientPaint, constraintsGraphSettings);

			constraintsGraphSettings.nextRow();
		}
		else
		{
			// Any other graph type, such as CompositeGraph, gets a "-" placeholder in place of
			// specific settings.
			pnlGraphSet.add(PLabel.createLabel("-"), constraintsGraphSettings);
		}

		ExtendedGridBagConstraints constraintsThis = new ExtendedGridBagConstraints();
		// NORTH anchoring keeps the shorter panel aligned to the top rather than centered beside
		// the taller one.
		constraintsThis.anchor = GridBagConstraints.NORTH;
		constraintsThis.useSpecificInsets(new Insets(6, 6, 6, 6));
		getContentPane().add(pnlComSet, constraintsThis);
		constraintsThis.nextColumn();
		getContentPane().add(pnlGraphSet, constraintsThis);

		// The button row below the panels gets no outer insets.
		constraintsThis.useSpecificInsets(new Insets(0, 0, 0, 0));
		JButton btnApply = new JButton(WidgetResources
				.getString("ChartPropertiesDialog.ApplyButtonText"));
		btnApply.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Apply writes the values without closing, so it can be pressed repeatedly while
				// the dialog stays open.
				commitModifications();
			}
		});

		JButton btnClose = new JButton(WidgetResources
				.getString("ChartPropertiesDialog.CloseButtonText"));
		btnClose.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Closing only disposes the dialog. Anything edited since the last Apply,
				// including colors held in the map, never reaches the chart.
				ChartPropertiesDialog.this.dispose();
			}
		});

		AbstractButton[] arrBtnButtons = new AbstractButton[2];
		arrBtnButtons[0] = btnApply;
		arrBtnButtons[1] = btnClose;

		PButtonPane buttonGroupPanel = new PButtonPane(null, null,
				arrBtnButtons);

		constraintsThis.nextRow();
		// The button pane spans both panel columns in the row below them.
		constraintsThis.setColumnWidth(2);
		constraintsThis.fill = GridBagConstraints.HORIZONTAL;
		getContentPane().add(buttonGroupPanel, constraintsThis);

		// Order matters: combo items and spinner models must exist before loadInitialValues
		// selects indices and sets spinner values.
		prepareComponents();
		loadInitialValues();

		// Listeners are attached after loading, so the selections made while loading do not
		// trigger them; restrictControllers is then called once directly to sync enabled states.
		myPaintGrid.addActionListener(new NotifyingActionListener());
		myShowLegendArea.addActionListener(new NotifyingActionListener());
		myShowHighLightedArea.addActionListener(new NotifyingActionListener());

		// Each key matches a key loaded into the map and read back by commitModifications, so a
		// chosen color travels under one name from button to chart.
		myBackGroundColors.addActionListener(new CustomActionListener(
				"chartbackgroundcolor"));
		myAxisColor
				.addActionListener(new CustomActionListener("axiscolor"));
		myGridColor.addActionListener(new CustomActionListener(
				"gridcolor"));
		myHighLightedAreaColor.addActionListener(new CustomActionListener(
				"ChartHighLightColor"));

		restrictControllers();

		setResizable(false);
		// pack runs after all rows exist, so the non-resizable dialog is sized to fit them; the
		// null argument centers it on the screen.
		pack();
		setLocationRelativeTo(null);
		setVisible(true);
	}

	/**
	 * To commit the changes made to the chart via this dialog.
	 */
	private void commitModifications()
	{
		// Colors come from the working map, not from any control. Only the background color is
		// defaulted when loaded, so the others can be written back as null.
		myChart
				.setProperty(
						"ChartHighLightColor",
						myChartPropertiesMap
								.get("ChartHighLightColor"));

		myChart.setProperty("HighLightToolTipKey",
				myHighLightedAreaToolTip.getText());

		// The legend spinner model was built with int arguments, so its value is an Integer and
		// this cast holds.
		myChart.setProperty("legendboxcolumncount",
				(Integer) myLegendAreaColumns.getValue());

		myChart.setProperty("axiscolor", myChartPropertiesMap
				.get("axiscolor"));

		// Converting through toString turns the Double value of the spinner model into a new
		// Double. For example, 3.0 gives "3.0" and 3.0.
		Double checkedDouble = new Double(myTickMarkLenght.getValue()
				.toString());

		myChart.setProperty("valuelinelengthkey", checkedDouble);

		myChart.setProperty("gridcolor", myChartPropertiesMap
				.get("gridcolor"));

		myChart.setProperty("chartbackgroundcolor",
				myChartPropertiesMap.get("chartbackgroundcolor"));

		// Axis 2 pairs with the X label field and axis 0 with the Y label field, matching how
		// loadInitialValues fills them.
		myChart.getAxis(2).setLabel(
				myXAxisLabelField.getText());

		myChart.getAxis(0).setLabel(
				myYAxisLabelField.getText());

		// The check box states are autoboxed to Boolean, which loadInitialValues casts back when
		// the dialog is next opened.
		myChart.setProperty("showlegend",
				myShowLegendArea.isSelected());

		myChart.setProperty("ShowHighLight",
				myShowHighLightedArea.isSelected());

		// The selected item is compared with the literals "North", "South" and "East". Any other
		// item, including one that matches none of them, stores "West".
		Object objSelectedLocation = myLegendAreaLocation.getSelectedItem();

		String strLocation = null;

		if (objSelectedLocation.equals("North"))
		{
			strLocation = "North";
		}
		else if (objSelectedLocation.equals("South"))
		{
			strLocation = "South";
		}
		else if (objSelectedLocation.equals("East"))
		{
			strLocation = "East";
		}
		else
		{
			strLocation = "West";
		}

		myChart.setProperty("Location",
				strLocation);

		// Index 0 is the top-left item added in prepareComponents, so the property is true only
		// for that entry.
		myChart.setProperty("firstseriesontopleftcorner",
				myFirstLegendAreaItemAlign.getSelectedIndex() == 0);

		// Maps the grid choice to a number. For example, selecting Vertical gives 2 and None gives
		// 3, and anything else, which is Both, gives 0; these match the cases read back in
		// loadInitialValues.
		Object objPaintGridSelection = myPaintGrid.getSelectedItem();
		int nVisibilityValue = 0;

		if (objPaintGridSelection.equals(WidgetResources
				.getString("ChartPropertiesDialog.SelectionHorizontal")))
		{
			nVisibilityValue = 1;
		}
		else if (objPaintGridSelection.equals(WidgetResources
				.getString("ChartPropertiesDialog.SelectionVertical")))
		{
			nVisibilityValue = 2;
		}
		else if (objPaintGridSelection.equals(WidgetResources
				.getString("ChartPropertiesDialog.SelectionNone")))
		{
			nVisibilityValue = 3;
		}
		else
		{
			nVisibilityValue = 0;
		}

		myChart.setProperty("gridvisibility",
				nVisibilityValue);

		// Gradient, tooltip, marker and line-width values are written for every graph type. Where
		// a control was not shown, its loaded or default value is written, for example a line
		// width of 1.0.
		myChart.setProperty("gradientpaint",
				myGradientPaint.isSelected());

		myChart.setProperty("graphtooltip", myShowToolTips
				.isSelected());

		// Marker size is stored as a Double built from the spinner's text form, so 3.0 stays 3.0.
		Double myDouble = new Double(myValueMarkerSize.getValue().toString());

		myChart.setProperty("valuemarker",
				myDouble);

		// Line width is stored as a Float parsed from the spinner's Double text, so "2.0" becomes
		// 2.0f.
		Float myFloat = new Float(myLineWidth.getValue().toString());

		myChart.setProperty("linewidth", myFloat);

		// Value label orientations: 0 = horizontal, 90 = vertical, 45 = rotated
		if (myXValueOrientation.getSelectedItem().toString().compareTo(
				WidgetResources
						.getString("ChartPropertiesDialog.SelectionHorizontal")) == 0)
		{
			myChart
					.getAxis(2)
					.setValueLabelOrientation(0);
		}
		else if (myXValueOrientation.getSelectedItem().toString().compareTo(
				WidgetResources
						.getString("ChartPropertiesDialog.SelectionVertical")) == 0)
		{
			myChart.getAxis(2)
					.setValueLabelOrientation(90);
		}
		else
		{
			myChart
					.getAxis(2)
					.setValueLabelOrientation(45);
		}

		// Same three-way mapping for the Y axis; any selection other than horizontal or vertical
		// is stored as 45.
		if (myYValueOrientation.getSelectedItem().toString().compareTo(
				WidgetResources
						.getString("ChartPropertiesDialog.SelectionHorizontal")) == 0)
		{
			myChart
					.getAxis(0)
					.setValueLabelOrientation(0);
		}
		else if (myYValueOrientation.getSelectedItem().toString().compareTo(
				WidgetResources
						.getString("ChartPropertiesDialog.SelectionVertical")) == 0)
		{
			myChart.getAxis(0)
					.setValueLabelOrientation(90);
		}
		else
		{
			myChart
					.getAxis(0)
					.setValueLabelOrientation(45);
		}

		// Revalidating and repainting the chart's view makes the applied changes visible at once.
		myChart.getView().revalidate();
		myChart.getView().repaint();

	}

	/**
	 * To fill combo boxes' default values.
	 */
	private void prepareComponents()
	{
		// The item order is relied on by index in loadInitialValues: 0 horizontal, 1 vertical, 2
		// rotated.
		myXValueOrientation.addItem(WidgetResources
				.getString("ChartPropertiesDialog.SelectionHorizontal"));
		myXValueOrientation.addItem(WidgetResources
				.getString("ChartPropertiesDialog.SelectionVertical"));
		myXValueOrientation.addItem(WidgetResources
				.getString("ChartPropertiesDialog.SelectionRotated"));

		myYValueOrientation.addItem(WidgetResources
				.getString("ChartPropertiesDialog.SelectionHorizontal"));
		myYValueOrientation.addItem(WidgetResources
				.getString("ChartPropertiesDialog.SelectionVertical"));
		myYValueOrientation.addItem(WidgetResources
				.getString("ChartPropertiesDialog.SelectionRotated"));

		// The location combo is selected by item string in loadInitialValues and not by index.
		myLegendAreaLocation.addItem(WidgetResources
				.getString("ChartPropertiesDialog.SelectionSouth"));
		myLegendAreaLocation.addItem(WidgetResources
				.getString("ChartPropertiesDialog.SelectionNorth"));
		myLegendAreaLocation.addItem(WidgetResources
				.getString("ChartPropertiesDialog.SelectionEast"));
		myLegendAreaLocation.addItem(WidgetResources
				.getString("ChartPropertiesDialog.SelectionWest"));

		// Index 0 is the top-left corner, which commitModifications maps to true.
		myFirstLegendAreaItemAlign
				.addItem(WidgetResources
						.getString("ChartPropertiesDialog.SelectionTopLeftCorner"));
		myFirstLegendAreaItemAlign
				.addItem(WidgetResources
						.getString("ChartPropertiesDialog.SelectionBottomRightCorner"));

		// Order Both, Horizontal, Vertical, None lines up with the gridvisibility values 0 to 3
		// used on load.
		myPaintGrid.addItem(WidgetResources
				.getString("ChartPropertiesDialog.SelectionBoth"));
		myPaintGrid.addItem(WidgetResources
				.getString("ChartPropertiesDialog.SelectionHorizontal"));
		myPaintGrid.addItem(WidgetResources
				.getString("ChartPropertiesDialog.SelectionVertical"));
		myPaintGrid.addItem(WidgetResources
				.getString("ChartPropertiesDialog.SelectionNone"));

		// All four spinners step by 1. Legend columns holds Integer values 1 to 5 starting at 2.
		// Tick length 0 to 20 starting at 3, marker size 0 to 20 starting at 3 and line width 1
		// to 10 starting at 1 hold Double values.
		myTickMarkLenght.setModel(new SpinnerNumberModel(3.0, 0.0, 20.0, 1.0));

		// Integer arguments make this an Integer model, unlike the three Double spinners.
		myLegendAreaColumns.setModel(new SpinnerNumberModel(2, 1, 5, 1));

		myValueMarkerSize.setModel(new SpinnerNumberModel(3.0, 0.0, 20.0, 1.0));

		myLineWidth.setModel(new SpinnerNumberModel(1.0, 1.0, 10.0, 1.0));
	}

	/**
	 * To load chart current properties from the chart object given to the
	 * dialog's constructor.
	 */
	private void loadInitialValues()
	{
		// A missing background color falls back to white, so the color chooser and Apply always
		// have a color for this key.
		Color myColor = (Color) myChart
				.getProperty("chartbackgroundcolor");

		if (myColor == null)
		{
			myColor = Color.WHITE;
		}

		myChartPropertiesMap.put("chartbackgroundcolor",
				myColor);

		// The axis, highlight and grid colors are stored without any default, so their map entries
		// may be null.
		myColor = (Color) myChart.getProperty("axiscolor");
		myChartPropertiesMap.put("axiscolor", myColor);

		myColor = (Color) myChart
				.getProperty("ChartHighLightColor");

		myChartPropertiesMap.put("ChartHighLightColor", myColor);

		myXAxisLabelField.setText(myChart
				.getAxis(2).getLabel());

		myYAxisLabelField.setText(myChart
				.getAxis(0).getLabel());

		// The chart must hold a Boolean here, because calling booleanValue on a null value would
		// throw; the same holds for "showlegend" and "firstseriesontopleftcorner".
		Boolean objCheck = (Boolean) myChart
				.getProperty("ShowHighLight");

		myShowHighLightedArea.setSelected(objCheck.booleanValue());

		String strToolTip = (String) myChart
				.getProperty("HighLightToolTipKey");
		myHighLightedAreaToolTip.setText(strToolTip);

		Double objLineLength = (Double) myChart
				.getProperty("valuelinelengthkey");
		// The stored tick length must be a Double, since the cast happens before the spinner
		// receives it.
		myTickMarkLenght.setValue(objLineLength);

		objCheck = (Boolean) myChart
				.getProperty("showlegend");
		myShowLegendArea.setSelected(objCheck.booleanValue());

		Integer objLegendColumnCount = (Integer) myChart
				.getProperty("legendboxcolumncount");

		// An absent column count falls back to the default constant from ChartConstants.
		if (objLegendColumnCount == null)
		{
			objLegendColumnCount = ChartConstants.DEFAULT_CHART_LEGEND_BOX_COLUMN_COUNT;
		}

		myLegendAreaColumns.setValue(objLegendColumnCount);

		if (((Boolean) myChart
				.getProperty("firstseriesontopleftcorner"))
				.booleanValue())
		{
			myFirstLegendAreaItemAlign.setSelectedIndex(0);
		}
		else
		{
			myFirstLegendAreaItemAlign.setSelectedIndex(1);
		}

		myColor = (Color) myChart.getProperty("gridcolor");
		myChartPropertiesMap.put("gridcolor", myColor);

		// Any stored value outside 0 to 3 selects Both, so Apply would then write 0.
		Integer objIntegerValue = (Integer) myChart
				.getProperty("gridvisibility");
		switch (objIntegerValue.intValue())
		{
			case 0: // Both lines are drawn
				myPaintGrid.setSelectedIndex(0);
				break;
			case 1: // Only horizontal lines are drawn
				myPaintGrid.setSelectedIndex(1);
				break;
			case 2: // Only vertical lines are drawn
				myPaintGrid.setSelectedIndex(2);
				break;
			case 3: // No grid lines are drawn
				myPaintGrid.setSelectedIndex(3);
				break;
			default:
				myPaintGrid.setSelectedIndex(0);
				break;
		}

		// Orientations other than 0 and 90 show as Rotated. For example, a stored 30 appears as
		// Rotated and is written back as 45 on Apply.
		objIntegerValue = myChart.getAxis(2)
				.getValueLabelOrientation();

		if (objIntegerValue == 0)
		{
			myXValueOrientation.setSelectedIndex(0);
		}
		else if (objIntegerValue == 90)
		{
			myXValueOrientation.setSelectedIndex(1);
		}
		else
		{
			myXValueOrientation.setSelectedIndex(2);
		}

		objIntegerValue = myChart
				.getAxis(0)
				.getValueLabelOrientation();

		if (objIntegerValue == 0)
		{
			myYValueOrientation.setSelectedIndex(0);
		}
		else if (objIntegerValue == 90)
		{
			myYValueOrientation.setSelectedIndex(1);
		}
		else
		{
			myYValueOrientation.setSelectedIndex(2);
		}

		// Selects the entry equal to the stored location string.
		String strLocation = (String) myChart
				.getProperty("Location");
		myLegendAreaLocation.setSelectedItem(strLocation);

		// Only gradient and tooltip states are read per type; the spinners keep their model
		// defaults unless the type is LineGraph.
		String strGraphType = (String) myChart
				.getProperty("GraphType");

		// For the three cascaded and clustered types the gradientpaint property must be present,
		// unlike ColumnGraph and StackedAreaGraph, which check for null first.
		if (strGraphType.compareTo("CascadedAreaGraph") == 0)
		{
			myGradientPaint
					.setSelected(((Boolean) myChart
							.getProperty("gradientpaint"))
							.booleanValue());
		}
		else if (strGraphType
				.compareTo("CascadedColumnGraph") == 0)
		{
			myGradientPaint
					.setSelected(((Boolean) myChart
							.getProperty("gradientpaint"))
							.booleanValue());
		}
		else if (strGraphType
				.compareTo("ClusteredColumnGraph") == 0)
		{
			myGradientPaint
					.setSelected(((Boolean) myChart
							.getProperty("gradientpaint"))
							.booleanValue());
		}
		else if (strGraphType.compareTo("ColumnGraph") == 0)
		{
			if (myChart.getProperty("gradientpaint") != null)
			{
				myGradientPaint
						.setSelected(((Boolean) myChart
								.getProperty("gradientpaint"))
								.booleanValue());
			}
			// Column graphs must hold a Boolean graphtooltip, because it is unboxed without a null
			// check.
			myShowToolTips.setSelected(((Boolean) myChart
					.getProperty("graphtooltip"))
					.booleanValue());
		}
		else if (strGraphType.compareTo("CompositeGraph") == 0)
		{

		}
		else if (strGraphType.compareTo("LineGraph") == 0)
		{
			myShowToolTips.setSelected(((Boolean) myChart
					.getProperty("graphtooltip"))
					.booleanValue());

			// These are converted through toString to the Double type the spinner models hold.
			// commitModifications converts back through toString.
			myLineWidth.setValue(new Double(myChart
					.getProperty("linewidth").toString()));

			// Stored values may be any type whose text parses as a double, such as the Float that
			// commitModifications writes for line width.
			myValueMarkerSize.setValue(new Double(myChart
					.getProperty("valuemarker").toString()));
		}
		else if (strGraphType.compareTo("StackedAreaGraph") == 0)
		{
			if (myChart.getProperty("gradientpaint") != null)
			{
				myGradientPaint
						.setSelected(((Boolean) myChart
								.getProperty("gradientpaint"))
								.booleanValue());
			}
		}
		else if (strGraphType.compareTo("OtherGraphType") == 0)
		{

		}

	}

	/**
	 * Updates the enabled states of the dialog's controls when a control that
	 * the restrictions depend on changes.
	 */
	class NotifyingActionListener implements ActionListener
	{
		/**
		 * Invoked when an action occurs.
		 * 
		 * @param actionEvent
		 *            Action event that causes that we give restrictions like
		 *            disabling some controls in the dialog.
		 */
		public void actionPerformed(ActionEvent actionEvent)
		{
			// Re-evaluates every enabling rule on each change of the grid combo or either check
			// box, regardless of which one fired.
			restrictControllers();
		}
	}

	/**
	 * This is change color action listener. It is called from dialog UI
	 * controls that have change color functionality. This action listener gets
	 * the property key of the color that should be shown to the user and
	 * stores the chosen color under that key.
	 */
	class CustomActionListener implements ActionListener
	{
		/**
		 * Map key, and later chart property key, of the color this button edits.
		 */
		private String key;

		/**
		 * Constructor of the action listener.
		 * 
		 * @param key
		 *            Property key of the color to change.
		 */
		public CustomActionListener(String key)
		{
			this.key = key;
		}

		/**
		 * Invoked when the component has been clicked.
		 * 
		 * @param e
		 *            The action event of supplied color chooser button.
		 */
		public void actionPerformed(ActionEvent e)
		{
			// Current color is shown as selected in the color
			// chooser dialog.
			JColorChooser colorChooser = new JColorChooser((Color) myChartPropertiesMap
					.get(key));

			// The chooser dialog is modal and parented to the chart's view. It starts from the
			// color currently held in the map under this key.
			JDialog colorChooserDialog = JColorChooser
					.createDialog(
							myChart.getView(),
							WidgetResources
									.getString("ChartPropertiesDialog.ColorChooserTitle"),
							true, colorChooser, new ActionListener()
							{ // OK

										public void actionPerformed(ActionEvent e)
										{
											// OK replaces the map entry. The chart itself changes
											// only when Apply is pressed afterwards.
											myChartPropertiesMap.put(key,
													colorChooser.getColor());
										}
									}, new ActionListener()
									{ // Cancel
									// Cancel leaves the map untouched, so the previous color stays
									// in effect.
									public void actionPerformed(ActionEvent e)
										{
										}
									});

			// Because the dialog is modal, this call blocks until OK or Cancel, so the enabling
			// rules below run after the choice is made.
			colorChooserDialog.setVisible(true);
			restrictControllers();

		}
	}
}
