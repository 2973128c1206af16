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
 * This class provides factory methods for axis creation.
 */
public class AxisFactory
{

    private static final int DEFAULT_VALUE_LABEL_INTERVAL = 1;
    private static final int DEFAULT_VALUE_LABEL_COUNT = 10;

    public static double EXTRA_PERCENTAGE = 10;

    /**
     * Set as a side effect of the end-value helpers, which record the step size of the last
     * negative or positive end computed. createNegativePositiveDoubleAxis clears them, then reads
     * them right after its two calculations.
     */
    private static double myNegativeFactor;
    private static double myPositiveFactor;

    private static final double DEFAULT_MAX_VALUE_LABLES = 20;
    private static final double DEFAULT_MIN_VALUE_LABLES = 2;

    private static final int MAX_FRACTION_DIGITS_FOR_SMALL_NUMBERS = 5;
    private static NumberFormat DEFAULT_SCIENTIFIC_NOTATION_FORMAT;

    /**
     * Creates a common axis with or without a label. This method can be used
     * with all types of data. The axis values are the provided values.
     *
     * @param type the axis type.
     * @param label the axis label's value.
     * @param data array of values.
     *
     */
    public static Axis createAxis( int type, String label, List<?> data ){
        AxisModel axis = new AxisModel();
        axis.setValues( data );
        axis.setType( type );
        axis.setLabel( label );
        axis.setValueLabelInterval( DEFAULT_VALUE_LABEL_INTERVAL );
        // One value line per supplied value.
        axis.setValueLineCount( data.size() );
        return (Axis) axis;
    }

    /**
     * Creates an axis for Double or Float values.
     * 
     * @param type the axis type.
     * @param label the axis label's value.
     * @param data array of values.
     *
     */
    public static Axis createDoubleAxis( int type, String label, List data ){
        if ( !checkIsValidDoubleData( data ))
            throw new IllegalArgumentException( "The data has to contain only Double or Float objects." );
        AxisModel axis = new AxisModel();
        axis.setLabel( label );
        axis.setType( type );

        // Sorts the caller's list in place so that index 0 holds the minimum and the last index
        // the maximum. An empty list passes the type check but fails at the first get with
        // IndexOutOfBoundsException.
        Collections.sort( data );

        double max = Double.parseDouble( data.get( data.size() -1 ).toString() );
        // Only the last element is dropped, so at most one VALUE_NOT_SHOWN marker is excluded, and
        // the caller's list changes. A list holding only the marker then fails at the next get.
        if ( SystemUtils.isEqual( max, ChartConstants.VALUE_NOT_SHOWN.doubleValue()))
            data.remove( data.size() -1 );

        // Non-negative data with a positive maximum spans 0..end, and non-positive data with a
        // negative minimum spans -end..0. Mixed data and all-zero data take the symmetric-factor
        // path.
        if ( Double.parseDouble( data.get( data.size() -1 ).toString() ) > 0 && Double.parseDouble( data.get( 0 ).toString() ) >= 0 ){
            // The helper also resets the value line count and records this side's step factor.
            axis.setMaxValue( new Double( calcDefaultValueAndValueCount( axis, data, true )));
            axis.setMinValue( new Double( 0.0 ));
        } else if ( Double.parseDouble( data.get( 0 ).toString() ) < 0 && Double.parseDouble( data.get( data.size() -1 ).toString() ) <= 0){
            // The helper returns a magnitude, hence the negation.
            axis.setMinValue( new Double( -calcDefaultValueAndValueCount( axis, data, false )));
            axis.setMaxValue( new Double( 0.0 ));
        } else{
            createNegativePositiveDoubleAxis( axis, data );
        }

        axis.setValueLabelInterval( DEFAULT_VALUE_LABEL_INTERVAL );

        setDoubleNumberFormatter( axis );

        return (Axis) axis;
    }

