package com.nokia.ebts.eem.emjasper.engine.util.swing;

import java.awt.Color;
import java.awt.Font;
import java.awt.font.TextAttribute;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JLabel;

import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.base.JRBaseStaticText;

/**
 * JRTableDataStyleInfo is simple a data class encapsulating the styling
 * information of a table cell.
 */
public class JRTableDataStyleInfo {
    /*
     * Styling information variables
     */
    private int width;
    private int height;
    /**
     * These defaults stay in place with the no-arg constructor, which also leaves font null until
     * setFont is called.
     */
    private int verticalAlignment = JLabel.TOP;
    private int horizontalAlignment = JLabel.LEFT;
    private int fontSize = 10;
    private boolean isBold = false;
    private boolean isItalic = false;
    private boolean isJustified = false;
    private String fontName = null;
    private String componentType = null;
    private Color forecolor = null;
    private Color backcolor = null;
    private Font font = null;

    public JRTableDataStyleInfo() {
        super();
    }

    /**
     * Constructor of the class which takes JRPrintText and componentType as 
     * input and takes out all the relevant styling information needed configuring
     * a table cell renderer.
     * 
     * @param text
     *            JRPrintText instance of which we have to take out styling information.
     * @param componentType
     *            componentType to which this styling information belongs to. (Header or Table Cell)
     */
    public JRTableDataStyleInfo(JRPrintText text, String componentType) {
        // text must be non-null. Every style value is read from it once.
        this.componentType = componentType;
        this.setAlignment(text.getVerticalAlignment(), text.getHorizontalAlignment());
        // This width later becomes the column's preferred width in JRTable.
        this.width = text.getWidth();
        this.height = text.getHeight();
        this.backcolor = text.getBackcolor();
        this.fontName = text.getFontName();
        this.fontSize = text.getFontSize();
        this.forecolor = text.getForecolor();
        this.isBold = text.isBold();
        this.isItalic = text.isItalic();
        // Runs last because it reads the name, size, bold and italic values set above.
        this.createFont();
    }
    
    /**
     * Constructor of the class which takes JRBaseStaticText and componentType
     * as input and takes out all the relevant styling information needed
     * configuring a table cell renderer.
     * 
     * @param text
     *            JRBaseStaticText instance of which we have to take out styling
     *            information.
     * @param componentType
     *            componentType to which this styling information belongs to.
     *            (Header or Table Cell)
     */
    public JRTableDataStyleInfo(JRBaseStaticText text, String componentType) {
        this.componentType = componentType;
        // Same extraction as the JRPrintText constructor, so text must be non-null.
        this.setAlignment(text.getVerticalAlignment(), 
                text.getHorizontalAlignment());
        this.width = text.getWidth();
        this.height = text.getHeight();
        this.backcolor = text.getBackcolor();
        this.fontName = text.getFontName();
        this.fontSize = text.getFontSize();
        this.forecolor = text.getForecolor();
        this.isBold = text.isBold();
        this.isItalic = text.isItalic();
        // Runs last because it reads the values set above.
        this.createFont();
    }

    /*
     * Maps the Jasper alignment codes (vertical: 2 middle, 3 bottom;
     * horizontal: 2 center, 3 right, 4 justified) to Swing alignments.
     */
    private void setAlignment(byte verticalAlignment, byte horizontalAlignment) {
        switch (verticalAlignment) {
        case 2:
            this.verticalAlignment = JLabel.CENTER;
            break;
        case 3:
            this.verticalAlignment = JLabel.BOTTOM;
            break;
        // Codes other than 2 and 3 fall back to top.
        default:
            this.verticalAlignment = JLabel.TOP;
            break;
        }

        switch (horizontalAlignment) {
        case 2:
            this.horizontalAlignment = JLabel.CENTER;
            break;
        case 3:
            this.horizontalAlignment = JLabel.RIGHT;
            break;
        case 4:
            this.horizontalAlignment = JLabel.LEFT;
            // Justified text is laid out left-aligned. isJustified records that the source was
            // justified.
            isJustified = true;
            break;
        // Codes other than 2, 3 and 4 fall back to left.
        default:
            this.horizontalAlignment = JLabel.LEFT;
            break;
        }
    }

    /**
     * The setters for name, size, bold and italic do not call this. Changing those values later
     * leaves font as it was built.
     */
    private void createFont() {
        Map<TextAttribute, Object> attributes = new HashMap<TextAttribute, Object>();
        // With no name, FAMILY is left out and Font uses its default family.
        if (this.fontName != null) {
            attributes.put(TextAttribute.FAMILY, this.fontName);
        }
        // TextAttribute.SIZE takes a Float, hence the cast. A size of 10 gives a 10-point font.
        attributes.put(TextAttribute.SIZE, (float) this.fontSize);
        if (this.isBold()) {
            attributes.put(TextAttribute.WEIGHT, TextAttribute.WEIGHT_BOLD);
        }
        if (this.isItalic()) {
            // Italic is expressed as the oblique posture.
            attributes.put(TextAttribute.POSTURE, TextAttribute.POSTURE_OBLIQUE);
        }
        font = new Font(attributes);
    }

    public boolean isJustified() {
        return isJustified;
    }

    public void setJustified(boolean isJustified) {
        this.isJustified = isJustified;
    }

    public String getComponentType() {
        return componentType;
    }

    public void setComponentType(String componentType) {
        this.componentType = componentType;
    }

    public int getVerticalAlignment() {
        return verticalAlignment;
    }

    public void setVerticalAlignment(int verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
    }

    public int getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public void setHorizontalAlignment(int horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public Color getForecolor() {
        return forecolor;
    }

    public void setForecolor(Color forecolor) {
        this.forecolor = forecolor;
    }

    public Color getBackcolor() {
        return backcolor;
    }

    public void setBackcolor(Color backcolor) {
        this.backcolor = backcolor;
    }

    public boolean isBold() {
        return isBold;
    }

    public void setBold(boolean isBold) {
        this.isBold = isBold;
    }

    public boolean isItalic() {
        return isItalic;
    }

    public void setItalic(boolean isItalic) {
        this.isItalic = isItalic;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public Font getFont() {
        return font;
    }

    public void setFont(Font font) {
        this.font = font;
    }
}
