package com.jalsalor.widgets.chart.impl;

import com.jalsalor.widgets.chart.Axis;
import com.jalsalor.widgets.chart.AxisListener;
import com.jalsalor.widgets.util.SystemUtils;

import java.awt.FontMetrics;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.text.DateFormatter;
import javax.swing.text.InternationalFormatter;
import javax.swing.text.NumberFormatter;

/**
 * Axis model that places values either from an explicit list of predefined values or spread evenly
 * between a Number or Date minimum and maximum. Setting min or max drops the predefined list, and
 * setting the list clears min and max, so only one mode is active at a time. Type 2 is horizontal
 * and 0 vertical; label orientation is 0 or 90.
 */
public class AxisModel implements Axis
{
	
	private String myAxisLabel; 
	private List myAxisValues;
	private Object myMinimumValue;
	private Object myMaximumValue;
	private int myAxisValueLineCount;
	private int myAxisValueLabelInterval;
	private int myValueLabelOrientation;
	private InternationalFormatter myAxisValueFormatter = null;
	private double myRequiredLabelSize = REQUIRED_LABEL_SIZE_NOT_CALCULATED;
	private List<AxisListener> myListeners = new ArrayList<AxisListener>();
	private int myType;
	private List<MissingDataArea> myMissingData;
	private List<HighlightedDataArea> myHighlightedData;
	private Map myValueDescriptions = new HashMap();
	private String myStartDescription;
	private String myEndDescription;
	
	//for block multiple axis listener notifications 
	private boolean myIsUpdatingBlocked = false;
	
	private static final double REQUIRED_LABEL_SIZE_NOT_CALCULATED = -100;
	
	/**
	 * Creates axis model with default orientation, which is horizontal for label and value. 
	 * Axis label, value orientation, values, and value formatter can be set with setter methods.
	 */
	public AxisModel()
	{
		// The field already starts at 0, so this call changes nothing and fires nothing.
		setValueLabelOrientation( 0 );
		myType = 2;
	}
	
	/**
	 * Creates class instance with all main properties for the axis model.
	 * 
	 * 
	 * @param axisLabel
	 * @param horizontal
	 * @param minValue
	 * @param maxValue
	 * @param valueLineCount
	 * @param valueLabelInterval
	 * @param horizontalLabels
	 * @param axisValueFormatter
	 */
	public AxisModel(String axisLabel, boolean horizontal, Object minValue, Object maxValue, int valueLineCount, int valueLabelInterval, boolean horizontalLabels, InternationalFormatter axisValueFormatter)
	{
		// A null min or max throws NullPointerException here. Both must be exactly the same class,
		// so an Integer min with a Long max is rejected.
		if( ! minValue.getClass().equals( maxValue.getClass() ) )
		{
			throw new IllegalArgumentException( "Minimum and maximum values cannot be of different class." );
		}
		
		if( ! (minValue instanceof Number) && ! (minValue instanceof Date) )
		{
			throw new IllegalArgumentException( "Only Number or Date datatypes are supported for minimum and maximum value" );
		}
		
		myMinimumValue = minValue; 
		myMaximumValue = maxValue;
		myAxisLabel = axisLabel;
		myType = horizontal ? 2 : 0;
		myAxisValueLineCount = valueLineCount;
		myAxisValueLabelInterval = valueLabelInterval;
		setValueLabelOrientation( horizontalLabels ? 0 : 90);
		// This constructor bypasses setMaxValue, so no default formatter is chosen and the given
		// one may stay null.
		myAxisValueFormatter = axisValueFormatter;
	}
	
	/**
	 * Creates class instance with pre-defined value labels.
	 * 
	 * @param axisLabel
	 * @param horizontal
	 * @param values
	 * @param valueLabelInterval
	 * @param horizontalLabels
	 * @param axisValueFormatter
	 */
	public AxisModel(String axisLabel, boolean horizontal, List values, int valueLabelInterval, boolean horizontalLabels, InternationalFormatter axisValueFormatter)
	{
		myAxisLabel = axisLabel;
		myType = horizontal ? 2 : 0;
		myAxisValues = values;
		myAxisValueLabelInterval = valueLabelInterval;
		setValueLabelOrientation( horizontalLabels ? 0 : 90);
		myAxisValueFormatter = axisValueFormatter;
	}
	
