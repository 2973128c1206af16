package com.jalsalor.widgets.text;

import java.util.List;

import javax.swing.JTextField;

/**
 * Factory to create widgets.
 */
public class TextFieldFactory {

    /**
     * Create a decimal PTextField which accepts a valid numeric entry.
     * 
     * @param decimalPlaces
     *            number of digits allowed after the decimal point
     * @param min
     *            minimum value
     * @param max
     *            maximum value
     * @return PTextField
     */
    public static PTextField createDecimalTextField(int decimalPlaces, double min, double max) {
        return createDecimalTextField(decimalPlaces, min, max, null);
    }

    /**
     * Create a decimal PTextField which accepts a valid numeric entry.
     * 
     * @param decimalPlaces
     *            number of digits allowed after the decimal point
     * @param min
     *            minimum value
     * @param max
     *            maximum value
     * @param specialValues
     *            a set of numbers, which do not belong to inverval which will be
     *            also accepted
     * @return PTextField
     */
    public static PTextField createDecimalTextField(int decimalPlaces, double min, double max, double[] specialValues) {
        // Every numeric factory method starts from this helper, so all numeric fields are right
        // aligned and validate when focus is lost. The text factories further down do not use it.
        PTextField result = createRightAlignedTextField();

        NumberRangeValidator validator = new NumberRangeValidator(min, max);
        // A null array selects the plain branch. An empty array still goes through the union
        // setup, just with no extra accepted values.
        if (specialValues != null) {
            // The document range is widened here to cover the special values, which range
            // validation alone would reject.
            initDoubleSpecialValuesValidation(result, decimalPlaces, min, max, validator, specialValues);
        } else {
            DecimalDocument document = new DecimalDocument(decimalPlaces, min, max);
            result.setDocument(document);
            // The validator listens to this document object itself, not to the field, so it only
            // hears changes made through this document.
            document.addPropertyChangeListener(validator);
            result.addValidationListener(validator);
        }
        // The width covers the longest of min, max and the special values, plus the decimal point
        // and the fraction digits. For example, 2 places with a range of 0 to 99.9 gives 5
        // columns.
        result.setColumns(TextFieldValidationUtils.getColumns(decimalPlaces, min, max, specialValues));

        return result;
    }

    /**
     * Creates a decimal widget for discontinuous range.
     * 
     * @param decimalPlaces
     *            the number of decimal places
     * @param min
     *            the min value
     * @param max
     *            the max value
     * @param step
     *            the step between two adjacent values
     * 
     * @return PTextField
     */
    public static PTextField createDiscontinuousDecimalRangeTextField(int decimalPlaces, double min, double max, double step) {
        return createDiscontinuousDecimalRangeTextField(decimalPlaces, min, max, step, null);
    }

    /**
     * Creates a decimal widget for discontinuous range.
     * 
     * @param decimalPlaces
     *            the number of decimal places
     * @param min
     *            the min value
     * @param max
     *            the max value
     * @param step
     *            the step between two continuous intervals
     * @param specialValues
     *            a set of numbers, which do not belong to interval which will be
     *            also accepted
     * 
     * @return PTextField
     */
    public static PTextField createDiscontinuousDecimalRangeTextField(int decimalPlaces, double min, double max, double step,
            double[] specialValues) {
        PTextField result = createRightAlignedTextField();
        // Unlike the integer and long variants, this validator is also given the decimal places,
        // along with the step.
        DiscontinuousNumberRangeValidator validator = new DiscontinuousNumberRangeValidator(min, max, step, decimalPlaces);
        if (specialValues != null) {
            initDoubleSpecialValuesValidation(result, decimalPlaces, min, max, validator, specialValues);
        } else {
            DecimalDocument document = new DecimalDocument(decimalPlaces, min, max);
            document.addPropertyChangeListener(validator);
            result.setDocument(document);
            result.addValidationListener(validator);
        }
        // The width comes from the bounds and the special values, not from the step.
        result.setColumns(TextFieldValidationUtils.getColumns(decimalPlaces, min, max, specialValues));
        return result;
    }

    /**
     * Create an integer PTextField which has integer value between start and end.
     * 
     * @param min
     *            the minimum integer value
     * @param max
     *            the maximum integer value
     * @return PTextField
     */
    public static PTextField createIntegerTextField(int min, int max) {
        return createIntegerTextField(min, max, null);
    }

    /**
     * Create an integer PTextField which has integer value between start and end.
     * 
     * @param min
     *            the minimum integer value
     * @param max
     *            the maximum integer value
     * @param specialValues
     *            a set of numbers, which do not belong to interval which will be
     *            also accepted
     * @return PTextField
     */
    public static PTextField createIntegerTextField(int min, int max, int[] specialValues) {
        PTextField result = createRightAlignedTextField();
        NumberRangeValidator validator = new NumberRangeValidator(min, max);
        if (specialValues != null) {
            // The typed range is widened to include the special values. The range validator is
            // combined with the list validator, so values outside [min, max] can still be entered.
            initIntegerSpecialValuesValidation(result, min, max, validator, specialValues);
        } else {
            result.addValidationListener(validator);
            IntegerDocument document = new IntegerDocument(min, max);
            document.addPropertyChangeListener(validator);
            result.setDocument(document);
        }
        // For example, -5 to 100 gives 3 columns. The minus sign counts, because the width is
        // measured on String.valueOf.
        result.setColumns(TextFieldValidationUtils.getColumns(min, max, specialValues));
        return result;
    }

