/*
 * Checks PTextField input rules. The integer field from TextFieldFactory refuses, at document
 * level, edits that would leave its range. fireValidation sets the "invalidEntry" client property
 * to TRUE or FALSE according to the validators attached. The tests call fireValidation after
 * setText, rather than relying on setText to trigger validation.
 */
package com.jalsalor.widgets.text;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Rules of the validating text fields the forms are built from.
 */
public class ValidatingTextFieldTest {

    @Test
    public void integerFieldRefusesTypingBeyondItsRange() throws Exception {
        PTextField field = TextFieldFactory.createIntegerTextField(0, 100);
        field.getDocument().insertString(0, "12", null);
        // Appending "3" would make 123, above 100, so the insert is dropped without an exception
        // and the text stays "12".
        field.getDocument().insertString(2, "3", null);
        assertEquals("12", field.getText());
    }

    @Test
    public void rangeValidatorMarksValueBelowMinimumInvalid() {
        PTextField field = new PTextField();
        field.addValidationListener(new NumberRangeValidator(5.0, 120.0));
        field.setText("3");
        // NumberRangeValidator with 5 to 120 sees 3, below the minimum, so the entry is marked
        // invalid.
        field.fireValidation();
        assertEquals(Boolean.TRUE, field.getClientProperty("invalidEntry"));
    }

    @Test
    public void discontinuousFieldMarksValueOffTheStepInvalid() {
        // Range 0 to 100 with step 5: 15 is three steps from 0 and valid, while 17 falls between
        // steps and is invalid.
        PTextField field = TextFieldFactory.createDiscontinuousIntegerRangeTextField(0, 100, 5);
        field.setText("15");
        field.fireValidation();
        assertEquals(Boolean.FALSE, field.getClientProperty("invalidEntry"));
        field.setText("17");
        field.fireValidation();
        assertEquals(Boolean.TRUE, field.getClientProperty("invalidEntry"));
    }

    @Test
    public void specialValueOutsideTheRangeIsAccepted() {
        // -1 lies outside 1 to 10, but as a listed special value it must still validate as FALSE,
        // meaning not invalid.
        PTextField field = TextFieldFactory.createIntegerTextField(1, 10, new int[] {-1});
        field.setText("-1");
        field.fireValidation();
        assertEquals(Boolean.FALSE, field.getClientProperty("invalidEntry"));
    }
}