	/**
	 * @return label of the axis
	 */
	public String getLabel()
	{
		return this.myAxisLabel;
	}
	
	/**
	 * @see Axis#getType()
	 */
	public int getType()
	{
		return this.myType;
	}
	
	/**
	 * @return minimum value of the axis scale
	 */
	public Object getMinValue()
	{
		return this.myMinimumValue;
	}
	
	/**
	 * @return maximum value of the axis scale
	 */
	public Object getMaxValue()
	{
		return this.myMaximumValue;
	}

	/**
	 * @return value line count, 
	 * also known as scale division count, defines the labeling density of the 
	 * axis.
	 */
	public int getValueLineCount()
	{
		// With predefined values, the list size overrides any line count that was set.
		if( myAxisValues != null )
		{
			return myAxisValues.size();
		}
		else
		{
			return myAxisValueLineCount;
		}
	}
	
	/**
	 * @return value label interval, defines the how often the labels are 
	 * drawn on the axis scale. It also means how many value lines are between 
	 * value labels. If value 1 is set, then labels are printed to every single 
	 * value line.
	 */
	public int getValueLabelInterval()
	{
		return this.myAxisValueLabelInterval;
	}
	
	/**
	 * @return orientation of the value label
	 */
	public int getValueLabelOrientation()
	{
		return this.myValueLabelOrientation;
	}
	
	/**
	 * Sets the minimum value of the axis scale. If used, the value count and 
	 * axis scale division is automatically calculated. At least minimum and maximum 
	 * values are required for the axis. The given value must be 
	 * as the same class as the existing class of the minimum and maximum value objects. 
	 * Setting the value to the axis also clears the current value label list. 
	 * So ensure that you set the values as the last one. However if you 
	 * wish to use <code>setValueLineCount()</code> or <code>setValueLabelInteval</code>
	 * methods, do so after you have set minimum and maximum values. Otherwise
	 * set values override those settings.
	 * 
	 * @param minValue new minimum value for the axis. 	
	 */
	public void setMinValue(Object minValue)
	{
		// This is a reference comparison, so an equal but distinct object still counts as a
		// change, clears predefined values and notifies listeners.
		if( this.myMinimumValue != minValue )
		{
			this.myMinimumValue = minValue;
			this.myRequiredLabelSize = REQUIRED_LABEL_SIZE_NOT_CALCULATED;
			
			//reset predefined settings
			this.myAxisValues = null;
			
			fireAxisModelUpdated();
		}
	}
	
	/**
	 * Sets the maximum value of the axis scale. Rest is similar to 
	 * <code>setMinValue</code> method. 
	 * 
	 * @param maxValue new maximum value for the axis.
	 */
	public void setMaxValue(Object maxValue)
	{
		if( this.myMaximumValue != maxValue )
		{
			this.myMaximumValue = maxValue;
			this.myRequiredLabelSize = REQUIRED_LABEL_SIZE_NOT_CALCULATED;
			
			//if the value formatter is not set, designate some default one
			if(myAxisValueFormatter == null)
			{
				if(maxValue instanceof Double)
				{
					myAxisValueFormatter = new NumberFormatter( new DecimalFormat( "0" ) );
				}
				else if(maxValue instanceof Integer)
				{
					myAxisValueFormatter = new NumberFormatter();
				}
				else if(maxValue instanceof Date)
				{
					myAxisValueFormatter = new DateFormatter();
				}
				else if(maxValue instanceof Long)
				{
					myAxisValueFormatter = new NumberFormatter();
				}
			}
			
			//reset predefined settings
			this.myAxisValues = null;
			
			fireAxisModelUpdated();
		}
	}
	

