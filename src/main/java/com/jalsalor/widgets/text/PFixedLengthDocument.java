package com.jalsalor.widgets.text;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

/**
 * Document that holds at most a fixed number of characters.
 */
public class PFixedLengthDocument extends DocumentBase {

    private static final long serialVersionUID = 1L;
    private final int myLength;

    /** @param length the number of characters the entry may hold */
    public PFixedLengthDocument(int length) {
        myLength = length;
    }

    /** @return the number of characters the entry may hold */
    public int getFixedLength() {
        return myLength;
    }

    @Override
    public void insertString(int offset, String value, AttributeSet attributes) throws BadLocationException {
        if (value == null) {
            return;
        }
        if (getLength() + value.length() > myLength) {
            notifyError();
            return;
        }
        super.insertString(offset, value, attributes);
    }
}
