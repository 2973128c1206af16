package com.jalsalor.widgets.chart.data;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

/**
 * Data Set for two-dimensional chart models.
 *
 *
 */
public class XYDataSet implements Observer
{
    /**
     * Series stay in insertion order unless sort() is called. Names are unique and non-empty, and
     * no stored series is empty.
     */
    protected List mySeries = new ArrayList();
    protected List<DataSetListener> myListeners = new ArrayList<DataSetListener>();

    protected Comparator mySeriesComparator;

    /**
     * Constructs a new XYData set with the default series comparator.
     */
    public XYDataSet()
    {
        // Default
        setSeriesComparator(new DefaultSeriesComparator());
    }

    /**
     * Constructs a data set containing the specified series.
     */
    public XYDataSet(XYSeries[] series)
    {
        this();

        for (int i = 0; i < series.length; i++)
        {
            add(series[i]);
        }
    }

    /**
     * Adds a series to this data set.
     *
     * @param s The series to add to this data set.
     */
    public void add(XYSeries s)
    {
        // An empty series is dropped before the name check, so it never throws and fires no event.
        if (s.getXYPairsCount() == 0)
        {
            // If this series has no data,
            // don't add it
            return;
        }

        // A null or empty name, or a name already in this set, is rejected before anything is
        // registered.
        if (s.getName() == null || s.getName().length() == 0 ||
            getSeries(s.getName()) != null)
        {
            throw new IllegalArgumentException("A data" +
                                               " set must have NON-EMPTY and UNIQUE name!");
        }

        // Observing the series lets later changes to its pairs reach listeners through update().
        s.addObserver(this);
        mySeries.add(s);
        fireSeriesAdded(s);
    }

    /**
     * Adds each series of the list, as add(XYSeries) does.
     *
     * @param series The series to add to this data set.
     */
    public void addAll(java.util.List<XYSeries> series)
    {
        for (XYSeries s : series)
        {
            add(s);
        }
    }

    /**
     * Removes the series with the specified name from this data set.
     * @param seriesName The name of the series to remove.
     */
    public void remove(String seriesName)
    {
        XYSeries s = null;

        for (int i = 0; i < mySeries.size(); ++i)
        {
            XYSeries series = (XYSeries)mySeries.get(i);

            // Names are unique, so at most one series matches. An unknown name does nothing.
            if (series.getName().equals(seriesName))
            {
                s = series;
                break;
            }
        }

        if (s != null)
        {
            s.deleteObserver(this);
            mySeries.remove(s);
            fireSeriesRemoved(s);
        }

    }

    /**
     * Gets the series in this data set.
     * @return List of all XYSeries in this data set.
     * These get returned in the same order they are placed in this data set.
     */
    public List<XYSeries> getAllSeries()
    {
        // This is the live internal list. Changes made through it skip observer registration and
        // listener events.
        return mySeries;
    }

    /**
     * Gets the number of series in this data set.
     *
     * @return The number of series in this data set.
     */
    public int getSeriesCount()
    {
        return mySeries.size();
    }

    /**
     * Gets the series with the specified name.
     *
     * @param seriesName The name of the desired series.
     * @return The series with the specified name, or null if no
     * series with that name exists within this data set.
     */
    public XYSeries getSeries(String seriesName)
    {
        for (int i = 0; i < mySeries.size(); ++i)
        {
            XYSeries series = (XYSeries)mySeries.get(i);

            if (series.getName().equals(seriesName))
            {
                return series;
            }
        }

        return null;
    }

    /**
     * Gets the list of x points for all series.
     * @return The list of x points.
     */
    public List getXValues()
    {
        // The LinkedHashSet drops duplicates and keeps first-seen order. Series x values {1,2,3}
        // and {2,4} give [1,2,3,4]. Duplicates are decided by equals, so Long 1 and Double 1.0 are
        // both kept.
        Set xPoints = new LinkedHashSet();
        for (int i = 0; i < mySeries.size(); ++i)
        {
            xPoints.addAll(((XYSeries)mySeries.get(i)).getXValues());
        }
        return new ArrayList(xPoints);
    }

    /**
     * Gets the list of y points for all series.
     * @return The list of y points.
     */
    public List getYValues()
    {
        Set yPoints = new LinkedHashSet();
        for (int i = 0; i < mySeries.size(); ++i)
        {
            yPoints.addAll(((XYSeries)mySeries.get(i)).getYValues());
        }
        return new ArrayList(yPoints);
    }

    /**
     * Gets the "default" X axis points for this data set.
     * It will be assumed to be the X-values from the longest series
     *
     * @return The points in the series with the most X-values.
     */
    public List getDefaultXAxisValues()
    {
        int maxXCount = 0;
        // With no series this returns an empty list.
        List xPoints = new ArrayList();

        for (int i = 0; i < mySeries.size(); ++i)
        {
            XYSeries series = (XYSeries)mySeries.get(i);

            // Assume the series with the most points has the X range values
            if (series.getXValues().size() > maxXCount)
            {
                // The size must be strictly greater, so on a tie the earlier series wins.
                maxXCount = series.getXValues().size();
                xPoints = series.getXValues();
            }
        }

        return xPoints;
    }

