package com.jalsalor.widgets.util;

import com.jalsalor.laf.NetLookAndFeel;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageObserver;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.swing.GrayFilter;

public class ImageUtils {

    /**
     * The observer always returns true, which asks for further updates. Sizes read with it are -1
     * until the image is loaded.
     */
    static private ImageObserver EMPTY_OBSERVER = new ImageObserver() {
        public boolean imageUpdate(Image aImg, int aInfoflags, int aX, int aY, int aWidth, int aHeight) {
            return true;
        }
    };

    /**
     * Reads images from "icons" catalog.
     * @param name a filename of the image to read
     * @return an image read or 6x6 pixel wide empty image if can't be read
     */
    public static BufferedImage readImage(String name) {
        try {
            // The name resolves under "icons/" next to NetLookAndFeel. Any exception, including a
            // missing resource, yields a 6x6 transparent image, but a null from ImageIO.read when
            // no reader matches is returned as is.
            return ImageIO.read(NetLookAndFeel.class.getResource("icons/"+name));
        } catch (Exception e) {
            System.out.println("ImageUtils.readImage: "+e.getMessage());
            return createEmptyImage(6, 6);
        }
    }

    /**
     * Reads images from given path in the resource.
     * @param absolutePath a resource path of the image to read
     * @return an image read or 6x6 pixel wide empty image if can't be read
     */
    public static BufferedImage readImageFromPath(String absolutePath) {
        BufferedImage image;
        try {
            // The path resolves against ImageUtils unless it starts with "/". Only IOException
            // falls back to the 6x6 empty image.
            InputStream in = ImageUtils.class.getResourceAsStream(absolutePath);
            if (in == null) throw new IOException("Resource not found: " + absolutePath);
            image = ImageIO.read(in);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
            image = ImageUtils.createEmptyImage(6, 6);
        }
        return image;
    }

    /**
     * Compares two images and optionally creates a third image with
     * all unequal pixels colored red and all equal pixels copied from
     * the first image (comparedImage1).
     * @param   comparedImage1
     *            The first compared image.
     * @param   comparedImage2
     *            The second compared image.
     * @param   comparedResultImage
     *            The result image - if not null, it will be fill
     *            with the result as described above; if null, nothing happens.
     * @return  true if both images are equal
     */
    public static boolean compareImages(BufferedImage comparedImage1, BufferedImage comparedImage2,
            BufferedImage comparedResultImage) {
        // check size
        if (comparedImage1.getWidth()!=comparedImage2.getWidth()) {
            // A size mismatch returns false before any pixel is read, leaving the result image
            // untouched.
            return false;
        }
        if (comparedImage1.getHeight()!=comparedImage2.getHeight()) {
            return false;
        }

        int width   = comparedImage1.getWidth();
        int height  = comparedImage1.getHeight();
        boolean op  = true;

        // check pixels
        for (int y=0; y<height; y++) {
            // A non-null result image must be at least width x height, because every pixel is
            // written.
            for (int x=0; x<width; x++) {
                int color1 = comparedImage1.getRGB(x, y);
                int color2 = comparedImage2.getRGB(x, y);

                // compare
                if (color1!=color2) {
                    // The loop continues after the first mismatch so that the whole result image
                    // is filled.
                    op = false;
                    if (comparedResultImage != null) comparedResultImage.setRGB(x, y, Color.RED.getRGB());
                } else {
                    if (comparedResultImage != null) comparedResultImage.setRGB(x, y, comparedImage1.getRGB(x,y));
                }
            }
        }

        return op;
    }


    /**
     * Creates mirrored image from image with the same size.
     * @param image image source
     * @return mirrored image result
     */
    public static BufferedImage createMirrorImage(Image image) {
        int width = image.getWidth(EMPTY_OBSERVER);
        // If the image is not yet loaded its width is -1, and the BufferedImage constructor
        // rejects it.
        BufferedImage mirrorImage = createEmptyImage(width, image.getHeight(EMPTY_OBSERVER));
        Graphics2D gg = mirrorImage.createGraphics();
        // scale X
        gg.scale(-1, 1);
        // translate back
        gg.translate(-width, 0);
        // After the scale and translate, source x lands at width - x. With width 10, x=0 maps to
        // 10, the right edge.
        gg.drawImage(image, 0, 0, null);
        gg.dispose();
        return mirrorImage;
    }