	/**
	 * Sets all pre-defined values to the axis. This must be called after 
	 * minimum and maximum values are set for the axis. This method takes 
	 * only copy from the given values list
	 * 
	 * @param values list of the values, in which each value will be placed.
	 *        There must be at least 2 values in a list so that even distribution is possible.
	 *        Otherwise only first and last value are drawn on the axis.
	 */
	public void setValues(List values)
	{
		// Copies into a fixed-size list, so later changes to the caller's list are not seen. No
		// equality check is made, so this always notifies.
		myAxisValues = Arrays.asList( values.toArray() );
		this.myRequiredLabelSize = REQUIRED_LABEL_SIZE_NOT_CALCULATED;
		
		//clear the previous values
		this.myMinimumValue = null;
		this.myMaximumValue = null;
		
		fireAxisModelUpdated();
	}

	/**
	 * The value line count defines how many lines will be drawn in the axis
	 * scale. This method is not used if predefined values exists.
	 * 
	 * @param valueLineCount new value line count of the axis scale.
	 */
	public void setValueLineCount(int valueLineCount)
	{
		if( this.myAxisValueLineCount != valueLineCount )
		{
			this.myAxisValueLineCount = valueLineCount;
			
			fireAxisModelUpdated();
		}
	}
	
	/**
	 * The value label interval modifies, on how many value lines the labels
	 * are set. So interval 1 means that all value lines have a label to it and
	 * interval 2 only every second value line is labeled. An interval larger
	 * than the line count means that only first and last labels appear.
	 * 
	 * @param valueLabelInterval interval of how often the labels are drawn to axis. 
	 */
	public void setValueLabelInterval(int valueLabelInterval)
	{
		if( this.myAxisValueLabelInterval != valueLabelInterval )
		{
			this.myAxisValueLabelInterval = valueLabelInterval;
			
			fireAxisModelUpdated();
		}
	}
	
	/**
	 * Defines the value label drawing orientation. HORIZONTAL will draw the 
	 * label to value line without rotation. The text will be aligned in the 
	 * center. VERTICAL will rotate the text to the 270 degrees and it will 
	 * be drawn from up to down, as one would turn the head 90 degrees 
	 * counterclockwise.
	 * 
	 * @param orientation value of the orientation by using <code>ChartConstants</code>
	 *        constants: LABEL_ORIENTATION_HORIZONTAL and LABEL_ORIENTATION_VERTICAL.
	 */
	public void setValueLabelOrientation(int orientation)
	{
		if( this.myValueLabelOrientation != orientation )
		{
			this.myValueLabelOrientation = orientation;
			this.myRequiredLabelSize = REQUIRED_LABEL_SIZE_NOT_CALCULATED;
			
			fireAxisModelUpdated();
		}
	}
	
	/**
	 * This returns the axis label value of the given data index. This automatically
	 * calculates the label according to the axis min and max values, initial value
	 * line count and value label interval value. Any value that has no label to it 
	 * is given value null in return. This returns also formatted string by using
	 * the value formatter if such is present, otherwise toString() method is 
	 * used to format the value label.
	 * 
	 * @param index value data index from which to return the label
	 * @return label value to given index
	 */
	public String getAxisValueLabel(int index)
	{
		if( isPlaceForValueLabel( index ) )
		{
			return getValueLabel( index );
		}
		else
		{
			return null;
		}
	}
	
	/**
	 * @return formatter of the values or null if none.
	 */
	public InternationalFormatter getDataFormatter()
	{
		return this.myAxisValueFormatter;
	}
	
	/**
	 * If values are set, this will return the values of the axis
	 */
	public List<?> getValues()
	{
		return myAxisValues;
	}
	
	/**
	 * The value formatter modifies the presentation of the value labels. For example
	 * setting format of double fraction part.
	 * 
	 * @param formatter formatter for the values.	
	 */
	public void setDataFormatter(InternationalFormatter formatter)
	{
		// The cached label size is kept, so widths measured with the old formatter remain until
		// min, max, values or orientation change.
		if( this.myAxisValueFormatter != formatter )
		{
			this.myAxisValueFormatter = formatter;
			fireAxisModelUpdated();
		}
	}
	