    /**
     * Creates an axis for Long values.
     *
     * @param type the axis type.
     * @param label the axis label's value.
     * @param data array of values.
     *
     */
    public static Axis createLongAxis( int type, String label, List data){
        AxisModel axis = new AxisModel();
        axis.setLabel( label );
        axis.setType( type );

        Collections.sort( data );

        // only axis types 0 and 1 get a calculated value range
        if (( type != 0 ) && ( type != 1 )){
            axis.setValues( data );
        } else{
            // Long end values are the raw extremes, with no rounding. All-zero data lands here
            // with the range 0..0.
            if ( Long.parseLong( data.get( 0 ).toString() ) >= 0 ){
                axis.setMaxValue( calcDefaultValueAndValueCountLong( axis, data, true ));
                axis.setMinValue( new Long( 0 ));
            } else if ( Long.parseLong( data.get( data.size() -1 ).toString() ) < 0){
                axis.setMinValue( new Long( calcDefaultValueAndValueCountLong( axis, data, false )));
                axis.setMaxValue( new Long( 0 ));
            } else{
                createNegativePositiveLongAxis( axis, data );
            }
        }

        axis.setValueLabelInterval( DEFAULT_VALUE_LABEL_INTERVAL );

        return (Axis) axis;
    }

    /**
     * Creates an axis for Date values.
     *
     * @param type the axis type.
     * @param label the axis label's value.
     * @param data array of values.
     *
     */
    public static Axis createDateAxis( int type, String label, List<?> data ){
        Axis axis = createAxis( type, label, data );

        DateFormatter dateFormatter = new DateFormatter();
        axis.setDataFormatter( dateFormatter );

        return axis;
    }

    /**
     * Sets a symmetric-factor value range for data containing negative and positive values.
     */
    private static void createNegativePositiveDoubleAxis( AxisModel axis, List<?> data ){
        myNegativeFactor = myPositiveFactor = 0;
        double max = calcDefaultValueAndValueCount( axis, data, true );
        double min = -calcDefaultValueAndValueCount( axis, data, false );
        Double reCalculatedMin = null;
        Double reCalculatedMax = null;
        // Both ends use the coarser step so they lie on one grid through zero. For example, steps
        // 0.1 and 10 give 10 for both sides.
        double biggerFactor =( myPositiveFactor > myNegativeFactor ) ? myPositiveFactor : myNegativeFactor;
        if (( max > 1 ) || ( min < -1 )){
            reCalculatedMin = new Double( -calcBigEndValuesUsingPreDefinedFactor( min, biggerFactor ));
            reCalculatedMax = new Double( calcBigEndValuesUsingPreDefinedFactor( max, biggerFactor ));
        } else{
            reCalculatedMin = new Double( -calcEndValueForSmallValuesWithPreDefinedFactor( min, biggerFactor ));
            reCalculatedMax = new Double( calcEndValueForSmallValuesWithPreDefinedFactor( max, biggerFactor ));
        }
        axis.setMinValue( reCalculatedMin );
        axis.setMaxValue( reCalculatedMax );
        // Counts the steps below zero, the steps above it and the zero line. For example, -20..30
        // with step 10 gives 2 + 3 + 1 = 6. More than 20 lines are roughly halved, so 25 becomes
        // 13.
        int valueLineCount =( int ) Math.abs( -reCalculatedMin.doubleValue() / biggerFactor + reCalculatedMax.doubleValue() / biggerFactor +1 );
        if ( valueLineCount > DEFAULT_MAX_VALUE_LABLES )
            valueLineCount =( valueLineCount -1 ) / 2 + 1;
        axis.setValueLineCount( valueLineCount );
    }

    /**
     * Sets a range symmetric around zero for long data containing negative and positive values.
     */
    private static void createNegativePositiveLongAxis( AxisModel axis, List<?> data ){
        // min holds the magnitude of the smallest value, so -30..50 gives the range -50..50. The
        // fixed count of 9 overrides the 10 set by the helper calls.
        long max = calcDefaultValueAndValueCountLong( axis, data, true );
        long min = -calcDefaultValueAndValueCountLong( axis, data, false );
        long biggestFactor = Math.max( max, Math.abs( min ));
        axis.setMinValue( -biggestFactor );
        axis.setMaxValue( biggestFactor );
        axis.setValueLineCount( 9 );
    }

