package com.jalsalor.widgets.chart.data;

import com.jalsalor.widgets.chart.ValuePointModel;

import java.awt.Color;

import javax.swing.Icon;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;

/**
 * A named series of x/y pairs with its drawing attributes (color, threshold, value marker type,
 * axis side). Observers (the data set) are told of every change.
 */
public class XYSeries extends Observable {

    private String myName;
    private List<XYPair> myPairs = new ArrayList<XYPair>();
    private Color myColor;
    private Color myThresholdColor;
    private Object myThresholdValue;
    private boolean myUseLeftYAxis = true;
    private int myValueMarkerType;
    private ValuePointModel myValuePointModel;
    private Map<Object, Icon> myCustomMarkers = new HashMap<Object, Icon>();

    /**
     * Creates a series of the x and y values taken pairwise.
     *
     * @throws IllegalArgumentException when the lists differ in size
     */
    public static XYSeries create(String name, Collection<?> xValues, Collection<?> yValues) {
        if (xValues.size() != yValues.size()) {
            throw new IllegalArgumentException("There must an equal number of x and y values!");
        }
        XYSeries series = new XYSeries(name);
        Iterator<?> y = yValues.iterator();
        for (Object x : xValues) {
            series.myPairs.add(new XYPair(x, y.next()));
        }
        return series;
    }

    /**
     * Creates a colored series of the x and y values taken pairwise.
     */
    public static XYSeries create(String name, Color color, Collection<?> xValues, Collection<?> yValues) {
        XYSeries series = create(name, xValues, yValues);
        series.setColor(color);
        return series;
    }

    /**
     * Creates an empty series.
     *
     * @param name the series name, shown in the legend
     */
    public XYSeries(String name) {
        myName = name;
    }

    /** @return the series name */
    public String getName() {
        return myName;
    }

    /** @param name the series name */
    public void setName(String name) {
        myName = name;
        changed();
    }

    /** Appends a pair. */
    public void addXYPair(XYPair pair) {
        myPairs.add(pair);
        changed();
    }

    /** Removes all pairs. */
    public void clear() {
        myPairs.clear();
        changed();
    }

    /** @return a copy of the pairs */
    public List<XYPair> getXYPairs() {
        return new ArrayList<XYPair>(myPairs);
    }

    /** @return the number of pairs */
    public int getXYPairsCount() {
        return myPairs.size();
    }

    /** @return the first pair, or null when empty */
    public XYPair getFirstPair() {
        return myPairs.isEmpty() ? null : myPairs.get(0);
    }

    /** @return the last pair, or null when empty */
    public XYPair getLastPair() {
        return myPairs.isEmpty() ? null : myPairs.get(myPairs.size() - 1);
    }

    /** @return the x values in pair order */
    public List getXValues() {
        List<Object> values = new ArrayList<Object>();
        for (XYPair pair : myPairs) {
            values.add(pair.getX());
        }
        return values;
    }

    /** @return the y values in pair order */
    public List getYValues() {
        List<Object> values = new ArrayList<Object>();
        for (XYPair pair : myPairs) {
            values.add(pair.getY());
        }
        return values;
    }

    /** @return the graph color, or null when the chart picks one */
    public Color getColor() {
        return myColor;
    }

    /** @param color the graph color */
    public void setColor(Color color) {
        myColor = color;
        changed();
    }

    /** @return the color of values over the threshold */
    public Color getThresholdColor() {
        return myThresholdColor;
    }

    /** @param color the color of values over the threshold */
    public void setThresholdColor(Color color) {
        myThresholdColor = color;
        changed();
    }

    /** @return the threshold: one value, an array of one value per pair, or null */
    public Object getThresholdValue() {
        return myThresholdValue;
    }

    /** @param value the threshold: one value or an array of one value per pair */
    public void setThresholdValue(Object value) {
        myThresholdValue = value;
        changed();
    }

    /** @return true when the series is drawn against the left Y axis */
    public boolean getUseLeftYAxis() {
        return myUseLeftYAxis;
    }

    /** @param useLeft true to draw against the left Y axis */
    public void setUseLeftYAxis(boolean useLeft) {
        myUseLeftYAxis = useLeft;
    }

    /** @return the value marker type (0 square, 1 circle, 2 triangle) */
    public int getValueMarkerType() {
        return myValueMarkerType;
    }

    /** @param type the value marker type */
    public void setValueMarkerType(int type) {
        myValueMarkerType = type;
        changed();
    }

    /** @return the model of the static value labels, or null for the chart's */
    public ValuePointModel getValuePointModel() {
        return myValuePointModel;
    }

    /** @param model the model of the static value labels */
    public void setValuePointModel(ValuePointModel model) {
        myValuePointModel = model;
        changed();
    }

    /**
     * @param markers icons drawn instead of the value marker at the y values given as keys
     */
    public void setCustomValueMarkerForSpecValue(Map<Object, Icon> markers) {
        myCustomMarkers = markers == null ? new HashMap<Object, Icon>() : markers;
        changed();
    }

    /** @return the icon drawn at the y value instead of the marker, or null */
    public Icon getCustomValueMarker(Object yValue) {
        return myCustomMarkers.get(yValue);
    }

    private void changed() {
        setChanged();
        notifyObservers();
    }

    @Override
    public String toString() {
        return myName + myPairs;
    }
}