	/**
	 * Sets the axis label.
	 * 
	 * @param axisLabel label of the axis 	
	 */
	public void setLabel(String axisLabel)
	{
		if( (this.myAxisLabel == null && axisLabel != null ) || (this.myAxisLabel != null && !this.myAxisLabel.equals( axisLabel )) )
		{
			this.myAxisLabel = axisLabel;
			
			fireAxisModelUpdated();
		}
	}
	
	/**
	 * This will return the maximum label size when value labels are drawn to
	 * axis. For rotated labels it will be the height of the string, otherwise
	 * the width of the widest label. This method is used only internally
	 * but is defined in Axis interface.
	 */
	public double getRequiredAxisValueLabelSize(FontMetrics fontMetrics) 
	{

		// The sentinel is -100, and real widths and heights are never negative, so it cannot
		// collide with a computed size. The result stays cached until min, max, values or
		// orientation reset it.
		if( SystemUtils.isEqual(myRequiredLabelSize, REQUIRED_LABEL_SIZE_NOT_CALCULATED) )
		{	
			//if value labels are rotated (component height is used as width)
			if( myType == 2 && myValueLabelOrientation == 90 )
			{
				myRequiredLabelSize = fontMetrics.getHeight();
			}
			//otherwise it must be max label width 
			else
			{
				//if pre-definded values are used
				if( myAxisValues != null )
				{
					int max = 0;
					for( int iter = 0; iter < myAxisValues.size(); iter++ )
					{
						int current =  getLabelWidth( myAxisValues.get(iter), fontMetrics  );
						
						// The running maximum starts from the -100 sentinel, so the first width
						// always replaces it. An empty list leaves the sentinel in place, so -100
						// is returned and the size is recomputed on the next call.
						if( current > this.myRequiredLabelSize )
						{
							this.myRequiredLabelSize = current;
						}
					}
				}
				else
				{
					// Without predefined values, only the two end labels are measured.
					// Intermediate labels are assumed to be no wider than these.
					int min = getLabelWidth( myMinimumValue, fontMetrics );
					int max = getLabelWidth( myMaximumValue, fontMetrics );
					
					if( min > max )
					{
						myRequiredLabelSize = min;
					}
					else
					{
						myRequiredLabelSize = max;
					}
				}
			}
		}
			
		return myRequiredLabelSize;
	}

	/**
	 * This calculates the position of given value on axis and returns it in 
	 * pixels from the scale starting.
	 * 
	 * @param value value of which position to return
	 * @param axisRealLength lenght of the axis in pixels
	 * @return position in pixels on axis from the start of it.
	 * @exception if the given value cannot be changed to similar type as the
	 * 			  minimum value of the scale.
	 * @exception if this axis contains predefined values and the given 
	 *            value is not part of it.	
	 */
	public double getValuePositionAtAxis(Object value, double axisRealLength)
	{
		if( myAxisValues != null )
		{
			// Matching uses equals(), so the first equal element decides the index.
			int index = myAxisValues.indexOf( value );
		
			if( index != -1 )
			{
				if( myAxisValues.size() == 1 )
				{
					// Predefined values are spaced by index, not by magnitude. For example, a 300
					// px axis with 4 values has 100 px steps, so index 2 is at 200. A single value
					// is always at 0.
					return (axisRealLength/myAxisValues.size())*index;
				}
				else
				{
					return (axisRealLength/(myAxisValues.size()-1))*index;
				}
			}
			else
			{
				throw new IndexOutOfBoundsException( "Value is not found from the axis scale, value: " + value );
			}
		}
		else if( value instanceof Number && myMinimumValue instanceof Number )
		{
			return getNumberPosition( (Number)value, axisRealLength );
		}
		else if( value instanceof Date && myMinimumValue instanceof Date )
		{
			return getDatePosition( (Date)value, axisRealLength );
		}
		
		//if this point is reached then there is something going wrong...
		throw new IllegalArgumentException( "Value is not of same type as the axis scale, value class: " + value.getClass().getName() );
	}
	
