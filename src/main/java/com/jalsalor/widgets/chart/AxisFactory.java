package com.jalsalor.widgets.chart;

import com.jalsalor.widgets.chart.impl.AxisModel;
import com.jalsalor.widgets.util.SystemUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.swing.text.DateFormatter;
import javax.swing.text.NumberFormatter;

/**
 * Factory methods creating chart axes.
 */
public class AxisFactory
{
    // initialize default settings for axis
    private static final int DEFAULT_VALUE_LABEL_INTERVAL = 1;

    private static final int DEFAULT_VALUE_LABEL_COUNT = 10;

    // extra percentage for axis values
    public static double EXTRA_PERCENTAGE = 10;

    /**
     * Step sizes left by the last calc call for negative and positive values.
     * createNegativePositiveDoubleAxis clears them, then reads them right after computing both
     * sides.
     */
    private static double myNegativeFactor;

    private static double myPositiveFactor;

    // maximum value lines count
    private static final double DEFAULT_MAX_VALUE_LABLES = 20;

    // minimum value lines count
    private static final double DEFAULT_MIN_VALUE_LABLES = 2;

    // defines the maximum digits in fraction part
    // when number format is created for small numbers (< 1)
    private static final int MAX_FRACTION_DIGITS_FOR_SMALL_NUMBERS = 5;

    // defines number format in scientific notation
    // which will be used to get mantissa and power of ten
    // for small numbers (< 1)
    private static NumberFormat DEFAULT_SCIENTIFIC_NOTATION_FORMAT;

    /**
     * This factory method constructs me with the given <code>type</code>, <code>label</code>, and <code>data</code> points.
     * 
     * @param type axis type
     * @param label axis label
     * @param data axis data points
     * @return created axis
     */
    public static Axis createAxis(int type, String label, List<?> data)
    {
        // create axis object with given information!
        AxisModel axis = new AxisModel();
        // The axis keeps the caller's list with one value line per point, so an empty list gives 0
        // lines.
        axis.setValues(data);
        axis.setType(type);
        axis.setLabel(label);
        axis.setValueLabelInterval(DEFAULT_VALUE_LABEL_INTERVAL);
        axis.setValueLineCount(data.size());

        return axis;
    }

    /**
     * This factory method constructs me with the given <code>type</code>, <code>label</code>, and <code>data</code> points. It is
     * assumed double values are always general numbers, not like date or time values.
     * 
     * @param type axis type
     * @param label axis label
     * @param data axis data points
     * @return created axis
     */
    public static Axis createDoubleAxis(int type, String label, List<Double> data)
    {
        if (!checkIsValidDoubleData(data))
        {
            throw new IllegalArgumentException("The data has to contain only Double objects.");
        }

        AxisModel axis = new AxisModel();

        axis.setLabel(label);

        axis.setType(type);

        // sort the data and remove a trailing value that is not shown
        Collections.sort(data);
        // The caller's list is sorted in place and may lose one trailing VALUE_NOT_SHOWN entry. An
        // empty list, or one holding only that marker, fails with IndexOutOfBoundsException here
        // or at the next access.
        if (SystemUtils.isEqual(data.get(data.size() - 1), ChartConstants.VALUE_NOT_SHOWN.doubleValue()))
        {
            data.remove(data.size() - 1);
        }

        // create positive axis based on positive values
        if ((data.get(data.size() - 1) > 0) && (data.get(0) >= 0))
        {
            axis.setMaxValue(new Double(calcDefaultValueAndValueCount(axis, data, true)));
            axis.setMinValue(new Double(0));
        }
        // create negative axis based on negative values
        else if ((data.get(0) < 0) && (data.get(data.size() - 1) <= 0))
        {
            // The calculation returns a magnitude, so it is negated for the minimum.
            axis.setMinValue(new Double(-calcDefaultValueAndValueCount(axis, data, false)));
            axis.setMaxValue(new Double(0));
        }
        // create negative and positive axis to cover data over zero
        else
        {
            // Data crossing zero, and all-zero data, end up here.
            createNegativePositiveDoubleAxis(axis, data);
        }

        // how often to be labeled
        axis.setValueLabelInterval(DEFAULT_VALUE_LABEL_INTERVAL);

        // size of number format depends on size of values for axis
        setDoubleNumberFormatter(axis);

        return axis;
    }