    /**
     * Chooses a number format depending on the magnitude of the axis range.
     */
    private static void setDoubleNumberFormatter(AxisModel axis ){
        NumberFormat format = null;
        // Both casts hold because createDoubleAxis always stores Double minimum and maximum
        // values.
        double maxValue = Math.max((( Double ) axis.getMaxValue()).doubleValue(), Math.abs((( Double ) axis.getMinValue()).doubleValue()));
        if (( maxValue > 1 ) || ( Double.isNaN( maxValue ))){
            format = NumberFormat.getInstance();
            format.setMaximumFractionDigits( 1 );
        } else{
            // getMantissa initialises DEFAULT_SCIENTIFIC_NOTATION_FORMAT, which the else branch
            // below hands out. That one instance is shared by every axis that uses it.
            double mantissa = getMantissa( maxValue );
            int power = getPowerOfTen( maxValue );
            if ( Math.abs( power ) < MAX_FRACTION_DIGITS_FOR_SMALL_NUMBERS ){
                // The pattern is "0." plus one zero per decade below 1. One more zero is added
                // when fewer than 20 tenths fit or when the axis has over 20 lines. For example,
                // 0.4 gives "0.0" and 0.15 gives "0.00".
                StringBuffer s = new StringBuffer();
                s.append( "0." );
                for ( int ix = 0; ix < Math.abs( power ); ix++ ){
                    s.append( "0" );
                }
                if (( mantissa * 10 ) < DEFAULT_MAX_VALUE_LABLES ){
                    s.append( "0" );
                }
                if ( axis.getValueLineCount() > DEFAULT_MAX_VALUE_LABLES ){
                    s.append( "0" );
                }
                format = new DecimalFormat( s.toString() );
            } else{
                format = DEFAULT_SCIENTIFIC_NOTATION_FORMAT;
            }
        }
        axis.setDataFormatter( new NumberFormatter( format ));
    }

    /**
     * Checks if all elements in data are instances of Double or Float
     * @param data to check
     */
    private static boolean checkIsValidDoubleData(List<?> data ){
        // An empty list passes this check.
        for (int i = 0; i < data.size(); i++){
            if (!( data.get( i ) instanceof Double ) && !( data.get( i ) instanceof Float ))
                return false;
        }
        return true;
    }

    /**
     * Calculates the end value of the axis from the largest (or smallest) value of the sorted data.
     */
    private static double calcDefaultValueAndValueCount( Axis axis, List<?> data, boolean calculateMaxValue ){
        // This default count remains when the search finds no proper end.
        axis.setValueLineCount( DEFAULT_VALUE_LABEL_COUNT );
        double maxValue;
        if ( calculateMaxValue )
            maxValue = Double.parseDouble( data.get( data.size() -1 ).toString() );
        else
            maxValue = Double.parseDouble( data.get( 0 ).toString() );
        // Exactly 1 or -1 takes the decimal path.
        if ( Math.abs( maxValue ) > 1 )
            return calcDefaultMaxValueAndValueCountForBigValues( axis, maxValue );
        else
            return calcDefaultMaxValueAndValueCountForSmallValues( axis, maxValue );
    }

    /**
     * Returns the largest (or smallest) value of the sorted long data.
     */
    private static long calcDefaultValueAndValueCountLong( Axis axis, List<?> data, boolean calculateMaxValue ){
        // Resets the value line count, as the double helper does.
        axis.setValueLineCount( DEFAULT_VALUE_LABEL_COUNT );
        long value;
        if ( calculateMaxValue )
            value = Long.parseLong( data.get( data.size() -1 ).toString() );
        else
            value = Long.parseLong( data.get( 0 ).toString() );
        return value;
    }

