package ui.bubble;

import android.content.Context;
import android.graphics.Canvas;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that measures itself as a square and centers its content in it.
 */
public final class RotatedTextView extends AppCompatTextView {
    public int offsetY = 0;
    public int offsetX = 0;

    public RotatedTextView(Context context) {
        super(context, null);
    }

    @Override
    public void draw(Canvas canvas) {
        // Half the offset centres the content in the square; integer division drops an odd pixel,
        // so 41 shifts by 20.
        canvas.translate(offsetX / 2, offsetY / 2);
        super.draw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Let the view measure itself
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Negotiate a measured size
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        // The larger side becomes the square's size: 120 wide by 80 high gives 120x120 with
        // offsetY 40.
        int size = Math.max(measuredWidth, measuredHeight);
        if (measuredWidth > measuredHeight) {
            this.offsetY = measuredWidth - measuredHeight;
            this.offsetX = 0;
        } else {
            this.offsetY = 0;
            this.offsetX = measuredHeight - measuredWidth;
        }
        setMeasuredDimension(size, size);
    }
}