    /**
     * This factory method constructs me with the given <code>type</code>, <code>label</code>, and <code>data</code> points of type
     * long.
     * 
     * @param type axis type
     * @param label axis label
     * @param data axis data points
     * @return created axis
     */
    public static Axis createLongAxis(int type, String label, List<Long> data)
    {

        AxisModel axis = new AxisModel();

        // set label on axis
        axis.setLabel(label);
        // set axis type
        axis.setType(type);
        // sort data
        Collections.sort(data);

        // only axis types 0 and 1 get calculated end values
        if ((type == 0) || (type == 1))
        {
            // create positive axis based on positive values
            if (data.get(0) >= 0)
            {
                axis.setMaxValue(calcDefaultValueAndValueCountLong(axis, data, true));
                axis.setMinValue(0L);
            }
            // create negative axis based on negative values
            else if (data.get(data.size() - 1) < 0)
            {
                axis.setMinValue(calcDefaultValueAndValueCountLong(axis, data, false));
                axis.setMaxValue(0L);
            }
            // complex axis to cover data over zero
            else
            {
                createNegativePositiveLongAxis(axis, data);
            }
        }
        else
        {
            // Other types keep the sorted values instead of end values.
            axis.setValues(data);
        }

        // how often the data line should be labeled
        axis.setValueLabelInterval(DEFAULT_VALUE_LABEL_INTERVAL);

        return axis;
    }

    /**
     * This factory method constructs me with the given <code>type</code>, <code>label</code>, and <code>data</code> points, using a
     * date formatter for the values.
     * 
     * @param type axis type
     * @param label axis label
     * @param data axis data points
     * @return created axis
     */
    public static Axis createDateAxis(int type, String label, List<?> data)
    {
        Axis axis = createAxis(type, label, data);
        // Same one-line-per-value axis as createAxis, formatted as dates.
        axis.setDataFormatter(new DateFormatter());

        return axis;
    }

    private static void createNegativePositiveDoubleAxis(AxisModel axis, List<?> data)
    {

        // Each call also overwrites the line count and one stored factor; the count is set again
        // below.
        myNegativeFactor = myPositiveFactor = 0;
        double endPositiveValue = calcDefaultValueAndValueCount(axis, data, true);
        double endNegativeValue = -calcDefaultValueAndValueCount(axis, data, false);

        Double minValue = null;
        Double maxValue = null;

        // The larger step is shared so both sides of zero use the same spacing.
        double factorForAxisEndValues = myPositiveFactor > myNegativeFactor ? myPositiveFactor : myNegativeFactor;

        // Dual scale when either side exceeds 1 in magnitude; otherwise both sides use the
        // small-value rounding.
        if ((endPositiveValue > 1) || (endNegativeValue < -1)) // create axis
                                                               // with dual
                                                               // scale
        {

            // calculate end values of axis using as a base the common factor for positive and negative values
            minValue = new Double(-calcBigEndValuesUsingPreDefinedFactor(endNegativeValue, factorForAxisEndValues));
            maxValue = new Double(calcBigEndValuesUsingPreDefinedFactor(endPositiveValue, factorForAxisEndValues));

        }
        else
        // create axis with same scale
        {

            // calculate end values using the same common factor for positive and negative values
            minValue = new Double(-calcEndValueForSmallValuesWithPreDefinedFactor(endNegativeValue, factorForAxisEndValues));
            maxValue = new Double(calcEndValueForSmallValuesWithPreDefinedFactor(endPositiveValue, factorForAxisEndValues));
        }

        // set end values on axis
        axis.setMinValue(minValue);
        axis.setMaxValue(maxValue);

        // set value lines count
        // Use "Math.abs()" to avoid a negative line count
        int valueLineCount = (int) Math.abs(-minValue / factorForAxisEndValues + maxValue / factorForAxisEndValues + 1);
        if (valueLineCount > DEFAULT_MAX_VALUE_LABLES)
        {
            valueLineCount = (valueLineCount - 1) / 2 + 1;
        }
        axis.setValueLineCount(valueLineCount);
    }