	/**
	 * This return the value how may pixels a one value unit on the axis.
	 * The value unit may be something like month, day, or 5. 
	 *
	 * @param axisRealLength how long is the axis in pixels without the axis arrow
	 * @return pixel count that is used to scale one value unit to axis
	 */
	public double getPixelsPerValueUnit(double axisRealLength)
	{
		Object min;
		Object max;
		
		//if predefined values exists
		if( myAxisValues != null && myAxisValues.size() > 0 )
		{
			min = myAxisValues.get( 0 );
			max = myAxisValues.get( myAxisValues.size()-1 );
		}
		else
		{
			min = myMinimumValue;
			max = myMaximumValue;
		}
		
		if(min == null || max == null)
		{
			throw new IllegalStateException( "Cannot calculate pixels per unit rate due to incompatible axis value data" );
		}
		
		if( min instanceof Number && max instanceof Number )
		{
			Number minNr = (Number)min;
			Number maxNr = (Number)max;
			
			// Example: a 400 px axis from 0 to 200 gives 2 px per unit. Equal ends divide by zero
			// and give Infinity, not an exception.
			return axisRealLength/(maxNr.doubleValue()-minNr.doubleValue());
		}
		else if( min instanceof Date && max instanceof Date )
		{
			Date minDate = (Date)min;
			Date maxDate = (Date)max;
			
			// The unit is one millisecond. The long difference is widened to double, so equal
			// dates also give Infinity.
			return axisRealLength/(maxDate.getTime()-minDate.getTime());
		}
		else
		{
			throw new IllegalStateException( "Cannot calculate pixels per unit rate due to incompatible axis value data" );
		}
	}

	/**
	 * @return <code>true</code> if predefined values are used, so the value
	 *         line density is constant for the whole axis
	 */
	public boolean isConstantLineDensity()
	{
		return myAxisValues != null;
	}
	
	/**
	 * Sets the type of the axis. Can be either horizontal or vertical
	 * 
	 * @param type
	 */
	public void setType( int type )
	{
		// No notification is sent and the cached label size is not reset.
		this.myType = type;
	}
	
	/**
	 * Sets the description of the start value of the axis. This is 
	 * an optional way to create some descriptions to axis scale.
	 * 
	 * @param description description of the start value
	 */
	public void setStartDescription( String description )
	{
		this.myStartDescription = description;
	}
	
	public String getStartDescription()
	{
		return this.myStartDescription;
	}
	
	/**
	 * Sets the description of the end value of the axis. This is 
	 * an optional way to create some descriptions to axis scale.
	 * 
	 * @param description description of the end value
	 */
	public void setEndDescription( String description )
	{
		this.myEndDescription = description;
	}
	
	public String getEndDescription()
	{
		return this.myEndDescription;
	}
	
	/**
	 * Sets the description of the value of the axis. This is 
	 * an optional way to create some descriptions to axis scale.
	 * With this method the description is set according that which actual value it belongs.
	 * 
	 * @param value the data value to which the description belongs
	 * @param description String for drawing
	 */
	public void setValueDescription( Object value, String description )
	{
		//searches the actual value from the list and sets the description according to index
		if( myAxisValues != null )
		{
			// Every equal element receives the description, and listeners are notified once per
			// match. Without predefined values, nothing is stored or fired.
			for( int iter = 0; iter < myAxisValues.size(); iter++ )
			{
				if( myAxisValues.get( iter ).equals( value ) )
				{
					setValueDescription( iter, description );
				}
			}
		} 
		
	}
	
	/**
	 * Sets the description of the value of the axis. This is 
	 * an optional way to create some descriptions to axis scale.
	 * The index must not be larger than the axis position list.
	 * 
	 * @param valueRunNumber run number in the list of axis values
	 * @param description String for drawing
	 */
	public void setValueDescription( int valueRunNumber, String description )
	{
		//note that it is valid if the value does not exist in the list
		if(myAxisValues != null && valueRunNumber < myAxisValues.size())
		{
			myValueDescriptions.put( valueRunNumber, description );
		}
		
		fireAxisModelUpdated();
	}
	
