package com.jalsalor.widgets.chart.impl;

import com.jalsalor.laf.NetLookAndFeel;
import com.jalsalor.widgets.PBorderFactory;
import com.jalsalor.widgets.chart.Axis;
import com.jalsalor.widgets.chart.AxisFactory;
import com.jalsalor.widgets.chart.AxisListener;
import com.jalsalor.widgets.chart.Chart;
import com.jalsalor.widgets.chart.ChartConstants;
import com.jalsalor.widgets.chart.GraphRenderer;
import com.jalsalor.widgets.chart.data.CompositeXYSeries;
import com.jalsalor.widgets.chart.data.DataSetListener;
import com.jalsalor.widgets.chart.data.XYDataSet;
import com.jalsalor.widgets.chart.data.XYPair;
import com.jalsalor.widgets.chart.data.XYSeries;
import com.jalsalor.widgets.labels.PMultiLineLabel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.filechooser.FileFilter;

/**
 * Chart component for drawing graphs based on AxisModels and GraphModels,
 * registering as a listener of its axis models.
 */
public class ChartView extends JPanel implements Chart, AxisListener, PropertyChangeListener, DataSetListener,
		ClipboardOwner, MouseListener {
	private Object myChartTitle;

	private AxisModel myChartXAxisModel;
	private AxisModel myChartYLeftAxisModel;
	private AxisModel myChartYRightAxisModel;

	private List<GraphModel> myGraphModels = new ArrayList<GraphModel>();
	private JPanel myLegendPanel;
	private JPanel myLegendCheckBoxPanel;
	private Border myLegendPanelBorder = PBorderFactory.getBasicNetBorder(Color.lightGray);
	private GraphView myGraphView;
	private JLabel myXAxisLabel;
	private VerticalLabel myYLeftAxisLabel;
	private VerticalLabel myYRightAxisLabel;
	private Map myChartProperties = new HashMap();
	private boolean myAutomaticRepaintEnabled = true;
	private GraphRenderer myCustomRenderer;

	private List myLegendCheckboxes = new ArrayList();

	private XYDataSet myXyDataSet;
	private GraphRenderer myDataSetRenderer;
	private boolean myUseDataSetLeftAxis = true;

	private JPanel myHighLightDescriptionPanel;
	private HighLightColorLabel myHighLightColorLabel;

	private JPopupMenu myAccessoryFunctionsPopupMenu;

	/**
	 * Colour swatch for the highlight legend. It fills the inner area 2 px in from each edge, then
	 * draws a 1 px light grey frame; for example, 30x30 gives a 26x26 fill at (2,2).
	 */
	static class HighLightColorLabel extends JLabel {
		private Color myColor;
		private int myWidth;
		private int myHeight;

		HighLightColorLabel(int width, int height, Color color) {
			myWidth = width;
			myHeight = height;
			myColor = color;
			setPreferredSize(new Dimension(myWidth, myHeight));
		}

		public void setPaintColor(Color color) {
			myColor = color;
		}

		@Override
		public void paint(Graphics g) {
			g.setColor(myColor);
			g.fillRect(2, 2, myWidth - 4, myHeight - 4);
			g.setColor(Color.LIGHT_GRAY);
			g.drawRect(0, 0, myWidth - 1, myHeight - 1);
			// The normal label content is painted last, on top of the swatch.
			super.paint(g);
		}

	}

	/**
	 * Constructs a Chart based on given AxisModels. A chart title can be given
	 * either as a String or a Component object to be inserted the component.
	 *
	 * @param aChartTitle The chart title
	 * @param anXAxisModel The x-axis model
	 * @param aYLeftAxisModel The y-axis model
	 * @param aYRightAxisModel The y-axis for special graphics
	 * @param chartProperties A map containing possible properties of the chart,
	 *        graphs and axes to be drawn
	 */
	public ChartView(Object aChartTitle, AxisModel anXAxisModel, AxisModel aYLeftAxisModel, AxisModel aYRightAxisModel,
			Map chartProperties) {
		super(new GridBagLayout(), true);
		myChartTitle = aChartTitle;
		myChartXAxisModel = anXAxisModel;
		myChartYLeftAxisModel = aYLeftAxisModel;
		myChartYRightAxisModel = aYRightAxisModel;
		myHighLightDescriptionPanel = new JPanel();
		myHighLightDescriptionPanel.setLayout(new GridBagLayout());

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new java.awt.Insets(10, 10, 10, 10);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		// This runs before init(), so the lookup finds no colour yet. buildUI sets the configured
		// colour whenever it adds the highlight panel.
		myHighLightColorLabel = new HighLightColorLabel(30, 30, (Color) getChartProperty("ChartHighLightColor"));
		PMultiLineLabel descriptionLabel = new PMultiLineLabel(
			"Lorem ipsum dolor sit amet, consectetur adipiscing elit. Vestibulum aliquet egestas "
					+ "pulvinar. Morbi ultricies nibh vitae justo vestibulum nec rhoncus nisi volutpat. "
					+ "Aliquam tempor nibh ac nunc ultrices dignissim. Suspendisse sodales felis a erat"
					+ " sodales vel egestas ipsum feugiat.");
		myHighLightColorLabel.setMinimumSize(new Dimension(25, 25));
		myHighLightDescriptionPanel.setBackground(Color.WHITE);
		myHighLightDescriptionPanel.add(myHighLightColorLabel, gridBagConstraints);
		gridBagConstraints.gridx++;
		gridBagConstraints.weightx = 0.9;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

		myHighLightDescriptionPanel.add(descriptionLabel, gridBagConstraints);

		// Defaults go in first so the caller's properties can override them. Both must be in place
		// before buildUI, which reads the background colour, Location and ShowHighLight.
		init();

		if (chartProperties != null) {
			setChartProperties(chartProperties);
		}

		buildUI();

		// Listeners are registered only after the UI exists, because their callbacks rebuild the
		// UI and use myGraphView. clear() removes them again.
		NetLookAndFeel.addPropertyChangeListener(this);

		if (myChartXAxisModel != null) {
			myChartXAxisModel.addAxisModelListener(this);
		}
		if (myChartYLeftAxisModel != null) {
			myChartYLeftAxisModel.addAxisModelListener(this);
		}
		if (myChartYRightAxisModel != null) {
			myChartYRightAxisModel.addAxisModelListener(this);
		}
		addMouseListener(this);
	}

	/**
	 * Constructs a Chart based on given AxisModels. A chart title can be given
	 * either as a String or a Component object to be inserted the component.
	 *
	 * @param aChartTitle The chart title
	 * @param anXAxisModel The x-axis model
	 * @param aYLeftAxisModel The y-axis model
	 * @param aYRightAxisModel The y-axis for special graphics
	 */
	public ChartView(Object aChartTitle, AxisModel anXAxisModel, AxisModel aYLeftAxisModel, AxisModel aYRightAxisModel) {
		this(aChartTitle, anXAxisModel, aYLeftAxisModel, aYRightAxisModel, null);
	}

	/**
	 * Releases reference to all data objects to avoid memory leaks
	 */
	public void destroy() {
		// clear() runs first because it also clears the graph view that is then destroyed.
		clear();
		myGraphView.destroy();
	}

	/**
	 * Rebuilds the left y-axis (type 0) and the x-axis (type 2) from the value type of the first
	 * pair of the first series: Double, Date, Long, or a generic axis. With no series, or an empty
	 * first series, the axes stay as they are. Each setAxis triggers a full rebuild.
	 */
	public void updateAxes(XYDataSet xys) {

		// axis types: 0 = left y-axis, 2 = x-axis
		if (xys.getAllSeries().size() > 0 && ((XYSeries) xys.getAllSeries().get(0)).getXYPairsCount() > 0) {
			XYPair firstValue = (XYPair) ((XYSeries) xys.getAllSeries().get(0)).getXYPairs().get(0);
			if (firstValue != null) {

				if (firstValue.getY() instanceof Double) {
					// The current label text is carried over to the new axis.
					setAxis(AxisFactory.createDoubleAxis(0, myYLeftAxisLabel.getText(),
						xys.getYValues()));
				}
				else if (firstValue.getY() instanceof Date) {
					setAxis(AxisFactory.createDateAxis(0, myYLeftAxisLabel.getText(),
						xys.getYValues()));
				}
				else if (firstValue.getY() instanceof Long) {
					setAxis(AxisFactory.createLongAxis(0, myYLeftAxisLabel.getText(),
						xys.getYValues()));
				}
				else {
					setAxis(AxisFactory.createAxis(0, myYLeftAxisLabel.getText(), xys.getYValues()));
				}

				//Update X-Axis
				if (firstValue.getX() instanceof Double) {
					setAxis(AxisFactory.createDoubleAxis(2, myXAxisLabel.getText(),
						xys.getXValues()));
				}
				else if (firstValue.getX() instanceof Date) {
					setAxis(AxisFactory.createDateAxis(2, myXAxisLabel.getText(), xys.getXValues()));
				}
				else if (firstValue.getX() instanceof Long) {
					setAxis(AxisFactory.createLongAxis(2, myXAxisLabel.getText(), xys.getXValues()));
				}
				else {
					setAxis(AxisFactory.createAxis(2, myXAxisLabel.getText(), xys.getXValues()));
				}
			}
		}
	}

	/**
	 * Set the graph models list to new value.
	 *
	 * @param models List of new graph models
	 */
	public void setGraphModels(List<GraphModel> models) {
		// Detaching from the dataset stops its events from replacing the models given here.
		if (myXyDataSet != null) {
			myXyDataSet.removeDataSetListener(this);
			myXyDataSet = null;
			myDataSetRenderer = null;
		}
		updateGraphModels(models);
	}

	/**
	 * Sets a dataset for the chart. The given renderer is used for all series.
	 *
	 * @param dataSet Dataset containing the XYSeries -objects for the chart
	 * @param defaultLeftSideAxis True if the axis on the left side of the chart is
	 *        to be used by default. False sets the right side to be used by
	 *        default.
	 * @param renderer Default graph renderer.
	 * @param doSubscribeForUpdates true if chart should act on dataset updates.
	 */
	public void setDataSet(XYDataSet dataSet, boolean defaultLeftSideAxis, GraphRenderer renderer,
			boolean doSubscribeForUpdates) {
		// The old dataset is unsubscribed before the new one may subscribe, so events never arrive
		// twice. Each series becomes one model sharing the given renderer.
		if (myXyDataSet != null) {
			myXyDataSet.removeDataSetListener(this);
		}
		Iterator xySeriesIt = dataSet.getAllSeries().iterator();
		List<GraphModel> createdModels = new ArrayList<GraphModel>();
		while (xySeriesIt.hasNext()) {
			XYSeries serie = (XYSeries) xySeriesIt.next();
			createdModels.add(new GraphModel(serie, defaultLeftSideAxis, renderer));
		}
		updateGraphModels(createdModels);
		myXyDataSet = dataSet;
		myDataSetRenderer = renderer;
		myUseDataSetLeftAxis = defaultLeftSideAxis;
		if (doSubscribeForUpdates) {
			myXyDataSet.addDataSetListener(this);
		}
	}

	/**
	 * Sets a dataset for the chart. Only CompositeXYSeries -objects of the
	 * dataset are used, each with its own renderer.
	 *
	 * @param dataSet Dataset containing the CompositeXYSeries -objects for the
	 *        chart
	 * @param defaultLeftSideAxis True if the axis on the left side of the chart is
	 *        to be used by default. False sets the right side to be used by
	 *        default.
	 * @param doSubscribeForUpdates true if chart should act on dataset updates.
	 */
	public void setDataSet(XYDataSet dataSet, boolean defaultLeftSideAxis, boolean doSubscribeForUpdates) {
		if (myXyDataSet != null) {
			myXyDataSet.removeDataSetListener(this);
		}
		// Series that are not CompositeXYSeries are skipped.
		Iterator xySeriesIt = dataSet.getAllSeries().iterator();
		List<GraphModel> createdModels = new ArrayList<GraphModel>();
		while (xySeriesIt.hasNext()) {
			Object obj = xySeriesIt.next();
			if (obj instanceof CompositeXYSeries) {
				CompositeXYSeries serie = (CompositeXYSeries) obj;
				createdModels.add(new GraphModel(serie, defaultLeftSideAxis, serie.getRenderer()));
			}
		}
		updateGraphModels(createdModels);
		myXyDataSet = dataSet;
		myUseDataSetLeftAxis = defaultLeftSideAxis;
		if (doSubscribeForUpdates) {
			myXyDataSet.addDataSetListener(this);
		}
	}

	/**
	 * Add a custom graph model to existing chart.
	 *
	 * @param graphModel Model of graph to be added
	 */
	public void addGraphModel(GraphModel graphModel) {
		// The renderer is initialised before the model reaches the legend or the painter.
		graphModel.getGraphRenderer().init(this);
		myGraphModels.add(graphModel);
		updateLegendCheckBoxes();
		myGraphView.setDirty(true);
		myGraphView.repaint();
	}

	/**
	 * Remove graph model from the chart.
	 *
	 * @param graphModelName Name of the graph to be deleted.
	 */
	public void removeGraphModel(String graphModelName) {
		// Only the first model with a matching name is removed. The break right after remove()
		// keeps the iterator from failing on the modified list. With no match, the legend and
		// graph are still refreshed.
		Iterator graphModelIt = myGraphModels.iterator();
		while (graphModelIt.hasNext()) {
			GraphModel model = (GraphModel) graphModelIt.next();
			if (model.getGraphName().equals(graphModelName)) {
				myGraphModels.remove(model);
				break;
			}
		}
		updateLegendCheckBoxes();
		myGraphView.setDirty(true);
		myGraphView.repaint();
	}

	/**
	 * Set the x-axis model of the chart. If no model is given, the axis label is
	 * cleared.
	 *
	 * @param axis X-axis
	 */
	public void setXAxisModel(AxisModel axis) {
		myChartXAxisModel = axis;
		if (myChartXAxisModel != null) {
			myXAxisLabel.setText(myChartXAxisModel.getLabel());
		}
		else {
			myXAxisLabel.setText("");
		}
		myGraphView.setXAxisModel(myChartXAxisModel);
	}

	/**
	 * Set the left y-axis model of the chart. If no model is given, the axis
	 * label is cleared.
	 *
	 * @param axis Y-axis
	 */
	public void setYLeftAxisModel(AxisModel axis) {
		myChartYLeftAxisModel = axis;
		if (myChartYLeftAxisModel != null) {
			myYLeftAxisLabel.setText(myChartYLeftAxisModel.getLabel());
		}
		else {
			myYLeftAxisLabel.setText("");
		}
		myGraphView.setYLeftAxisModel(myChartYLeftAxisModel);
	}

	/**
	 * Set the right y-axis model of the chart. If no model is given, the axis
	 * label is cleared.
	 *
	 * @param axisModel Y-axis
	 */
	public void setYRightAxisModel(AxisModel axisModel) {
		myChartYRightAxisModel = axisModel;
		if (myChartYRightAxisModel != null) {
			myYRightAxisLabel.setText(myChartYRightAxisModel.getLabel());
		}
		else {
			myYRightAxisLabel.setText("");
		}
		myGraphView.setYRightAxisModel(myChartYRightAxisModel);
	}

	/**
	 * Registers a custom graph renderer.
	 *
	 * @param renderer Custom renderer
	 */
	public void setCustomRenderer(GraphRenderer renderer) {
		myCustomRenderer = renderer;
	}

	/**
	 * Returns currently registered custom renderer for graph
	 *
	 * @return Reference to custom renderer
	 */
	public GraphRenderer getCustomRenderer() {
		return myCustomRenderer;
	}

	/**
	 * Returns a list of current graph models within the chart
	 *
	 * @return List of graph models
	 */
	public List<GraphModel> getGraphModels() {
		// The live list is returned. Changes made through it skip renderer init, the legend
		// refresh and the repaint.
		return myGraphModels;
	}

	/**
	 * Updates the default visual properties for the chart. Each given property
	 * will override default.
	 *
	 * @param properties Map of visual property names and their values
	 */
	public void setChartProperties(Map properties) {
		// Merges into the current map; keys not given keep their values. Nothing is rebuilt here.
		myChartProperties.putAll(properties);
	}

	/**
	 * Returns value of the given visual property
	 *
	 * @param key Name of the visual property
	 * @return Object containing value for property key
	 */
	public Object getChartProperty(Object key) {
		return myChartProperties.get(key);
	}

	/**
	 * Enables/disables graph painting
	 */
	public void setGraphPaintingEnabled(boolean enabled) {
		myGraphView.setGraphPaintingEnabled(enabled);
		if (enabled) {
			// must always repaint once graph painting is enabled
			myGraphView.setDirty(true);
			myGraphView.repaint();
		}
	}

	/**
	 * Updates the editing ability of legend checkboxes
	 *
	 * @param enable true if editing is desired
	 */
	public void setEditingEnabled(boolean enable) {
		// Only GraphLegendCheckBox children are changed.
		Component[] comps = myLegendCheckBoxPanel.getComponents();
		for (int i = 0; i < comps.length; i++) {
			Component comp = myLegendCheckBoxPanel.getComponents()[i];
			if (comp instanceof GraphLegendCheckBox) {
				((GraphLegendCheckBox) comp).setEditingEnabled(enable);
			}
		}
	}

	/**
	 * Defined for GraphLegendCheckBox to notify of mouse click on the checkbox.
	 * Repaints the graph view.
	 */
	public void handleLegendCheckBoxClick() {
		myGraphView.setDirty(true);
		myGraphView.repaint();
	}

	/**
	 * Rebuilds the UI of this Chart. To be used with automatic repaint feature
	 *
	 * @see setAutomaticRepaintEnabled
	 */
	public void rebuildUI() {
		// While automatic repaint is off, calls are dropped, not queued. Enabling it again runs a
		// single rebuild. removeAll() plus buildUI() replace the graph view and axis labels, so
		// references to the old ones go stale.
		if (myAutomaticRepaintEnabled) {
			removeAll();
			buildUI();
			// The legend is refilled after buildUI because buildUI creates new, empty legend
			// panels.
			updateLegendCheckBoxes();
			myGraphView.setDirty(true);
			myGraphView.repaint();
			repaint();
		}
	}

	protected void updateLegendCheckBoxes() {
		// "showlegend" must hold a non-null Boolean because it is unboxed here. With no models the
		// legend is hidden whatever the property says.
		if (myGraphModels.isEmpty() || (Boolean) myChartProperties.get("showlegend") == false) {
			myLegendPanel.setBorder(null);
			myLegendCheckBoxPanel.setVisible(false);
			myLegendPanel.setVisible(false);
		}
		else {
			// The cast assumes the panel holds only legend checkboxes. Each one is destroyed
			// before removeAll() drops it.
			for (int i = 0; i < myLegendCheckBoxPanel.getComponentCount(); i++) {
				((GraphLegendCheckBox) myLegendCheckBoxPanel.getComponent(i)).destroy();
			}
			myLegendCheckBoxPanel.removeAll();
			createLegendCheckBoxes();
			myLegendPanel.setBorder(myLegendPanelBorder);
			myLegendCheckBoxPanel.setVisible(true);
			myLegendPanel.setVisible(true);
			myLegendPanel.revalidate();
			myLegendPanel.repaint();
		}
	}

	/**
	 * The models argument must not be the list returned by getGraphModels(), because clear() would
	 * empty it before addAll copies it.
	 */
	protected void updateGraphModels(List<GraphModel> models) {
		myGraphModels.clear();
		myGraphModels.addAll(models);
		for (int i = 0; i < myGraphModels.size(); i++) {
			myGraphModels.get(i).getGraphRenderer().init(this);
		}
		updateLegendCheckBoxes();
		myGraphView.setDirty(true);
		myGraphView.repaint();
	}

	/**
	 * Default values for every property key; keys are case-sensitive.
	 */
	private void init() {
		myChartProperties.put("titlefont", ChartConstants.DEFAUT_CHART_TITLE_FONT);
		myChartProperties.put("axisfont", ChartConstants.DEFAULT_CHART_AXIS_LABEL_FONT);
		myChartProperties.put("axisvaluefont", ChartConstants.DEFAULT_CHART_AXIS_VALUE_LABEL_FONT);
		myChartProperties.put("chartbackgroundcolor", ChartConstants.DEFAULT_CHART_BACKGROUND_COLOR);
		myChartProperties.put("axiscolor", ChartConstants.DEFAULT_CHART_AXIS_COLOR);
		myChartProperties.put("bordercolor", ChartConstants.DEFAULT_GRAPH_BORDER_COLOR);
		myChartProperties.put("columnwidthpct", ChartConstants.DEFAULT_CHART_COLUMN_WIDTH_PCT);
		myChartProperties.put("valuemarker", ChartConstants.DEFAULT_GRAPH_VALUE_MARKER_SIZE);
		myChartProperties.put("thresholdmarker", ChartConstants.DEFAULT_GRAPH_VALUE_OVER_THRESHOLD_MARKER_SIZE);
		myChartProperties.put("gridcolor", ChartConstants.DEFAULT_GRAPH_AREA_GRID_COLOR);
		myChartProperties.put("graphtooltip", ChartConstants.DEFAULT_GRAPH_SHOW_VALUE_TOOLTIP);
		myChartProperties.put("graphvaluepointlabel", ChartConstants.DEFAULT_GRAPH_SHOW_STATIC_VALUE_POINT_LABEL);
		myChartProperties.put("graphvaluepointlabelmodel", ChartConstants.DEFAULT_GRAPH_STATIC_VALUE_POINT_LABEL_MODEL);
		myChartProperties.put("graphvaluepointlabelrenderer",
			ChartConstants.DEFAULT_GRAPH_STATIC_VALUE_POINT_LABEL_RENDERER);
		myChartProperties.put("longlineforlabel", ChartConstants.DEFAULT_CHART_LONG_VALUE_LINE_FOR_LABEL);
		myChartProperties.put("showlegend", ChartConstants.DEFAULT_CHART_SHOW_LEGEND);
		myChartProperties.put("showxaxis", ChartConstants.DEFAULT_CHART_SHOW_XAXIS);
		myChartProperties.put("showleftyaxis", ChartConstants.DEFAULT_CHART_SHOW_LEFT_YAXIS);
		myChartProperties.put("showrightyaxis", ChartConstants.DEFAULT_CHART_SHOW_RIGHT_YAXIS);
		myChartProperties.put("valuetextalign", ChartConstants.DEFAULT_VALUE_LABEL_ORIENTATION);
		myChartProperties.put("graphbackgroundcolor", ChartConstants.DEFAULT_GRAPH_BACKGROUND_COLOR);
		myChartProperties.put("gridvisibility", 0);
		myChartProperties.put("firstseriesontopleftcorner",
			ChartConstants.DEFAULT_CHART_LEGEND_BOX_FIRST_SERIES_ON_TOP_LEFT_CORNER);
		myChartProperties.put("valuelinelengthkey", ChartConstants.DEFAULT_GRAPH_AXIS_VALUE_LINE_LENGTH);
		myChartProperties.put("spaceonaxisend", ChartConstants.DEFAULT_GRAPH_SPACE_ON_HORIZONTAL_AXIS_ENDS);
		myChartProperties.put("spaceamount", ChartConstants.DEFAULT_GRAPH_HORIZONTAL_AXIS_SPACE_AMOUNT);
		myChartProperties.put("legendboxshowcheckbox", ChartConstants.DEFAULT_CHART_LEGEND_BOX_SHOW_CHECKBOX);
		myChartProperties.put("linewidth", ChartConstants.DEFAULT_GRAPH_LINE_WIDTH);
		myChartProperties.put("Location", "South");
		myChartProperties.put("ChartHighLightColor", ChartConstants.DEFAULT_CHART_HIGHLIGHT_COLOR);
		myChartProperties.put("ShowHighLight", ChartConstants.DEFAULT_CHART_SHOW_HIGHLIGHT);
		myChartProperties.put("HighLightToolTipKey", "Volatile Data");
	}

	private void buildUI() {
		Color backgroundColor = (Color) getChartProperty("chartbackgroundcolor");

		myLegendPanel = new JPanel(new GridBagLayout());
		myLegendPanel.setBackground(backgroundColor);
		myLegendCheckBoxPanel = new JPanel(new GridBagLayout());
		myLegendCheckBoxPanel.setBackground(backgroundColor);
		myLegendPanel.add(myLegendCheckBoxPanel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
			GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(4, 4, 4, 4), 0, 0));

		int yOffset = 0;
		int xOffset = 0;
		// Location must be a non-null String. Any value other than East, West or North puts the
		// legend at the bottom. West shifts every other cell one column right and North shifts
		// them one row down. East (column 3) and South (row 4) need no shift.
		String location = (String) getChartProperty("Location");
		if ("East".compareTo(location) == 0) {
			add(myLegendPanel, new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 12), 0, 0));
		}
		else if ("West".compareTo(location) == 0) {
			add(myLegendPanel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.NONE, new Insets(0, 12, 0, 0), 0, 0));
			xOffset = 1;
		}
		else if ("North".compareTo(location) == 0) {
			add(myLegendPanel, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.NONE, new Insets(12, 0, 0, 0), 0, 0));
			yOffset = 1;
		}
		else {
			add(myLegendPanel, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.NONE, new Insets(0, 0, 12, 0), 0, 0));
		}

		setBackground(backgroundColor);
		// A String title is replaced by a JLabel on the first build. Later rebuilds take the
		// Component branch and reuse that same label, so its text and colour survive rebuilds.
		if (myChartTitle instanceof String) {
			myChartTitle = new JLabel((String) myChartTitle);
			((JLabel) myChartTitle).setForeground(new Color(0, 0, 102));
			// gridwidth 0 is GridBagConstraints.REMAINDER, so the title spans to the end of its
			// row.
			add((JLabel) myChartTitle, new GridBagConstraints(0 + xOffset, 0 + yOffset, 0, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(12, 12, 12, 0), 0, 0));
		}
		else if (myChartTitle instanceof Component) {
			add(((Component) myChartTitle), new GridBagConstraints(0 + xOffset, 0 + yOffset, 0, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(12, 12, 12, 0), 0, 0));
		}
		// ShowHighLight must be a non-null Boolean. The panel is added only when the x-axis has at
		// least one highlighted value.
		if (Boolean.valueOf((Boolean) getChartProperty("ShowHighLight")).booleanValue()) {
			if (myChartXAxisModel != null && myChartXAxisModel.getHighLightedData() != null
					&& myChartXAxisModel.getHighLightedData().size() > 0) {

				Color highLightColor = (Color) getChartProperty("ChartHighLightColor");
				myHighLightColorLabel.setPaintColor(highLightColor);
				add(myHighLightDescriptionPanel, new GridBagConstraints(0 + xOffset, 1 + yOffset, 0, 1, 0.0, 0.0,
					GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 12, 0), 0, 0));
			}
		}
		// A new GraphView is created on every build and the previous one is discarded with
		// removeAll().
		myGraphView = new GraphView(this, myChartXAxisModel, myChartYLeftAxisModel, myChartYRightAxisModel);
		add(myGraphView, new GridBagConstraints(1 + xOffset, 2 + yOffset, 1, 1, 1.0, 1.0,
			GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

		if (myChartYLeftAxisModel != null) {
			myYLeftAxisLabel = new VerticalLabel(myChartYLeftAxisModel.getLabel(), false, this);
		}
		else {
			myYLeftAxisLabel = new VerticalLabel("", false, this);
		}
		myYLeftAxisLabel.setForeground(new Color(0, 0, 102));
		add(myYLeftAxisLabel, new GridBagConstraints(0 + xOffset, 2 + yOffset, 1, 1, 0.0, 1.0, GridBagConstraints.CENTER,
			GridBagConstraints.NONE, new Insets(0, 12, 0, 0), 0, 0));
		if (myChartYRightAxisModel != null) {
			myYRightAxisLabel = new VerticalLabel(myChartYRightAxisModel.getLabel(), false, this);
		}
		else {
			myYRightAxisLabel = new VerticalLabel("", false, this);
		}
		myYRightAxisLabel.setForeground(new Color(0, 0, 102));
		add(myYRightAxisLabel, new GridBagConstraints(2 + xOffset, 2 + yOffset, 1, 1, 0.0, 1.0,
			GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 12), 0, 0));

		if (myChartXAxisModel != null) {
			myXAxisLabel = new JLabel(myChartXAxisModel.getLabel());
		}
		else {
			myXAxisLabel = new JLabel("");
		}
		add(myXAxisLabel, new GridBagConstraints(1 + xOffset, 3 + yOffset, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
			GridBagConstraints.NONE, new Insets(0, 0, 12, 0), 0, 0));
		myXAxisLabel.setForeground(new Color(0, 0, 102));

		updateTitleFonts();
	}

	private void updateTitleFonts() {
		if (myChartTitle instanceof Component) {
			Font titleFont = (Font) getChartProperty("titlefont");
			// The font is always derived from the stored base font, so repeated calls do not add
			// up. For example, a 12 pt base with an increment of 2 gives 14 pt on every call.
			titleFont = titleFont
				.deriveFont((float) (titleFont.getSize() + NetLookAndFeel.getFontSizeIncrement()));
			((Component) myChartTitle).setFont(titleFont);
		}
		Font axesLabelFont = (Font) getChartProperty("axisfont");
		axesLabelFont = axesLabelFont.deriveFont((float) (axesLabelFont.getSize() + NetLookAndFeel
			.getFontSizeIncrement()));

		myXAxisLabel.setFont(axesLabelFont);
		myYLeftAxisLabel.setFont(axesLabelFont);
		myYRightAxisLabel.setFont(axesLabelFont);
	}

	private void createLegendCheckBoxes() {
		GridBagConstraints gridConstraints = new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE, new Insets(0, 0, 0, 4), 0, 0);
		int columnCount = ChartConstants.DEFAULT_CHART_LEGEND_BOX_COLUMN_COUNT;
		if (myChartProperties.get("legendboxcolumncount") != null) {
			columnCount = (Integer) myChartProperties.get("legendboxcolumncount");
		}
		else if (myGraphModels.size() > 8) {
			// With more than 8 models and no explicit count, columns are size/4 + 1, but only up
			// to 4; above that the default stays. For example, 9 models give 3 columns, 12 give 4,
			// and 16 would give 5, so the default is used.
			int newColCount = (myGraphModels.size() / 4) + 1;
			columnCount = (newColCount > 4 ? columnCount : newColCount);
		}

		// When true, the legend shows the models in reverse order. The copy keeps myGraphModels
		// unchanged.
		boolean firstSeriesOnLeft = (Boolean) myChartProperties.get("firstseriesontopleftcorner");
		List reorderedGraphModels = new ArrayList(myGraphModels);
		if (firstSeriesOnLeft) {
			Collections.reverse(reorderedGraphModels);
		}
		myLegendCheckboxes.clear();
		for (int i = 0; i < reorderedGraphModels.size(); i++) {
			GraphModel model = (GraphModel) reorderedGraphModels.get(i);
			GraphLegendCheckBox checkBox = new GraphLegendCheckBox(this, model);
			checkBox.setToolTipText(model.getToolTipText());
			myLegendCheckboxes.add(checkBox);
			myLegendCheckBoxPanel.add(checkBox, gridConstraints);
			gridConstraints.gridx++;
			// gridx already points at the next cell here. If that cell is the last column, it gets
			// no right inset; every other cell keeps a 4 px gap.
			if (gridConstraints.gridx == columnCount - 1) {
				gridConstraints.insets = new Insets(0, 0, 0, 0);
			}
			else {
				gridConstraints.insets = new Insets(0, 0, 0, 4);
			}
			if (gridConstraints.gridx == columnCount) {
				gridConstraints.gridx = 0;
				gridConstraints.gridy++;
			}
		}
	}

	/**
	 * Sets the value for a chart property
	 *
	 * @param aKey The registered name of the property (ex. "chartbackgroundcolor"
	 *        for chart background)
	 * @param aValue Value for the key
	 */
	public void setProperty(String aKey, Object aValue) {
		// Rebuilds only when the value changes. A key with no previous value always rebuilds.
		Object oldValue = myChartProperties.get(aKey);
		if (oldValue == null || !oldValue.equals(aValue)) {
			myChartProperties.put(aKey, aValue);
			rebuildUI();
		}
	}

	/**
	 * Returns the Chart as JComponent object
	 *
	 * @return JComponent that the caller can re-scale given the properties of the
	 *         chart
	 */
	public JPanel getView() {
		return this;
	}

	/**
	 * Returns all the chart properties in a map
	 *
	 * @return Map of chart properties
	 */
	public Map getProperties() {
		// The live map is returned; writes to it take effect only on the next rebuild.
		return myChartProperties;
	}

	/**
	 * Sets the axis for this chart
	 *
	 * @param theAxis Axis of any type
	 */
	public void setAxis(Axis theAxis) {
		// Type 2 is the x-axis, 0 the left y-axis and 1 the right y-axis. Any other type changes
		// nothing but still rebuilds. The axis must be an AxisModel.
		int axisType = theAxis.getType();
		if (axisType == 2) {
			// Assume AxisModel's has same feel
			myChartXAxisModel = (AxisModel) theAxis;
		}
		else if (axisType == 0) {
			// Assume AxisModel's has same feel
			myChartYLeftAxisModel = (AxisModel) theAxis;
		}
		else if (axisType == 1) {
			// Assume AxisModel's has same feel
			myChartYRightAxisModel = (AxisModel) theAxis;
		}
		rebuildUI();
	}

	/**
	 * Returns a property with given name
	 *
	 * @param aName Name of the property
	 * @return Value of the property
	 */
	public Object getProperty(String aName) {
		return getProperties().get(aName);
	}

	/**
	 * Sets the automatic repaint enabled if set to true. When switched from
	 * disabled to enabled, rebuildUI is called immediately.
	 *
	 * @param newRepaintCondition true if rebuildUI should be called automatically
	 */
	public void setAutomaticRepaintEnabled(boolean newRepaintCondition) {
		boolean oldCondition = myAutomaticRepaintEnabled;
		myAutomaticRepaintEnabled = newRepaintCondition;
		if (myAutomaticRepaintEnabled && oldCondition == false) {
			rebuildUI();
		}
	}

	/**
	 * Returns the chart axis of given type
	 *
	 * @param axisType Axis type
	 * @return Axis of given type
	 */
	public Axis getAxis(int axisType) {
		if (axisType == 2) {
			return myChartXAxisModel;
		}
		else if (axisType == 0) {
			return myChartYLeftAxisModel;
		}
		else if (axisType == 1) {
			return myChartYRightAxisModel;
		}
		// An unknown axis type gives null.
		return null;
	}

	/**
	 * Exports the Chart as a PNG Image to be saved on the local disk
	 *
	 * @param absoluteFilePath The absolute file path for where to store the image.
	 *        i.e. "C:/temp/chart01.png"
	 */
	public void exportToPNG(final String absoluteFilePath) {
		// Off the event dispatch thread, the call re-enters itself on that thread and blocks until
		// painting and writing are done. Failures from either path are dropped, so the caller gets
		// no result.
		if (!SwingUtilities.isEventDispatchThread()) {
			try {
				SwingUtilities.invokeAndWait(new Runnable() {
					@Override
					public void run() {
						exportToPNG(absoluteFilePath);
					}
				});
			} catch (Exception foe) {
				// ignored
			}
		}
		else {
			try {
				ImageIO.write((BufferedImage) getImage(), "png", new File(absoluteFilePath));
			} catch (IOException e) {
				// ignored
			}
		}
	}

	/**
	 * Returns the rendered image of current chart
	 *
	 * @return Image of current chart
	 */
	public Image getImage() {
		Dimension actualSize = getSize();
		// if size is 0 then setSize is needed
		if (actualSize.width == 0) {
			actualSize = getPreferredSize();
			setSize(actualSize);
		}
		boolean opaque = isOpaque();
		// The image has no alpha, so the chart is painted opaque to fill the background. The
		// previous setting is restored afterwards.
		setOpaque(true);
		BufferedImage image = new BufferedImage(actualSize.width, actualSize.height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g2D = image.createGraphics();
		g2D.setClip(new Rectangle(0, 0, actualSize.width, actualSize.height));
		paint(g2D);
		g2D.dispose();
		setOpaque(opaque);

		return image;
	}

	/**
	 * Clear all registered values for this chart to release any/all objects
	 */
	public void clear() {
		// After this the chart no longer follows look-and-feel, axis or dataset events.
		myGraphModels.clear();
		for (int i = 0; i < myLegendCheckBoxPanel.getComponentCount(); i++) {
			((GraphLegendCheckBox) myLegendCheckBoxPanel.getComponent(i)).destroy();
		}
		myLegendCheckBoxPanel.removeAll();
		NetLookAndFeel.removePropertyChangeListener(this);
		if (myChartXAxisModel != null) {
			myChartXAxisModel.removeAxisModelListener(this);
		}
		if (myChartYLeftAxisModel != null) {
			myChartYLeftAxisModel.removeAxisModelListener(this);
		}
		if (myChartYRightAxisModel != null) {
			myChartYRightAxisModel.removeAxisModelListener(this);
		}
		if (myXyDataSet != null) {
			myXyDataSet.removeDataSetListener(this);
			myXyDataSet = null;
			myDataSetRenderer = null;
		}
		myGraphView.clear();
	}

	/**
	 * Update the title rendering
	 *
	 * @param newTitle Object to be rendered as title
	 */
	public void setTitle(Object newTitle) {
		myChartTitle = newTitle;
		rebuildUI();
	}

	/**
	 * Listens to NetLookAndFeel font size change events
	 */
	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		// Only font size changes are handled. Fonts are updated in place, without a rebuild.
		if (evt.getPropertyName().equals("fontSizeIncrement")) {
			for (int i = 0; i < myLegendCheckboxes.size(); i++) {
				((GraphLegendCheckBox) myLegendCheckboxes.get(i)).updateLegendTextFont();
			}
			updateTitleFonts();
			myGraphView.updateValueLabelFont();
			myGraphView.setDirty(true);
			myGraphView.repaint();
		}
	}

	// INTERFACE FROM AxisListener

	/**
	 * Called when a registered axis model is updated; rebuilds the UI.
	 */
	@Override
	public void axisUpdated(Axis axis) {
		rebuildUI();
	}

	////////////////////////////////////////////////////////////////////
	// INTERFACE FROM DataSetListener 
	////////////////////////////////////////////////////////////////////
	
	@Override
	public void seriesAdded(XYDataSet dataSet, XYSeries xys) {
		// The axis side comes from the last setDataSet call. A composite series brings its own
		// renderer; others use the dataset renderer.
		if (xys instanceof CompositeXYSeries) {
			addGraphModel(new GraphModel(xys, myUseDataSetLeftAxis, ((CompositeXYSeries) xys).getRenderer()));
		}
		else {
			addGraphModel(new GraphModel(xys, myUseDataSetLeftAxis, myDataSetRenderer));
		}
		updateAxes(dataSet);
	}

	@Override
	public void seriesRemoved(XYDataSet dataSet, XYSeries xys) {
		removeGraphModel(xys.getName());
		updateAxes(dataSet);
	}

	@Override
	public void seriesUpdated(XYDataSet dataSet, XYSeries xys) { // Update Series values and rebuild ui

		// The first model with the series name is replaced at the same index, so the legend order
		// stays. A composite series brings its own renderer; others use the dataset renderer. With
		// no match, nothing is replaced, but the legend and axes are still refreshed.
		GraphModel gm = null;
		for (int i = 0; i < myGraphModels.size(); i++) {
			if (myGraphModels.get(i).getGraphName().equals(xys.getName())) {
				myGraphModels.remove(i);
				if (xys instanceof CompositeXYSeries) {
					gm = new GraphModel(xys, myUseDataSetLeftAxis, ((CompositeXYSeries) xys).getRenderer());
				}
				else {
					gm = new GraphModel(xys, myUseDataSetLeftAxis, myDataSetRenderer);
				}
				myGraphModels.add(i, gm);
				break;
			}
		}
		if (gm != null) { // Ok found something to update
			gm.getGraphRenderer().init(this);
		}
		updateLegendCheckBoxes();
		updateAxes(dataSet);
		myGraphView.setDirty(true);
		myGraphView.repaint();
	}

	public void copyDataToClipboard() {
		String lineSeparator = System.getProperty("line.separator");
		List xys = myXyDataSet.getAllSeries();

		StringBuffer buf = new StringBuffer();
		buf.append(myChartYLeftAxisModel.getLabel() + '\t');

		for (int i = 0; i < xys.size(); i++) {
			buf.append(((XYSeries) xys.get(i)).getName());
			if (i < xys.size() - 1) {
				buf.append('\t');
			}
		}
		buf.append(lineSeparator);

		// Rows are aligned by index, not by x value. The row count comes from the first series,
		// and every series must have at least that many pairs. A dataset, a left y-axis and at
		// least one series are required. For example, series A and B with two pairs give the
		// header "label\tA\tB", then rows like "x0\tA0\tB0".
		for (int j = 0; j < ((XYSeries) xys.get(0)).getXYPairsCount(); j++) {
			for (int i = 0; i < xys.size() + 1; i++) {
				if (i == 0) {
					buf.append(((XYPair) ((XYSeries) myXyDataSet.getAllSeries().get(0)).getXYPairs().get(j)).getX()
						.toString());
				}
				else {
					buf.append(((XYPair) ((XYSeries) myXyDataSet.getAllSeries().get(i - 1)).getXYPairs().get(j)).getY()
						.toString());
				}
				if (i == xys.size()) {
					buf.append(lineSeparator);
				}
				else {
					buf.append('\t');
				}
			}

			StringSelection contents = new StringSelection(buf.toString());
			Toolkit.getDefaultToolkit().getSystemClipboard().setContents(contents, this);
		}
	}

	public void saveDataToFile(String initialFolder) {
		String lineSeparator = System.getProperty("line.separator");
		JFileChooser chooser;
		if (initialFolder == null) {
			chooser = new JFileChooser();
		}
		else {
			chooser = new JFileChooser(initialFolder);
		}
		FileFilter filter = new FileFilter() {
			@Override
			public boolean accept(File f) {
				if (f.isDirectory()) {
					return true;
				}
				String filename = f.getName().toLowerCase();
				return (filename.endsWith(".csv") ? true : false);
			}

			@Override
			public String getDescription() {
				return ".csv files";
			}
		};
		chooser.setFileFilter(filter);
		int returnVal = chooser.showSaveDialog(this);
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			File file = chooser.getSelectedFile();

			//add missing extension
			if (chooser.getFileFilter() == filter && chooser.getSelectedFile().toString().lastIndexOf('.') == -1) {
				file = new File(chooser.getSelectedFile().getPath() + (".csv"));
			}

			//Building a list of distinct x values
			List timeStamps = new Vector();
			for (int i = 0; i < myXyDataSet.getSeriesCount(); i++) {
				List xys = ((XYSeries) myXyDataSet.getAllSeries().get(i)).getXValues();
				for (int j = 0; j < xys.size(); j++) {
					if (!timeStamps.contains(xys.get(j))) {
						timeStamps.add(xys.get(j));
					}
				}
			}

			//2-d array of values	
			Object[][] values = new Object[myXyDataSet.getSeriesCount()][timeStamps.size()];
			for (int j = 0; j < timeStamps.size(); j++) {
				for (int i = 0; i < myXyDataSet.getSeriesCount(); i++) {
					List objectPairs = ((XYSeries) myXyDataSet.getAllSeries().get(i)).getXYPairs();
					for (int k = 0; k < objectPairs.size(); k++) { //find series value for given x value
						// If a series holds the same x more than once, the last matching pair
						// wins. A series with no pair at an x leaves null, which is written as an
						// empty field.
						if (((XYPair) objectPairs.get(k)).getX().equals(timeStamps.get(j))) {
							values[i][j] = ((XYPair) objectPairs.get(k)).getY();
						}
					}
				}
			}

			//Writing data to file
			try {
				// FileWriter uses the platform default encoding. The first header field is the
				// left y-axis label.
				FileWriter fileWriter = new FileWriter(file);

				//writing header row	
				List xys = myXyDataSet.getAllSeries();
				fileWriter.write(myChartYLeftAxisModel.getLabel() + ',');
				for (int i = 0; i < xys.size(); i++) {
					fileWriter.write(((XYSeries) xys.get(i)).getName());
					if (i < xys.size() - 1) {
						fileWriter.write(',');
					}
				}
				fileWriter.write(lineSeparator);

				//writing data rows	
				for (int j = 0; j < timeStamps.size(); j++) {
					for (int i = 0; i < myXyDataSet.getSeriesCount() + 1; i++) {
						if (i == 0) {
							fileWriter.write(timeStamps.get(j).toString());
						}
						else {
							if (values[i - 1][j] != null) {
								fileWriter.write(values[i - 1][j].toString());
							}
						}
						if (i == myXyDataSet.getSeriesCount()) {
							fileWriter.write(lineSeparator);
						}
						else {
							fileWriter.write(',');
						}
					}
				}
				fileWriter.close();
			} catch (IOException err) {
				err.printStackTrace();
			}
		}
	}

	public void saveDataToFile() {
		saveDataToFile(null);
	}

	/**
	 * @see java.awt.datatransfer.ClipboardOwner#lostOwnership(java.awt.datatransfer.Clipboard,
	 *      java.awt.datatransfer.Transferable)
	 */
	@Override
	public void lostOwnership(Clipboard clipboard, Transferable contents) {
		// Do nothing
	}

	/**
	 * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
	 */
	@Override
	public void mouseClicked(MouseEvent e) {
		// Active only when AllowAccessoryMouseFunctions is Boolean.TRUE. The right-click menu is
		// built once and then reused.
		if (Boolean.TRUE.equals(getProperty("AllowAccessoryMouseFunctions"))) {
			if (e.getButton() == MouseEvent.BUTTON3) {
				if (myAccessoryFunctionsPopupMenu == null) {
					myAccessoryFunctionsPopupMenu = new JPopupMenu();
					JMenuItem saveMenuItem = new JMenuItem("Save data to file..");
					JMenuItem copyMenuItem = new JMenuItem("Copy data to clipboard");
					saveMenuItem.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent evt) {
							myAccessoryFunctionsPopupMenu.setVisible(false);
							saveDataToFile();
						}
					});
					copyMenuItem.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent evt) {
							myAccessoryFunctionsPopupMenu.setVisible(false);
							copyDataToClipboard();
						}
					});

					myAccessoryFunctionsPopupMenu.add(saveMenuItem);
					myAccessoryFunctionsPopupMenu.add(copyMenuItem);

					JMenuItem savePNGMenuItem = new JMenuItem("Save chart as png..");
					savePNGMenuItem.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent evt) {
							myAccessoryFunctionsPopupMenu.setVisible(false);
							// No filter or extension is applied; the chosen path is used as it is.
							JFileChooser chooser = new JFileChooser();
							File file = null;
							int returnVal = chooser.showSaveDialog(null);
							if (returnVal == JFileChooser.APPROVE_OPTION) {
								String path = chooser.getSelectedFile().getPath();
								exportToPNG(path);
							}
						}
					});
					myAccessoryFunctionsPopupMenu.add(savePNGMenuItem);
				}

				// The popup has no invoker, so its location is given in screen coordinates: the
				// component's screen origin plus the click offset.
				Point mousePoint = e.getComponent().getLocationOnScreen();
				mousePoint.x += e.getX();
				mousePoint.y += e.getY();

				myAccessoryFunctionsPopupMenu.setLocation(mousePoint);
				myAccessoryFunctionsPopupMenu.setVisible(true);
			}
			else if (myAccessoryFunctionsPopupMenu != null) {
				myAccessoryFunctionsPopupMenu.setVisible(false);
			}
		}
	}

	/**
	 * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
	 */
	@Override
	public void mouseEntered(MouseEvent e) {
		// Do nothing
	}

	/**
	 * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
	 */
	@Override
	public void mouseExited(MouseEvent e) {
		// Do nothing
	}

	/**
	 * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
	 */
	@Override
	public void mousePressed(MouseEvent e) {
		// Do nothing
	}

	/**
	 * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
	 */
	@Override
	public void mouseReleased(MouseEvent e) {
		// Do nothing
	}
}
