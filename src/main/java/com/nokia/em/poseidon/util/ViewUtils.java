package com.nokia.em.poseidon.util;

import com.jalsalor.widgets.util.ScaleUtils;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.geom.Area;

import javax.swing.JScrollPane;

import org.apache.logging.log4j.LogManager;

/**
 * Single class that holds various common methodes used for views in Poseidon
 * application.
 */
public final class ViewUtils {
	private ViewUtils() {
	}

	/**
	 * Nothing in this class assigns this flag, so printTime always prints.
	 */
	private static boolean thePrintTime = true;

	/** Postfix for key used for storing window's x value */
	public static final String X_LOCATION_SETTING = ".x";
	/** Postfix for key used for storing window's y value */
	public static final String Y_LOCATION_SETTING = ".y";
	/** Postfix for key used for storing window's width value */
	public static final String WIDTH_LOCATION_SETTING = ".width";
	/** Postfix for key used for storing window's height value */
	public static final String HEIGHT_LOCATION_SETTING = ".height";
	/** Postfix for key used for storing window's extended state */
	public static final String WINDOW_EXTENDED = ".extended";

	/**
	 * PSettings used for storing viewer's locations for next usages of same
	 * viewer
	 */
	private static PSettings mySettings = PSettings.getInstance();

	/**
	 * Set the PSettings instance to use when
	 * {@link #storeSettings(String, Rectangle, boolean)} or
	 * {@link #restoreSettings(String, Rectangle, boolean)} are called.
	 * 
	 * @param settings
	 */
	public static void setSettingsInstance(PSettings settings) {
		// Replaces the store for every later store and restore call in the process, since the
		// field is static. There is no null check, so null makes those calls throw.
		mySettings = settings;
	}

	/**
	 * Stores the rectangle into PSettings by settingsName as a prefix
	 * 
	 * @param settingsName
	 *            prefix for storable fields.
	 * @param bounds
	 *            rectangle to store.
	 */
	public static void storeSettings(String settingsName, Rectangle bounds) {
		storeSettings(settingsName, bounds, false);
	}

	/**
	 * Stores the rectangle into PSettings by settingsName as a prefix
	 * 
	 * @param settingsName
	 *            prefix for storable fields.
	 * @param bounds
	 *            rectangle to store.
	 * @param scaleByFontSize if true, the UI element's size 
	 * is stored relative to the default platform font size
	 */
	public static void storeSettings(String settingsName, Rectangle bounds,
			boolean scaleByFontSize) {
		// store rectangle's coordinates into PSettings
		mySettings.set(settingsName + X_LOCATION_SETTING, bounds.x);
		mySettings.set(settingsName + Y_LOCATION_SETTING, bounds.y);
		
		// Only the size is unscaled; x and y are stored as they are. Storing the unscaled size
		// lets a restore with scaleByFontSize set apply ScaleUtils.scale under a different font
		// size.
		int width = bounds.width;
		int height = bounds.height;
		if (scaleByFontSize) {
			width = ScaleUtils.reverseScale(width);
			height = ScaleUtils.reverseScale(height);
		}
		mySettings.set(settingsName + WIDTH_LOCATION_SETTING, width);
		mySettings.set(settingsName + HEIGHT_LOCATION_SETTING, height);
	}

	/**
	 * Restores rectangle from PSettings using settingsName as a key's prefix.
	 * 
	 * @param settingsName
	 *            prefix for field's names.
	 * @param defaultBounds
	 *            default value for rectangle in case it is not found.
	 * @return restored rectangle or default value in case rectangle is not
	 *         found.
	 */
	public static Rectangle restoreSettings(String settingsName,
			Rectangle defaultBounds) {
		return restoreSettings(settingsName, defaultBounds, false);
	}

	/**
	 * Restores rectangle from PSettings using settingsName as a key's prefix.
	 * <p>If the stored UI element coordinates are located outside the visible 
	 * screen area, the method returns the default bounds specified as an input parameter. </p>
	 * @param settingsName
	 *            prefix for field's names.
	 * @param defaultBounds
	 *            default value for rectangle in case it is not found.
	 * @param scaleByFontSize if true, the UI element's size 
	 * is stored relative to the default platform font size
	 * @return restored rectangle or default value in case rectangle is not
	 *         found.
	 */
	public static Rectangle restoreSettings(String settingsName,
			Rectangle defaultBounds, boolean scaleByFontSize) {
		// Each field falls back to defaultBounds on its own, so a partly stored entry mixes stored
		// and default values.
		Rectangle restoredBounds = new Rectangle();

		// store x-coordinate
		restoredBounds.x = mySettings.get(settingsName + X_LOCATION_SETTING,
				defaultBounds.x);

		// store y-coordinate
		restoredBounds.y = mySettings.get(settingsName + Y_LOCATION_SETTING,
				defaultBounds.y);

		// store width
		restoredBounds.width = mySettings.get(settingsName
				+ WIDTH_LOCATION_SETTING, defaultBounds.width);

		// store height
		restoredBounds.height = mySettings.get(settingsName
				+ HEIGHT_LOCATION_SETTING, defaultBounds.height);
		
		// The flag must match the one used when storing, or the size is scaled twice or not at
		// all.
		if (scaleByFontSize) {
			restoredBounds.width = ScaleUtils.scale(restoredBounds.width);
			restoredBounds.height = ScaleUtils.scale(restoredBounds.height);
		}
		
		// fall back to the default values
		// if the UI element spans outside the known screen area
		Rectangle allowed = new Rectangle(
		                                  restoredBounds.x + 4, 
		                                  restoredBounds.y + 4, 
		                                  restoredBounds.width - 8, 
		                                  restoredBounds.height - 8
		                                  );
		// The check uses the rectangle shrunk by 4 pixels on each side, so a window overhanging a
		// screen edge by up to 4 pixels still passes. For example, stored 0,-4,800,600 is checked
		// as 4,0,792,592. The screen area is the union of all monitors, so a window across two
		// touching screens passes. On fallback, defaultBounds itself is returned, not a copy and
		// not font-scaled.
		if (!getScreenArea().contains(allowed)) {
	        restoredBounds = defaultBounds;
		}
		
		return restoredBounds;
	}