	/**
	 * Returns the description of the axis for position number value
	 * 
	 * @param valueRunNumber number of the position in the list of axis values
	 * @return description string of the axis or null if not set
	 */
	protected String getValueDescription( int valueRunNumber )
	{
		if(myValueDescriptions != null)
		{
			return (String)myValueDescriptions.get( valueRunNumber );
		}
		
		return null;
	}
	
	/**
	 * Adds new axis listener to the axis
	 */
	public void addAxisModelListener(AxisListener listener)
	{
		myListeners.add( listener );
	}
	
	/**
	 * Marks data in series which has no data to be drawn
	 * 
	 * @param dataStart beginning of the missing data area
	 * @param dataEnd end of the missing data area
	 * 
	 */
	public void markMissingData( Object dataStart, Object dataEnd )
	{
		// Created lazily, so getMissingData returns null until the first area is marked.
		if(myMissingData == null)
		{
			myMissingData = new ArrayList<MissingDataArea>();
		}
		myMissingData.add( new MissingDataArea( dataStart, dataEnd ) );
		fireAxisModelUpdated();
	}
	
	/**
	 * Marks data in series which has no data to be drawn. There can be message
	 * that is wanted to draw to that missing data area.
	 * 
	 * @param dataStart beginning of the missing data area
	 * @param dataEnd end of the missing data area
	 * @param text String to be drawn to the missing data area. Note that it does not
	 * 			   place the text drawing but draws the text to place it belongs.
	 */
	public void markMissingData( Object dataStart, Object dataEnd, String text )
	{
		if(myMissingData == null)
		{
			myMissingData = new ArrayList<MissingDataArea>();
		}
		myMissingData.add( new MissingDataArea( dataStart, dataEnd, text ) );
		fireAxisModelUpdated();
	}
	
	/**
	 * Marks highlighted data area in series.
	 * 
	 * @param dataStart beginning of the highlighted data area
	 * @param dataEnd end of the highlighted data area
	 * 
	 */
	public void markHighlightedData( Object dataStart, Object dataEnd )
	{
		// Created lazily, so getHighLightedData returns null until the first area is marked.
		if(myHighlightedData == null)
		{
			myHighlightedData = new ArrayList<HighlightedDataArea>();
		}
		myHighlightedData.add( new HighlightedDataArea( dataStart, dataEnd ) );
		fireAxisModelUpdated();
	}
	
	protected List<MissingDataArea> getMissingData()
	{
		return this.myMissingData;
	}
	
	/**
	 * Removes axis from listener list so after removal it is not
	 * called when axis is changed
	 */
	public void removeAxisModelListener(AxisListener listener)
	{
		myListeners.remove( listener );
	}
	
	/**
	 * When this is called true, then all axis listener updates are blocked
	 * until this method is called with value false. By default it is false.
	 * 
	 * @param block True to block updates. False to let them automatically happen.
	 */
	public void blockListenerUpdates(boolean block)
	{
		// Notifications raised while blocked are discarded, not queued. Unblocking does not replay
		// them.
		myIsUpdatingBlocked = block;
	}
	
	/**
	 * This returns the label for the given value run number 
	 * 
	 * @param valueRunNumber in which place of the values the 
	 *        requested value is placed
	 */
	private String getValueLabel(int valueRunNumber)
	{
		Object value = null;
		
		//if pre-defined values exists
		if( myAxisValues != null )
		{	
			value = myAxisValues.get( valueRunNumber );
		}
		else if( myMaximumValue instanceof Number && myMinimumValue instanceof Number )
		{	
			value = getLabelForNumber( valueRunNumber );
		}
		else if( myMaximumValue instanceof Date && myMinimumValue instanceof Date )
		{
			value = getLabelForDate( valueRunNumber );
		}
		else
		{
			// Reached for mixed or unsupported types. With a null min or max, building this
			// message throws NullPointerException instead.
			throw new IllegalArgumentException( "Datatypes of minimum and maximum value do not match or datatypes are not supported, " +
													 "minimum value class: " + myMinimumValue.getClass().getName() + " ," +
													 "maximum value class: " + myMaximumValue.getClass().getName() );
		}
		
		if(myAxisValueFormatter != null)
		{	
			return getFormattedValueLabel( value );
		}
		else
		{
			return value.toString();
		}
	}
	