    /**
     * Gets the "default" Y axis points for this data set.
     * It will be assumed to be the Y-values from the longest series
     *
     * @return The points in the series with the most Y-values.
     */
    public List getDefaultYAxisValues()
    {
        int maxYCount = 0;
        List yPoints = new ArrayList();

        for (int i = 0; i < mySeries.size(); ++i)
        {
            XYSeries series = (XYSeries)mySeries.get(i);

            // Assume the series with the most points has the Y range values
            if (series.getYValues().size() > maxYCount)
            {
                maxYCount = series.getYValues().size();
                yPoints = series.getYValues();
            }
        }

        return yPoints;
    }


    public void removeAll()
    {
        // Observers are detached before the removal events, so a listener that changes a series
        // now gets no seriesUpdated call.
        for (int i = 0; i < mySeries.size(); ++i)
        {
            ((Observable)mySeries.get(i)).deleteObserver(this);
        }

        // The copy keeps the series for the events, because the list is cleared first. Listeners
        // therefore see an already empty set.
        List seriesCopy = new ArrayList();
        seriesCopy.addAll(mySeries);
        mySeries.clear();
        for (int i = 0; i < seriesCopy.size(); ++i)
        {
            fireSeriesRemoved((XYSeries)seriesCopy.get(i));
        }

        seriesCopy.clear();
        seriesCopy = null;
    }


    /**
     * Attempts to add the specified listener to the listener list.
     *
     * @param listen The listener to add to this object's list of listeners.
     */
    public void addDataSetListener(DataSetListener listen)
    {
        myListeners.add(listen);
    }

    /**
     * Removes the specified listener from the list of listeners for this
     * object.
     * @param listen The listener to remove.
     */
    public void removeDataSetListener(DataSetListener listen)
    {
        myListeners.remove(listen);
    }

    /**
     * Sets the color to use when a specified threshold is crossed.
     * This will be ignored if no threshold value is set.
     *
     * @param clr The color to use.
     */
    public void setThresholdColor(Color clr)
    {
        // This reaches only the series in the set now. Series added later keep their own settings.
        for (int i = 0; i < mySeries.size(); ++i)
        {
            ((XYSeries)mySeries.get(i)).setThresholdColor(clr);
        }
    }

    /**
     * Sets the threshold value for the Y axis of this graph.
     *
     @param value The threshold for this graph's Y axis.
     */
    public void setThresholdValue(double value)
    {
        for (int i = 0; i < mySeries.size(); ++i)
        {
            ((XYSeries)mySeries.get(i)).setThresholdValue(new Double(value));
        }
    }

    /**
     * Sorts the underlying dataset of XYSeries. This allows the data
     * to be drawn in a specified order.
     */
    public void sort()
    {
        // This reorders the live list without firing any listener event.
        Collections.sort(mySeries, mySeriesComparator);
    }

    /**
     * Sets the comparator used to sort the underlying series. This allows the the series
     * to be drawn at different times according to the user's discretion.
     * @param comp The comparator to use to sort this data.
     */
    public void setSeriesComparator(Comparator comp)
    {
        mySeriesComparator = comp;
    }

    /**
     * Notifies all DataSetListeners that were created that a series has
     * been added to the data set.
     *
     * @param s The series that was added to this data set.
     */
    protected void fireSeriesAdded(XYSeries s)
    {
        for (int i = 0; i < myListeners.size(); ++i)
        {
            (myListeners.get(i)).seriesAdded(this, s);
        }
    }

    /**
     * Notifies all DataSetListeners that were created that a series has
     * been removed from the data set.
     *
     * @param s The series that was removed from this data set.
     */
    protected void fireSeriesRemoved(XYSeries s)
    {
        for (int i = 0; i < myListeners.size(); ++i)
        {
            (myListeners.get(i)).seriesRemoved(this, s);
        }
    }

    /**
     * This method is called whenever the observed object is changed. An
     * application calls an <tt>Observable</tt> object's
     * <code>notifyObservers</code> method to have all the object's
     * observers notified of the change.
     *
     * @param obs The Observable object that was changed.
     * @param obj Arguments passed to this method.
     */
    public void update(Observable obs, Object obj)
    {
        // Only series added to this set are observed, so the cast holds for them.
        for (int i = 0; i < myListeners.size(); ++i)
        {
            (myListeners.get(i)).seriesUpdated(this, (XYSeries)obs);
        }
    }

    @Override
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("{");
        for(XYSeries xys : (List<XYSeries>) mySeries)
        {
            sb.append(xys).append(",");
        }

        // This drops the trailing comma, so two series print as "{A,B}" and none as "{}".
        if (mySeries.size() > 0)
        {
            sb.deleteCharAt(sb.length() - 1);
        }

        sb.append("}");
        
        return sb.toString();
    }
}