    /**
     * Creates an integer widget for discontinuous range.
     * 
     * @param min
     *            the min value
     * @param max
     *            the max value
     * @param step
     *            the step between two adjacent values
     * 
     * @return PTextField
     */
    public static PTextField createDiscontinuousIntegerRangeTextField(int min, int max, int step) {
        return createDiscontinuousIntegerRangeTextField(min, max, step, null);
    }

    /**
     * Creates an integer widget for discontinuous range.
     * 
     * @param min
     *            the min value
     * @param max
     *            the max value
     * @param step
     *            the step between two adjacent values
     * @param specialValues
     *            a set of numbers, which do not belong to interval which will be
     *            also accepted
     * 
     * @return PTextField
     */
    public static PTextField createDiscontinuousIntegerRangeTextField(int min, int max, int step, int[] specialValues) {
        PTextField component = createRightAlignedTextField();
        DiscontinuousNumberRangeValidator validator = new DiscontinuousNumberRangeValidator(min, max, step);
        if (specialValues != null) {
            initIntegerSpecialValuesValidation(component, min, max, validator, specialValues);
        } else {
            IntegerDocument document = new IntegerDocument(min, max);
            component.setDocument(document);
            document.addPropertyChangeListener(validator);
            component.addValidationListener(validator);
        }
        component.setColumns(TextFieldValidationUtils.getColumns(min, max, specialValues));
        return component;
    }

    /**
     * Create a long PTextField which will accept any long between start and end.
     * 
     * @param min
     *            the minimum long value
     * @param max
     *            the maximum long value
     * @return PTextField
     */
    public static PTextField createLongTextField(long min, long max) {
        return createLongTextField(min, max, null);
    }

    /**
     * Create a long PTextField which will accept any long between start and end.
     * 
     * @param min
     *            the minimum long value
     * @param max
     *            the maximum long value
     * @param specialValues
     *            a set of numbers, which do not belong to interval which will be
     *            also accepted
     * @return PTextField
     */
    public static PTextField createLongTextField(long min, long max, long[] specialValues) {
        PTextField result = createRightAlignedTextField();
        NumberRangeValidator validator = new NumberRangeValidator(min, max);
        if (specialValues != null) {
            initLongSpecialValuesValidation(result, min, max, validator, specialValues);
        } else {
            result.addValidationListener(validator);
            LongDocument document = new LongDocument(min, max);
            document.addPropertyChangeListener(validator);
            result.setDocument(document);
        }
        // This long overload takes the special values first, unlike the int and double ones.
        result.setColumns(TextFieldValidationUtils.getColumns(specialValues, min, max));
        return result;
    }

    /**
     * Creates a long widget for discontinuous range.
     * 
     * @param min
     *            the min value
     * @param max
     *            the max value
     * @param step
     *            the step between two adjacent values
     * @param specialValues
     *            a set of numbers, which do not belong to interval which will be
     *            also accepted
     * 
     * @return PTextField
     */
    public static PTextField createDiscontinuousLongRangeTextField(long min, long max, long step, long[] specialValues) {
        PTextField component = createRightAlignedTextField();
        // Unlike the other discontinuous factories, this one has no overload without special
        // values, so callers pass null for the plain branch.
        DiscontinuousNumberRangeValidator validator = new DiscontinuousNumberRangeValidator(min, max, step);
        if (specialValues != null) {
            initLongSpecialValuesValidation(component, min, max, validator, specialValues);
        } else {
            LongDocument document = new LongDocument(min, max);
            component.setDocument(document);
            document.addPropertyChangeListener(validator);
            component.addValidationListener(validator);
        }
        component.setColumns(TextFieldValidationUtils.getColumns(specialValues, min, max));
        return component;
    }

    /**
     * Creates a PTextField which accepts a string with fixed length consists of
     * alphabetical and numeric characters.
     * 
     * @param columns
     *            the number of characters which is accepted
     * @return PTextField
     */
    public static PTextField createAlphaNumericTextField(int columns) {
        PTextField textField = new PTextField();
        // The length limit and the allowed characters are enforced by the document. Columns only
        // set the preferred width.
        textField.setDocument(new AlphaNumericDocument(columns));
        textField.setColumns(columns);

        return textField;
    }