	/**
	 * This returns the width in pixels of the given string
	 * 
	 * @param labelText the text of which width is required
	 * @param fontMetrics font metrichs of the string font
	 * @return text width in pixels
	 */
	private int getLabelWidth(Object labelText, FontMetrics fontMetrics )
	{
		int temp = 0;
		
		try
		{
			//try to use formatter always first
			if(this.myAxisValueFormatter != null)
			{
				// The formatter is tried first so that the measured width matches the drawn text.
				// A ParseException falls back to the raw toString().
				temp = fontMetrics.stringWidth(this.myAxisValueFormatter.valueToString( labelText ));
			}
			else
			{
				temp = fontMetrics.stringWidth(labelText.toString());
			}
		}
		catch (ParseException e)
		{
			//fallback when the formatter fails
			temp = fontMetrics.stringWidth(labelText.toString());
		}
		
		return temp;
	}
	
	/**
	 * This calculates the label for number value for the 
	 * given value selector number.
	 * 
	 * @param valueRunNumber value number in the list of values
	 */
	private Object getLabelForNumber(int valueRunNumber)
	{
		Object labelValue = null;
		
		Number minNr = (Number)myMinimumValue;
		Number maxNr = (Number)myMaximumValue;
		
		//if this is the smallest value
		if(valueRunNumber == 0) 
		{	
			labelValue = minNr;	
		}
		else
		{
			// Example: min 0, max 100, 5 lines gives a step of 100/4=25, so index 3 is 75.0.
			double diff = ((maxNr.doubleValue()-minNr.doubleValue())/(double)(myAxisValueLineCount-1));
			diff = diff*valueRunNumber;
			
			//axis values must have equal data type as start value
			if(myMinimumValue instanceof Long && myMaximumValue instanceof Long)
			{
				// The fraction is cut before adding, so min 0L, max 10L, 4 lines at index 2 gives
				// (long)6.67 = 6.
				labelValue = new Long(minNr.longValue()+(long)diff);
			}
			else
			{
				labelValue = new Double(minNr.doubleValue()+diff);
			}
		}
		
		return labelValue;
	}
	
	/**
	 * This calculates the label for Date value for the 
	 * given value row number.
	 * 
	 * @param valueRunNumber row in the list of values
	 */
	private Object getLabelForDate(int valueRunNumber)
	{
		Object labelValue = null;
		
		Date minDate = (Date)myMinimumValue;
		Date maxDate = (Date)myMaximumValue;
		
		//if this is the smallest value
		if(valueRunNumber== 0) 
		{	
			labelValue = minDate;	
		}
		else
		{
			//whole milliseconds per value line
			labelValue = new Date( (maxDate.getTime()-minDate.getTime())/(myAxisValueLineCount-1)*valueRunNumber + minDate.getTime() );
		}
		
		return labelValue;
	}
	
	/**
	 * Formats the value to string and returns it. 
	 * 
	 * @param value value of which the label is formatted
	 * @return formatted string
	 */
	private String getFormattedValueLabel(Object value) 
	{
		String valueLabel = null;
		
		//TODO : ensure this works ok with different datatypes
		//if value is 0.0 then the formatter might print not wanted format
		//so in the case of 0.0 return normal 0
		if(value instanceof Number && SystemUtils.isEqual( ((Number)value).doubleValue() , 0.0 ) )
		{
			return "0";
		}
		
		try
		{
			Object valueobj = null;

			valueLabel = myAxisValueFormatter.valueToString( value );
		}
		catch (Throwable e)
		{
			valueLabel = value.toString();
		}
		
		return valueLabel;
	}
	
