/*
 * Uses EM components away from the event dispatch thread: a tree built on that thread is painted
 * from the test thread into an image, a checkbox is built off it, an edit is committed with text
 * that cannot parse, and a page is loaded from a file that does not exist. Each expects a direct
 * result: drawn pixels, a model, or the failure rethrown to the caller.
 */
package com.nokia.ebts.eem.common.emcomponents;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.text.NumberFormat;
import java.text.ParseException;

import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Rules of the EM components away from the event dispatch thread: painting when a screen is drawn
 * into an image or printed, building with a constructor, committing an edit and loading a page.
 */
public class EMComponentPaintTest {

    /**
     * A new TYPE_INT_ARGB image starts with every pixel 0, so any non-zero pixel means something
     * was drawn.
     */
    private static boolean anyPixelDrawn(BufferedImage image) {
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                if (image.getRGB(x, y) != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void treePaintedOffTheDispatchThreadIsDrawnAtOnce() throws Exception {
        // A one-element array lets the Runnable hand the tree out to the test thread.
        final JTree[] tree = new JTree[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                tree[0] = new JTree();
                tree[0].setUI(new EMBasicTreeUI());
                // With opaque off no background is filled, so drawn pixels come from the tree's
                // own content.
                tree[0].setOpaque(false);
                tree[0].setSize(200, 200);
            }
        });
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_ARGB);
        Graphics g = image.createGraphics();
        // Called on the test thread; the image is checked right after, so painting must happen
        // within this call.
        tree[0].paint(g);
        g.dispose();
        assertTrue(anyPixelDrawn(image));
    }

    @Test
    public void checkBoxBuiltOffTheDispatchThreadHasItsModel() {
        assertNotNull(new EMCheckBox("x").getModel());
    }

    @Test(expected = ParseException.class)
    public void commitOffTheDispatchThreadRethrowsTheParseFailure() throws Exception {
        EMFormattedTextField field = EMFormattedTextField.getInstance(NumberFormat.getIntegerInstance());
        // "abc" cannot be parsed by an integer format, so commitEdit is expected to throw
        // ParseException.
        field.setText("abc");
        field.commitEdit();
    }

    @Test(expected = IOException.class)
    public void pageSetOffTheDispatchThreadRethrowsTheLoadFailure() throws Exception {
        // The relative path is expected not to exist, so setPage must throw IOException to the
        // caller.
        EMTextPane.getInstance().setPage(new File("no-such-page.txt").toURI().toURL());
    }
}
