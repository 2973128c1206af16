/*
 * Holds two marker values that can stand among series values, and the defaults of the chart's
 * named properties. Fields of an interface are implicitly public static final, so each constant is
 * built once and shared by every class that reads it.
 */
package com.jalsalor.widgets.chart;

import com.jalsalor.widgets.chart.renderers.DefaultValuePointRenderer;

import java.awt.Color;
import java.awt.Font;

/**
 * Marker values and the default chart properties.
 */
public interface ChartConstants {

    /** A value that is not known: no marker and no line is drawn for it. */
    Double VALUE_NOT_DEFINED = Double.valueOf(-Double.MAX_VALUE);

    /** A value that is kept out of the chart; sorts last, so axis creation drops it. */
    Double VALUE_NOT_SHOWN = Double.valueOf(Double.MAX_VALUE);

    /**
     * The default fonts use the logical Dialog family, which resolves on every Java platform, and
     * their sizes step down from title to axis label to axis value label.
     */
    Font DEFAUT_CHART_TITLE_FONT = new Font("Dialog", Font.BOLD, 12);
    Font DEFAULT_CHART_AXIS_LABEL_FONT = new Font("Dialog", Font.BOLD, 11);
    Font DEFAULT_CHART_AXIS_VALUE_LABEL_FONT = new Font("Dialog", Font.PLAIN, 10);
    Color DEFAULT_CHART_BACKGROUND_COLOR = Color.WHITE;
    Color DEFAULT_CHART_AXIS_COLOR = Color.BLACK;
    Color DEFAULT_CHART_AXIS_VALUE_LABEL_COLOR = Color.BLACK;
    Color DEFAULT_CHART_AXIS_VALUE_DESCRIPTION_COLOR = Color.DARK_GRAY;
    Color DEFAULT_GRAPH_BORDER_COLOR = Color.GRAY;
    Double DEFAULT_CHART_COLUMN_WIDTH_PCT = Double.valueOf(0.8);
    Double DEFAULT_GRAPH_VALUE_MARKER_SIZE = Double.valueOf(6);
    Double DEFAULT_GRAPH_VALUE_OVER_THRESHOLD_MARKER_SIZE = Double.valueOf(8);
    Color DEFAULT_GRAPH_AREA_GRID_COLOR = new Color(220, 220, 220);
    Boolean DEFAULT_GRAPH_SHOW_VALUE_TOOLTIP = Boolean.TRUE;
    Boolean DEFAULT_GRAPH_SHOW_STATIC_VALUE_POINT_LABEL = Boolean.FALSE;
    /**
     * This one model and this one renderer are built when the interface is first initialized, and
     * every chart that takes these defaults shares them.
     */
    ValuePointModel DEFAULT_GRAPH_STATIC_VALUE_POINT_LABEL_MODEL = new ValuePointModel();
    ValuePointRenderer DEFAULT_GRAPH_STATIC_VALUE_POINT_LABEL_RENDERER = new DefaultValuePointRenderer();
    Boolean DEFAULT_CHART_LONG_VALUE_LINE_FOR_LABEL = Boolean.FALSE;
    Boolean DEFAULT_CHART_SHOW_LEGEND = Boolean.TRUE;
    Boolean DEFAULT_CHART_SHOW_XAXIS = Boolean.TRUE;
    Boolean DEFAULT_CHART_SHOW_LEFT_YAXIS = Boolean.TRUE;
    Boolean DEFAULT_CHART_SHOW_RIGHT_YAXIS = Boolean.TRUE;
    Integer DEFAULT_VALUE_LABEL_ORIENTATION = Integer.valueOf(0);
    Color DEFAULT_GRAPH_BACKGROUND_COLOR = Color.WHITE;
    Boolean DEFAULT_CHART_LEGEND_BOX_FIRST_SERIES_ON_TOP_LEFT_CORNER = Boolean.FALSE;
    Double DEFAULT_GRAPH_AXIS_VALUE_LINE_LENGTH = Double.valueOf(4);
    Boolean DEFAULT_GRAPH_SPACE_ON_HORIZONTAL_AXIS_ENDS = Boolean.TRUE;
    Integer DEFAULT_GRAPH_HORIZONTAL_AXIS_SPACE_AMOUNT = Integer.valueOf(-1);
    /**
     * With this TRUE default, GraphLegendCheckBox keeps the plain check box; only an explicit
     * FALSE swaps in the renderer's legend image.
     */
    Boolean DEFAULT_CHART_LEGEND_BOX_SHOW_CHECKBOX = Boolean.TRUE;
    Float DEFAULT_GRAPH_LINE_WIDTH = Float.valueOf(1f);
    Color DEFAULT_CHART_HIGHLIGHT_COLOR = new Color(255, 255, 180);
    Boolean DEFAULT_CHART_SHOW_HIGHLIGHT = Boolean.FALSE;
    /**
     * This is a primitive int, unlike its boxed neighbours, so it is a compile-time constant that
     * is copied into each class that reads it.
     */
    int DEFAULT_CHART_LEGEND_BOX_COLUMN_COUNT = 4;
    Boolean DEFAULT_CHART_ALLOW_ACCESSORY_MOUSE_FUNCTIONS = Boolean.TRUE;
}