    /**
     * Calc an end value for small values which is a multiple integer of a predefined factor.
     */
    private static double calcEndValueForSmallValuesWithPreDefinedFactor( double maxValue, double predefinedFactor ){
        maxValue = Math.abs( maxValue );
        BigDecimal multiplier = new BigDecimal( "1" );
        BigDecimal bigCalculatedMaxValue = null;
        if ( !Double.isNaN( maxValue )){
            double mantissa = getMantissa( maxValue );
            int powerOfTen = getPowerOfTen( maxValue );
            // An end at most one step from zero becomes exactly one step. Both branches below give
            // ceil(mantissa + 0.1) × 10^power; for example, 0.35 gives 4 × 0.1 = 0.4.
            if ( maxValue / predefinedFactor <= 1 )
                return predefinedFactor;
            if ( maxValue / predefinedFactor < DEFAULT_MAX_VALUE_LABLES ){
                multiplier = multiplier.movePointRight( powerOfTen -1 );
                bigCalculatedMaxValue = multiplier.multiply( new BigDecimal(( Math.ceil(( mantissa + 0.1 )) * 10 )));
            } else{
                multiplier = multiplier.movePointRight( powerOfTen );
                bigCalculatedMaxValue = multiplier.multiply( new BigDecimal( Math.ceil(( mantissa + 0.1 ))));
            }

        }
        return bigCalculatedMaxValue.doubleValue();
    }

    /**
     * Calculates the end value and value line count for values not greater than 1.
     */
    private static double calcDefaultMaxValueAndValueCountForSmallValues(Axis axis, double maxValue ){
        boolean calcNegative = maxValue < 0;
        maxValue = Math.abs( maxValue );
        if ( !Double.isNaN( maxValue )){
            BigDecimal multiplier = new BigDecimal( "1" );
            BigDecimal bigCalculatedMaxValue = null;
            double mantissa = getMantissa( maxValue );
            int powerOfTen = getPowerOfTen( maxValue );
            BigDecimal bigUnit = new BigDecimal( "1" );
            bigUnit = bigUnit.movePointRight( powerOfTen );
            bigUnit = bigUnit.movePointLeft( 1 );
            // bigUnit is 10^(power-1). For 0.35 (3.5E-1) it is 0.01, and 35 units exceed 20, so
            // the else branch takes unit 0.1 and end floor(3.5)+1 = 4 units = 0.4, giving 0.4/0.1
            // + 1 = 5 lines. The unit becomes this side's step factor.
            if ( maxValue / bigUnit.doubleValue() < DEFAULT_MAX_VALUE_LABLES ){
                multiplier = multiplier.movePointRight( powerOfTen -1 );
                bigCalculatedMaxValue = multiplier.multiply( new BigDecimal( Math.floor( ( mantissa + 0.1 ) * 10 ) ));
            } else{
                bigUnit = bigUnit.movePointRight( 1 );
                multiplier = multiplier.movePointRight( powerOfTen );
                bigCalculatedMaxValue = multiplier.multiply( new BigDecimal( Math.floor( mantissa ) +1 ));
            }
            axis.setValueLineCount((int)( Math.round( ( bigCalculatedMaxValue.doubleValue() / bigUnit.doubleValue() )) + 1 ));
            if ( calcNegative )
                myNegativeFactor = bigUnit.doubleValue();
            else
                myPositiveFactor = bigUnit.doubleValue();
            return bigCalculatedMaxValue.doubleValue();
        }
        return 0;
    }

    /**
     * Returns the mantissa of the value in scientific notation.
     */
    private static double getMantissa( double value ){
        if (new Double( value ).isNaN() )
            throw new IllegalArgumentException( "Can't get mantissa for value 'Double.NaN'" );
        initScientificFormatterIfNeeded();
        // The text looks like "3.5E-1", and the mantissa is everything before E. The pattern keeps
        // at most two fraction digits, so 0.12345 yields 1.23.
        String strValue = DEFAULT_SCIENTIFIC_NOTATION_FORMAT.format( value );
        int eIndex = strValue.indexOf( "E" );
        return Double.valueOf( strValue.substring( 0, eIndex )).doubleValue();
    }