	/**
	 * Calculates the position in pixels of the given number from the start of the axis.
	 */
	private double getNumberPosition(Number value, double axisRealLength)
	{
		double valuePosition = 0;
		
		Number minNr = (Number)myMinimumValue;
		
		double valuePreDivision = value.doubleValue() - minNr.doubleValue();

		// A value equal to the minimum returns 0 without calling getPixelsPerValueUnit, so equal
		// min and max cannot turn it into 0*Infinity = NaN.
		if(!SystemUtils.isEqual( valuePreDivision, 0 ))
		{	
			valuePosition = valuePreDivision * getPixelsPerValueUnit( axisRealLength ); 
		}
		
		return valuePosition;
	}
	
	/**
	 * Calculates the position in pixels of the given date from the start of the axis.
	 */
	private double getDatePosition(Date value, double axisRealLength)
	{
		double valuePosition = 0;
		
		Date minNr = (Date)myMinimumValue;
		
		double valuePreDivision = (double)(value.getTime() - minNr.getTime());
		
		// Same short-circuit as the number case: a date at the minimum is position 0 even when the
		// span is zero.
		if(!SystemUtils.isEqual( valuePreDivision, 0 ))
		{	
			valuePosition = valuePreDivision * getPixelsPerValueUnit( axisRealLength ); 
		}
		
		return valuePosition;
	}
	
	/**
	 * Checks if the given value label has free place from which it can be 
	 * drawn to axis.
	 * 
	 * @param valueRunNumber in which place of the values the requested value is placed
	 */
	private boolean isPlaceForValueLabel(int valueRunNumber)
	{
		boolean isFree = false;
		
		int maxValue = 0;
		if (myAxisValues != null)
			maxValue = myAxisValues.size();
		else
			maxValue = myAxisValueLineCount;
		
		//labels are always placed to both ends
		if(valueRunNumber == 0 || valueRunNumber == (maxValue - 1) )
		{
			isFree = true;
		}
		else
		{	
			//if modulus operation for value label count is 0 then take it and check also that 
			//over place is left for end label. if the last label to stand in line with end label
			//then return false (there cannot be two side by side) 
			if( (valueRunNumber % this.myAxisValueLabelInterval) == 0  
					&& (maxValue - valueRunNumber) >= this.myAxisValueLabelInterval)
			{
				isFree = true;
			}
		}
		
		return isFree;
	}
	
	/**
	 * Notifies all axis listeners about update of the axis
	 */
	private void fireAxisModelUpdated()
	{
		if(!myIsUpdatingBlocked)
		{
			// The list is walked by index, so listeners added during notification are reached in
			// the same pass.
			for(int iter = 0; iter < myListeners.size(); iter++)
			{
				myListeners.get( iter ).axisUpdated( this );
			}
		}
	}

	public List<HighlightedDataArea> getHighLightedData()
	{
		return this.myHighlightedData;
	}
	
	/**
	 * Start and end values of a highlighted range. They are stored as given, without any type or
	 * order check.
	 */
	public static class HighlightedDataArea
	{
		private Object startObj;
		private Object endObj;
		
		public HighlightedDataArea( Object startValue, Object endValue )
		{
			setStartObj( startValue );
			setEndObj( endValue );
		}
		
		public void setStartObj( Object startObj )
		{
			this.startObj = startObj;
		}
		
		public Object getStartObj()
		{
			return this.startObj;
		}
		
		public void setEndObj( Object endObj )
		{
			this.endObj = endObj;
		}
		
		public Object getEndObj()
		{
			return this.endObj;
		}
	}
	
	/**
	 * Start and end of a range with no data, plus optional text drawn inside it. The text is null
	 * when the two-argument constructor is used.
	 */
	public static class MissingDataArea
	{
		Object myStart;
		Object myEnd;
		String myText;
		
		public MissingDataArea( Object start, Object end )
		{
			this.myStart = start;
			this.myEnd = end;
		}
		
		public MissingDataArea( Object start, Object end, String text )
		{
			this.myStart = start;
			this.myEnd = end;
			this.myText = text;
		}
		
		public Object getStart()
		{
			return this.myStart;
		}
		
		public Object getEnd()
		{
			return this.myEnd;
		}
		
		public String getText()
		{
			return this.myText;
		}
	}
	
}
