package com.nokia.ebts.eem.transmissionnew.acm.model.data;

import com.jalsalor.widgets.text.PTextComponent;

import java.util.Arrays;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Special document implementation used together with text components to filter invalid characters and stop the text
 * length from increasing past a certain point. The class can be used without specifying the maximum text length to
 * filter only invalid characters.
 * 
 */
public class TextDocument extends PlainDocument {
	/** Version number */
	private static final long serialVersionUID = -4883383101073536097L;
	/** Used when overloading insertString to stop the text from surpassing this length. */
	private int myMaxLength = 0;
	/** Array of valid characters stored in a range. */
	private char[] myValidChars;
	/** Array of invalid characters stored in a range. */
	private char[] myInvalidChars;
	/**
	 * Optional; when set, its field flashes on rejected input, and when null, rejected input is
	 * dropped silently.
	 */
	private PTextComponent myTextComponent;
	/**
	 * A null or empty regex turns off the regex check.
	 */
	private String myRegexString;

	/**
	 * Default constructor for class. It sets the maximum document text-length to 0, no valid/invalid characters and no
	 * regex.
	 */
	public TextDocument() {
		super();
	}

	/**
	 * Construct a new instance of the class without a text component.
	 * 
	 * @param textLength
	 *            The maximum text-length for the document.
	 * @param chars
	 *            The character ranges, valid or invalid depending on validChars.
	 * @param validChars
	 *            If set to true the character list will be used as valid characters otherwise as invalid characters.
	 */
	public TextDocument(int textLength, char[] chars, boolean validChars) {
		// Without a text component, rejected input gives no visual feedback.
		this(null, textLength, chars, validChars);
	}

	/**
	 * Set the maximum text length of the document and the regular expression used to validate the entered text.
	 * 
	 * @param textComponent
	 *            Reference to the text component using the objects text document.
	 * @param textLength
	 *            The maximum document text length.
	 * @param regexString
	 *            The regex string used to validate entered text.
	 */
	public TextDocument(PTextComponent textComponent, int textLength, String regexString) {
		// No character ranges are set here, so only the length limit and the regex apply.
		super();
		myMaxLength = textLength;
		myRegexString = regexString;
		myTextComponent = textComponent;
	}

	/**
	 * Set the maximum text length of the document. A valid range of characters must be selected.
	 * 
	 * @param textComponent
	 *            Reference to the text component using the objects text document.
	 * @param textLength
	 *            The maximum document text length.
	 * @param chars
	 *            If validChars is true it is a valid range of character otherwise it is a list of invalid characters.
	 * @param validChars
	 *            If set to true the character list will be used as valid characters otherwise a list of invalid
	 *            characters must be supplied.
	 */
	public TextDocument(PTextComponent textComponent, int textLength, char[] chars, boolean validChars) {
		super();
		myMaxLength = textLength;
		if (validChars) {
			// The array holds pairs of inclusive bounds; for example, {'a','z','0','9'} means
			// lowercase letters and digits. It is copied, so later changes to the caller's array
			// have no effect, and null throws NullPointerException.
			myValidChars = Arrays.copyOf(chars, chars.length);
		} else {
			myInvalidChars = Arrays.copyOf(chars, chars.length);
		}
		myTextComponent = textComponent;
	}

	/**
	 * Set the maximum text length of the document, no valid/invalid characters.
	 * 
	 * @param textLength
	 *            The maximum document text length.
	 */
	public TextDocument(int textLength) {
		super();
		myMaxLength = textLength;
	}

	/**
	 * Set the maximum amount of characters allowed in this document.
	 * 
	 * @param textLength
	 *            The maximum length of the text.
	 */
	public void setMaxLength(int textLength) {
		myMaxLength = textLength;
	}

	/**
	 * Get the maximum amount of characters allowed in this document.
	 * 
	 * @return Returns the maximum document text length.
	 */
	public int getMaxLength() {
		return myMaxLength;
	}