    /**
     * Creates vertically flipped image from image with the same size.
     * @param image image source
     * @return flipped image result
     */
    public static BufferedImage createFlippedImage(Image image) {
        int width = image.getWidth(EMPTY_OBSERVER);
        int height = image.getHeight(EMPTY_OBSERVER);
        BufferedImage flippedImage = createEmptyImage(width, height);
        Graphics2D gg = flippedImage.createGraphics();
        // scale Y
        gg.scale(1, -1);
        // translate back
        gg.translate(0, -height);
        // After the flip, source y lands at height - y. With height 8, row 0 draws at the bottom.
        gg.drawImage(image, 0, 0, null);
        gg.dispose();
        return flippedImage;
    }

    /**
     * Returns image rotated according to the given rotation ID.
     * @param image The image to be rotated.
     * @param rotation 1: Rotate counterclockwise, 3: original image, 5: Rotate clockwise,
     * 7: Mirror horizontally; any other value gives an empty image of the same size.
     * @return Rotated image.
     */
    public static BufferedImage createRotatedImage(BufferedImage image, int rotation) {
        BufferedImage resultImage;
        // IDs 1, 3, 5 and 7 are handled; any other value gives a transparent image of the same
        // size.
        switch (rotation) {
            case 1: {
                resultImage = createRotatedImage(image, false);
                break;
            }
            case 3: {
                // Returns the same instance rather than a copy.
                resultImage = image;
                break;
            }
            case 5: {
                resultImage = createRotatedImage(image, true);
                break;
            }
            case 7: {
                resultImage = createMirrorImage(image);
                break;
            }
            default: {
                resultImage = createEmptyImage(image.getWidth(), image.getHeight());
                break;
            }
        }
        return resultImage;
    }

    /**
     * Creates rotated image by 90 degrees.
     * @param image image source
     * @param cw clockwise if true, counterclockwise otherwise.
     * The dimensions of the resulted image are swapped to the original.
     * @return rotated image result
     */
    public static BufferedImage createRotatedImage(Image image, boolean cw) {
        int width = image.getWidth(EMPTY_OBSERVER);
        int height = image.getHeight(EMPTY_OBSERVER);
        // Width and height are swapped, so a 10x4 source gives a 4x10 result.
        BufferedImage rotatedImage = createEmptyImage(height, width);
        Graphics2D gg = rotatedImage.createGraphics();
        // rotate 90 degrees
        gg.rotate(cw ? Math.PI/2: -Math.PI/2);
        // translate back
        gg.translate(cw ? 0 : -width, cw ? -height : 0);
        // Clockwise maps (x, y) to (height - y, x): in a 10x4 image, pixel (0,0) goes to the
        // top-right (4,0). Counterclockwise maps (x, y) to (y, width - x).
        gg.drawImage(image, 0, 0, null);
        gg.dispose();
        return rotatedImage;
    }

    /**
     * Creates fully transparant image of width and height.
     * @param width the image width
     * @param height the image height
     * @return the transparent image
     */
    public static BufferedImage createEmptyImage(int width, int height) {
        return createEmptyImage(width, height, null);
    }

    /**
     * Creates image filled with the color.
     * @param width the image width
     * @param height the image height
     * @param color the fill color, or null for a transparent image
     * @return the created image
     */
    public static BufferedImage createEmptyImage(int width, int height, Color color) {
        // A new ARGB image starts with all pixels zero, which is fully transparent. A non-positive
        // size throws IllegalArgumentException.
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        if (color != null) {
            Graphics2D gg = img.createGraphics();
            gg.setColor(color);
            // Src replaces pixels instead of blending, so a translucent color keeps its own alpha
            // in the image.
            gg.setComposite(AlphaComposite.Src);
            gg.fillRect(0, 0, width, height);
            gg.dispose();
        }
        return img;
    }

    /**
     * Returns a grayed out image of the given source.
     * @param source Image source.
     * @return The grayed out image.
     */
    public static Image createDisabledImage(Image source) {
        //Create the filter that grays out the image
        GrayFilter filter = new GrayFilter(true, 60);

        //Create the filtered image source
        FilteredImageSource fsource = new FilteredImageSource(source.getSource(),
                    filter);

        //Grab a reference to the default toolkit
        Toolkit toolkit = Toolkit.getDefaultToolkit();

        //Create a new image using the previously filtered source
        Image disabledIcon = toolkit.createImage(fsource);

        // GrayFilter(true, 60) brightens the image and applies 60 percent gray. The Toolkit image
        // is produced lazily, so its size may read -1 until loaded.
        return disabledIcon;
    }

}
