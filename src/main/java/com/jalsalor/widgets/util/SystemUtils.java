package com.jalsalor.widgets.util;

import java.awt.Desktop;
import java.awt.Font;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Locale;

/**
 * Platform facts and number comparison used by the widgets.
 */
public final class SystemUtils {

    private SystemUtils() {
    }

    /**
     * @return true when both numbers are the same value (0.0 and -0.0 count as equal)
     */
    public static boolean isEqual(double first, double second) {
        return first == second || Double.compare(first, second) == 0;
    }

    /** @return true on a Java runtime newer than 1.5 */
    public static boolean isAfterJava15() {
        String version = System.getProperty("java.specification.version", "1.5");
        return !version.startsWith("1.") || version.compareTo("1.5") > 0;
    }

    /** @return true on Windows */
    public static boolean isWindows() {
        return System.getProperty("os.name", "").toLowerCase(Locale.ENGLISH).startsWith("windows");
    }

    /**
     * @return true when the font family exists and can show the sample text of the locale's
     *         language
     */
    public static boolean canRenderText(String fontName, Locale locale) {
        Font font = new Font(fontName, Font.PLAIN, 12);
        if (!font.getFamily(Locale.ENGLISH).equalsIgnoreCase(fontName)) {
            return false;
        }
        String sample = locale.getDisplayLanguage(locale);
        return font.canDisplayUpTo(sample) == -1;
    }

    /**
     * Opens the address in the desktop's browser; does nothing where there is none.
     */
    public static void openInBrowser(URL url) {
        if (url == null || !Desktop.isDesktopSupported() || !Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
            return;
        }
        try {
            Desktop.getDesktop().browse(url.toURI());
        } catch (IOException e) {
            throw new IllegalStateException("Cannot open " + url, e);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("Cannot open " + url, e);
        }
    }
}