	/**
	 * Stores window's extended state (normal or maximized)
	 * 
	 * @param settingsName
	 *            prefix for key to be stored
	 * @param extendedState
	 *            state to store
	 */
	public static void storeExtendedState(String settingsName, int extendedState) {
		mySettings.set(settingsName + WINDOW_EXTENDED, extendedState);
	}

	/**
	 * Restores window's extended state (normal or maximized)
	 * 
	 * @param settingsName
	 *            prefix for key to restore
	 * @param defaultExtendedState
	 *            default state for window in case requested key is not found
	 * @return restored state or default state in case requested key is not found
	 */
	public static int restoreExtendedState(String settingsName,
			int defaultExtendedState) {
		return mySettings.get(settingsName + WINDOW_EXTENDED,
				defaultExtendedState);
	}

	/**
	 * Method to get new window's default bounds based on parent
	 * 
	 * @param viewSize
	 *            windows size
	 * @param parent
	 *            parent of the new window. In case parent is not set, the
	 *            default bounds will be calculated based on whole screen's area
	 * @return default rectangle for the window
	 */
	public static Rectangle getDefaultBounds(Dimension viewSize, Container parent) {
		// Centres viewSize on the parent, or on the screen area left for windows when the parent
		// is null or hidden. For example, a parent at 100,50 sized 800x600 and a 400x300 view give
		// 300,200. A view larger than the parent gets a position left of or above it.
		Rectangle defaultBounds = new Rectangle();
		Rectangle parentBounds;
		// let's calculate windows locations
		if (parent == null || (!parent.isVisible())) {
			// parent is not set or not visible, we will use screen's bounds
			// instead
			parentBounds = GraphicsEnvironment.getLocalGraphicsEnvironment()
					.getMaximumWindowBounds();
		} else {
			// using parent's bounds
			parentBounds = parent.getBounds();
		}

		// construct rectangle
		defaultBounds.x = (parentBounds.width - viewSize.width) / 2
				+ parentBounds.x;
		defaultBounds.y = (parentBounds.height - viewSize.height) / 2
				+ parentBounds.y;
		defaultBounds.width = viewSize.width;
		defaultBounds.height = viewSize.height;

		return defaultBounds;
	}
	
	/**
	 * Builds the union of every screen device's default bounds in virtual desktop coordinates, so
	 * gaps between monitors are outside it. It is rebuilt and logged on each call.
	 */
	public static Area getScreenArea() {
		Area area = new Area();
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        GraphicsDevice[] devices = ge.getScreenDevices();

        for (int i = 0; i < devices.length; i++) {
            GraphicsDevice device = devices[i];
            GraphicsConfiguration configuration = device.getDefaultConfiguration();
            LogManager.getLogger(ViewUtils.class).debug("Graphics device: " 
                    + device.getIDstring() + "," 
                    + device.getType() + ","
                    + configuration.getBounds());
            area.add(new Area(configuration.getBounds()));
        }
        LogManager.getLogger(ViewUtils.class).info("Total screen area: " + area);
        
        return area;
	}

	/**
	 * Writes to standard output, not to the log.
	 */
	public static void printTime(String description, long time) {
		if (thePrintTime)
			System.out.println(description + ": " + time);
	}

	/**
	 *  Scrolls the horizontal scroll bar of every <code>JScrollPane</code> to 0.
	 *  Recurrs into all the <code>Containers</code>
	 *  
	 *  @param c Component to set the scroll bar pos of.
	 */
    public static void scrollBarsScrollToLeft(Component c) {
        // Recursion stops at the first JScrollPane, so scroll panes nested inside another scroll
        // pane keep their position.
        if (c instanceof javax.swing.JScrollPane) {
            ((javax.swing.JScrollPane)c).getHorizontalScrollBar().setValue(0);
        } else if (c instanceof Container) {
            Container container = (Container)c;
            for (Component comp : container.getComponents()) {
                scrollBarsScrollToLeft(comp);
            }
        }
    }
	
}
