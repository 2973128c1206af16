/*
 * Keeps a bounded list of soft-referenced image entries, each keyed by graphics configuration,
 * width, height and an argument array. Both getImage and setImage go through the synchronized
 * getEntry, which returns a matching entry or creates and appends an empty one. A lookup that
 * misses therefore still adds an entry, and its image stays null until setImage stores one.
 * Entries the garbage collector has cleared are pruned during each scan, and when the list is full
 * the oldest entry is dropped.
 */
package com.jalsalor.laf.painters;

import java.awt.GraphicsConfiguration;
import java.awt.Image;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Utility class which caches operation Images per GraphicsConfiguration and arguments associated with the operation.
 */
class ImageCache {
    /** collection of SoftRefrences to ImageEntrys, one entry per graphics config, size and arguments */
    private List/*<SoftReference<ImageEntry>>*/ myEntries;
    /** max cache size before cycling */
    private int myMaxCount;

    public ImageCache(int maxCount) {
        myMaxCount = maxCount;
        myEntries = new ArrayList(maxCount);
    }

    public void setMaxCount(int maxCount) {
        myMaxCount = maxCount;
    }

    private synchronized ImageEntry getEntry(GraphicsConfiguration graphicsConfig, int w, int h, Object[] arguments) {
        ImageEntry entry;

        // Scans from the newest entry back, so removing a cleared reference at index i does not
        // shift the entries still to be visited.
        for(int i = myEntries.size() - 1; i >= 0; --i) {
            SoftReference entryRef = (SoftReference) myEntries.get(i);
            entry = (ImageEntry) entryRef.get();
            if(entry == null) {
                myEntries.remove(i);
            } else {
                if(entry.equals(graphicsConfig, w, h, arguments)) {
                    return entry;
                }
            }
        }

        // Image not found, add new entry for this graphicsConfig and arguments
        entry = new ImageEntry(graphicsConfig, w, h, arguments);
        // Evicts the entry at index 0, the oldest one added; for example, with a limit of 2 and
        // entries [A, B], a miss for C leaves [B, C].
        if(myEntries.size() == myMaxCount) {
            myEntries.remove(0);
        }
        myEntries.add(new SoftReference(entry));

        return entry;
    }

    public Image getImage(GraphicsConfiguration graphicsConfig, int w, int h, Object[] arguments) {
        // A miss returns null but also leaves a new empty entry in the cache for these keys, which
        // a later setImage call with the same keys fills.
        return getEntry(graphicsConfig, w, h, arguments).getImage();
    }

    public void setImage(GraphicsConfiguration graphicsConfig,
                         int w, int h, Object[] arguments, Image image) {
        getEntry(graphicsConfig, w, h, arguments).setImage(image);
    }

    /**
     * Holder object that stores an Image and the representational information
     * that the image was created for.
     */
    private static class ImageEntry {
        private GraphicsConfiguration myConfig;
        private Object[] myArgs;
        private Image myImage;
        private int myWidth;
        private int myHeight;

        public ImageEntry(GraphicsConfiguration graphicsConfig, int w, int h, Object[] arguments) {
            myConfig = graphicsConfig;
            myArgs = arguments;
            myWidth = w;
            myHeight = h;
        }

        public void setImage(Image image) {
            myImage = image;
        }

        public Image getImage() {
            return myImage;
        }

        public String toString() {
            String baseName = super.toString();
            StringBuffer str = new StringBuffer(baseName);

            str.append("[ graphicsConfig="); str.append(myConfig);
            str.append(", image="); str.append(myImage);
            str.append(", w="); str.append(myWidth);
            str.append(", h="); str.append(myHeight);
            if(myArgs != null) {
                for(int i = 0; i < myArgs.length; ++i) {
                    str.append(", "); str.append(myArgs[i]);
                }
            }
            str.append("]");

            return str.toString();
        }

        /**
         * Matches when width and height are equal, the configurations are equal or both null, and
         * the argument arrays are element-wise equal; two null arrays also match.
         */
        public boolean equals(GraphicsConfiguration graphicsConfig, int w, int h, Object[] arguments) {
            if(myWidth == w && myHeight == h) {
                if((myConfig != null && myConfig.equals(graphicsConfig)) || (myConfig == null && graphicsConfig == null)) {
                    return Arrays.equals(myArgs, arguments);
                }
            }
            return false;
        }
    }
}