	/**
	 * Set the specified range of valid characters. Invalid characters will be set to null. An array of odd length
	 * causes an exception when characters are validated.
	 * 
	 */
	public void setValidCharacters(char[] validChars) {
		myValidChars = Arrays.copyOf(validChars, validChars.length);
		myInvalidChars = null;
	}

	/**
	 * Set the specified range of invalid characters. Valid characters will be set to null. An array of odd length
	 * causes an exception when characters are validated.
	 * 
	 */
	public void setInValidCharacters(char[] invalidChars) {
		myInvalidChars = Arrays.copyOf(invalidChars, invalidChars.length);
		myValidChars = null;
	}

	/**
	 * Set a regex string included with the class instance. Inserted text is valid only if it matches the regex and
	 * also passes the character range check.
	 * 
	 * @param regexString
	 *            The new regex string to use to validate text against.
	 */
	public void setRegexString(String regexString) {
		myRegexString = regexString;
	}

	/**
	 * Check if the specified string contains valid characters only. The method will return false if any of the
	 * characters is invalid.
	 * 
	 * @param text
	 *            The string to check.
	 * @return Returns true if all characters in the string is valid and match the regular expression.
	 */
	public boolean isValidString(String text) {
		return isValidByRegex(text) && isValidByChars(text);
	}

	/**
	 * Check if the specified string is valid with respect to regular expression entered to the model. In case the
	 * regular expression has not been defined, any string is valid.
	 * 
	 * @param text
	 *            The string to check.
	 * @return Returns true if entered string valid otherwise false
	 */
	private boolean isValidByRegex(String text) {
		// The regex must match the whole inserted fragment, not the whole document, because
		// insertString validates each piece separately.
		if (myRegexString != null && myRegexString.length() > 0) {
			return text.matches(myRegexString);
		}
		return true;
	}

	/**
	 * Check if the specified string is valid with respect to character ranges entered to the model. In case the
	 * character ranges have not been defined, any string is valid.
	 * 
	 * @param text
	 *            The string to check.
	 * @return Returns true if entered string valid otherwise false
	 */
	private boolean isValidByChars(String text) {
		// With neither valid nor invalid ranges set, every character passes.
		if (null == myValidChars && null == myInvalidChars) {
			return true;
		}

		for (int idx = 0; idx < text.length(); idx++) {
			if (!isValidChar(text.charAt(idx))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Check if a character matches the valid/invalid character ranges set for the instance of the class.
	 * 
	 * @param character
	 *            The character to match.
	 * @return Returns true if the character is allowed by the supplied ranges.
	 */
	private boolean isValidChar(char character) {
		boolean charFound = false;
		char[] chars = (myValidChars != null) ? myValidChars : myInvalidChars;
		// The array is read two entries at a time as inclusive lower and upper bounds.
		for (int idx = 0; idx < chars.length; idx += 2) {
			if (character >= chars[idx] && character <= chars[idx + 1]) {
				charFound = true;
				break;
			}
		}

		// With valid ranges, the character must fall inside one of them; with invalid ranges, it
		// must fall inside none. For example, invalid {'<','>'} rejects '<', '=' and '>'.
		boolean isValid = ((myValidChars != null && charFound) || (myInvalidChars != null && !charFound));
		return isValid;
	}

	/**
	 * Override of the Document insertString method. The text will be validated before inserting to make sure the text
	 * matches the requirements.
	 * 
	 * @param offs
	 *            Offset to insert string.
	 * @param text
	 *            The text to insert.
	 * @param a
	 *            The attribute set for the text.
	 * @throws BadLocationException
	 */
	@Override
	public void insertString(int offs, String text, AttributeSet a) throws BadLocationException {
		// A null insert is ignored without flashing.
		if (null == text) {
			return;
		}
		// A limit of 0 means no limit. An insert that is too long is rejected whole, not cut: with
		// a limit of 256 and 250 characters present, a 10-character paste inserts nothing.
		if (((myMaxLength != 0) && ((super.getLength() + text.length()) > myMaxLength)) || !isValidString(text)) {
			if (myTextComponent != null) {
				myTextComponent.flashField();
			}
			return;
		}
		super.insertString(offs, text, a);
	}
}