    private static void createNegativePositiveLongAxis(AxisModel axis, List<?> data)
    {
        long endValue = calcDefaultValueAndValueCountLong(axis, data, true);
        long minNegativeAxisvalue = calcDefaultValueAndValueCountLong(axis, data, false);

        // use the larger absolute end value for both sides of the axis
        long absoluteEndValue = Math.abs(minNegativeAxisvalue);

        // Symmetric about zero using the larger raw magnitude, always with 9 lines. E.g. data -5
        // to 3 gives -5 to 5.
        if (endValue < absoluteEndValue)
        {
            endValue = absoluteEndValue;
        }
        axis.setMinValue(-endValue);
        axis.setMaxValue(endValue);
        // define how many value lines should exist on axis
        axis.setValueLineCount(9);
    }

    private static void setDoubleNumberFormatter(AxisModel axis)
    {
        // The format follows the larger magnitude of the two end values.
        double numberToGetFormat = Math.max((Double) axis.getMaxValue(), Math.abs((Double) axis.getMinValue()));

        NumberFormat numberFormat = null;

        // Ends beyond 1, and NaN, use the locale's default format with at most one fraction digit.
        if (numberToGetFormat > 1 || Double.isNaN(numberToGetFormat))
        {
            numberFormat = NumberFormat.getInstance();

            // show at most one fraction digit
            numberFormat.setMaximumFractionDigits(1);
        }
        // number format for small numbers
        else
        {
            // get power of ten
            double mantissa = getMantissa(numberToGetFormat);
            int powerOfTen = getPowerOfTen(numberToGetFormat);

            // Exponents of magnitude 5 or more use scientific notation instead.
            if (Math.abs(powerOfTen) < MAX_FRACTION_DIGITS_FOR_SMALL_NUMBERS)
            {
                StringBuffer formatBuffer = new StringBuffer();
                formatBuffer.append("0."); //$NON-NLS-1$
                for (int i = 0; i < Math.abs(powerOfTen); i++)
                {
                    formatBuffer.append("0"); //$NON-NLS-1$
                }
                // One extra digit when the mantissa is below 2, and one more when there are over
                // 20 lines. E.g. 0.015 (mantissa 1.5, e -2) gives "0.000", while 0.05 gives
                // "0.00".
                if ((mantissa * 10) < (DEFAULT_MAX_VALUE_LABLES))
                {
                    formatBuffer.append("0"); //$NON-NLS-1$
                }
                if ((axis.getValueLineCount()) > (DEFAULT_MAX_VALUE_LABLES))
                {
                    formatBuffer.append("0"); //$NON-NLS-1$
                }

                numberFormat = new DecimalFormat(formatBuffer.toString());
            }
            else
            {
                // This shared format is non-null here only because getMantissa above initialised
                // it.
                numberFormat = DEFAULT_SCIENTIFIC_NOTATION_FORMAT;
            }
        }

        axis.setDataFormatter(new NumberFormatter(numberFormat));
    }

    private static boolean checkIsValidDoubleData(List<?> data)
    {
        // Null elements fail the check; an empty list passes.
        for (int i = 0; i < data.size(); i++)
        {
            if (!(data.get(i) instanceof Double))
            {
                return false;
            }
        }

        return true;
    }

