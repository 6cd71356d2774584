/*
 * Inflates a text bubble layout and sets it up. The root container gets a white-tinted
 * BubbleDrawable as its background, with padding taken from that drawable. The text view inside
 * the first child's rotation layout gets the dark bubble text appearance.
 */
package ui.bubble;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.maps.android.ui.RotationLayout;

import fr.valtavik.fidelite.R;

public final class BubbleHolder {

  public final ViewGroup container;
  public final RotationLayout rotationLayout;
  public TextView textView;


  public BubbleHolder(Context context) {
    BubbleDrawable bubbleDrawable = new BubbleDrawable(context);
    container = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.amu_text_bubble, null);
    rotationLayout = (RotationLayout) container.getChildAt(0);
    textView = (TextView) rotationLayout.findViewById(R.id.amu_text);
    bubbleDrawable.tint = Color.WHITE;
    setBubbleDrawable(bubbleDrawable);
    // findViewById returns null when the layout lacks that id, so the text appearance is then
    // skipped.
    if (textView != null) {
      textView.setTextAppearance(context, R.style.amu_Bubble_TextAppearance_Dark);
    }
  }

  public final void setBubbleDrawable(Drawable bubbleDrawable) {
    container.setBackgroundDrawable(bubbleDrawable);
    // A null drawable resets the padding to zero. Otherwise the container takes the drawable's
    // padding, which for a BubbleDrawable is the mask's.
    if (bubbleDrawable != null) {
      Rect padding = new Rect();
      bubbleDrawable.getPadding(padding);
      container.setPadding(padding.left, padding.top, padding.right, padding.bottom);
    } else {
      container.setPadding(0, 0, 0, 0);
    }
  }
}