    /**
     * Returns the exponent of the value in scientific notation.
     */
    private static int getPowerOfTen( double value ){
        if ( new Double( value ).isNaN() )
            throw new IllegalArgumentException( "Can't get mantissa for value 'Double.NaN'" );
        initScientificFormatterIfNeeded();
        String strValue = DEFAULT_SCIENTIFIC_NOTATION_FORMAT.format( value );
        int eIndex = strValue.indexOf( "E" );
        return Integer.valueOf( strValue.substring( eIndex +1 ));
    }

    private static void initScientificFormatterIfNeeded(){
        if ( DEFAULT_SCIENTIFIC_NOTATION_FORMAT == null ){
            DecimalFormatSymbols symbols = new DecimalFormatSymbols( Locale.ROOT );
            // The separator is forced to '.' so Double.valueOf can parse the mantissa under any
            // default locale. getMantissa and getPowerOfTen both rely on this lazy setup.
            symbols.setDecimalSeparator( '.' );
            DEFAULT_SCIENTIFIC_NOTATION_FORMAT = new DecimalFormat( "0.0#E0", symbols );
        }
    }

    /**
     * Searches the next end value that gives a proper value line count with the given factor.
     */
    private static double calcBigEndValuesUsingPreDefinedFactor( double maxValue, double factor ){
        double originalMaxValue = Math.floor( Math.abs( maxValue ));
        double calculatedMaxValue = originalMaxValue;
        // Same integer search as for big values, but with a fixed step; 37 with step 10 gives 40.
        // If no end fits within 1000 increments, as with step 0.1 against 37, the result is
        // floor+10, here 47.
        for ( int counter = 0; counter < 1000; counter++ ){
            double valueLineCount = calculatedMaxValue / factor +1;
            if ( isProperAxisEndValue( valueLineCount ))
                return calculatedMaxValue;
            calculatedMaxValue = calculatedMaxValue +1;
        }
        return originalMaxValue +10;
    }

    /**
     * Calculates the end value and value line count for values greater than 1,
     * trying the factors 10 to 100000.
     */
    private static double calcDefaultMaxValueAndValueCountForBigValues(Axis axis, double maxValue ){
        boolean negativeValue = maxValue < 0;
        double originalMaxValue = Math.floor( Math.abs( maxValue ));
        double calculatedMaxValue = originalMaxValue;
        boolean properValue = false;
        // Raises the end by 1, up to 1000 times, until some step from 10 to 100000 divides it into
        // 3 to 19 lines. For example, 37 becomes 40 with step 10 and 5 lines. Above about 1.9
        // million no step fits. The end then becomes floor+1, the count stays at the default 10
        // and neither factor field changes.
        for ( int counter = 0; counter < 1000; counter++ ){
            for ( int factor = 10; factor < 1000000; factor *= 10 ){
                double valueLineCount = calculatedMaxValue / factor +1;
                if ( isProperAxisEndValue( valueLineCount )){
                    axis.setValueLineCount((int) valueLineCount );
                    properValue = true;
                    if ( negativeValue )
                        myNegativeFactor = factor;
                    else
                        myPositiveFactor = factor;
                }
            }
            if ( properValue ){
                break;
            }
            calculatedMaxValue = calculatedMaxValue +1;
        }
        if ( !properValue )
            calculatedMaxValue = originalMaxValue +1;
        return calculatedMaxValue;
    }

    /**
     * A value line count is proper if it is an integer between the minimum and maximum label count.
     */
    private static boolean isProperAxisEndValue( double value ){
        // Proper counts are integers from 3 to 19, because both bounds are exclusive.
        boolean isInteger = SystemUtils.isEqual(( Math.floor( value ) - value ), 0 );
        boolean isLowerThanMax = value < DEFAULT_MAX_VALUE_LABLES;
        boolean isGreaterThanMin = value > DEFAULT_MIN_VALUE_LABLES;
        if ( isInteger && isLowerThanMax && isGreaterThanMin )
            return true;
        return false;
    }

}
