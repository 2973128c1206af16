package com.jalsalor.widgets.util;

import com.jalsalor.widgets.ClientProperties;

import javax.swing.JComponent;

/**
 * Reads the client properties the widgets and the look and feel use as flags and numbers.
 */
public final class ClientPropertyUtil {

    private ClientPropertyUtil() {
    }

    /**
     * @return true when the property holds Boolean.TRUE or the text "true"
     */
    public static boolean booleanValue(JComponent theComponent, String theProperty) {
        Object value = theComponent.getClientProperty(theProperty);
        if (value instanceof Boolean) {
            return ((Boolean) value).booleanValue();
        }
        return value instanceof String && Boolean.parseBoolean((String) value);
    }

    /**
     * @return the number the property holds, or ClientProperties.UNKNOWN_VALUE when it holds none
     */
    public static Integer integerValue(JComponent theComponent, String theProperty) {
        Object value = theComponent.getClientProperty(theProperty);
        if (value instanceof Number) {
            return Integer.valueOf(((Number) value).intValue());
        }
        if (value instanceof String) {
            try {
                return Integer.valueOf(((String) value).trim());
            } catch (NumberFormatException e) {
                return ClientProperties.UNKNOWN_VALUE;
            }
        }
        return ClientProperties.UNKNOWN_VALUE;
    }

    /**
     * @return the number the property holds, or ClientProperties.UNKNOWN_VALUE when it holds none
     */
    public static int intValue(JComponent theComponent, String theProperty) {
        return integerValue(theComponent, theProperty).intValue();
    }
}