    private static double calcDefaultValueAndValueCount(Axis axis, List<?> data, boolean isEndValue)
    {
        // The line count is reset to 10 before the big or small path may override it; the result
        // is a magnitude. Exactly 1 takes the small-value path.
        axis.setValueLineCount(DEFAULT_VALUE_LABEL_COUNT);

        double endValue = 0;

        // find the greatest or lowest value of the data,
        // dependent of passed attribute
        if (isEndValue)
        {
            // Relies on the caller having sorted the list ascending.
            endValue = ((Double) data.get(data.size() - 1)).doubleValue();
        }
        else
        {
            endValue = ((Double) data.get(0)).doubleValue();
        }

        // handle value bigger than 1 (one) (e.g. 234.72)
        if (Math.abs(endValue) > 1)
            return calcDefaultMaxValueAndValueCountForBigValues(axis, endValue);

        // handle value smaller than 1 (one) (e.g. 0.45 or 0.00045)
        else
            return calcDefaultMaxValueAndValueCountForSmallValues(axis, endValue);
    }

    private static long calcDefaultValueAndValueCountLong(Axis axis, List<?> data, boolean isEndValue)
    {
        axis.setValueLineCount(DEFAULT_VALUE_LABEL_COUNT);

        long endValue = 0;

        // find the greatest or lowest value of the data,
        // dependent of passed attribute
        if (isEndValue)
        {
            endValue = ((Long) data.get(data.size() - 1)).longValue();
        }
        else
        {
            endValue = ((Long) data.get(0)).longValue();
        }

        // The raw smallest or largest value, sign kept; long axes get no rounding.
        return endValue;
    }

    /**
     * Calculates end values for axis with value count between {@link #DEFAULT_MIN_VALUE_LABLES} and
     * {@link #DEFAULT_MAX_VALUE_LABLES} using predefined division factor. Implemented for values less than 1 (one).
     * 
     * The <code>factorValue</code> is needed to create axis having same scale for negative and positive values.
     * 
     * @param value axis end value to be calculated.
     * @param factorValue it is used as division factor when end values for axis are being calculated.
     * @return the end value for axis when parameters are positive numbers.
     */
    private static double calcEndValueForSmallValuesWithPreDefinedFactor(double value, double factorValue)
    {
        double endValue = Math.abs(value);

        BigDecimal factor = new BigDecimal("1"); //$NON-NLS-1$
        BigDecimal bigEndValue = null;

        // check if we got valid value
        if (!(Double.isNaN(endValue)))
        {
            double mantissa = getMantissa(endValue);
            int powerOfTen = getPowerOfTen(endValue);

            // if factor value is same or bigger than
            // end value of axis, the factor value
            // is used as end value
            if (endValue / factorValue <= 1)
            {
                // When the magnitude fits within one shared step, the step itself is the end.
                return factorValue;
            }

            // axis for small values with same scale
            if ((endValue / factorValue) < 20)
            {
                // E.g. 0.034 with factor 0.01: ratio 3.4, so 10^-3 * ceil(3.5) * 10 = 0.04.
                bigEndValue = factor.movePointRight(powerOfTen - 1).multiply(new BigDecimal(Math.ceil(mantissa + 0.1) * 10));
            }
            // spacing greater than 1x10^e is needed
            else
            {
                // E.g. 0.034 with factor 0.001: ratio 34, so 10^-2 * ceil(3.5) = 0.04.
                bigEndValue = factor.movePointRight(powerOfTen).multiply(new BigDecimal(Math.ceil(mantissa + 0.1)));
            }

        }

        return bigEndValue.doubleValue();
    }

