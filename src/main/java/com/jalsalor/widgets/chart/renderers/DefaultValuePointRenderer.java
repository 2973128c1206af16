package com.jalsalor.widgets.chart.renderers;

import com.jalsalor.widgets.chart.ValuePointModel;
import com.jalsalor.widgets.chart.ValuePointRenderer;
import com.jalsalor.widgets.chart.data.XYPair;
import com.jalsalor.widgets.util.SystemUtils;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Point;

/**
 * Draws a value label at a pixel location, styled by a ValuePointModel. It restores the caller's
 * graphics state afterwards.
 */
public class DefaultValuePointRenderer implements ValuePointRenderer {


	/**
	 * paints the value point label based on the model passed in.  For
	 * example, if the model has transformation, location, or rotation
	 * values set then, each are taken into account when painting the 
	 * value point label
	 */
	public void paintValuePointLabel(XYPair xyPair, Graphics2D renderer, 
			int xPixelLocation, int yPixelLocation, ValuePointModel model) {
		//remember the current color and font
		Color color = renderer.getColor();
		Font font = renderer.getFont();
		
		// Color and font are restored from the saved values. Rotation is undone by rotating back,
		// and a transformation by applying its inverse.
		paintWithModelValues(renderer, xyPair, xPixelLocation, yPixelLocation, model);
		restoreCurrentProperties(renderer, xPixelLocation, yPixelLocation, model, color, font);
	}

	/**
	 * @param graphics
	 * @param xyPair
	 * @param xPixelLocation
	 * @param yPixelLocation
	 * @param model
	 */
	protected void paintWithModelValues(Graphics2D graphics, XYPair xyPair, int xPixelLocation, int yPixelLocation, ValuePointModel model) {
		// The label defaults to the y value's toString; a formatter on the model replaces it.
		String label = xyPair.getY().toString();
		int startingXPixelLocation = xPixelLocation;
		int startingYPixelLocation = yPixelLocation;
	
		if (model.getColor() != null) {
			graphics.setColor(model.getColor());
		}
		
		//see if we have a formatter
		if (model.getDataValueFormatter() != null) {
			//let the formatter tell us how to paint the value point
			label = model.getDataValueFormatter().format(xyPair.getY());
		}
		
		//if the model has a font, paint accordingly
		if (model.getFont() != null) {
			graphics.setFont(model.getFont());
		}
		
		//if we have a transformation, only do that nothing else
		if (model.getTransformation() != null) {
			// A transformation is applied on top of the current transform, and the location offset and
			// rotation are then ignored.
			graphics.transform(model.getTransformation());
		} else {
			if (model.getLocation() != null) {
				//paint relative to the x and y pixel locations
				Point location = model.getLocation();
				startingXPixelLocation += location.x;
				startingYPixelLocation += location.y;
			}
			// A rotation of Double.MAX_VALUE means no rotation.
			if (!SystemUtils.isEqual(model.getRotation(),Double.MAX_VALUE)) {
				// Rotation pivots on the unshifted point, so a location offset moves the text
				// along the rotated axes.
				graphics.rotate(model.getRotation(),xPixelLocation,yPixelLocation);
			}
		}
		//if the model has color, font, location or rotation paint accordingly
		graphics.drawString(label,startingXPixelLocation, startingYPixelLocation);
	}

	/**
	 * @param graphics
	 * @param xPixelLocation
	 * @param yPixelLocation
	 * @param model
	 * @param color
	 * @param font
	 */
	protected void restoreCurrentProperties(Graphics2D graphics, int xPixelLocation, 
			int yPixelLocation, ValuePointModel model, Color color, Font font) {
		graphics.setColor(color);
		graphics.setFont(font);
		if (model.getTransformation() != null) {
			try {
				// Any exception from inverting is ignored, so painting continues.
				graphics.transform(model.getTransformation().createInverse());
			} catch (Exception e) {
				//not much can be done...
			}
		} else if (!SystemUtils.isEqual(model.getRotation(),Double.MAX_VALUE)) {
			graphics.rotate(-model.getRotation(),xPixelLocation,yPixelLocation);
		}
	}

}
