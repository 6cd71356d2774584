/*
 * Draws a bubble background from two resource drawables. The mask is drawn first, the canvas is
 * then filled with the tint colour in SRC_IN mode, and the shadow is drawn on top. Bounds go to
 * both layers, and padding comes from the mask alone. setAlpha and setColorFilter throw, and the
 * opacity is reported as translucent.
 */
package ui.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import fr.valtavik.fidelite.R;

/**
 * Composite bubble background drawable.
 */
public final class BubbleDrawable extends Drawable {

  public final Drawable maskDrawable;
  public final Drawable shadowDrawable;
  public int tint = Color.WHITE;

  public BubbleDrawable(Context context) {
    Object lock = a1.a_2.a;
    maskDrawable = a1.a_2.c_2.b(context, R.drawable.amu_bubble_mask);
    shadowDrawable = a1.a_2.c_2.b(context, R.drawable.amu_bubble_shadow);
  }

  @Override
  public void draw(Canvas canvas) {
    // Draw in order: mask, mask.tint, shadow
    maskDrawable.draw(canvas);
    // SRC_IN keeps the colour only where the canvas already has pixels, such as the mask, so
    // drawing the shadow before this step would tint the shadow as well.
    canvas.drawColor(tint, PorterDuff.Mode.SRC_IN);
    shadowDrawable.draw(canvas);
  }

  @Override
  public void setAlpha(int alpha) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void setColorFilter(ColorFilter cf) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public void setBounds(int left, int top, int right, int bottom) {
    maskDrawable.setBounds(left, top, right, bottom);
    shadowDrawable.setBounds(left, top, right, bottom);
  }

  @Override
  public void setBounds(Rect bounds) {
    maskDrawable.setBounds(bounds);
    shadowDrawable.setBounds(bounds);
  }

  @Override
  public boolean getPadding(Rect padding) {
    return maskDrawable.getPadding(padding);
  }
}