    /**
     * Calculates end value and mantissa value for small values. Implemented generally for negative and positive values.
     * 
     * @param endValue axis end value to be calculated.
     * @param axis the axis for which end values will be calculated.
     * @return end value for axis.
     */
    private static double calcDefaultMaxValueAndValueCountForSmallValues(
            Axis axis, double endValue)
    {

        // Works on the magnitude; the sign only selects which stored factor is updated, and
        // callers negate the result for a minimum.
        boolean isNegative = (endValue < 0);

        // Converting all values to positive values
        // for calculation to keep symmetric view of axis.
        endValue = Math.abs(endValue);

        BigDecimal bigEndValue = null;

        // check if we got valid value
        if (!(Double.isNaN(endValue)))
        {
            BigDecimal factor = new BigDecimal("1"); //$NON-NLS-1$
            BigDecimal divideFactor = null;

            // get power of ten and mantissa values
            double mantissa = getMantissa(endValue);
            int powerOfTen = getPowerOfTen(endValue);

            // spacing of 1x10^e is needed
            divideFactor = new BigDecimal("1").movePointRight(powerOfTen).movePointLeft(1); //$NON-NLS-1$

            // axis for small values with same scale
            if ((endValue / divideFactor.doubleValue()) < 20)
            {
                // Fewer than 20 steps of 10^(e-1): the end is floor((mantissa + 0.1) * 10) such
                // steps. E.g. 0.15 (mantissa 1.5, e -1) gives 16 steps of 0.01, so 0.16 with 17
                // lines. A value of 0 gives 0.1 with 2 lines.
                bigEndValue = factor.movePointRight(powerOfTen - 1).multiply(new BigDecimal(Math.floor((mantissa + 0.1) * 10)));
            }
            // spacing greater than 1x10^e is needed
            else
            {
                // Otherwise the step grows to 10^e and the end rounds up past the whole mantissa,
                // e.g. 0.45 gives 0.5 with step 0.1 and 6 lines.
                divideFactor = divideFactor.movePointRight(1);
                bigEndValue = factor.movePointRight(powerOfTen).multiply(new BigDecimal(
                        Math.floor(mantissa) + 1));
            }

            // set lines on axis
            axis.setValueLineCount(1
                    + (int) Math.round(bigEndValue.doubleValue() / divideFactor.doubleValue()));

            if (isNegative)
            {
                myNegativeFactor = divideFactor.doubleValue();
            }
            else
            {
                myPositiveFactor = divideFactor.doubleValue();
            }
        }

        // there is no end value
        else
        {
            // NaN returns 0, leaving the line count at 10 and both stored factors untouched.
            return 0;
        }

        return bigEndValue.doubleValue();
    }

    /**
     * Gives the mantissa of the double value. e.g. endValue = 0.000045, mantissa=4.5 number formatter formats x in scientifictal
     * notation x.xxxxE-5
     * 
     * @param endValue the initial value.
     * @return the mantissa.
     */
    private static double getMantissa(double endValue)
    {
        if ((new Double(endValue)).isNaN())
        {
            throw new IllegalArgumentException("Can't get mantissa for value 'Double.NaN'");
        }

        initScientificFormatterIfNeeded();

        String dataScientifical = DEFAULT_SCIENTIFIC_NOTATION_FORMAT.format(endValue);
        // The '.' separator lets Double.valueOf parse the mantissa in any locale. "0.0#E0" keeps
        // at most two fraction digits, e.g. 0.000045 formats as 4.5E-5, giving 4.5; a negative
        // input keeps its sign.
        return Double.valueOf(dataScientifical.substring(0, dataScientifical.indexOf("E"))).doubleValue(); //$NON-NLS-1$
    }

    /**
     * Gives power of ten of the double value. e.g. endValue = 0.000045 powerOfTen=-5 number formatter formats x in scientifictal
     * notation x.xxxxE-5
     * 
     * @param endValue the initial value.
     * @return the power or ten of the value.
     */
    private static int getPowerOfTen(double endValue)
    {
        if ((new Double(endValue)).isNaN())
        {
            throw new IllegalArgumentException("Can't get mantissa for value 'Double.NaN'");
        }

        initScientificFormatterIfNeeded();

        String dataScientifical = DEFAULT_SCIENTIFIC_NOTATION_FORMAT.format(endValue);
        int indexOf = dataScientifical.indexOf("E"); //$NON-NLS-1$
        // The exponent after "E", e.g. -5 for 0.000045 and 0 for 0.
        return Integer.valueOf(dataScientifical.substring(indexOf + 1)).intValue();
    }