    /**
     * Creates a PTextField that represents an ASN1 PrintableString.
     * 
     * @param numChars
     *            the number of characters which is accepted
     * @return PTextField
     */
    public static PTextField createASN1PrintableStringTextField(int numChars) {
        PTextField textField = new PTextField();
        textField.setDocument(new AlphaNumericDocument(numChars) {
            @Override
            public boolean isAllowedChar(char c) {
                // Only ASCII ranges are tested, so accented letters and other non-ASCII letters or
                // digits are rejected.
                boolean upperCase = c >= 'A' && c <= 'Z';
                boolean lowerCase = c >= 'a' && c <= 'z';
                boolean numeric = c >= '0' && c <= '9';
                // This is the complete punctuation set. Characters such as '_', '@', '*', '!' and
                // '"' are refused.
                boolean punctuation = c == ' ' || c == '\'' || c == '(' || c == ')' || c == '+' || c == ',' || c == '-' || c == '.'
                        || c == '/' || c == ':' || c == '=' || c == '?';

                return upperCase || lowerCase || numeric || punctuation;
            }
        });
        textField.setColumns(numChars);

        return textField;
    }

    /**
     * Create a right aligned PTextField which accepts only digits, up to the
     * given length.
     * 
     * @param maxLength
     *            the maximum length
     * @return PTextField
     */
    public static PTextField createFixedLengthNumericTextField(final int maxLength) {
        AlphaNumericDocument document = new AlphaNumericDocument(maxLength) {
            @Override
            public boolean isAllowedChar(char ch) {
                // Character.isDigit accepts Unicode digits from other scripts too, not only '0' to
                // '9'.
                return Character.isDigit(ch);
            }
        };

        // The constructor is already given maxLength, and columns are set again below. Alignment
        // is set by hand because this factory does not use createRightAlignedTextField.
        PTextField textField = new PTextField(maxLength);
        textField.setDocument(document);

        textField.setHorizontalAlignment(JTextField.RIGHT);
        textField.setColumns(maxLength);

        return textField;
    }

    /**
     * Creates a PTextField backed by a fixed length document.
     * 
     * @param fixedLength
     *            the length of the text field
     * @return PTextField
     */
    public static PTextField createFixedLengthTextField(int fixedLength) {
        PTextField field = new PTextField();
        PFixedLengthDocument document = new PFixedLengthDocument(fixedLength);
        field.setDocument(document);
        field.setColumns(fixedLength);
        return field;
    }

    /**
     * Create a decimal PTextField which accepts only the double values in list.
     * 
     * @param listOfValues
     *            valid values.
     * @return {@link PTextField}
     */
    public static PTextField createValidDecimalListTextField(List listOfValues) {
        PTextField component = createRightAlignedTextField();
        // No document is set here, so any character can be typed. Only the validator restricts the
        // value to the list.
        DecimalListValidator validator = new DecimalListValidator(listOfValues);
        component.addValidationListener(validator);
        // The width is the longest locale-formatted entry in the list.
        component.setColumns(TextFieldValidationUtils.getColumns(listOfValues));

        return component;
    }

    private static PTextField createRightAlignedTextField() {
        PTextField component = new PTextField();
        component.setHorizontalAlignment(JTextField.RIGHT);
        component.setValidateOnFocusLost(true);

        return component;
    }

    private static void initDoubleSpecialValuesValidation(PTextField component, int fractionLength, double min, double max,
            PValidationListener validator, double[] specialValue) {
        // The bounds handed to the document span both the interval and every special value.
        // Example: interval 1 to 10 with specials {-1, 99} lets the document take -1 to 99.
        double minimum = TextFieldValidationUtils.min(min, max, specialValue);
        double maximum = TextFieldValidationUtils.max(min, max, specialValue);
        UnionValidator union = new UnionValidator();
        // The special values are listed before the range validator in the union. Either of them
        // may accept the value.
        DecimalListValidator specialValuesValidator = new DecimalListValidator(specialValue);
        union.addValidationListener(specialValuesValidator);
        union.addValidationListener(validator);
        component.addValidationListener(union);
        component.setDocument(new DecimalDocument(fractionLength, minimum, maximum));
    }

    private static void initIntegerSpecialValuesValidation(PTextField component, int min, int max, PValidationListener validator,
            int[] specialValue) {
        int minimum = TextFieldValidationUtils.min(min, max, specialValue);
        int maximum = TextFieldValidationUtils.max(min, max, specialValue);
        UnionValidator union = new UnionValidator();
        IntegerListValidator specialValuesValidator = new IntegerListValidator(specialValue);
        union.addValidationListener(specialValuesValidator);
        union.addValidationListener(validator);
        component.addValidationListener(union);
        component.setDocument(new IntegerDocument(minimum, maximum));
    }

    private static void initLongSpecialValuesValidation(PTextField component, long min, long max, PValidationListener validator,
            long[] specialValue) {
        long minimum = TextFieldValidationUtils.min(min, max, specialValue);
        long maximum = TextFieldValidationUtils.max(min, max, specialValue);
        UnionValidator union = new UnionValidator();
        LongListValidator specialValuesValidator = new LongListValidator(specialValue);
        union.addValidationListener(specialValuesValidator);
        union.addValidationListener(validator);
        component.addValidationListener(union);
        component.setDocument(new LongDocument(minimum, maximum));
    }
}
