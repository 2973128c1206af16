/*
 * Computes the bounds and display widths used to size and constrain the numeric text fields. The
 * min and max overloads merge an optional array of extra accepted values with a two-value range
 * and return its lowest or highest element. The getColumns overloads call them and take the wider
 * of the two printed bounds as the column count. A static NumberFormatter, shared by all callers,
 * formats entries for the list-based count.
 */
package com.jalsalor.widgets.text;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Arrays;
import java.util.List;

import javax.swing.text.NumberFormatter;

public class TextFieldValidationUtils {

    /**
     * Number formatter to use to get the string value of a textfield given a
     * double value
     */
    private final static NumberFormatter NUMBER_FORMATTER = new NumberFormatter(NumberFormat.getNumberInstance());

    /**
     * With a null array this returns the larger of min and max. Otherwise it copies the values
     * plus min and max into an array two longer, sorts it and takes the last element. For example,
     * min 0, max 10 and values {-1, 50} sort to {-1, 0, 10, 50}, giving 50. An empty array reduces
     * to the larger bound.
     */
    public static int max(int min, int max, int[] value) {
        if (value == null) {
            return Math.max(min, max);
        } else {
            int[] array = new int[value.length + 2];
            System.arraycopy(value, 0, array, 0, value.length);
            array[value.length] = min;
            array[value.length + 1] = max;
            Arrays.sort(array);
            return array[array.length - 1];
        }
    }

    /**
     * Uses the same merge and sort but takes the first element, so the example above gives -1.
     */
    public static int min(int min, int max, int[] value) {
        if (value == null) {
            return Math.min(min, max);
        } else {
            int[] array = new int[value.length + 2];
            System.arraycopy(value, 0, array, 0, value.length);
            array[value.length] = min;
            array[value.length + 1] = max;
            Arrays.sort(array);
            return array[0];
        }
    }

    /**
     * Long counterpart of the int max, with identical merging.
     */
    public static long max(long min, long max, long[] value) {
        if (value == null) {
            return Math.max(min, max);
        } else {
            long[] array = new long[value.length + 2];
            System.arraycopy(value, 0, array, 0, value.length);
            array[value.length] = min;
            array[value.length + 1] = max;
            Arrays.sort(array);
            return array[array.length - 1];
        }
    }

    public static long min(long min, long max, long[] value) {
        if (value == null) {
            return Math.min(min, max);
        } else {
            long[] array = new long[value.length + 2];
            System.arraycopy(value, 0, array, 0, value.length);
            array[value.length] = min;
            array[value.length + 1] = max;
            Arrays.sort(array);
            return array[0];
        }
    }

    /**
     * Arrays.sort on doubles orders NaN after every number, so a NaN in the array becomes the
     * maximum.
     */
    public static double max(double min, double max, double[] value) {
        if (value == null) {
            return Math.max(min, max);
        } else {
            double[] array = new double[value.length + 2];
            System.arraycopy(value, 0, array, 0, value.length);
            array[value.length] = min;
            array[value.length + 1] = max;
            Arrays.sort(array);
            return array[array.length - 1];
        }
    }

    public static double min(double min, double max, double[] value) {
        if (value == null) {
            return Math.min(min, max);
        } else {
            double[] array = new double[value.length + 2];
            System.arraycopy(value, 0, array, 0, value.length);
            array[value.length] = min;
            array[value.length + 1] = max;
            Arrays.sort(array);
            return array[0];
        }
    }

    /**
     * Given a list of Doubles it returns the number of columns needed to show
     * the longest formatted value of the list.
     * 
     * @param doubleList
     *            Double list
     * @return the number of columns
     */
    public static int getColumns(List doubleList) {
        // Entries must be Doubles for the typed array copy to succeed.
        Double[] array = (Double[]) doubleList.toArray(new Double[doubleList.size()]);

        int columns = 0;
        for (int i = 0; i < array.length; i++) {

            // Starting from an empty string makes an unformattable entry count as zero width, and
            // an empty list yields 0 columns.
            String str = "";
            try {
                // The default-locale number format may add grouping separators, and these count
                // toward the width.
                str = NUMBER_FORMATTER.valueToString(array[i]);
            } catch (ParseException e) {
                // This will never happen
            }

            columns = Math.max(columns, str.length());
        }

        return columns;
    }

    /**
     * A minus sign counts toward the width: min -100 and max 5 print as "-100" and "5", giving 4
     * columns.
     */
    public static int getColumns(int min, int max, int[] specialValues) {
        final int minimum = TextFieldValidationUtils.min(min, max, specialValues);
        final int maximum = TextFieldValidationUtils.max(min, max, specialValues);
        String minStr = String.valueOf(minimum);
        String maxStr = String.valueOf(maximum);
        int columns = Math.max(minStr.length(), maxStr.length());

        return columns;
    }

    /**
     * Takes the array first, unlike the int overload, and measures the same way.
     */
    public static int getColumns(long[] specialValues, long min, long max) {
        final long minimum = TextFieldValidationUtils.min(min, max, specialValues);
        final long maximum = TextFieldValidationUtils.max(min, max, specialValues);
        String minStr = String.valueOf(minimum);
        String maxStr = String.valueOf(maximum);
        int columns = Math.max(minStr.length(), maxStr.length());

        return columns;
    }

    public static int getColumns(int fractionLength, double min, double max, double[] specialValues) {
        // The casts truncate toward zero, so only the integer part of each bound is measured. For
        // example, fractionLength 2, min 0 and max 99.9 measure "0" and "99" as 2 wide, then add 1
        // + 2 for a total of 5.
        final int minimum = (int) TextFieldValidationUtils.min(min, max, specialValues);
        final int maximum = (int) TextFieldValidationUtils.max(min, max, specialValues);
        String minStr = String.valueOf(minimum);
        String maxStr = String.valueOf(maximum);
        int columns = Math.max(minStr.length(), maxStr.length());

        // sum 1 because of the dot
        columns += 1 + fractionLength;

        return columns;
    }

}