    /**
     * If needed, initialize the scientific notation decimal format.
     * 
     */
    private static void initScientificFormatterIfNeeded()
    {

        // Created on first use by getMantissa or getPowerOfTen.
        if (DEFAULT_SCIENTIFIC_NOTATION_FORMAT == null)
        {
            DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.ROOT);
            dfs.setDecimalSeparator('.');

            DEFAULT_SCIENTIFIC_NOTATION_FORMAT = new DecimalFormat("0.0#E0", dfs); //$NON-NLS-1$
        }
    }

    /**
     * Calculates the end value for big numbers (bigger than 1) using the given factor.
     * 
     * @param endValue the end value for axis.
     * @param endValueFactor the factor for axis dual view.
     * @return the calculated end value for axis.
     */
    private static double calcBigEndValuesUsingPreDefinedFactor(double endValue, double endValueFactor)
    {
        // Steps up from the floored magnitude one unit at a time until end/factor + 1 is a whole
        // count from 3 to 19, e.g. 234.7 with factor 100 gives 300. After 1000 tries it falls back
        // to floor + 10.
        double startEndValue = Math.floor(Math.abs(endValue));

        double calculatedEndValue = startEndValue;
        int numberOfTries = 0;

        while (numberOfTries < 1000)
        {
            if (isProperAxisEndValue((calculatedEndValue / endValueFactor) + 1.0))
            {
                return calculatedEndValue;
            }
            else
            {
                calculatedEndValue += 1.0;
                numberOfTries++;
            }
        }

        return startEndValue + 10.0;
    }

    /**
     * Calculates end value and value lines for big numbers (bigger than 1). If needed provides extra space for axis.
     * 
     * @param endValue the end value for axis.
     * @param axis the axis for which end values will be calculated.
     * @return the end value for axis.
     */
    private static double calcDefaultMaxValueAndValueCountForBigValues(Axis axis, double endValue)
    {
        boolean isNegative = (endValue < 0);

        double startEndValue = Math.floor(Math.abs(endValue));

        double calculatedEndValue = startEndValue;
        int endValueFactor = 10;

        int numberOfTries = 0;
        boolean isEndValueFound = false;
        while ((numberOfTries < 1000) && !isEndValueFound)
        {
            // The loop does not stop on a match, so the largest qualifying factor and its line
            // count win. E.g. for 234.72, candidates from 234 upward fail until 300. There 300/10
            // + 1 = 31 fails, 300/100 + 1 = 4 passes, and 300/1000 + 1 = 1.3 fails, giving end
            // 300, step 100 and 4 lines.
            while (endValueFactor < 1000000)
            {
                double valueLinesCount = (calculatedEndValue / endValueFactor) + 1.0;
                if (isProperAxisEndValue(valueLinesCount))
                {
                    axis.setValueLineCount((int) valueLinesCount);
                    isEndValueFound = true;
                    if (isNegative)
                    {
                        myNegativeFactor = endValueFactor;
                    }
                    else
                    {
                        myPositiveFactor = endValueFactor;
                    }
                }

                endValueFactor *= 10;
            }

            if (isEndValueFound)
            {
                break;
            }
            else
            {
                calculatedEndValue += 1.0;
                numberOfTries++;
                endValueFactor = 10;
            }
        }

        if (!isEndValueFound)
        {
            // With no match the end is floor + 1, and the line count and stored factor keep their
            // earlier values.
            calculatedEndValue = startEndValue + 1.0;
        }

        return calculatedEndValue;
    }

    /**
     * Assures that the axis end value will be "nice" when end value will fulfill following two conditions:
     * <ul>
     * <li> has no decimal places after separator</li>
     * <li> its value count is more than minimum value lablels {@link #DEFAULT_MIN_VALUE_LABLES} and less than maximum end value
     * lables {@link #DEFAULT_MAX_VALUE_LABLES}</li>
     * </ul>
     * 
     * @param value the double value tested, if it is proper end axis value.
     * @return <code>true</code> if this <code>value</code> could be used as end axis value and <code>false</code> otherwise.
     */
    private static boolean isProperAxisEndValue(double value)
    {
        // Accepts only whole counts strictly between 2 and 20, that is 3 to 19 lines.
        return SystemUtils.isEqual(Math.floor(value) - value, 0.0) && value < DEFAULT_MAX_VALUE_LABLES
                && value > DEFAULT_MIN_VALUE_LABLES;
    }

}
